package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds TaskDirectorPhotoActivity's views and clicks (onViewClicked); unbind may run only once. */
public class TaskDirectorPhotoActivity_ViewBinding implements Unbinder {
    private TaskDirectorPhotoActivity target;

    private View ivBackView;

    private View tvConfirmView;

    public TaskDirectorPhotoActivity_ViewBinding(TaskDirectorPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskDirectorPhotoActivity_ViewBinding(final TaskDirectorPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        target.rvOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_outdoor, "field 'rvOutdoor'", RecyclerView.class);
        target.rvIndoor = Utils.findRequiredViewAsType(source, R.id.rv_indoor, "field 'rvIndoor'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskDirectorPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.rvHeader = null;
        target.rvOutdoor = null;
        target.rvIndoor = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
