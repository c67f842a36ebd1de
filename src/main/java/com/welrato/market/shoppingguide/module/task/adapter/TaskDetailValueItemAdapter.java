/*
 * Cells of one table row. Each cell shows its value in a TextView, except the one whose row and
 * column match the selection passed at construction, which shows an EditText instead and takes
 * focus. Tapping a cell outside row 0 and column 0 reports its column up through onClickPosition.
 * When the EditText loses focus, its trimmed text is reported up as a new item through
 * onClickValue. The selection is fixed for the life of this adapter, so changing it means creating
 * a new adapter.
 */
package com.welrato.market.shoppingguide.module.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;

import java.util.List;

public class TaskDetailValueItemAdapter extends RecyclerView.Adapter<TaskDetailValueItemAdapter.ViewHolder> {

    private Context mContext;
    private List<TaskDetailBean.ValueBean.ValueItemBean> mBeans;
    /**
     * The row's index in the outer list. It is matched against mParentSelectPosition and keeps row
     * 0 from reporting clicks.
     */
    private int mParentPosition = 0;//父级下标
    private int mParentSelectPosition = -1;
    private int mChildSelectPosition = -1;
    private OnClickValueListener mOnClickValueListener;

    /**
     * item点击事件
     */
    public interface OnClickValueListener{
        void onClickValue(int mClickParentPosition,int mClickChildPosition,TaskDetailBean.ValueBean.ValueItemBean value);
        void onClickPosition(int mClickChildPosition);
    }

    public TaskDetailValueItemAdapter(Context context,List<TaskDetailBean.ValueBean.ValueItemBean>beans, int parentPosition,int mParentSelectPosition,int mChildSelectPosition, OnClickValueListener listener){
        this.mContext = context;
        this.mBeans = beans;
        this.mParentPosition = parentPosition;
        this.mParentSelectPosition = mParentSelectPosition;
        this.mChildSelectPosition = mChildSelectPosition;
        this.mOnClickValueListener = listener;
    }

    @NonNull
    @Override
    public TaskDetailValueItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_value_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskDetailValueItemAdapter.ViewHolder holder, final int position) {
        // bean and position are final so the listeners below can read them.
        final TaskDetailBean.ValueBean.ValueItemBean bean = mBeans.get(position);
        holder.tvTaskDetailValueItem.setText(bean.getValue());
        holder.etTaskDetailValueItem.setText(bean.getValue());
        holder.tvTaskDetailValueItem.setHint(bean.getHint());
        holder.etTaskDetailValueItem.setHint(bean.getHint());

        //设置隔行背景色
        if (position %2 == 0){
            holder.rlTaskDetailValueItem.setBackgroundResource(R.color.bg_color);
        }else{
            holder.rlTaskDetailValueItem.setBackgroundResource(R.color.white);
        }
        //判断选择
        if (mParentSelectPosition == mParentPosition && mChildSelectPosition == position){
            holder.tvTaskDetailValueItem.setVisibility(View.GONE);
            holder.etTaskDetailValueItem.setVisibility(View.VISIBLE);
            holder.etTaskDetailValueItem.requestFocus(); //获取焦点
        }else{
            holder.tvTaskDetailValueItem.setVisibility(View.VISIBLE);
            holder.etTaskDetailValueItem.setVisibility(View.GONE);
            holder.etTaskDetailValueItem.clearFocus(); //失去焦点
        }
        //文本框失去焦点
        holder.etTaskDetailValueItem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点
                if (! hasFocus){
                    // The reported item always carries the hint "请输入", not the cell's original
                    // hint.
                    String value = holder.etTaskDetailValueItem.getText().toString().trim();
                    TaskDetailBean.ValueBean.ValueItemBean valueItemBean = new TaskDetailBean.ValueBean.ValueItemBean();
                    valueItemBean.setValue(value);
                    valueItemBean.setHint("请输入");
                    if (mOnClickValueListener != null){
                        // The column sent is mChildSelectPosition, because only the selected cell
                        // shows its EditText.
                        mOnClickValueListener.onClickValue(mParentPosition,mChildSelectPosition,valueItemBean);
                    }
                }
            }
        });
        holder.tvTaskDetailValueItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击后请求焦点
                // On the "设置月份" cell, focus moves to this container, which takes it from any
                // EditText still focused so that the EditText's text is reported first.
                if ("设置月份".equals(bean.getValue())){
                    holder.rlTaskDetailValueItem.setFocusable(true);
                    holder.rlTaskDetailValueItem.setFocusableInTouchMode(true);
                    holder.rlTaskDetailValueItem.requestFocus();
                }
                //通知点击位置
                if (mParentPosition != 0 && position != 0 && mOnClickValueListener != null){
                    mOnClickValueListener.onClickPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();

    }

    //创建内部类
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_task_detail_value_item)
        RelativeLayout rlTaskDetailValueItem;
        @BindView(R.id.tv_task_detail_value_item)
        TextView tvTaskDetailValueItem;
        @BindView(R.id.et_task_detail_value_item)
        EditText etTaskDetailValueItem;

        /**
         * ButterKnife fills all three view fields here, which onBindViewHolder expects to be
         * non-null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
