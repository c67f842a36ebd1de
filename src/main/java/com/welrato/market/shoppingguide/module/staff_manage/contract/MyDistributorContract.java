package com.welrato.market.shoppingguide.module.staff_manage.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.staff_manage.bean.MyDistributorBean;

/**
 * Roles of the my-distributor list screen.
 */
public interface MyDistributorContract {
    interface View {
        void setTitle(String title);

        void setAdapter(RecyclerView.Adapter adapter);

        MultipleStatusView getStatusView();
    }

    interface Model {
        void execGetList(String mJobName);
    }

    interface Presenter {
        void getList();

        void responseGetList(MyDistributorBean myDistributorBean);
    }
}
