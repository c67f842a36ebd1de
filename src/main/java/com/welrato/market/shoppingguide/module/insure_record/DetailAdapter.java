/*
 * Binds a list of untyped items to rows inflated from the item_detail layout, using
 * BaseQuickAdapter, which calls convert once per item.
 */
package com.welrato.market.shoppingguide.module.insure_record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;

import java.util.List;

public class DetailAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {

    public DetailAdapter(List<Object> data) {
        super(R.layout.item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

    }
}
