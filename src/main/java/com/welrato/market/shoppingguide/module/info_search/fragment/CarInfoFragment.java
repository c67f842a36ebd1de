/*
 * Shows one vehicle's details from a CarOwnerBean.DataBean passed in the fragment arguments, and
 * lets certain job roles unbind the vehicle. onCreateView inflates the layout, binds the views and
 * then fills them. Tapping the operate button opens an UnBindCarDialog, whose submit sends the
 * entered phone and code together with the record id. The request runs on an IO thread, reports on
 * the main thread and drives the host InfoSearchActivity's loading indicator, so the host must be
 * an InfoSearchActivity. A successful reply reloads the host's content and closes it, and
 * onDestroy cancels a pending request.
 */
package com.welrato.market.shoppingguide.module.info_search.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.UnBindCarDialog;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.module.info_search.bean.CarOwnerBean;
import com.welrato.market.shoppingguide.module.info_search.bean.UnBindRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.YanField;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CarInfoFragment extends Fragment {
    @BindView(R.id.yf_car_info_name)
    YanField yfCarInfoName;
    @BindView(R.id.yf_car_info_model)
    YanField yfCarInfoModel;
    @BindView(R.id.yf_car_info_specifications)
    YanField yfCarInfoSpecifications;
    @BindView(R.id.yf_car_info_serial_number)
    YanField yfCarInfoSerialNumber;
    @BindView(R.id.yf_car_info_frame_number)
    YanField yfCarInfoFrameNumber;
    @BindView(R.id.yf_car_info_motor_number)
    YanField yfCarInfoMotorNumber;
    @BindView(R.id.yf_car_info_code)
    YanField yfCarInfoCode;
    @BindView(R.id.yf_car_info_status)
    YanField yfCarInfoStatus;
    @BindView(R.id.yf_car_info_shop)
    YanField yfCarInfoShop;
    @BindView(R.id.tv_car_info_operate)
    TextView tvCarInfoOperate;
    View contentView;

    /**
     * Record read from the arguments; every displayed value and the unbind id come from it.
     */
    private CarOwnerBean.DataBean mBean;
    private String mJobName;
    private String status;
    /**
     * Dialog handed back by the submit callback, kept so that a successful reply can dismiss it.
     */
    private Dialog mDialog;
    /**
     * Subscription of the latest unbind request, kept so that onDestroy can cancel it.
     */
    private Disposable mDisposable;
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_car_info, null);

        // Binding must come before initViews, which writes to the bound fields.
        ButterKnife.bind(this, contentView);

        initViews();

        return contentView;
    }

    private void initViews() {
        // The job name falls back to an empty string, which matches no case below.
        mJobName = (String) SPUtils.get(getActivity(), "jobName", "");
        // The arguments must be present with the keys bean and status; otherwise getArguments() is
        // null and this line throws.
        mBean = (CarOwnerBean.DataBean) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        if (mBean != null) {
            // For the three listed job names, the operate button shows only when getIsExites() is
            // true. Any other job name leaves the visibility set by the layout.
            switch (mJobName) {
                case "导购员":
                case "店长":
                case "经销商":
                    if (mBean.getIsExites()){
                        tvCarInfoOperate.setVisibility(View.VISIBLE);
                    }else {
                        tvCarInfoOperate.setVisibility(View.GONE);
                    }
                    break;
            }
            yfCarInfoName.setValue(mBean.getCarName());
            yfCarInfoModel.setValue(mBean.getType());
            // When StringUtils.isEmptyString reports the specifications as empty, 无 is shown
            // instead.
            yfCarInfoSpecifications.setValue(StringUtils.isEmptyString(mBean.getSpecifications()) ? "无" : mBean.getSpecifications());
            yfCarInfoSerialNumber.setValue(mBean.getSerial());
            yfCarInfoFrameNumber.setValue(mBean.getFrame());
            yfCarInfoMotorNumber.setValue(mBean.getMotor());
            yfCarInfoCode.setValue(mBean.getCoding());
            // A deleteStatus of 1 shows 解绑; any other value, for example 0, shows 未解绑.
            yfCarInfoStatus.setValue(mBean.getDeleteStatus() == 1 ? "解绑" : "未解绑");
            yfCarInfoShop.setValue(mBean.getStoreName());

        }

    }

    @OnClick(R.id.tv_car_info_operate)
    public void onViewClicked() {
        UnBindCarDialog dialog = new UnBindCarDialog(getActivity());
        dialog.show();
        dialog.setOnClickOperateListener(new UnBindCarDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog, String phone, String code) {
                // The dialog from the callback is saved for onNext, which dismisses it only on
                // success.
                mDialog = dialog;
                UnBindRequestBean bean = new UnBindRequestBean();
                bean.setId(mBean.getId());
                bean.setPhone(phone);
                bean.setCode(code);
                unBindCar(bean);
            }
        });
    }

    private void unBindCar(UnBindRequestBean unBindRequestBean) {

        // The bean goes through BeanToGetUtil.getGetValue before the call. The work runs on the IO
        // scheduler and the callbacks run on the main thread, so they can touch views.
        service.unbindCar(BeanToGetUtil.getGetValue(unBindRequestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved before the loading indicator appears, so that onDestroy can cancel
                        // the request and hide the indicator.
                        mDisposable = d;
                        ((InfoSearchActivity) getActivity()).showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Status 0 counts as success: the dialog is dismissed, the host's content
                        // is reloaded, a toast is shown and the host is finished. The server
                        // message is toasted on every reply.
                        if (resultBean.getStatus() == 0) {
                            mDialog.dismiss();
                            ((InfoSearchActivity) getActivity()).presenter.getContract().getContent();
                            ToastUtil.show(getActivity(), "解绑成功");
                            getActivity().finish();
                        }
                        ToastUtil.showToast(getActivity(), resultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((InfoSearchActivity) getActivity()).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ((InfoSearchActivity) getActivity()).hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // A disposed subscription delivers neither onError nor onComplete, so the loading
        // indicator is hidden here instead, if the fragment still has an activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            if (getActivity() != null) {
                ((InfoSearchActivity) getActivity()).hideLoading();
            }
        }
        super.onDestroy();
    }
}
