/*
 * Shows the owner of a vehicle from a CarOwnerBean.DataBean in the fragment arguments, and lets
 * certain job roles request insurance for it. onCreateView inflates and binds the layout, then
 * fills the fields, hiding the personal fields for some status values. The insure button sends the
 * record id to getInsure on an IO thread and shows the host InfoSearchActivity's loading
 * indicator. On success it reloads the host's content and closes the host. Each callback casts the
 * host, so the host must be an InfoSearchActivity.
 */
package com.welrato.market.shoppingguide.module.info_search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.module.info_search.bean.CarOwnerBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.YanField;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CarOwnerFragment extends Fragment {
    @BindView(R.id.yf_car_owner_name)
    YanField yfCarOwnerName;
    @BindView(R.id.yf_car_owner_phone)
    YanField yfCarOwnerPhone;
    @BindView(R.id.yf_car_owner_gender)
    YanField yfCarOwnerGender;
    @BindView(R.id.yf_car_owner_birthday)
    YanField yfCarOwnerBirthday;
    @BindView(R.id.yf_car_owner_id)
    YanField yfCarOwnerId;
    @BindView(R.id.yf_car_owner_address)
    YanField yfCarOwnerAddress;
    @BindView(R.id.yf_car_owner_wechat)
    YanField yfCarOwnerWechat;
    @BindView(R.id.tv_car_owner_buy_insure)
    TextView tvCarOwnerBuyInsure;
    View contentView;

    private CarOwnerBean.DataBean mBean;
    private String mJobName;
    /**
     * Status string from the arguments; it decides whether the birthday, ID and address fields are
     * visible.
     */
    private String status;
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_car_owner, null);

        // Views must be bound before initViews writes to them.
        ButterKnife.bind(this, contentView);

        initViews();

        return contentView;
    }

    private void initViews() {
        // Needs arguments holding bean and status; without them getArguments() is null and this
        // line throws.
        mBean = (CarOwnerBean.DataBean) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        mJobName = (String) SPUtils.get(getActivity(), "jobName", "");

        if (mBean != null) {
            // For the three listed job names, the insure button hides when getIsSurance() is 1 and
            // shows for any other value, for example 0. Other job names keep the layout's
            // visibility.
            switch (mJobName) {
                case "导购员":
                case "店长":
                case "经销商":
                    if (mBean.getIsSurance() == 1) {
                        tvCarOwnerBuyInsure.setVisibility(View.GONE);
                    } else {
                        tvCarOwnerBuyInsure.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            yfCarOwnerName.setValue(mBean.getName());
            yfCarOwnerPhone.setValue(mBean.getPhone());
            // An isSex of true shows 男 and false shows 女.
            yfCarOwnerGender.setValue(mBean.isSex() ? "男" : "女");
            // A birthday of 0 shows 无; any other value is formatted by TimeUtil with the pattern
            // yyyy年MM月dd日.
            yfCarOwnerBirthday.setValue(mBean.getBirthday() == 0 ? "无" : TimeUtil.getFormattedDateStringWithoutMilliseconds(mBean.getBirthday(), "yyyy年MM月dd日"));
            yfCarOwnerId.setValue(mBean.getCard());
            // TextUtils.isEmpty treats null and an empty string alike, so both show 无.
            yfCarOwnerAddress.setValue(!TextUtils.isEmpty(mBean.getAddress()) ? mBean.getAddress() : "无");
            yfCarOwnerWechat.setValue(mBean.getPhone());

            if (mBean.getDeleteStatus() != 1) {
                yfCarOwnerBirthday.setVisibility(View.GONE);
                yfCarOwnerId.setVisibility(View.GONE);
                yfCarOwnerAddress.setVisibility(View.GONE);
            }
            // This check runs last and sets all three fields either way: a status of 1 or 6 hides
            // birthday, ID and address, and any other value shows them. status must not be null
            // here.
            if (status.equals("1") || status.equals("6")) {
                yfCarOwnerBirthday.setVisibility(View.GONE);
                yfCarOwnerId.setVisibility(View.GONE);
                yfCarOwnerAddress.setVisibility(View.GONE);
            } else {
                yfCarOwnerBirthday.setVisibility(View.VISIBLE);
                yfCarOwnerId.setVisibility(View.VISIBLE);
                yfCarOwnerAddress.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick(R.id.tv_car_owner_buy_insure)
    public void onViewClicked() {

        buyInsure();
    }

    private void buyInsure() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", Integer.valueOf(mBean.getId()));
        // The id is converted to its string form for the request.
        service.getInsure(mBean.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((InfoSearchActivity) getActivity()).showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The try/catch keeps exceptions from this callback inside the handler,
                        // where they are only printed. One example is a NullPointerException once
                        // the fragment has left its activity.
                        try {
                            // Status 0 is success: a toast is shown, the host's content is
                            // reloaded through its presenter, and the host is finished. Any other
                            // status only toasts the server message.
                            if (resultBean.getStatus() == 0) {
                                ToastUtil.showToast(getActivity(), resultBean.getMsg());
                                ((InfoSearchActivity) getActivity()).presenter.getContract().getContent();
                                getActivity().finish();
                            } else {
                                ToastUtil.showToast(getActivity(), resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on both error and completion. The try/catch covers a
                        // host that is gone or is of another type.
                        try {
                            ((InfoSearchActivity) getActivity()).hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            ((InfoSearchActivity) getActivity()).hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
