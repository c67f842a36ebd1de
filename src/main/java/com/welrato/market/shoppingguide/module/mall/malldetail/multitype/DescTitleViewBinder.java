/*
 * Supplies the fixed description-title row for the multi-type list. onCreateViewHolder inflates a
 * static layout without attaching it, because RecyclerView attaches rows itself. onBindViewHolder
 * sets nothing, because DescTitle carries no data and the layout already holds all the content.
 */
package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;

import me.drakeet.multitype.ItemViewBinder;

public class DescTitleViewBinder extends ItemViewBinder<DescTitle, DescTitleViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_desc_title, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DescTitle descTitle) {

    }

    /**
     * The holder keeps no view references, since binding never updates the row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
