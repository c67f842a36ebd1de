package com.talriza.core.view.style1;

/**
 * EventBus message of the scan screens: tag says what happened (129 is a scanned or typed code),
 * obj carries the payload.
 */
public class BaseEvent<T> {
    private final int tag;
    private final T obj;

    public BaseEvent(int tag, T obj) {
        this.tag = tag;
        this.obj = obj;
    }

    public int getTag() {
        return tag;
    }

    public T getObj() {
        return obj;
    }
}
