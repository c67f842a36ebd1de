/*
 * Base activity for the MVP screens. onCreate locks the orientation, creates a loading dialog,
 * gets the presenter from the subclass and binds this activity to it. onDestroy unbinds it.
 * Subclasses call super.onCreate first, then set their layout and bind views, and only then call
 * presenter.init, because the presenter field is assigned here. showLoading and hideLoading share
 * one dialog and check its state first.
 */
package com.welrato.market.shoppingguide.module.mvp.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.welrato.market.shoppingguide.activity.BaseActivity;
import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.CustomDialog;

public abstract class BaseView<P extends BasePresenter, CONTRACT> extends BaseActivity {

    public P presenter;
    public CustomDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The orientation is requested before super.onCreate so the activity starts in portrait.
        super.onCreate(savedInstanceState);
        mDialog = new CustomDialog(this, R.style.CustomDialog);
        // The presenter is created once per onCreate, and subclasses read it through the public
        // field.
        presenter = getPresenter();
        presenter.bindView(this);
        // The navigation bar colour API needs API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, presenter calls to getView() return null.
        presenter.unBindView();
    }

    /**
     * 获取P层对象
     */
    public abstract P getPresenter();

    /**
     * 获取View 实现对象
     */
    public abstract CONTRACT getContract();

    public void showLoading() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
