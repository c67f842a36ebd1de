package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator;

/** Stand-in for the chart library's series (library not embedded): a name and one value per category. */
public class AASeriesElement {
    public String name;
    public Object[] data;
    public String stack;
    public Boolean colorByPoint;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement stack(String stack) {
        this.stack = stack;
        return this;
    }

    public AASeriesElement colorByPoint(Boolean colorByPoint) {
        this.colorByPoint = colorByPoint;
        return this;
    }
}
