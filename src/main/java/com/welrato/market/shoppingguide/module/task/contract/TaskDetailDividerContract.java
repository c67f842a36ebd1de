/*
 * Declares Model, View and Presenter roles for the divider screen. The Model fetches divider data
 * and submits results. The Presenter receives a TaskDetailDividerBean with a SubAreaBean, and
 * later a ResultBean.
 */
package com.welrato.market.shoppingguide.module.task.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.SubAreaBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailDividerBean;

public interface TaskDetailDividerContract
{
    interface Model
    {
        void execGetTaskDetailDivider();

        /**
         * Takes targets, values and month details already as Strings, so turning lists into text
         * has to happen before this call.
         */
        void execSubmitDivider(String targets,String values,String monthDetail);
    }

    interface View
    {
        void setTitle(String title);

        void setTaskValueAdapter(TaskDetailValueAdapter adapter);

        void setTargetAdapter(TargetNumberAdapter adapter);

    }

    interface Presenter
    {
        /**
         * Has the same parameters as Activity.onActivityResult, so an Activity can forward its
         * callback here unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void responseGetTaskDetailDivider(TaskDetailDividerBean bean,SubAreaBean area);

        void getTaskDetailDivider();

        void submitDivider();

        void responseSubmitDivider(ResultBean bean);
    }
}
