/*
 * Drives the store analysis screen: it sets the title, builds two tab strips and four list
 * adapters, requests the first load, and applies model replies. Three of the adapters read lists
 * owned by this presenter, so the store-share, type-share and store-level replies update those
 * lists in place and then notify the adapters. The store-level top and up adapters share one list,
 * so a single update refreshes both. The contract's get* methods forward requests to the model,
 * and the response* methods accept data only when the code is 200 and, for most of them, the data
 * is non-empty.
 */
package com.welrato.market.shoppingguide.module.reportforms.presenter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.welrato.market.shoppingguide.module.reportforms.activity.StoreFormActivity;
import com.welrato.market.shoppingguide.module.reportforms.adapter.SaleFormModelSelectAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormStoreLevelTopAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormStoreLevelUpAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormStoreProportionListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormTypeProportionListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormCreateStoreCostBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreLevelBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormTypePercentBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.StoreFormContract;
import com.welrato.market.shoppingguide.module.reportforms.model.StoreFormModel;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class StoreFormPresenter extends MvpBasePresenter<StoreFormModel, StoreFormActivity, StoreFormContract.Presenter> {
    /**
     * Tab strip adapter for the three region labels; taps go to onStoreProportionMiTabChange.
     */
    private SaleFormModelSelectAdapter mStoreProportionIndicatorAdapter;
    /**
     * Tab strip adapter for the four store-level labels; taps go to onStoreLevelMiTabChange.
     */
    private SaleFormModelSelectAdapter mStoreLevelIndicatorAdapter;
    private List<String> tabsStoreProportion = new ArrayList<>();
    private StoreFormStoreProportionListAdapter storeFormStoreProportionListAdapter;
    /**
     * The store-share adapter reads this list by reference, so it is cleared and refilled rather
     * than reassigned; it never holds more than three entries.
     */
    private List<StoreFormStorePercentBean.DataBean> storeFormStoreProportionList = new ArrayList<>();
    private StoreFormTypeProportionListAdapter storeFormTypeProportionListAdapter;
    /**
     * Type-share rows, replaced as a whole on each successful reply and also handed to the view.
     */
    private List<StoreFormTypePercentBean.DataBean> storeFormTypeProportionList = new ArrayList<>();
    private List<String> tabsStoreLevel = new ArrayList<>();
    private StoreFormStoreLevelTopAdapter storeFormStoreLevelTopListAdapter;
    /**
     * Shared by both store-level adapters; any change must be followed by notifying each of them.
     */
    private List<StoreFormStoreLevelBean.DataBean> storeFormStoreLevelTopList = new ArrayList<>();
    private StoreFormStoreLevelUpAdapter storeFormStoreLevelUpListAdapter;

    @Override
    public StoreFormModel getMode() {
        return new StoreFormModel(this);
    }

    @Override
    public void bindView(Context activity) {

    }

    /**
     * Labels must be in place before initMi, and the list adapters must exist before execData,
     * because the reply handlers call notifyDataSetChanged on them.
     */
    public void init() {
        getView().getContract().setTitle("门店分析");

        tabsStoreProportion.add("战区");
        tabsStoreProportion.add("省份");
        tabsStoreProportion.add("区域");

        tabsStoreLevel.add("主街");
        tabsStoreLevel.add("社区");
        tabsStoreLevel.add("乡镇");
        tabsStoreLevel.add("服务");

        initMi();
        initStoreProportionList();
        initTypeProportionList();
        initStoreLevelList();

        // Same month format as the screen title date, a four-digit year and two-digit month, with
        // three fixed string arguments.
        m.getContract().execData("0", TimeUtils.date2String(new Date(), "yyyy-MM"), "0", "0");
    }

    private void initMi() {
        mStoreProportionIndicatorAdapter = new SaleFormModelSelectAdapter(getView(), tabsStoreProportion, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int index) {
                getView().getContract().onStoreProportionMiTabChange(index);
            }
        });
        // The same navigator settings as the second strip: tabs fill the width, and the indicator
        // jumps on selection rather than following touch or animating.
        final CommonNavigator commonNavigatorPopulation = new CommonNavigator(getView());
        commonNavigatorPopulation.setAdapter(mStoreProportionIndicatorAdapter);
        commonNavigatorPopulation.setAdjustMode(true);
        commonNavigatorPopulation.setFollowTouch(false);
        commonNavigatorPopulation.setSmoothScroll(false);
        getView().getContract().initStoreProportionMiTab(commonNavigatorPopulation);

        mStoreLevelIndicatorAdapter = new SaleFormModelSelectAdapter(getView(), tabsStoreLevel, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int index) {
                getView().getContract().onStoreLevelMiTabChange(index);
            }
        });
        final CommonNavigator commonNavigatorTop20 = new CommonNavigator(getView());
        commonNavigatorTop20.setAdapter(mStoreLevelIndicatorAdapter);
        commonNavigatorTop20.setAdjustMode(true);
        commonNavigatorTop20.setFollowTouch(false);
        commonNavigatorTop20.setSmoothScroll(false);
        getView().getContract().initStoreLevelMiTab(commonNavigatorTop20);
    }

    private void initStoreProportionList() {
        // The adapter starts empty and fills when responseStoreProportionList copies rows into its
        // list.
        storeFormStoreProportionListAdapter = new StoreFormStoreProportionListAdapter(getView(), storeFormStoreProportionList);
        getView().getContract().setStoreProportionAdapter(storeFormStoreProportionListAdapter);
    }

    private void initTypeProportionList() {
        storeFormTypeProportionListAdapter = new StoreFormTypeProportionListAdapter(getView(), storeFormTypeProportionList);
        getView().getContract().setTypeProportionAdapter(storeFormTypeProportionListAdapter);
    }

    private void initStoreLevelList() {
        storeFormStoreLevelTopListAdapter = new StoreFormStoreLevelTopAdapter(getView(), storeFormStoreLevelTopList);
        getView().getContract().setStoreLevelTopAdapter(storeFormStoreLevelTopListAdapter);
        // Given the same list object as the top adapter, so both show the same rows.
        storeFormStoreLevelUpListAdapter = new StoreFormStoreLevelUpAdapter(getView(), storeFormStoreLevelTopList);
        getView().getContract().setStoreLevelUpAdapter(storeFormStoreLevelUpListAdapter);
    }

    @Override
    public StoreFormContract.Presenter getContract() {
        // A fresh stateless instance on each call; the lists it touches belong to the enclosing
        // presenter.
        return new StoreFormContract.Presenter() {
            @Override
            public void getStoreAnalysisData(String brand_code, String end_month) {
                m.getContract().execStoreAnalysisData(brand_code, end_month);
            }

            @Override
            public void getStoreProportionList(String brand_code) {
                m.getContract().execStoreProportionList(brand_code);
            }

            @Override
            public void getStoreLevelList(String brand_code) {
                m.getContract().execStoreLevelList(brand_code);
            }

            @Override
            public void responseStoreAnalysisData(StoreFormStoreAnalysisBean analysisBean) {
                // Code 200 sends the data to the view; any other code only shows the info text.
                if (analysisBean.getCode() == 200) {
                    getView().getContract().setStoreAnalysisData(analysisBean.getData());
                } else {
                    ToastUtil.showToast(getView(), analysisBean.getInfo());
                }
            }

            @Override
            public void responseStoreProportionList(StoreFormStorePercentBean percentBean) {
                // A null bean is ignored, leaving the list and view unchanged.
                if (percentBean != null) {
                    // Success needs code 200 and at least one entry; an empty or null data list
                    // falls into the failure branch.
                    if (percentBean.getCode() == 200 && percentBean.getData() != null && percentBean.getData().size() > 0) {
                        storeFormStoreProportionList.clear();
                        // Only indexes 0 to 2 are copied, so a reply of five entries fills the
                        // local list with the first three.
                        for (int i = 0; i < percentBean.getData().size(); i++) {
                            if (i <= 2) {
                                storeFormStoreProportionList.add(percentBean.getData().get(i));
                            }
                        }
                        storeFormStoreProportionListAdapter.notifyDataSetChanged();
                        // The view receives the full, uncapped data, while the adapter shows at
                        // most three rows.
                        getView().getContract().setStoreProportionList(percentBean.getData());
                    } else {
                        // On failure the local rows are cleared and the adapter refreshed, so the
                        // previous result no longer shows before the toast.
                        storeFormStoreProportionList.clear();
                        storeFormStoreProportionListAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(getView(), percentBean.getInfo());
                    }
                }
            }

            @Override
            public void responseTypeProportionList(StoreFormTypePercentBean typePercentBean) {
                // The bean must be non-null here; success replaces every row.
                if (typePercentBean.getCode() == 200 && typePercentBean.getData() != null && typePercentBean.getData().size() > 0) {
                    storeFormTypeProportionList.clear();
                    storeFormTypeProportionList.addAll(typePercentBean.getData());
                    storeFormTypeProportionListAdapter.notifyDataSetChanged();
                    // The view gets the same list object the adapter reads, not the raw reply
                    // data.
                    getView().getContract().setTypeProportionList(storeFormTypeProportionList);
                } else {
                    // On failure the earlier rows stay in place.
                    ToastUtil.showToast(getView(), typePercentBean.getInfo());
                }
            }

            @Override
            public void responseStoreLevelList(StoreFormStoreLevelBean storeLevelBean) {
                if (storeLevelBean != null) {
                    if (storeLevelBean.getCode() == 200 && storeLevelBean.getData() != null && storeLevelBean.getData().size() > 0) {
                        storeFormStoreLevelTopList.clear();
                        storeFormStoreLevelTopList.addAll(storeLevelBean.getData());
                        // Both adapters read the shared list, so each one must be notified.
                        storeFormStoreLevelTopListAdapter.notifyDataSetChanged();
                        storeFormStoreLevelUpListAdapter.notifyDataSetChanged();
                        getView().getContract().setStoreLevelList(storeLevelBean.getData());
                    } else {
                        // On failure the shared list keeps its earlier rows.
                        ToastUtil.showToast(getView(), storeLevelBean.getInfo());
                    }
                }
            }

            @Override
            public void responseCreateStoreCostList(StoreFormCreateStoreCostBean createStoreCostBean) {
                // No local list is kept for this reply; on success the data goes straight to the
                // view.
                if (createStoreCostBean != null) {
                    if (createStoreCostBean.getCode() == 200 && createStoreCostBean.getData() != null && createStoreCostBean.getData().size() > 0) {
                        getView().getContract().setCreateStoreCostList(createStoreCostBean.getData());
                    } else {
                        ToastUtil.showToast(getView(), createStoreCostBean.getInfo());
                    }
                }
            }
        };
    }
}
