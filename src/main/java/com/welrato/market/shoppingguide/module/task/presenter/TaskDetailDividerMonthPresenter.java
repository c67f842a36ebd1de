/*
 * Drives a screen that splits an area's total, high and low targets across months. init reads the
 * targets, the month list and the area from the launching Intent and the job name from SPUtils,
 * then asks the model for the per-month grid. The model's reply is copied into a shared bean that
 * the value adapter already displays. On submit, each of the three grid rows is summed over the
 * months and compared with the incoming targets. Only when all three sums match are the per-month
 * values written into the month beans and returned to the caller with RESULT_OK.
 */
package com.welrato.market.shoppingguide.module.task.presenter;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailDividerMonthActivity;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailDividerBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskMonthValueBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailDividerMonthContract;
import com.welrato.market.shoppingguide.module.task.model.TaskDetailDividerMonthModel;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailDividerMonthPresenter extends BasePresenter<TaskDetailDividerMonthModel, TaskDetailDividerMonthActivity, TaskDetailDividerMonthContract.Presenter> {

    private String mAreaId;
    private String mAreaName;
    private String mJobName;
    private int mTotalTarget;
    private int mHighTarget;
    private int mLowTarget;
    /**
     * The value adapter keeps a reference to this bean's list, so the list object must stay the
     * same; responses refill it in place rather than replacing it.
     */
    private TaskDetailDividerBean mTaskDetailDividerBean = new TaskDetailDividerBean();
    private TaskDetailValueAdapter mTaskValueAdapter;
    private TargetNumberAdapter mTargetAdapter;
    private List<TaskDetailBean.TargetBean> mTargetBeans = new ArrayList<>();
    private List<TaskMonthValueBean> mMonthBeans = new ArrayList<>();

    @Override
    public TaskDetailDividerMonthModel getMode() {
        return new TaskDetailDividerMonthModel(this);
    }

    /**
     * Must run before any submit, because it fills the three expected targets and the month list
     * that the submit loop walks.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.task_detail_divider_month));
        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        mTargetBeans = (List<TaskDetailBean.TargetBean>) getView().getIntent().getSerializableExtra("beans");
        mMonthBeans = (List<TaskMonthValueBean>) getView().getIntent().getSerializableExtra("months");
        mAreaName = getView().getIntent().getStringExtra("areaName");
        mAreaId = getView().getIntent().getStringExtra("areaId");

        // The three targets are read only when exactly three target beans arrive, in the order
        // total, high, low. Otherwise all three stay 0, so submit succeeds only if every grid cell
        // sums to zero. A non-numeric value makes parseInt throw here.
        if (mTargetBeans != null && mTargetBeans.size() == 3) {
            mTotalTarget = Integer.parseInt(mTargetBeans.get(0).getValue());
            mHighTarget = Integer.parseInt(mTargetBeans.get(1).getValue());
            mLowTarget = Integer.parseInt(mTargetBeans.get(2).getValue());
        }


        mTargetAdapter = new TargetNumberAdapter(getView(), mTargetBeans);
        getView().getContract().setTargetAdapter(mTargetAdapter);

        // The final true is passed straight to the adapter; its meaning lies inside
        // TaskDetailValueAdapter.
        mTaskValueAdapter = new TaskDetailValueAdapter(getView(), mTaskDetailDividerBean.getValues(), true);
        getView().getContract().setTaskValueAdapter(mTaskValueAdapter);

        // Triggers the model request; the grid fills later in responseGetTaskDetailDivider.
        getContract().getTaskDetailDivider();
    }

    @Override
    public TaskDetailDividerMonthContract.Presenter getContract() {
        // A new anonymous instance is built on each call. It holds no state of its own and works
        // only on the presenter's fields, so separate instances behave the same.
        return new TaskDetailDividerMonthContract.Presenter() {
            @Override
            public void getTaskDetailDivider() {
                m.getContract().execGetTaskDetailDivider(mMonthBeans, mAreaName);
            }

            @Override
            public void responseGetTaskDetailDivider(TaskDetailDividerBean bean) {
                // Clearing before addAll keeps a repeated response from appending duplicate rows.
                // Any failure, such as a null bean, is only printed, and the grid keeps its
                // cleared or earlier contents.
                try {
                    mTaskDetailDividerBean.getValues().clear();
                    mTaskDetailDividerBean.getValues().addAll(bean.getValues());
                    mTaskValueAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void submitDividerMonth() {
                // Target area type derived from the job name: 大区总监 -> 2, 二级主管 -> 3
                String employeeType = "";
                switch (mJobName) {
                    case "大区总监":
                        employeeType = "2";
                        break;
                    case "二级主管":
                        employeeType = "3";
                        break;
                }
                int totalTarget = 0;
                int highTarget = 0;
                int lowTarget = 0;
                // Rows 1, 2 and 3 of the grid hold the total, high and low values, and row 0 is
                // not read. Within each row, cell i+1 belongs to month i, so every row needs at
                // least one more cell than there are months.
                TaskDetailBean.ValueBean totalBean = mTaskDetailDividerBean.getValues().get(1);
                TaskDetailBean.ValueBean highBean = mTaskDetailDividerBean.getValues().get(2);
                TaskDetailBean.ValueBean lowBean = mTaskDetailDividerBean.getValues().get(3);
                for (int i = 0; i < mMonthBeans.size(); i++) {
                    String total = totalBean.getValue().get(i + 1).getValue();
                    String high = highBean.getValue().get(i + 1).getValue();
                    String low = lowBean.getValue().get(i + 1).getValue();
                    // Empty cells count as zero. A non-empty cell that is not an integer makes
                    // Integer.valueOf throw.
                    if (StringUtils.isNotEmptyString(total)) {
                        totalTarget += Integer.valueOf(total);
                    }
                    if (StringUtils.isNotEmptyString(high)) {
                        highTarget += Integer.valueOf(high);
                    }
                    if (StringUtils.isNotEmptyString(low)) {
                        lowTarget += Integer.valueOf(low);
                    }
                }

                // Example: targets 100/60/40 with two months entered as 50+50, 30+30 and 20+20
                // pass. A total row of 50+40 sums to 90, which differs from 100, so the else
                // branch shows the total-target toast and the screen stays open.
                if (mTotalTarget == totalTarget && mHighTarget == highTarget && mLowTarget == lowTarget) {
                    for (int i = 0; i < mMonthBeans.size(); i++) {
                        // Empty cells are stored as "0", so every returned month carries a number
                        // for each of the three targets.
                        mMonthBeans.get(i).setTotalTarget(StringUtils.isNotEmptyString(mTaskDetailDividerBean.getValues().get(1).getValue().get(i + 1).getValue()) ? mTaskDetailDividerBean.getValues().get(1).getValue().get(i + 1).getValue() : "0");
                        mMonthBeans.get(i).setHighTarget(StringUtils.isNotEmptyString(mTaskDetailDividerBean.getValues().get(2).getValue().get(i + 1).getValue()) ? mTaskDetailDividerBean.getValues().get(2).getValue().get(i + 1).getValue() : "0");
                        mMonthBeans.get(i).setLowTarget(StringUtils.isNotEmptyString(mTaskDetailDividerBean.getValues().get(3).getValue().get(i + 1).getValue()) ? mTaskDetailDividerBean.getValues().get(3).getValue().get(i + 1).getValue() : "0");
                        mMonthBeans.get(i).setTargetAreaId(mAreaId);
                        // employeeType stays empty when the job name matches neither case.
                        mMonthBeans.get(i).setTargetAreaType(employeeType);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("months", (Serializable) mMonthBeans);
                    intent.putExtra("areaId", mAreaId);
                    // The caller receives the same month list it sent, now filled in, together
                    // with the area id so it can tell which area the result belongs to.
                    getView().setResult(Activity.RESULT_OK, intent);
                    getView().finish();
                } else {
                    // Only the first mismatch is reported, checked in the order total, high, low;
                    // each branch returns after its toast.
                    if (mTotalTarget != totalTarget) {
                        ToastUtil.showToast(getView(), "目标量数量不正确");
                        return;
                    }
                    if (mHighTarget != highTarget) {
                        ToastUtil.showToast(getView(), "高目标量数量不正确");
                        return;
                    }
                    if (mLowTarget != lowTarget) {
                        ToastUtil.showToast(getView(), "低目标量数量不正确");
                        return;
                    }
                }
            }
        };
    }
}
