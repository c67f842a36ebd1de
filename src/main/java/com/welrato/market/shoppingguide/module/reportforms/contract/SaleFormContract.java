/*
 * Declares the View, Model and Presenter roles of the sales report screen. There are six sections:
 * basic sales, last and this year, ranking, business goals, car type and product top ten. The
 * Presenter has a response method for each section's bean and a get method for every section but
 * business goals. The View takes each bean's DataBean content: a single DataBean for basic sales
 * and lists for the rest. It also manages two tab bars.
 */
package com.welrato.market.shoppingguide.module.reportforms.contract;

import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfCarBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfProductTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormBusinessGoalBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormLastAndThisYearSalesBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesAnalysisRankingBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesBasicBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 销售模块Contract
 */

public interface SaleFormContract {

    /**
     * Receives data already reduced to DataBean form; only setSalesBasicList takes a single bean
     * rather than a list.
     */
    interface View {

        void setTitle(String title);

        void setSalesBasicList(SaleFormSalesBasicBean.DataBean dataBean);

        void setLastAndThisYearSalesList(List<SaleFormLastAndThisYearSalesBean.DataBean> dataBeans);

        void setSalesAnalysisRankingList(List<SaleFormSalesAnalysisRankingBean.DataBean> dataBeans);

        void setBusinessGoalList(List<SaleFormBusinessGoalBean.DataBean> dataBeans);

        /**
         * The two tab bars are independent, and each has an init method taking its CommonNavigator
         * and a change method taking the selected page index.
         */
        void initMiTab(CommonNavigator commonNavigator);

        void onMiTabChange(int currentPage);

        void initTopMiTab(CommonNavigator commonNavigatorTop);

        void onMiTabTopChange(int currentPage);

        void setAnalysisOfCarTypeList(List<SaleFormAnalysisOfCarBean.DataBean> dataBeans);

        void setAnalysisOfProductTopTenList(List<SaleFormAnalysisOfProductTopTenBean.DataBean> dataBeans);
    }

    /**
     * The single-section methods use two filter groups. dateType and dateStr drive basic,
     * year-on-year and ranking data, and ranking also takes baseType. modelDateType and
     * modelDateStr drive the car-type and product top-ten analyses, and car type also takes
     * carTypeBaseType. execBusinessGoalData takes no filter.
     */
    interface Model {

        /**
         * Of the model-date filters, only modelDateStr is among this method's parameters.
         */
        void execData(String dateType, String dateStr, String baseType, String carTypeBaseType, String modelDateStr);

        void execSalesBasicData(String dateType, String dateStr);

        void execLastAndThisYearSalesList(String dateType, String dateStr);

        void execSalesAnalysisRankingData(String dateType, String dateStr, String baseType);

        void execBusinessGoalData();

        void execAnalysisOfCarTypeData(String modelDateType, String modelDateStr, String carTypeBaseType);

        void execAnalysisOfProductTopTenData(String modelDateType, String modelDateStr);
    }

    /**
     * Each get method has the same parameters as the Model method whose name differs only in the
     * get/exec prefix.
     */
    interface Presenter {

        void getSalesBasicData(String dateType, String dateStr);

        void responseSalesBasicData(SaleFormSalesBasicBean bean);

        void getLastAndThisYearSalesList(String dateType, String dateStr);

        void responseLastAndThisYearSalesData(SaleFormLastAndThisYearSalesBean bean);

        void getSalesAnalysisRankingData(String dateType, String dateStr, String baseType);

        void responseSalesAnalysisRankingData(SaleFormSalesAnalysisRankingBean bean);

        void responseBusinessGoalData(SaleFormBusinessGoalBean bean);

        void getAnalysisOfCarTypeData(String modelDateType, String modelDateStr, String carTypeBaseType);

        void responseAnalysisOfCarTypeData(SaleFormAnalysisOfCarBean bean);

        void getAnalysisOfProductTopTenData(String modelDateType, String modelDateStr);

        void responseAnalysisOfProductTopTenData(SaleFormAnalysisOfProductTopTenBean bean);
    }
}
