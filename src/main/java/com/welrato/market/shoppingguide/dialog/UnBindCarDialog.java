/*
 * A bottom-sheet dialog that collects a phone number and a verification code before a car is
 * unbound. Tapping get-code checks that the phone is not empty and requests a code for it. On a
 * success status it starts a 60-second countdown that locks the button and shows the remaining
 * seconds. Tapping confirm passes the trimmed phone and code to the listener, and dismissing the
 * dialog disposes any running countdown. The loading calls cast the context to InfoSearchActivity,
 * so the dialog must be created with that activity.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MacCodeUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UnBindCarDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.et_car_info_un_bind_phone)
    EditText etCarInfoUnBindPhone;
    @BindView(R.id.et_car_info_un_bind_code)
    EditText etCarInfoUnBindCode;
    @BindView(R.id.tv_car_info_un_bind_get_code)
    TextView tvCarInfoUnBindGetCode;
    @BindView(R.id.tv_car_info_un_bind_confirm)
    TextView tvCarInfoUnBindConfirm;
    @BindView(R.id.iv_car_info_un_bind_cancel)
    ImageView ivCarInfoUnBindCancel;
    private onClickOperateListener onClickOperateListener;
    /**
     * Countdown length in seconds. It is both the number of ticks taken from the interval and the
     * base of the label arithmetic.
     */
    private int timeDown = 60;
    /**
     * Subscription of the running countdown. It is set when the countdown subscribes and cleared
     * when the dialog is dismissed.
     */
    private Disposable mDisposable;
    /**
     * Built when the dialog object is constructed, not in onCreate.
     */
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private String mPhone;
    private String mCode;

    public UnBindCarDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
    }

    public void setOnClickOperateListener(final onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_un_bind_car, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // The sheet spans the window's width; the dialog window would otherwise wrap its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without this, a countdown that outlives the dialog would keep updating its views after
        // it closes. Disposing also means onComplete never runs, so the button is not re-enabled.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                    mDisposable = null;
                }
            }
        });
    }

    @OnClick({R.id.iv_car_info_un_bind_cancel, R.id.tv_car_info_un_bind_confirm, R.id.tv_car_info_un_bind_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_car_info_un_bind_cancel:
                dismiss();
                break;
            case R.id.tv_car_info_un_bind_confirm:
                // Empty values are passed through unchecked, so validation is the listener's job.
                // The dialog also stays open here.
                String phone = etCarInfoUnBindPhone.getText().toString().trim();
                String code = etCarInfoUnBindCode.getText().toString().trim();
                if (onClickOperateListener != null) {

                    onClickOperateListener.onSubmit(this, phone, code);
                }
                break;
            case R.id.tv_car_info_un_bind_get_code:
                getCode();
                break;
            default:
                break;
        }
    }

    /**
     * Requests a verification code for the typed phone. Loading is shown on subscribe and hidden
     * on error or completion.
     */
    private void getCode() {
        String phone = etCarInfoUnBindPhone.getText().toString().trim();
        // An empty or whitespace-only phone stops here with a prompt and sends no request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("macCode", MacCodeUtils.getMac(mContext));
        jsonObject.addProperty("phone", phone);

        jsonObject.addProperty("type", "0");

        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they touch views and show toasts.
        service.getCarVerificationCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((InfoSearchActivity) mContext).showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Only status 0 starts the countdown. Any other status leaves the button
                        // clickable so the user can retry at once.
                        if (resultBean.getStatus() == 0) {
                            startTimeDown();
                            ToastUtil.showToast(mContext, "获取验证码成功");
                        } else {
                            ToastUtil.showToast(mContext, "获取验证码失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((InfoSearchActivity) mContext).hideLoading();
                        ToastUtil.showToast(mContext, "获取验证码失败");
                    }

                    @Override
                    public void onComplete() {
                        ((InfoSearchActivity) mContext).hideLoading();
                    }
                });
    }

    /**
     * interval(0, 1s) emits 0, 1, 2 and so on, with the first value immediately, and take(60)
     * stops after 60 values, 0 to 59, then completes. The label is timeDown - aLong - 1: tick 0
     * shows "59s" and tick 59 shows "0s", after which onComplete restores the button.
     */
    private void startTimeDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timeDown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that the dismiss listener can stop the countdown.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Disabled on every tick, so no second code request can start while the
                        // countdown runs.
                        tvCarInfoUnBindGetCode.setClickable(false);
                        tvCarInfoUnBindGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.c6c));
                        tvCarInfoUnBindGetCode.setText((timeDown - aLong - 1) + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached only when all 60 ticks have run. It makes the button clickable
                        // again with the resend text.
                        tvCarInfoUnBindGetCode.setClickable(true);
                        tvCarInfoUnBindGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
                        tvCarInfoUnBindGetCode.setText(mContext.getResources().getString(R.string.login_get_code_no_receive_re_send));
                    }
                });
    }

    public interface onClickOperateListener {
        /**
         * Receives the dialog plus the trimmed, possibly empty phone and code, and is responsible
         * for submitting them and dismissing the dialog.
         */
        void onSubmit(Dialog dialog, String phone, String code);
    }
}
