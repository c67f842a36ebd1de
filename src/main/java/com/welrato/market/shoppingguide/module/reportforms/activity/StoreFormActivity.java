/*
 * Shows a store report screen where period buttons and a month picker request summary figures, two
 * tab indicators switch the proportion and level lists, and charts plus a table display the
 * results. Work is split with a presenter. onCreate binds the views and then calls
 * presenter.init(). User actions call request methods on presenter.getContract(), and results come
 * back through the contract View built in getContract, whose callbacks turn bean lists into chart
 * options through the static builders. The static builders map arrays to AAOptions and touch no
 * activity state. The two table formats run for each cell the table draws, and their row
 * arithmetic assumes every area fills three consecutive rows, which setCreateStoreCostList always
 * produces.
 */
package com.welrato.market.shoppingguide.module.reportforms.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.blankj.utilcode.util.TimeUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartView;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAPie;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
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
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBaseView;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpView;
import com.welrato.market.shoppingguide.module.reportforms.presenter.StoreFormPresenter;
import com.welrato.market.shoppingguide.module.reportforms.table.StoreFormCreateStoreTable;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.RightDrawableCenterTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Activity that binds the report views and hands the presenter a contract View whose callbacks
 * write into them; it also handles every click on the screen and serves as the MvpView.
 */
public class StoreFormActivity extends MvpBaseView<StoreFormPresenter, StoreFormContract.View> implements View.OnClickListener, MvpView {

    /**
     * Shows the month as yyyy.MM: the current month after setTitle, or the month picked in the
     * dialog opened from this view.
     */
    private RightDrawableCenterTextView tvDate;
    private TextView tvTabTitle, tvMonth, tvQuarter, tvYear;            // 门店分析
    private TextView tvStoreNumberValue, tvDistributorAmountValue, tvGuideNumberValue, tvOwnerValue; // 门店分析
    private TextView tvProductionCostsValue, tvCostValue, tvGrossProfitValue;                       // 门店分析
    private MagicIndicator miStoreProportion, miStoreLevel;                                         // 门店占比 顶部导航栏
    /**
     * Five chart views; each is redrawn through aa_drawChartWithChartOptions whenever its matching
     * contract callback delivers data.
     */
    private AAChartView aacvStoreProportion, aacvTypeProportion, aacvStoreLevelTop, aacvStoreLevelUp, aacvCreateStore;// 饼状图 店铺占比、品类占比、门店等级占比
    private RecyclerView rvStoreProportion, rvTypeProportion, rvStoreLevelTop, rvStoreLevelUp;// 门店占比列表
    /**
     * Filled and styled in setCreateStoreCostList, which also sets its height from the number of
     * rows.
     */
    private SmartTable stCreateStore;   // 新建门店费用表格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Click listeners are registered on view ids before initView1 binds the fields, so they do
        // not depend on the fields; onClick reads tvMonth and the other period views, which
        // initView1 binds before any click can arrive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_form);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_month).setOnClickListener(this);
        findViewById(R.id.tv_quarter).setOnClickListener(this);
        findViewById(R.id.tv_year).setOnClickListener(this);
        findViewById(R.id.tv_date).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        initView1();

        // initView1 must run first, otherwise these RecyclerView fields are still null here; the
        // type-proportion list gets 0 where the other three get 10.
        RecyclerViewUtils.initRecyclerView(this, rvStoreProportion, 10, R.color.white);
        RecyclerViewUtils.initRecyclerView(this, rvTypeProportion, 0, R.color.white);
        RecyclerViewUtils.initRecyclerView(this, rvStoreLevelTop, 10, R.color.white);
        RecyclerViewUtils.initRecyclerView(this, rvStoreLevelUp, 10, R.color.white);

        // Runs last, after every view field is bound, because the contract callbacks it may
        // trigger write straight into those fields.
        presenter.init();
    }

    /**
     * Looks up every view the contract callbacks and click handler touch, grouped as the summary
     * block, the proportion section, the level section and the new-store cost section.
     */
    private void initView1() {
        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvMonth = findViewById(R.id.tv_month);
        tvQuarter = findViewById(R.id.tv_quarter);
        tvYear = findViewById(R.id.tv_year);
        tvDate = findViewById(R.id.tv_date);
        tvStoreNumberValue = findViewById(R.id.tv_store_number_value);
        tvDistributorAmountValue = findViewById(R.id.tv_distributor_amount_value);
        tvGuideNumberValue = findViewById(R.id.tv_guide_number_value);
        tvOwnerValue = findViewById(R.id.tv_owner_value);
        tvProductionCostsValue = findViewById(R.id.tv_production_costs_value);
        tvCostValue = findViewById(R.id.tv_cost_value);
        tvGrossProfitValue = findViewById(R.id.tv_gross_profit_value);

        miStoreProportion = findViewById(R.id.mi_store_proportion);
        aacvStoreProportion = findViewById(R.id.aacv_store_proportion);
        rvStoreProportion = findViewById(R.id.rv_store_proportion);
        aacvTypeProportion = findViewById(R.id.aacv_type_proportion);
        rvTypeProportion = findViewById(R.id.rv_type_proportion);

        miStoreLevel = findViewById(R.id.mi_store_level);
        aacvStoreLevelTop = findViewById(R.id.aacv_store_level_top);
        rvStoreLevelTop = findViewById(R.id.rv_store_level_top);
        aacvStoreLevelUp = findViewById(R.id.aacv_store_level_up);
        rvStoreLevelUp = findViewById(R.id.rv_store_level_up);

        aacvCreateStore = findViewById(R.id.aacv_create_store);
        stCreateStore = findViewById(R.id.st_create_store);
    }

    /**
     * 门店占比 饼状图
     *
     * @param storeProportionList 门店列表
     * @return 门店占比 饼状图 参数
     */
    public static AAOptions storeProportionPieChart(Object[][] storeProportionList) {
        // Pie options for store share per area: each row of storeProportionList is a {name, count}
        // pair, e.g. {"A", 12}, and colors cycle through the ten-entry theme in slice order.
        AAChartModel aaChartModel= new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#F0C069","#FED574","#FAB317","#F5D621","#C7E25F","#99D74D","#3BC899","#848484","#BD9449","#777878"});
        // Legend and data labels are off, so names and numbers appear only in the tooltip;
        // innerSize 40% draws a ring rather than a full disc.
        AAOptions aaOptions = aaChartModel
                .legendEnabled(false)
                .dataLabelsEnabled(false)
                .series(new AAPie[]{
                        new AAPie()
                                .name("")
                                .innerSize("40%")
                                .size(180f)
                                .data(
                                        storeProportionList
                                ),
                })
                .aa_toAAOptions();
        // The JavaScript formatter runs inside the chart and shows the slice name in bold, the
        // store count after the 门店 label, and the share after the 占比 label with two decimals, e.g.
        // 12 of 48 stores shows 25.00%.
        aaOptions.tooltip
                .shared(false)
                .formatter(" function () {\n" +
                        "                return '<b>'\n" +
                        "                + this.point.name\n" +
                        "                + '</b><br/>'\n" +
                        "                + '门店'\n" +
                        "                + ': '\n" +
                        "                + this.y\n" +
                        "                + '<br/>'\n" +
                        "                + '占比'\n" +
                        "                + ': '\n" +
                        "                + this.point.percentage.toFixed(2)\n" +
                        "                + '% '\n" +
                        "        }")
                .valueDecimals(2);
        // The caller passes this to aa_drawChartWithChartOptions; nothing is cached, so each call
        // builds a fresh options object.
        return aaOptions;
    }

    /**
     * 品类占比 提示
     *
     * @param categories          类目
     * @param directBusinessValue 直营
     * @param twoNetValue         二网
     * @param counts              图表长度
     * @return 品类占比-提示 图表参数
     */
    public static AAOptions typeProportionChartTooltip(String[] categories, Object[] directBusinessValue, Object[] twoNetValue, int counts) {
        // Column chart for category share per zone, with one bar for 直营 and one for 二网 per
        // category.
        AAChartModel aaChartModel = new AAChartModel()
                .colorsTheme(new String[]{"#FAB317", "#848484", "#BD9449", "#777878"})
                .chartType("column");

        // The two series carry different stack keys, so with normal stacking each category gets
        // two separate columns instead of one column holding both values.
        AAOptions aaOptions = aaChartModel
                .legendEnabled(false)
                .stacking("normal")
                .yAxisVisible(true)
                .yAxisLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(counts * 55)
                        .scrollPositionX(0.1f))
                .categories(categories)
                .dataLabelsEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("直营")
                                .data(directBusinessValue)
                                .stack("male"),
                        new AASeriesElement()
                                .name("二网")
                                .data(twoNetValue)
                                .stack("female"),
                })
                .aa_toAAOptions();
        // Tooltip shows the category (this.x) in bold, then the series name and its value; shared
        // is false, so hovering reports one bar at a time.
        aaOptions.tooltip
                .shared(false)
                .formatter("function () {\n" +
                        "                return '<b>'\n" +
                        "                + this.x\n" +
                        "                + '</b><br/>'\n" +
                        "                + this.series.name\n" +
                        "                + ': '\n" +
                        "                + this.y\n" +
                        "     }");
        return aaOptions;
    }

    /**
     * 门店等级-前8占比 饼状图
     *
     * @param typeNameList 门类等级列表
     * @return 门店占比 饼状图 参数
     */
    public static AAOptions storeLevelTopPieChart(Object[][] typeNameList) {
        // Same ring-pie layout as storeProportionPieChart but drawn at size 120 with its own
        // ten-color theme; rows are {area name, count} pairs.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#F0C069", "#FED574", "#FAB317", "#F5D621", "#C7E25F", "#99D74D", "#3BC899", "#37C0DD", "#848484", "#C6C6C6"});

        AAOptions aaOptions = aaChartModel
                .legendEnabled(false)
                .dataLabelsEnabled(false)
                .series(new AAPie[]{
                        new AAPie()
                                .name("")
                                .innerSize("40%")
                                .size(120f)
                                .data(
                                        typeNameList
                                ),
                })
                .aa_toAAOptions();
        // Same tooltip script as the store share pie: slice name, count after 门店 and percentage to
        // two decimals after 占比.
        aaOptions.tooltip
                .shared(false)
                .formatter(" function () {\n" +
                        "                return '<b>'\n" +
                        "                + this.point.name\n" +
                        "                + '</b><br/>'\n" +
                        "                + '门店'\n" +
                        "                + ': '\n" +
                        "                + this.y\n" +
                        "                + '<br/>'\n" +
                        "                + '占比'\n" +
                        "                + ': '\n" +
                        "                + this.point.percentage.toFixed(2)\n" +
                        "                + '% '\n" +
                        "        }")
                .valueDecimals(2);
        return aaOptions;
    }

    /**
     * 门店等级-前8占比 饼状图
     *
     * @param typeNameList 门类等级列表
     * @return 门店占比 饼状图 参数
     */
    public static AAOptions storeLevelUpPieChart(Object[][] typeNameList) {
        // Second level pie, drawn at size 100 with a theme that differs from the top-level pie
        // only in its last two colors.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#F0C069", "#FED574", "#FAB317", "#F5D621", "#C7E25F", "#99D74D", "#3BC899", "#37C0DD", "#BD9449", "#777878"});

        AAOptions aaOptions = aaChartModel
                .legendEnabled(false)
                .dataLabelsEnabled(false)
                .series(new AAPie[]{
                        new AAPie()
                                .name("")
                                .innerSize("40%")
                                .size(100f)
                                .data(
                                        typeNameList
                                ),
                })
                .aa_toAAOptions();
        // Tooltip matches the other pies, so every pie on the screen reports count and percentage
        // the same way.
        aaOptions.tooltip
                .shared(false)
                .formatter(" function () {\n" +
                        "                return '<b>'\n" +
                        "                + this.point.name\n" +
                        "                + '</b><br/>'\n" +
                        "                + '门店'\n" +
                        "                + ': '\n" +
                        "                + this.y\n" +
                        "                + '<br/>'\n" +
                        "                + '占比'\n" +
                        "                + ': '\n" +
                        "                + this.point.percentage.toFixed(2)\n" +
                        "                + '% '\n" +
                        "        }")
                .valueDecimals(2);
        return aaOptions;
    }

    /**
     * 新建门店费用分析 提示
     *
     * @param categories       类目
     * @param companyBearValue 公司
     * @param customerBearValue        客户
     * @param counts           图表长度
     * @return 新建门店费用分析-提示 图表参数
     */
    public static AAOptions createStoreChartTooltip(String[] categories, Object[] companyBearValue, Object[] customerBearValue, int counts) {
        // Column chart for new-store cost per area, built like typeProportionChartTooltip but with
        // series named 公司承担 and 个人承担.
        AAChartModel aaChartModel = new AAChartModel()
                .colorsTheme(new String[]{"#FAB317", "#848484", "#BD9449", "#777878"})
                .chartType("column");

        AAOptions aaOptions = aaChartModel
                .legendEnabled(false)
                .stacking("normal")
                .yAxisVisible(true)
                .yAxisLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(counts * 55)
                        .scrollPositionX(0.1f))
                .categories(categories)
                .dataLabelsEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("公司承担")
                                .data(companyBearValue)
                                .stack("male"),
                        new AASeriesElement()
                                .name("个人承担")
                                .data(customerBearValue)
                                .stack("female"),
                })
                .aa_toAAOptions();
        // Shows the area name, which series was hovered and its amount; values arrive as Doubles
        // parsed from the bean strings.
        aaOptions.tooltip
                .shared(false)
                .formatter("function () {\n" +
                        "                return '<b>'\n" +
                        "                + this.x\n" +
                        "                + '</b><br/>'\n" +
                        "                + this.series.name\n" +
                        "                + ': '\n" +
                        "                + this.y\n" +
                        "     }");
        return aaOptions;
    }

    @Override
    public StoreFormPresenter getPresenter() {
        // Returns a new presenter on every call; any state lives in whichever instance the base
        // class keeps.
        return new StoreFormPresenter();
    }

    @Override
    public StoreFormContract.View getContract() {
        // Every method of this anonymous View runs when the presenter delivers data or tab
        // changes, and each writes only into views already bound by initView1.
        return new StoreFormContract.View() {
            @Override
            public void initStoreProportionMiTab(CommonNavigator commonNavigator) {
                miStoreProportion.setNavigator(commonNavigator);
            }

            @Override
            public void onStoreProportionMiTabChange(int i) {
                // No ViewPager is attached, so the indicator is moved by hand: onPageSelected
                // marks the tab and onPageScrolled with zero offset places the highlight on it.
                miStoreProportion.onPageSelected(i);
                miStoreProportion.onPageScrolled(i, 0, 0);
                // Each tab index goes to getStoreProportionList as a string, "0" to "2"; the pie
                // is shown only for tab 0, and tabs 1 and 2 hide it with GONE so it takes no
                // space; any other index only moves the indicator.
                switch (i) {
                    case 0:
                        presenter.getContract().getStoreProportionList("0");
                        aacvStoreProportion.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        presenter.getContract().getStoreProportionList("1");
                        aacvStoreProportion.setVisibility(View.GONE);
                        break;
                    case 2:
                        presenter.getContract().getStoreProportionList("2");
                        aacvStoreProportion.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void setStoreProportionAdapter(StoreFormStoreProportionListAdapter mStoreFormStoreProportionListAdapter) {
                // The presenter owns and fills the adapter; this just attaches it to the list.
                rvStoreProportion.setAdapter(mStoreFormStoreProportionListAdapter);
            }

            @Override
            public void setTypeProportionAdapter(StoreFormTypeProportionListAdapter mStoreFormTypeProportionListAdapter) {
                rvTypeProportion.setAdapter(mStoreFormTypeProportionListAdapter);
            }

            @Override
            public void initStoreLevelMiTab(CommonNavigator commonNavigator) {
                // Same pattern as the proportion navigator, for the store-level section.
                miStoreLevel.setNavigator(commonNavigator);
            }

            @Override
            public void onStoreLevelMiTabChange(int i) {
                // Same manual indicator sync as onStoreProportionMiTabChange, with four tabs
                // mapped to "0" to "3" for getStoreLevelList; the charts are not hidden here for
                // any tab.
                miStoreLevel.onPageSelected(i);
                miStoreLevel.onPageScrolled(i, 0, 0);
                switch (i) {
                    case 0:
                        presenter.getContract().getStoreLevelList("0");
                        break;
                    case 1:
                        presenter.getContract().getStoreLevelList("1");
                        break;
                    case 2:
                        presenter.getContract().getStoreLevelList("2");
                        break;
                    case 3:
                        presenter.getContract().getStoreLevelList("3");
                        break;
                }
            }

            @Override
            public void setStoreLevelTopAdapter(StoreFormStoreLevelTopAdapter mStoreFormStoreLevelTopAdapter) {
                rvStoreLevelTop.setAdapter(mStoreFormStoreLevelTopAdapter);
            }

            @Override
            public void setStoreLevelUpAdapter(StoreFormStoreLevelUpAdapter mStoreFormStoreLevelUpAdapter) {
                rvStoreLevelUp.setAdapter(mStoreFormStoreLevelUpAdapter);
            }

            @Override
            public void setTitle(String date) {
                // The argument only sets the tab title; tvDate is always reset to the current
                // month, whatever the presenter passes.
                tvTabTitle.setText(date);
                tvDate.setText(TimeUtils.date2String(new Date(), "yyyy.MM"));
            }

            @Override
            public void setStoreAnalysisData(StoreFormStoreAnalysisBean.DataBean dataBean) {
                // A null bean leaves whatever text the fields already show; the values are set as
                // strings exactly as delivered, and the three lower fields receive the
                // fresh-distributor, fresh-store and eliminate-store amounts.
                if (dataBean != null) {
                    tvStoreNumberValue.setText(dataBean.getStoreAmount());
                    tvDistributorAmountValue.setText(dataBean.getDistributorAmount());
                    tvGuideNumberValue.setText(dataBean.getGuideAmount());
                    tvOwnerValue.setText(dataBean.getOwnerAmount());
                    tvProductionCostsValue.setText(dataBean.getFreshDistributorAmount());
                    tvCostValue.setText(dataBean.getFreshStoreAmount());
                    tvGrossProfitValue.setText(dataBean.getEliminateStoreAmount());
                }
            }

            @Override
            public void setStoreProportionList(List<StoreFormStorePercentBean.DataBean> storePercentBeanList) {
                // A null or empty list draws a single 未知 slice with value 0 instead of leaving the
                // previous chart on screen.
                if (storePercentBeanList != null && storePercentBeanList.size() > 0) {
                    // Only the first ten areas become slices, e.g. a list of 14 gives 10 slices,
                    // matching the ten colors in the pie theme.
                    if (storePercentBeanList.size() > 10) {
                        Object[][] object = new Object[10][];
                        for (int i = 0; i < storePercentBeanList.size() && i <= 9; i++) {
                            // Integer.parseInt throws NumberFormatException if a store amount is
                            // empty or not a whole number, e.g. "12.5", which aborts the redraw.
                            object[i] = new Object[]{storePercentBeanList.get(i).getAreaName(), Integer.parseInt(storePercentBeanList.get(i).getStoreAmount())};
                        }
                        aacvStoreProportion.aa_drawChartWithChartOptions(storeProportionPieChart(object));
                    } else {
                        // Ten or fewer entries map one to one, e.g. 3 areas give a 3-row array.
                        Object[][] object = new Object[storePercentBeanList.size()][];
                        for (int i = 0; i < storePercentBeanList.size(); i++) {
                            object[i] = new Object[]{storePercentBeanList.get(i).getAreaName(), Integer.parseInt(storePercentBeanList.get(i).getStoreAmount())};
                        }
                        aacvStoreProportion.aa_drawChartWithChartOptions(storeProportionPieChart(object));
                    }
                } else {
                    aacvStoreProportion.aa_drawChartWithChartOptions(storeProportionPieChart(new Object[][]{{"未知", 0}}));
                }
            }

            @Override
            public void setTypeProportionList(List<StoreFormTypePercentBean.DataBean> typePercentBeanList) {
                // A null or empty list redraws nothing, so the previous column chart stays on
                // screen, unlike the pie callbacks, which draw a placeholder.
                if (typePercentBeanList != null && typePercentBeanList.size() > 0) {
                    String[] categories = new String[typePercentBeanList.size()];
                    Object[] directBusinessList = new Object[typePercentBeanList.size()];
                    Object[] typeNameList = new Object[typePercentBeanList.size()];
                    for (int i = 0; i < typePercentBeanList.size(); i++) {
                        categories[i] = typePercentBeanList.get(i).getWarZoneName();
                        // Both counts are parsed with Integer.parseInt and throw on non-integer
                        // text; typeNameList holds the 二网 values that become the second series.
                        directBusinessList[i] = Integer.parseInt(typePercentBeanList.get(i).getDirectBusiness());
                        typeNameList[i] = Integer.parseInt(typePercentBeanList.get(i).getTwoNet());
                    }
                    // The list size is passed as counts, so the scrollable width is 55 per zone.
                    aacvTypeProportion.aa_drawChartWithChartOptions(typeProportionChartTooltip(categories, directBusinessList, typeNameList, typePercentBeanList.size()));
                }
            }

            @Override
            public void setStoreLevelList(List<StoreFormStoreLevelBean.DataBean> storeLevelBeanList) {
                // A null or empty list draws a 未知 slice with value 0 on both level pies.
                if (storeLevelBeanList != null && storeLevelBeanList.size() > 0) {
                    // More than eight areas are cut to the first eight, e.g. 12 areas give 8
                    // slices in each pie; the loop stops at index 7.
                    if (storeLevelBeanList.size() > 8) {
                        Object[][] storeLevelTopObject = new Object[10][];
                        Object[][] storeLevelUpObject = new Object[10][];
                        for (int i = 0; i < storeLevelBeanList.size() && i <= 7; i++) {
                            // Both pies share the same area names; the first takes the top-store
                            // amount and the second the high-store amount, each parsed with
                            // Integer.parseInt.
                            storeLevelTopObject[i] = new Object[]{storeLevelBeanList.get(i).getAreaName(), Integer.parseInt(storeLevelBeanList.get(i).getTopStoreAmount())};
                            storeLevelUpObject[i] = new Object[]{storeLevelBeanList.get(i).getAreaName(), Integer.parseInt(storeLevelBeanList.get(i).getHighStoreAmount())};
                        }
                        aacvStoreLevelTop.aa_drawChartWithChartOptions(storeLevelTopPieChart(storeLevelTopObject));
                        aacvStoreLevelUp.aa_drawChartWithChartOptions(storeLevelUpPieChart(storeLevelUpObject));
                    } else {
                        // Eight or fewer areas are copied one to one into both arrays.
                        Object[][] storeLevelTopObject = new Object[storeLevelBeanList.size()][];
                        Object[][] storeLevelUpObject = new Object[storeLevelBeanList.size()][];
                        for (int i = 0; i < storeLevelBeanList.size(); i++) {
                            storeLevelTopObject[i] = new Object[]{storeLevelBeanList.get(i).getAreaName(), Integer.parseInt(storeLevelBeanList.get(i).getTopStoreAmount())};
                            storeLevelUpObject[i] = new Object[]{storeLevelBeanList.get(i).getAreaName(), Integer.parseInt(storeLevelBeanList.get(i).getHighStoreAmount())};
                        }
                        aacvStoreLevelTop.aa_drawChartWithChartOptions(storeLevelTopPieChart(storeLevelTopObject));
                        aacvStoreLevelUp.aa_drawChartWithChartOptions(storeLevelUpPieChart(storeLevelUpObject));
                    }
                } else {
                    aacvStoreLevelTop.aa_drawChartWithChartOptions(storeLevelTopPieChart(new Object[][]{{"未知", 0}}));
                    aacvStoreLevelUp.aa_drawChartWithChartOptions(storeLevelUpPieChart(new Object[][]{{"未知", 0}}));
                }
            }

            @Override
            public void setCreateStoreCostList(List<StoreFormCreateStoreCostBean.DataBean> createStoreCostBeanList) {
                // Table rows are built fresh on each call and replace the table's data wholesale
                // at setData below.
                List<StoreFormCreateStoreTable> data = new ArrayList<>();   // 列表数据
                if (createStoreCostBeanList != null && createStoreCostBeanList.size() > 0) {
                    data.clear();
                    String[] categories = new String[createStoreCostBeanList.size()];
                    Object[] companyBearAmountList = new Object[createStoreCostBeanList.size()];
                    Object[] customerBearAmountList = new Object[createStoreCostBeanList.size()];
                    // Each area yields three table rows in order: the first year entry, the second
                    // year entry and a 同比 comparison row, so 2 areas give 6 rows; the background
                    // and text formats rely on this three-row rhythm.
                    for (int i = 0; i < createStoreCostBeanList.size(); i++) {
                        categories[i] = createStoreCostBeanList.get(i).getAreaName();
                        // The chart takes both the company share and the individual share from
                        // entry 0. Amounts go through Double.parseDouble and throw on
                        // non-numeric text. Entries past index 1 are ignored.
                        if (createStoreCostBeanList.get(i).getData() != null && createStoreCostBeanList.get(i).getData().size() >= 2) {
                            companyBearAmountList[i] = Double.parseDouble(createStoreCostBeanList.get(i).getData().get(0).getCompanyBearAmount());
                            customerBearAmountList[i] = Double.parseDouble(createStoreCostBeanList.get(i).getData().get(0).getCustomerBearAmount());
                            data.add(new StoreFormCreateStoreTable(createStoreCostBeanList.get(i).getAreaName(),
                                    createStoreCostBeanList.get(i).getData().get(0).getYear(),
                                    createStoreCostBeanList.get(i).getData().get(0).getCostTotalAmount(),
                                    createStoreCostBeanList.get(i).getData().get(0).getCompanyBearAmount(),
                                    createStoreCostBeanList.get(i).getData().get(0).getCustomerBearAmount(),
                                    createStoreCostBeanList.get(i).getData().get(0).getCompanyBearPercent(),
                                    createStoreCostBeanList.get(i).getData().get(0).getRenovationGrossArea(),
                                    createStoreCostBeanList.get(i).getData().get(0).getSquareUnitPrice(),
                                    createStoreCostBeanList.get(i).getData().get(0).getCostAverage()));
                            data.add(new StoreFormCreateStoreTable(createStoreCostBeanList.get(i).getAreaName(),
                                    createStoreCostBeanList.get(i).getData().get(1).getYear(),
                                    createStoreCostBeanList.get(i).getData().get(1).getCostTotalAmount(),
                                    createStoreCostBeanList.get(i).getData().get(1).getCompanyBearAmount(),
                                    createStoreCostBeanList.get(i).getData().get(1).getCustomerBearAmount(),
                                    createStoreCostBeanList.get(i).getData().get(1).getCompanyBearPercent(),
                                    createStoreCostBeanList.get(i).getData().get(1).getRenovationGrossArea(),
                                    createStoreCostBeanList.get(i).getData().get(1).getSquareUnitPrice(),
                                    createStoreCostBeanList.get(i).getData().get(1).getCostAverage()));
                        } else {
                            // When year data is null or has fewer than two entries, the chart gets
                            // 0.0 for both shares and the table gets two rows of "0" strings,
                            // which keeps the three-rows-per-area layout intact.
                            companyBearAmountList[i] = 0.0;
                            customerBearAmountList[i] = 0.0;
                            data.add(new StoreFormCreateStoreTable(createStoreCostBeanList.get(i).getAreaName(),
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0"));
                            data.add(new StoreFormCreateStoreTable(createStoreCostBeanList.get(i).getAreaName(),
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0"));
                        }
                        // The 同比 row goes in the year column and the area-level percentage fields
                        // fill the rest; getTextColor later parses these cells as numbers once the
                        // % is stripped.
                        data.add(new StoreFormCreateStoreTable(createStoreCostBeanList.get(i).getAreaName(),
                                "同比",
                                createStoreCostBeanList.get(i).getCostTotalAmountPercent(),
                                createStoreCostBeanList.get(i).getCompanyBearAmountPercent(),
                                createStoreCostBeanList.get(i).getCustomerBearAmountPercent(),
                                createStoreCostBeanList.get(i).getCompanyBearPercentPercent(),
                                createStoreCostBeanList.get(i).getRenovationGrossAreaPercent(),
                                createStoreCostBeanList.get(i).getSquareUnitPricePercent(),
                                createStoreCostBeanList.get(i).getCostAveragePercent()));
                    }
                    // Area count sets the chart width at 55 per area, e.g. 5 areas give 275.
                    aacvCreateStore.aa_drawChartWithChartOptions(createStoreChartTooltip(categories, companyBearAmountList, customerBearAmountList, createStoreCostBeanList.size()));
                } else {
                    data.clear();
                    // An empty or null list draws one 未知 column of zero height for each series and
                    // leaves the table with no rows.
                    aacvCreateStore.aa_drawChartWithChartOptions(createStoreChartTooltip(new String[]{"未知"}, new Object[]{0.0}, new Object[]{0.0}, 1));
                }
                // Freezes the header row and column while scrolling, hides row and column index
                // sequences and the table title, so only column titles and data show.
                stCreateStore.getConfig().setFixedYSequence(true);
                stCreateStore.getConfig().setFixedXSequence(true);
                stCreateStore.getConfig().setShowYSequence(false);
                stCreateStore.getConfig().setShowXSequence(false);
                stCreateStore.getConfig().setShowTableTitle(false);
                stCreateStore.setData(data);
                // Column titles get the fill from backgroundFormatT and the text style set next;
                // content cells take color from backgroundFormat.
                stCreateStore.getConfig().setColumnTitleBackground(backgroundFormatT);
                stCreateStore.getConfig().setColumnTitleStyle(new FontStyle(DimenUtils.dip2px(StoreFormActivity.this, 14), Color.BLACK));
                stCreateStore.getConfig().setColumnTitleGridStyle(new LineStyle(0f, ContextCompat.getColor(StoreFormActivity.this, R.color.bg_color)));
                stCreateStore.getConfig().setColumnTitleVerticalPadding(20);
                stCreateStore.getConfig().setContentStyle(new FontStyle(DimenUtils.dip2px(StoreFormActivity.this, 12), Color.BLACK));
                stCreateStore.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                // Height grows with row count as rows × 25 + 30 dp, e.g. 6 rows give 180 dp and an
                // empty table gives 30 dp for the title row alone.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(StoreFormActivity.this, data.size() * 25 + 30));
                stCreateStore.setLayoutParams(params);
            }
        };
    }

    /**
     * Header background: fills each column-title rectangle solid with bg_color.
     */
    IBackgroundFormat backgroundFormatT = new IBackgroundFormat() {
        @Override
        public void drawBackground(Canvas c, Rect rect, Paint paint) {
            paint.setStyle(Paint.Style.FILL);

            paint.setColor(ContextCompat.getColor(StoreFormActivity.this, R.color.bg_color));
            c.drawRect(rect, paint);
        }
    };

    /**
     * Content cell colors; both methods use 0-based cell rows, hence the row + 1 in every test.
     */
    ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
        @Override
        public int getBackGroundColor(CellInfo cellInfo) {
            // In column 0 only rows with odd indexes (1, 3, 5, ...) get the tint.
            if (cellInfo.col == 0) {
                if ((cellInfo.row + 1) % 2 == 0) {
                    //偶数行 奇数行背景颜色不添加
                    return ContextCompat.getColor(StoreFormActivity.this, R.color.cfefcf9);
                }
            } else {
                // In the other columns rows are tinted in blocks of three: indexes 3–5, 9–11 and
                // so on, i.e. every second area, since each area takes three rows.
                if ((cellInfo.row + 1) % 6 == 4 || (cellInfo.row + 1) % 6 == 5 || (cellInfo.row + 1) % 6 == 0) {
                    return ContextCompat.getColor(StoreFormActivity.this, R.color.cfefcf9);
                }
            }
            // 0 is returned for every cell not matched above.
            return 0;
        }

        @Override
        public int getTextColor(CellInfo cellInfo) {
            // Only every third row, index 2, 5, 8, ..., is recolored; these are the 同比 rows that
            // setCreateStoreCostList appends for each area.
            if ((cellInfo.row + 1) % 3 == 0) {
                // For columns 2, 3, 5, 6 and 8 a value above 100 is green and below 100 is
                // cfe373f, e.g. "112.5%" parses to 112.5 and shows green; columns 4 and 7 below
                // use the opposite colors.
                if (cellInfo.col == 2 || cellInfo.col == 3 || cellInfo.col == 5 || cellInfo.col == 6 || cellInfo.col == 8) {
                    // The % sign is stripped before parsing; any text that is still not a number
                    // makes Double.parseDouble throw while the cell is drawn.
                    if (Double.parseDouble(cellInfo.value.replace("%","")) > 100) {
                        return ContextCompat.getColor(StoreFormActivity.this, R.color.green);
                    } else if (Double.parseDouble(cellInfo.value.replace("%","")) < 100) {
                        return ContextCompat.getColor(StoreFormActivity.this, R.color.cfe373f);
                    } else {
                        // Exactly 100 gets the neutral c63 color.
                        return ContextCompat.getColor(StoreFormActivity.this, R.color.c63);
                    }
                } else if (cellInfo.col == 4 || cellInfo.col == 7) {
                    if (Double.parseDouble(cellInfo.value.replace("%","")) > 100) {
                        return ContextCompat.getColor(StoreFormActivity.this, R.color.cfe373f);
                    } else if (Double.parseDouble(cellInfo.value.replace("%","")) < 100) {
                        return ContextCompat.getColor(StoreFormActivity.this, R.color.green);
                    } else {
                        return ContextCompat.getColor(StoreFormActivity.this, R.color.c63);
                    }
                } else {
                    // Columns 0 and 1 in comparison rows, the area name and the 同比 label, always
                    // get c63.
                    return ContextCompat.getColor(StoreFormActivity.this, R.color.c63);
                }
            }
            // All other rows keep the default text color from the base format.
            return super.getTextColor(cellInfo);
        }
    };

    @Override
    public void onClick(View view) {
        // Each period button restyles all four selectors so exactly one looks selected, then asks
        // the presenter for summary data with a period code.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_month:
                // Month is the leftmost selector, so it alone uses the left-cornered drawables;
                // the others use the _unleft variants.
                tvMonth.setTextColor(Color.parseColor("#E9B258"));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
                tvQuarter.setTextColor(Color.parseColor("#333333"));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvYear.setTextColor(Color.parseColor("#333333"));
                tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvDate.setTextColor(Color.parseColor("#333333"));
                tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                // Month, quarter and year send codes "0", "1" and "2", each with the current month
                // as yyyy-MM.
                presenter.getContract().getStoreAnalysisData("0", TimeUtils.date2String(new Date(), "yyyy-MM"));
                break;
            case R.id.tv_quarter:
                tvMonth.setTextColor(Color.parseColor("#333333"));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg));
                tvQuarter.setTextColor(Color.parseColor("#E9B258"));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
                tvYear.setTextColor(Color.parseColor("#333333"));
                tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvDate.setTextColor(Color.parseColor("#333333"));
                tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                presenter.getContract().getStoreAnalysisData("1", TimeUtils.date2String(new Date(), "yyyy-MM"));
                break;
            case R.id.tv_year:
                tvMonth.setTextColor(Color.parseColor("#333333"));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg));
                tvQuarter.setTextColor(Color.parseColor("#333333"));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvYear.setTextColor(Color.parseColor("#E9B258"));
                tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
                tvDate.setTextColor(Color.parseColor("#333333"));
                tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                presenter.getContract().getStoreAnalysisData("2", TimeUtils.date2String(new Date(), "yyyy-MM"));
                break;
            case R.id.tv_date:
                tvMonth.setTextColor(Color.parseColor("#333333"));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg));
                tvQuarter.setTextColor(Color.parseColor("#333333"));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvYear.setTextColor(Color.parseColor("#333333"));
                tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvDate.setTextColor(Color.parseColor("#E9B258"));
                tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
                // Calendar months are zero-based, so month 0 is January; the picker range runs
                // from the first day of that fixed year up to the current moment.
                Calendar startData = Calendar.getInstance();
                startData.set(2022, 0, 1);
                // A new picker is built on every click; it is not kept in a field.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调
                        // The view shows the chosen month as yyyy.MM while the request sends
                        // yyyy-MM with period code "3".
                        tvDate.setText(TimeUtils.date2String(date, "yyyy.MM"));
                        presenter.getContract().getStoreAnalysisData("3", TimeUtils.date2String(date, "yyyy-MM"));
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                        .setRangDate(startData, Calendar.getInstance())
                        .setDate(Calendar.getInstance())
                        .setTitleText("请选择门店分析月份")
                        .build();
                pvTime.show();
                break;
            case R.id.tv_more:
                // Opens the detail screen with no extras, so it loads its own data.
                Intent intent = new Intent(StoreFormActivity.this, StoreFormProportionMoreActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
