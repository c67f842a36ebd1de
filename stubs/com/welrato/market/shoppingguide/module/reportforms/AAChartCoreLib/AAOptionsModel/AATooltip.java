package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel;

/** Stand-in for the chart library's tooltip options (library not embedded): kept, not shown. */
public class AATooltip {
    public Boolean shared;
    public String formatter;
    public Integer valueDecimals;

    public AATooltip shared(Boolean shared) {
        this.shared = shared;
        return this;
    }

    public AATooltip formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }

    public AATooltip valueDecimals(Integer valueDecimals) {
        this.valueDecimals = valueDecimals;
        return this;
    }
}
