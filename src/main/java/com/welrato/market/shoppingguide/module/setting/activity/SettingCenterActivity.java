package com.welrato.market.shoppingguide.module.setting.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.dialog.DownloadCircleDialog;
import com.welrato.market.shoppingguide.dialog.OutSetDialog;
import com.welrato.market.shoppingguide.dialog.UpDataDialog;
import com.welrato.market.shoppingguide.download.UpadteDownloadUtils;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.bean.UpdateBean;
import com.welrato.market.shoppingguide.module.home.bean.GetUnreadCounBean;
import com.welrato.market.shoppingguide.module.home.bean.Logoutbean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.FileUtils;
import com.welrato.market.shoppingguide.util.FormatUtils;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.SdUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

import me.jessyan.progressmanager.body.ProgressInfo;

public class SettingCenterActivity extends BaseActivity {

    private LinearLayout vfSettingCenterChangePassword;
    private LinearLayout vfSettingCenterUnBind;
    private LinearLayout vfSettingCenterVersion;

    private TextView tvSettingCenterLogOut;
    /**
     * Shows the environment prefix and the built-in version string; a version check that finds a
     * newer version replaces it with a red "有新的版本".
     */
    private TextView tvupdate;
    private String url;
    private LinearLayout del_iy;

    /**
     * Created with this activity during construction, so get() returns this activity for as long
     * as the activity object is alive; the download and install code reads it from callbacks.
     */
    protected WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(this);
    /**
     * Holds the last response that reported a newer version; getUpdate2 reads its message and
     * version for the dialog.
     */
    private UpdateBean mUpdateBean = null;

    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Built with the factory's JXFbuildGsonRetrofit builder; both version checks call
     * tailgAppVersion3 on it.
     */
    private RetrofitApi mV3Service = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit().createService(RetrofitApi.class);
    private TextView tvTabTitle;
    /**
     * Built with NewbuildGsonRetrofit; the logout and account deletion requests go through it.
     */
    private RetrofitApi newmService = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_center);

        // initView must run before setOnClick, because setOnClick reads del_iy and
        // tvSettingCenterLogOut, which initView assigns; the reverse order would dereference null
        // fields.
        initView();
        setOnClick();
        getUpdate();

    }

    private void setOnClick() {
        // The account deletion row asks for confirmation first: getOutLogin runs only from the
        // dialog's confirm callback, after the dialog is dismissed.
        del_iy.setOnClickListener(v->{
            OutSetDialog dialog =new OutSetDialog(this);
            dialog.setOnClickOperateListener(del->{
                del.dismiss();
                getOutLogin();
            });
            dialog.show();
        });
        tvSettingCenterLogOut.setOnClickListener(v -> {
            // 退出登录
            execLogout();
        });
        vfSettingCenterUnBind.setOnClickListener(v -> {
            // 解绑设备
            Intent intent = new Intent(SettingCenterActivity.this, DeviceUnBindActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.vf_setting_center_permissions).setOnClickListener(v -> {
            // 权限管理
            Intent intent = new Intent(SettingCenterActivity.this, PermissionsManagerActivity.class);
            startActivity(intent);
        });
        vfSettingCenterChangePassword.setOnClickListener(v -> {
            // 修改密码
            Intent intent = new Intent(SettingCenterActivity.this, ChangePasswordActivity.class);
            startActivity(intent);
        });
        // Unlike the silent check in onCreate, this manual check shows the update dialog or a
        // "latest version" toast.
        findViewById(R.id.vf_setting_center_version).setOnClickListener(v -> {
            // 版本更新
            getUpdate2();
        });
        findViewById(R.id.iv_back).setOnClickListener(v->finish());
    }

    private void initView() {
        vfSettingCenterChangePassword = findViewById(R.id.vf_setting_center_change_password);
        vfSettingCenterUnBind = findViewById(R.id.vf_setting_center_un_bind);
        tvSettingCenterLogOut = findViewById(R.id.tv_setting_center_log_out);
        tvupdate = findViewById(R.id.tv_update_ts);
        tvTabTitle= findViewById(R.id.tv_tab_title);
        tvTabTitle.setText("设置中心");
         del_iy = findViewById(R.id.del);
         // The deletion row stays in its layout visibility unless the stored j_mobile value equals
         // this exact string; an absent value reads as "" and does not match.
         if(MMKVUtli.getString("j_mobile", "").equals("13000000000")){
             del_iy.setVisibility(View.VISIBLE);
         }

        View clearCache = findViewById(R.id.clear_cache);
        TextView tvSize = findViewById(R.id.tv_size);
        //应用数据存储的路径(data/data/包名)
        String cacheDir = this.getCacheDir().getParent();
        final File file_2 = new File(cacheDir + "/app_webview");
        //应用缓存数据存储的路径(data/data/包名/cache)
        File cacheFile = new File(this.getCacheDir() + "/WebView");
        File file = new File(cacheDir + "/app_x5webview");
        // This array is captured by the click listener below, so the folders that are measured
        // here are the same ones that are later deleted and measured again.
        File[] cacheFiles = {file_2, cacheFile,file};
        long cacheSize = 0;
        // Only existing folders add to the total; if none exist the label shows the formatted size
        // of 0.
        for (int i = 0; i < cacheFiles.length; i++) {
            File targetFile = cacheFiles[i];
            if (targetFile.exists()) {
                cacheSize += FileUtils.getDirSize(targetFile);
                System.out.println("path:"+targetFile.getAbsolutePath()+ " cacheSize:" + FileUtils.formatFileLen(FileUtils.getDirSize(targetFile)));
            }
        }
        tvSize.setText(FileUtils.formatFileLen(cacheSize));

        clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading indicator opened here is closed only in the finally block of
                // clearCache, after the worker thread finishes.
                showLoading(); //耗时操作
                // The web view is created and its cache cleared on the click thread, before the
                // worker thread starts; only the cookie, storage and file work moves off the main
                // thread.
                new WebView(getBaseContext()).clearCache(true);//用来清空缓存数据的方法(1)
                // File deletion and size measuring can be slow, so they run on a plain background
                // thread; UI updates must be posted back with runOnUiThread.
                new Thread(() -> {
                    clearCache(getBaseContext());
                }).start();
            }

            private void clearCache(Context context) {
                long cacheSize = 0;
                try {
                    //同步删除cookie
                    CookieSyncManager.createInstance(context);
                    CookieManager.getInstance().removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                    WebStorage.getInstance().deleteAllData();//用来清空缓存数据的方法(2)
                    //删除缓存
                    for (int i = 0; i < cacheFiles.length; i++) {
                        final File targetFile = cacheFiles[i];
                        if (targetFile.exists()) {
                            // Passing the current time deletes every entry last modified before
                            // this moment, which covers the whole existing cache.
                            int count = clearCacheFolder(targetFile, System.currentTimeMillis());
                            System.out.println("path:"+targetFile.getAbsolutePath()+ " count:" + count);
                        }
                        // Measured after deletion and for every folder, so the total reports what
                        // remains, for example files that delete could not remove.
                        cacheSize += FileUtils.getDirSize(targetFile);
                    }
                }catch (Exception e){
                   e.printStackTrace();
                }finally {
                    //更新大小
                    final long finalCacheSize = cacheSize;
                    // The finally block always hides the loading view and reports success, even if
                    // an exception stopped clearing part way; the label then shows the size
                    // measured up to that point, and 0 if nothing was measured.
                    runOnUiThread(()->{
                        tvSize.setText(FileUtils.formatFileLen(finalCacheSize));
                        hideLoading();
                        showToast("清除成功");
                    });
                }

            }
            // 清除缓存文件夹
            private int clearCacheFolder(File dir, long numDays) {
                // Returns the number of entries deleted in dir and below; a null dir or a plain
                // file returns 0. The folder itself is never deleted, only its contents.
                int deletedFiles = 0;
                if (dir != null && dir.isDirectory()) {
                    try {
                        // Subfolders are cleared first, so that the delete below has a chance to
                        // succeed on them; deleting a folder that still has entries fails and is
                        // not counted. An exception, such as listFiles returning null, ends the
                        // loop for this folder only.
                        for (File child : dir.listFiles()) {
                            if (child.isDirectory()) {
                                deletedFiles += clearCacheFolder(child, numDays);
                            }
                            // The second argument is compared with lastModified as a time in
                            // milliseconds; an entry is kept if it was modified at or after that
                            // time.
                            if (child.lastModified() < numDays) {
                                if (child.delete()) {
                                    deletedFiles++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return deletedFiles;
            }
        });
        clearCache.setVisibility(View.VISIBLE);

        String flag = "";
        switch (Prefs.getHostEnv()) {
            case TEST:
                flag="测试环境:";
                flag+=Prefs.getVersionKey();
                break;
            case UAT:
                flag="Uat环境:";
                break;
        }
        tvupdate.setText(flag+ "3.0.4.92");
    }


    /**
     * Clears the login flag and empties the token in Prefs, SPUtil and MMKV, then starts
     * ShipinActivity. getOutLogin repeats these same steps inline.
     */
    public void handleLogout() {
        Prefs.saveIsLogin(false);
        Prefs.saveToken("");
        SPUtil.setmToken("");
        MMKVUtli.put("mynewtoken", "");
        Prefs.setetNewLogon(false);
        Intent intent = new Intent(SettingCenterActivity.this, ShipinActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, this one included,
        // so Back cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 退出登录
     */
    public void execLogout() {
        // Requests logout for the "leader-app" client. Local login state is cleared on any
        // response, whether or not the server reports success; on a network error nothing is
        // cleared and only the error message is shown.
        newmService.newloginOut("leader-app").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Logoutbean>() {


                               @Override
                               public void onSubscribe(Disposable d) {
                                   showLoading();
                               }

                               @Override
                               public void onNext(Logoutbean it2) {
                                   // The toast only reports the server's answer; handleLogout
                                   // below runs whether the body says success or failure.
                                   if (it2 != null) {
                                       if (it2.isSuccess()) {
                                           ToastUtil.showToast(SettingCenterActivity.this, "退出成功");
                                       } else {
                                           ToastUtil.showToast(SettingCenterActivity.this, "退出失败");
                                       }
                                   }
                                   handleLogout();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Errors keep the user logged in locally; the message shown
                                   // comes straight from the exception, so it may be null.
                                   hideLoading();

                                   ToastUtil.showToast(SettingCenterActivity.this, e.getMessage());
                               }


                               @Override
                               public void onComplete() {
                                   // The loading view is hidden here, after handleLogout has
                                   // already started the new task from onNext.
                                   hideLoading();
                               }
                           }
                );
    }

    /**
     * 注销
     */
    public void getOutLogin() {

        try {
            // Deletes the account on the server. Local state is cleared only in onComplete, so a
            // request that ends in onError leaves the user logged in with a "注销失败" toast.
            newmService.deleteAccount().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetUnreadCounBean>() {


                                   @Override
                                   public void onSubscribe(Disposable d) {
                                       showLoading();
                                   }

                                   // The response body is ignored; success is taken from the
                                   // stream completing without an error.
                                   @Override
                                   public void onNext(GetUnreadCounBean it2) {

                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       try {
                                           hideLoading();
                                           Util.showToast("注销失败");
                                       } catch (Exception exception) {
                                           exception.printStackTrace();
                                       }


                                   }


                                   // Runs only after a completion without error; it clears the
                                   // login flag and the three stored tokens, then restarts the
                                   // task at ShipinActivity the same way handleLogout does.
                                   @Override
                                   public void onComplete() {

                                       Prefs.saveIsLogin(false);
                                       Prefs.saveToken("");
                                       SPUtil.setmToken("");
                                       MMKVUtli.put("mynewtoken", "");
                                       Prefs.setetNewLogon(false);
                                       Intent intent = new Intent(SettingCenterActivity.this, ShipinActivity.class);
                                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                       startActivity(intent);

                                       hideLoading();
                                       Util.showToast("注销成功");

                                   }
                               }
                    );
        } catch (Exception e) {
            // Catches only exceptions thrown synchronously while the request chain is built or
            // subscribed; failures of the request itself arrive in onError.
            ToastUtil.showToast(this, e.getMessage());
        }


    }

    public void getUpdate() {
        try {

            // Silent version check run from onCreate: if the server reports a newer version it
            // only marks the label and stores url and mUpdateBean; it shows no dialog and no
            // toast.
            mV3Service.tailgAppVersion3().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateBean>() {
                                   @Override
                                   public void onSubscribe(Disposable d) {
                                       try {
                                           showLoading();
                                       } catch (Exception e) {
                                           Util.showLogDebug(e.getMessage());
                                       }

                                   }

                                   @Override
                                   public void onNext(UpdateBean bean) {
                                       try {

                                           // With no data in the response nothing changes and no
                                           // message appears.
                                           if (bean.getData() != null) {
                                               int currentV = Integer.parseInt("3.0.4.92".replace(".", ""));
                                               int newV = Integer.parseInt(bean.getData().getAndroidVersion().replace(".", ""));
                                               if (currentV < newV) {
                                                   // 有版本更新
                                                   tvupdate.setTextColor(ContextCompat.getColor(SettingCenterActivity.this, R.color.red_color));
                                                   tvupdate.setText("有新的版本");
                                                   url = bean.getData().getAndroidUrl();
                                                   mUpdateBean = bean;
                                               }
                                           }
                                       } catch (Exception e) {
                                           // A version string that is not made of digits and dots
                                           // makes parseInt throw; the exception is printed and
                                           // the label is left as it was.
                                           e.printStackTrace();
                                       }

                                   }

                                   @Override
                                   public void onError(Throwable e) {

                                       try {
                                           hideLoading();
                                       } catch (Exception exception) {
                                           exception.printStackTrace();
                                       }


                                   }

                                   @Override
                                   public void onComplete() {
                                       try {
                                           hideLoading();
                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                   }

                               }
                    );
        } catch (Exception e) {
            // The catch only logs; requireNonNull throws again if the exception has no message.
            Log.e("okhttp", Objects.requireNonNull(e.getMessage()));
        }


    }

    public void getUpdate2() {


        try {

            // Manual version check from the version row; it repeats getUpdate's comparison, and on
            // a newer version it also opens the update dialog.
            mV3Service.tailgAppVersion3().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdateBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            try {
                                showLoading();
                            } catch (Exception e) {
                                Util.showLogDebug(e.getMessage());
                            }

                        }

                        @Override
                        public void onNext(UpdateBean bean) {
                            try {
                                // If the response has no data, neither the dialog nor the "已是最新版本"
                                // toast appears.
                                if (bean.getData() != null) {
                                    int currentV = Integer.parseInt("3.0.4.92".replace(".", ""));
                                    int newV = Integer.parseInt(bean.getData().getAndroidVersion().replace(".", ""));
                                    // The dialog is shown only after url and mUpdateBean are set,
                                    // because its confirm button reads the url field.
                                    if (currentV < newV) {
                                        // 有版本更新
                                        tvupdate.setTextColor(ContextCompat.getColor(SettingCenterActivity.this, R.color.red_color));
                                        tvupdate.setText("有新的版本");
                                        url = bean.getData().getAndroidUrl();
                                        mUpdateBean = bean;
                                        // 弹出提示框
                                        showDialog(false, mUpdateBean.getData().getAndroidMsg(), mUpdateBean.getData().getAndroidVersion());


                                    } else {
                                        // Reached when the server version, as an integer without
                                        // dots, is equal to or lower than the built-in 30492.
                                        ToastUtil.showToast(SettingCenterActivity.this, "已是最新版本");
                                    }
                                 }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                            try {
                                hideLoading();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }


                        }

                        @Override
                        public void onComplete() {
                            try {
                                hideLoading();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
        } catch (Exception e) {
            ToastUtil.showToast(this, e.getMessage());
        }


    }

    public void showDialog(boolean isForce, String msg, String title) {
        // getUpdate2 passes the update notes as the message and the version string as the title.
        UpDataDialog updataDialog = new UpDataDialog(SettingCenterActivity.this, msg, title);
        updataDialog.setOnClickOperateListener(new UpDataDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                dialog.dismiss();
                // Reads the url field rather than a parameter, so it downloads whatever address
                // the most recent newer-version check stored.
                toDownload(url);

            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        updataDialog.show();

    }

    /**
     * With a non-empty address it downloads the package to the download path as "tailg.apk" and
     * installs it when done; a null or empty address opens a web page instead.
     */
    public void toDownload(String url) {
        if (url != null && !url.equals("")) {

            DownloadCircleDialog dialogProgress;
            dialogProgress = new DownloadCircleDialog(activityWeakReference.get());
            dialogProgress.show();
            // Progress callbacks update the same dialog created above; success and failure both
            // dismiss it before installing or showing a failure toast.
            UpadteDownloadUtils.getInstance().download(url, SdUtils.getDownloadPath(), "tailg.apk", new UpadteDownloadUtils.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {

                    dialogProgress.dismiss();
                    // The install path is built from the same download path and file name given to
                    // download above, so both must stay in step.
                    installApk(activityWeakReference.get(), activityWeakReference.get(), SdUtils.getDownloadPath() + "tailg.apk");

                }

                @Override
                public void onDownloading(ProgressInfo progressInfo) {
                    dialogProgress.setProgress(progressInfo.getPercent());
                    if (!progressInfo.isFinish()) {
                        long speed = progressInfo.getSpeed();
                        // A positive speed is formatted as a size per second; zero or a negative
                        // value is printed as the raw number, for example "(0/s)正在下载...".
                        dialogProgress.setMsg("(" + (speed > 0 ? FormatUtils.formatSize(activityWeakReference.get(), speed) : speed) + "/s)" + "正在下载...");
                    } else {
                        dialogProgress.setMsg("下载完成！");
                    }
                }

                @Override
                public void onDownloadFailed() {

                    dialogProgress.dismiss();
                    ToastUtils.showShort("下载失败！");
                }
            });
        } else {
            // Without a download address the system handles a VIEW intent for a fixed page, and
            // this activity then finishes.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse("http://download.example/app");
            intent.setData(uri);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().finish();
        }
    }

    /**
     * Starts the system package installer for the downloaded file, then finishes the given
     * activity.
     */
    private void installApk(Activity activity, Context context, String filePath) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);

        File file = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            // On Android 7.0 and later a file URI cannot be passed to another app, so a content
            // URI is obtained from FileProvider. The authority is the package name plus
            // ".fileProvider" and must match the provider declared for the app, and read
            // permission is granted to the installer.
            Uri uri = FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + ".fileProvider", file);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK is set on both branches, so the installer opens in its own task while this
        // activity finishes.
        context.startActivity(installIntent);
        activity.finish();
    }
}
