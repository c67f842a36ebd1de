/*
 * Binds MallHeaderItem to the item_header_mall header row: it sets the available score text, and
 * wires two links, one opening RuleActivity and one opening GoodsActivity. The holder's views are
 * filled by ButterKnife inside its constructor, so they are ready before any bind.
 */
package com.welrato.market.shoppingguide.module.home.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mall.hasexchangegoods.GoodsActivity;
import com.welrato.market.shoppingguide.module.mall.rule.RuleActivity;

import me.drakeet.multitype.ItemViewBinder;

public class MallHeaderItemViewBinder extends ItemViewBinder<MallHeaderItem, MallHeaderItemViewBinder.MallHeaderHolder> {

    /**
     * Used only to start the two activities from the click listeners.
     */
    Context context;

    public MallHeaderItemViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected MallHeaderHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_header_mall,parent,false);
        return new MallHeaderHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull MallHeaderHolder holder,final @NonNull MallHeaderItem item) {
        //设置可用积分
        holder.tvAvailableScore.setText(item.getAvailableScore());

        //查看规则
        holder.tvRule.setOnClickListener(new View.OnClickListener() {
            // Neither listener reads the item, so rebinding sets the same behavior on every row.
            @Override
            public void onClick(View view) {
                RuleActivity.start(context, 1);
            }
        });

        //已兑换
        holder.tvExchangedGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsActivity.start(context);
            }
        });
    }

    static class MallHeaderHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are not private because the ViewBinding class assigns them directly.
         */
        @BindView(R.id.tv_available_score)
        TextView tvAvailableScore;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.tv_exchanged_goods)
        TextView tvExchangedGoods;

        public MallHeaderHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor, since onBindViewHolder reads these fields and they stay
            // null until binding.
            ButterKnife.bind(this,itemView);
        }
    }
}
