/*
 * Binds each MallCardItem to an item_mall_card row in a MultiType list: Glide loads the item's
 * image, the title is fixed text, the score comes from the item, and a tap opens
 * MallDetailActivity for that item. The holder looks up its three views once when the row is
 * inflated, and each bind only fills them.
 */
package com.welrato.market.shoppingguide.module.home.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mall.malldetail.MallDetailActivity;
import com.welrato.market.shoppingguide.util.GlideApp;

import me.drakeet.multitype.ItemViewBinder;

public class MallCardItemViewBinder extends ItemViewBinder<MallCardItem, MallCardItemViewBinder.MallCardViewHolder> {

    /**
     * Used both as the Glide context and to start the detail activity, so it lives as long as the
     * binder.
     */
    private Context context;

    public MallCardItemViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected MallCardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_mall_card,parent,false);
        return new MallCardViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull MallCardViewHolder holder, @NonNull final MallCardItem item) {
        GlideApp.with(context)
                .load(item.getUrl())
                .fitCenter()
                .into(holder.ivCard);
        // Every card shows the same title whatever the item holds.
        holder.tvTitle.setText("京东E卡");
        holder.tvScore.setText(item.getScore());

        // A new listener on every bind replaces the old one, so a recycled row opens the item it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallDetailActivity.start(context,item);
            }
        });
    }

    static class MallCardViewHolder extends RecyclerView.ViewHolder{
        ImageView ivCard;
        TextView tvTitle;
        TextView tvScore;

        public MallCardViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCard = (ImageView) itemView.findViewById(R.id.iv_mall_card);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvScore = (TextView) itemView.findViewById(R.id.tv_score);
        }
    }
}
