/*
 * Shows the insurance record of one vehicle owner, passed in through the fragment arguments, and
 * lets the user cancel that insurance. initViews reads the bean and status and fills the policy
 * number and dates. initValues then rebuilds the one-photo list shared with the grid adapter and
 * decides whether the cancel button and tip appear. Tapping the button opens a
 * QuitInsuranceDialog, whose submit sends the phone and code through quit. The running request is
 * kept in mDisposable so onDestroy can cancel it and clear the host's loading indicator; the host
 * activity must be an InfoSearchActivity, because the loading calls cast to it.
 */
package com.welrato.market.shoppingguide.module.info_search.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.QuitInsuranceDialog;
import com.welrato.market.shoppingguide.module.home.activity.PreviewHomeActivity;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.module.info_search.adapter.InsurePhotoGridAdapter;
import com.welrato.market.shoppingguide.module.info_search.bean.CarOwnerBean;
import com.welrato.market.shoppingguide.module.info_search.bean.UnBindRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.YanField;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

public class InsureInfoFragment extends Fragment {
    @BindView(R.id.yf_insure_info_number) YanField yfInsureInfoNumber;
    @BindView(R.id.yf_insure_effective_date) YanField yfInsureEffectiveDate;
    @BindView(R.id.yf_insure_end_date) YanField yfInsureEndDate;
    @BindView(R.id.gv_insure_info_relevant_certificates) GridView gvInsureInfoRelevantCertificates;
    @BindView(R.id.tv_car_info_un_bind_confirm) TextView tvCarInfoUnBindConfirm;
    @BindView(R.id.tv_tip) TextView tvTip;
    View contentView;
    private CarOwnerBean.DataBean mBean;
    /**
     * Backing list handed to InsurePhotoGridAdapter in initViews; initValues changes it in place
     * and then notifies the adapter, so the field must not be replaced by a new list.
     */
    private ArrayList<Image> mPhotoBeans = new ArrayList<>();
    private InsurePhotoGridAdapter mAdapter;
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Set in onSubmit to the dialog that sent the request, so a successful reply in onNext can
     * close it; it is null until the first submit.
     */
    private Dialog mDialog;
    /**
     * Taken from the "status" argument; the value "3" leaves the ID photo's path empty, so that
     * photo cannot be opened.
     */
    private String status;
    /**
     * Subscription of the running cancel request, set in onSubscribe; onDestroy uses it to stop
     * the request.
     */
    private Disposable mDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against the container.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_insure_info, null);
        ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Once disposed, onError and onComplete no longer run, so the loading indicator shown in
        // onSubscribe has to be hidden here instead.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            ((InfoSearchActivity) getActivity()).hideLoading();
        }
        super.onDestroy();
    }

    private void initViews() {
        mAdapter = new InsurePhotoGridAdapter(getActivity(), mPhotoBeans);
        gvInsureInfoRelevantCertificates.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new InsurePhotoGridAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Entries with an empty path, such as the ID photo when status is "3", open
                // nothing.
                if (StringUtils.isEmptyString(mPhotoBeans.get(position).getPath())) return;
                Intent intent = new Intent(getActivity(), PreviewHomeActivity.class);
                intent.putExtra("picUrl", mPhotoBeans.get(position).getPath());
                getActivity().startActivity(intent);
            }
        });
        // The arguments must be present and carry "bean" and "status". A missing bean leaves every
        // field blank and the photo list empty, while a missing status makes initValues throw on
        // status.equals.
        mBean = (CarOwnerBean.DataBean) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        if (mBean != null) {
            yfInsureInfoNumber.setValue(mBean.getWarrantyNum());
            // A time of 0 means no date and shows an empty string instead of a formatted epoch
            // date; the end date below follows the same rule.
            yfInsureEffectiveDate.setValue(
                    mBean.getEffectiveTime() == 0L ?
                            "" :
                            TimeUtil.getFormattedDateStringWithoutMilliseconds(mBean.getEffectiveTime(), "yyyy年MM月dd日"));
            yfInsureEndDate.setValue(
                    mBean.getEndTime() == 0L ?
                            "" :
                                TimeUtil.getFormattedDateStringWithoutMilliseconds(mBean.getEndTime(), "yyyy年MM月dd日"));
            initValues();
        }
    }

    private void initValues() {
        // Cleared first so the list holds exactly one entry however often this runs.
        mPhotoBeans.clear();
        Image idBean = new Image();
        idBean.setName("身份证正面照");
        if (status.equals("3")) {
            idBean.setPath("");
        } else {
            idBean.setPath(mBean.getCardPic());
        }
        mPhotoBeans.add(idBean);
        long timeToday = new Date().getTime();

        // Both the bean's creation time and the current time in milliseconds are reduced to
        // year-month-day strings before they are compared.
        String startTime = TimeUtil.getYMDFromString(String.valueOf(mBean.getCreateTime()));
        String endTime = TimeUtil.getYMDFromString(String.valueOf(timeToday));

        // The cancel button and tip appear only when the bean's insurance flag is 1 and
        // TimeUtil.timeCompareForLong, from the creation date to today, returns at most 6; any
        // other flag value hides both.
        if (mBean.getIsSurance() == 1 && (TimeUtil.timeCompareForLong(startTime, endTime) <= 6)) {
            tvCarInfoUnBindConfirm.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvCarInfoUnBindConfirm.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_car_info_un_bind_confirm)
    public void onClick() {
        final QuitInsuranceDialog dialog = new QuitInsuranceDialog(getActivity());
        dialog.show();
        dialog.setOnClickOperateListener(new QuitInsuranceDialog.onClickOperateListener() {

            @Override
            public void onSubmit(Dialog dialog, String phone, String code) {
                // Kept so onNext can dismiss it after a successful reply; on a failed reply the
                // dialog stays open.
                mDialog = dialog;
                UnBindRequestBean unBindRequestBean = new UnBindRequestBean();
                unBindRequestBean.setId(mBean.getId());
                unBindRequestBean.setPhone(phone);
                unBindRequestBean.setCode(code);
                quit(unBindRequestBean);
            }
        });
    }

    private void quit(UnBindRequestBean unBindRequestBean) {
        // The request runs on the IO scheduler and its callbacks on the main thread, where the
        // views and toast are touched.
        service.cancelInsure(BeanToGetUtil.getGetValue(unBindRequestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        ((InfoSearchActivity) getActivity()).showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Status 0 counts as success: the dialog closes and the bean is marked
                        // uninsured. Button visibility is set only in initValues, so it is not
                        // recomputed here. The server's message is toasted in every case.
                        if (resultBean.getStatus() == 0) {
                            mDialog.dismiss();
                            mBean.setIsSurance(0);
                        }
                        ToastUtil.showToast(getActivity(), resultBean.getMsg());
                    }

                    // Errors only hide the loading indicator; no message is shown and the dialog
                    // stays open.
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
}
