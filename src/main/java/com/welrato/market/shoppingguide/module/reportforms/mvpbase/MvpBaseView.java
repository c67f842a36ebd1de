/*
 * Base activity for MVP screens. onCreate locks the screen to portrait, creates the loading
 * dialog, gets the presenter from the subclass, binds itself to it, and then styles the system
 * bars; onDestroy unbinds it again. The bind step casts the presenter to MvpBasePresenter and the
 * activity to MvpView, so subclasses must satisfy both types.
 */
package com.welrato.market.shoppingguide.module.reportforms.mvpbase;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.view.CustomDialog;

public abstract class MvpBaseView<P extends MvpPresenter, CONTRACT> extends BaseActivity {
    public P presenter;
    //加载数据的进度条
    public CustomDialog mDialog;


    /**
     * The presenter is bound only after getPresenter() returns, so any presenter work that calls
     * getView() has to wait until onCreate has finished this step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //强制竖屏显示 禁止横竖切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        //首先实例化一个加载数据的进度条
        mDialog = new CustomDialog(this, R.style.CustomDialog);

        // 获得具体的presenter 的实例
        presenter = getPresenter();
        // 相互绑定 父类的presenter中的this（V） -》本类
        ((MvpBasePresenter) presenter).bindView((MvpView) this);

        // 如果处于高版本的状态下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置底部导航栏的颜色
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
        // The status bar is made white, and the light-status-bar flag turns its icons and text
        // dark so they stay readable on it.
        Window window = getWindow();
        //设置状态栏颜色
        window.setStatusBarColor(Color.parseColor("#FfFfFf"));
        //改变状态栏字体颜色为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }




    @Override
    protected void onDestroy() {
        // Unbinding clears the presenter's weak view reference, so its later view lookups return
        // null.
        super.onDestroy();
        // 解除绑定
        presenter.unBindView();
    }


    public abstract P getPresenter();

    public abstract CONTRACT getContract();


    @Override
    public void showLoading() {
        // Both checks make repeated show or hide calls harmless: showing an open dialog or
        // dismissing a closed one does nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
