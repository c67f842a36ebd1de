/*
 * Connects LoginCodeFragment to its layout. The constructor finds the four views by id, assigns
 * them to the fragment's fields, and routes taps on the get-code and confirm buttons to
 * onViewClicked through debouncing listeners. unbind undoes this once; a second call throws
 * IllegalStateException.
 */
package com.welrato.market.shoppingguide.module.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class LoginCodeFragment_ViewBinding implements Unbinder {
    private LoginCodeFragment target;

    /**
     * The button views are kept so unbind can detach their click listeners after the fragment's
     * fields are cleared.
     */
    private View tvLoginCodeGetView;
    private View tvLoginCodeConfirmView;

    public LoginCodeFragment_ViewBinding(LoginCodeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has a different type.
        target.etLoginCodePhone = Utils.findRequiredViewAsType(source, R.id.et_login_code_phone, "field 'etLoginCodePhone'", EditText.class);
        target.etLoginCodeValue = Utils.findRequiredViewAsType(source, R.id.et_login_code_value, "field 'etLoginCodeValue'", EditText.class);
        // The view is kept in a local variable because it needs both the field assignment and a
        // click listener.
        View view = Utils.findRequiredView(source, R.id.tv_login_code_get, "field 'tvLoginCodeGet' and method 'onViewClicked'");
        target.tvLoginCodeGet = Utils.castView(view, R.id.tv_login_code_get, "field 'tvLoginCodeGet'", TextView.class);
        tvLoginCodeGetView = view;
        // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
        // double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_code_confirm, "field 'tvLoginCodeConfirm' and method 'onViewClicked'");
        target.tvLoginCodeConfirm = Utils.castView(view, R.id.tv_login_code_confirm, "field 'tvLoginCodeConfirm'", TextView.class);
        tvLoginCodeConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginCodeFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any repeated call fails at the check above.
        this.target = null;

        target.etLoginCodePhone = null;
        target.etLoginCodeValue = null;
        target.tvLoginCodeGet = null;
        target.tvLoginCodeConfirm = null;

        // Removing the listeners means the views no longer hold a reference to the fragment.
        tvLoginCodeGetView.setOnClickListener(null);
        tvLoginCodeGetView = null;
        tvLoginCodeConfirmView.setOnClickListener(null);
        tvLoginCodeConfirmView = null;

    }
}
