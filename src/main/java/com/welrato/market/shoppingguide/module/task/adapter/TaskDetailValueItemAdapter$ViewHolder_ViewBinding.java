/*
 * ButterKnife binding for TaskDetailValueItemAdapter.ViewHolder. It binds each cell's container,
 * its read-only TextView and its EditText from the inflated cell view, and on unbind it nulls all
 * three so the holder no longer holds on to them.
 */
package com.welrato.market.shoppingguide.module.task.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class TaskDetailValueItemAdapter$ViewHolder_ViewBinding implements Unbinder {

    private TaskDetailValueItemAdapter.ViewHolder target;

    @UiThread
    public TaskDetailValueItemAdapter$ViewHolder_ViewBinding(TaskDetailValueItemAdapter.ViewHolder target,
                                                             View source) {
        this.target = target;

        // All three views are required, so a cell layout missing any one of these ids, or one with
        // the wrong view type, fails here when the holder is created.
        target.rlTaskDetailValueItem = Utils.findRequiredViewAsType(source, R.id.rl_task_detail_value_item, "field 'rlTaskDetailValueItem'", RelativeLayout.class);
        target.tvTaskDetailValueItem = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_value_item, "field 'tvTaskDetailValueItem'", TextView.class);
        target.etTaskDetailValueItem = Utils.findRequiredViewAsType(source, R.id.et_task_detail_value_item, "field 'etTaskDetailValueItem'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDetailValueItemAdapter.ViewHolder target = this.target;
        // Throws on a repeated unbind, so callers must unbind each binding only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the check above rejects any later call.
        this.target = null;

        target.rlTaskDetailValueItem = null;
        target.tvTaskDetailValueItem = null;
        target.etTaskDetailValueItem = null;
    }
}
