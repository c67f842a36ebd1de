/*
 * Connects a preview activity's web view, zoomable image view and title to its fields, and sends
 * back-view clicks to onViewClicked through a listener that ignores rapid repeats. The target is
 * held until unbind, which nulls the three fields and detaches the back listener. A second unbind
 * throws, so each binding instance can be unbound only once.
 */
package com.welrato.market.shoppingguide.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.TLCommonWebView;

public class PreviewHomeActivity_ViewBinding implements Unbinder {
    private PreviewHomeActivity target;
    private View ivBackView;

    @UiThread
    public PreviewHomeActivity_ViewBinding(PreviewHomeActivity target) {
        // Searching the decor view means setContentView must already have run, or the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewHomeActivity_ViewBinding(final PreviewHomeActivity target, View source) {
        this.target = target;

        target.wbPreview = Utils.findRequiredViewAsType(source, R.id.wb_preview, "field 'wbPreview'", TLCommonWebView.class);
        target.pvPreview = Utils.findRequiredViewAsType(source, R.id.pv_preview, "field 'pvPreview'", PhotoView.class);
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        View view;
        // The back view is looked up without a type cast because only its click listener is used,
        // and it is kept in ivBackView so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbPreview = null;
        target.pvPreview = null;
        target.tvTabTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
