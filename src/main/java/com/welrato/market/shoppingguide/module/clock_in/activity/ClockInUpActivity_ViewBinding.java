package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds ClockInUpActivity's views and clicks (onViewClicked); unbind may run only once. */
public class ClockInUpActivity_ViewBinding implements Unbinder {
    private ClockInUpActivity target;

    private View tvConfirmView;

    private View ivPhoto1View;

    private View ivDeletePhoto1View;

    private View ivPhoto2View;

    private View ivDeletePhoto2View;

    private View ivPhoto3View;

    private View ivDeletePhoto3View;

    private View ivPhoto4View;

    private View ivDeletePhoto4View;

    private View ivPhoto5View;

    private View ivDeletePhoto5View;

    private View ivBackView;

    public ClockInUpActivity_ViewBinding(ClockInUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClockInUpActivity_ViewBinding(final ClockInUpActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_1, "field 'ivPhoto1' and method 'onViewClicked'");
        target.ivPhoto1 = Utils.castView(view, R.id.iv_photo_1, "field 'ivPhoto1'", ImageView.class);
        ivPhoto1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_photo_1, "field 'ivDeletePhoto1' and method 'onViewClicked'");
        target.ivDeletePhoto1 = Utils.castView(view, R.id.iv_delete_photo_1, "field 'ivDeletePhoto1'", ImageView.class);
        ivDeletePhoto1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_2, "field 'ivPhoto2' and method 'onViewClicked'");
        target.ivPhoto2 = Utils.castView(view, R.id.iv_photo_2, "field 'ivPhoto2'", ImageView.class);
        ivPhoto2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_photo_2, "field 'ivDeletePhoto2' and method 'onViewClicked'");
        target.ivDeletePhoto2 = Utils.castView(view, R.id.iv_delete_photo_2, "field 'ivDeletePhoto2'", ImageView.class);
        ivDeletePhoto2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_3, "field 'ivPhoto3' and method 'onViewClicked'");
        target.ivPhoto3 = Utils.castView(view, R.id.iv_photo_3, "field 'ivPhoto3'", ImageView.class);
        ivPhoto3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_photo_3, "field 'ivDeletePhoto3' and method 'onViewClicked'");
        target.ivDeletePhoto3 = Utils.castView(view, R.id.iv_delete_photo_3, "field 'ivDeletePhoto3'", ImageView.class);
        ivDeletePhoto3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_4, "field 'ivPhoto4' and method 'onViewClicked'");
        target.ivPhoto4 = Utils.castView(view, R.id.iv_photo_4, "field 'ivPhoto4'", ImageView.class);
        ivPhoto4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_photo_4, "field 'ivDeletePhoto4' and method 'onViewClicked'");
        target.ivDeletePhoto4 = Utils.castView(view, R.id.iv_delete_photo_4, "field 'ivDeletePhoto4'", ImageView.class);
        ivDeletePhoto4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_5, "field 'ivPhoto5' and method 'onViewClicked'");
        target.ivPhoto5 = Utils.castView(view, R.id.iv_photo_5, "field 'ivPhoto5'", ImageView.class);
        ivPhoto5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_photo_5, "field 'ivDeletePhoto5' and method 'onViewClicked'");
        target.ivDeletePhoto5 = Utils.castView(view, R.id.iv_delete_photo_5, "field 'ivDeletePhoto5'", ImageView.class);
        ivDeletePhoto5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClockInUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvConfirm = null;
        target.ivPhoto1 = null;
        target.ivDeletePhoto1 = null;
        target.ivPhoto2 = null;
        target.ivDeletePhoto2 = null;
        target.ivPhoto3 = null;
        target.ivDeletePhoto3 = null;
        target.ivPhoto4 = null;
        target.ivDeletePhoto4 = null;
        target.ivPhoto5 = null;
        target.ivDeletePhoto5 = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivPhoto1View.setOnClickListener(null);
        ivPhoto1View = null;
        ivDeletePhoto1View.setOnClickListener(null);
        ivDeletePhoto1View = null;
        ivPhoto2View.setOnClickListener(null);
        ivPhoto2View = null;
        ivDeletePhoto2View.setOnClickListener(null);
        ivDeletePhoto2View = null;
        ivPhoto3View.setOnClickListener(null);
        ivPhoto3View = null;
        ivDeletePhoto3View.setOnClickListener(null);
        ivDeletePhoto3View = null;
        ivPhoto4View.setOnClickListener(null);
        ivPhoto4View = null;
        ivDeletePhoto4View.setOnClickListener(null);
        ivDeletePhoto4View = null;
        ivPhoto5View.setOnClickListener(null);
        ivPhoto5View = null;
        ivDeletePhoto5View.setOnClickListener(null);
        ivDeletePhoto5View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
