/*
 * Declares Model, View and Presenter roles for the monthly divider step. The Model takes a list of
 * TaskMonthValueBean plus a nextSubordinateId String.
 */
package com.welrato.market.shoppingguide.module.task.contract;

import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailDividerBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskMonthValueBean;

import java.util.List;

public interface TaskDetailDividerMonthContract
{
    interface Model
    {
        void execGetTaskDetailDivider(List<TaskMonthValueBean> beans, String nextSubordinateId);
    }

    interface View
    {
        void setTitle(String title);

        void setTargetAdapter(TargetNumberAdapter adapter);

        void setTaskValueAdapter(TaskDetailValueAdapter adapter);
    }

    interface Presenter
    {
        void responseGetTaskDetailDivider(TaskDetailDividerBean bean);

        void getTaskDetailDivider();

        /**
         * Takes no arguments, so whatever it submits has to come from state the implementation
         * already holds.
         */
        void submitDividerMonth();
    }
}
