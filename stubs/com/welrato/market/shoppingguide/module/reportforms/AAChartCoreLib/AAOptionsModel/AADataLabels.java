package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel;

/** Stand-in for the chart library's data-label options (library not embedded). */
public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public Number distance;
    public String format;

    public AADataLabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AADataLabels useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AADataLabels distance(Number distance) {
        this.distance = distance;
        return this;
    }

    public AADataLabels format(String format) {
        this.format = format;
        return this;
    }
}
