package com.welrato.market.shoppingguide.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.graphics.ColorUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.AlertCallback;
import com.welrato.market.shoppingguide.constants.AIOrderAssistantConstants;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.module.home.bean.AiWhiteBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.welrato.market.shoppingguide.view.DragFloatActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's screens: status bar colour (getStatusBarColorInt), a loading dialog, toasts,
 * the permission explanation dialog and the floating AI assistant button. It sets no content view:
 * subclasses set theirs before or after super.onCreate.
 */
public class BaseActivity extends RxAppCompatActivity {

    private static final String WEB_VIEW_COMM_ACTIVITY = "com.welrato.market.shoppingguide.webview.WebViewCommActivity";

    /** True while the home page tab is showing; the floating AI button stays hidden then. */
    private static boolean sHomeFragmentVisible;

    protected BaseActivity mActivity;
    private CustomDialog mLoadingDialog;
    private DragFloatActionButton mFloatingAIButton;
    /** Set when the server allows the AI entry for this account. */
    private boolean mAiAllowed;
    private AlertCallback mOrderNumCallback;

    public static void setHomeFragmentVisible(boolean visible) {
        sHomeFragmentVisible = visible;
    }

    public static boolean isHomeFragmentVisible() {
        return sHomeFragmentVisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        int color = getStatusBarColorInt();
        getWindow().setStatusBarColor(color);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Dark icons on a light or transparent bar, light icons on a dark one.
        if (Color.alpha(color) == 0 || ColorUtils.calculateLuminance(color) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Status bar colour of this screen; white unless a subclass says otherwise. */
    protected int getStatusBarColorInt() {
        return Color.WHITE;
    }

    /** Lets the content draw under a fully transparent status bar. */
    public void setStatusBarFullTransparent() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void showLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomDialog(this, R.style.CustomDialog);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        mLoadingDialog.setTv_load_dialog(null);
    }

    /**
     * Shows the loading dialog with a line of text under the spinner. A subclass with its own
     * loading dialog (showLoading overridden) shows that one, without the text.
     */
    public void showLoading(String content) {
        showLoading();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setTv_load_dialog(content);
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /** Keeps the callback a page of order tabs gives; the host passes the order counts to it. */
    public void orderNumTab(AlertCallback callback) {
        mOrderNumCallback = callback;
    }

    public AlertCallback getOrderNumCallback() {
        return mOrderNumCallback;
    }

    /**
     * Runs onOk at once when every permission is granted. Otherwise explains why they are needed,
     * asks for them after the user agrees, and runs onOk only if all were granted.
     */
    public void permissionsDialog(String contentName, String contentStr, String[] permissions, View.OnClickListener onOk) {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean granted = true;
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                granted = false;
                break;
            }
        }
        if (granted) {
            if (onOk != null) {
                onOk.onClick(new View(this));
            }
            return;
        }
        DialogFragmentUtil.getInstance()
                .setIsSetCancelable(false)
                .setWidth(ScreenUtil.getScreenWidth(this) - DimenUtils.dip2px(this, 50))
                .setLayoutId(R.layout.dialog_confim_style1)
                .setIView(new DialogFragmentUtil.IView() {
                    @Override
                    public void setView(View view, AppCompatDialogFragment dialogFragment) {
                        DialogConfimStyle1Binding binding = DialogConfimStyle1Binding.bind(view);
                        binding.tvTitle.setText(R.string.permission_request_prompt_string);
                        binding.tvMsg.setText(contentStr);
                        binding.btnCancel.setOnClickListener(v -> dialogFragment.dismiss());
                        binding.btnOk.setOnClickListener(v -> {
                            dialogFragment.dismiss();
                            rxPermissions.request(permissions).subscribe(ok -> {
                                if (ok) {
                                    if (onOk != null) {
                                        onOk.onClick(v);
                                    }
                                } else {
                                    showToast(getString(R.string.give_string) + contentName + getString(R.string.quanxian_string));
                                }
                            });
                        });
                    }
                }).show(getSupportFragmentManager(), null);
    }

    /**
     * Adds the draggable AI assistant button over this screen's content, hidden until the server
     * says the account may use it. A tap opens the assistant page.
     */
    public void initFloatingAIButton() {
        if (mFloatingAIButton == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            mFloatingAIButton = new DragFloatActionButton(this);
            mFloatingAIButton.setImageResource(R.mipmap.ai_icon);
            int size = DimenUtils.dip2px(this, 60);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
            lp.setMargins(0, 0, DimenUtils.dip2px(this, 16), DimenUtils.dip2px(this, 120));
            mFloatingAIButton.setVisibility(View.GONE);
            mFloatingAIButton.setOnClickListener(v -> {
                // Named, not referenced, so the base of every screen does not compile in the web
                // screen and, through it, the home screen.
                Intent intent = new Intent().setClassName(this, WEB_VIEW_COMM_ACTIVITY);
                intent.putExtra("url", new AIOrderAssistantConstants().getBaseUrl());
                SPUtil.setIF(14);
                startActivity(intent);
            });
            content.addView(mFloatingAIButton, lp);
        }
        checkAiWhite();
    }

    public void showFloatingAIButton() {
        if (mFloatingAIButton != null && mAiAllowed && !sHomeFragmentVisible) {
            mFloatingAIButton.setVisibility(View.VISIBLE);
            mFloatingAIButton.bringToFront();
        }
    }

    public void hideFloatingAIButton() {
        if (mFloatingAIButton != null) {
            mFloatingAIButton.setVisibility(View.GONE);
        }
    }

    /** Asks whether this account may use the AI entry; anything but success "true" hides it. */
    private void checkAiWhite() {
        try {
            TLRetrofitFactory.getInstance().AIWhiteGsonRetrofit().createService(RetrofitApi.class)
                    .AI_IconWhite()
                    .subscribeOn(Schedulers.io())
                    .compose(this.<AiWhiteBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        mAiAllowed = bean != null && "true".equals(bean.getSuccess()) && "true".equals(bean.getData());
                        if (mAiAllowed) {
                            showFloatingAIButton();
                        } else {
                            hideFloatingAIButton();
                        }
                    }, e -> {
                        mAiAllowed = false;
                        hideFloatingAIButton();
                    });
        } catch (Exception e) {
            mAiAllowed = false;
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
