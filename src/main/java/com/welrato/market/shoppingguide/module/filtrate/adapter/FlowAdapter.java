/*
 * Renders each DataBean.Data as a tag TextView inside a flow layout and restyles it when the tag
 * library reports a selection change. getView builds the view, and onSelected and unSelected swap
 * its background drawable and text colour. The stored Context serves both inflation and resource
 * lookup.
 */
package com.welrato.market.shoppingguide.module.filtrate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.filtrate.bean.DataBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FlowAdapter extends TagAdapter<DataBean.Data> {
    private Context context;
    public FlowAdapter(Context context,List<DataBean.Data> datas) {
        super(datas);
        this.context = context;

    }

    @Override
    public View getView(FlowLayout parent, int position, DataBean.Data s) {
        // The cast requires item_flower1's root to be a TextView. Passing false leaves the view
        // unattached, so the parent that called getView adds it itself.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_flower1,
                parent, false);
        tv.setText(s.getCB_NAME());
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // The selected and unselected styles are each set in full, so a tag toggled repeatedly
        // always ends in the style of its last callback.
        view.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_tag_sel));
        ((TextView)view).setTextColor(Color.parseColor("#ffFF3840"));
    }


    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        view.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_tag_unsel));
        ((TextView)view).setTextColor(Color.parseColor("#ff333333"));
    }
}
