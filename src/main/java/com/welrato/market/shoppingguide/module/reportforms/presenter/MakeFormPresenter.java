/*
 * Drives the manufacturing analysis screen. init() sets the title, fills the base tab lists,
 * creates four list adapters over lists owned by the presenter, hands those adapters to the
 * activity, requests the current month's data through the model, and then builds four tab
 * indicators. The activity requests data through the contract's get methods, which forward to the
 * model. The model answers through the response methods, which check code 200 and then refill the
 * shared lists in place and notify the adapters, or else toast the server's info message. Every
 * step calls getView(), so init() has to run while the view is bound.
 */
package com.welrato.market.shoppingguide.module.reportforms.presenter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.welrato.market.shoppingguide.module.reportforms.activity.MakeFormActivity;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormBaseStockListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormMonthSendListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormStockRetentionListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormTopTenAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.SaleFormModelSelectAdapter;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseLeftInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeYOYAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBasicAndBaseInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormMonthShipmentsInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.MakeFormContract;
import com.welrato.market.shoppingguide.module.reportforms.model.MakeFormModel;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The type parameters tie the model to MakeFormModel, the weakly held view to MakeFormActivity,
 * and getContract to MakeFormContract.Presenter.
 */
public class MakeFormPresenter extends MvpBasePresenter<MakeFormModel, MakeFormActivity, MakeFormContract.Presenter> {

    private MakeFormTopTenAdapter makeFormTopTenAdapter;
    /**
     * This list backs makeFormTopTenAdapter; responseTopTenData clears it, refills it and notifies
     * the adapter instead of replacing the list.
     */
    private List<MakeFormTopTenBean.DataBean> mTopTenBeans = new ArrayList<>();

    private MakeFormBaseStockListAdapter makeFormBaseStockListAdapter;
    /**
     * This list backs the base stock adapter; it is refreshed in place by
     * responseMakeBasicAndBaseInfoData.
     */
    private List<MakeFormBasicAndBaseInfoBean.DataBean.BaseInfoBean> mBaseStockBeans = new ArrayList<>();

    private MakeFormStockRetentionListAdapter makeFormStockRetentionListAdapter;
    private List<MakeFormBaseLeftInfoBean.DataBean> mStockRetentionBeans = new ArrayList<>();

    private MakeFormMonthSendListAdapter makeFormMonthSendListAdapter;
    /**
     * This list backs the month send adapter and receives one extra group-total row after the
     * per-base rows.
     */
    private List<MakeFormMonthShipmentsInfoBean.DataBean> mMonthSendBeans = new ArrayList<>();

    /**
     * Holds the four base names, in order; positions passed to the top-ten and per-base tab
     * callbacks index into this list.
     */
    private List<String> everyBaseTabs = new ArrayList<>();
    /**
     * Holds a group-summary tab followed by the same four bases, so positions are shifted by one:
     * position 1 here is the first base, while position 1 in everyBaseTabs is the second base.
     */
    private List<String> sendModelTabs = new ArrayList<>();

    private SaleFormModelSelectAdapter mIndicatorTopTenAdapter;
    private SaleFormModelSelectAdapter mIndicatorEveryBaseAdapter;
    private SaleFormModelSelectAdapter mIndicatorSendModelAdapter;
    /**
     * Each of the four indicators has its own adapter; the last two share sendModelTabs but report
     * to different view callbacks.
     */
    private SaleFormModelSelectAdapter mIndicatorSendModelAdapterTop;


    /**
     * This is called from the base constructor before this class's fields are initialized; it only
     * passes this to the model and reads no fields.
     */
    @Override
    public MakeFormModel getMode() {
        return new MakeFormModel(this);
    }

    /**
     * Meant to run once after binding. A second call would append the base names again and double
     * every tab list.
     */
    public void init() {

        getView().getContract().setTitle("制造分析");

        everyBaseTabs.add("无锡基地");
        everyBaseTabs.add("惠州基地");
        everyBaseTabs.add("天津基地");
        everyBaseTabs.add("重庆基地");

        sendModelTabs.add("集团总汇");
        sendModelTabs.add("无锡基地");
        sendModelTabs.add("惠州基地");
        sendModelTabs.add("天津基地");
        sendModelTabs.add("重庆基地");

        //初始化制造分析TOP10列表
        initTopTenList();

        //初始化基地库存列表
        initBaseStockList();

        // 初始化制造分析的 各工厂分析
        initStockRetentionList();

        //初始化发运车型占比列表
        initMonthSendList();


        // Formats today's date as a year-month string with a two-digit month.
        String currentMonth = TimeUtils.date2String(new Date(),"yyyy-MM");

        // The adapters are created before this first request, so a response handler that arrives
        // later finds them non-null when it notifies them.
        m.getContract().execData("0", currentMonth, "1", "0", currentMonth, "1", "0");


        // 初始化指示器tab
        initMi();

    }

    // 初始化各个 tab 指示器
    private void initMi() {
        // Every indicator follows the same pattern: an adapter over a tab list, and a click
        // callback that passes the tapped position to the view.
        mIndicatorTopTenAdapter = new SaleFormModelSelectAdapter(getView(), everyBaseTabs, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int position) {
                getView().getContract().onTopTenMiTabChange(position);
            }
        });
        CommonNavigator commonNavigatorTopTen = new CommonNavigator(getView());
        commonNavigatorTopTen.setAdapter(mIndicatorTopTenAdapter);
        // Adjust mode spreads the tabs across the available width. Follow-touch and smooth scroll
        // are turned off, so the selection jumps straight to the tapped tab.
        commonNavigatorTopTen.setAdjustMode(true);
        commonNavigatorTopTen.setFollowTouch(false);
        commonNavigatorTopTen.setSmoothScroll(false);

        // The configured navigator is handed to the view; the presenter keeps no reference to the
        // navigator, only to its adapter.
        getView().getContract().initTopTenMiTab(commonNavigatorTopTen);


        mIndicatorEveryBaseAdapter = new SaleFormModelSelectAdapter(getView(), everyBaseTabs, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int position) {
                getView().getContract().onEveryBaseMiTabChange(position);
            }
        });
        CommonNavigator commonNavigatorEveryBase = new CommonNavigator(getView());
        commonNavigatorEveryBase.setAdapter(mIndicatorEveryBaseAdapter);
        commonNavigatorEveryBase.setAdjustMode(true);
        commonNavigatorEveryBase.setFollowTouch(false);
        commonNavigatorEveryBase.setSmoothScroll(false);

        getView().getContract().initEveryBaseMiTab(commonNavigatorEveryBase);

        // This indicator uses sendModelTabs, so position 0 reported here is the group-summary tab.
        mIndicatorSendModelAdapter = new SaleFormModelSelectAdapter(getView(), sendModelTabs, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int position) {
                getView().getContract().onSendModelMiTabChange(position);
            }
        });
        CommonNavigator commonNavigatorSendModel = new CommonNavigator(getView());
        commonNavigatorSendModel.setAdapter(mIndicatorSendModelAdapter);
        commonNavigatorSendModel.setAdjustMode(true);
        commonNavigatorSendModel.setFollowTouch(false);
        commonNavigatorSendModel.setSmoothScroll(false);

        getView().getContract().initSendModelMiTab(commonNavigatorSendModel);


        // This is a second indicator over the same sendModelTabs list; it reports through the Top
        // callback so the view can tell the two indicators apart.
        mIndicatorSendModelAdapterTop = new SaleFormModelSelectAdapter(getView(), sendModelTabs, new SaleFormModelSelectAdapter.OnClickTab() {
            @Override
            public void onClickTab(int position) {
                getView().getContract().onSendModelMiTabChangeTop(position);
            }
        });
        CommonNavigator commonNavigatorSendModelTop = new CommonNavigator(getView());
        commonNavigatorSendModelTop.setAdapter(mIndicatorSendModelAdapterTop);
        commonNavigatorSendModelTop.setAdjustMode(true);
        commonNavigatorSendModelTop.setFollowTouch(false);
        commonNavigatorSendModelTop.setSmoothScroll(false);

        getView().getContract().initSendModelMiTabTop(commonNavigatorSendModelTop);


    }


    /**
     * This empty override satisfies MvpPresenter. The actual binding happens through the inherited
     * bindView(V), which MvpBaseView calls with the activity.
     */
    @Override
    public void bindView(Context context) {

    }


    private void initTopTenList() {
        // The adapter is built over mTopTenBeans, which responseTopTenData later refills before
        // notifying it.
        makeFormTopTenAdapter = new MakeFormTopTenAdapter(getView(), mTopTenBeans);
        getView().getContract().setTopTenAdapter(makeFormTopTenAdapter);
    }

    private void initBaseStockList() {
        makeFormBaseStockListAdapter = new MakeFormBaseStockListAdapter(getView(), mBaseStockBeans);
        getView().getContract().setBaseStockAdapter(makeFormBaseStockListAdapter);
    }

    //各工厂分析
    private void initStockRetentionList() {
        // The stock retention list is filled by responseBaseLeftInfoData, which is requested
        // through getBaseLeftInfoData.
        makeFormStockRetentionListAdapter = new MakeFormStockRetentionListAdapter(getView(), mStockRetentionBeans);
        getView().getContract().setStockRetentionAdapter(makeFormStockRetentionListAdapter);
    }

    //初始化发运车型占比列表
    private void initMonthSendList() {
        makeFormMonthSendListAdapter = new MakeFormMonthSendListAdapter(getView(), mMonthSendBeans);
        // The month send list is filled by responseMonthSendData, which adds a group-total row to
        // it.
        getView().getContract().setMonthSendAdapter(makeFormMonthSendListAdapter);
    }


    /**
     * Each call returns a new anonymous instance. It keeps no state of its own and works only on
     * the presenter's fields, so separate instances behave the same.
     */
    @Override
    public MakeFormContract.Presenter getContract() {
        return new MakeFormContract.Presenter() {
            @Override
            public void getTopTenData(String positionType, String time, String dateType) {
                // The request methods only forward to the model's contract; results come back
                // through the matching response method below.
                m.getContract().execTopTenList(positionType, time, dateType);
            }

            //各工厂分析
            @Override
            public void getBaseLeftInfoData(String time) {
                m.getContract().execStockRetentionList(time);
            }

            @Override
            public void getMonthSendData(String time) {
                m.getContract().execMonthSendList(time);
            }

            //各工厂  某月出车车型占比分析
            @Override
            public void getBaseOutCarTypeInfoData(String time) {
                m.getContract().execBaseOutCarTypeInfoList(time);
            }

            //各工厂  某月出车车型占比分析    同比相关
            @Override
            public void getBaseOutCarTypeYOYAnalysisData(String baseId) {
                m.getContract().execBaseOutCarTypeYOYAnalysisList(baseId);
            }

            @Override
            public void responseMakeBasicAndBaseInfoData(MakeFormBasicAndBaseInfoBean data) {
                // On success, the base stock rows are replaced only when the response has at least
                // one entry, so an empty or null list keeps the old rows. The full data object is
                // still passed to the view either way.
                if (data.getCode() == 200) {
                    if (data.getData().getBaseInfo() != null && data.getData().getBaseInfo().size() > 0) {
                        mBaseStockBeans.clear();
                        mBaseStockBeans.addAll(data.getData().getBaseInfo());
                        makeFormBaseStockListAdapter.notifyDataSetChanged();
                    }
                    getView().getContract().setMakeBasicAndBaseInfoData(data.getData());
                } else {
                    ToastUtil.showToast(getView(), data.getInfo());
                }
            }

            @Override
            public void responseTopTenData(MakeFormTopTenBean data) {
                if (data.getCode() == 200) {
                    // An empty or null list keeps the old rows and also skips setTopTenData, so
                    // the view keeps whatever top-ten data it was last given.
                    if (data.getData() != null && data.getData().size() > 0) {
                        mTopTenBeans.clear();
                        mTopTenBeans.addAll(data.getData());
                        makeFormTopTenAdapter.notifyDataSetChanged();
                        getView().getContract().setTopTenData(data.getData());
                    }
                } else {
                    ToastUtil.showToast(getView(), data.getInfo());
                }
            }

            //各工厂分析
            @Override
            public void responseBaseLeftInfoData(MakeFormBaseLeftInfoBean data) {
                if (data.getCode() == 200) {
                    // Only a non-empty response replaces the rows; nothing else is pushed to the
                    // view here.
                    if (data.getData() != null && data.getData().size() > 0) {
                        mStockRetentionBeans.clear();
                        mStockRetentionBeans.addAll(data.getData());
                        makeFormStockRetentionListAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtil.showToast(getView(), data.getInfo());
                }
            }

            //发运车型、占比
            @Override
            public void responseMonthSendData(MakeFormMonthShipmentsInfoBean data) {
                // Unlike the other handlers, an empty or null list with code 200 falls into the
                // else branch and shows the server's info text as a toast.
                if (data.getCode() == 200 && data.getData() != null && data.getData().size() > 0) {
                    mMonthSendBeans.clear();
                    // This copy gets the group row appended, so the adapter shows that row, while
                    // setMonthSendData below receives the server list without it.
                    List<MakeFormMonthShipmentsInfoBean.DataBean> monthSendList = new ArrayList<>();
                    monthSendList.addAll(data.getData());
                    //计算集团的合计
                    long firstTenDaysTotal = 0;
                    long middleTenDaysTotal = 0;
                    long lastTenDaysTotal = 0;
                    MakeFormMonthShipmentsInfoBean.DataBean dataBean = new MakeFormMonthShipmentsInfoBean.DataBean();
                    for (MakeFormMonthShipmentsInfoBean.DataBean dataBean1 : data.getData()) {
                        // Each count arrives as text containing a dot, such as "120.0"; only the
                        // part before the first dot is parsed, so any fraction is dropped. The
                        // text must contain a dot, because without one indexOf returns -1 and
                        // substring throws.
                        firstTenDaysTotal += Long.valueOf(dataBean1.getFirstTenDaysNumber().substring(0, dataBean1.getFirstTenDaysNumber().indexOf(".")));
                        middleTenDaysTotal += Long.valueOf(dataBean1.getMiddleTenDaysNumber().substring(0, dataBean1.getMiddleTenDaysNumber().indexOf(".")));
                        lastTenDaysTotal += Long.valueOf(dataBean1.getLastTenDaysNumber().substring(0, dataBean1.getLastTenDaysNumber().indexOf(".")));
                    }
                    // The summary row is appended last, with its totals written in the same "N.0"
                    // form as the inputs. For example, bases sending "120.0" and "80.5" give
                    // "200.0".
                    dataBean.setBaseName("集团");
                    dataBean.setFirstTenDaysNumber(firstTenDaysTotal + ".0");
                    dataBean.setMiddleTenDaysNumber(middleTenDaysTotal + ".0");
                    dataBean.setLastTenDaysNumber(lastTenDaysTotal + ".0");
                    monthSendList.add(dataBean);
                    // mMonthSendBeans was cleared at the start of this branch, so the adapter now
                    // holds every base row followed by the group row.
                    mMonthSendBeans.addAll(monthSendList);
                    makeFormMonthSendListAdapter.notifyDataSetChanged();
                    getView().getContract().setMonthSendData(data.getData());
                } else {
                    ToastUtil.showToast(getView(), data.getInfo());
                }
            }

            //各工厂  某月出车车型占比分析
            @Override
            public void responseBaseOutCarTypeInfoData(MakeFormBaseOutCarTypeInfoBean data) {
                if (data.getCode() == 200) {
                    // This handler and the next only forward data to the view on code 200, with no
                    // list refresh; empty data is passed on unchanged.
                    getView().getContract().setBaseOutCarTypeInfoData(data.getData());
                } else {
                    ToastUtil.showToast(getView(), data.getInfo());
                }
            }

            //各工厂  某月出车车型占比分析    同比相关
            @Override
            public void responseBaseOutCarTypeYOYAnalysisData(MakeFormBaseOutCarTypeYOYAnalysisBean data) {
                if (data.getCode() == 200) {
                    getView().getContract().setBaseOutCarTypeYOYAnalysisData(data.getData());
                } else {
                    ToastUtil.showToast(getView(), data.getInfo());
                }
            }
        };
    }


}
