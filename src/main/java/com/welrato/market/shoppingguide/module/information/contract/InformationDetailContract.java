/*
 * Declares the information detail screen's roles: the Model fetches one item by id and reports it
 * through responseGetInformationDetail, and the View takes the inner DataBean.
 */
package com.welrato.market.shoppingguide.module.information.contract;

import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;

public interface InformationDetailContract {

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
