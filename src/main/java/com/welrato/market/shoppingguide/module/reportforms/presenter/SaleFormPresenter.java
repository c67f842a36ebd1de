/*
 * Drives the sales analysis screen: it sets the title, builds two tab strips, asks the model for
 * the first data load, and turns model replies into view updates or toasts. Tab labels are stored
 * in fields and passed to adapters, and taps are forwarded to the view as an index. Requests go
 * through the contract's get* methods to the model, and the model's replies come back through the
 * response* methods. Every reply is accepted only with code 200; any other code shows the reply's
 * info text as a toast.
 */
package com.welrato.market.shoppingguide.module.reportforms.presenter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.welrato.market.shoppingguide.module.reportforms.activity.SaleFormActivity;
import com.welrato.market.shoppingguide.module.reportforms.adapter.SaleFormModelSelectAdapter;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfCarBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfProductTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormBusinessGoalBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormLastAndThisYearSalesBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesAnalysisRankingBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesBasicBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.SaleFormContract;
import com.welrato.market.shoppingguide.module.reportforms.model.SaleFormModel;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SaleFormPresenter extends MvpBasePresenter<SaleFormModel, SaleFormActivity, SaleFormContract.Presenter> {
    /**
     * Adapter for the first tab strip; it reads its labels from tabs and reports taps through
     * onMiTabChange.
     */
    private SaleFormModelSelectAdapter mIndicatorPoputionAdapter;
    /**
     * Adapter for the second tab strip; it reads tabsTop and reports taps through
     * onMiTabTopChange.
     */
    private SaleFormModelSelectAdapter mIndicatorTop20Adapter;
    /**
     * Holds two labels, filled in init before the adapters are built, so a tap at index 0 or 1
     * maps to these entries in order.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Holds three labels for the second strip, so its tap indexes run from 0 to 2.
     */
    private List<String> tabsTop = new ArrayList<>();

    @Override
    public SaleFormModel getMode() {
        // Each call builds a new model tied to this presenter, which the model needs in order to
        // send its replies back.
        return new SaleFormModel(this);
    }

    @Override
    public void bindView(Context activity) {

    }

    /**
     * Appends to the label lists rather than replacing them, so a second call on the same instance
     * would give four and six tabs; call it once.
     */
    public void init() {
        getView().getContract().setTitle("销量分析");

        tabs.add("车型");
        tabs.add("销售额");

        tabsTop.add("战区");
        tabsTop.add("省份");
        tabsTop.add("经销商");

        // Has to come after the labels are added, because each adapter is handed its list when
        // built.
        initMi();

        // The month argument is the current date formatted as a four-digit year, a hyphen and a
        // two-digit month; the other arguments are passed as fixed strings.
        m.getContract().execData("0", TimeUtils.date2String(new Date(), "yyyy-MM"), "0", "1", "0");
    }

    private void initMi() {
        // The tap callback passes only the index to the view; the presenter keeps no selected-tab
        // state.
        mIndicatorPoputionAdapter = new SaleFormModelSelectAdapter(getView(), tabs, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int index) {
                getView().getContract().onMiTabChange(index);
            }
        });
        final CommonNavigator commonNavigatorPopulation = new CommonNavigator(getView());
        commonNavigatorPopulation.setAdapter(mIndicatorPoputionAdapter);
        // Adjust mode spreads the tabs across the full width without scrolling, and the next two
        // calls make the indicator jump to a tab rather than track drags or animate.
        commonNavigatorPopulation.setAdjustMode(true);
        commonNavigatorPopulation.setFollowTouch(false);
        commonNavigatorPopulation.setSmoothScroll(false);
        // The view owns the configured navigator from here on; the presenter keeps no reference to
        // it.
        getView().getContract().initMiTab(commonNavigatorPopulation);

        mIndicatorTop20Adapter = new SaleFormModelSelectAdapter(getView(), tabsTop, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int index) {
                getView().getContract().onMiTabTopChange(index);
            }
        });
        final CommonNavigator commonNavigatorTop20 = new CommonNavigator(getView());
        commonNavigatorTop20.setAdapter(mIndicatorTop20Adapter);
        commonNavigatorTop20.setAdjustMode(true);
        commonNavigatorTop20.setFollowTouch(false);
        commonNavigatorTop20.setSmoothScroll(false);
        getView().getContract().initTopMiTab(commonNavigatorTop20);
    }

    @Override
    public SaleFormContract.Presenter getContract() {
        // A new anonymous instance is returned on every call; it holds no state, so callers may
        // fetch it each time.
        return new SaleFormContract.Presenter() {
            @Override
            public void getSalesBasicData(String brand_code, String end_month) {
                m.getContract().execSalesBasicData(brand_code, end_month);
            }

            @Override
            public void getLastAndThisYearSalesList(String brand_code, String year) {
                m.getContract().execLastAndThisYearSalesList(brand_code, year);
            }

            @Override
            public void getAnalysisOfCarTypeData(String brand_code, String xs_type, String year) {
                m.getContract().execAnalysisOfCarTypeData(brand_code, xs_type, year);
            }

            @Override
            public void getAnalysisOfProductTopTenData(String brand_code, String year) {
                m.getContract().execAnalysisOfProductTopTenData(brand_code, year);
            }

            @Override
            public void getSalesAnalysisRankingData(String brand_code, String search_type, String ladder) {
                m.getContract().execSalesAnalysisRankingData(brand_code, search_type, ladder);
            }

            // The bean must be non-null; with code 200 its data goes to the view unchanged, and
            // with any other code the view is left as it was.
            @Override
            public void responseSalesBasicData(SaleFormSalesBasicBean salesBasicBean) {
                if (salesBasicBean.getCode() == 200) {
                    getView().getContract().setSalesBasicList(salesBasicBean.getData());
                } else {
                    ToastUtil.showToast(getView(), salesBasicBean.getInfo());
                }
            }

            @Override
            public void responseLastAndThisYearSalesData(SaleFormLastAndThisYearSalesBean salesLastAndThisYearBean) {
                if (salesLastAndThisYearBean.getCode() == 200) {
                    getView().getContract().setLastAndThisYearSalesList(salesLastAndThisYearBean.getData());
                } else {
                    ToastUtil.showToast(getView(), salesLastAndThisYearBean.getInfo());
                }
            }

            @Override
            public void responseAnalysisOfCarTypeData(SaleFormAnalysisOfCarBean analysisOfCarBean) {
                if (analysisOfCarBean.getCode() == 200) {
                    getView().getContract().setAnalysisOfCarTypeList(analysisOfCarBean.getData());
                } else {
                    ToastUtil.showToast(getView(), analysisOfCarBean.getInfo());
                }
            }

            @Override
            public void responseAnalysisOfProductTopTenData(SaleFormAnalysisOfProductTopTenBean analysisOfProductTopTenBean) {
                if (analysisOfProductTopTenBean.getCode() == 200) {
                    getView().getContract().setAnalysisOfProductTopTenList(analysisOfProductTopTenBean.getData());
                } else {
                    ToastUtil.showToast(getView(), analysisOfProductTopTenBean.getInfo());
                }
            }

            // This reply arrives from the model without a matching get* request here; it follows
            // the same rule as the others.
            @Override
            public void responseBusinessGoalData(SaleFormBusinessGoalBean businessGoalBean) {
                if (businessGoalBean.getCode() == 200) {
                    getView().getContract().setBusinessGoalList(businessGoalBean.getData());
                } else {
                    ToastUtil.showToast(getView(), businessGoalBean.getInfo());
                }
            }

            @Override
            public void responseSalesAnalysisRankingData(SaleFormSalesAnalysisRankingBean salesAnalysisRankingBean) {
                if (salesAnalysisRankingBean.getCode() == 200) {
                    getView().getContract().setSalesAnalysisRankingList(salesAnalysisRankingBean.getData());
                } else {
                    ToastUtil.showToast(getView(), salesAnalysisRankingBean.getInfo());
                }
            }
        };
    }
}
