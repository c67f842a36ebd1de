/*
 * Password login screen. Two text watchers copy the phone and password fields into mPhone and mPwd
 * and re-check whether the confirm button is enabled. A click on that button posts both values
 * plus the device MAC code to loginByPhone on an IO thread. The result is handled on the main
 * thread: status 0 saves the account entry whose isMain is 0, then opens either HomeActivity or,
 * for a first login, FirstChangePwdActivity. Any other status shows the server message in a
 * PwdWrongDialog. The host activity is cast to SecondLoginActivity to show and hide the loading
 * indicator.
 */
package com.welrato.market.shoppingguide.module.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.PwdWrongDialog;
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
import com.welrato.market.shoppingguide.util.sp.Prefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPwdFragment extends Fragment{
    private View contentView;
    @BindView(R.id.et_login_pwd_phone)
    EditText etLoginPwdPhone;
    @BindView(R.id.et_login_pwd_password)
    EditText etLoginPwdPassword;
    @BindView(R.id.cb_login_pwd_remember)
    CheckBox cbLoginPwdRemember;
    @BindView(R.id.tv_login_pwd_confirm)
    TextView tvLoginPwdConfirm;
    /**
     * One Retrofit service per fragment instance, built from the shared factory's Gson setup; both
     * the login call and the first-login-time report use it.
     */
    private RetrofitApi service= TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Null until the field is first edited; validConfirm treats null the same as empty.
     */
    private String mPhone;
    private String mPwd;
    /**
     * Mirrors the remember checkbox's checked state.
     */
    private boolean mSave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not resolved
        // against the container.
        contentView= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_login_password,null);
        // Binding has to come before initViews, which uses the bound fields.
        ButterKnife.bind(this,contentView);
        initViews();
        return contentView;
    }

    private void initViews() {
        etLoginPwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so mPhone always matches the current field text.
                mPhone = charSequence.toString();
                validConfirm();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etLoginPwdPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mPwd = charSequence.toString();
                validConfirm();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Only records the checked state; nothing is sent until the confirm click.
        cbLoginPwdRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mSave = b;
            }
        });

    }

    /**
     * Enables the confirm button only when both values have at least one character. For example,
     * phone "138" with an empty password keeps the grey background and unclickable state. Input is
     * not trimmed, so a field holding only spaces counts as filled.
     */
    private void validConfirm() {
        if (mPhone==null|| "".equals(mPhone)||mPwd==null||"".equals(mPwd)) {
            tvLoginPwdConfirm.setBackgroundResource(R.drawable.shape_login_bt_noclicked);
            tvLoginPwdConfirm.setClickable(false);
        } else {
            tvLoginPwdConfirm.setBackgroundResource(R.drawable.shape_login_bt_clicked);
            tvLoginPwdConfirm.setClickable(true);
        }
    }

    @OnClick(R.id.tv_login_pwd_confirm)
    public void onViewClicked() {
        // The request body carries macCode, password and phone, taken from the fields as last
        // edited.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("macCode", MacCodeUtils.getMac(getActivity()));
        jsonObject.addProperty("password",mPwd );
        jsonObject.addProperty("phone",mPhone );
        // The request runs on an IO thread and its callbacks run on the main thread, so they can
        // touch views and start activities.
        service.loginByPhone(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((SecondLoginActivity)getActivity()).showLoading();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        try{
                            // Status 0 counts as success; any other value takes the dialog branch
                            // below.
                            if(loginBean.getStatus()==0){
                                // If no entry has isMain 0, this empty bean is what the isFirst
                                // check reads, and no login data is saved.
                                LoginBean.DataBean oneDataBean = new LoginBean.DataBean();
                                for (int i = 0; i < loginBean.getData().size(); i++) {
                                    // Only the first entry with isMain 0 is saved; the loop stops
                                    // there.
                                    if(loginBean.getData().get(i).getIsMain()==0){
                                        //主号
                                        oneDataBean = loginBean.getData().get(i);
                                        LoginBeanUtils.saveLoginBean(getActivity(),loginBean,loginBean.getData().get(i));
                                        break;
                                    }
                                }
                                // A regular login writes both preference flags before HomeActivity
                                // starts, so later launches see a logged-in user who may use other
                                // login methods.
                                if (!Boolean.valueOf(oneDataBean.getIsFirst())){
                                    //常用
                                    //不是第一次登陆,修改IsFirstLogin为false,代表不是第一次登陆了,可以使用其他登陆方式了
                                    Prefs.saveIsFirstLogin(false);
                                    Prefs.saveIsLogin(true);
                                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                                    startActivity(intent);
                                }else{
                                    //第一次登陆
                                    FirstChangePwdActivity.start(getActivity(),etLoginPwdPhone.getText().toString().trim());
                                    // Reports the first-login time without waiting for the reply,
                                    // because the activity finishes right after.
                                    setFirstCellLoginTime();
                                }
                                // Runs on both success paths, so the login screen is closed after
                                // either navigation.
                                getActivity().finish();
                            }else{
                                // On a failure status the user stays on this screen and sees the
                                // server's message.
                                PwdWrongDialog pwdWrongDialog = new PwdWrongDialog(getActivity(),loginBean.getMsg(),"");
                                pwdWrongDialog.show();
                            }
                        }catch (Exception e){
                            // Any exception while handling the response is only printed, so a
                            // malformed response leaves the screen unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            ((SecondLoginActivity) getActivity()).hideLoading();
                            // The loading indicator is hidden here because RxJava does not call
                            // onComplete after onError; a network error message is then shown.
                            PwdWrongDialog pwdWrongDialog = new PwdWrongDialog(getActivity(),"网络异常","");
                            pwdWrongDialog.show();
                        } catch (Exception f) {
                            f.printStackTrace();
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
     * Fire-and-forget request: its result and any error are ignored.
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
}
