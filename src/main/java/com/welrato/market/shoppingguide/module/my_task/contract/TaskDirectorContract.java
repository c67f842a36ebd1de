/*
 * Defines the View, Model and Presenter roles for a tabbed, paged store-task list that matches
 * TaskBusinessContract method for method. The View binds a TaskDirectorContentAdapter instead, and
 * goToDetail passes an int type in place of a sub-task status.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskDirectorContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface TaskDirectorContract {

    interface View {

        void setTitle(String title, String tip);

        void setAdapter(TaskDirectorContentAdapter adapter);

        void initMiTab(CommonNavigator commonNavigator);

        void onMiTabChange(int position);

        void onLoadComplete();

        void setEnableLoadMore(boolean isEnable);

        MultipleStatusView getStatusView();

        /**
         * type is an int here, while getList and getBeans take status and tab as Strings.
         */
        void goToDetail(TaskStoreListBean.DataBean.ContentBean content, int position, int status, int type);
    }

    interface Model {

        void getTitle(boolean isReflush);
        void getBeans(TaskStoreListRequestBean bean, String status, String tab);
        void refushTitle(int position, String tab);
        void execAppointDirector(String id);

    }

    interface Presenter {

        void responseTitle(List<String> titles);

        void responseContent(TaskStoreListBean bean);

        void getList(boolean isReflush, String status, String tab);

        void responseRefushTitle(List<String> list, int position, String tab);

        /**
         * Takes a tab position and name; responseRefushTitle gets the same position and tab back
         * with the new title list, so the matching tab can be found.
         */
        void refush(int position, String tab);

        void responseAppointDirector(ResultBean result);

    }

}
