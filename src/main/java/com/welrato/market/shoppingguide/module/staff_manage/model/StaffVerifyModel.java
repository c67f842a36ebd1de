/*
 * Supplies the staff review page with one StaffVerifyBean whose fields are fixed constant values,
 * with no request to any service.
 */
package com.welrato.market.shoppingguide.module.staff_manage.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffVerifyContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffVerifyPresenter;

/**
 *  员工审核页面
 */
public class StaffVerifyModel extends BaseMode<StaffVerifyPresenter, StaffVerifyContract.Model>{

    public StaffVerifyModel(StaffVerifyPresenter presenter) {
        super(presenter);
    }

    @Override
    public StaffVerifyContract.Model getContract() {
        return new StaffVerifyContract.Model() {
            @Override
            public StaffVerifyBean getBean() {
                // A new bean is built on every call, so a caller that changes it does not affect
                // later calls.
                StaffVerifyBean bean = new StaffVerifyBean();
                bean.setName("李四");
                bean.setPhone("13800000000");
                bean.setGender("男");
                bean.setDuty("导购员");
                bean.setDistributor("红都区张三");
                bean.setShop("红都区刘凌路店");
                return bean;
            }
        };
    }
}
