/*
 * Binds StoreBean items to rows inflated from the item_insure_record layout through
 * BaseQuickAdapter, which inflates each row and calls convert for it.
 */
package com.welrato.market.shoppingguide.module.insure_record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;

import java.util.List;

public class InsureRecordAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    public InsureRecordAdapter(List<StoreBean> data) {
        // The given list becomes the adapter's data, and each item uses the one item_insure_record
        // layout.
        super(R.layout.item_insure_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreBean storeBean) {

    }


}
