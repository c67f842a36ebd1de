package com.welrato.market.shoppingguide.module.staff_manage.contract;

import com.welrato.market.shoppingguide.module.add_staff.bean.ShopBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;

import java.util.List;

/**
 * Roles of the screen that moves a staff member to another store.
 */
public interface StaffManagerExchangeContract {
    interface View {
        void setTitle(String title);

        void handleBean(StaffManagerDutyBean bean);

        void setCellValue(int resId, String id, String value);
    }

    interface Model {
        void execGetDatas();

        void changeStoreAndJob(String operaUserId, String oriStoreId, String status);
    }

    interface Presenter {
        void showPicker(int resId);

        void showPickerWithSearch(int resId);

        void responseGetDatas(List<ShopBean.DataBean> shops, List<String> shopsShow);

        void changeStoreAndJob(String operaUserId, String oriStoreId, String status);

        void responseAppointDirector(ResultBean bean);
    }
}
