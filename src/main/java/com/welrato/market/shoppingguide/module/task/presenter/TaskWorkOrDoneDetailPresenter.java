/*
 * Drives the monthly target and completion detail screen. init reads the type and task id from the
 * intent and the job name from SPUtils, sets the title by type, binds adapters to lists the
 * presenter owns, requests the detail and builds a month picker. The detail response copies
 * targets and values into mTaskDetailBean in place and, for "大区总监" only, builds one fragment tab
 * per divider entry. Picking a month or a subordinate index sends a further request keyed by the
 * task id.
 */
package com.welrato.market.shoppingguide.module.task.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.task.activity.TaskWorkOrDoneDetailActivity;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailIndicatorAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskWorkOrDoneDetailContract;
import com.welrato.market.shoppingguide.module.task.fragment.TaskDetailFragment;
import com.welrato.market.shoppingguide.module.task.model.TaskWorkOrDoneDetailModel;
import com.welrato.market.shoppingguide.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 本月指标和完成详情页面业务逻辑层
 */
public class TaskWorkOrDoneDetailPresenter extends BasePresenter<TaskWorkOrDoneDetailModel, TaskWorkOrDoneDetailActivity, TaskWorkOrDoneDetailContract.Presenter> {

    /**
     * Overwritten in init from the "type" extra, which is -1 when missing. The values 2 and 3
     * select the title, and the value is also sent with the detail request.
     */
    private int mType = 1;
    private String mSaleTaskId;
    private String mJobName; //岗位名称
    private String mYearMonth;

    private OptionsPickerView<String> pvMonthPicker;

    private TargetNumberAdapter mTargetAdapter;
    private TaskDetailValueAdapter mTaskDetailValueAdapter;

    private FragmentPageAdapter mPageAdapter;
    private TaskDetailIndicatorAdapter mIndicatorAdapter;

    /**
     * Its targets and values lists are shared with the adapters, so they are refilled in place.
     * Months and monthStr are replaced by reference on each detail response.
     */
    private TaskDetailBean mTaskDetailBean = new TaskDetailBean();

    /**
     * Fragments and tab titles stay aligned by index. Both list objects go to the page adapter in
     * init and are later cleared and refilled, never reassigned.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();

    /**
     * Index of the last month picked, reapplied as the preselection each time the picker opens. It
     * starts at the first month.
     */
    private int mMonthIndex = 0;

    @Override
    public TaskWorkOrDoneDetailModel getMode() {
        return new TaskWorkOrDoneDetailModel(this);
    }

    public void init() {

        mType = getView().getIntent().getIntExtra("type", -1);
        mSaleTaskId = getView().getIntent().getStringExtra("saleTaskId");
        mJobName = (String) SPUtils.get(getView(),"jobName", "");

        // Types other than 2 and 3 leave the title unset.
        switch(mType) {
            case 2:
                getView().getContract().setTitle(getView().getResources().getString(R.string.task_detail_work_title));
                break;
            case 3:
                getView().getContract().setTitle(getView().getResources().getString(R.string.task_detail_done_title));
                break;
        }

        mTargetAdapter = new TargetNumberAdapter(getView(), mTaskDetailBean.getTargets());
        getView().getContract().setTargetAdapter(mTargetAdapter);

        mPageAdapter = new FragmentPageAdapter(getView().getSupportFragmentManager(), getView(), mFragments, mTabs);
        getView().getContract().setFragmentAdapter(mPageAdapter);
        mTaskDetailValueAdapter = new TaskDetailValueAdapter(getView(), mTaskDetailBean.getValues(), false);
        getView().getContract().setTargetValueAdapter(mTaskDetailValueAdapter);

        getContract().getTaskDetail();

        // The picked index is used in both months and monthStr, so the two lists must match in
        // order and length. Picking index 2 takes months.get(2).getYearMonth() for the request and
        // monthStr.get(2) as the shown label.
        pvMonthPicker = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mMonthIndex = options1;
                mYearMonth = mTaskDetailBean.getMonths().get(options1).getYearMonth();
                getView().getContract().onMonthChoose(mTaskDetailBean.getMonthStr().get(options1));
                m.getContract().execGetList(mSaleTaskId, mYearMonth);
            }
        }).setTitleText("请选择月份").build();

        /**
         * 根据岗位不同显示内容
         */
        switch (mJobName) {
            // Only "大区总监" shows the pager, matching the response handler that builds fragments for
            // that job alone. Other job names leave the pager untouched.
            case "业务员": //业务员
                getView().getContract().showViewPager(false);
                break;
            case "二级主管": //二级主管
                getView().getContract().showViewPager(false);
                break;
            case "大区总监": //大区总监
                getView().getContract().showViewPager(true);
                break;
        }
    }

    @Override
    public TaskWorkOrDoneDetailContract.Presenter getContract() {
        // Built anew on each call with no state of its own; all reads and writes go to the
        // presenter's fields.
        return new TaskWorkOrDoneDetailContract.Presenter() {
            @Override
            public void getTaskDetail() {
                m.getContract().execGetTaskDetail(mSaleTaskId, mType);
            }

            @Override
            public void responseGetTaskDetail(TaskDetailBean bean) {
                // Any exception is printed and abandons the later steps, while steps already done
                // stay applied.
                try {

                    mTaskDetailBean.setMonthStr(bean.getMonthStr());
                    mTaskDetailBean.setMonths(bean.getMonths());
                    mTaskDetailBean.getTargets().clear();
                    if (bean.getTargets() != null) {
                        mTaskDetailBean.getTargets().addAll(bean.getTargets());
                    }
                    mTargetAdapter.notifyDataSetChanged();

                    getView().getContract().handleBean(bean);

                    mTaskDetailBean.getValues().clear();
                    if (bean.getValues() != null) {
                        mTaskDetailBean.getValues().addAll(bean.getValues());
                    }
                    mTaskDetailValueAdapter.notifyDataSetChanged();

                    // Fragments are rebuilt only for "大区总监", the one job for which init shows the
                    // pager.
                    if ("大区总监".equals(mJobName)) {
                        initViewPagerValue(bean);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseQueryTaskCitySubSalemanSales(TaskDetailBean bean) {
                try {
                    // Replaces only the values list, so targets, months and tabs keep the data
                    // from the earlier detail response.
                    mTaskDetailBean.getValues().clear();
                    if (bean.getValues() != null) {
                        mTaskDetailBean.getValues().addAll(bean.getValues());
                    }
                    mTaskDetailValueAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getListByUserId(int index) {
                // Sends the task id together with the index given by the view.
                m.getContract().execGetListByUserId(mSaleTaskId, index);
            }

            @Override
            public void showMonthChoose() {
                // The preselection is applied before the month labels are set, so the picker
                // reopens on the last chosen month.
                pvMonthPicker.setSelectOptions(mMonthIndex);
                pvMonthPicker.setPicker(mTaskDetailBean.getMonthStr());
                pvMonthPicker.show();
            }
        };
    }

    /**
     * Builds one TaskDetailFragment per divider entry, with the entry serialized under "bean" and
     * its name as the tab title; two entries yield two fragments and two titles at the same
     * indices. The page adapter is notified once, after both lists are full. The indicator is then
     * rebuilt from the separate title list and passes tab clicks to the view.
     */
    private void initViewPagerValue(TaskDetailBean bean) {
        mFragments.clear();
        mTabs.clear();
        for(int i = 0; i < bean.getDividerBeans().size(); i++){
            TaskDetailFragment fragment = new TaskDetailFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean.getDividerBeans().get(i));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            mTabs.add(bean.getDividerBeans().get(i).getName());
        }

        mPageAdapter.notifyDataSetChanged();

        mIndicatorAdapter = new TaskDetailIndicatorAdapter(getView(),
                bean.getDividerBeansStr(), new TaskDetailIndicatorAdapter.OnClickTab() {
            @Override
            public void onClickTab(int position) {
                getView().getContract().onClickTab(position);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getView());
        commonNavigator.setAdapter(mIndicatorAdapter);
        commonNavigator.setScrollPivotX(0.5f);
        getView().getContract().setContentTabNavigator(commonNavigator);
    }
}
