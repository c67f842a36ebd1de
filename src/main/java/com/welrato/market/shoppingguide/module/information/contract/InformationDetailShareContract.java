/*
 * Mirrors InformationDetailContract with separate types for the sharing detail screen: the Model
 * fetches one item by id, the Presenter receives the whole bean, and the View takes its inner
 * DataBean.
 */
package com.welrato.market.shoppingguide.module.information.contract;

import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;

public interface InformationDetailShareContract {

    interface View {

        void handleInfoContentBean(InfoDetailBean.DataBean bean);

    }

    interface Presenter {

        void getInformationDetail();

        void responseGetInformationDetail(InfoDetailBean bean);

    }

    interface Model {

        void execGetInformationDetail(String infoId);


    }


}
