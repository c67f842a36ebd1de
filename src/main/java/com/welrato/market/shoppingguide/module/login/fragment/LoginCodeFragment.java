/*
 * Shows a phone and SMS code sign-in page hosted by SecondLoginActivity. Text watchers copy both
 * fields into mPhone and mCode, and the confirm button is enabled only while both hold text. The
 * get-code button posts the device MAC, the phone and a type to request a code; on success a
 * 60-step countdown locks that button. Confirm posts the MAC, phone and code; a successful reply
 * marks the user as logged in, saves the first entry with isMain 0, and opens home or the first
 * password change screen before finishing the activity. Requests run on the io scheduler and
 * deliver on the main thread, with the host's loading indicator shown around them.
 */
package com.welrato.market.shoppingguide.module.login.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.CodeSussDialog;
import com.welrato.market.shoppingguide.dialog.CodeWrongDialog;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstChangePwdActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.login.bean.LoginBean;
import com.welrato.market.shoppingguide.module.login.bean.LoginBeanUtils;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MacCodeUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginCodeFragment extends Fragment {
    private View contentView;
    @BindView(R.id.et_login_code_phone)
    EditText etLoginCodePhone;
    @BindView(R.id.et_login_code_value)
    EditText etLoginCodeValue;
    @BindView(R.id.tv_login_code_get)
    TextView tvLoginCodeGet;
    @BindView(R.id.tv_login_code_confirm)
    TextView tvLoginCodeConfirm;

    /**
     * Countdown length in seconds. It is also the number of ticks taken and the base of the
     * remaining-seconds label.
     */
    private int timeDown = 60;
    /**
     * Holds only the countdown subscription, so onDestroy can stop it.
     */
    private Disposable mDisposable;
    /**
     * The Retrofit service is built once per fragment instance, when the field initializers run.
     */
    private RetrofitApi service = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    private CodeWrongDialog mCodeWrongDialog;
    private CodeSussDialog mCodeSussDialog;

    private String mPhone;
    private String mCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_login_code, null);

        // Binding must come before initViews, which uses the bound fields. The returned Unbinder
        // is not kept.
        ButterKnife.bind(this, contentView);

        initViews();
        return contentView;
    }

    private void initViews() {
        // Both dialogs are created once and reused; each cancel handler only dismisses its own
        // dialog.
        mCodeSussDialog = new CodeSussDialog(getActivity());
        mCodeWrongDialog = new CodeWrongDialog(getActivity());
        mCodeSussDialog.setClicklistener(new CodeSussDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                mCodeSussDialog.dismiss();
            }
        });

        mCodeWrongDialog.setClicklistener(new CodeWrongDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                mCodeWrongDialog.dismiss();
            }
        });

        etLoginCodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // onTextChanged fires on every edit, so mPhone mirrors the field's untrimmed text
                // before the button state is recomputed.
                mPhone = charSequence.toString();
                validConfirm();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etLoginCodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mCode = charSequence.toString();
                validConfirm();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void validConfirm(){
        // The text is tested untrimmed, so spaces alone count as filled. Until both fields have
        // text, the button gets the not-clicked background and ignores taps.
        if (mPhone == null || "".equals(mPhone) ||
                mCode == null || "".equals(mCode)){

            tvLoginCodeConfirm.setBackgroundResource(R.drawable.shape_login_bt_noclicked);
            tvLoginCodeConfirm.setClickable(false);
        }else{

            tvLoginCodeConfirm.setBackgroundResource(R.drawable.shape_login_bt_clicked);
            tvLoginCodeConfirm.setClickable(true);
        }
    }

    @OnClick({R.id.tv_login_code_get, R.id.tv_login_code_confirm})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_login_code_confirm:
                loginByValidShortCode();
                break;
            case R.id.tv_login_code_get:
                getCode();
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // The phone is trimmed before sending; no format check is made first.
        String phone = etLoginCodePhone.getText().toString().trim();
        JsonObject object = new JsonObject();
        object.addProperty("macCode", MacCodeUtils.getMac(getActivity()));
        object.addProperty("phone", phone);
        object.addProperty("type", "0");

        service.getVerificationCode(RequestBodyUtils.getBody(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((SecondLoginActivity) getActivity()).showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        try {
                            // Status 0 counts as success. Any other status shows the server
                            // message in a toast and does not start the countdown.
                            if (resultBean.getStatus() == 0) {
                                mCodeSussDialog.show();
                                // The countdown starts only after a successful reply, so a failed
                                // request leaves the get-code button usable.
                                startTimeDown();
                            } else {
                                ToastUtil.showToast(getActivity(), "获取验证码失败 " + resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Exceptions raised while updating the UI are logged rather than
                            // passed back into RxJava.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, so hiding the
                        // loading indicator in both covers every outcome.
                        try {
                            ((SecondLoginActivity) getActivity()).hideLoading();
                            ToastUtil.showToast(getActivity(), "获取验证码失败");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            ((SecondLoginActivity) getActivity()).hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 验证码登录
     */
    private void loginByValidShortCode() {
        // Both inputs are trimmed before sending, unlike the untrimmed text that validConfirm
        // checks.
        String phone = etLoginCodePhone.getText().toString().trim();
        String code = etLoginCodeValue.getText().toString().trim();

        JsonObject object = new JsonObject();
        object.addProperty("macCode", MacCodeUtils.getMac(getActivity()));
        // The phone goes under the key "mobile" here, while getCode sends it as "phone".
        object.addProperty("mobile", phone);
        object.addProperty("code", code);

        service.loginByValidShortCode(RequestBodyUtils.getBody(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((SecondLoginActivity) getActivity()).showLoading();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        try {
                            // Only status 0 logs the user in. Any other status shows the
                            // wrong-code dialog, and the activity stays open.
                            if (loginBean.getStatus() == 0) {
                                Prefs.saveIsFirstLogin(false);
                                Prefs.saveIsLogin(true);
                                // This empty placeholder is kept when no entry has isMain 0. In
                                // that case nothing is saved, and the route depends on the
                                // placeholder's getIsFirst value.
                                LoginBean.DataBean dataBean = new LoginBean.DataBean();
                                // Keeps the first entry whose isMain is 0 and stops there. For
                                // entries with isMain 1, 0, 0, only the second is saved.
                                for (int i = 0; i < loginBean.getData().size(); i++) {
                                    if (loginBean.getData().get(i).getIsMain() == 0) {
                                        dataBean = loginBean.getData().get(i);
                                        LoginBeanUtils.saveLoginBean(getActivity(), loginBean, loginBean.getData().get(i));
                                        break;
                                    }
                                }
                                // When the flag is false, the user goes straight to home.
                                // Otherwise the first password change page opens with the trimmed
                                // phone, and the first login time is reported.
                                if (!Boolean.valueOf(dataBean.getIsFirst())){
                                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                                    startActivity(intent);
                                }else{
                                    FirstChangePwdActivity.start(getActivity(),etLoginCodePhone.getText().toString().trim());
                                    // The call's result is ignored, and navigation does not wait
                                    // for it.
                                    setFirstCellLoginTime();
                                }
                                // The host activity is finished on both routes, so Back does not
                                // return to the login screen.
                                getActivity().finish();
                            } else {
                                // A well-formed reply with a non-zero status is shown as a wrong
                                // code.
                                mCodeWrongDialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            ((SecondLoginActivity) getActivity()).hideLoading();
                            // Any network or parse failure also shows the wrong-code dialog.
                            mCodeWrongDialog.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            ((SecondLoginActivity) getActivity()).hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * interval(0, 1) emits 0 at once and then one value per second, and take(60) stops after 60
     * values. The label therefore counts from 59 down to 0 over about 59 seconds, and then
     * onComplete restores the button.
     */
    private void startTimeDown() {
        //interval的时间单位为second；
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timeDown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it. A later countdown replaces the
                        // stored handle.
                        mDisposable = d;
                        mCodeSussDialog.show();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        try {
                            // The button is disabled again on every tick, so it stays locked for
                            // the whole countdown.
                            tvLoginCodeGet.setClickable(false);
                            tvLoginCodeGet.setTextColor(Color.parseColor("#cccccc"));
                            // Remaining seconds are timeDown - aLong - 1 and are formatted into
                            // the resend string. For example, tick 0 shows 59 and tick 59 shows 0.
                            tvLoginCodeGet.setText(String.format(getResources().getString(R.string.login_get_code_re_send), "" + (timeDown - aLong - 1)));
                        } catch (Resources.NotFoundException e) {
                            // Only a missing string resource is caught here.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        try {
                            // After the last tick, the button is re-enabled and shows the
                            // no-code-received resend text.
                            tvLoginCodeGet.setClickable(true);
                            tvLoginCodeGet.setTextColor(Color.parseColor("#FF232D"));
                            tvLoginCodeGet.setText(getResources().getString(R.string.login_get_code_no_receive_re_send));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reports the first code login to the server. Every callback is empty, so both success and
     * failure are ignored.
     */
    private void setFirstCellLoginTime() {
        service.setFirstCellLoginTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean loginBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the countdown is stopped here, so its ticks no longer update views after the
        // fragment is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
