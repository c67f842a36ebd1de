package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator;

import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

/**
 * Stand-in for the chart library's chart model (library not embedded): keeps what the simple
 * renderer in AAChartView draws (type, colours, categories, series, plot width); axis, marker,
 * legend and label styling are accepted and not drawn.
 */
public class AAChartModel {
    public String chartType = "line";
    public String backgroundColor = "#ffffff";
    public String[] colorsTheme = {"#FAB317", "#848484"};
    public String[] categories;
    public Object[] series;
    public Integer minPlotWidth;

    /** "column", "bar", "line" or "pie". */
    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel colorsTheme(String[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    /** AASeriesElement or AAPie items. */
    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea area) {
        this.minPlotWidth = area.minWidth;
        return this;
    }

    public AAChartModel legendEnabled(Boolean enabled) {
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean enabled) {
        return this;
    }

    public AAChartModel stacking(String stacking) {
        return this;
    }

    public AAChartModel yAxisVisible(Boolean visible) {
        return this;
    }

    public AAChartModel yAxisLineWidth(Number width) {
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number width) {
        return this;
    }

    public AAChartModel xAxisVisible(Boolean visible) {
        return this;
    }

    public AAChartModel xAxisTickInterval(Number interval) {
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Number width) {
        return this;
    }

    public AAChartModel markerRadius(Number radius) {
        return this;
    }

    public AAChartModel markerSymbol(String symbol) {
        return this;
    }

    public AAChartModel markerSymbolStyle(String style) {
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean enabled) {
        return this;
    }

    public AAOptions aa_toAAOptions() {
        return new AAOptions(this);
    }
}
