/*
 * Backs the create-staff screen. `init` fills the two gender options, builds the options picker
 * and keeps the intent's "title" extra as `tagTitle`. `showPicker` records which cell opened the
 * picker, and the selection listener writes the chosen gender back into the `tv_sex` cell.
 * `addStaff` sends `tagTitle` with the entered name, phone and gender to the model. On success,
 * `responseAppointDirector` broadcasts a staff-change event over EventBus and closes the screen.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionSettingDutyAddActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingDutyAddContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.model.JurisdictionSettingDutyAddModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JurisdictionSettingDutyAddPresenter extends BasePresenter<JurisdictionSettingDutyAddModel, JurisdictionSettingDutyAddActivity, JurisdictionSettingDutyAddContract.Presenter> {

    /**
     * Holds the id of the cell that last opened the picker; the selection listener reads it when a
     * choice is made.
     */
    private int clickResId;

    OptionsPickerView<String> pvSexPicker;
    /**
     * The list order is the picker order: index 0 is the first string added, index 1 the second.
     */
    List<String> genderStrs = new ArrayList<>();
    private String tagTitle;

    @Override
    public JurisdictionSettingDutyAddModel getMode() {
        return new JurisdictionSettingDutyAddModel(this);
    }

    public void init() {
        getView().getContract().setTitle("创建人员");

        genderStrs.add("男");
        genderStrs.add("女");

        initPicker();

        // `getStringExtra` returns null when the extra is absent, and that null is then passed to
        // the model unchanged.
        tagTitle = getView().getIntent().getStringExtra("title");
    }

    private void initPicker() {
        // Built once in `init`, so `showPicker` only works after `init` has run.
        pvSexPicker = new OptionsPickerBuilder(getView(), onOptionsSelectListener).build();
    }

    OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            if (clickResId == R.id.tv_sex) {
                // `options1` indexes `genderStrs`; for example, choosing the second row (1) gives
                // the second entry.
                String value = genderStrs.get(options1);
                getView().getContract().setCellValue(clickResId, value);
            }
        }
    };

    @Override
    public JurisdictionSettingDutyAddContract.Presenter getContract() {
        return new JurisdictionSettingDutyAddContract.Presenter() {
            @Override
            public void addStaff(String mName, String mPhone, String mGender) {
                // `getMode` builds a new model each time it is called, so this request goes
                // through a fresh model instance.
                getMode().getContract().execAppointDirector(tagTitle, mName, mPhone, mGender);
            }

            @Override
            public void showPicker(int resId) {
                clickResId = resId;
                // The options and title are reset on every open; both cell ids show the same
                // gender list.
                if (resId == R.id.tv_sex || resId == R.id.tv_store_level_value) {
                    pvSexPicker.setPicker(genderStrs);
                    pvSexPicker.setTitleText("请选择员工性别");
                    pvSexPicker.show();
                }
            }

            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    if (bean.getStatus() == 0) {
                        ToastUtil.showToast(getView(), bean.getMsg());
                        EventBusVideoBean busBean = new EventBusVideoBean();
                        // Other screens subscribed to EventBus can match this signal name to
                        // reload their staff data.
                        busBean.setSignName("JURISDICTION_STAFF_CHANGE");
                        EventBus.getDefault().post(busBean);
                        // The screen closes only on status 0; any other status just shows the
                        // server message and stays open.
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
}
