/*
 * Drives a first-time login screen for a phone number and password. The account field, password
 * field and agreement checkbox push each change into the presenter's contract, and the login,
 * agreement and get-code controls call into it as well. The presenter answers through the view
 * contract built in getContract. That contract opens the change-password or home screen, toggles
 * the login button, shows an error dialog, or starts a 60-second resend countdown. The countdown's
 * subscription is kept in a field and disposed in onDestroy. Tapping the logo four times within a
 * second asks for a developer password.
 */
package com.welrato.market.shoppingguide.module.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.WebviewActivity;
import com.welrato.market.shoppingguide.dialog.PwdWrongDialog;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.contract.FirstLoginContract;
import com.welrato.market.shoppingguide.module.login.presenter.FirstLoginPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.setting.activity.DevActivity;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.ViewUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FirstLoginActivity extends BaseView<FirstLoginPresenter, FirstLoginContract.View> {

    /**
     * Length of the resend countdown in seconds; startCountDown requests TIME_INTERVAL + 1 ticks
     * so the label runs from 60s down to 0s.
     */
    private static final int TIME_INTERVAL = 60;
    @BindView(R.id.et_first_login_account)
    EditText etFirstLoginAccount;
    @BindView(R.id.et_first_login_password)
    EditText etFirstLoginPassword;
    @BindView(R.id.tv_first_login)
    TextView tvFirstLogin;
    @BindView(R.id.cb_first_login_agreement)
    CheckBox cbFirstLoginAgreement;
    @BindView(R.id.tv_get_code_btn)
    TextView tvGetCodeBtn;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Holds the running countdown so onDestroy can stop it; null until startCountDown first runs.
     */
    private Disposable countdownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login);
        // Binding must follow setContentView and come before initViews, which attaches listeners
        // to the bound fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();
        presenter.init();
        initViews();
    }

    private void initViews() {
        ivLogo.setOnClickListener(new View.OnClickListener() {
            //启动app管理员认证密码进入设置界面
            static final int COUNTS = 4;//点击次数*
            static final long DURATION = 1000;//规定有效时间*
            // Timestamps of the last COUNTS clicks, oldest first; the initial zeros fail the check
            // once uptime exceeds DURATION, so four real clicks are needed.
            long[] mHits = new long[COUNTS];
            @Override
            public void onClick(View v) {
                continuousClick();
            }

            private void continuousClick() {
                // Shifts the window left by one, dropping the oldest timestamp, so the newest
                // click can go in the last slot.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Passes when the oldest of the four stored clicks is within DURATION of now;
                // clicks at 100, 300, 600 and 900 ms pass, while 0, 300, 600 and 1100 fail because
                // 0 < 1100 - 1000.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    // Clearing the window means four fresh clicks are needed before the prompt can
                    // appear again.
                    mHits = new long[COUNTS];
                    new XPopup.Builder(FirstLoginActivity.this).asInputConfirm("开发者", "请输入开发者密码",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // Only an exact match opens the developer screen; any other
                                    // input does nothing here.
                                    if (text.equals("DEV_PASSWORD_PLACEHOLDER")) {
                                        DevActivity.start(FirstLoginActivity.this);
                                    }
                                }
                            }).show();
                }//end if
            }//end click()
        });
        etFirstLoginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit sends the raw, untrimmed field text, so the presenter always holds
                // the current phone value.
                presenter.getContract().setPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etFirstLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the account field: each edit sends the whole current password
                // text.
                presenter.getContract().setPwd(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cbFirstLoginAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the checkbox state into the presenter on every toggle.
                presenter.getContract().setIsAgree(isChecked);
            }
        });
        tvGetCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only numbers are rejected with a toast before the presenter
                // is asked for a code, and the number passed on is trimmed.
                if (TextUtils.isEmpty(etFirstLoginAccount.getText().toString().trim())) {
                    ToastUtil.show(FirstLoginActivity.this, "请输入手机号");
                    return;
                }
                presenter.getContract().getCode(etFirstLoginAccount.getText().toString().trim());
            }
        });
        // The span offsets below are character indices into this string: 7 to 13 covers the first
        // bracketed title with its brackets, and 14 to the end (20) covers the second.
        String textStr = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(textStr);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebviewActivity.start(FirstLoginActivity.this,
                        "http://www.terms.example/uploadfile/website/用户使用协议.html", 4);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Suppresses the default link underline, so only the colour span marks the link.
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebviewActivity.start(FirstLoginActivity.this,
                        "http://static.example//default/1622773190718.html", 5);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 14, textStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Colours exactly the same ranges as the two clickable spans, so the tappable text is what
        // stands out.
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFB019")),
                7, 13,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFB019")),
                14, textStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvComment.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the text
        // would not be clickable.
        tvComment.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer update views of a destroyed activity.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public FirstLoginPresenter getPresenter() {
        return new FirstLoginPresenter();
    }

    @Override
    public FirstLoginContract.View getContract() {
        // Callbacks the presenter uses to drive this screen; each one acts on the bound views or
        // starts another screen.
        return new FirstLoginContract.View() {
            @Override
            public void goToChangePwdPage() {
                // Passes the trimmed phone number on to the change-password screen.
                FirstChangePwdActivity.start(FirstLoginActivity.this, etFirstLoginAccount.getText().toString().trim());
            }

            @Override
            public void goToHome() {
                Intent intent = new Intent(FirstLoginActivity.this, HomeActivity.class);
                startActivity(intent);
                // Finishing removes this login screen, so back from home does not return to it.
                finish();
            }

            @Override
            public void setLoginClickable(boolean isClickable) {
                // Background and clickability are switched together, so the button looks enabled
                // exactly when it accepts taps.
                if (isClickable) {
                    tvFirstLogin.setBackgroundResource(R.drawable.shape_login_bt_clicked);
                    tvFirstLogin.setClickable(true);
                } else {
                    tvFirstLogin.setBackgroundResource(R.drawable.shape_login_bt_noclicked);
                    tvFirstLogin.setClickable(false);
                }
            }

            @Override
            public void showPwdDialog(String msg) {
                PwdWrongDialog pwdWrongDialog = new PwdWrongDialog(FirstLoginActivity.this, msg, "");
                pwdWrongDialog.show();
            }


            @Override
            public void startCountDown() {
                // Emits 0 through 60, the first tick at once and then one per second, and is
                // observed on the main thread; tick 0 shows 60s, tick 60 shows 0s, and completion
                // then restores the button.
                countdownDisposable = Flowable.intervalRange(0,
                        TIME_INTERVAL + 1, 0,
                        1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Disabling the button on each tick keeps it from requesting
                                // another code while the countdown runs.
                                tvGetCodeBtn.setEnabled(false);
                                tvGetCodeBtn.setTextColor(Color.parseColor("#cccccccc"));
                                tvGetCodeBtn.setText("重新发送" + "(" + (TIME_INTERVAL - aLong) + "s)");
                            }
                        })
                        .doOnComplete(() -> {
                            // Runs after the final tick, re-enabling the button and restoring its
                            // original label and colour.
                            tvGetCodeBtn.setEnabled(true);
                            tvGetCodeBtn.setText("获取验证码");
                            tvGetCodeBtn.setTextColor(Color.parseColor("#ffff232d"));
                        })
                        .subscribe();
            }
        };
    }


    @OnClick({R.id.tv_first_login, R.id.tv_agreement})
    public void onViewClicked(View view) {
        // Routes the two ButterKnife-bound clicks to the matching presenter actions.
        switch (view.getId()) {
            case R.id.tv_first_login:
                presenter.getContract().login();
                break;
            case R.id.tv_agreement:
                presenter.getContract().goToAgreement();
                break;
        }
    }
}
