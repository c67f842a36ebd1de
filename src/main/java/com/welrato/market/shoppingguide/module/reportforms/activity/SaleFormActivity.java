/*
 * Shows a sales report screen built from charts and tables, and turns taps and tab changes into
 * presenter requests whose answers come back through the anonymous contract View from getContract.
 * onCreate looks up every view before it wires click listeners and calls presenter.init, so any
 * callback that init triggers finds its fields already set. Period buttons and the month picker
 * set mDateType and mDateStr. The upper indicator sets mStatusType. These three values feed each
 * car-type request, and setAnalysisOfCarTypeList reads mStatusType again to label its chart. The
 * ranking table is driven by mSortDesc, mRankingStatusType, mRankingMethod and lookMore. Each
 * ranking request resends all of them, so a change to one keeps the others.
 */
package com.welrato.market.shoppingguide.module.reportforms.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartView;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAPie;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfCarBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfProductTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormBusinessGoalBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormLastAndThisYearSalesBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesAnalysisRankingBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesBasicBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.SaleFormContract;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBaseView;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpView;
import com.welrato.market.shoppingguide.module.reportforms.presenter.SaleFormPresenter;
import com.welrato.market.shoppingguide.module.reportforms.table.SaleFormBusinessGoalTable;
import com.welrato.market.shoppingguide.module.reportforms.table.SaleFormTop20InfoTable;
import com.welrato.market.shoppingguide.module.reportforms.util.SaleFormPopup;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.view.RightDrawableCenterTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SaleFormActivity extends MvpBaseView<SaleFormPresenter, SaleFormContract.View> implements View.OnClickListener, MvpView {

    /**
     * Scroll container; initView attaches the listener that swaps the header between the period
     * switches and tvTag.
     */
    private NestedScrollView nsView;

    /**
     * Header views; tvTag is shown in place of the four period switches once the lower sections
     * are on screen.
     */
    private TextView tvTabTitle, tvTag, tvMonth, tvQuarter, tvYear;
    private RightDrawableCenterTextView tvDate;

    //销量数据
    private TextView tvNumberValue, tvAmountValue, tvProductionCostsValue, tvCostValue, tvGrossProfitValue, tvEvbikeSProportion, tvEvbikeSNumber, tvEvbikeAProportion, tvEvbikeANumber,
            tvEvbikeBProportion, tvEvbikeBNumber, tvEvbikeCProportion, tvEvbikeCNumber, tvEvbikeDProportion, tvEvbikeDNumber;
    /**
     * Charts for the two-year column comparison, the car-type donut and the per-area goal lines,
     * drawn by the contract callbacks.
     */
    private AAChartView aacvSaleInfo, aacvEvbikeProportion, aacvBusinessGoal;
    /**
     * Indicator whose position 0, 1 or 2 becomes mStatusType in onMiTabChange.
     */
    private MagicIndicator miModelSelect;
    /**
     * Section containers that the scroll listener tests for visibility to decide which header to
     * show.
     */
    private ConstraintLayout clSaleTopTen, clTop20, clBusinessGoal;


    //主流车型/销量Top10数据
    private ProgressBar pbModel1, pbModel2, pbModel3, pbModel4, pbModel5, pbModel6, pbModel7, pbModel8, pbModel9, pbModel10;
    /**
     * Name and percent labels for the ten top-selling models; tvAacvValue holds the summed sales
     * of those ten.
     */
    private TextView tvModel1Name, tvModel1Popution, tvModel2Name, tvModel2Popution, tvModel3Name, tvModel3Popution, tvModel4Name, tvModel4Popution, tvModel5Name, tvModel5Popution,
            tvModel6Name, tvModel6Popution, tvModel7Name, tvModel7Popution, tvModel8Name, tvModel8Popution, tvModel9Name, tvModel9Popution, tvModel10Name, tvModel10Popution,
            tvAacvValue;
    private AAChartView aacvSaleTopTen;

    //经营目标进度跟踪情况数据
    private TextView tvLastYearBusinessGoal, tvThisYearBusinessGoal;
    /**
     * Table holding two rows per area, filled by setBusinessGoalList and shaded by
     * backgroundFormatGoal.
     */
    private SmartTable stGoal;

    //各台均达成情况
    private SmartTable stTop20Table;
    /**
     * tvRanking opens the ranking-method popup and shows the chosen item; tvUpOrDown toggles the
     * sort order.
     */
    private RightDrawableCenterTextView tvRanking, tvUpOrDown;
    private TextView tvMore;
    private LinearLayout llDate;

    /**
     * Indicator whose positions 0, 1 and 2 map to ranking status codes "0", "1" and "4".
     */
    private MagicIndicator miConditionSelect;


    /**
     * While true, setSalesAnalysisRankingList keeps only the first three areas; tv_more sets it to
     * false and nothing shown here sets it back.
     */
    private boolean lookMore = true;
    /**
     * Sent as the first argument of every ranking request; the tv_up_or_down handler switches it
     * between "0" and "1".
     */
    private String mSortDesc = "1";//0升序 1默认降序
    /**
     * Ranking status code taken from miConditionSelect; position 2 maps to "4", not "2".
     */
    private String mRankingStatusType = "0";
    /**
     * Index of the item picked in the ranking popup, kept as a string from "0" to "2".
     */
    private String mRankingMethod = "0";

    //主流车型/销量Top10 默认
    private String mDateType = "0";
    /**
     * Period code for car-type requests: "0" from tv_month, "1" from tv_quarter, "2" from tv_year
     * and "3" from a month chosen in the picker.
     */
    private String mDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
    /**
     * Reference month in "yyyy-MM" form; the current month until the picker replaces it.
     */
    private String mStatusType = "0";//0销量 1销售额 2毛利
    /**
     * Measure code for car-type requests. setAnalysisOfCarTypeList also reads it to pick labels,
     * so it must be updated before the matching request is sent.
     */
    private boolean upOrDown = false;//先升序


    /**
     * The content view must be set before initView1, because every lookup in it would otherwise
     * return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form);
        // Caches the views first, so the listeners below and any presenter callback can use the
        // fields.
        initView1();
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_month).setOnClickListener(this);
        findViewById(R.id.tv_quarter).setOnClickListener(this);
        findViewById(R.id.tv_year).setOnClickListener(this);
        findViewById(R.id.tv_date).setOnClickListener(this);
        findViewById(R.id.tv_ranking).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        findViewById(R.id.tv_up_or_down).setOnClickListener(this);
        // Starts the presenter after the listeners are attached. The contract callbacks fill in
        // the initial content.
        presenter.init();
        // Adds the scroll listener last; it needs nsView and the three section containers from
        // initView1.
        initView();
    }


    /**
     * Creates a new presenter on each call rather than returning a stored one.
     */
    @Override
    public SaleFormPresenter getPresenter() {
        return new SaleFormPresenter();
    }

    /**
     * Looks up each view once and stores it in a field. It must run after setContentView, and
     * before any callback that writes to these views.
     */
    private void initView1() {
        nsView = findViewById(R.id.ns_view);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvTag = findViewById(R.id.tv_tag);
        tvMonth = findViewById(R.id.tv_month);
        tvQuarter = findViewById(R.id.tv_quarter);
        tvYear = findViewById(R.id.tv_year);
        tvQuarter = findViewById(R.id.tv_quarter);
        tvYear = findViewById(R.id.tv_year);
        tvDate = findViewById(R.id.tv_date);


        //销量数据
        tvNumberValue = findViewById(R.id.tv_number_value);
        tvAmountValue = findViewById(R.id.tv_amount_value);
        tvProductionCostsValue = findViewById(R.id.tv_production_costs_value);
        tvCostValue = findViewById(R.id.tv_cost_value);
        tvGrossProfitValue = findViewById(R.id.tv_gross_profit_value);
        aacvSaleInfo = findViewById(R.id.aacv_sale_info);
        miModelSelect = findViewById(R.id.mi_model_select);
        aacvEvbikeProportion = findViewById(R.id.aacv_evbike_proportion);
        tvEvbikeSProportion = findViewById(R.id.tv_evbike_s_proportion);
        tvEvbikeSNumber = findViewById(R.id.tv_evbike_s_number);
        tvEvbikeAProportion = findViewById(R.id.tv_evbike_a_proportion);
        tvEvbikeANumber = findViewById(R.id.tv_evbike_a_number);
        tvEvbikeBProportion = findViewById(R.id.tv_evbike_b_proportion);
        tvEvbikeBNumber = findViewById(R.id.tv_evbike_b_number);
        tvEvbikeCProportion = findViewById(R.id.tv_evbike_c_proportion);
        tvEvbikeCNumber = findViewById(R.id.tv_evbike_c_number);
        tvEvbikeDProportion = findViewById(R.id.tv_evbike_d_proportion);
        tvEvbikeDNumber = findViewById(R.id.tv_evbike_d_number);

        //主流车型/销量Top10数据
        aacvSaleTopTen = findViewById(R.id.aacv_sale_top_ten);
        tvAacvValue = findViewById(R.id.tv_aacv_value);
        tvModel1Name = findViewById(R.id.tv_model1_name);
        pbModel1 = findViewById(R.id.pb_model1);
        tvModel1Popution = findViewById(R.id.tv_model1_popution);
        tvModel2Name = findViewById(R.id.tv_model2_name);
        pbModel2 = findViewById(R.id.pb_model2);
        tvModel2Popution = findViewById(R.id.tv_model2_popution);
        tvModel3Name = findViewById(R.id.tv_model3_name);
        pbModel3 = findViewById(R.id.pb_model3);
        tvModel3Popution = findViewById(R.id.tv_model3_popution);
        tvModel4Name = findViewById(R.id.tv_model4_name);
        pbModel4 = findViewById(R.id.pb_model4);
        tvModel4Popution = findViewById(R.id.tv_model4_popution);
        tvModel5Name = findViewById(R.id.tv_model5_name);
        pbModel5 = findViewById(R.id.pb_model5);
        tvModel5Popution = findViewById(R.id.tv_model5_popution);
        tvModel6Name = findViewById(R.id.tv_model6_name);
        pbModel6 = findViewById(R.id.pb_model6);
        tvModel6Popution = findViewById(R.id.tv_model6_popution);
        tvModel7Name = findViewById(R.id.tv_model7_name);
        pbModel7 = findViewById(R.id.pb_model7);
        tvModel7Popution = findViewById(R.id.tv_model7_popution);
        tvModel8Name = findViewById(R.id.tv_model8_name);
        pbModel8 = findViewById(R.id.pb_model8);
        tvModel8Popution = findViewById(R.id.tv_model8_popution);
        tvModel9Name = findViewById(R.id.tv_model9_name);
        pbModel9 = findViewById(R.id.pb_model9);
        tvModel9Popution = findViewById(R.id.tv_model9_popution);
        tvModel10Name = findViewById(R.id.tv_model10_name);
        pbModel10 = findViewById(R.id.pb_model10);
        tvModel10Popution = findViewById(R.id.tv_model10_popution);

        //经营目标进度跟踪情况数据
        aacvBusinessGoal = findViewById(R.id.aacv_business_goal);
        stGoal = findViewById(R.id.st_goal);
        tvLastYearBusinessGoal = findViewById(R.id.tv_last_year_business_goal);
        tvThisYearBusinessGoal = findViewById(R.id.tv_this_year_business_goal);

        //各台均达成情况
        tvRanking = findViewById(R.id.tv_ranking);
        miConditionSelect = findViewById(R.id.mi_condition_select);
        stTop20Table = findViewById(R.id.st_top_20_table);
        tvMore = findViewById(R.id.tv_more);
        tvUpOrDown = findViewById(R.id.tv_up_or_down);


        // The three section containers are used only by the scroll-visibility test in initView.
        clSaleTopTen = findViewById(R.id.cl_sale_top_ten);
        clBusinessGoal = findViewById(R.id.cl_business_goal);
        clTop20 = findViewById(R.id.cl_top_20);
        llDate = findViewById(R.id.ll_date);


    }

    /**
     * Shows tvTag and hides the period switches when the Top-10 section has left the screen and
     * the goal or ranking section is visible. In every other case it restores the switches.
     */
    private void initView() {
        nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Each scroll event runs up to three visibility checks, and each check also stores the
            // section's window y in its tag.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 销量Top10区域已滑出、后续区域可见时显示标签，隐藏日期切换
                if (!getLocalVisibleRect(SaleFormActivity.this, clSaleTopTen, oldScrollY) && (getLocalVisibleRect(SaleFormActivity.this, clBusinessGoal, oldScrollY) || getLocalVisibleRect(SaleFormActivity.this, clTop20, oldScrollY))) {
                    // Period switches are hidden here because tvTag takes their place while the
                    // lower sections are in view.
                    tvTag.setVisibility(View.VISIBLE);
                    tvMonth.setVisibility(View.GONE);
                    tvQuarter.setVisibility(View.GONE);
                    tvYear.setVisibility(View.GONE);
                    tvDate.setVisibility(View.GONE);
                } else {
                    tvTag.setVisibility(View.GONE);
                    tvMonth.setVisibility(View.VISIBLE);
                    tvQuarter.setVisibility(View.VISIBLE);
                    tvYear.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //判断该view在屏幕内是否可见
    public static boolean getLocalVisibleRect(final Context context, final View view, int scrollY) {
        // The result depends only on View.getLocalVisibleRect. The context must be an Activity,
        // because it is cast to one to read the display size.
        int[] location = new int[2];
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        // The rect starts at the full display size, but getLocalVisibleRect overwrites it with the
        // part of the view that is visible.
        Rect rect = new Rect(0, 0, point.x, point.y);
        location[1] += UIUtil.dip2px(context, scrollY);

        // getLocationInWindow fills both entries of location, so location[1] ends up as the view's
        // top edge in window coordinates.
        view.getLocationInWindow(location);
        // Stores that window y as the view's tag, which replaces any tag set earlier on the view.
        view.setTag(location[1]);
        // Returns true when any part of the view is not clipped by its parents or the window, and
        // false when it is fully off screen.
        if (view.getLocalVisibleRect(rect)) {
            return true;
        }
        return false;
    }


    /**
     * Returns a new anonymous View on each call. Every callback writes straight into this
     * activity's fields and reads its request state.
     */
    @Override
    public SaleFormContract.View getContract() {
        return new SaleFormContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
                tvDate.setText(TimeUtils.date2String(new Date(), "yyyy.MM"));
            }

            @Override
            public void onMiTabChange(int position) {
                miModelSelect.onPageSelected(position);
                miModelSelect.onPageScrolled(position, 0, 0);
                switch (position) {
                    case 0:
                        mStatusType = "0";
                        presenter.getContract().getAnalysisOfCarTypeData(mDateType, mDateStr, mStatusType);
                        break;
                    case 1:
                        mStatusType = "1";
                        presenter.getContract().getAnalysisOfCarTypeData(mDateType, mDateStr, mStatusType);
                        break;
                    case 2:
                        mStatusType = "2";
                        presenter.getContract().getAnalysisOfCarTypeData(mDateType, mDateStr, mStatusType);
                        break;
                }
            }

            @Override
            public void onMiTabTopChange(int position) {
                miConditionSelect.onPageSelected(position);
                miConditionSelect.onPageScrolled(position, 0, 0);
                switch (position) {
                    case 0:
                        mRankingStatusType = "0";
                        break;
                    case 1:
                        mRankingStatusType = "1";
                        break;
                    case 2:
                        // The third tab maps to status "4", so code that reads this value must not
                        // assume codes run 0 to 2.
                        mRankingStatusType = "4";
                        break;
                }
                presenter.getContract().getSalesAnalysisRankingData(mSortDesc, mRankingStatusType, mRankingMethod);
            }

            @Override
            public void initMiTab(CommonNavigator commonNavigator) {
                miModelSelect.setNavigator(commonNavigator);
            }

            @Override
            public void initTopMiTab(CommonNavigator commonNavigator) {
                miConditionSelect.setNavigator(commonNavigator);

            }

            @Override
            public void setSalesBasicList(SaleFormSalesBasicBean.DataBean dataBean) {
                tvNumberValue.setText(dataBean.getSalesCarNumber());
                tvAmountValue.setText(dataBean.getSalesAllMoney());
                tvProductionCostsValue.setText(dataBean.getProduceCost());
                tvCostValue.setText(dataBean.getCostAmount());
                tvGrossProfitValue.setText(dataBean.getGrossMargin());
            }

            @Override
            public void setLastAndThisYearSalesList(List<SaleFormLastAndThisYearSalesBean.DataBean> lastAndThisYearSalesData) {
                if (lastAndThisYearSalesData != null && lastAndThisYearSalesData.size() > 0) {
                    String[] strings = new String[lastAndThisYearSalesData.size()];
                    Object[] lastYearData = new Object[lastAndThisYearSalesData.size()];
                    Object[] thisYearData = new Object[lastAndThisYearSalesData.size()];

                    for (int i = 0; i < lastAndThisYearSalesData.size(); i++) {
                        strings[i] = lastAndThisYearSalesData.get(i).getMonth();
                        lastYearData[i] = Integer.parseInt(lastAndThisYearSalesData.get(i).getLastYear());
                        thisYearData[i] = Integer.parseInt(lastAndThisYearSalesData.get(i).getThisYear());
                    }
                    // The entry count sets the scrollable width, so 12 months give a minimum width
                    // of 12 * 55 = 660.
                    aacvSaleInfo.aa_drawChartWithChartOptions(customStackedAndGroupedColumnChartTooltip(strings, lastYearData, thisYearData,lastAndThisYearSalesData.size()));
                } else {
                    // With no data the chart still redraws as one "未知" category with zero bars, so
                    // stale bars from an earlier period do not remain.
                    Object[] temp = new Object[1];
                    temp[0] = 0;
                    Object[] temp1 = new Object[1];
                    temp1[0] = 0;
                    String[] temp2 = new String[1];
                    temp2[0] = "未知";
                    aacvSaleInfo.aa_drawChartWithChartOptions(customStackedAndGroupedColumnChartTooltip(temp2, temp, temp1, 1));
                }

            }

            @Override
            public void setAnalysisOfCarTypeList(List<SaleFormAnalysisOfCarBean.DataBean> analysisOfCarTypeData) {
                String typeName;
                String unit;

                switch (mStatusType) {
                    case "0":
                        typeName = "车型";
                        unit = "万辆";
                        break;
                    case "1":
                        typeName = "销售额";
                        unit = "万元";
                        break;
                    case "2":
                        typeName = "毛利";
                        unit = "万元";
                        break;
                    default:
                        typeName = "未知";
                        unit = "未知";
                }

                // A full chart needs at least five entries. Fewer, or null, falls through to the
                // zeroed placeholder, and only the first five entries are read.
                if (analysisOfCarTypeData != null && analysisOfCarTypeData.size() >= 5) {
                    Object[][] temp = new Object[5][];
                    for (int i = 0; i < analysisOfCarTypeData.size(); i++) {
                        if (i > 4) {
                            break;
                        }
                        // Each entry goes to a fixed slot by its letter: S to 0, A to 1, B to 2, C
                        // to 3 and D to 4. A letter outside these five leaves its slot null, and a
                        // repeated letter overwrites its slot.
                        switch (analysisOfCarTypeData.get(i).getCarType()) {
                            case "S":
                                tvEvbikeSProportion.setText(analysisOfCarTypeData.get(i).getPercent());
                                tvEvbikeSNumber.setText(analysisOfCarTypeData.get(i).getNumber() + (mStatusType == "0" ? "万辆" : "万元"));
                                // The number is multiplied by 100 and truncated to an int, so
                                // "1.234" becomes 123. The pie tooltip divides by 100 again and
                                // shows 1.23.
                                temp[0] = new Object[]{analysisOfCarTypeData.get(i).getCarType(), new Double(Double.valueOf(analysisOfCarTypeData.get(i).getNumber()) * 100).intValue()};
                                break;
                            case "A":
                                tvEvbikeAProportion.setText(analysisOfCarTypeData.get(i).getPercent());
                                tvEvbikeANumber.setText(analysisOfCarTypeData.get(i).getNumber() + (mStatusType == "0" ? "万辆" : "万元"));
                                temp[1] = new Object[]{analysisOfCarTypeData.get(i).getCarType(), new Double(Double.valueOf(analysisOfCarTypeData.get(i).getNumber()) * 100).intValue()};
                                break;
                            case "B":
                                tvEvbikeBProportion.setText(analysisOfCarTypeData.get(i).getPercent());
                                tvEvbikeBNumber.setText(analysisOfCarTypeData.get(i).getNumber() + (mStatusType == "0" ? "万辆" : "万元"));
                                temp[2] = new Object[]{analysisOfCarTypeData.get(i).getCarType(), new Double(Double.valueOf(analysisOfCarTypeData.get(i).getNumber()) * 100).intValue()};
                                break;
                            case "C":
                                tvEvbikeCProportion.setText(analysisOfCarTypeData.get(i).getPercent());
                                tvEvbikeCNumber.setText(analysisOfCarTypeData.get(i).getNumber() + (mStatusType == "0" ? "万辆" : "万元"));
                                temp[3] = new Object[]{analysisOfCarTypeData.get(i).getCarType(), new Double(Double.valueOf(analysisOfCarTypeData.get(i).getNumber()) * 100).intValue()};
                                break;
                            case "D":
                                tvEvbikeDProportion.setText(analysisOfCarTypeData.get(i).getPercent());
                                tvEvbikeDNumber.setText(analysisOfCarTypeData.get(i).getNumber() + (mStatusType == "0" ? "万辆" : "万元"));
                                temp[4] = new Object[]{analysisOfCarTypeData.get(i).getCarType(), new Double(Double.valueOf(analysisOfCarTypeData.get(i).getNumber()) * 100).intValue()};
                                break;
                        }
                    }
                    // The five slots keep the S to D order, so slice colours follow the order of
                    // poputionPieChart's colour theme.
                    aacvEvbikeProportion.aa_drawChartWithChartOptions(poputionPieChart(temp, typeName, unit));
                } else {//默认情况
                    // Draws a single zero slice named "未知" and zeroes all five label pairs, so no
                    // figures remain from the previous request.
                    Object[][] temp = new Object[1][];

                    temp[0] = new Object[]{"未知", 0};

                    aacvEvbikeProportion.aa_drawChartWithChartOptions(poputionPieChart(temp, typeName, unit));
                    tvEvbikeSProportion.setText("0%");
                    tvEvbikeSNumber.setText("0");
                    tvEvbikeAProportion.setText("0%");
                    tvEvbikeANumber.setText("0");
                    tvEvbikeBProportion.setText("0%");
                    tvEvbikeBNumber.setText("0");
                    tvEvbikeCProportion.setText("0%");
                    tvEvbikeCNumber.setText("0");
                    tvEvbikeDProportion.setText("0%");
                    tvEvbikeDNumber.setText("0");
                }

            }

            @Override
            public void setAnalysisOfProductTopTenList(List<SaleFormAnalysisOfProductTopTenBean.DataBean> analysisOfProductTopTenData) {
                // Running total of the first ten sales values, shown in tvAacvValue. A long holds
                // it even though each value is parsed as an int.
                long number = 0;
                // Needs at least ten entries; the list is read by fixed index 0 to 9 below, and
                // entries past the tenth are ignored.
                if (analysisOfProductTopTenData != null && analysisOfProductTopTenData.size() >= 10) {
                    Object[][] temp = new Object[10][];
                    for (int i = 0; i < analysisOfProductTopTenData.size(); i++) {
                        if (i > 9) {
                            break;
                        }
                        // Each slice is a name and an integer sale count. A non-integer sales
                        // string throws NumberFormatException before anything is drawn.
                        temp[i] = new Object[]{analysisOfProductTopTenData.get(i).getCarName(), Integer.parseInt(analysisOfProductTopTenData.get(i).getSales())};
                        number+=Integer.parseInt(analysisOfProductTopTenData.get(i).getSales());
                    }
                    aacvSaleTopTen.aa_drawChartWithChartOptions(topTenPieChart(temp));
                    // Shows the sum of the ten slices. For example, sales of 50, 40 and eight
                    // entries of 10 give 170.
                    tvAacvValue.setText(String.valueOf(number));

                    tvModel1Name.setText(analysisOfProductTopTenData.get(0).getCarName());
                    // The percent text is scaled to the bar's max, so "12.34%" and "12.3%" fill
                    // the same share of the bar.
                    pbModel1.setProgress(progressOf(pbModel1, analysisOfProductTopTenData.get(0).getPercent()));
                    tvModel1Popution.setText(analysisOfProductTopTenData.get(0).getPercent());

                    tvModel2Name.setText(analysisOfProductTopTenData.get(1).getCarName());
                    pbModel2.setProgress(progressOf(pbModel2, analysisOfProductTopTenData.get(1).getPercent()));
                    tvModel2Popution.setText(analysisOfProductTopTenData.get(1).getPercent());

                    tvModel3Name.setText(analysisOfProductTopTenData.get(2).getCarName());
                    pbModel3.setProgress(progressOf(pbModel3, analysisOfProductTopTenData.get(2).getPercent()));
                    tvModel3Popution.setText(analysisOfProductTopTenData.get(2).getPercent());

                    tvModel4Name.setText(analysisOfProductTopTenData.get(3).getCarName());
                    pbModel4.setProgress(progressOf(pbModel4, analysisOfProductTopTenData.get(3).getPercent()));
                    tvModel4Popution.setText(analysisOfProductTopTenData.get(3).getPercent());

                    tvModel5Name.setText(analysisOfProductTopTenData.get(4).getCarName());
                    pbModel5.setProgress(progressOf(pbModel5, analysisOfProductTopTenData.get(4).getPercent()));
                    tvModel5Popution.setText(analysisOfProductTopTenData.get(4).getPercent());

                    tvModel6Name.setText(analysisOfProductTopTenData.get(5).getCarName());
                    pbModel6.setProgress(progressOf(pbModel6, analysisOfProductTopTenData.get(5).getPercent()));
                    tvModel6Popution.setText(analysisOfProductTopTenData.get(5).getPercent());

                    tvModel7Name.setText(analysisOfProductTopTenData.get(6).getCarName());
                    pbModel7.setProgress(progressOf(pbModel7, analysisOfProductTopTenData.get(6).getPercent()));
                    tvModel7Popution.setText(analysisOfProductTopTenData.get(6).getPercent());

                    tvModel8Name.setText(analysisOfProductTopTenData.get(7).getCarName());
                    pbModel8.setProgress(progressOf(pbModel8, analysisOfProductTopTenData.get(7).getPercent()));
                    tvModel8Popution.setText(analysisOfProductTopTenData.get(7).getPercent());

                    tvModel9Name.setText(analysisOfProductTopTenData.get(8).getCarName());
                    pbModel9.setProgress(progressOf(pbModel9, analysisOfProductTopTenData.get(8).getPercent()));
                    tvModel9Popution.setText(analysisOfProductTopTenData.get(8).getPercent());

                    tvModel10Name.setText(analysisOfProductTopTenData.get(9).getCarName());
                    pbModel10.setProgress(progressOf(pbModel10, analysisOfProductTopTenData.get(9).getPercent()));
                    tvModel10Popution.setText(analysisOfProductTopTenData.get(9).getPercent());


                } else {//默认情况
                    // Placeholder for fewer than ten entries: one zero slice, a total of 0, and
                    // all ten rows reset to "未知" with empty bars.
                    Object[][] temp = new Object[1][];

                    temp[0] = new Object[]{"未知", 0};

                    aacvSaleTopTen.aa_drawChartWithChartOptions(topTenPieChart(temp));
                    tvAacvValue.setText(String.valueOf(0));
                    tvModel1Name.setText("未知");
                    pbModel1.setProgress(0);
                    tvModel1Popution.setText("0%");

                    tvModel2Name.setText("未知");
                    pbModel2.setProgress(0);
                    tvModel2Popution.setText("0%");

                    tvModel3Name.setText("未知");
                    pbModel3.setProgress(0);
                    tvModel3Popution.setText("0%");

                    tvModel4Name.setText("未知");
                    pbModel4.setProgress(0);
                    tvModel4Popution.setText("0%");

                    tvModel5Name.setText("未知");
                    pbModel5.setProgress(0);
                    tvModel5Popution.setText("0%");

                    tvModel6Name.setText("未知");
                    pbModel6.setProgress(0);
                    tvModel6Popution.setText("0%");

                    tvModel7Name.setText("未知");
                    pbModel7.setProgress(0);
                    tvModel7Popution.setText("0%");

                    tvModel8Name.setText("未知");
                    pbModel8.setProgress(0);
                    tvModel8Popution.setText("0%");

                    tvModel9Name.setText("未知");
                    pbModel9.setProgress(0);
                    tvModel9Popution.setText("0%");

                    tvModel10Name.setText("未知");
                    pbModel10.setProgress(0);
                    tvModel10Popution.setText("0%");
                }
            }

            @Override
            public void setBusinessGoalList(List<SaleFormBusinessGoalBean.DataBean> businessGoalData) {

                // Default series and label names, used when the first area does not hold exactly
                // two years.
                String todayYear = "今年";
                String lastYear = "去年";
                List<SaleFormBusinessGoalTable> goalList = new ArrayList<>();
                if (businessGoalData != null && businessGoalData.size() > 0) {
                    // Year labels are taken only when the first area has exactly two entries;
                    // index 0 is this year and index 1 last year. The loop below reads index 1
                    // only for areas that have it.
                    if (businessGoalData.get(0).getSalesData() != null && businessGoalData.get(0).getSalesData().size() == 2) {
                        todayYear = ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(0).getSalesData().get(0)).getYear();
                        lastYear = ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(0).getSalesData().get(1)).getYear();
                        // The two year labels are only set in the two-entry case. Otherwise they
                        // keep whatever text they already had.
                        tvLastYearBusinessGoal.setText(lastYear);
                        tvThisYearBusinessGoal.setText(todayYear);
                    }
                    // Parallel arrays for the line chart: area names as categories, with one value
                    // per area for each year.
                    String[] areaName = new String[businessGoalData.size()];
                    Object[] lastYearObject = new Object[businessGoalData.size()];
                    Object[] todayYearObject = new Object[businessGoalData.size()];
                    goalList.clear();
                    for (int i = 0; i < businessGoalData.size(); i++) {
                        areaName[i] = businessGoalData.get(i).getAreaName();
                        // An area with only one entry plots 0 for last year. Index 0 is always
                        // read as this year, so each area needs at least one entry.
                        lastYearObject[i] = businessGoalData.get(i).getSalesData().size() > 1 ? Integer.parseInt(((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(1)).getSales()) : 0;
                        todayYearObject[i] = Integer.parseInt(((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(0)).getSales());

                        // Two table rows per area, this year first, which the goal striping relies
                        // on; a row of zeros stands in for a missing last year.
                        goalList.add(new SaleFormBusinessGoalTable(businessGoalData.get(i).getAreaName(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(0)).getYear(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(0)).getSales(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(0)).getHighTarget(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(0)).getHighFinishPercent(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(0)).getLowTarget(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(0)).getLowFinishPercent()));
                        if (businessGoalData.get(i).getSalesData().size() > 1) {
                            goalList.add(new SaleFormBusinessGoalTable(businessGoalData.get(i).getAreaName(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(1)).getYear(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(1)).getSales(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(1)).getHighTarget(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(1)).getHighFinishPercent(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(1)).getLowTarget(), ((SaleFormBusinessGoalBean.DataBean.SalesData) businessGoalData.get(i).getSalesData().get(1)).getLowFinishPercent()));
                        } else {
                            // The all-"0" row keeps two rows per area even when last year is
                            // missing.
                            goalList.add(new SaleFormBusinessGoalTable(businessGoalData.get(i).getAreaName(), "0", "0", "0", "0", "0", "0"));
                        }
                    }

                    // The series names come from the first area's year labels, and every area's
                    // values are plotted under them.
                    aacvBusinessGoal.aa_drawChartWithChartModel(businessGoalAreaChart(lastYearObject, todayYearObject, areaName, todayYear, lastYear));
                } else {
                    // With no data it draws a one-point "未知" chart and leaves the table empty,
                    // though the table is still styled and resized below.
                    aacvBusinessGoal.aa_drawChartWithChartModel(businessGoalAreaChart(new Object[]{0}, new Object[]{0}, new String[]{"未知"}, "今年", "去年"));
                    goalList.clear();

                }


                // Sequence columns and the table title are hidden, so the table shows only the
                // column headers and the data rows.
                stGoal.getConfig().setFixedYSequence(true);
                stGoal.getConfig().setFixedXSequence(true);
                stGoal.getConfig().setShowYSequence(false);
                stGoal.getConfig().setShowXSequence(false);
                stGoal.getConfig().setShowTableTitle(false);
                stGoal.setData(goalList);
                // Header cells get a solid bg_color fill. Body cells are shaded in blocks of two
                // rows by backgroundFormatGoal.
                stGoal.getConfig().setColumnTitleBackground(backgroundFormatTGoal);
                stGoal.getConfig().setColumnTitleStyle(new FontStyle(DimenUtils.dip2px(SaleFormActivity.this, 14), Color.BLACK));
                stGoal.getConfig().setColumnTitleGridStyle(new LineStyle(0, ContextCompat.getColor(SaleFormActivity.this, R.color.bg_color)));
                stGoal.getConfig().setColumnTitleVerticalPadding(20);
                stGoal.getConfig().setContentStyle(new FontStyle(DimenUtils.dip2px(SaleFormActivity.this, 12), Color.BLACK));
                stGoal.getConfig().setContentCellBackgroundFormat(backgroundFormatGoal);


                // Height is 24 dp per row plus 10 dp. For example, three areas give six rows and 6
                // * 24 + 10 = 154 dp; an empty table is 10 dp.
                ConstraintLayout.LayoutParams linearParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(SaleFormActivity.this, goalList.size() * 24 + 10));
                stGoal.setLayoutParams(linearParams);
            }

            @Override
            public void setSalesAnalysisRankingList(List<SaleFormSalesAnalysisRankingBean.DataBean> salesAnalysisRankingData) {

                List<SaleFormTop20InfoTable> temp = new ArrayList<>();
                if (salesAnalysisRankingData != null && salesAnalysisRankingData.size() > 0) {
                    temp.clear();
                    for (int i = 0; i < salesAnalysisRankingData.size(); i++) {
                        // With lookMore still true, the loop stops before the fourth area, so at
                        // most three areas and nine rows are shown until tv_more is tapped.
                        if (lookMore && i == 3) {
                            break;
                        }

                        // Two or more entries give two year rows; only indexes 0 and 1 are read,
                        // and further entries are ignored.
                        if (salesAnalysisRankingData.get(i).getSalesData() != null && salesAnalysisRankingData.get(i).getSalesData().size() > 1) {
                            temp.add(new SaleFormTop20InfoTable(salesAnalysisRankingData.get(i).getAreaName(), ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getYear(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getAllSalesNum(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getAllSalesMoney(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getAverageSellPrice(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getSellCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getSellCostAverage(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getMakeCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getSaleMakeCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getGrossMargin(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getGrossMarginAverage()));
                            temp.add(new SaleFormTop20InfoTable(salesAnalysisRankingData.get(i).getAreaName(), ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getYear(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getAllSalesNum(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getAllSalesMoney(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getAverageSellPrice(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getSellCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getSellCostAverage(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getMakeCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getSaleMakeCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getGrossMargin(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(1)).getGrossMarginAverage()));

                        } else if (salesAnalysisRankingData.get(i).getSalesData() != null && salesAnalysisRankingData.get(i).getSalesData().size() == 1) {
                            temp.add(new SaleFormTop20InfoTable(salesAnalysisRankingData.get(i).getAreaName(), ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getYear(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getAllSalesNum(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getAllSalesMoney(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getAverageSellPrice(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getSellCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getSellCostAverage(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getMakeCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getSaleMakeCost(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getGrossMargin(),
                                    ((SaleFormSalesAnalysisRankingBean.DataBean.SalesData) salesAnalysisRankingData.get(i).getSalesData().get(0)).getGrossMarginAverage()));
                            // A single entry is padded with a zero row, so the rate row stays
                            // third in the block.
                            temp.add(new SaleFormTop20InfoTable(salesAnalysisRankingData.get(i).getAreaName(), "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0",
                                    "0"));
                        }
                        // The rate row is added for every area read. The "增长率" label in the year
                        // column lets the rates sit below the yearly figures.
                        temp.add(new SaleFormTop20InfoTable(salesAnalysisRankingData.get(i).getAreaName(), "增长率",
                                salesAnalysisRankingData.get(i).getAllSalesNumRate() ,
                                salesAnalysisRankingData.get(i).getAllSalesMoneyRate(),
                                salesAnalysisRankingData.get(i).getAverageSellPriceRate(),
                                salesAnalysisRankingData.get(i).getSellCostRate(),
                                salesAnalysisRankingData.get(i).getSellCostAverageRate(),
                                salesAnalysisRankingData.get(i).getMakeCostRate(),
                                salesAnalysisRankingData.get(i).getSaleMakeCostRate(),
                                salesAnalysisRankingData.get(i).getGrossMarginRate(),
                                salesAnalysisRankingData.get(i).getGrossMarginAverageRate() ));
                    }

                } else {
                    // With null or empty data the table is cleared, but it keeps its styling and
                    // shrinks to the 10 dp base height.
                    temp.clear();
                }


                stTop20Table.getConfig().setFixedYSequence(true);
                stTop20Table.getConfig().setFixedXSequence(true);
                stTop20Table.getConfig().setShowYSequence(false);
                stTop20Table.getConfig().setShowXSequence(false);
                stTop20Table.getConfig().setShowTableTitle(false);
                stTop20Table.setData(temp);
                stTop20Table.getConfig().setColumnTitleBackground(backgroundFormatT);
                stTop20Table.getConfig().setColumnTitleStyle(new FontStyle(DimenUtils.dip2px(SaleFormActivity.this, 14), Color.BLACK));
                stTop20Table.getConfig().setColumnTitleGridStyle(new LineStyle(0, ContextCompat.getColor(SaleFormActivity.this, R.color.bg_color)));
                stTop20Table.getConfig().setColumnTitleVerticalPadding(20);
                stTop20Table.getConfig().setContentStyle(new FontStyle(DimenUtils.dip2px(SaleFormActivity.this, 12), Color.BLACK));
                // Rate-row text colours and area-block shading both come from backgroundFormat,
                // which works out each cell's place from its row index.
                stTop20Table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                // Uses the same 24 dp per row rule as the goal table. For example, three areas in
                // the short view give 9 * 24 + 10 = 226 dp.
                ConstraintLayout.LayoutParams linearParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(SaleFormActivity.this, temp.size() * 24 + 10));
                stTop20Table.setLayoutParams(linearParams);
            }
        };
    }


    /**
     * Builds a column chart with last year and this year per category. Because the two series use
     * different stack keys, normal stacking places them side by side instead of on top of each
     * other. xNumber sets the scrollable minimum width at 55 per category, with the start position
     * set to 0.1.
     */
    public static AAOptions customStackedAndGroupedColumnChartTooltip(String[] x, Object[] lastYearData, Object[] todayYear, int xNumber) {
        AAChartModel aaChartModel = new AAChartModel()
                .colorsTheme(new String[]{"#FAB317", "#848484"})
                .chartType("column")
                .legendEnabled(false)
                .stacking("normal")
                .yAxisVisible(true)
                .yAxisLineWidth(0)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(xNumber * 55)
                        .scrollPositionX(0.1f)
                )
                .categories(x)
                .dataLabelsEnabled(false)

                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("去年")
                                .data(lastYearData)
                                .stack("male"),
                        new AASeriesElement()
                                .name("今年")
                                .data(todayYear)
                                .stack("female"),
                });

        // The formatter is set on the converted AAOptions, because it is a JavaScript function
        // kept as a string and the builder model above never sets it.
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        // shared(false) gives each column its own tooltip, showing the bold category, then the
        // series name and value.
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
     * Donut chart for the car-type shares, drawn with five theme colours and a 40% hole. The
     * values it receives are scaled by 100, and the tooltip divides by 100 to show the original
     * figure with the unit.
     */
    public static AAOptions poputionPieChart(Object[][] object, String type, String unit) {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#F0C069", "#F9E6C3", "#848484", "#C6C6C6", "#C7E25F"})
                .legendEnabled(false)
                .dataLabelsEnabled(false)
                .series(new AAPie[]
                        {
                                new AAPie()
                                        .name("")
                                        .innerSize("40%")
                                        .size(120)
                                        .data(object)
                        });
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        aaOptions.tooltip
                .shared(false)
                .formatter(" function () {\n" +
                        "                return '<b>'\n" +
                        "                + this.point.name\n" +
                        "                + '类车型'\n" +
                        "                + '</b><br/>'\n" +
                        "                + '" + type + "'\n" +
                        "                + ': '\n" +
                        "                + this.y/100\n" +
                        "                + '" + unit + "'\n" +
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
     * Donut chart for the top ten models, with a 60% hole and ten theme colours, so each of the
     * ten slices gets its own colour.
     */
    public static AAOptions topTenPieChart(Object[][] object) {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#F0C069", "#FED574", "#FAB317", "#F5D621", "#C7E25F", "#99D74D", "#3BC899", "#37C0DD", "#848484", "#C6C6C6"})
                .legendEnabled(false)
                .dataLabelsEnabled(false)
                .series(new AAPie[]
                        {
                                new AAPie()
                                        .name("")
                                        .innerSize("60%")
                                        .size(180)
                                        .data(object)
                        });
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        aaOptions.tooltip
                .shared(false)
                .formatter(" function () {\n" +
                        "                return '<b>'\n" +
                        "                + this.point.name\n" +
                        "                + '</b><br/>'\n" +
                        "                + '销量'\n" +
                        "                + ': '\n" +
                        "                + this.y\n" +
                        "                + '辆 '\n" +
                        "        }")
                .valueDecimals(2);
        return aaOptions;

    }


    /**
     * Builds a line chart from the shared base model. Series order is last year and then this
     * year, so the two take the base model's two theme colours in that order.
     */
    public static AAChartModel businessGoalAreaChart(Object[] lastYearObject, Object[] todayYearObject, String[] areaName, String todayYear, String lastYear) {


        AASeriesElement lastElement = new AASeriesElement().name(lastYear).data(lastYearObject);


        AASeriesElement todayElement = new AASeriesElement().name(todayYear).data(todayYearObject);


        return configureBasicOptions()
                .chartType("line")
                .legendEnabled(false)
                .categories(areaName)
                .series(new AASeriesElement[]{lastElement, todayElement});

    }

    /**
     * Shared styling for the goal chart: visible x axis with one tick per category, hollow circle
     * markers, no y grid lines and touch enabled. Each call returns a new model, so chaining on it
     * does not change another chart.
     */
    public static AAChartModel configureBasicOptions() {
        return new AAChartModel()
                .backgroundColor("#ffffff")
                .colorsTheme(new String[]{"#F2B462", "#848484"})
                .xAxisVisible(true)
                .xAxisTickInterval(1)
                .xAxisGridLineWidth(1.0f)
                .markerRadius(2f)
                .markerSymbol("circle")
                .markerSymbolStyle("innerBlank")
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0f)
                .touchEventEnabled(true);
    }

    /**
     * Strips "%" and scales the percentage to the bar's max, then rounds. With max 100, "12.5%"
     * gives 13; with max 1000 it gives 125. Text that is not a number throws
     * NumberFormatException.
     */
    private static int progressOf(ProgressBar bar, String percent) {
        return (int) Math.round(Double.parseDouble(percent.replace("%", "")) * bar.getMax() / 100);
    }

    /**
     * Header background for the ranking table: a solid bg_color fill over each header cell.
     */
    IBackgroundFormat backgroundFormatT = new IBackgroundFormat() {

        @Override
        public void drawBackground(Canvas c, Rect rect, Paint paint) {
            paint.setStyle(Paint.Style.FILL);//实心
            paint.setColor(ContextCompat.getColor(SaleFormActivity.this, R.color.bg_color));
            c.drawRect(rect, paint);
        }
    };

    /**
     * 设置背景色
     */
    ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
        // In the first column the rows alternate: 0-based rows 1, 3, 5 and so on are shaded. In
        // the other columns (row + 1) % 6 in {4, 5, 0} shades rows 3 to 5, then 9 to 11, and so
        // on, which is every second area block of three rows. All other cells return 0.
        @Override
        public int getBackGroundColor(CellInfo t) {
            if (t.col == 0) {
                if ((t.row + 1) % 2 == 0) {
                    return ContextCompat.getColor(SaleFormActivity.this, R.color.cfefcf9);
                }
            } else {
                if ((t.row + 1) % 6 == 4 || (t.row + 1) % 6 == 5 || (t.row + 1) % 6 == 0) {
                    return ContextCompat.getColor(SaleFormActivity.this, R.color.cfefcf9);
                }

            }

            return 0;
        }

        /**
         * 增长率行按正负值设置字体颜色
         */
        @Override
        public int getTextColor(CellInfo t) {
            // Only columns after the first two, on every third row (0-based rows 2, 5, 8 and so
            // on), are treated as rate cells. These are the growth-rate rows in each area block.
            if (t.col > 1 && (t.row + 1) % 3 == 0) {
                // Stripping both "%" and "-" only tests for a value with no digits. A cell holding
                // just "-" or "%" keeps the default colour instead of being parsed.
                String temp = t.value.replace("%", "").replace("-", "");
                if (StringUtils.isEmpty(temp)) {
                    return super.getTextColor(t);
                }
                // Positive values get the positive colour and negative values the negative
                // colour; zero keeps the default.
                if (Double.parseDouble(t.value.replace("%", "")) > 0) {
                    // For example, "4.2%" parses to 4.2 and takes cfe373f, while "-3.5%" parses to
                    // -3.5 and takes green; "0%" matches neither branch.
                    return ContextCompat.getColor(SaleFormActivity.this, R.color.cfe373f);

                } else if (Double.parseDouble(t.value.replace("%", "")) < 0) {
                    return ContextCompat.getColor(SaleFormActivity.this, R.color.green);

                }

            }
            return super.getTextColor(t);
        }

    };

    /**
     * Header background for the goal table, with the same solid bg_color fill as the ranking
     * table's header.
     */
    IBackgroundFormat backgroundFormatTGoal = new IBackgroundFormat() {

        @Override
        public void drawBackground(Canvas c, Rect rect, Paint paint) {
            paint.setStyle(Paint.Style.FILL);//实心
            paint.setColor(ContextCompat.getColor(SaleFormActivity.this, R.color.bg_color));
            c.drawRect(rect, paint);
        }
    };

    /**
     * 设置背景色
     */
    ICellBackgroundFormat<CellInfo> backgroundFormatGoal = new BaseCellBackgroundFormat<CellInfo>() {
        // (row + 1) % 4 in {3, 0} shades 0-based rows 2 and 3, then 6 and 7, and so on. That is
        // every second area, since each area takes two rows. All other cells return 0.
        @Override
        public int getBackGroundColor(CellInfo t) {


            if ((t.row + 1) % 4 == 3 || (t.row + 1) % 4 == 0) {
                return ContextCompat.getColor(SaleFormActivity.this, R.color.cfefcf9);

            }
            return 0;
        }

        // Goal cells keep the library's default text colour; only the ranking table colours its
        // rate rows.
        @Override
        public int getTextColor(CellInfo t) {

            return super.getTextColor(t);
        }

    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_month:
                tvMonth.setTextColor(Color.parseColor("#E9B258"));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
                tvQuarter.setTextColor(Color.parseColor("#333333"));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvYear.setTextColor(Color.parseColor("#333333"));
                tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvDate.setTextColor(Color.parseColor("#333333"));
                tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));

                // Summary and two-year requests take the period code directly; only the car-type
                // request uses the stored fields.
                presenter.getContract().getSalesBasicData("0", TimeUtils.date2String(new Date(), "yyyy-MM"));
                presenter.getContract().getLastAndThisYearSalesList("0", TimeUtils.date2String(new Date(), "yyyy-MM"));

                // mDateType and mDateStr are stored before the car-type request, so later changes
                // on the upper tab reuse this period.
                mDateType = "0";
                mDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
                presenter.getContract().getAnalysisOfCarTypeData(mDateType, mDateStr, mStatusType);
                presenter.getContract().getAnalysisOfProductTopTenData("0", TimeUtils.date2String(new Date(), "yyyy-MM"));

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
                presenter.getContract().getSalesBasicData("1", TimeUtils.date2String(new Date(), "yyyy-MM"));
                presenter.getContract().getLastAndThisYearSalesList("1", TimeUtils.date2String(new Date(), "yyyy-MM"));

                mDateType = "1";
                mDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
                presenter.getContract().getAnalysisOfCarTypeData(mDateType, mDateStr, mStatusType);
                presenter.getContract().getAnalysisOfProductTopTenData("1", TimeUtils.date2String(new Date(), "yyyy-MM"));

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
                presenter.getContract().getSalesBasicData("2", TimeUtils.date2String(new Date(), "yyyy-MM"));
                presenter.getContract().getLastAndThisYearSalesList("2", TimeUtils.date2String(new Date(), "yyyy-MM"));
                mDateType = "2";
                mDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
                presenter.getContract().getAnalysisOfCarTypeData(mDateType, mDateStr, mStatusType);
                presenter.getContract().getAnalysisOfProductTopTenData("2", TimeUtils.date2String(new Date(), "yyyy-MM"));
                break;
            // The highlight moves to tvDate as soon as it is tapped. The requests are sent only
            // when a month is confirmed in the picker.
            case R.id.tv_date:
                tvMonth.setTextColor(Color.parseColor("#333333"));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg));
                tvQuarter.setTextColor(Color.parseColor("#333333"));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvYear.setTextColor(Color.parseColor("#333333"));
                tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
                tvDate.setTextColor(Color.parseColor("#E9B258"));
                tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
                //起始时间
                Calendar startDate = Calendar.getInstance();
                startDate.set(2022, 0, 1);
                // On selection the label shows "yyyy.MM" and each request uses period code "3"
                // with the chosen month in "yyyy-MM" form. This replaces the current-month string
                // the other buttons send.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvDate.setText(TimeUtils.date2String(date, "yyyy.MM"));
                        presenter.getContract().getSalesBasicData("3", TimeUtils.date2String(date, "yyyy-MM"));
                        presenter.getContract().getLastAndThisYearSalesList("3", TimeUtils.date2String(date, "yyyy-MM"));
                        mDateType = "3";
                        mDateStr = TimeUtils.date2String(date, "yyyy-MM");
                        presenter.getContract().getAnalysisOfCarTypeData(mDateType, mDateStr, mStatusType);
                        presenter.getContract().getAnalysisOfProductTopTenData("3", TimeUtils.date2String(date, "yyyy-MM"));
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})//year,month,day,hours,minute,second
                        .setRangDate(startDate, Calendar.getInstance())
                        .setDate(Calendar.getInstance())
                        .setTitleText("请选择销量月份")
                        .build();


                pvTime.show();
                break;
            case R.id.tv_ranking:
                // The item's position in this list becomes mRankingMethod, so the order must match
                // the codes the presenter expects.
                List<String> rankStr = new ArrayList<>();
                rankStr.add("销量排名");
                rankStr.add("台均毛利排名");
                rankStr.add("销售达成率排名");
                SaleFormPopup saleFormPopup = new SaleFormPopup(this, rankStr);
                // The popup opens below tvRanking, shifted 100 px to the left. The listener is
                // attached after it is shown, before the user can tap an item.
                saleFormPopup.showAsDropDown(tvRanking, -100, 0);
                saleFormPopup.setOnTopListener(new SaleFormPopup.ClickListener() {
                    @Override
                    public void topClick(int i) {
                        // The label and method change together, and the request keeps the current
                        // sort order and status code.
                        tvRanking.setText(rankStr.get(i));
                        mRankingMethod = i + "";
                        presenter.getContract().getSalesAnalysisRankingData(mSortDesc, mRankingStatusType, mRankingMethod);
                    }
                });
                break;
            case R.id.tv_more:
                // This is one-way: the button is hidden and lookMore cleared, so the re-request
                // fills the table with every area.
                tvMore.setVisibility(View.GONE);
                lookMore = false;
                presenter.getContract().getSalesAnalysisRankingData(mSortDesc, mRankingStatusType, mRankingMethod);

                break;
            case R.id.tv_up_or_down:
                // Flips the order first, so the first tap shows the up icon and sends "0". The
                // next tap restores the down icon and sends "1".
                upOrDown = !upOrDown;
                Drawable drawable;
                if (upOrDown) {
                    drawable = getResources().getDrawable(R.mipmap.report_from_sale_up);
                    // Bounds must be set explicitly, because setCompoundDrawables does not size
                    // the drawable and an unbounded one would not be shown.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvUpOrDown.setCompoundDrawables(null, null, drawable, null);
                    tvUpOrDown.setText("升序");
                    mSortDesc = "0";
                } else {
                    drawable = getResources().getDrawable(R.mipmap.report_from_sale_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvUpOrDown.setCompoundDrawables(null, null, drawable, null);
                    tvUpOrDown.setText("降序");
                    mSortDesc = "1";
                }
                // The ranking request is resent after each toggle with the current status and
                // method, so only the sort order changes.
                presenter.getContract().getSalesAnalysisRankingData(mSortDesc, mRankingStatusType, mRankingMethod);
                break;
        }
    }
}
