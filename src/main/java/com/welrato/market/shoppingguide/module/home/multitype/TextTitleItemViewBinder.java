package com.welrato.market.shoppingguide.module.home.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Inflates item_text_title for every TextTitleItem; the row's content comes entirely from the
 * layout, so binding has nothing to set.
 */
public class TextTitleItemViewBinder extends ItemViewBinder<TextTitleItem, TextTitleItemViewBinder.TextTitleViewHolder> {
    @NonNull
    @Override
    protected TextTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_text_title,parent,false);
        return new TextTitleViewHolder(root);
    }

    /**
     * Empty because TextTitleItem has no fields to show.
     */
    @Override
    protected void onBindViewHolder(@NonNull TextTitleViewHolder holder, @NonNull TextTitleItem item) {

    }

    /**
     * Keeps no view references, as nothing in the row changes per item.
     */
    static class TextTitleViewHolder extends RecyclerView.ViewHolder{

        public TextTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
