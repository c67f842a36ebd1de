package com.welrato.market.shoppingguide.module.my_score.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds MyScoreActivity's views and clicks (onViewClicked); unbind may run only once. */
public class MyScoreActivity_ViewBinding implements Unbinder {
    private MyScoreActivity target;

    private View view7f0a0204;

    private View view7f0a0202;

    private View view7f0a05d8;

    private View view7f0a0633;

    private View view7f0a01dd;

    public MyScoreActivity_ViewBinding(MyScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
        this.target = target;

        View view;
        target.tvMyScoreValue = Utils.findRequiredViewAsType(source, R.id.tv_my_score_value, "field 'tvMyScoreValue'", TextView.class);
        target.freezeScore = Utils.findRequiredViewAsType(source, R.id.freeze_score, "field 'freezeScore'", TextView.class);
        target.tvUserSocre = Utils.findRequiredViewAsType(source, R.id.tv_user_socre, "field 'tvUserSocre'", TextView.class);
        target.rvMyScore = Utils.findRequiredViewAsType(source, R.id.rv_my_score, "field 'rvMyScore'", RecyclerView.class);
        target.llMyScoreTab = Utils.findRequiredViewAsType(source, R.id.ll_my_score_tab, "field 'llMyScoreTab'", LinearLayout.class);
        target.llMy = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'llMy'", LinearLayout.class);
        target.rlMy = Utils.findRequiredViewAsType(source, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, 2131362308, "method 'onViewClicked'");
        view7f0a0204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362306, "method 'onViewClicked'");
        view7f0a0202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363288, "method 'onViewClicked'");
        view7f0a05d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363379, "method 'onViewClicked'");
        view7f0a0633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362269, "method 'onViewClicked'");
        view7f0a01dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyScoreValue = null;
        target.freezeScore = null;
        target.tvUserSocre = null;
        target.rvMyScore = null;
        target.llMyScoreTab = null;
        target.llMy = null;
        target.rlMy = null;

        view7f0a0204.setOnClickListener(null);
        view7f0a0204 = null;
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
        view7f0a05d8.setOnClickListener(null);
        view7f0a05d8 = null;
        view7f0a0633.setOnClickListener(null);
        view7f0a0633 = null;
        view7f0a01dd.setOnClickListener(null);
        view7f0a01dd = null;
    }
}
