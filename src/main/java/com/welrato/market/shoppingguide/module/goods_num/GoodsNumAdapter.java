/*
 * Binds each monthly sales record to one item_goods_num row, putting the create month in tv_time
 * and the sales figure in tv_num. Appending an empty string makes sure the figure reaches setText
 * as text.
 */
package com.welrato.market.shoppingguide.module.goods_num;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;

import java.util.List;

public class GoodsNumAdapter extends BaseQuickAdapter<GoodsNumBean.DataBean, BaseViewHolder> {

    public GoodsNumAdapter(List<GoodsNumBean.DataBean> data) {
        super(R.layout.item_goods_num, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsNumBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_time, dataBean.getCreateMonth())
                .setText(R.id.tv_num, dataBean.getSales() + "");
    }
}
