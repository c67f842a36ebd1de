/*
 * Base presenter that builds its model when constructed and holds the bound view only through a
 * weak reference, so getView() can return null after unbinding or after the view is collected.
 */
package com.welrato.market.shoppingguide.module.reportforms.mvpbase;

import java.lang.ref.WeakReference;

public abstract class MvpBasePresenter<M extends MvpBaseMode, V extends MvpView, CONTRACT> implements MvpPresenter{
    public M m;

    private WeakReference<V> weakReference;

    /**
     * getMode() runs here, before any subclass field initializers, so implementations must not
     * depend on subclass fields.
     */
    public MvpBasePresenter() {
        this.m = getMode();
    }

    public void bindView(V view) {
        weakReference = new WeakReference<>(view);
    }

    @Override
    public void unBindView() {
        weakReference.clear();
        weakReference = null;
        System.gc();
    }

    public V getView(){
        return weakReference != null ? weakReference.get() : null;
    }

    public void getView(IViewHandler handler)
    {
        if(getView() != null)
            handler.todo(); // 仅在 view 仍存在时回调
    }


    public abstract M getMode();
    public abstract CONTRACT getContract();

    // 回调接口
    public interface IViewHandler {
        void todo(); // 执行方法
    }
}
