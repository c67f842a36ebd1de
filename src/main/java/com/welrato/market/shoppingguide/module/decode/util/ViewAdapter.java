/*
 * Data-binding adapters that turn an Integer flag from a layout attribute into a visibility for
 * three view types. The RecyclerView adapter uses the opposite sense from the other two.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    @BindingAdapter("dev_recyclerview_visibility")
    public static void setRecyclerViewVis(RecyclerView view, Integer bool) {

        // bool is unboxed for the comparison, so a null value throws. Only 1 hides the list; 0, 2
        // or any other value shows it.
        if (bool == 1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("dev_textview_visibility")
    public static void setTextViewVis(TextView view, Integer bool) {

        // Here only 0 hides the view and any other value shows it, the reverse of the RecyclerView
        // rule.
        if (bool == 0){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("dev_edittext_visibility")
    public static void setEditTextVis(EditText view, Integer bool) {

        if (bool == 0){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
