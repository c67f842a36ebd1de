package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** Stand-in for XPopup's CenterPopupView (library not served): the subclass's layout, centred, sized by getPopupWidth/Height. */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), centerPopupContainer, true);
        }
    }

    @Override
    public BasePopupView show() {
        int width = getPopupWidth() > 0 ? getPopupWidth() : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        centerPopupContainer.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER));
        return super.show();
    }
}
