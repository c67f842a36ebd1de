/*
 * Confirms unbinding this device from the account. The confirm button sends the unbind request
 * through Retrofit and RxJava, and results are handled on the main thread. On success, the login
 * flags and the tokens in Prefs, SPUtil and MMKV are cleared, and the refresh key in App is
 * replaced when the response asks for it. ShipinActivity is then started in a fresh task. A null
 * body or a request error shows a connection-failure message, while a refused request shows the
 * server's message.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.setting.bean.NewUnbimdBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeviceUnBindActivity extends BaseActivity {
    private TextView textView;
    private ImageView imageView;
    private TextView textView1;
    private RetrofitApi service;

    public DeviceUnBindActivity() {
        // The service is created per activity instance when it is constructed, before onCreate
        // runs.
        this.service = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_device_un_bind);
        this.initFloatingAIButton();
        this.textView = this.findViewById(R.id.tv_tab_title);
        this.textView1 = this.findViewById(R.id.tv_device_un_bind_confirm);
        this.imageView = this.findViewById(R.id.iv_back);
        this.textView.setText(R.string.shebie_string);
        // Each tap starts a new unbind request.
        this.textView1.setOnClickListener((view) -> {
            this.unbind();
        });
        this.imageView.setOnClickListener((view) -> {
            this.finish();
        });
    }

    private void unbind() {
        try {
            this.service.Newunbind().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewUnbimdBean>() {
                public void onSubscribe(Disposable disposable) {
                    DeviceUnBindActivity.this.showLoading();
                }

                public void onNext(NewUnbimdBean bean) {
                    if (bean == null) {
                        ToastUtil.showToast(DeviceUnBindActivity.this, DeviceUnBindActivity.this.getString(R.string.lianjie_fail_string));
                    } else if (bean.isSuccess()) {
                        if (bean.isRefresh()) {
                          // The shared key is replaced only when isRefresh holds; otherwise
                          // App.refreshkey keeps its earlier value.
                          App.refreshkey = bean.getRefreshKey().getLeaderApp();
                        }

                        // The logged-out state is written before the next screen starts, and the
                        // token is emptied in all three stores this class writes to.
                        Prefs.saveIsLogin(false);
                        Prefs.saveToken("");
                        SPUtil.setmToken("");
                        MMKVUtli.put("mynewtoken", "");
                        Prefs.setetNewLogon(false);
                        Intent intent = new Intent(DeviceUnBindActivity.this, ShipinActivity.class);
                        // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                        // task, so Back cannot return to the settings screens of the old session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                       DeviceUnBindActivity.this.startActivity(intent);
                        // Shown after the new screen is started; loading is hidden afterwards by
                        // onComplete.
                        ToastUtil.showToast(DeviceUnBindActivity.this, DeviceUnBindActivity.this.getString(R.string.jeibang_success_string));
                    } else {
                        // A refused unbind keeps the session and shows the server's message.
                        ToastUtil.showToast(DeviceUnBindActivity.this, bean.getErrMsg());
                    }

                }

                // Errors hide the loading view and show the connection failure, as a null body
                // does; the Retrofit call is the only part that can fail.
                public void onError(Throwable throwable) {
                   DeviceUnBindActivity.this.hideLoading();
                   ToastUtil.showToast(DeviceUnBindActivity.this, DeviceUnBindActivity.this.getString(R.string.lianjie_fail_string));
                }

                public void onComplete() {
                  DeviceUnBindActivity.this.hideLoading();
                }
            });
        } catch (Exception e) {
        }

    }
}
