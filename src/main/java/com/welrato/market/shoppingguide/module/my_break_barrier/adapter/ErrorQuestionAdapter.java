/*
 * Displays the answer options of one question, with one row per option showing its title and
 * value. Each row is coloured by checking whether its position is in the bean's right-answer list
 * or its my-answer list: green for correct, red for a wrong choice, neutral otherwise. The item
 * list determines the row count, while the separate question bean supplies the answer sets,
 * indexed by position.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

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
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.ErrorQuestionBean;

import java.util.List;

public class ErrorQuestionAdapter extends RecyclerView.Adapter<ErrorQuestionAdapter.ViewHolder> {
    private List<ErrorQuestionBean.ErrorQuestionItemBean> mBeans;
    /**
     * Holds the answer sets. Row positions are looked up in its right-answer and my-answer lists.
     */
    private ErrorQuestionBean mBean;
    private Context mContext;
    private String mType;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ErrorQuestionAdapter(Context mContext, List<ErrorQuestionBean.ErrorQuestionItemBean> list, ErrorQuestionBean mBean) {
        this.mContext = mContext;
        this.mBeans = list;
        this.mBean = mBean;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_break_barrier, parent, false);
        return new ViewHolder(view);
    }

    /**
     * With a right answer of [1] and a chosen answer of [1, 2], row 1 turns green, row 2 red and
     * row 0 stays neutral. Positions are passed to contains as Integer values.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ErrorQuestionBean.ErrorQuestionItemBean errorQuestionItemBean = mBeans.get(position);
        holder.tvErrorErrorQuestionItemTitle.setText(errorQuestionItemBean.getTitle());
        holder.tvErrorErrorQuestionItemValue.setText(errorQuestionItemBean.getValue());
        //设置背景色

        //是正确答案，则把背景变成绿色
        if (mBean.getRightAnswer().contains(position)) {
            holder.contentView.setBackgroundResource(R.drawable.corner_green_4_bg);
            holder.tvErrorErrorQuestionItem.setBackgroundResource(R.mipmap.ic_right);
        } else {
            holder.contentView.setBackgroundResource(R.drawable.corner_break_barrier_un_checked);
            holder.tvErrorErrorQuestionItem.setBackgroundResource(R.mipmap.ic_check_box_un_selected);
        }

        //是自己选择的错误答案，则把背景变成红色
        if (!mBean.getRightAnswer().contains(position) && mBean.getMyAnswer().contains(position)) {
            holder.contentView.setBackgroundResource(R.drawable.corner_red_4_bg);
            holder.tvErrorErrorQuestionItem.setBackgroundResource(R.mipmap.ic_error);
        }


    }

    @Override
    public int getItemCount() {
        // The row count comes only from the item list, not from the answer bean.
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View contentView;

        @BindView(R.id.tv_break_barrier_item)
        TextView tvErrorErrorQuestionItem;

        @BindView(R.id.tv_break_barrier_item_title)
        TextView tvErrorErrorQuestionItemTitle;

        @BindView(R.id.tv_break_barrier_item_value)
        TextView tvErrorErrorQuestionItemValue;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // contentView is the whole row, and it receives the row background.
            contentView = itemView;
        }
    }

    public interface OnItemClickListener {
        void onClickItem(List<Integer> list);
    }
}
