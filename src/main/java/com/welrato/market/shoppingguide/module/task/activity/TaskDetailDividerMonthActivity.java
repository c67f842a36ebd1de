package com.welrato.market.shoppingguide.module.task.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailDividerMonthContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskDetailDividerMonthPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.MyGridView;

/**
 * 按月分配: splits one area's targets (extra "beans") over its months (extra "months") and returns
 * the months with "areaId" as the result.
 */
public class TaskDetailDividerMonthActivity extends BaseView<TaskDetailDividerMonthPresenter, TaskDetailDividerMonthContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.mgv_task_detail_divider_month_target_number)
    MyGridView mgvTaskDetailDividerMonthTargetNumber;
    @BindView(R.id.rv_task_detail_divider_month)
    RecyclerView rvTaskDetailDividerMonth;
    @BindView(R.id.tv_task_detail_divider_month_month_confirm)
    TextView tvTaskDetailDividerMonthMonthConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_divider_month);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerViewHorizontal(this, rvTaskDetailDividerMonth, 0.0F, R.color.bg_color);
        presenter.init();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_task_detail_divider_month_month_confirm:
                presenter.getContract().submitDividerMonth();
                break;
        }
    }

    @Override
    public TaskDetailDividerMonthPresenter getPresenter() {
        return new TaskDetailDividerMonthPresenter();
    }

    @Override
    public TaskDetailDividerMonthContract.View getContract() {
        return new TaskDetailDividerMonthContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setTargetAdapter(TargetNumberAdapter adapter) {
                mgvTaskDetailDividerMonthTargetNumber.setAdapter(adapter);
            }

            @Override
            public void setTaskValueAdapter(TaskDetailValueAdapter adapter) {
                rvTaskDetailDividerMonth.setAdapter(adapter);
            }
        };
    }
}
