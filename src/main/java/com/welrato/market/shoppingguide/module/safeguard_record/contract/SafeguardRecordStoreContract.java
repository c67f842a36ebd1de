/*
 * Contract for the store records screen, with the same View, Model and Presenter roles: the view
 * displays results, the model fetches a page, and the presenter drives paging and merging.
 */
package com.welrato.market.shoppingguide.module.safeguard_record.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.safeguard_record.adapter.SafeguardRecordAdapter;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataDisBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordRequestBean;

import java.util.List;

public interface SafeguardRecordStoreContract {
    /**
     * setEnableLoadMore and onLoadComplete are what the presenter calls to end paging and to
     * finish a load after each page merges.
     */
    interface View {
        MultipleStatusView getStatusView();

        void setTitle(String name);

        void setAdapter(SafeguardRecordAdapter mAdapter);

        void setCreateTime(String time);

        void setEnableLoadMore(boolean bool);

        void onLoadComplete();

        void reqTop(SafeguardRecordDataBean dataBean);

        void reqContent(List<String> strList, List<SafeguardRecordDataDisBean> list);
    }


    interface Model {
        void execGetList(SafeguardRecordRequestBean requestBean);
    }

    /**
     * requestTop and requestContent are called by the model once a response is parsed, in that
     * order.
     */
    interface Presenter {
        void getList(boolean isMore, String str);

        void showPicker(int resId);

        void requestTop(SafeguardRecordDataBean dataBean);

        void requestContent(List<String> mStrList, List<List<SafeguardRecordDataDisBean>> mDataList);
    }
}
