/*
 * Shows a list of task records in a RecyclerView, with one inflated row for each entry.
 * onCreateViewHolder inflates a row, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then copies one record's fields into those views and wires the detail button to
 * the listener set through setOnClickDetailListener, which receives the row position.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.bean.TaskBean;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, and it must be non-null because get and size are called on it
     * directly.
     */
    private List<TaskBean.DataBean> mList;
    /**
     * May stay null, and detail clicks are then ignored.
     */
    private OnClickDetailListener onClickDetailListener;

    public void setOnClickDetailListener(OnClickDetailListener onClickDetailListener) {
        this.onClickDetailListener = onClickDetailListener;
    }

    public TaskAdapter(Context context, List<TaskBean.DataBean> datas) {
        mContext = context;
        mList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_task_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskBean.DataBean dataBean = mList.get(position);
        // Task type 1 gets the annual sales label; every other value, including 0, gets the
        // project task label.
        if (dataBean.getTaskType() == 1){
            holder.tvTaskItemProjectTask.setText("年度销量");
        } else {
            holder.tvTaskItemProjectTask.setText("项目任务");
        }
        holder.tvTaskItemName.setText(dataBean.getTaskName());
        // The two dates are joined with a hyphen, so a start of A and an end of B shows as A-B.
        holder.tvTaskItemTaskTime.setText(dataBean.getStartDate() + "-" + dataBean.getEndDate());
        // Appending an empty string turns the number into text; passing the int itself to setText
        // would make it be read as a string resource id.
        holder.tvTaskItemTaskTotalTargetNumber.setText(dataBean.getTotalTarget() + "");
        holder.tvTaskItemTaskHighTargetNumber.setText(dataBean.getHighTarget() + "");
        holder.tvTaskItemTaskLowTargetNumber.setText(dataBean.getLowTarget() + "");
        holder.tvTaskItemDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickDetailListener != null){
                    // Reports the position captured when this row was bound.
                    onClickDetailListener.onClickDetail(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClickDetailListener {

        void onClickDetail(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_task_item_project_task)
        TextView tvTaskItemProjectTask;
        @BindView(R.id.iv_task_item_new)
        ImageView ivTaskItemNew;
        @BindView(R.id.tv_task_item_name)
        TextView tvTaskItemName;
        @BindView(R.id.tv_task_item_task_time)
        TextView tvTaskItemTaskTime;
        @BindView(R.id.tv_task_item_task_total_target_number)
        TextView tvTaskItemTaskTotalTargetNumber;
        @BindView(R.id.tv_task_item_task_high_target_number)
        TextView tvTaskItemTaskHighTargetNumber;
        @BindView(R.id.tv_task_item_task_low_target_number)
        TextView tvTaskItemTaskLowTargetNumber;
        @BindView(R.id.tv_task_item_detail)
        TextView tvTaskItemDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns every @BindView field; the fields are package-private so that the generated
            // binding class can set them.
            ButterKnife.bind(this, itemView);
        }
    }
}
