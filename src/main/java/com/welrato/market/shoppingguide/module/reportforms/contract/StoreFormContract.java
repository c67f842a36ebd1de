/*
 * Declares the View, Model and Presenter roles of the store report screen. It covers five
 * sections: store analysis, store level, store proportion, type proportion and create-store cost.
 * The Model has an exec method per section plus execData. The Presenter has a response method for
 * each section, but get methods only for the analysis, level and proportion sections.
 */
package com.welrato.market.shoppingguide.module.reportforms.contract;

import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormStoreLevelTopAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormStoreLevelUpAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormStoreProportionListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormTypeProportionListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormCreateStoreCostBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreLevelBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormTypePercentBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 门店模块
 */

public interface StoreFormContract {

    /**
     * Store analysis arrives as one DataBean and the other four sections as lists. The level
     * section also takes two adapters, Up and Top, and each proportion section takes its own
     * adapter.
     */
    interface View {

        void setTitle(String title);

        void setStoreAnalysisData(StoreFormStoreAnalysisBean.DataBean storeAnalysisData);

        /**
         * 设置门店级别
         *
         * @param storeLevelList 数据集合
         */
        void setStoreLevelList(List<StoreFormStoreLevelBean.DataBean> storeLevelList);

        /**
         * Store level and store proportion each have their own tab bar: the init method receives
         * its CommonNavigator and the change method receives the selected page index.
         */
        void initStoreLevelMiTab(CommonNavigator commonNavigator);

        void onStoreLevelMiTabChange(int currentPage);

        void setStoreLevelUpAdapter(StoreFormStoreLevelUpAdapter storeLevelUpAdapter);

        void setStoreLevelTopAdapter(StoreFormStoreLevelTopAdapter storeLevelTopAdapter);

        void initStoreProportionMiTab(CommonNavigator commonNavigator);

        void onStoreProportionMiTabChange(int currentPage);

        void setStoreProportionList(List<StoreFormStorePercentBean.DataBean> dataBeans);

        void setStoreProportionAdapter(StoreFormStoreProportionListAdapter storeProportionAdapter);

        void setTypeProportionList(List<StoreFormTypePercentBean.DataBean> dataBeans);

        void setTypeProportionAdapter(StoreFormTypeProportionListAdapter typeProportionAdapter);

        void setCreateStoreCostList(List<StoreFormCreateStoreCostBean.DataBean> dataBeans);
    }

    /**
     * Only the analysis, level and proportion loads take filters; execTypeProportionList and
     * execCreateStoreCostList take none.
     */
    interface Model {

        /**
         * Full-screen load. dataType, dateType and baseType are separate parameters, and baseType
         * appears on no single-section method.
         */
        void execData(String dataType, String dateStr, String baseType, String dateType);

        void execStoreAnalysisData(String dataStr, String dateType);

        /**
         * 门店模块 门店级别数据加载
         *
         * @param dateStr 日期
         */
        void execStoreLevelList(String dateStr);

        void execStoreProportionList(String dateStr);

        void execTypeProportionList();

        void execCreateStoreCostList();
    }

    /**
     * Each get method takes the same parameters as the Model exec method for its section; type
     * proportion and create-store cost only have response methods here.
     */
    interface Presenter {

        void getStoreAnalysisData(String dataStr, String dateType);

        void responseStoreAnalysisData(StoreFormStoreAnalysisBean bean);

        /**
         * 门店模块 门店级别数据加载成功
         *
         * @param bean 集合数据
         */
        void responseStoreLevelList(StoreFormStoreLevelBean bean);

        /**
         * 门店模块 门店级别数据加载
         *
         * @param dateStr 日期
         */
        void getStoreLevelList(String dateStr);

        void getStoreProportionList(String dateStr);

        void responseStoreProportionList(StoreFormStorePercentBean bean);

        void responseTypeProportionList(StoreFormTypePercentBean bean);

        void responseCreateStoreCostList(StoreFormCreateStoreCostBean bean);
    }
}
