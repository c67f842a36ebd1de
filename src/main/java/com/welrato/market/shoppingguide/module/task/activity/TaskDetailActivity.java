package com.welrato.market.shoppingguide.module.task.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailContentAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskDetailPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.AutoHeightViewPager;
import com.welrato.market.shoppingguide.view.MyGridView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 新任务详情 (extras "saleTaskId", "assignFlag"): task name, period, content, targets and
 * attachment; depending on the job it also shows the subordinates' task table and one target page
 * per subordinate salesman, and offers splitting the task.
 */
public class TaskDetailActivity extends BaseView<TaskDetailPresenter, TaskDetailContract.View> implements View.OnClickListener {
    private TextView tvTabTitle;
    private TextView tvTypeName;
    private TextView tvTaskName;
    private TextView tvTaskTime;
    private TextView tvContent;
    private TextView tvFileName;
    private MyGridView mgvTargetNumber;
    private View llFile;
    private View tvDivider;
    private View llTaskDetail;
    private View llSubordinate;
    private RecyclerView rvTaskDetail;
    private MagicIndicator miSubordinate;
    private AutoHeightViewPager vpSubordinate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvTypeName = findViewById(R.id.tv_task_detail_type_name);
        tvTaskName = findViewById(R.id.tv_task_detail_project_task_name);
        tvTaskTime = findViewById(R.id.tv_task_detail_project_task_time);
        tvContent = findViewById(R.id.tv_task_detail_content);
        tvFileName = findViewById(R.id.tv_task_detail_file_name);
        mgvTargetNumber = findViewById(R.id.mgv_task_detail_target_number);
        llFile = findViewById(R.id.ll_task_detail_file);
        tvDivider = findViewById(R.id.tv_task_detail_divider);
        llTaskDetail = findViewById(R.id.ll_task_detail);
        llSubordinate = findViewById(R.id.ll_task_detail_subordinate);
        rvTaskDetail = findViewById(R.id.rv_task_detail);
        miSubordinate = findViewById(R.id.mi_task_detail_subordinate);
        vpSubordinate = findViewById(R.id.vp_task_detail_subordinate);
        findViewById(R.id.iv_back).setOnClickListener(this);
        llFile.setOnClickListener(this);
        tvDivider.setOnClickListener(this);
        RecyclerViewUtils.initRecyclerViewHorizontal(this, rvTaskDetail, 0.0F, R.color.bg_color);
        presenter.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_task_detail_file:
                presenter.getContract().downloadAndOpenFile();
                break;
            case R.id.tv_task_detail_divider:
                presenter.getContract().goToDividerPage();
                break;
        }
    }

    @Override
    public TaskDetailPresenter getPresenter() {
        return new TaskDetailPresenter();
    }

    @Override
    public TaskDetailContract.View getContract() {
        return new TaskDetailContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setContentTabNavigator(CommonNavigator commonNavigator) {
                vpSubordinate.setCurrentItem(0);
                miSubordinate.setNavigator(commonNavigator);
                ViewPagerHelper.bind(miSubordinate, vpSubordinate);
            }

            @Override
            public void setTargetAdapter(TargetNumberAdapter adapter) {
                mgvTargetNumber.setAdapter(adapter);
            }

            @Override
            public void setTaskValueAdapter(TaskDetailValueAdapter adapter) {
                rvTaskDetail.setAdapter(adapter);
            }

            @Override
            public void setTaskDetailContentAdapter(TaskDetailContentAdapter adapter) {
                vpSubordinate.setAdapter(adapter);
            }

            @Override
            public void setFileVisible(int visible) {
                llFile.setVisibility(visible);
            }

            @Override
            public void setDividerButtonVisible(int visible) {
                tvDivider.setVisibility(visible);
            }

            @Override
            public void setTaskDetailVisible(int visible) {
                llTaskDetail.setVisibility(visible);
            }

            @Override
            public void setTaskDetailSubordinateVisible(int visible) {
                llSubordinate.setVisibility(visible);
            }

            @Override
            public void handleBean(TaskDetailBean bean) {
                tvTypeName.setText(bean.getTypeName());
                tvTaskName.setText(bean.getProjectName());
                tvTaskTime.setText(bean.getProjectTime());
                tvContent.setText(bean.getContent());
                String file = bean.getEnclosure();
                if (TextUtils.isEmpty(file)) {
                    llFile.setVisibility(View.GONE);
                } else {
                    tvFileName.setText(file.substring(file.lastIndexOf('/') + 1));
                }
            }

            @Override
            public void onClickTab(int index) {
                // A salesman's page also loads that salesman's rows into the task table.
                vpSubordinate.setCurrentItem(index);
                presenter.getContract().queryTaskCitySubSalemanTasks(index);
            }
        };
    }
}
