/*
 * Shows a single staff verification record. init takes a StaffVerifyBean from
 * m.getContract().getBean(), sets the title and passes the bean to the view, while getContract
 * returns null.
 */
package com.welrato.market.shoppingguide.module.staff_manage.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffVerifyActivity;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffVerifyContract;
import com.welrato.market.shoppingguide.module.staff_manage.model.StaffVerifyModel;

public class StaffVerifyPresenter extends BasePresenter<StaffVerifyModel, StaffVerifyActivity, StaffVerifyContract.Presenter> {
    StaffVerifyBean mBean;

    @Override
    public StaffVerifyModel getMode() {
        return new StaffVerifyModel(this);
    }

    public void init() {
        // Fetched first, so setStaffVerifyBean below receives the bean rather than null.
        mBean = m.getContract().getBean();
        getView().getContract().setTitle(getView().getResources().getString(R.string.staff_verify_title));
        getView().getContract().setStaffVerifyBean(mBean);
    }

    @Override
    public StaffVerifyContract.Presenter getContract() {
        return null;
    }
}
