package com.bin.david.form.data;

/** Stand-in for SmartTable's CellInfo (library not served): the row object, position and text of one content cell. */
public class CellInfo<T> {
    public T data;
    public int row;
    public int col;
    public String value;

    public void set(T data, int row, int col, String value) {
        this.data = data;
        this.row = row;
        this.col = col;
        this.value = value;
    }
}
