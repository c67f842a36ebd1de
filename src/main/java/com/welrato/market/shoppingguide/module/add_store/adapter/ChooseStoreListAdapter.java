/*
 * Adapter that lets at most one store be marked for merging at a time. A row click clears the
 * previously marked row, marks the tapped one and records its position in lastSelectedPos. convert
 * redraws each row's border and checkbox from the bean's mergeSelected flag.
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

public class ChooseStoreListAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    public ChooseStoreListAdapter(List<StoreBean> data) {
        super(R.layout.item_store_list, data);
    }

    /**
     * -1 means no row has been marked yet.
     */
    private int lastSelectedPos = -1;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreBean storeBean) {
        baseViewHolder.setText(R.id.tv_title, storeBean.getStoreName());

        CheckBox cb = (CheckBox) baseViewHolder.findView(R.id.cb_store);
        LinearLayout flRoot = baseViewHolder.findView(R.id.ll_store);
        baseViewHolder.findView(R.id.ll_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: tap row 2 with nothing marked, and row 2 becomes marked with
                // lastSelectedPos 2. Tap row 5, and row 2 is cleared, row 5 is marked and
                // lastSelectedPos becomes 5. Tapping row 5 again does nothing, so a mark cannot be
                // undone by tapping it.
                if (lastSelectedPos >= 0) {
                    if (lastSelectedPos != baseViewHolder.getAdapterPosition()) {
                        getData().get(lastSelectedPos).setMergeSelected(false);
                        notifyItemChanged(lastSelectedPos);
                        storeBean.setMergeSelected(!storeBean.isMergeSelected());
                        notifyItemChanged(baseViewHolder.getAdapterPosition());
                        lastSelectedPos = baseViewHolder.getAdapterPosition();
                    }
                } else {
                    storeBean.setMergeSelected(!storeBean.isMergeSelected());
                    notifyItemChanged(baseViewHolder.getAdapterPosition());
                    lastSelectedPos = baseViewHolder.getAdapterPosition();
                }
            }
        });

        // Both background and checkbox are set on every bind, so a recycled row never keeps
        // another row's state.
        if (storeBean.isMergeSelected()) {
            flRoot.setBackgroundResource(R.drawable.shape_1dp_red_gray_rect);
        } else {
            flRoot.setBackgroundResource(R.drawable.shape_1dp_gray_rect);
        }
        cb.setChecked(storeBean.isMergeSelected());


    }
}
