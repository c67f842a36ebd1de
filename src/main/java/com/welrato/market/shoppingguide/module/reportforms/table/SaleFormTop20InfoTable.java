/*
 * Row model for the TOP20 ranking table. Each instance is one row of eleven text columns, ids 0 to
 * 10, which SmartTable renders from the annotated fields.
 */
package com.welrato.market.shoppingguide.module.reportforms.table;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "TOP20排行榜")
public class SaleFormTop20InfoTable {
    /**
     * Rank is the pinned, merged first column with a set width of 50. Consecutive rows with the
     * same rank, such as one rank across several years, therefore show a single rank cell.
     */
    @SmartColumn(id = 0, width = 50, name = "排名", fixed = true, fast = true, autoMerge = true)
    private String rank;
    @SmartColumn(id = 1, name = "年份")
    private String year;
    @SmartColumn(id = 2, name = "销量")
    private String saleamount;
    @SmartColumn(id = 3, name = "销售额(万元)")
    private String salevolume;
    @SmartColumn(id = 4, name = "台均售价(元)")
    private String saleprice;
    @SmartColumn(id = 5, name = "销售成本(万元)")
    private String salecost;
    @SmartColumn(id = 6, name = "台均销售成本(元)")
    private String salecostuniformity;
    @SmartColumn(id = 7, name = "制造成本(万元)")
    private String makecost;
    @SmartColumn(id = 8, name = "台均制造成本(元)")
    private String salemakecost;
    @SmartColumn(id = 9, name = "毛利")
    private String grossprofit;
    @SmartColumn(id = 10, name = "台均毛利")
    private String grossprofituniformity;

    /**
     * Each argument is stored unchanged as display text. Nothing is parsed or checked here, so
     * null or empty values reach the table as they are.
     */
    public SaleFormTop20InfoTable(String rank, String year, String saleamount, String salevolume, String saleprice, String salecost, String salecostuniformity, String departmentmanage, String salemakecost, String grossprofit, String grossprofituniformity) {
        this.rank = rank;
        this.year = year;
        this.saleamount = saleamount;
        this.salevolume = salevolume;
        this.saleprice = saleprice;
        this.salecost = salecost;
        this.salecostuniformity = salecostuniformity;
        this.grossprofit = grossprofit;
        this.grossprofituniformity = grossprofituniformity;
        this.makecost = departmentmanage;
        this.salemakecost = salemakecost;
    }
}
