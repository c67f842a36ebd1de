/*
 * Screen that shows the details of one car. It inflates its layout, binds its views and then
 * starts its presenter, which reports back through the contract object from getContract. That
 * contract sets the title text and fills an image plus nine labelled fields from a car-info bean.
 * A click on back closes the screen, and a click on the operate view is forwarded to the
 * presenter's contract.
 */
package com.welrato.market.shoppingguide.module.car_un_bind.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.car_un_bind.bean.CarInfoBean;
import com.welrato.market.shoppingguide.module.car_un_bind.contract.CarUnBindContract;
import com.welrato.market.shoppingguide.module.car_un_bind.presenter.CarUnBindPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.view.YanVerticalField;

public class CarUnBindActivity extends BaseView<CarUnBindPresenter, CarUnBindContract.View> {


    @BindView(R.id.iv_car_info)
    ImageView ivCarInfo;

    /**
     * This field and the eight below it each show one property of the car bean, and all are filled
     * together in handleCarInfo.
     */
    @BindView(R.id.yf_car_un_bind_product_color)
    YanVerticalField yfCarUnBindProductColor;

    @BindView(R.id.yf_car_un_bind_product_code)
    YanVerticalField yfCarUnBindProductCode;

    @BindView(R.id.yf_car_un_bind_product_name)
    YanVerticalField yfCarUnBindProductName;

    @BindView(R.id.yf_car_un_bind_product_model)
    YanVerticalField yfCarUnBindProductModel;

    @BindView(R.id.yf_car_un_bind_product_frame_number)
    YanVerticalField yfCarUnBindProductFrameNumber;

    @BindView(R.id.yf_car_un_bind_product_motor_number)
    YanVerticalField yfCarUnBindProductMotorNumber;

    @BindView(R.id.yf_car_un_bind_product_serial_number)
    YanVerticalField yfCarUnBindProductSerialNumber;

    @BindView(R.id.yf_car_un_bind_product_size)
    YanVerticalField yfCarUnBindProductSize;

    @BindView(R.id.yf_car_un_bind_product_main)
    YanVerticalField yfCarUnBindProductMain;


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the bindings look up views by id in the
        // window's content. Without it, every required lookup fails.
        setContentView(R.layout.activity_car_un_bind);
        ButterKnife.bind(this);
        // The presenter starts last, so any callback into the contract finds the bound views
        // already set.
        presenter.init();
    }

    @Override
    public CarUnBindPresenter getPresenter() {
        return new CarUnBindPresenter();
    }

    @Override
    public CarUnBindContract.View getContract() {
        return new CarUnBindContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void handleCarInfo(CarInfoBean.DataBean carInfoBean) {
                // Center-crop scales the image to fill the view and crops the overflow. If loading
                // the URL fails, the car placeholder drawable is shown instead.
                RequestOptions options = RequestOptions.centerCropTransform();
                ((RequestBuilder) Glide.with(CarUnBindActivity.this).load(carInfoBean.getImgUrl()).error(R.mipmap.ic_car_placeholder)).apply(options).into(ivCarInfo);
                // Each field shows its bean value when the emptiness check passes and a fixed
                // placeholder text otherwise. For example, a color of "" shows the placeholder,
                // while "red" shows "red".
                yfCarUnBindProductColor.setValue(StringUtils.isNotEmptyString(carInfoBean.getColor()) ? carInfoBean.getColor() : "暂无");
                yfCarUnBindProductCode.setValue(StringUtils.isNotEmptyString(carInfoBean.getItemCode()) ? carInfoBean.getItemCode() : "暂无");
                yfCarUnBindProductName.setValue(StringUtils.isNotEmptyString(carInfoBean.getCarName()) ? carInfoBean.getCarName() : "暂无");
                yfCarUnBindProductModel.setValue(StringUtils.isNotEmptyString(carInfoBean.getModel()) ? carInfoBean.getModel() : "暂无");
                yfCarUnBindProductFrameNumber.setValue(StringUtils.isNotEmptyString(carInfoBean.getFrame()) ? carInfoBean.getFrame() : "暂无");
                yfCarUnBindProductMotorNumber.setValue(StringUtils.isNotEmptyString(carInfoBean.getMotor()) ? carInfoBean.getMotor() : "暂无");
                yfCarUnBindProductSerialNumber.setValue(StringUtils.isNotEmptyString(carInfoBean.getSerial()) ? carInfoBean.getSerial() : "暂无");
                yfCarUnBindProductSize.setValue(StringUtils.isNotEmptyString(carInfoBean.getProductSize()) ? carInfoBean.getProductSize() : "暂无");
                yfCarUnBindProductMain.setValue(StringUtils.isNotEmptyString(carInfoBean.getCarDesc()) ? carInfoBean.getCarDesc() : "暂无");
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_car_info_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_car_info_operate:
                // Submission is not handled here: the click is passed to the presenter's contract.
                // Ids other than these two fall through the switch without effect.
                presenter.getContract().goToInfoSubmit();
                break;

        }
    }
}
