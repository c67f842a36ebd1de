package com.welrato.market.shoppingguide.module.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welrato.market.shoppingguide.dialog.DownloadCircleDialog;
import com.welrato.market.shoppingguide.module.home.contract.HomeContract;
import com.welrato.market.shoppingguide.module.home.fragment.FileTabFragment;
import com.welrato.market.shoppingguide.module.home.model.HomeModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.FormatUtils;
import com.welrato.market.shoppingguide.util.SdUtils;
import com.welrato.market.shoppingguide.util.UpadteDownloadUtils;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.progressmanager.body.ProgressInfo;

public class HomePresenter extends BasePresenter<HomeModel, BaseView<?, HomeContract.View>, HomeContract.Presenter> {
    /**
     * Empty until responseGetHomeData replaces it, so tab selection and setCurrentTab do nothing
     * before the home data arrives; index i here matches tab position i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String downloadUrl = "";


    @Override
    public HomeModel getMode() {
        // The model is built with a reference back to this presenter.
        return new HomeModel(this);
    }

    /**
     * Must run after the view exists, because it reaches the tab layout through the view's
     * contract; the request is started before the listener is attached.
     */
    public void init() {
        //初始化获取参数信息
        getContract().getHomeData();
        getView().getContract().getTabLayout().setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only FileTabFragment entries are touched: the one at the selected position is
                // resumed and every other file tab is paused, so at most one stays active; other
                // fragment types are left alone.
                for (int i = 0; i < mFragments.size(); i++) {
                    Fragment fragment = mFragments.get(i);
                    if (fragment instanceof FileTabFragment) {
                        if (i == position) {
                            ((FileTabFragment) fragment).Resume();
                        } else {
                            ((FileTabFragment) fragment).Pause();
                        }
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    public HomeContract.Presenter getContract() {
        // A new anonymous contract is built on each call, so all state lives in the presenter's
        // fields rather than in this object.
        return new HomeContract.Presenter() {
            @Override
            public void getHomeData() {
                // Only starts the request; responseGetHomeData is where tabs and fragments are
                // installed.
                m.getContract().execGetHomeData();
            }

            @Override
            public void responseGetHomeData(ArrayList<CustomTabEntity> list, ArrayList<Fragment> fragments) {
                try {
                    // Stored before the view call, so mFragments is already replaced even if
                    // setTabData throws; that exception is printed and not rethrown.
                    mFragments = fragments;
                    getView().getContract().setTabData(list, fragments);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setCurrentTab(int currentTab) {
                FragmentTransaction ft = getView().getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < mFragments.size(); i++) {
                    Fragment fragment = mFragments.get(i);
                    // Shows the fragment at currentTab and hides all others in one transaction;
                    // with an out-of-range index, e.g. 5 with three fragments, every fragment ends
                    // up hidden.
                    if (i == currentTab) {
                        ft.show(fragment);
                    } else {
                        ft.hide(fragment);
                    }
                }
                // Allowing state loss keeps this from throwing if the tab changes after the
                // activity has saved its state; the visibility change may then be lost on restore.
                ft.commitAllowingStateLoss();
            }

            @Override
            public void getDownLoadUrl(String url) {
                downloadUrl = url;
            }
        };
    }

    //弹出更新版本提示框
    public void showDialog(boolean isFocus, String url, String msg) {
        // Returns silently if the view is already gone, since the builder needs it as its context.
        if (getView() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getView());
        builder.setTitle("检查到新版本");
        builder.setMessage(msg);
        // Not cancelable, so back or an outside tap cannot dismiss it; in a forced update the
        // positive button is the only way out.
        builder.setCancelable(false);
        //如果是强制更新就不显示取消键
        if (!isFocus) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        // Registered with a null listener and replaced after show(), because getButton returns
        // null until the dialog has been shown.
        builder.setPositiveButton("确定", null);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The URL captured from showDialog's parameter is used, not the downloadUrl field.
                toDownload(url);
            }
        });
    }

    public void toDownload(String url) {
        // A null or empty URL falls through to the browser branch instead of an in-app download.
        if (url != null && !url.equals("")) {
            final DownloadCircleDialog dialogProgress = new DownloadCircleDialog(getView());
            dialogProgress.show();
            // The file is always written as update.apk in SdUtils' download directory, and
            // onDownloadSuccess rebuilds that same path, so both must change together.
            UpadteDownloadUtils.getInstance().download(url, SdUtils.getDownloadPath(), "update.apk",
                    new UpadteDownloadUtils.OnDownloadListener() {
                        @Override public void onDownloadSuccess() {
                            dialogProgress.dismiss();
                            String successDownloadApkPath = SdUtils.getDownloadPath() + "update.apk";
                            installApk(getView(),getView(), successDownloadApkPath);
                        }

                        @Override public void onDownloading(ProgressInfo progressInfo) {
                            dialogProgress.setProgress(progressInfo.getPercent());
                            boolean isFinish = progressInfo.isFinish();
                            // Speed text is shown only while unfinished; a non-positive speed is
                            // printed raw, e.g. 0 gives "(0/s)正在下载...", while positive values go
                            // through formatSize.
                            if (isFinish == false) {
                                long speed = progressInfo.getSpeed();
                                dialogProgress.setMsg("(" + (speed > 0 ? FormatUtils.formatSize(getView(), speed) : speed) + "/s)正在下载...");
                            } else {
                                dialogProgress.setMsg("下载完成！");
                            }
                        }

                        @Override public void onDownloadFailed() {
                            dialogProgress.dismiss();
                            ToastUtils.showShort("下载失败！");
                        }
                    });

        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("http://apps.example/download");
            intent.setData(content_url);
            // Opens the fixed download page and then closes this activity.
            getView().startActivity(intent);
            getView().finish();
        }

    }

    /**
     * On Android N and later a plain file URI handed to another app throws
     * FileUriExposedException, so a FileProvider content URI with a read grant is used; its
     * authority, the package name plus ".fileProvider", must match a provider declared with that
     * authority. Older versions use Uri.fromFile directly. The calling activity is finished after
     * the installer is launched.
     */
    public static void installApk(Activity activity,Context context, String downloadApk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(downloadApk);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(context,AppUtils.getAppPackageName() + ".fileProvider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        activity.finish();
    }
}
