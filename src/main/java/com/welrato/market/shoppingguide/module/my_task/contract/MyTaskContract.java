/*
 * Groups the three roles of a tabbed, paged task list as nested View, Model and Presenter
 * interfaces. Every Model method returns void, so results reach the caller some other way, such as
 * the Presenter's response methods, which take a title list, a MyTaskMaintenanceBean page or a
 * ResultBean. The View shows data through a MyTaskContentAdapter, a CommonNavigator tab bar,
 * load-more control and a MultipleStatusView.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskMaintenanceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface MyTaskContract {

    interface View {

        void setTitle(String title);

        void setAdapter(MyTaskContentAdapter adapter);

        void initMiTab(CommonNavigator commonNavigator);

        void onMiTabChange(int position);

        void onLoadComplete();

        void setEnableLoadMore(boolean isEnable);

        MultipleStatusView getStatusView();

        /**
         * Passes the chosen item with its position and an int status, while getList and getBeans
         * take status as a String.
         */
        void goToDetail(MyTaskMaintenanceBean.DataBean.ContentBean content, int position, int status);
    }

    interface Model {

        void getTitle();
        void getBeans(MyTaskRequestBean bean, String status, String tab);
        void execAppointDirector(String id);

    }

    interface Presenter {

        void responseTitle(List<String> titles);

        void responseContent(MyTaskMaintenanceBean bean);

        /**
         * isReflush is a boolean flag; status and tab are Strings, the same kinds the Model's
         * getBeans takes beside its request bean.
         */
        void getList(boolean isReflush, String status, String tab);

        void responseAppointDirector(ResultBean result);
    }

}
