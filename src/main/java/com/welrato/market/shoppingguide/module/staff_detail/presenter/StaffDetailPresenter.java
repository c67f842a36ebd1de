/*
 * Drives the staff detail screen. init must run first: it sets the title, passes the intent's
 * "bean" extra to the view, and shows or hides three sections according to the stored jobName.
 * appointDirector then either shows a toast or asks the model to send the appointment, and
 * responseAppointDirector shows the reply's data as a toast.
 */
package com.welrato.market.shoppingguide.module.staff_detail.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_detail.activity.StaffDetailActivity;
import com.welrato.market.shoppingguide.module.staff_detail.contract.StaffDetailContract;
import com.welrato.market.shoppingguide.module.staff_detail.model.StaffDetailModel;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class StaffDetailPresenter extends BasePresenter<StaffDetailModel, StaffDetailActivity, StaffDetailContract.Presenter> {
    /**
     * Set only in init and read by appointDirector, which uses it without a null check.
     */
    private StaffManagerDutyBean mBean;
    /**
     * The stored jobName, as opposed to the job name carried inside mBean.
     */
    private String mJobName;

    @Override
    public StaffDetailModel getMode() {
        return new StaffDetailModel(this);
    }

    public void init(){
        getView().getContract().setTitle(getView().getResources().getString(R.string.staff_detail_title));
        // Null if the intent has no "bean" extra; handleBean receives it unchecked.
        mBean = (StaffManagerDutyBean) getView().getIntent().getSerializableExtra("bean");
        getView().getContract().handleBean(mBean);
        mJobName = (String) SPUtils.get(getView(),"jobName","");
        // A job name that matches no case leaves all three sections as the layout set them. For
        // example, "二级主管" or "业务员" show distribute and belong, while "店长" hides all three; appoint
        // is hidden in every listed case.
        switch (mJobName){
            case "经销商":
            case "操盘手":
            case "经销商的业务员":
                getView().getContract().showDistribute(false);
                getView().getContract().showAppoint(false);
                getView().getContract().showBelong(true);
                break;
            case "店长":
                getView().getContract().showDistribute(false);
                getView().getContract().showAppoint(false);
                getView().getContract().showBelong(false);
                break;
            case "二级主管":
                getView().getContract().showDistribute(true);
                getView().getContract().showAppoint(false);
                getView().getContract().showBelong(true);
                break;
            case "业务员":
                getView().getContract().showDistribute(true);
                getView().getContract().showAppoint(false);
                getView().getContract().showBelong(true);
                break;
            case "导购员":
                getView().getContract().showDistribute(false);
                getView().getContract().showAppoint(false);
                getView().getContract().showBelong(false);
                break;
        }
    }

    @Override
    public StaffDetailContract.Presenter getContract() {
        return new StaffDetailContract.Presenter() {
            @Override
            public void appointDirector() {
                // Calling equals on the constant means a null job name does not throw; it takes
                // the else branch.
                if ("店长".equals(mBean.getJobName())){
                    ToastUtil.showToast(getView(),"已是店长！");
                }else {
                    // Appending "" turns the id into a String, so an id of 42 is sent as "42".
                    m.getContract().execAppointDirector(mBean.getUserId() + "");
                }
            }

            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    ToastUtil.showToast(getView(),bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }
}
