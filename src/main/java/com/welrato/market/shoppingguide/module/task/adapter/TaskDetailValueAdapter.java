/*
 * Outer list for a task-detail table: each ValueBean becomes a row holding its own nested
 * RecyclerView of cells, filled by a TaskDetailValueItemAdapter. The selected cell is kept here as
 * a row/column pair and handed to every row's cell adapter, which shows an editable field only in
 * that cell. A click on an ordinary cell stores the pair and redraws every row. Edited text comes
 * back through onClickValue and is written into the shared mBeans list. A click on the "设置月份" cell
 * in the last row collects that column from the middle rows and passes it to OnClickSetMonth only
 * when every value is filled in.
 */
package com.welrato.market.shoppingguide.module.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailValueAdapter extends RecyclerView.Adapter<TaskDetailValueAdapter.ViewHolder> {

    private Context mContext;
    private List<TaskDetailBean.ValueBean> mBeans;
    private TaskDetailValueItemAdapter mAdapter;
    /**
     * A value of -1 on both fields means nothing is selected, because no row index ever equals -1.
     */
    private int mParentSelectPosition = -1;
    private int mChildSelectPosition = -1;
    /**
     * When false, clicks and edits reported by the cell adapters are ignored, so the table is
     * read-only.
     */
    private boolean mClickable = true;//是否可以点击
    private boolean isAutoWidth = false;//是否可以自适应
    private OnClickSetMonth onClickSetMonth;

    public interface OnClickSetMonth{
        /**
         * Gets the outer row, the column, and one named target per middle row in row order.
         */
        void onClickMonth(int mParentPosition,int mChildPosition,List<TaskDetailBean.TargetBean> values);
    }

    public void setOnClickSetMonth(OnClickSetMonth onClickSetMonth) {
        this.onClickSetMonth = onClickSetMonth;
    }

    public TaskDetailValueAdapter(Context context,List<TaskDetailBean.ValueBean> beans,boolean clickable){
        this.mContext = context;
        this.mBeans = beans;
        this.mClickable = clickable;
    }

    public TaskDetailValueAdapter(Context context,List<TaskDetailBean.ValueBean> beans,boolean clickable,boolean isAutoWidth){
        this.mContext = context;
        this.mBeans = beans;
        this.mClickable = clickable;
        this.isAutoWidth = isAutoWidth;
    }

    @NonNull
    @Override
    public TaskDetailValueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_detail_value,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskDetailValueAdapter.ViewHolder holder, final int position) {
        // bean and position are final because the click listener below reads them later.
        final TaskDetailBean.ValueBean bean = mBeans.get(position);
        //添加列表
        RecyclerViewUtils.initRecyclerView(mContext,holder.rvTaskDetailValue,0,R.color.bg_color);
        // A new cell adapter is built on each bind with the current selection, so
        // notifyDataSetChanged is what spreads a new selection to every row; mAdapter only keeps
        // the adapter from the latest bind.
        mAdapter = new TaskDetailValueItemAdapter(mContext,bean.getValue(), position,mParentSelectPosition,mChildSelectPosition,new TaskDetailValueItemAdapter.OnClickValueListener() {
            @Override
            public void onClickPosition(int mChildPosition) {
                //判断是否可以点击
                if (mClickable){
                    //判断设置月份是否全部设置好
                    if (position == mBeans.size() -1 && "设置月份".equals(bean.getValue().get(mChildPosition).getValue())){//当前adapter是最后一个
                        List<TaskDetailBean.TargetBean> values = new ArrayList<>();
                        int mPosition = -1;
                        // Rows 0 and size-1 are skipped. This expects every middle row to have a
                        // cell at mChildPosition. The loop stops at the first empty value and
                        // records its row in mPosition.
                        for(int i = 1 ;i < mBeans.size() -1 ; i++){
                            if (!StringUtils.isNotEmptyString(mBeans.get(i).getValue().get(mChildPosition).getValue())){
                                mPosition = i;
                                break;
                            }else{
                                TaskDetailBean.TargetBean mBean = new TaskDetailBean.TargetBean();
                                String name = "";
                                // Rows 1 to 3 are named, and a middle row past 3 gets an empty
                                // name.
                                switch (i){
                                    case 1:
                                        name = "目标量";
                                        break;
                                    case 2:
                                        name = "高目标量";
                                        break;
                                    case 3:
                                        name = "低目标量";
                                        break;
                                }
                                mBean.setName(name);
                                mBean.setValue(mBeans.get(i).getValue().get(mChildPosition).getValue());
                                values.add(mBean);
                            }
                        }
                        //判断是否满足条件
                        if (values.size() == (mBeans.size() -2) && onClickSetMonth != null){
                            onClickSetMonth.onClickMonth(position,mChildPosition,values);
                        }else{
                            // The message is picked by the first empty row. For example, if row 2
                            // is blank in that column, the loop collects one value, sets mPosition
                            // to 2 and shows the second message.
                            ToastUtil.showToast(mContext,mPosition ==1 ? "请输入目标量": (mPosition == 2 ? "请输入高目标量" :"请输入低目标量"));
                        }
                    }else{
                        mParentSelectPosition = position;
                        mChildSelectPosition = mChildPosition;
                        // A full rebind is needed because the old selected cell and the new one
                        // can sit in different rows.
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onClickValue(int mParentPosition,int mChildPosition, TaskDetailBean.ValueBean.ValueItemBean bean) {
                if (mClickable){
                    // The edited cell replaces the old item in place, so the next rebind shows the
                    // saved text.
                    mBeans.get(mParentPosition).getValue().set(mChildPosition, bean);
                }
            }
        });
        holder.rvTaskDetailValue.setAdapter(mAdapter);
    }

    @Override
    public int getItemCount() {
        // Each ValueBean gives one row.
        return mBeans.size();
    }

    //创建内部类
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rv_task_detail_value)
        RecyclerView rvTaskDetailValue;

        /**
         * ButterKnife.bind fills rvTaskDetailValue through the matching _ViewBinding class and
         * fails at once if the view is missing.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
