/*
 * Drives a screen that splits a sales task's targets across sub-areas, with each area's share
 * further split into per-month total, high and low targets. init reads the task bean and job name,
 * binds two adapters to the view and asks the model for the divider table. The model's response
 * fills mTaskDetailDividerBean, whose row 0 holds area names and ids and whose rows 1 to 3 hold
 * total, high and low entries per area column. Tapping an area opens a month-entry screen, and the
 * result is stored in mMonthValueMap under the area id. submitDivider validates that the sums
 * match the task's targets, serialises both tables with Gson and sends them with the sale task id.
 */
package com.welrato.market.shoppingguide.module.task.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.ArrayMap;

import com.donkingliang.imageselector.utils.StringUtils;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailDividerActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailDividerMonthActivity;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.SubAreaBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailDividerBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskMonthValueBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailDividerContract;
import com.welrato.market.shoppingguide.module.task.model.TaskDetailDividerModel;
import com.welrato.market.shoppingguide.util.AppManager;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskDetailDividerPresenter extends
        BasePresenter<TaskDetailDividerModel, TaskDetailDividerActivity, TaskDetailDividerContract.Presenter> {

    /**
     * Request code passed to startActivityForResult for the month screen and matched again in
     * onActivityResult.
     */
    public static final int INPUT_MONTH = 0x111;

    /**
     * Table behind mTaskValueAdapter, which is built on the list from getValues(); responses clear
     * and refill that list in place, so this field is never reassigned.
     */
    private TaskDetailDividerBean mTaskDetailDividerBean = new TaskDetailDividerBean();

    private TaskDetailValueAdapter mTaskValueAdapter;
    private TargetNumberAdapter mTargetAdapter;

    private String mJobName;
    private TaskDetailBean mTaskDetailBean;
    private String mSaleTaskId;

    /**
     * Month entries per area, keyed by area id as a String. Filled on first open of an area,
     * replaced by the month screen's result, and zero-filled for untouched sub-areas at submit
     * time.
     */
    private Map<String, List<TaskMonthValueBean>> mMonthValueMap = new HashMap<>();

    /**
     * Set by responseGetTaskDetailDivider; getSubmitMonthJson reads its data list, so a divider
     * response must arrive before a submit.
     */
    private SubAreaBean mSubAreaBean;

    @Override
    public TaskDetailDividerModel getMode() {
        // Each call builds a new model and hands it this presenter so the model can deliver its
        // responses.
        return new TaskDetailDividerModel(this);
    }

    /**
     * Must run before any contract method or validation, since it sets mJobName, mTaskDetailBean,
     * mSaleTaskId and both adapters.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.task_detail_divider_title));

        // With no stored job name the default "" matches neither case in the later switches, so
        // the target area type stays "".
        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        // The "bean" extra must be present: the next check calls a method on it directly.
        mTaskDetailBean = (TaskDetailBean) getView().getIntent().getSerializableExtra("bean");
        mSaleTaskId = getView().getIntent().getStringExtra("saleTaskId");

        // Replaces a missing month-value list with an empty one so later code can use it without a
        // null check.
        if (mTaskDetailBean.getMonthValueBeans() == null) {
            mTaskDetailBean.setMonthValueBeans(new ArrayList<>());
        }

        mTargetAdapter = new TargetNumberAdapter(getView(), mTaskDetailBean.getTargets());
        getView().getContract().setTargetAdapter(mTargetAdapter);

        mTaskValueAdapter = new TaskDetailValueAdapter(getView(), mTaskDetailDividerBean.getValues(), true);
        getView().getContract().setTaskValueAdapter(mTaskValueAdapter);
        mTaskValueAdapter.setOnClickSetMonth(new TaskDetailValueAdapter.OnClickSetMonth() {
            @Override
            public void onClickMonth(int p, int row, List<TaskDetailBean.TargetBean> beans) {
                // areaID
                String areaId = mTaskDetailDividerBean.getValues().get(0).getValue().get(row).getAreaId();
                // On an area's first open, one entry per task month is created with targets left
                // unset, so the month screen always receives a list with one entry for each task
                // month.
                if (!isMapContainsAreaId(areaId)) {
                    initMonthValueBean(areaId, false);
                }

                // 根据areaId从map中取出所有的月份数量，跳转到月份数量计算
                Intent intent = new Intent(getView(), TaskDetailDividerMonthActivity.class);
                // Both lists are cast to Serializable for the intent, so the concrete lists passed
                // in must implement it.
                intent.putExtra("beans", (Serializable) beans);
                intent.putExtra("months", (Serializable) mMonthValueMap.get(areaId));
                intent.putExtra("areaId", areaId);
                intent.putExtra("areaName", mTaskDetailDividerBean.getValues().get(0).getValue().get(row).getValue());
                // The edited months come back through onActivityResult with INPUT_MONTH; areaId is
                // returned as well so the right map entry is replaced.
                getView().startActivityForResult(intent, INPUT_MONTH);
            }
        });

        // Starts the load; the table appears once responseGetTaskDetailDivider refills the list.
        getContract().getTaskDetailDivider();
    }

    @Override
    public TaskDetailDividerContract.Presenter getContract() {
        // Each call returns a fresh anonymous object, but it keeps no state of its own and works
        // only on the outer fields, so every instance behaves the same.
        return new TaskDetailDividerContract.Presenter() {
            @Override
            public void getTaskDetailDivider() {
                // Delegates to execGetTaskDetailDivider; the answer returns through
                // responseGetTaskDetailDivider.
                m.getContract().execGetTaskDetailDivider();
            }

            @Override
            public void responseGetTaskDetailDivider(TaskDetailDividerBean bean, SubAreaBean subAreaBean) {
                // Any exception here, for example from a null bean, is caught and printed, and the
                // table keeps whatever the list held at that point.
                try {
                    mSubAreaBean = subAreaBean;
                    // Clearing before addAll keeps the list instance the adapter was built on.
                    mTaskDetailDividerBean.getValues().clear();
                    mTaskDetailDividerBean.getValues().addAll(bean.getValues());
                    mTaskValueAdapter.notifyDataSetChanged();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == INPUT_MONTH) {
                    // With no result data, such as when the screen is left without saving, the map
                    // is left unchanged.
                    if (data == null) {
                        return;
                    }

                    // 更新区域数据
                    List<TaskMonthValueBean> beans = (List<TaskMonthValueBean>) data.getSerializableExtra("months");
                    String areaId = data.getStringExtra("areaId");
                    // The area's whole list is replaced by the returned one, so edits made on the
                    // month screen take effect only here.
                    mMonthValueMap.put(areaId, beans);
                }
            }

            @Override
            public void submitDivider() {
                // validSubmit shows its own toast explaining the failure, so this method just
                // stops.
                if (!validSubmit()) {
                    return;
                }

                // 提交分割
                // 每个月的区域数量数据
                String monthJson = getSubmitMonthJson();
                // 区域分割的数据，区域有多少就多少对应的数据
                String areaJson = getSubmitAreaJson();

                m.getContract().execSubmitDivider(monthJson, areaJson, mSaleTaskId);
            }

            @Override
            public void responseSubmitDivider(ResultBean resultBean) {
                try {
                    // Status 0 counts as success: this screen finishes with RESULT_OK and
                    // TaskDetailActivity is also closed through AppManager.
                    if (resultBean.getStatus() == 0) {
                        Intent intent = new Intent();
                        getView().setResult(Activity.RESULT_OK, intent);
                        getView().finish();
                        AppManager.getInstance().finishActivity(TaskDetailActivity.class);
                    } else {
                        // Any other status leaves the screen open and shows the server's message.
                        ToastUtil.showToast(getView(), resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 有效性验证
     */
    public boolean validSubmit() {
        // 行：月份， 用来判断录入的月的各数据 = 月目标的各数据
        Map<String, Integer> values1 = new ArrayMap<>(); // 月份的总目标量总和
        Map<String, Integer> values2 = new ArrayMap<>(); // 月份的高总目标量总和
        Map<String, Integer> values3 = new ArrayMap<>(); // 月份的低总目标量总和
        // Flattened list of every area's month entries, so each month's sums run across all areas
        // at once.
        List<TaskMonthValueBean> monthValueBeans = new ArrayList<>();

        // 所有数据
        Set<String> keys = mMonthValueMap.keySet();
        // 汇总所有区域的月份数据
        for (String key : keys) {
            List<TaskMonthValueBean> beans = mMonthValueMap.get(key);
            monthValueBeans.addAll(beans);
        }

        // 所有月份的数量
        int sumMonthTotal = 0;
        int sumMonthHigh = 0;
        int sumMonthLow = 0;

        // For each task month, entries whose targetMonth equals its yearMonth are summed; empty
        // strings add nothing. Example: two areas entering totals "30" and "20" for one month put
        // 50 in values1 for that month. Non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        for (int i = 0; i<mTaskDetailBean.getMonths().size(); i++) {
            String monthValue = mTaskDetailBean.getMonths().get(i).getYearMonth();

            // 计算总目标量
            int sum = 0;
            for (int j=0; j<monthValueBeans.size(); j++) {
                if (monthValue.equals(monthValueBeans.get(j).getTargetMonth())) {
                    if (StringUtils.isNotEmptyString(monthValueBeans.get(j).getTotalTarget())) {
                        sum += Integer.valueOf(monthValueBeans.get(j).getTotalTarget());

                        sumMonthTotal += Integer.valueOf(monthValueBeans.get(j).getTotalTarget());
                    }
                }
            }
            values1.put(monthValue, sum);

            // 计算高目标量
            int sum2 = 0;
            for (int j=0; j<monthValueBeans.size(); j++) {
                if (monthValue.equals(monthValueBeans.get(j).getTargetMonth())) {
                    if (StringUtils.isNotEmptyString(monthValueBeans.get(j).getHighTarget())) {
                        sum2 += Integer.valueOf(monthValueBeans.get(j).getHighTarget());

                        sumMonthHigh += Integer.valueOf(monthValueBeans.get(j).getHighTarget());
                    }
                }
            }
            values2.put(monthValue, sum2);

            // 计算低目标量
            int sum3 = 0;
            for (int j=0; j<monthValueBeans.size(); j++) {
                if (monthValue.equals(monthValueBeans.get(j).getTargetMonth())) {
                    if (StringUtils.isNotEmptyString(monthValueBeans.get(j).getLowTarget())) {
                        sum3 += Integer.valueOf(monthValueBeans.get(j).getLowTarget());

                        sumMonthLow += Integer.valueOf(monthValueBeans.get(j).getLowTarget());
                    }
                }
            }
            values3.put(monthValue, sum3);
        }

        // 区域分割总和
        int sumAreaTotal = 0;
        int sumAreaHigh = 0;
        int sumAreaLow = 0;

        // The target list must be non-empty; this check runs only after the monthly sums have been
        // built.
        if (mTaskDetailBean.getTargets() == null || mTaskDetailBean.getTargets().size() == 0) {
            ToastUtil.showToast(getView(), "获取总目标量数量错误");
            return false;
        }

        // 验证每月的目标量之和 = 目标量
        for (int i=0; i < mTaskDetailBean.getMonths().size(); i++) {
            int monthTotal = Integer.valueOf(mTaskDetailBean.getMonths().get(i).getTotalTarget());
            int monthHigh = Integer.valueOf(mTaskDetailBean.getMonths().get(i).getHighTarget());
            int monthLow = Integer.valueOf(mTaskDetailBean.getMonths().get(i).getLowTarget());
            String yearMonth = mTaskDetailBean.getMonths().get(i).getYearMonth();

            // Every yearMonth was put into values1 to values3 by the first loop, so get never
            // returns null here and the Integer unboxes for the int comparison.
            if (values1.get(yearMonth) != monthTotal) {
                ToastUtil.showToast(getView(), yearMonth + "总目标量数量填写错误");
                return false;
            }

            if (values2.get(yearMonth) != monthHigh) {
                ToastUtil.showToast(getView(), yearMonth + "高总目标量数量填写错误");
                return false;
            }

            if (values3.get(yearMonth) != monthLow) {
                ToastUtil.showToast(getView(), yearMonth + "低总目标量数量填写错误");
                return false;
            }
        }

        // 验证录入的下级区域的目标量 = 目标量
        for (int p = 1; p< mTaskDetailDividerBean.getValues().get(0).getValue().size(); p++) {
            String yearTotal = mTaskDetailDividerBean.getValues().get(1).getValue().get(p).getValue();
            String yearHigh = mTaskDetailDividerBean.getValues().get(2).getValue().get(p).getValue();
            String yearLow = mTaskDetailDividerBean.getValues().get(3).getValue().get(p).getValue();
            if (StringUtils.isNotEmptyString(yearTotal)) {
                sumAreaTotal += Integer.valueOf(yearTotal);
            }
            if (StringUtils.isNotEmptyString(yearHigh)) {
                sumAreaHigh += Integer.valueOf(yearHigh);
            }
            if (StringUtils.isNotEmptyString(yearLow)) {
                sumAreaLow += Integer.valueOf(yearLow);
            }
        }


        // Checks each target by name against the area sums; names other than the three cases are
        // ignored. A known name with an empty value fails, since the server data itself is
        // incomplete.
        for (int i=0; i<mTaskDetailBean.getTargets().size(); i++) {
            String name =  mTaskDetailBean.getTargets().get(i).getName();
            String value =  mTaskDetailBean.getTargets().get(i).getValue();
            if (StringUtils.isNotEmptyString(value)) {
                switch (name) {
                    case "目标量" :
                        if (sumAreaTotal != Integer.valueOf(value)) {
                            ToastUtil.showToast(getView(), "总目标量数量填写错误");
                            return false;
                        }
                        break;
                    case "低目标量" :
                        if (sumAreaLow != Integer.valueOf(value)) {
                            ToastUtil.showToast(getView(), "低目标量数量填写错误");
                            return false;
                        }
                        break;
                    case "高目标量" :
                        if (sumAreaHigh != Integer.valueOf(value)) {
                            ToastUtil.showToast(getView(), "高目标量数量填写错误");
                            return false;
                        }
                        break;
                }
            } else {
                switch (name) {
                    case "目标量" :
                        ToastUtil.showToast(getView(), "接口获取的总目标量数量错误");
                        return false;
                    case "低目标量" :
                        ToastUtil.showToast(getView(), "接口获取的低目标量数量错误");
                        return false;
                    case "高目标量" :
                        ToastUtil.showToast(getView(), "接口获取的高目标量数量错误");
                        return false;
                }
            }
        }

        // Reached only when every month and every recognised target matched.
        return true;
    }

    /**
     * 区域上传的数据
     */
    private String getSubmitAreaJson() {
        // One entry per area column, read from rows 1 to 3; empty cells are sent as "0".
        List<TaskMonthValueBean> beans = new ArrayList<>();
        String targetAreaType = "";

        // Maps the job name to an area type code; any other name, including the default "", leaves
        // it "".
        switch (mJobName) {
            case "大区总监":
                targetAreaType = "2";
                break;
            case "二级主管":
                targetAreaType = "3";
                break;
        }

        // Same column range as validSubmit, so the sums that were validated are the values that
        // get sent.
        for (int j = 1; j< mTaskDetailDividerBean.getValues().get(0).getValue().size(); j++) {
            TaskMonthValueBean taskMonthValueBean = new TaskMonthValueBean();
            taskMonthValueBean.setTargetAreaId(mTaskDetailDividerBean.getValues().get(0).getValue().get(j).getAreaId());
            taskMonthValueBean.setTargetAreaType(targetAreaType);

            String targetTotal = mTaskDetailDividerBean.getValues().get(1).getValue().get(j).getValue();
            String targetHigh = mTaskDetailDividerBean.getValues().get(2).getValue().get(j).getValue();
            String targetLow = mTaskDetailDividerBean.getValues().get(3).getValue().get(j).getValue();

            taskMonthValueBean.setTotalTarget(StringUtils.isNotEmptyString(targetTotal) ? targetTotal : "0");
            taskMonthValueBean.setHighTarget(StringUtils.isNotEmptyString(targetHigh) ? targetHigh : "0");
            taskMonthValueBean.setLowTarget(StringUtils.isNotEmptyString(targetLow) ? targetLow : "0");

            beans.add(taskMonthValueBean);
        }

        // Gson writes the bean list as a JSON array, one object per area.
        Gson gson = new Gson();
        return gson.toJson(beans);
    }

    /**
     * 每月上传数据
     */
    private String getSubmitMonthJson() {
        List<TaskMonthValueBean> beans = new ArrayList<>();

        // Walks every sub-area from the last response. Areas never opened get zero-filled entries
        // for every month. Opened areas have empty fields set to "0" in place, so those zeros stay
        // in the map even if the server later rejects the submit.
        for (int i =0; i<mSubAreaBean.getData().size(); i++) {
            // The area id is joined with "" to turn it into a String that matches the map keys.
            if (!isMapContainsAreaId(mSubAreaBean.getData().get(i).getAreaId()+"")) {
                // 如果不包含区域ID，规定目标量应该默认置成“0”
                initMonthValueBean(mSubAreaBean.getData().get(i).getAreaId()+"", true);
            } else {
                List<TaskMonthValueBean> beans1 = mMonthValueMap.get(mSubAreaBean.getData().get(i).getAreaId()+"");
                for (int j =0; j<beans1.size(); j++) {
                    if (StringUtils.isEmptyString(beans1.get(j).getTotalTarget())) {
                        beans1.get(j).setTotalTarget("0");
                    }
                    if (StringUtils.isEmptyString(beans1.get(j).getHighTarget())) {
                        beans1.get(j).setHighTarget("0");
                    }
                    if (StringUtils.isEmptyString(beans1.get(j).getLowTarget())) {
                        beans1.get(j).setLowTarget("0");
                    }
                }
            }
        }
        // 所有数据
        Set<String> keys = mMonthValueMap.keySet();
        // 汇总所有区域的月份数据
        for (String key : keys) {
            // Every map entry is included, in HashMap iteration order, so the output order is not
            // fixed.
            List<TaskMonthValueBean> bean = mMonthValueMap.get(key);
            beans.addAll(bean);
        }

        Gson gson = new Gson();
        return gson.toJson(beans);
    }

    /**
     * 判断map中是否包含该区域ID
     * @return 如果不包含，返回false;包含返回true
     */
    private boolean isMapContainsAreaId(String areaId) {
        // Counts keys until a match; index equals the key count only when nothing matched.
        // Example: for keys {a, b}, looking up b breaks at index 1 and returns true, while c runs
        // to index 2, equal to the size, and returns false.
        Set<String> keys = mMonthValueMap.keySet();
        int index = 0;
        for (String key : keys) {
            if (key.equals(areaId)) {
                break;
            }
            index ++;
        }
        return (index != keys.size());
    }

    /**
     * 初始化该区域下各月份的目标量
     */
    private void initMonthValueBean(String areaId, boolean isMonthTrue) {
        // Builds one entry per task month carrying the month, the yearMonth as targetMonth, the
        // area id and the area type, then replaces any existing list for that area.
        List<TaskMonthValueBean> beans = new ArrayList<>();
        String targetAreaType = "";
        // Same job-name mapping as getSubmitAreaJson, so month and area entries carry the same
        // area type.
        switch (mJobName) {
            case "大区总监":
                targetAreaType = "2";
                break;
            case "二级主管":
                targetAreaType = "3";
                break;
        }
        for (int i=0; i< mTaskDetailBean.getMonths().size(); i++) {
            TaskMonthValueBean bean = new TaskMonthValueBean();
            bean.setMonth(mTaskDetailBean.getMonths().get(i).getMonth());
            bean.setTargetAreaId(areaId);
            bean.setTargetAreaType(targetAreaType);
            bean.setTargetMonth(mTaskDetailBean.getMonths().get(i).getYearMonth());

            // Only the submit path asks for zeros; the month-screen path leaves the targets unset
            // so the fields start empty there.
            if (isMonthTrue) {
                bean.setTotalTarget("0");
                bean.setHighTarget("0");
                bean.setLowTarget("0");
            }

            beans.add(bean);
        }

        mMonthValueMap.put(areaId, beans);
    }

}
