/*
 * Presenter base for fragments. It creates its model in the constructor and holds the fragment
 * view only weakly between bindView and unBindView. getView returns null before binding, after
 * unbinding, or once the view is collected.
 */
package com.welrato.market.shoppingguide.module.mvp.base;

import java.lang.ref.WeakReference;

public abstract class BaseFragmentPresenter<M extends BaseFragmentMode, V extends BaseFragment, CONTRACT> {

    private WeakReference<V> weakReference;
    public M m;

    public BaseFragmentPresenter() {
        // Runs inside the superclass constructor, so a subclass's getMode sees that subclass's
        // fields still uninitialized.
        this.m = getMode();
    }

    public void bindView(V v) {
        weakReference = new WeakReference<V>(v);
    }

    public void unBindView() {
        // Must follow bindView; calling it first or twice dereferences a null reference.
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
