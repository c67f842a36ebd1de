/*
 * Builds a month-by-month task-split table for one area from values already in memory, with no
 * network call. execGetTaskDetailDivider produces four rows, each a title cell followed by one
 * cell per month. It stores the result in mBean and passes it straight to the presenter through
 * responseGetTaskDetailDivider.
 */
package com.welrato.market.shoppingguide.module.task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailDividerBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskMonthValueBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailDividerMonthContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskDetailDividerMonthPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskDetailDividerMonthModel extends BaseMode<TaskDetailDividerMonthPresenter, TaskDetailDividerMonthContract.Model> {

    /**
     * 任务拆分JavaBean
     */
    TaskDetailDividerBean mBean;

    public TaskDetailDividerMonthModel(TaskDetailDividerMonthPresenter presenter) {
        super(presenter);
    }

    @Override
    public TaskDetailDividerMonthContract.Model getContract() {
        return new TaskDetailDividerMonthContract.Model() {
            @Override
            public void execGetTaskDetailDivider(List<TaskMonthValueBean> monthDetailsBeans,String areaName) {
                mBean = new TaskDetailDividerBean();
                List<TaskDetailBean.ValueBean> valueBeans = new ArrayList<>();
                // The first row is titled with the area name itself; the others are target, high
                // target and low target.
                List<String> titles = Arrays.asList(areaName, "目标", "高目标", "低目标");
                for (int i = 0; i < 4; i++) {
                    TaskDetailBean.ValueBean bean = new TaskDetailBean.ValueBean();
                    List<TaskDetailBean.ValueBean.ValueItemBean> values = new ArrayList<>();
                    TaskDetailBean.ValueBean.ValueItemBean itemBean = new TaskDetailBean.ValueBean.ValueItemBean();
                    itemBean.setValue(titles.get(i));
                    values.add(itemBean);

                    // Example: 12 month entries give 4 rows of 13 cells, and column j in every row
                    // belongs to monthDetailsBeans.get(j). An empty list yields four rows holding
                    // only their titles.
                    for (int j = 0; j < monthDetailsBeans.size(); j++) {
                        TaskDetailBean.ValueBean.ValueItemBean valueItemBean = new TaskDetailBean.ValueBean.ValueItemBean();

                        // i picks which field is copied from the month entry: month name, total
                        // target, high target or low target.
                        switch (i) {
                            case 0:
                                valueItemBean.setValue(monthDetailsBeans.get(j).getMonth());
                                break;
                            case 1:
                                valueItemBean.setValue(monthDetailsBeans.get(j).getTotalTarget());
                                break;
                            case 2:
                                valueItemBean.setValue(monthDetailsBeans.get(j).getHighTarget());
                                break;
                            case 3:
                                valueItemBean.setValue(monthDetailsBeans.get(j).getLowTarget());
                                break;
                        }
                        // Every data cell gets the "请输入" (please enter) hint, while the title
                        // cells keep none.
                        valueItemBean.setHint("请输入");
                        values.add(valueItemBean);
                    }
                    bean.setValue(values);
                    valueBeans.add(bean);
                }
                mBean.setValues(valueBeans);
                p.getContract().responseGetTaskDetailDivider(mBean);

            }

        };
    }
}
