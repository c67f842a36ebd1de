/*
 * Declares the three roles of the sales-number screen: View setters the presenter calls to fill
 * the UI, a Model that fetches the list for a time range, and a Presenter that handles time
 * picking, search and the fetched result through responseGetList.
 */
package com.welrato.market.shoppingguide.module.my_sales_number.contract;

import com.welrato.market.shoppingguide.module.my_sales_number.adapter.MySalesNumberAdapter;
import com.welrato.market.shoppingguide.module.my_sales_number.bean.MySalesNumberBean;

import java.util.List;

public interface MySalesNumberContract {
    interface View {
        void setTitle(String title);
        void setStartTime(String startTime);
        void setEndTime(String endTime);
        void setAdapter(MySalesNumberAdapter adapter);

    }

    interface Model {
       /**
        * Both times are handed unchanged to the sales-number service call.
        */
       void execGetList(String beginTime, String endTime);
    }

    interface Presenter {
        void showBeginTime();
        void showEndTime();
        void getList();
        /**
         * Called by the model only with a non-null data list.
         */
        void responseGetList(List<MySalesNumberBean.DataBean> list);
    }
}
