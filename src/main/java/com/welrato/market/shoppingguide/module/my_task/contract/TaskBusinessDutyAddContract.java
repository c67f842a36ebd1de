/*
 * Defines the roles for adding a staff entry: addStaff takes a department, position, type and
 * photo state, the Model sends a store id, user id, job id, type, photo state, description and
 * image id, and the result arrives as an AddStaffResultBean.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.welrato.market.shoppingguide.module.my_task.bean.AddStaffResultBean;

public interface TaskBusinessDutyAddContract {

    interface View {

        void setTitle(String title);

        void setCellValue(int cell, String value);
    }

    interface Model {

        void execAppointDirector(String store_id, String userFrontId, String job_id, String typeStr, String photoState, String des, String imgId);

    }

    interface Presenter {

        void responseAppointDirector(AddStaffResultBean result);
        void showPicker(int cellType);
        void addStaff(String department, String position, String type, String photoState);

    }

}
