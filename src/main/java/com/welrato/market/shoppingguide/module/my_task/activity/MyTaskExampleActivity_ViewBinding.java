package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds MyTaskExampleActivity's views and clicks (onViewClicked); unbind may run only once. */
public class MyTaskExampleActivity_ViewBinding implements Unbinder {
    private MyTaskExampleActivity target;

    private View ivBackView;

    public MyTaskExampleActivity_ViewBinding(MyTaskExampleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTaskExampleActivity_ViewBinding(final MyTaskExampleActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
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
        MyTaskExampleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
