package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel;

/** Stand-in for the chart library's scrollable plot area (library not embedded): minimum plot width. */
public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float scrollPositionX) {
        this.scrollPositionX = scrollPositionX;
        return this;
    }
}
