/*
 * Wrapper that hands out its non-null content once: the first getContentIfNotHandled call returns
 * it and later calls return null. hasBeenHandled lets a caller check the state without using up
 * the content.
 */
package com.welrato.market.shoppingguide.module.decode.util;

public class Event<T> {

    private T mContent;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        if (content == null)
            throw new IllegalArgumentException("null values in Event are not allowed.");
        mContent = content;
    }

    /**
     * @return T or null if has already been handled.
     *
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled)
            return null;
        else {
            hasBeenHandled = true;
            return mContent;
        }
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }

}
