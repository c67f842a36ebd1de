package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAOptionsModel;

import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartModel;

/** Stand-in for the chart library's full options (library not embedded): the model plus its tooltip. */
public class AAOptions {
    public final AAChartModel chartModel;
    public final AATooltip tooltip = new AATooltip();

    public AAOptions(AAChartModel chartModel) {
        this.chartModel = chartModel;
    }
}
