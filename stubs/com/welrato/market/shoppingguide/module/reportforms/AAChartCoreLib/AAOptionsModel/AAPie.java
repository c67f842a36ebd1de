package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel;

/** Stand-in for the chart library's pie series (library not embedded): slices as {name, value} pairs. */
public class AAPie {
    public String name;
    public String innerSize;
    public Number size;
    public AADataLabels dataLabels;
    public Object[] data;

    public AAPie name(String name) {
        this.name = name;
        return this;
    }

    /** Hole diameter as a percentage of the pie, e.g. "40%". */
    public AAPie innerSize(String innerSize) {
        this.innerSize = innerSize;
        return this;
    }

    public AAPie size(Number size) {
        this.size = size;
        return this;
    }

    public AAPie dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    public AAPie data(Object[] data) {
        this.data = data;
        return this;
    }
}
