package com.welrato.market.shoppingguide.module.staff_manage.contract;

import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyBean;

/**
 * Roles of the staff verification screen; its presenter exposes no calls.
 */
public interface StaffVerifyContract {
    interface View {
        void setTitle(String title);

        void setStaffVerifyBean(StaffVerifyBean bean);
    }

    interface Model {
        StaffVerifyBean getBean();
    }

    interface Presenter {
    }
}
