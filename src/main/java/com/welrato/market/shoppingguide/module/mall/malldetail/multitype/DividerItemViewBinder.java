/*
 * Renders spacer rows whose height comes from each DividerItem. The holder gets its Space through
 * ButterKnife, and every bind rewrites that Space's height. A recycled holder therefore never
 * keeps an earlier item's height. Heights are given in dp and converted to pixels here, so an item
 * height of 20 becomes dp2px(20).
 */
package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.welrato.market.shoppingguide.R;

import me.drakeet.multitype.ItemViewBinder;

public class DividerItemViewBinder extends ItemViewBinder<DividerItem, DividerItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_divider_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DividerItem dividerItem) {
        // The cast assumes the Space is the root of item_divider_item, because only the root view
        // gets its layout params from the RecyclerView parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.space.getLayoutParams();
        // A height of 0 means unset; fall back to 12dp
        layoutParams.height = DensityUtil.dp2px((dividerItem.getHeight() == 0) ? 12 : dividerItem.getHeight());
        // The params are set back on the view so the height change triggers a new layout; editing
        // the object alone would not do that.
        holder.space.setLayoutParams(layoutParams);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space)
        Space space;
        ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the space field through the generated ViewHolder_ViewBinding, so space
            // is not null in onBindViewHolder.
            ButterKnife.bind(this,itemView);
        }
    }

}
