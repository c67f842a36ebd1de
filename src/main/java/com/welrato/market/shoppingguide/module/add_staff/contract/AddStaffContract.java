/*
 * Ties the add-staff screen together in three roles: the view shows picked values and hands back
 * the typed name and phone, the presenter opens pickers and starts loading and submitting, and the
 * model runs the fetch and submit requests. The model answers through the presenter's
 * responseGetDatas and responseSubmit, so each request has a matching response method.
 */
package com.welrato.market.shoppingguide.module.add_staff.contract;

import com.welrato.market.shoppingguide.module.add_staff.bean.DutyBean;
import com.welrato.market.shoppingguide.module.add_staff.bean.ShopBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

public interface AddStaffContract {

    public interface View {

        public void setTitle(String title);

        public void setCellValue(int id, String value);

        public String getName();

        public String getPhone();

        public void isShowShop(boolean isShow);

        public void handleResponse();

    }

    public interface Presenter {

        public void showPicker(int id);

        public void getDatas();

        /**
         * Each bean list arrives with a label list that holds the label for the bean at the same
         * index.
         */
        public void responseGetDatas(List<DutyBean.DataBean> dutyBeans, List<String> dutyStrs, List<ShopBean.DataBean> shopBeans, List<String> shopStrs);

        public void requestSubmit();

        public void responseSubmit(ResultBean resultBean);

        public void showPickerWithSearch(int id);

    }

    public interface Model {

        public void execGetDatas();

        public void requestForm(String name, String phone, String duty, String shop, String gender);

    }


}
