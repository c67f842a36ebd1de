/*
 * Declares the three roles of the staff detail screen: the view shows a staff bean and toggles
 * three sections, the presenter starts an appointment and handles its reply, and the model sends
 * the appointment for a user id.
 */
package com.welrato.market.shoppingguide.module.staff_detail.contract;

import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;

public interface StaffDetailContract {
    interface Presenter{
        void appointDirector();
        void responseAppointDirector(ResultBean bean);
    }
    interface View{
        void setTitle(String title);
        void showDistribute(boolean isShow);
        void showAppoint(boolean isShow);
        void showBelong(boolean isShow);
        void handleBean(StaffManagerDutyBean bean);
    }
    interface Model{
        void execAppointDirector(String userId);
    }
}
