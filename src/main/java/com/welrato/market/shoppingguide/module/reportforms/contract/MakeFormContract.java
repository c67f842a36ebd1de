/*
 * Declares the View, Model and Presenter roles of the production report screen. The View draws
 * section data, adapters and tab navigators, the Model starts loads, and the Presenter receives
 * the results. In MakeFormModel, each Model exec call subscribes to a request and passes the
 * decoded bean to the Presenter response method for that bean type. The View setters take that
 * bean's DataBean or a list of DataBeans. Each Presenter get method takes the same filter
 * arguments as the Model exec method for its section.
 */
package com.welrato.market.shoppingguide.module.reportforms.contract;

import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormBaseStockListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormMonthSendListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormStockRetentionListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormTopTenAdapter;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseLeftInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeYOYAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBasicAndBaseInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormMonthShipmentsInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormTopTenBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface MakeFormContract {

    /**
     * Basic info arrives as a single DataBean and the other sections as lists. The base stock,
     * stock retention, month send and top-ten sections also receive a ready adapter.
     */
    interface View {

        void setTitle(String title);

        void setMakeBasicAndBaseInfoData(MakeFormBasicAndBaseInfoBean.DataBean data);

        void setTopTenData(List<MakeFormTopTenBean.DataBean> topTenData);

        /**
         * Each paged section pairs an init method, which receives its CommonNavigator, with a
         * change method, which receives the selected page index. The send-model section has two
         * such pairs; the second pair carries the Top suffix.
         */
        void initTopTenMiTab(CommonNavigator commonNavigator);

        void onTopTenMiTabChange(int currentPage);

        void setBaseStockAdapter(MakeFormBaseStockListAdapter adapter);

        void setStockRetentionAdapter(MakeFormStockRetentionListAdapter adapter);

        void setMonthSendData(List<MakeFormMonthShipmentsInfoBean.DataBean> sendData);

        void initSendModelMiTab(CommonNavigator commonNavigator);

        void onSendModelMiTabChange(int currentPage);

        void initSendModelMiTabTop(CommonNavigator commonNavigatorTop);

        void onSendModelMiTabChangeTop(int currentPage);

        void setMonthSendAdapter(MakeFormMonthSendListAdapter adapter);

        void setTopTenAdapter(MakeFormTopTenAdapter topTenAdapter);

        void initEveryBaseMiTab(CommonNavigator commonNavigator);

        void onEveryBaseMiTabChange(int currentPage);

        void setBaseOutCarTypeInfoData(List<MakeFormBaseOutCarTypeInfoBean.DataBean> baseOutCarTypeInfoData);

        void setBaseOutCarTypeYOYAnalysisData(List<MakeFormBaseOutCarTypeYOYAnalysisBean.DataBean> baseOutCarTypeYOYAnalysisData);
    }

    /**
     * execData takes the filters for all six sections at once, and the other methods each reload
     * one section; in MakeFormModel, execBaseStockList reloads the basic info and takes no filter.
     */
    interface Model {
        void execData(String dateType, String dateStr, String baseType, String statusType, String monthDateStr, String carTypeBaseType, String YOYBaseType);

        void execBaseStockList();

        void execTopTenList(String dateType, String dateStr, String baseType);

        void execStockRetentionList(String statusType);

        void execMonthSendList(String dateStr);

        void execBaseOutCarTypeInfoList(String baseType);

        void execBaseOutCarTypeYOYAnalysisList(String baseType);
    }

    /**
     * Response methods receive the whole decoded bean, and get methods take only the filters for
     * one section.
     */
    interface Presenter {

        /**
         * Has no get counterpart here; in MakeFormModel both execData and execBaseStockList feed
         * it.
         */
        void responseMakeBasicAndBaseInfoData(MakeFormBasicAndBaseInfoBean bean);

        void getTopTenData(String dateType, String dateStr, String baseType);

        void responseTopTenData(MakeFormTopTenBean bean);

        void responseBaseLeftInfoData(MakeFormBaseLeftInfoBean bean);

        void getBaseLeftInfoData(String statusType);

        void getMonthSendData(String dateStr);

        void responseMonthSendData(MakeFormMonthShipmentsInfoBean bean);

        void getBaseOutCarTypeInfoData(String baseType);

        void responseBaseOutCarTypeInfoData(MakeFormBaseOutCarTypeInfoBean bean);

        void getBaseOutCarTypeYOYAnalysisData(String baseType);

        void responseBaseOutCarTypeYOYAnalysisData(MakeFormBaseOutCarTypeYOYAnalysisBean bean);
    }
}
