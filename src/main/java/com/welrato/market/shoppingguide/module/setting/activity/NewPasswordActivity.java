/*
 * Collects a new password twice, checks that both entries are non-empty and equal, then posts an
 * MD5 hash of it with the stored token to the update-password service. The request runs on the IO
 * scheduler and its result comes back on the main thread to responseChangePwd, which shows the
 * server's message. On success, handleResult resets a login flag in Prefs and restarts the app at
 * ShipinActivity in a fresh task. initViews must run before setOnClick, because the listeners read
 * the view fields that it binds.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.setting.bean.NewUpdatePwdMsgBean;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MD5Utils;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述： 设置密码
 */
public class NewPasswordActivity extends BaseActivity {
    EditText etNewPasswordSecond;
    EditText etNewPasswordFirst;
    /**
     * Built once when the activity is constructed, from the factory's Gson-based Retrofit, and
     * used for every request this screen sends.
     */
    private RetrofitApi mNewService = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
    private String mPhone;
    TextView tvTabTitle;
    ImageView ivback;

    TextView confirm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        // Null if the launching intent carried no "phone" extra.
        mPhone = getIntent().getStringExtra("phone");
        // Order matters: setOnClick attaches listeners to fields that stay null until initViews
        // binds them.
        initViews();
        setOnClick();

    }

    private void setOnClick() {
          ivback.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  finish();
              }
          });

          confirm.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Trimming means input made only of spaces counts as empty, and surrounding
                  // spaces are dropped before the comparison and the hashing.
                  String etNewPasswordFirst1 = etNewPasswordFirst.getText().toString().trim();
                  if (etNewPasswordFirst1.isEmpty()){
                      showToast("请输入新密码");
                      return;
                  }
                  String etNewPasswordSecond1 = etNewPasswordSecond.getText().toString().trim();
                  if (etNewPasswordSecond1.isEmpty()){
                      showToast("请输入确认新密码");
                      return;
                  }
                  // Equality is not checked here; changePassword rejects entries that differ.
                  changePassword(etNewPasswordFirst1,etNewPasswordSecond1);
              }
          });
    }

    private void initViews() {
        etNewPasswordSecond = (EditText) findViewById(R.id.et_new_password_second);
        etNewPasswordFirst = (EditText) findViewById(R.id.et_new_password_first);
        tvTabTitle = (TextView) findViewById(R.id.tv_tab_title);
        ivback = (ImageView) findViewById(R.id.iv_back);
        confirm = (TextView) findViewById(R.id.tv_new_password_confirm);
        tvTabTitle.setText("确认密码");

    }

    public void changePassword(String password ,String passwordConfirm){
        // Exact, case-sensitive comparison. For example, "abc" against "abc " passes only because
        // the click handler already trimmed both; "Abc" against "abc" fails and no request is
        // sent.
        if (!password.equals(passwordConfirm)){
            ToastUtil.showToast(this, getResources().getString(R.string.new_password_confirm_notice));
            return;
        }
        execChangePassword(mPhone,password,passwordConfirm);
    }

    public void setTitle(String title){
        tvTabTitle.setText( title);
    }

    /**
     * 处理修改密码返回的结果，
     */
    public void handleResult(){
            Intent intent = new Intent(this, ShipinActivity.class);
            // CLEAR_TASK with NEW_TASK empties the existing back stack, so Back cannot return to
            // screens from before the password change.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Prefs.setetNewLogon(false);
            ToastUtil.showToast(this, "请重新登录");
            startActivity(intent);
    }

    public void execChangePassword(String phone, String password, String passwordConfirm) {
        JsonObject paramJson = new JsonObject();
        // Only the confirmation is hashed and sent; changePassword has already ensured that it
        // equals the first entry.
        paramJson.addProperty("newPwd", MD5Utils.stringToMD5(passwordConfirm));
        paramJson.addProperty("token", Prefs.getdata());

        mNewService.setUpdatePwd(RequestBodyUtils.getBody(paramJson.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewUpdatePwdMsgBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Shown on subscription, before the response arrives; hidden again in
                        // onError, onComplete or responseChangePwd.
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull NewUpdatePwdMsgBean bean) {
                        responseChangePwd(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Passing null makes responseChangePwd show the generic connection-failure
                        // toast instead of a server message.
                        hideLoading();
                        responseChangePwd(null);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on normal termination, so the indicator is hidden here
                        // as well as in responseChangePwd.
                        hideLoading();
                    }
                });
    }


    public void responseChangePwd(NewUpdatePwdMsgBean bean) {
        // A null bean comes only from onError, meaning no parsed response was received.
        if (bean == null){
            ToastUtil.showToast(this,"连接失败");
        }else {
            hideLoading();
            if (bean.isSuccess()) {
                handleResult();
            }
            // Shown whether or not the change succeeded; on success it follows the re-login toast.
            ToastUtil.showToast(this,bean.getDesc());
        }
    }
}
