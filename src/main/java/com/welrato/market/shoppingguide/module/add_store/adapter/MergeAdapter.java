/*
 * Lists the stores picked for a merge, each with a delete icon whose click is handed to an
 * AdapterListener along with that row's StoreBean. The adapter itself does not remove the row.
 */
package com.welrato.market.shoppingguide.module.add_store.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;

import java.util.List;

public class MergeAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    /**
     * The listener may be null, in which case delete clicks are ignored.
     */
    public MergeAdapter(List<StoreBean> data, AdapterListener listener) {
        super(R.layout.item_merge_store, data);
        this.listener = listener;
    }

    AdapterListener listener;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreBean storeBean) {
        baseViewHolder.setText(R.id.tv_title,storeBean.getStoreName());
        // A new click listener is set on every bind and holds that bind's StoreBean, so a recycled
        // row reports its current store.
        baseViewHolder.findView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                listener.deleteClick(storeBean);
            }
        });

    }

    public interface AdapterListener{
        void deleteClick(StoreBean storeBean);
    }
}
