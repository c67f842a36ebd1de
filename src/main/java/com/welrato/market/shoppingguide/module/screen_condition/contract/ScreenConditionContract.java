/*
 * Declares the three roles of the screen-condition filter screen: a model that fetches the shop
 * list, a view that shows and supplies form values, and a presenter that reacts to taps and
 * receives the fetched shops.
 */
package com.welrato.market.shoppingguide.module.screen_condition.contract;

import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomRequestBean;

import java.util.List;

public interface ScreenConditionContract {
    interface Model {
        void execGetShops();
    }

    interface View {
        void setTitle(String title);

        void setStartTime(String startTime);

        void setEndTime(String endTime);

        void setValue(MyCustomRequestBean requestBean);

        /**
         * resId identifies which form row receives the displayed text.
         */
        void setCellValue(int resId, String value);

        String getSerial();

        String getPhone();

        String getName();

        String getIsBuy();

        String getUploadStatus();
    }

    interface Presenter {
        void showPicker(int resId);

        void showTimePicker(int resId);

        void requestFrom();

        void resetForm();

        void getShops();

        void responseGetShops(List<MyStoreBean.DataBean> shopBean, List<String> shopShow);
    }
}
