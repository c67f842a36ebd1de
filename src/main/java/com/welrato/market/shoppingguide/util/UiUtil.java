package com.welrato.market.shoppingguide.util;

import android.graphics.Rect;
import android.view.View;

public class UiUtil {
    /**
     * Shared scratch Rect, so concurrent calls overwrite each other's result; meant for the main
     * thread.
     */
    private static volatile Rect sTempViewRect = new Rect();

    public static boolean isViewShowReally(View view) {
        /*
        这个方法控件的真实展示是从父控件算起的。

        就按Activity里面，当Activity没展示出来之前，Activity的根控件的global都将不可见。
        如果一个控件本身是可见的，但它的父控件已经不可见了，也不可见。

        （v.getVisibility() == View.VISIBLE）表示自身可见属性。

        getGlobalVisibleRect主要关注控件是否被移出父控件的范围或者被父控件挡住，常见的就是横向的Recyclerview的部分子控件。
         */
        return view != null && view.getVisibility() == View.VISIBLE &&
                view.getGlobalVisibleRect(sTempViewRect);
    }

    public static boolean isViewHideReally(View view) {
        /*
        这个方法从控件自身的可见性以及本地可见区域算起，不看父控件。
         */
        boolean hidden = true;
        // A null or non-visible view is always reported hidden; only a visible view whose local
        // rect top is 0 is reported not hidden.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.getLocalVisibleRect(sTempViewRect);
            if (sTempViewRect.top == 0) {
                hidden = false;
            }
        }
        return hidden;
    }
}
