/*
 * Shows each to-do entry as a row with its content and creation time. It reads from a list it does
 * not copy: the presenter passes its own list and refills it before calling notifyDataSetChanged.
 * A tap on a row passes the row's position to the registered listener, which decides what happens
 * next.
 */
package com.welrato.market.shoppingguide.module.to_do_list.adapter;

import android.annotation.SuppressLint;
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
import com.welrato.market.shoppingguide.module.to_do_list.bean.ToDoListBean;

import java.util.List;

public class ToDoListAdapter extends RecyclerView.Adapter<ToDoListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the same list instance the caller passed in, so any change the caller makes shows up
     * after a notify call.
     */
    private List<ToDoListBean.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //定义点击回调接口
    public interface OnItemClickListener {
        /**
         * The position is the one captured when the row was last bound.
         */
        void onClickItem(int position);
    }

    public ToDoListAdapter(Context context, List<ToDoListBean.DataBean> taskLists) {
        mContext = context;
        mBeans = taskLists;
    }

    @NonNull
    @Override
    public ToDoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only to apply its layout params.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_to_do_list, parent, false);
        ViewHolder viewHolder = new ToDoListAdapter.ViewHolder(convertView);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ToDoListAdapter.ViewHolder holder, int position) {
        ToDoListBean.DataBean dataBean = mBeans.get(position);

        holder.tvToDoListTime.setText(dataBean.getCreateTime());
        holder.tvToDoListTitle.setText(dataBean.getContent());

        // A new listener is set on every bind, so a recycled row always reports its current
        // position and not an old one.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return mBeans.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row is kept as the tap target, not just one of the text views.
         */
        View contentView;

        @BindView(R.id.tv_to_do_list_title)
        TextView tvToDoListTitle;
        @BindView(R.id.tv_to_do_list_time)
        TextView tvToDoListTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated TextViews from this row's view.
            ButterKnife.bind(this, itemView);
            this.contentView = itemView;
        }
    }
}
