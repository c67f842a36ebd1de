/*
 * Declares the view, presenter and model roles of the insurance list screen and the calls between
 * them.
 */
package com.welrato.market.shoppingguide.module.insure.contract;

import com.welrato.market.shoppingguide.module.insure.adapter.InsureAdapter;
import com.welrato.market.shoppingguide.module.insure.bean.InsureBean;

/**
 * 文件描述：投保Contract
 */
public interface InsureContract {
    interface View {
        void setTitle(String title);

        void setAdapter(InsureAdapter adapter);

        void onLoadComplete();

    }

    interface Presenter {
        void getList(boolean isMore);

        /**
         * The model calls this with null on failure, so implementations must handle a missing
         * DataBean.
         */
        void responseGetList(InsureBean.DataBean dataBean);

    }

    interface Model {
        void execGetList(boolean isMore);
    }

}
