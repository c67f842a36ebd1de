/*
 * Shows stores as selectable rows that hide themselves when flagged as removed by selection or
 * filtered out by search. Tapping a row flips the bean's selected flag and asks the adapter to
 * rebind that row, which redraws the checkbox and border from the flag.
 */
package com.welrato.market.shoppingguide.module.add_store.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
    public StoreListAdapter(List<StoreBean> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreBean storeBean) {
        baseViewHolder.setText(R.id.tv_title, storeBean.getStoreName());
        CheckBox cb = baseViewHolder.findView(R.id.cb_store);
        LinearLayout flRoot = baseViewHolder.findView(R.id.ll_store);
        // Both visibility branches are set because holders are recycled. Without them, a row
        // hidden by an earlier bean would stay hidden.
        if (storeBean.isSelectedGone()||storeBean.isSearchGone()) {
            flRoot.setVisibility(View.GONE);
        }else {
            flRoot.setVisibility(View.VISIBLE);
        }
        // The flag is toggled on the bean, and notifyItemChanged rebinds the row at its current
        // position so the border and checkbox pick up the new value.
        baseViewHolder.findView(R.id.ll_store).setOnClickListener((View v) -> {
            storeBean.setSelected(!storeBean.isSelected());
            notifyItemChanged(baseViewHolder.getAdapterPosition());
        });
        if (storeBean.isSelected()) {
            flRoot.setBackgroundResource(R.drawable.shape_1dp_red_gray_rect);
        } else {
            flRoot.setBackgroundResource(R.drawable.shape_1dp_gray_rect);
        }
        // The checkbox is driven only from the bean, so its state always follows the flag rather
        // than the user's direct taps.
        cb.setChecked(storeBean.isSelected());
    }
}
