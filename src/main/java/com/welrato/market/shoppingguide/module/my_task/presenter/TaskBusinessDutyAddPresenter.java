/*
 * Presenter for the form that adds a staff member to a store. init reads the store and distributor
 * identifiers from the intent, fills the two gender options and builds the picker. showPicker
 * remembers which view was tapped and shows the gender picker. The selection listener writes the
 * chosen option back to the view only when the remembered view is tv_sex. addStaff sends the form
 * values with the intent identifiers to the model. On a status-0 response the presenter posts an
 * event with sign name "TASK_DIRECTOR_CREATE_DUTY" and closes the screen.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessDutyAddActivity;
import com.welrato.market.shoppingguide.module.my_task.bean.AddStaffResultBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessDutyAddContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskBusinessDutyAddModel;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskBusinessDutyAddPresenter extends BasePresenter<TaskBusinessDutyAddModel, TaskBusinessDutyAddActivity, TaskBusinessDutyAddContract.Presenter> {

    /**
     * Built once in initPicker, so showPicker can only be used after init.
     */
    OptionsPickerView<String> pvSexPicker;
    /**
     * Index positions match the picker's options1: 0 is "男" and 1 is "女".
     */
    List<String> genderStrs = new ArrayList<>();
    /**
     * Shared between showPicker and the selection listener, and tells the listener which view the
     * pick belongs to.
     */
    private int clickResId;
    private String storeId;
    private String storeDistributorId;
    private String storeDistributorCode;

    /**
     * 获取一个model对象
     *
     * @return
     */
    @Override
    public TaskBusinessDutyAddModel getMode() {
        return new TaskBusinessDutyAddModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.task_business_duty_add_title));
        // getStringExtra returns null for a missing extra, and these values go on to the model
        // unchanged.
        storeId = getView().getIntent().getStringExtra("storeId");
        storeDistributorId = getView().getIntent().getStringExtra("storeDistributorId");
        storeDistributorCode = getView().getIntent().getStringExtra("storeDistributorCode");
        genderStrs.add("男");
        genderStrs.add("女");
        initPicker();
    }

    private void initPicker() {
        // The listener field is set at construction, before init runs, so it is already non-null
        // here.
        pvSexPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
    }

    /**
     * 获取一个Contract对象
     *
     * @return
     */
    @Override
    public TaskBusinessDutyAddContract.Presenter getContract() {
        return new TaskBusinessDutyAddContract.Presenter() {
            @Override
            public void addStaff(String mName, String mPhone, String mGender, String mAge) {
                // The identifiers come first, then the raw form strings; no checks on the form
                // values happen here.
                getMode().getContract().execAppointDirector(storeId, storeDistributorCode, storeDistributorId,
                        mName, mPhone, mGender, mAge);
            }

            @Override
            public void showPicker(int resId) {
                clickResId = resId;
                // tv_store_level_value also opens the gender picker, but the listener writes a
                // value back only for tv_sex, so a pick for that view sets no cell.
                if (resId == R.id.tv_sex || resId == R.id.tv_store_level_value) {
                    pvSexPicker.setPicker(genderStrs);//一级选择器
                    pvSexPicker.setTitleText("请选择员工性别");
                    pvSexPicker.show();
                }
            }

            @Override
            public void responseAppointDirector(AddStaffResultBean bean) {
                try {
                    // Status 0 is the success path; any other status shows the message and keeps
                    // the form open.
                    if (bean.getStatus() == 0) {
                        ToastUtil.showToast(getView(), bean.getMsg());
                        EventBusVideoBean busBean = new EventBusVideoBean();
                        busBean.setSignName("TASK_DIRECTOR_CREATE_DUTY");
                        // The event carries only the sign name, and it is posted before the screen
                        // closes.
                        EventBus.getDefault().post(busBean);
                        getView().finish();
                    } else {
                        ToastUtil.showToast(getView(), bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            if (clickResId == R.id.tv_sex) {
                // options1 is the index of the chosen row, for example 1 gives "女".
                String value = genderStrs.get(options1);
                getView().getContract().setCellValue(clickResId, value);
            }
        }
    };
}
