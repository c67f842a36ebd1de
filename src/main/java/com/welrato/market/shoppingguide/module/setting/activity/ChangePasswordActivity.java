/*
 * Verifies an SMS code sent to the signed-in user's stored phone number before a password change.
 * The number is read from MMKV, shown masked and cannot be edited. Two buttons drive two Retrofit
 * calls on RxJava. "Get code" requests an SMS code and, on success, starts a one-second countdown
 * that relabels and disables the button until it ends. "Next step" checks the typed code with the
 * server and, if it is accepted, opens NewPasswordActivity with the raw number. Results arrive on
 * the main thread, where loading is shown on subscribe and hidden on error or completion, and only
 * the countdown subscription is kept so onDestroy can dispose it.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.setting.bean.NewUpdatePwdMsgBean;
import com.welrato.market.shoppingguide.module.setting.bean.Newnn;
import com.welrato.market.shoppingguide.module.util.Util;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ChangePasswordActivity extends BaseActivity {
    /**
     * Built once per activity instance in the constructor; both network calls go through it.
     */
    private RetrofitApi mservice;
    /**
     * Countdown length, used both as the number of ticks taken and as the first label shown, so
     * changing it changes both.
     */
    private int timeDownSeconds = 60;
    /**
     * Unmasked number from MMKV; the text field shows only a masked copy, so validation and
     * requests use this field and never the view.
     */
    private String phone;
    private EditText etChangePasswordCode;
    private EditText etChangePasswordPhone;
    private TextView tvChangePasswordGetCode;
    private TextView tvChangepasswordnextstep;
    private TextView tvTabTitle;
    private ImageView ivback;
    /**
     * Holds only the countdown subscription, so onDestroy can stop it.
     */
    private Disposable mDisposable;

    public ChangePasswordActivity() {
        this.mservice = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
        this.timeDownSeconds = 60;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_change_password);
        // initViews must run before setOnClick, because the listeners read phone and the views
        // that initViews assigns.
        this.initViews();
        this.setOnClick();
        this.initFloatingAIButton();
    }

    private void setOnClick() {
        this.ivback.setOnClickListener((v) -> {
            this.finish();
        });
        this.tvChangePasswordGetCode.setOnClickListener((view) -> {
            // Both buttons repeat these checks on the stored number. When the MMKV key is absent
            // the value is "-", which is not empty but has length 1, so the second hint is shown
            // and no request is sent.
            if (this.phone.isEmpty()) {
                this.showToast(this.getString(R.string.change_password_phone_hint));
            } else if (this.phone.length() != 11) {
                this.showToast(this.getString(R.string.change_password_phone_hint1));
            } else {
                this.getPhoneCode(this.phone);
            }
        });
        this.tvChangepasswordnextstep.setOnClickListener((view) -> {
            if (this.phone.isEmpty()) {
                this.showToast(this.getString(R.string.change_password_phone_hint));
            } else if (this.phone.length() != 11) {
                this.showToast(this.getString(R.string.change_password_phone_hint1));
            } else {
                // The code is trimmed, so input made only of spaces counts as empty.
                String code = this.etChangePasswordCode.getText().toString().trim();
                if (code.isEmpty()) {
                    this.showToast(this.getString(R.string.input_sms_code_string));
                } else {
                    this.validShortCode(this.phone, code);
                }
            }
        });
    }

    private void initViews() {
        this.tvChangePasswordGetCode = this.findViewById(R.id.tv_change_password_get_code);
        this.etChangePasswordCode = this.findViewById(R.id.et_change_password_code);
        this.etChangePasswordPhone = this.findViewById(R.id.et_change_password_phone);
        this.tvTabTitle = this.findViewById(R.id.tv_tab_title);
        this.ivback = this.findViewById(R.id.iv_back);
        this.tvChangepasswordnextstep = this.findViewById(R.id.tv_change_password_next_step);
        this.tvTabTitle.setText(this.getString(R.string.setting_center_change_password));
        this.phone = MMKVUtli.getString("j_mobile", "-");
        this.etChangePasswordPhone.setText(Util.encryptPhoneNumber(this.phone));
        // Focus is turned off in both touch and non-touch modes, so the masked number cannot be
        // edited; an edit would not reach phone anyway.
        this.etChangePasswordPhone.setFocusable(false);
        this.etChangePasswordPhone.setFocusableInTouchMode(false);
        this.getIntent().getStringExtra("ChangePassword");
    }

    /**
     * Called with each countdown label: greys the text, shows the remaining time and makes the
     * button unclickable, so no second code can be requested mid-countdown.
     */
    public void setCodeValue(String value) {
        this.tvChangePasswordGetCode.setTextColor(ContextCompat.getColor(this, R.color.c69));
        this.tvChangePasswordGetCode.setText(value);
        this.tvChangePasswordGetCode.setClickable(false);
    }

    /**
     * Reverses setCodeValue once the countdown completes, restoring the red colour, the original
     * text and clickability.
     */
    public void getCodeTimeDownComplete() {
        this.tvChangePasswordGetCode.setTextColor(ContextCompat.getColor(this, R.color.red_color));
        this.tvChangePasswordGetCode.setText(this.getResources().getString(R.string.change_password_get_code));
        this.tvChangePasswordGetCode.setClickable(true);
    }

    public void goToChangePwd(Intent intent) {
        this.startActivity(intent);
    }

    private void validShortCode(final String phone, String code) {
        try {
            // The request carries only the code; phone is captured by the observer so it can be
            // passed on to the next screen.
            this.mservice.getCheckUpdatePwd(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Newnn>() {
                public void onSubscribe(Disposable disposable) {
                    ChangePasswordActivity.this.showLoading();
                }

                public void onNext(Newnn result) {
                    if (result != null) {
                        ChangePasswordActivity.this.responseValidShortCode(result, phone);
                        // The response data is saved whenever the body is non-null, whether or not
                        // isSuccess holds, and after the navigation decision.
                        Prefs.savedata(result.getData());
                    }

                }

                // Errors only hide the loading view; unlike getPhoneCode, no message is shown.
                public void onError(Throwable throwable) {
                    try {
                        ChangePasswordActivity.this.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                public void onComplete() {
                    try {
                        ChangePasswordActivity.this.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
        }

    }

    private void responseValidShortCode(Newnn result, String phone) {
        try {
            if (result.isSuccess()) {
                // Loading is hidden here before leaving, in addition to the hide in onComplete.
                this.hideLoading();
                Intent intent = new Intent(this, NewPasswordActivity.class);
                // The unmasked number travels under the "phone" extra.
                intent.putExtra("phone", phone);
                this.goToChangePwd(intent);
            } else {
                // A refused code shows a fixed text; loading is hidden later by onComplete.
                ToastUtil.showToast(this, "失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getPhoneCode(String phone) {
        try {
            this.mservice.sendUpdatePwdMsg(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewUpdatePwdMsgBean>() {
                public void onSubscribe(Disposable disposable) {
                    ChangePasswordActivity.this.showLoading();
                }

                public void onNext(NewUpdatePwdMsgBean bean) {
                    if (bean != null) {
                        // Success starts the countdown, which disables the button at once; a
                        // refusal from the server shows the server's message instead and leaves
                        // the button usable.
                        if (bean.isSuccess()) {
                            ChangePasswordActivity.this.startTimeDown();
                            ToastUtil.showToast(ChangePasswordActivity.this, "获取验证码成功");
                        } else {
                            ChangePasswordActivity.this.responseGetCode2(bean);
                        }
                    }

                }

                public void onError(Throwable throwable) {
                    try {
                        ChangePasswordActivity.this.hideLoading();
                        // A null argument makes responseGetCode show the generic code-failure
                        // toast instead of changing the label.
                        ChangePasswordActivity.this.responseGetCode((String)null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                public void onComplete() {
                    try {
                        ChangePasswordActivity.this.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
        }

    }

    public void responseGetCode2(NewUpdatePwdMsgBean bean) {
        try {
            // From getPhoneCode the bean is never null, so only the first branch runs there; the
            // else branch relabels the button and also disables it through setCodeValue.
            if (bean != null) {
                ToastUtil.showToast(this, bean.getErrMsg());
            } else {
                this.setCodeValue("重新获取");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startTimeDown() {
        // interval first fires after one second and emits 0, 1, 2 and so on; take stops after
        // timeDownSeconds ticks and then completes. With 60, onSubscribe shows "60s", tick 0 shows
        // "59s", tick 59 shows "0s", and onComplete restores the button about 60 seconds after the
        // start.
        Observable.interval(1L, 1L, TimeUnit.SECONDS).take((long)this.timeDownSeconds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            public void onSubscribe(Disposable disposable) {
                // Stored so that onDestroy can stop later ticks from updating views of a destroyed
                // activity.
                ChangePasswordActivity.this.mDisposable = disposable;
                ChangePasswordActivity.this.responseGetCode(ChangePasswordActivity.this.timeDownSeconds + "s");
            }

            public void onNext(Long tick) {
                // seconds left after this tick
                Long temp = (long)ChangePasswordActivity.this.timeDownSeconds - tick - 1L;
                ChangePasswordActivity.this.responseGetCode(temp + "s");
            }

            public void onError(Throwable throwable) {
            }

            public void onComplete() {
                ChangePasswordActivity.this.getCodeComplete();
            }
        });
    }

    /**
     * Wraps the restore so an exception from the view update is printed, not thrown into the Rx
     * callback.
     */
    public void getCodeComplete() {
        try {
            this.getCodeTimeDownComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared by the countdown, which passes label text, and the send-code error path, which passes
     * null.
     */
    public void responseGetCode(String result) {
        try {
            if (result == null) {
               ToastUtil.showToast(this, this.getString(R.string.code_fail_string));
            } else {
                this.setCodeValue(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        // Only the countdown is disposed; the network subscriptions are not stored anywhere.
        if (this.mDisposable != null && !this.mDisposable.isDisposed()) {
            this.mDisposable.dispose();
            this.mDisposable = null;
        }

    }
}
