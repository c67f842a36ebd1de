package com.welrato.market.shoppingguide.module.staff_manage.contract;

import com.welrato.market.shoppingguide.module.add_staff.bean.DutyBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;

import java.util.List;

/**
 * Roles of the screen that edits a staff member's name, phone and duty.
 */
public interface StaffManagerModifyContract {
    interface View {
        void setTitle(String title);

        void handleBean(StaffManagerDutyBean bean);

        void setCellValue(int resId, String value);
    }

    interface Model {
        void execGetDatas();

        void editEmploeeInfo(String appointDirecterId, String name, String phone, String selectedStatus);
    }

    interface Presenter {
        void showPicker(int resId);

        void responseGetDatas(List<DutyBean.DataBean> duties, List<String> dutiesShow);

        void editEmploeeInfo(String userName, String phone, String status);

        void responseAppointDirector(ResultBean bean);
    }
}
