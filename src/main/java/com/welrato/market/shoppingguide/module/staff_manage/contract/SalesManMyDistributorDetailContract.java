package com.welrato.market.shoppingguide.module.staff_manage.contract;

import com.welrato.market.shoppingguide.module.staff_manage.adapter.SalesManMyDistributorDetailAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorDetailBean;

import java.util.List;

/**
 * Roles of the salesman's distributor detail screen.
 */
public interface SalesManMyDistributorDetailContract {
    interface View {
        void setTitle(String title);

        void setAdapter(SalesManMyDistributorDetailAdapter adapter);
    }

    interface Model {
        void execGetList(String distributorId);
    }

    interface Presenter {
        void getList();

        void responseGetList(List<SalesManMyDistributorDetailBean.DataBean> list);
    }
}
