/*
 * Contract for car unbinding: the presenter asks the model to fetch car data by code, receives the
 * response, and hands the data bean to the view.
 */
package com.welrato.market.shoppingguide.module.car_un_bind.contract;

import com.welrato.market.shoppingguide.module.car_un_bind.bean.CarInfoBean;

/**
 * 车辆解绑页面 view、presenter、model 之间的接口约定
 */
public interface CarUnBindContract {

    interface Presenter{

        void getCarInfo();

        void responseGetCarInfo(CarInfoBean carInfoBean);

        void goToInfoSubmit();

    }

    interface View{

        void setTitle(String title);

        void handleCarInfo(CarInfoBean.DataBean data);

    }

    interface Model{

        void execGetCarInfo(String carCode);

    }

}
