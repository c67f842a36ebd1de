package com.welrato.market.shoppingguide.module.login.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds SecondLoginActivity's views; unbind may run only once. */
public class SecondLoginActivity_ViewBinding implements Unbinder {
    private SecondLoginActivity target;

    public SecondLoginActivity_ViewBinding(SecondLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecondLoginActivity_ViewBinding(SecondLoginActivity target, View source) {
        this.target = target;

        target.miSecondLogin = Utils.findRequiredViewAsType(source, R.id.mi_second_login, "field 'miSecondLogin'", MagicIndicator.class);
        target.vpSecondLogin = Utils.findRequiredViewAsType(source, R.id.vp_second_login, "field 'vpSecondLogin'", ViewPager.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        SecondLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.miSecondLogin = null;
        target.vpSecondLogin = null;
        target.ivLogo = null;
    }
}
