/*
 * Presenter contract: bind a view from a Context, and release it with unBindView.
 */
package com.welrato.market.shoppingguide.module.reportforms.mvpbase;

import android.content.Context;

public interface MvpPresenter<V extends MvpView>{

    /**
     *  绑定view，一般在初始化中调用该方法
     * @param context
     */
    void bindView(Context context);

    /**
     * 解除绑定
     */
    void unBindView();
}
