/*
 * Supplies TagFlowLayout with one TextView chip per string, inflated from item_flower. Chips are
 * restyled when selection changes: red background and #ff5c63 text when selected, blue background
 * and #666666 text when not. The list handed to the superclass is also kept, so getDatas gives the
 * activity the labels in the same order as chip positions.
 */
package com.welrato.market.shoppingguide.module.video_detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SignFlowAdapter extends TagAdapter<String> {

    private Context context;

    private List<String> datas;

    public SignFlowAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, String title) {
        // Inflating with the parent but without attaching lets the parent's layout params apply,
        // while the flow layout adds the view itself.
        TextView tv = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.item_flower, parent, false);
        tv.setText(title);
        return tv;
    }

    public List<String> getDatas() {
        return datas;
    }

    @Override
    public void onSelected(int position, View view) {
        // The superclass handler runs first, and then the chip is restyled.
        super.onSelected(position, view);
        view.setBackground(context.getResources().getDrawable(R.drawable.shape_red_20_bg));
        ((TextView) view).setTextColor(Color.parseColor("#ff5c63"));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        view.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_20_bg));
        ((TextView) view).setTextColor(Color.parseColor("#666666"));
    }
}
