/*
 * Declares three roles for the task detail screen. The Model starts requests by task id, the View
 * receives a title, a tab navigator, adapters and visibility settings, and the Presenter drives
 * both. Model methods return nothing, so results have to come back through other calls. The
 * Presenter declares two response methods taking a TaskDetailBean, named after the two Model
 * requests.
 */
package com.welrato.market.shoppingguide.module.task.contract;

import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailContentAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface TaskDetailContract
{
    interface Model
    {
        void execGetTaskDetail(String queryFlag,int taskID);

        void execQueryTaskCitySubSalemanTasks(int taskID);
    }

    interface View
    {

        void setTitle(String title);

        void setContentTabNavigator(CommonNavigator commonNavigator);

        void setTargetAdapter(TargetNumberAdapter adapter);

        void setTaskValueAdapter(TaskDetailValueAdapter adapter);

        void setTaskDetailContentAdapter(TaskDetailContentAdapter adapter);

        /**
         * Visibility is passed as an int rather than a boolean, here and in the three setters
         * below.
         */
        void setFileVisible(int visible);

        void setDividerButtonVisible(int visible);

        void setTaskDetailVisible(int visible);

        void setTaskDetailSubordinateVisible(int visible);

        void handleBean(TaskDetailBean bean);

        void onClickTab(int index);

    }

    interface Presenter
    {
        void responseQueryTaskCitySubSalemanTasks(TaskDetailBean bean);

        void responseGetTaskDetail(TaskDetailBean bean);

        void downloadAndOpenFile();

        void getTaskDetail();


        void goToDividerPage();
        void queryTaskCitySubSalemanTasks(int allAreaId);
    }
}
