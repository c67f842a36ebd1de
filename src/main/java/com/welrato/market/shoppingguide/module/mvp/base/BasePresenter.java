/*
 * Presenter base for activities built on BaseView, used for example by MessagePresenter. It
 * creates its model once in the constructor and holds the view weakly. Callers must expect getView
 * to return null outside the bind and unbind window.
 */
package com.welrato.market.shoppingguide.module.mvp.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<M extends BaseMode, V extends BaseView, CONTRACT> {

    private WeakReference<V> weakReference;
    public M m;

    public BasePresenter() {
        // Called before subclass field initializers run, so getMode must not rely on them.
        this.m = getMode();
    }

    public void bindView(V v) {
        weakReference = new WeakReference<V>(v);
    }

    public void unBindView() {
        // Throws if bindView was never called or unBindView already ran.
        weakReference.clear();
        weakReference = null;
        System.gc();
    }

    public V getView() {
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public abstract M getMode();

    public abstract CONTRACT getContract();
}
