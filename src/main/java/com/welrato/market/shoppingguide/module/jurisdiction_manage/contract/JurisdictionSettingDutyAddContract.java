/*
 * Declares the roles of the add-staff screen. The presenter opens a picker by type and takes the
 * job title, staff info and phone. The view fills a cell by type. The model's request also carries
 * a gender, and its result comes back through responseAppointDirector.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.contract;

import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface JurisdictionSettingDutyAddContract {
    interface View {
        void setTitle(String string);

        void setCellValue(int cellType,String content);
    }

    interface Model {
        void execAppointDirector(String tagTitle,String staffInfo,String staffPhone,String gender);
    }

    interface Presenter{
        void responseAppointDirector(ResultBean resultBean);
        void showPicker(int type);
        void addStaff(String tagTitle,String staffInfo,String staffPhone);

    }
}
