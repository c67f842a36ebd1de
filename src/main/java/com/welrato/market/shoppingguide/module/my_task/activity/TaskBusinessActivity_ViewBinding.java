package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds TaskBusinessActivity's views and clicks (onViewClicked); unbind may run only once. */
public class TaskBusinessActivity_ViewBinding implements Unbinder {
    private TaskBusinessActivity target;

    private View ivBackView;

    public TaskBusinessActivity_ViewBinding(TaskBusinessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskBusinessActivity_ViewBinding(final TaskBusinessActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.miCourseSelect = Utils.findRequiredViewAsType(source, R.id.mi_course_select, "field 'miCourseSelect'", MagicIndicator.class);
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
        target.srflFlush = Utils.findRequiredViewAsType(source, R.id.srfl_flush, "field 'srflFlush'", SmartRefreshLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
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
        TaskBusinessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.miCourseSelect = null;
        target.rvTask = null;
        target.srflFlush = null;
        target.statusView = null;
        target.tvRight = null;
        target.tvTabTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
