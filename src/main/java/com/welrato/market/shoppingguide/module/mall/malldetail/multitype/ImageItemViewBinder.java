/*
 * Shows rows holding a single drawable resource image in the multi-type list. The holder finds its
 * ImageView once, and each bind asks Glide to load the item's resource id into it. A view reused
 * for another item therefore gets a new load.
 */
package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;

import me.drakeet.multitype.ItemViewBinder;

public class ImageItemViewBinder extends ItemViewBinder<ImageItem, ImageItemViewBinder.ViewHolder> {

    /**
     * Passed to Glide.with, so image requests follow the lifecycle of this context; the detail
     * page passes itself.
     */
    private Context context;

    public ImageItemViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_image_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ImageItem imageItem) {
        // Boxing the id selects Glide's resource-id load overload, so the number is treated as a
        // drawable resource.
        Glide.with(context).load(Integer.valueOf(imageItem.getResId())).into(holder.imageView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

}
