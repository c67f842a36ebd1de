/*
 * Row model for the 建店费用 (store building cost) table, with nine columns. They hold the zone, the
 * year, the total cost split between company and customer, the renovated area, the price per
 * square unit and the company average.
 */
package com.welrato.market.shoppingguide.module.reportforms.table;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "建店费用")
public class StoreFormCreateStoreTable {
    /**
     * This column is pinned and merges equal neighbours, so all years of one zone read as a group
     * when they are listed in sequence.
     */
    @SmartColumn(id = 0, name = "战区", fixed = true, autoMerge = true)
    private String war;
    @SmartColumn(id = 1, name = "年份")
    private String year;
    @SmartColumn(id = 2, name = "费用总额")
    private String costTotal;
    @SmartColumn(id = 3, name = "公司承担费用")
    private String companyBearCost;
    @SmartColumn(id = 4, name = "客户承担费用")
    private String customerBearCost;
    @SmartColumn(id = 5, name = "公司承担比例")
    private String companyBearProportion;
    @SmartColumn(id = 6, name = "装修总面积")
    private String retreadArea;
    @SmartColumn(id = 7, name = "平方单价")
    private String squarePrice;
    @SmartColumn(id = 8, name = "公司台均费用")
    private String costAverage;

    /**
     * The arguments map one for one to columns 0 to 8. The ratio, unit price and average are
     * passed in ready-made and are not derived from the totals here.
     */
    public StoreFormCreateStoreTable(String war, String year, String costTotal, String companyBearCost, String customerBearCost, String companyBearProportion, String retreadArea, String squarePrice, String costAverage) {
        this.war = war;
        this.year = year;
        this.costTotal = costTotal;
        this.companyBearCost = companyBearCost;
        this.customerBearCost = customerBearCost;
        this.companyBearProportion = companyBearProportion;
        this.retreadArea = retreadArea;
        this.squarePrice = squarePrice;
        this.costAverage = costAverage;
    }
}
