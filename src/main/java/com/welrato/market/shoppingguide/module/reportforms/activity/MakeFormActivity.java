/*
 * Builds a report dashboard screen that shows stock totals, a top-ten pie chart, per-base stock,
 * monthly shipments, per-base outbound car types and a year-over-year table. onCreate looks up the
 * views, wires clicks and list layouts, then starts the presenter. The presenter drives the screen
 * through the contract returned by getContract, whose callbacks turn bean lists into arrays, pass
 * them to the static chart builders and draw the resulting AAOptions. User choices (period
 * buttons, month pickers, tabs, the retention popup) go back to the presenter as new requests. The
 * three ten* fields are shared state, so every top-ten request combines the current period, month
 * and tab.
 */
package com.welrato.market.shoppingguide.module.reportforms.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAPie;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormBaseStockListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormMonthSendListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormStockRetentionListAdapter;
import com.welrato.market.shoppingguide.module.reportforms.adapter.MakeFormTopTenAdapter;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeYOYAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBasicAndBaseInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormMonthShipmentsInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.MakeFormContract;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBaseView;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpView;
import com.welrato.market.shoppingguide.module.reportforms.presenter.MakeFormPresenter;
import com.welrato.market.shoppingguide.module.reportforms.table.MakeFormSendModelTable;
import com.welrato.market.shoppingguide.module.reportforms.util.SaleFormPopup;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.RightDrawableCenterTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Works as the view of the MVP pair: the base class supplies the presenter field, filled from
 * getPresenter, and this class supplies the callbacks through getContract.
 */
public class MakeFormActivity extends MvpBaseView<MakeFormPresenter, MakeFormContract.View> implements View.OnClickListener, MvpView {
  private NestedScrollView nsView;
  private TextView tvTabTitle, tvNumberValue, tvProductionCostsValue, tvGrossProfitValue,
      tvMonth, tvQuarter, tvYear;
  private RightDrawableCenterTextView tvDate;
  private MagicIndicator miTopTen;
  private RecyclerView rvTopTen, rvBaseStock, rvStockRetention, rvMonthSend;
  private TextView tvAacvValue;
  private AAChartView aacvMakeTopTen, aacvBaseStock, aacvMonthSend, aacvEveryBase, aacvSendModel;
  private RightDrawableCenterTextView tvDateSlot;
  private RightDrawableCenterTextView tvMonthSendDate;
  private MagicIndicator miEveryBase, miSendModel, miSendModelTop;
  private SmartTable stSendModel;
  private TextView tvLastYearSendModel, tvThisYearSendModel;

  /**
   * Period code sent with each top-ten request: the month, quarter and year buttons set "0", "1"
   * and "2", and a picked month sets "3".
   */
  private String tenDateType = "0";
  /**
   * Month sent with top-ten requests in yyyy-MM form, while labels on screen use yyyy.MM. The
   * three preset periods reset it to the current month.
   */
  private String tenDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
  /**
   * One-based tab index of the top-ten indicator, sent as text: tab position 0 is sent as "1".
   */
  private String tenBaseType = "1";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_make_form);

    // Every view field is looked up here first, so that the listeners, list setup and contract
    // callbacks below read views that have already been assigned.
    initView1();
    findViewById(R.id.iv_back).setOnClickListener(this);
    findViewById(R.id.tv_month_send_date).setOnClickListener(this);
    findViewById(R.id.tv_date_slot).setOnClickListener(this);
    findViewById(R.id.tv_month).setOnClickListener(this);
    findViewById(R.id.tv_quarter).setOnClickListener(this);
    findViewById(R.id.tv_year).setOnClickListener(this);
    findViewById(R.id.tv_date).setOnClickListener(this);
    // The top-ten list uses the grid helper and the three other lists use the linear helper; the
    // float and colour arguments are passed as they stand to RecyclerViewUtils.
    RecyclerViewUtils.initGridRecyclerView(this, rvTopTen, 10.0f, R.color.white);
    RecyclerViewUtils.initRecyclerView(this, rvBaseStock, 0.0f, R.color.bg_color);
    RecyclerViewUtils.initRecyclerView(this, rvStockRetention, 0.0f, R.color.bg_color);
    RecyclerViewUtils.initRecyclerView(this, rvMonthSend, 0.0f, R.color.bg_color);

    // Runs only after every view is found and each list has its layout, so any callback the
    // presenter makes through the contract finds its views ready.
    presenter.init();

    // Adds the scroll listener that shows or hides the pinned copy of the send-model tabs.
    initView();
  }

  /**
   * Assigns each view field from the layout by id. It must run after setContentView, because
   * findViewById searches the view tree that setContentView creates.
   */
  private void initView1() {
    nsView = findViewById(R.id.ns_view);
    tvTabTitle = findViewById(R.id.tv_tab_title);
    tvNumberValue = findViewById(R.id.tv_number_value);
    tvProductionCostsValue = findViewById(R.id.tv_production_costs_value);
    tvGrossProfitValue = findViewById(R.id.tv_gross_profit_value);
    tvMonth = findViewById(R.id.tv_month);
    tvQuarter = findViewById(R.id.tv_quarter);
    tvYear = findViewById(R.id.tv_year);
    tvDate = findViewById(R.id.tv_date);
    miTopTen = findViewById(R.id.mi_top_ten);
    rvTopTen = findViewById(R.id.rv_top_ten);
    tvAacvValue = findViewById(R.id.tv_aacv_value);
    aacvMakeTopTen = findViewById(R.id.aacv_make_top_ten);
    aacvBaseStock = findViewById(R.id.aacv_base_stock);
    rvBaseStock = findViewById(R.id.rv_base_stock);
    tvDateSlot = findViewById(R.id.tv_date_slot);
    rvStockRetention = findViewById(R.id.rv_stock_retention);
    tvMonthSendDate = findViewById(R.id.tv_month_send_date);
    aacvMonthSend = findViewById(R.id.aacv_month_send);
    rvMonthSend = findViewById(R.id.rv_month_send);
    miEveryBase = findViewById(R.id.mi_every_base);
    aacvEveryBase = findViewById(R.id.aacv_every_base);
    miSendModel = findViewById(R.id.mi_send_model);
    miSendModelTop = findViewById(R.id.mi_send_model_top);
    aacvSendModel = findViewById(R.id.aacv_send_model);
    stSendModel = findViewById(R.id.st_send_model);
    tvLastYearSendModel = findViewById(R.id.tv_last_year_send_model);
    tvThisYearSendModel = findViewById(R.id.tv_this_year_send_model);
    nsView = findViewById(R.id.ns_view);
  }

  /**
   * Compares three views against the screen on each scroll step. The pinned indicator
   * miSendModelTop shows only while the inline tab bar is off screen and the chart or table below
   * it still is on screen.
   */
  private void initView() {
    nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
        // Show the pinned tab bar only while the send-model tabs are scrolled away but the chart or table is visible
        if (!getLocalVisibleRect(MakeFormActivity.this, miSendModel, i3)) {
          if (getLocalVisibleRect(MakeFormActivity.this, aacvSendModel, i3)) {
            miSendModelTop.setVisibility(View.VISIBLE);
          } else if (getLocalVisibleRect(MakeFormActivity.this, stSendModel, i3)) {
            miSendModelTop.setVisibility(View.VISIBLE);
          } else {
            miSendModelTop.setVisibility(View.GONE);
          }
        } else {
          miSendModelTop.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Reports whether any part of view is on screen, using View.getLocalVisibleRect. ctx must be an
   * Activity because of the cast, and the view's tag is overwritten with its window y position as
   * a side effect.
   */
  public static boolean getLocalVisibleRect(Context ctx, View view, int dis) {
    // 获取屏幕的尺寸
    Point point = new Point();
    ((Activity) ctx).getWindowManager().getDefaultDisplay().getSize(point);
    int screenWidth = point.x;
    int screenHeight = point.y;
    // Starts as the full display size. getLocalVisibleRect replaces its contents with the visible
    // part of the view in the view's own coordinates.
    Rect rect = new Rect(0, 0, screenWidth, screenHeight);
    int location[] = new int[2];
    // 获取控件当前的位置
    location[1] = location[1] + UIUtil.dip2px(ctx, dis);
    // Fills location with the view's x and y in the window; index 1 is the y that is then stored
    // as the tag.
    view.getLocationInWindow(location);
    view.setTag(location[1]);
    // True when at least part of the view is visible, false when it is fully scrolled out or not
    // laid out.
    if (view.getLocalVisibleRect(rect)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Builds a ring-shaped pie with no legend or labels. It has ten theme colours, one for each of
   * the up to ten slices from setTopTenData. Each entry of data is a pair of name and count.
   */
  public static AAOptions topTenPieChart(Object[][] data) {
    AAOptions aaChartOptions = new AAChartModel()
        .chartType("pie")
        .backgroundColor("#ffffff")
        .colorsTheme(new String[]{"#F0C069", "#FED574", "#FAB317", "#F5D621", "#C7E25F", "#99D74D", "#3BC899", "#37C0DD", "#848484", "#C6C6C6"})
        .legendEnabled(false)
        .dataLabelsEnabled(false)
        .series(new AAPie[]{
            new AAPie()
                .name("")
                .innerSize("60%")
                .size(180f)
                .data(data)
        })
        .aa_toAAOptions();
    // The tooltip is a JavaScript function that the chart view runs, showing the point name and
    // this.y between fixed label strings, so the Java side only supplies the data.
    aaChartOptions.tooltip
        .shared(false)
        .formatter(" function () {\n" +
            "                return '<b>'\n" +
            "                + this.point.name\n" +
            "                + '</b><br/>'\n" +
            "                + '\u5236\u9020'\n" +
            "                + ': '\n" +
            "                + this.y\n" +
            "                + '\u8f86'\n" +
            "        }")
        .valueDecimals(2);
    return aaChartOptions;
  }

  /**
   * Builds a single-series horizontal bar chart with one bar per category. categories and data
   * must have the same length, with data[i] the stock of categories[i]. colorByPoint lets each bar
   * take its own colour.
   */
  public static AAOptions baseStockChartTooltip(String[] categories, Object[] data) {
    AAOptions aaChartOptions = new AAChartModel()
        .chartType("bar")

        .categories(categories)
        .colorsTheme(new String[]{"#E7AD52"})
        .stacking("normal")
        .legendEnabled(false)
        .series(new AASeriesElement[]{
            new AASeriesElement()
                .name("\u5e93\u5b58")
                .data(data)
                .colorByPoint(true)
        })
        .aa_toAAOptions();
    // Tooltip shows the category (this.x), then the series name and value (this.y) in bold-headed
    // HTML.
    aaChartOptions.tooltip
        .shared(false)
        .formatter("function () {\n" +
            "                return '<b>'\n" +
            "                + this.x\n" +
            "                + '</b><br/>'\n" +
            "                + this.series.name\n" +
            "                + ': '\n" +
            "                + this.y\n" +
            "     }");
    return aaChartOptions;
  }

  /**
   * Builds a column chart with three series, one for each ten-day part of the month. Each series
   * sits on its own stack name, so the three columns stand side by side instead of piling up. All
   * three data arrays must match categories in length.
   */
  public static AAOptions monthSendChartTooltip(
      String[] categories, Object[] dataUp, Object[] dateMiddle, Object[] dateLow, int arrayLength) {
    // minWidth is arrayLength * 55, so the plot scrolls sideways when there are many categories:
    // 12 bases give a width of 660. scrollPositionX 0.1 sets where the scroll starts.
    AAOptions aaChartOptions = new AAChartModel()
        .colorsTheme(new String[]{"#FAB317", "#FED574", "#848484"})
        .chartType("column")
        .legendEnabled(false)
        .stacking("normal")
        .yAxisVisible(true)
        .yAxisLineWidth(0f)
        .scrollablePlotArea(new AAScrollablePlotArea()
            .minWidth(arrayLength * 55)
            .scrollPositionX(0.1f))
        .categories(categories)
        .dataLabelsEnabled(false)
        .series(new AASeriesElement[]{
            new AASeriesElement()
                .name("\u4e0a\u65ec")
                .data(dataUp)
                .stack("upper"),
            new AASeriesElement()
                .name("\u4e2d\u65ec")
                .data(dateMiddle)
                .stack("middle"),
            new AASeriesElement()
                .name("\u4e0b\u65ec")
                .data(dateLow)
                .stack("lower")
        })
        .aa_toAAOptions();
    aaChartOptions.tooltip
        .shared(false)
        .formatter("function () {\n" +
            "                return '<b>'\n" +
            "                + this.x\n" +
            "                + '</b><br/>'\n" +
            "                + this.series.name\n" +
            "                + ': '\n" +
            "                + this.y\n" +
            "     }");
    return aaChartOptions;
  }

  /**
   * Builds a small ring pie whose slice labels show the name and percentage to one decimal place.
   * chartName is pasted into the tooltip script as literal text, so the tooltip shows it before
   * the value.
   */
  public static AAOptions everyBasePieChart(Object[][] data, String chartName) {
    AAOptions aaChartOptions = new AAChartModel()
        .chartType("pie")
        .backgroundColor("#ffffff")
        .colorsTheme(new String[]{"#F0C069", "#F9E6C3", "#848484", "#C6C6C6", "#C7E25F"})
        .legendEnabled(false)
        .dataLabelsEnabled(false)

        .series(new AAPie[]{
            new AAPie()
                .name("")
                .innerSize("40%")
                .size(120f)
                .dataLabels(
                    new AADataLabels()
                        .enabled(true)
                        .useHTML(true)
                        .distance(5f)
                        .format("<b>{point.name}</b>: <br> {point.percentage:.1f} %"))

                .data(data)
        })
        .aa_toAAOptions();
    // The tooltip shows the value and the slice percentage with two decimals through toFixed(2): a
    // slice of 30 out of 120 shows 25.00%.
    aaChartOptions.tooltip
        .shared(false)
        .formatter(" function () {\n" +
            "                return '<b>'\n" +
            "                + this.point.name\n" +
            "                + '</b><br/>'\n" +
            "                + '" + chartName + "'\n" +
            "                + ': '\n" +
            "                + this.y\n" +
            "                + '<br/>'\n" +
            "                + '\u5360\u6bd4'\n" +
            "                + ': '\n" +
            "                + this.point.percentage.toFixed(2)\n" +
            "                + '% '\n" +
            "        }")
        .valueDecimals(2);
    return aaChartOptions;
  }

  /**
   * Builds a two-series column chart comparing two years per category. dataUp goes under lastYear
   * and dateMiddle under thisYear, each on its own stack so the pair sits side by side.
   */
  public static AAOptions sendModelChartTooltip(String[] categories, Object[] dataUp,
                                                Object[] dateMiddle, int arrayLength,
                                                String thisYear, String lastYear) {
    AAOptions aaChartOptions = new AAChartModel()
        .colorsTheme(new String[]{"#FAB317", "#848484"})
        .chartType("column")
        .legendEnabled(false)
        .stacking("normal")
        .yAxisVisible(true)
        .yAxisLineWidth(0f)
        .scrollablePlotArea(new AAScrollablePlotArea()
            .minWidth(arrayLength * 55)
            .scrollPositionX(0.1f))
        .categories(categories)
        .dataLabelsEnabled(false)
        .series(new AASeriesElement[]{
            new AASeriesElement()
                .name(lastYear)
                .data(dataUp)
                .stack("male"),
            new AASeriesElement()
                .name(thisYear)
                .data(dateMiddle)
                .stack("female")
        })
        .aa_toAAOptions();
    aaChartOptions.tooltip
        .shared(false)
        .formatter("function () {\n" +
            "                return '<b>'\n" +
            "                + this.x\n" +
            "                + '</b><br/>'\n" +
            "                + this.series.name\n" +
            "                + ': '\n" +
            "                + this.y\n" +
            "     }");
    return aaChartOptions;
  }

  /**
   * Returns a new presenter on each call. The base class is expected to keep the one it receives.
   */
  @Override
  public MakeFormPresenter getPresenter() {
    return new MakeFormPresenter();
  }

  /**
   * Returns a new anonymous contract on each call. Every callback writes into this activity's view
   * fields and reuses the static chart builders above.
   */
  @Override
  public MakeFormContract.View getContract() {
    return new MakeFormContract.View() {
      @Override
      public void setTitle(String title) {
        // Along with the title, both date labels are reset to the current month in yyyy.MM form,
        // which matches tenDateStr's initial month.
        tvTabTitle.setText(title);
        tvMonthSendDate.setText(TimeUtils.date2String(new Date(), "yyyy.MM"));
        tvDate.setText(TimeUtils.date2String(new Date(), "yyyy.MM"));
      }

      @Override
      public void initTopTenMiTab(CommonNavigator commonNavigator) {
        miTopTen.setNavigator(commonNavigator);
      }

      @Override
      public void onTopTenMiTabChange(int position) {
        // onPageSelected plus onPageScrolled with zero offset moves the indicator straight to the
        // tab without animating between tabs.
        miTopTen.onPageSelected(position);
        miTopTen.onPageScrolled(position, 0.0f, 0);

        // Stores the one-based tab index so later period or month changes keep the same tab. The
        // request then combines it with the current period type and month.
        tenBaseType = "" + (position + 1);
        presenter.getContract().getTopTenData(tenDateType, tenDateStr, tenBaseType);
      }

      @Override
      public void setTopTenAdapter(MakeFormTopTenAdapter makeFormTopTenAdapter) {
        rvTopTen.setAdapter(makeFormTopTenAdapter);
      }

      @Override
      public void setBaseStockAdapter(MakeFormBaseStockListAdapter adapter) {
        rvBaseStock.setAdapter(adapter);
      }

      @Override
      public void setStockRetentionAdapter(MakeFormStockRetentionListAdapter adapter) {
        rvStockRetention.setAdapter(adapter);
      }

      @Override
      public void setMonthSendAdapter(MakeFormMonthSendListAdapter adapter) {
        rvMonthSend.setAdapter(adapter);
      }

      @Override
      public void initEveryBaseMiTab(CommonNavigator commonNavigator) {
        miEveryBase.setNavigator(commonNavigator);
      }

      @Override
      public void onEveryBaseMiTabChange(int position) {
        miEveryBase.onPageSelected(position);
        miEveryBase.onPageScrolled(position, 0.0f, 0);

        // Requests data for the chosen base using the same one-based index: tab 2 is sent as "3".
        presenter.getContract().getBaseOutCarTypeInfoData("" + (position + 1));
      }

      @Override
      public void initSendModelMiTab(CommonNavigator commonNavigator) {
        miSendModel.setNavigator(commonNavigator);
      }

      @Override
      public void onSendModelMiTabChange(int position) {
        miSendModel.onPageSelected(position);
        miSendModel.onPageScrolled(position, 0.0f, 0);
        // Mirrors the selection on the pinned indicator so both copies show the same tab whichever
        // one is visible.
        miSendModelTop.onPageSelected(position);

        // Unlike the other two tab sets, this request sends the zero-based position as it stands.
        presenter.getContract().getBaseOutCarTypeYOYAnalysisData("" + position);
      }

      @Override
      public void initSendModelMiTabTop(CommonNavigator commonNavigator) {
        miSendModelTop.setNavigator(commonNavigator);
      }

      @Override
      public void onSendModelMiTabChangeTop(int position) {
        miSendModelTop.onPageSelected(position);
        miSendModelTop.onPageScrolled(position, 0.0f, 0);
        miSendModel.onPageSelected(position);

        presenter.getContract().getBaseOutCarTypeYOYAnalysisData("" + position);
      }

      /********************************************************************************
       * Shows the overall stock figures and the per-base stock chart
       * @param dataBean
       *********************************************************************************/
      @Override
      public void setMakeBasicAndBaseInfoData(MakeFormBasicAndBaseInfoBean.DataBean dataBean) {

        // The three totals are shown as the strings received, with no parsing.
        tvNumberValue.setText(dataBean.getAllStorageNum());
        tvProductionCostsValue.setText((dataBean.getYesterdayIn()));
        tvGrossProfitValue.setText(dataBean.getYesterdayOut());

        // With a null or empty base list, a single placeholder bar of value 0 is drawn so the
        // chart still renders.
        if (dataBean.getBaseInfo() != null && dataBean.getBaseInfo().size() > 0) {
          String[] categories = new String[dataBean.getBaseInfo().size()];
          Object[] data = new Object[dataBean.getBaseInfo().size()];

          for (int i = 0; i < dataBean.getBaseInfo().size(); i++) {
            categories[i] = dataBean.getBaseInfo().get(i).getBaseName();
            // Each storage number must be integer text, as Integer.parseInt throws
            // NumberFormatException for empty or decimal strings.
            data[i] = Integer.parseInt(dataBean.getBaseInfo().get(i).getBaseStorageNum());
          }
          aacvBaseStock.aa_drawChartWithChartOptions(baseStockChartTooltip(categories, data));
        } else {
          aacvBaseStock.aa_drawChartWithChartOptions(baseStockChartTooltip(
              new String[]{"\u672a\u77e5"},
              new Object[]{0}));
        }
      }

      /********************************************************************************
       * Shows the top ten pie chart and its total
       * @param dataBeans
       *********************************************************************************/
      @Override
      public void setTopTenData(List<MakeFormTopTenBean.DataBean> dataBeans) {
        // Sized for ten slices. When fewer than ten items arrive, the unused slots stay null and
        // are passed to the chart that way.
        Object[][] objs = new Object[10][];
        long allval = 0;
        // Takes at most the first ten items (i up to 9), and dataBeans must not be null. A null or
        // empty amount counts as 0 in both the slice and the total, so amounts "5", "" and "7"
        // give slices 5, 0 and 7 and a total of 12.
        for (int i = 0; i < dataBeans.size() && i <= 9; i++) {
          objs[i] = new Object[]{dataBeans.get(i).getCarName(),
              (dataBeans.get(i).getAmount() == null || "".equals(dataBeans.get(i).getAmount())) ? 0 :
                  Integer.parseInt(dataBeans.get(i).getAmount())};
          // The total is kept in a long, though each amount must still fit in an int for parseInt.
          allval += (dataBeans.get(i).getAmount() == null || "".equals(dataBeans.get(i).getAmount())) ? 0 :
              Integer.parseInt(dataBeans.get(i).getAmount());
        }
        // The chart and the total label are both updated from the same loop, so the centre figure
        // matches the slices.
        aacvMakeTopTen.aa_drawChartWithChartOptions(topTenPieChart(objs));
        tvAacvValue.setText(String.valueOf(allval));
      }

      /********************************************************************************
       * Shows the monthly shipments chart split into the three ten-day periods
       * @param dataBeans
       *********************************************************************************/
      @Override
      public void setMonthSendData(List<MakeFormMonthShipmentsInfoBean.DataBean> dataBeans) {

        // Builds three arrays of matching length, one value per base for each ten-day part. An
        // empty or null list falls back to one placeholder category with zeros.
        if (dataBeans != null && dataBeans.size() > 0) {
          String[] categories = new String[dataBeans.size()];
          Object[] dataUp = new Object[dataBeans.size()];
          Object[] dateMiddle = new Object[dataBeans.size()];
          Object[] dateLow = new Object[dataBeans.size()];

          for (int i = 0; i < dataBeans.size(); i++) {
            categories[i] = dataBeans.get(i).getBaseName();
            // Keeps only the integer part before the first dot: "125.00" becomes "125" and then
            // 125. Each value must contain a dot, since indexOf returning -1 makes substring
            // throw.
            dataUp[i] = Integer.parseInt(dataBeans.get(i).getFirstTenDaysNumber().substring(0, dataBeans.get(i).getFirstTenDaysNumber().indexOf(".")));
            dateMiddle[i] = Integer.parseInt(dataBeans.get(i).getMiddleTenDaysNumber().substring(0, dataBeans.get(i).getMiddleTenDaysNumber().indexOf(".")));
            dateLow[i] = Integer.parseInt(dataBeans.get(i).getLastTenDaysNumber().substring(0, dataBeans.get(i).getLastTenDaysNumber().indexOf(".")));
          }
          aacvMonthSend.aa_drawChartWithChartOptions(monthSendChartTooltip(categories, dataUp, dateMiddle, dateLow, dataBeans.size()));
        } else {
          // arrayLength 1 gives a 55-wide plot for the single placeholder column.
          aacvMonthSend.aa_drawChartWithChartOptions(monthSendChartTooltip(
              new String[]{"\u672a\u77e5"},
              new Object[]{0}, new Object[]{0}, new Object[]{0}, 1));
        }
      }

      /********************************************************************************
       * Shows the outbound car type pie chart for the selected base
       * @param datas
       *********************************************************************************/
      @Override
      public void setBaseOutCarTypeInfoData(List<MakeFormBaseOutCarTypeInfoBean.DataBean> datas) {

        // Three cases: five or more car types, fewer than five, or none, which gets a single
        // placeholder slice of 0.
        if (datas != null && datas.size() > 0) {
          // With five or more items, only the first five are read and each is put into a fixed
          // slot by its car type text. That keeps the slice order, and so the theme colour each
          // type gets, the same between calls.
          if (datas.size() >= 5) {
            Object[][] objs = new Object[5][];
            for (int i = 0; i < datas.size() && i <= 4; i++) {
              // Types that match none of the five cases are skipped, leaving their slot null. Two
              // items with the same type text write the same slot, and the later one wins.
              switch (datas.get(i).getCarType()) {
                case "S\u7c7b\u8f66\u578b":
                  objs[0] = new Object[]{datas.get(i).getCarType(),
                      Integer.parseInt(datas.get(i).getOutStorageNum())};
                  break;
                case "A\u7c7b\u8f66\u578b":
                  objs[1] = new Object[]{datas.get(i).getCarType(), Integer.parseInt(datas.get(i).getOutStorageNum())};
                  break;
                case "B\u7c7b\u8f66\u578b":
                  objs[2] = new Object[]{datas.get(i).getCarType(), Integer.parseInt(datas.get(i).getOutStorageNum())};
                  break;
                case "C\u7c7b\u8f66\u578b":
                  objs[3] = new Object[]{datas.get(i).getCarType(), Integer.parseInt(datas.get(i).getOutStorageNum())};
                  break;
                case "D\u7c7b\u8f66\u578b":
                  objs[4] = new Object[]{datas.get(i).getCarType(), Integer.parseInt(datas.get(i).getOutStorageNum())};
                  break;
              }
            }
            aacvEveryBase.aa_drawChartWithChartOptions(everyBasePieChart(objs, "\u51fa\u5e93\u8f66\u578b"));
          } else {
            // With fewer than five items, the slices keep the server's order and take colours in
            // that order. The second loop condition matches the first one, so every item is
            // included.
            Object[][] objs = new Object[datas.size()][];
            for (int i = 0; i < datas.size() && i <= datas.size() - 1; i++) {
              objs[i] = new Object[]{datas.get(i).getCarType(), Integer.parseInt(datas.get(i).getOutStorageNum())};
            }
            aacvEveryBase.aa_drawChartWithChartOptions(everyBasePieChart(objs, "\u51fa\u5e93\u8f66\u578b"));
          }
        } else {
          Object[][] objs = new Object[][]{
              {"\u672a\u77e5", 0}
          };
          aacvEveryBase.aa_drawChartWithChartOptions(everyBasePieChart(objs, "\u51fa\u5e93\u8f66\u578b"));
        }
      }

      @Override
      public void setBaseOutCarTypeYOYAnalysisData(List<MakeFormBaseOutCarTypeYOYAnalysisBean.DataBean> datas) {
        // Rows for the table: two per month, one for each year. The list is rebuilt on each call,
        // so old rows never carry over.
        List<MakeFormSendModelTable> dataList = new ArrayList<>();

        String thisYear = "\u4eca\u5e74";
        String lastYear = "\u53bb\u5e74";

        if (datas != null && datas.size() > 0) {
          dataList.clear();
          // The series names come from the first month's entry only when it has exactly two years:
          // index 1 is this year and index 0 is last year. Otherwise the default labels and the
          // current header texts stay.
          if (datas.get(0).getBaseInfo() != null &&
              datas.get(0).getBaseInfo().size() == 2) {
            thisYear = datas.get(0).getBaseInfo().get(1).getYear();
            lastYear = datas.get(0).getBaseInfo().get(0).getYear();

            tvLastYearSendModel.setText(lastYear);
            tvThisYearSendModel.setText(thisYear);
          }
          String[] categories = new String[datas.size()];
          Object[] dataUp = new Object[datas.size()];
          Object[] dateMiddle = new Object[datas.size()];

          // Each month becomes one category. The amount of year index 0 goes to dataUp (last year)
          // and index 1 to dateMiddle (this year), matching the series names given to
          // sendModelChartTooltip.
          for (int i = 0; i < datas.size(); i++) {
            categories[i] = datas.get(i).getMonth();

            // A month with fewer than two year entries is charted as 0 for both years and adds no
            // table rows, so the table can have fewer rows than twice the month count.
            if (datas.get(i).getBaseInfo() != null &&
                datas.get(i).getBaseInfo().size() >= 2) {
              dataUp[i] = Integer.parseInt(datas.get(i).getBaseInfo().get(0).getDeliverAmount());
              dateMiddle[i] = Integer.parseInt(datas.get(i).getBaseInfo().get(1).getDeliverAmount());

              // The row label joins the year, the month and fixed text. The amount fields stay as
              // received strings, and only the chart values are parsed to int.
              dataList.add(new MakeFormSendModelTable(datas.get(i).getBaseInfo().get(0).getYear() +
                  "\u5e74" + datas.get(i).getMonth() + "\u6708",
                  datas.get(i).getBaseInfo().get(0).getProduceAmount(),
                  datas.get(i).getBaseInfo().get(0).getDeliverAmount(),
                  datas.get(i).getBaseInfo().get(0).getAverageSalePrice(),
                  datas.get(i).getBaseInfo().get(0).getCostPriceAverage(),
                  datas.get(i).getBaseInfo().get(0).getGrossMarginAverage()
              ));

              dataList.add(new MakeFormSendModelTable(datas.get(i).getBaseInfo().get(1).getYear() +
                  "\u5e74" + datas.get(i).getMonth() + "\u6708",
                  datas.get(i).getBaseInfo().get(1).getProduceAmount(),
                  datas.get(i).getBaseInfo().get(1).getDeliverAmount(),
                  datas.get(i).getBaseInfo().get(1).getAverageSalePrice(),
                  datas.get(i).getBaseInfo().get(1).getCostPriceAverage(),
                  datas.get(i).getBaseInfo().get(1).getGrossMarginAverage()
              ));
            } else {
              // The zero placeholders keep the arrays free of nulls for months without both years.
              dataUp[i] = 0;
              dateMiddle[i] = 0;
            }
          }
          // The category count drives the plot width: 12 months give a minimum width of 660.
          aacvSendModel.aa_drawChartWithChartOptions(sendModelChartTooltip(
              categories, dataUp, dateMiddle, datas.size(), thisYear, lastYear));
        } else {
          dataList.clear();
          aacvSendModel.aa_drawChartWithChartOptions(sendModelChartTooltip(
              new String[]{"\u672a\u77e5"},
              new Object[]{0}, new Object[]{0}, 1, "\u4eca\u5e74", "\u53bb\u5e74"));
        }
        // Table setup runs after both branches, so an empty result still resets the table and sets
        // it to an empty list.
        stSendModel.getConfig().setFixedYSequence(true);
        stSendModel.getConfig().setFixedXSequence(true);
        stSendModel.getConfig().setShowYSequence(false);
        stSendModel.getConfig().setShowXSequence(false);
        stSendModel.getConfig().setShowTableTitle(false);
        // setData is called before the style settings below, which are applied to the config each
        // time this callback runs.
        stSendModel.setData(dataList);
        // Column titles are filled by backgroundFormatT and content cells are striped by
        // backgroundFormat, both fields declared below.
        stSendModel.getConfig().setColumnTitleBackground(backgroundFormatT);
        stSendModel.getConfig().setColumnTitleStyle(new FontStyle(DimenUtils.dip2px(MakeFormActivity.this, 14), Color.BLACK));
        stSendModel.getConfig().setColumnTitleGridStyle(new LineStyle(0, ContextCompat.getColor(MakeFormActivity.this, R.color.bg_color)));
        stSendModel.getConfig().setColumnTitleVerticalPadding(20);
        stSendModel.getConfig().setContentStyle(new FontStyle(DimenUtils.dip2px(MakeFormActivity.this, 12), Color.BLACK));
        stSendModel.getConfig().setContentCellBackgroundFormat(backgroundFormat);

        // The height grows with the rows: 24 dp per row plus 30 dp for the header, passed through
        // dip2px. 6 rows give 174 dp, and no rows leave 30 dp.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(MakeFormActivity.this, dataList.size() * 24 + 30));
        stSendModel.setLayoutParams(params);
      }
    };
  }

  /**
   * Fills the whole column title rectangle with the bg_color resource, the same colour the title
   * grid lines use.
   */
  IBackgroundFormat backgroundFormatT = new IBackgroundFormat() {
    @Override
    public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(ContextCompat.getColor(MakeFormActivity.this, R.color.bg_color));
      canvas.drawRect(rect, paint);
    }
  };

  /**
   * Stripes the content rows: rows whose index plus one is even, meaning index 1, 3, 5 and so on,
   * get the cfefcf9 colour, and the other rows return 0.
   */
  ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
    @Override
    public int getBackGroundColor(CellInfo cellInfo) {
      // Row 0 gives 1 % 2 = 1 and takes the else branch, while row 1 gives 2 % 2 = 0 and takes the
      // colour.
      if ((cellInfo.row + 1) % 2 == 0) {
        return ContextCompat.getColor(MakeFormActivity.this, R.color.cfefcf9);
      } else {
        return 0;
      }
    }

    // Keeps the base class text colour and changes only the background.
    @Override
    public int getTextColor(CellInfo cellInfo) {
      return super.getTextColor(cellInfo);
    }
  };

  @Override
  public void onClick(View v) {
    // The four period buttons work as one exclusive group: each case highlights its own button and
    // greys the other three before sending a new top-ten request.
    switch (v.getId()) {
      case R.id.iv_back: {
        finish();
        break;
      }
      // tvMonth is the leftmost button, so its unselected shape is corner_report_form_unselect_bg,
      // while the other three use the _unleft variant.
      case R.id.tv_month: {
        tvMonth.setTextColor(Color.parseColor("#E9B258"));
        tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
        tvQuarter.setTextColor(Color.parseColor("#333333"));
        tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
        tvYear.setTextColor(Color.parseColor("#333333"));
        tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
        tvDate.setTextColor(Color.parseColor("#333333"));
        tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));

        // A preset period always uses the current month, discarding any month picked earlier
        // through tvDate.
        tenDateType = "0";
        tenDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
        presenter.getContract().getTopTenData(tenDateType, tenDateStr, tenBaseType);
        break;
      }
      case R.id.tv_quarter: {
        tvMonth.setTextColor(Color.parseColor("#333333"));
        tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg));
        tvQuarter.setTextColor(Color.parseColor("#E9B258"));
        tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
        tvYear.setTextColor(Color.parseColor("#333333"));
        tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
        tvDate.setTextColor(Color.parseColor("#333333"));
        tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));

        // Same flow as the month button with period code "1".
        tenDateType = "1";
        tenDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
        presenter.getContract().getTopTenData(tenDateType, tenDateStr, tenBaseType);
        break;
      }
      case R.id.tv_year: {
        tvMonth.setTextColor(Color.parseColor("#333333"));
        tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg));
        tvQuarter.setTextColor(Color.parseColor("#333333"));
        tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
        tvYear.setTextColor(Color.parseColor("#E9B258"));
        tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));
        tvDate.setTextColor(Color.parseColor("#333333"));
        tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));

        // Same flow with period code "2".
        tenDateType = "2";
        tenDateStr = TimeUtils.date2String(new Date(), "yyyy-MM");
        presenter.getContract().getTopTenData(tenDateType, tenDateStr, tenBaseType);
        break;
      }
      // The button is highlighted as soon as the picker opens, but tenDateType and tenDateStr
      // change only when a month is confirmed in onTimeSelect.
      case R.id.tv_date: {
        tvMonth.setTextColor(Color.parseColor("#333333"));
        tvMonth.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg));
        tvQuarter.setTextColor(Color.parseColor("#333333"));
        tvQuarter.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
        tvYear.setTextColor(Color.parseColor("#333333"));
        tvYear.setBackground(getResources().getDrawable(R.drawable.corner_report_form_unselect_bg_unleft));
        tvDate.setTextColor(Color.parseColor("#E9B258"));
        tvDate.setBackground(getResources().getDrawable(R.drawable.corner_report_form_select_bg));

        // The picker shows year and month only, limited to the range from startDate up to now, and
        // opens on the current month.
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 with day 1 is the first day of the first
        // month.
        startDate.set(2022, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(MakeFormActivity.this, new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            tvDate.setText(TimeUtils.date2String(date, "yyyy.MM"));

            // Code "3" marks a custom month, sent together with the picked month in yyyy-MM form
            // and the current tab.
            tenDateType = "3";
            tenDateStr = TimeUtils.date2String(date, "yyyy-MM");
            presenter.getContract().getTopTenData(tenDateType, tenDateStr, tenBaseType);
          }
        }).setType(new boolean[]{true, true, false, false, false, false})
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .setTitleText("\u8bf7\u9009\u62e9\u51fa\u5e93\u6708\u4efd").build();
        pvTime.show();
        break;
      }
      // Uses the same year-and-month picker range. The choice is shown as yyyy.MM and sent as
      // yyyy-MM to request that month's shipments.
      case R.id.tv_month_send_date: {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(MakeFormActivity.this, new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            tvMonthSendDate.setText(TimeUtils.date2String(date, "yyyy.MM"));
            presenter.getContract().getMonthSendData(TimeUtils.date2String(date, "yyyy-MM"));
          }
        }).setType(new boolean[]{true, true, false, false, false, false})
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .setTitleText("\u8bf7\u9009\u62e9\u53d1\u8d27\u6708\u4efd").build();
        pvTime.show();
        break;
      }
      // Offers five retention ranges in a popup under tvDateSlot, shifted 100 pixels left. The
      // chosen text becomes the label, and its zero-based index is sent to the presenter.
      case R.id.tv_date_slot: {
        List<String> rankStr = new ArrayList<>();
        rankStr.add("1\u4e2a\u6708\u4ee5\u4e0a");
        rankStr.add("3\u4e2a\u6708\u4ee5\u4e0a");
        rankStr.add("6\u4e2a\u6708\u4ee5\u4e0a");
        rankStr.add("12\u4e2a\u6708\u4ee5\u4e0a");
        rankStr.add("24\u4e2a\u6708\u4ee5\u4e0a");
        SaleFormPopup rankPopup = new SaleFormPopup(this, rankStr);
        rankPopup.showAsDropDown(tvDateSlot, -100, 0);
        rankPopup.setOnTopListener(new SaleFormPopup.ClickListener() {
          @Override
          public void topClick(int position) {
            tvDateSlot.setText(rankStr.get(position));
            // The index is sent as text from "0" to "4", in the order the options were added to
            // rankStr.
            presenter.getContract().getBaseLeftInfoData("" + position);
          }
        });
        break;
      }
    }
  }
}
