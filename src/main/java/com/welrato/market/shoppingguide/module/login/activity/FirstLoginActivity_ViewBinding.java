package com.welrato.market.shoppingguide.module.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds FirstLoginActivity's views and clicks (onViewClicked); unbind may run only once. */
public class FirstLoginActivity_ViewBinding implements Unbinder {
    private FirstLoginActivity target;

    private View tvFirstLoginView;

    private View tvAgreementView;

    public FirstLoginActivity_ViewBinding(FirstLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FirstLoginActivity_ViewBinding(final FirstLoginActivity target, View source) {
        this.target = target;

        View view;
        target.etFirstLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_first_login_account, "field 'etFirstLoginAccount'", EditText.class);
        target.etFirstLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_first_login_password, "field 'etFirstLoginPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_first_login, "field 'tvFirstLogin' and method 'onViewClicked'");
        target.tvFirstLogin = Utils.castView(view, R.id.tv_first_login, "field 'tvFirstLogin'", TextView.class);
        tvFirstLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbFirstLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_first_login_agreement, "field 'cbFirstLoginAgreement'", CheckBox.class);
        target.tvGetCodeBtn = Utils.findRequiredViewAsType(source, R.id.tv_get_code_btn, "field 'tvGetCodeBtn'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FirstLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFirstLoginAccount = null;
        target.etFirstLoginPassword = null;
        target.tvFirstLogin = null;
        target.cbFirstLoginAgreement = null;
        target.tvGetCodeBtn = null;
        target.tvComment = null;
        target.ivLogo = null;

        tvFirstLoginView.setOnClickListener(null);
        tvFirstLoginView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
    }
}
