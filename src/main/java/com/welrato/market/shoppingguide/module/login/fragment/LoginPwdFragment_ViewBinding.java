/*
 * Binds LoginPwdFragment's four view fields by id and sends clicks on the confirm view to
 * onViewClicked. unbind undoes this and may run only once.
 */
package com.welrato.market.shoppingguide.module.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class LoginPwdFragment_ViewBinding implements Unbinder {
    private LoginPwdFragment target;

    /**
     * Holds the confirm view so unbind can clear its click listener after the fragment's fields
     * are nulled.
     */
    private View view7f0a058b;

    public LoginPwdFragment_ViewBinding(final LoginPwdFragment target, View source) {
        this.target = target;

        target.etLoginPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_phone, "field 'etLoginPwdPhone'", EditText.class);
        target.etLoginPwdPassword = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_password, "field 'etLoginPwdPassword'", EditText.class);
        target.cbLoginPwdRemember = Utils.findRequiredViewAsType(source, R.id.cb_login_pwd_remember, "field 'cbLoginPwdRemember'", CheckBox.class);
        View view;
        // Fails with this description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_login_pwd_confirm, "field 'tvLoginPwdConfirm' and method 'onViewClicked'");
        target.tvLoginPwdConfirm = Utils.castView(view, R.id.tv_login_pwd_confirm, "field 'tvLoginPwdConfirm'", TextView.class);
        view7f0a058b = view;
        // The debouncing listener drops a click that arrives before the previous one is handled,
        // so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoginPwdFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etLoginPwdPhone = null;
        target.etLoginPwdPassword = null;
        target.cbLoginPwdRemember = null;
        target.tvLoginPwdConfirm = null;

        view7f0a058b.setOnClickListener(null);
        view7f0a058b = null;
    }
}
