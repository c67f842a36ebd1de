/*
 * Drives the car unbinding screen. init sets the title, reads the car code from the launching
 * intent and starts the fetch. The model passes the response to responseGetCarInfo, which stores
 * the data bean and gives it to the view. goToInfoSubmit then opens the info submission screen
 * with that bean, so init must run before getCarInfo for the code to be set.
 */
package com.welrato.market.shoppingguide.module.car_un_bind.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.car_un_bind.activity.CarUnBindActivity;
import com.welrato.market.shoppingguide.module.car_un_bind.bean.CarInfoBean;
import com.welrato.market.shoppingguide.module.car_un_bind.contract.CarUnBindContract;
import com.welrato.market.shoppingguide.module.car_un_bind.model.CarUnBindModel;
import com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class CarUnBindPresenter extends BasePresenter<CarUnBindModel,CarUnBindActivity, CarUnBindContract.Presenter> {

    /**
     * Set from the intent in init, and null if the extra is absent.
     */
    private String mCarCode;
    /**
     * Holds the last car data received; it stays null until a response with data arrives, which
     * goToInfoSubmit checks.
     */
    private CarInfoBean.DataBean mDataBean;

    @Override
    public CarUnBindModel getMode() {
        return new CarUnBindModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.car_un_bind_title));
        mCarCode = getView().getIntent().getStringExtra("carCode");
        getContract().getCarInfo();
    }

    @Override
    public CarUnBindContract.Presenter getContract() {
        // A new contract object is made on each call, but both fields live in the outer presenter,
        // so every instance shares them.
        return new CarUnBindContract.Presenter() {
            @Override
            public void getCarInfo() {
                m.getContract().execGetCarInfo(mCarCode);
            }

            @Override
            public void responseGetCarInfo(CarInfoBean carInfoBean) {

                try {

                    // A non-zero status shows the server message as a toast, and processing still
                    // continues to the data check.
                    if (carInfoBean.getStatus() != 0){
                        ToastUtils.showShort(carInfoBean.getMsg());
                    }

                    if (carInfoBean == null || carInfoBean.getData() == null){
                        return;
                    }

                    mDataBean = carInfoBean.getData();
                    getView().getContract().handleCarInfo(carInfoBean.getData());

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void goToInfoSubmit() {
                try {

                    Intent i = new Intent(getView(), InfoSubmitActivity.class);
                    i.putExtra("bean",mDataBean);

                    // Without car data a toast is shown and the submission screen is not opened.
                    if (mDataBean == null){
                        ToastUtil.show(getView(), "没有车辆信息");
                        return;
                    }else {
                        getView().startActivity(i);

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }
}
