/*
 * ButterKnife binding for TaskDetailValueAdapter.ViewHolder. The constructor finds the row's
 * nested RecyclerView by id and stores it in the holder, and unbind clears it again.
 */
package com.welrato.market.shoppingguide.module.task.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class TaskDetailValueAdapter$ViewHolder_ViewBinding implements Unbinder {

    private TaskDetailValueAdapter.ViewHolder target;

    @UiThread
    public TaskDetailValueAdapter$ViewHolder_ViewBinding(TaskDetailValueAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the layout lacks this
        // id or the view is not a RecyclerView.
        target.rvTaskDetailValue = Utils.findRequiredViewAsType(source, R.id.rv_task_detail_value, "field 'rvTaskDetailValue'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDetailValueAdapter.ViewHolder target = this.target;
        // unbind works once per binding; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTaskDetailValue = null;
    }
}
