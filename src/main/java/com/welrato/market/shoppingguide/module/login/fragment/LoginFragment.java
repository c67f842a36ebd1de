package com.welrato.market.shoppingguide.module.login.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.WebviewActivity;
import com.welrato.market.shoppingguide.constants.PrivacyAgreementConstants;
import com.welrato.market.shoppingguide.dialog.LoginReadDialog;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.NewLoginActivity;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.module.login.bean.NewSendCodeMsgBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.NewLoginBeanUtils;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * SMS tab of the login screen: phone, a code sent by the server (resend after 60 s) and the
 * agreement tick. Also holds the steps both tabs share: agreement text and check, and finishing a
 * successful login (store the session, report the device, open Home).
 */
public class LoginFragment extends Fragment {
    private static final int TIME_INTERVAL = 60;

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private TextView tvLogin;
    private CheckBox cbAgreement;
    private String mPhone;
    private Disposable countdownDisposable;
    private final RetrofitApi mService = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment, container, false);
        etPhone = view.findViewById(R.id.et_login_get_phone);
        etCode = view.findViewById(R.id.et_login_get_code);
        tvGetCode = view.findViewById(R.id.tv_login_get_code);
        tvLogin = view.findViewById(R.id.tv_code_login);
        cbAgreement = view.findViewById(R.id.New_cb_first_login_agreement1);
        ((TextView) view.findViewById(R.id.tv_version)).setText(versionText(getActivity()));
        initAgreement(getActivity(), (TextView) view.findViewById(R.id.tv_new_comment1));
        setPhone(TextUtils.isEmpty(mPhone) ? Prefs.getAccount() : mPhone);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        return view;
    }

    /**
     * Fills the phone field; called by the host when this tab is selected.
     */
    public void setPhone(String phone) {
        mPhone = phone;
        if (etPhone != null && !TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }
    }

    private void sendCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getActivity(), "请输入手机号");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        tvGetCode.setEnabled(false);
        mService.sendCodeMsg(RequestBodyUtils.getBody(body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewSendCodeMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewSendCodeMsgBean bean) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (bean != null && bean.getState() == 200) {
                            ToastUtil.show(getActivity(), "验证码已发送");
                            startCountdown();
                        } else {
                            ToastUtil.show(getActivity(), bean == null ? "验证码发送失败" : bean.getErrMsg());
                            tvGetCode.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() == null) {
                            return;
                        }
                        tvGetCode.setEnabled(true);
                        ToastUtil.show(getActivity(), "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void startCountdown() {
        countdownDisposable = Flowable.intervalRange(0, TIME_INTERVAL + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText("重新发送(" + (TIME_INTERVAL - aLong) + "s)");
                }, Throwable::printStackTrace, () -> {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                });
    }

    private void login() {
        final String phone = etPhone.getText().toString().trim();
        final String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getActivity(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(getActivity(), "请输入验证码");
            return;
        }
        ensureAgreement(getActivity(), cbAgreement, new Runnable() {
            @Override
            public void run() {
                JsonObject body = new JsonObject();
                body.addProperty("phone", phone);
                body.addProperty("code", code);
                body.addProperty("systemCode", "leader-app");
                tvLogin.setEnabled(false);
                subscribeLogin(LoginFragment.this, mService.setCodeLogin(RequestBodyUtils.getBody(body.toString())), phone, tvLogin, null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * "V" and the installed version name, or "" if it cannot be read.
     */
    static String versionText(Context context) {
        try {
            return "V" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Agreement line whose two titles open the user agreement and the privacy policy.
     */
    static void initAgreement(final Context context, TextView textView) {
        String agreement = "《用户使用协议》";
        String privacy = "《隐私政策》";
        String text = "我已阅读并同意" + agreement + "和" + privacy;
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(agreement);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewActivity.start(context, "https://www.shopguide.example/uploadfile/website/用户使用协议.html", 4, true);
            }
        }, start, start + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(privacy);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewActivity.start(context, new PrivacyAgreementConstants().getBaseUrl(), 5, true);
            }
        }, start, start + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs action when the agreement is ticked; otherwise asks with the reading dialog, whose
     * confirm ticks it and then runs action.
     */
    static void ensureAgreement(Context context, final CheckBox checkBox, final Runnable action) {
        if (checkBox.isChecked()) {
            action.run();
            return;
        }
        LoginReadDialog dialog = new LoginReadDialog(context);
        dialog.setOnClickOperateListener(new LoginReadDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog d) {
                d.dismiss();
                checkBox.setChecked(true);
                action.run();
            }
        });
        dialog.show();
    }

    /**
     * Sends a login request; state 200 stores the session and opens Home, anything else shows the
     * server's message and enables the button again.
     */
    static void subscribeLogin(final Fragment fragment, Observable<NewLoginBean> request, final String phone,
                               final View button, @Nullable final Runnable onSuccess) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewLoginBean bean) {
                        Activity activity = fragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                        if (bean == null || bean.getState() != 200 || bean.getData() == null) {
                            button.setEnabled(true);
                            ToastUtil.show(activity, bean == null || TextUtils.isEmpty(bean.getErrMsg()) ? "登录失败" : bean.getErrMsg());
                            return;
                        }
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                        onLoginSuccess(activity, bean, phone);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        button.setEnabled(true);
                        ToastUtil.show(fragment.getActivity(), "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    static void onLoginSuccess(Activity activity, NewLoginBean bean, String phone) {
        NewLoginBeanUtils.saveLoginBean(activity, bean, bean.getData());
        if (bean.isRefresh() && bean.getRefreshKey() != null) {
            App.refreshkey = bean.getRefreshKey().getLeaderApp();
        }
        Prefs.saveAccount(phone);
        com.welrato.market.shoppingguide.util.sp.Prefs.saveIsLogin(true);
        if (activity instanceof NewLoginActivity) {
            ((NewLoginActivity) activity).uploadDevicesInfo(phone);
        }
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
