/*
 * Drives the staff edit screen. init sets the title, reads the "bean" extra into mBean for the
 * view and calls execGetDatas, and responseGetDatas stores the index-aligned duty lists the picker
 * shows. Picking a row stores the job id in mDuty and shows its label in the cell named by resId.
 * editEmploeeInfo checks the name and phone before forwarding them with mBean's user id, and
 * responseAppointDirector toasts the reply, posts a refresh event and closes the screen.
 */
package com.welrato.market.shoppingguide.module.staff_manage.presenter;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.add_staff.bean.DutyBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerModifyActivity;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerModifyContract;
import com.welrato.market.shoppingguide.module.staff_manage.model.StaffManagerModifyModel;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffManagerModifyPresenter extends BasePresenter<StaffManagerModifyModel, StaffManagerModifyActivity, StaffManagerModifyContract.Presenter> {
    private StaffManagerDutyBean mBean;
    /**
     * Job id of the last picked duty as a string, so 3 becomes "3". It stays null until a pick.
     */
    private String mDuty;

    @Override
    public StaffManagerModifyModel getMode() {
        return new StaffManagerModifyModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.staff_manager_modify_title));
        mBean = (StaffManagerDutyBean) getView().getIntent().getSerializableExtra("bean");
        getView().getContract().handleBean(mBean);
        m.getContract().execGetDatas();
    }

    /**
     * dutiesShow.get(i) labels duties.get(i). Both start empty until responseGetDatas replaces
     * them.
     */
    List<DutyBean.DataBean> duties = new ArrayList<>();
    List<String> dutiesShow = new ArrayList<>();

    @Override
    public StaffManagerModifyContract.Presenter getContract() {
        return new StaffManagerModifyContract.Presenter() {

            @Override
            public void showPicker(final int resId) {
                OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        if (dutiesShow.size() <= options1 || duties.size() <= options1) {
                            return;
                        }
                        String provenceName = dutiesShow.get(options1);
                        mDuty = duties.get(options1).getJobId() + "";
                        getView().getContract().setCellValue(resId, provenceName);
                    }
                }).build();
                pvOptions.setPicker(dutiesShow);
                pvOptions.setTitleText(getView().getResources().getString(R.string.add_staff_duty_hint));
                pvOptions.show();
            }

            @Override
            public void responseGetDatas(List<DutyBean.DataBean> duties, List<String> dutiesShow) {
                StaffManagerModifyPresenter.this.duties = duties;
                StaffManagerModifyPresenter.this.dutiesShow = dutiesShow;
            }

            @Override
            public void editEmploeeInfo(String userName, String phone, String status) {
                // A null or empty name or phone stops here with a toast and nothing is sent.
                // Whitespace-only values still pass, because nothing is trimmed.
                if (userName == null || userName.length() == 0) {
                    ToastUtil.showToast(getView(), "姓名为空");
                    return;
                }
                if (phone == null || phone.length() == 0) {
                    ToastUtil.showToast(getView(), "手机号码为空");
                    return;
                }
                // Needs init to have run with a "bean" extra; otherwise mBean is null and this
                // line throws.
                m.getContract().editEmploeeInfo(mBean.getUserId() + "", userName, phone, status);
            }

            @Override
            public void responseAppointDirector(ResultBean bean) {
                // The toast is guarded, so a null reply or a failing toast still lets the event
                // post and the screen finish.
                try {
                    ToastUtil.showToast(getView(), bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBusVideoBean busBean = new EventBusVideoBean();
                busBean.setSignName("STAFF_MANAGER_REFUSH");
                EventBus.getDefault().post(busBean);
                getView().finish();
            }
        };
    }
}
