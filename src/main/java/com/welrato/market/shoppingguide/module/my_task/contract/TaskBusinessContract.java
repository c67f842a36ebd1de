/*
 * Defines the View, Model and Presenter roles for a tabbed, paged list of store tasks built on
 * TaskStoreListBean. Titles load with a refresh flag and can be reloaded for one tab by position
 * and name, and responseRefushTitle returns the new names together with that same position and
 * tab. The View shows a title with a tip, a CommonNavigator tab bar, load-more control and a
 * MultipleStatusView.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface TaskBusinessContract {

    interface View {

        void setTitle(String title, String tip);

        void setAdapter(TaskBusinessContentAdapter adapter);

        void initMiTab(CommonNavigator commonNavigator);

        void onMiTabChange(int position);

        void onLoadComplete();

        void setEnableLoadMore(boolean isEnable);

        MultipleStatusView getStatusView();

        /**
         * Passes both status and subTaskStatus as ints, beside the chosen item and its position.
         */
        void goToDetail(TaskStoreListBean.DataBean.ContentBean content, int position, int status, int subTaskStatus);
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

        void refush(int position, String tab);

        void responseAppointDirector(ResultBean result);

    }

}
