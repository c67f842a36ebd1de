/*
 * Row model for the SmartTable titled 出库车型. Each instance is one row, and the annotated String
 * fields become its columns, ordered by their id.
 */
package com.welrato.market.shoppingguide.module.reportforms.table;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "出库车型")
public class MakeFormSendModelTable {
    /**
     * The year column stays pinned and merges equal adjacent cells, so the rows for one year
     * should be added next to each other.
     */
    @SmartColumn(id = 0, name = "年份", autoMerge = true, fixed = true)
    private String year;
    @SmartColumn(id = 1, name = "生产量")
    private String output;
    @SmartColumn(id = 2, name = "发货量")
    private String delivering;
    @SmartColumn(id = 3, name = "台均销售(元)")
    private String saleEven;

    /**
     * Values are shown exactly as passed, so callers format the numbers before building a row.
     */
    public MakeFormSendModelTable(String year, String output, String delivering, String saleEven, String field, String production) {
        this.year = year;
        this.output = output;
        this.delivering = delivering;
        this.saleEven = saleEven;
    }
}
