/*
 * Presenter for choosing a store leader from the store's employees. init reads the store
 * identifiers from the intent, passes them to the view, requests the employee list and binds the
 * adapter to mBeans. Checkbox clicks record or clear one selected employee's id, name and phone.
 * commit posts that selection in an event with sign name "TASK_BUSINESS_SET_LEGEDER" and closes
 * the screen, or shows a toast if nothing is selected. Setting an employee's duty calls the model
 * and then reloads the list, and refush reloads the list the same way.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusLocationBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessDutySelectActivity;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessDutySelectAdapter;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessDutySelectContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskBusinessDutySelectModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskBusinessDutySelectPresenter extends BasePresenter<TaskBusinessDutySelectModel, TaskBusinessDutySelectActivity, TaskBusinessDutySelectContract.Presenter> {

    private TaskBusinessDutySelectAdapter mAdapter;
    /**
     * Shared with the adapter; each employee response replaces its contents in place.
     */
    private List<EmployeeBean.DataBean> mBeans = new ArrayList<>();
    private String storeId;
    /**
     * Null before any click and empty after an uncheck, and commit treats both as no selection.
     */
    private String mStoreLeaderId, mStoreLeaderName, mPhone;

    /**
     * 获取一个model对象
     *
     * @return
     */
    @Override
    public TaskBusinessDutySelectModel getMode() {
        return new TaskBusinessDutySelectModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.task_business_duty_select_title));
        storeId = getView().getIntent().getStringExtra("storeId");
        getView().getContract().initView(storeId, getView().getIntent().getStringExtra("storeDistributorId"), getView().getIntent().getStringExtra("storeDistributorCode"));
        // The request goes out here and its rows arrive through responseContent.
        m.getContract().getEmployees(storeId);
        mAdapter = new TaskBusinessDutySelectAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TaskBusinessDutySelectAdapter.OnItemClickListener() {
            @Override
            public void onClickChecked(int id, String name, boolean checked, String phone) {
                if (checked) {
                    // The int id becomes a string, for example 42 gives "42".
                    mStoreLeaderId = id + "";
                    mStoreLeaderName = name;
                    mPhone = phone;
                } else {
                    // Any uncheck clears the whole selection, whichever employee was recorded
                    // last.
                    mStoreLeaderId = "";
                    mStoreLeaderName = "";
                    mPhone = "";
                }
            }

            @Override
            public void onClickSetDuty(int id) {
                // Appoints by the tapped row's id, independently of the checked selection.
                m.getContract().execAppointDirector(id + "");
            }
        });
    }

    /**
     * 获取一个Contract对象
     *
     * @return
     */
    @Override
    public TaskBusinessDutySelectContract.Presenter getContract() {
        return new TaskBusinessDutySelectContract.Presenter() {
            @Override
            public void responseContent(EmployeeBean bean) {
                mBeans.clear();
                // The new list replaces the previous rows rather than adding to them.
                mBeans.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    ToastUtil.showToast(getView(), bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reloaded whatever the toast outcome, so the list shows the server's state after
                // the appointment.
                m.getContract().getEmployees(storeId);
            }

            @Override
            public void refush() {
                m.getContract().getEmployees(storeId);
            }

            @Override
            public void commit() {
                // An empty or null id means no employee is checked.
                if (mStoreLeaderId != null && !"".equals(mStoreLeaderId)) {
                    EventBusLocationBean busBean = new EventBusLocationBean();
                    busBean.setSignName("TASK_BUSINESS_SET_LEGEDER");
                    busBean.setId(mStoreLeaderId);
                    busBean.setName(mStoreLeaderName);
                    busBean.setPhone(mPhone);
                    EventBus.getDefault().post(busBean);
                    getView().finish();
                } else {
                    // With no selection the screen stays open and no event is posted.
                    ToastUtil.show(getView(), "请选中门店负责人！");
                }
            }
        };
    }
}
