package com.welrato.market.shoppingguide.module.task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailDividerContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskDetailDividerPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.MyGridView;

/**
 * 任务分配: splits the task (extra "bean", "saleTaskId") among the sub-areas; each area's months are
 * set on the month screen, whose result the presenter keeps.
 */
public class TaskDetailDividerActivity extends BaseView<TaskDetailDividerPresenter, TaskDetailDividerContract.View>
        implements View.OnClickListener {
    private TextView tvTabTitle;
    private MyGridView mgvTargetNumber;
    private RecyclerView rvTaskDetailDivider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_divider);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        mgvTargetNumber = findViewById(R.id.mgv_task_detail_divider_target_number);
        rvTaskDetailDivider = findViewById(R.id.rv_task_detail_divider);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_task_detail_divider_confirm).setOnClickListener(this);
        RecyclerViewUtils.initRecyclerViewHorizontal(this, rvTaskDetailDivider, 0.0F, R.color.bg_color);
        presenter.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_task_detail_divider_confirm:
                presenter.getContract().submitDivider();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public TaskDetailDividerPresenter getPresenter() {
        return new TaskDetailDividerPresenter();
    }

    @Override
    public TaskDetailDividerContract.View getContract() {
        return new TaskDetailDividerContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setTaskValueAdapter(TaskDetailValueAdapter adapter) {
                rvTaskDetailDivider.setAdapter(adapter);
            }

            @Override
            public void setTargetAdapter(TargetNumberAdapter adapter) {
                mgvTargetNumber.setAdapter(adapter);
            }
        };
    }
}
