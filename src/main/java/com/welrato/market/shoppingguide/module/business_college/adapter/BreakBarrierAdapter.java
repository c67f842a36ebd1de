/*
 * Shows the answer options for a question and tracks which positions are selected. Each bind
 * styles a row as checked or unchecked from the shared selection list. A tap edits that list
 * according to the question type, passes it to the listener, then rebinds every row so the old and
 * new selections both repaint. "radio" and "judge" keep a single selection, while "check" toggles
 * many.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

public class BreakBarrierAdapter extends RecyclerView.Adapter<BreakBarrierAdapter.ViewHolder> {
    private List<QuestionBean.QuestionItemBean> mBeans;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Positions of the selected rows. When the constructor is given a list, it keeps that list
     * itself, so the caller and the adapter see the same changes.
     */
    private List<Integer> selectPosition = new ArrayList<>();
    /**
     * Question type. It must not be null, because switching on a null String throws
     * NullPointerException in both bind and click.
     */
    private String mType;


    public BreakBarrierAdapter(Context context, List<QuestionBean.QuestionItemBean> beans, List<Integer> position, String type){
        this.mContext = context;
        this.mBeans = beans;
        this.selectPosition = position == null ? new ArrayList<>() : position;
        this.mType = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(
                R.layout.item_break_barrier,parent,false
        );
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder , final int position) {
        QuestionBean.QuestionItemBean bean = mBeans.get(position);
        holder.tvBreakBarrierItemTitle.setText(bean.getTitle());
        holder.tvBreakBarrierItemValue.setText(bean.getValue());
        // Both branches set both backgrounds because a recycled holder keeps whatever styling its
        // previous row had.
        if(selectPosition.contains(position)){
            holder.contentView.setBackgroundResource(R.drawable.corner_break_barrier_checked);
            switch (mType){
                case "radio":
                case "judge":
                    holder.tvBreakBarrierItem.setBackgroundResource(R.mipmap.ic_break_barrier_judge);
                    break;
                case "check":
                    holder.tvBreakBarrierItem.setBackgroundResource(R.mipmap.ic_break_barrier_check);
                    break;
            }
        }else{
            holder.contentView.setBackgroundResource(R.drawable.corner_break_barrier_un_checked);
            holder.tvBreakBarrierItem.setBackgroundResource(R.mipmap.ic_check_box_un_selected);
        }

        //条目的点击事件
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mType){
                    case "radio":
                    case "judge":
                        // Single choice: tapping position 3 with selection [1] leaves [3], and
                        // tapping an already chosen row keeps it chosen.
                        selectPosition.clear();
                        selectPosition.add(position);
                        break;
                    case "check":
                        if(selectPosition.contains(position)){
                            // Removes by index, not by value: with [0, 2] and a tap on 2, indexOf
                            // gives 1 and the list becomes [0]; calling remove(position) directly
                            // would treat 2 as an index.
                            selectPosition.remove(selectPosition.indexOf(position));
                        }else{
                            selectPosition.add(position);
                        }
                        break;
                }

                if (onItemClickListener != null) {
                    // The listener gets the live selection list, not a copy, so later taps keep
                    // changing what it holds.
                    onItemClickListener.onClickItem(selectPosition);
                }
                // Redraws every row, so in single-choice mode the previously checked row returns
                // to the unchecked style.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_break_barrier_item)
        TextView tvBreakBarrierItem;
        @BindView(R.id.tv_break_barrier_item_title)
        TextView tvBreakBarrierItemTitle;
        @BindView(R.id.tv_break_barrier_item_value)
        TextView tvBreakBarrierItemValue;

        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.contentView = itemView;
        }
    }


    // 点击条目接口
    public interface OnItemClickListener {
        void onClickItem(List<Integer> selectPosition);
    }
}
