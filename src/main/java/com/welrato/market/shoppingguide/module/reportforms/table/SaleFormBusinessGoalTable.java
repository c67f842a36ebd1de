/*
 * Row model for the 业务目标 (business goal) table. Each instance is one row, and the columns come
 * from the annotated fields in id order.
 */
package com.welrato.market.shoppingguide.module.reportforms.table;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "业务目标")
public class SaleFormBusinessGoalTable {
    /**
     * The war zone column stays visible while the table scrolls sideways, and equal adjacent
     * values merge, so rows for one zone should be added together.
     */
    @SmartColumn(id = 0, name = "战区", fixed = true, autoMerge = true)
    private String war;
    @SmartColumn(id = 1, name = "年份")
    private String year;
    @SmartColumn(id = 2, name = "销量")
    private String sales;
    @SmartColumn(id = 3, name = "低标")
    private String lowTarget;
    @SmartColumn(id = 4, name = "低标完成率")
    private String lowFinishPercent;

    public SaleFormBusinessGoalTable(String war, String year, String sales, String finishRate,String uniformCost,String lowTarget,String lowFinishPercent) {
        this.war = war;
        this.year = year;
        this.sales = sales;
        this.lowTarget = lowTarget;
        this.lowFinishPercent = lowFinishPercent;
    }
}
