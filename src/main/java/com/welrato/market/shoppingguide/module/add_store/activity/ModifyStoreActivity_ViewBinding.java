package com.welrato.market.shoppingguide.module.add_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds ModifyStoreActivity's views; unbind may run only once. */
public class ModifyStoreActivity_ViewBinding implements Unbinder {
    private ModifyStoreActivity target;

    public ModifyStoreActivity_ViewBinding(ModifyStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyStoreActivity_ViewBinding(ModifyStoreActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", EditText.class);
        target.tvStoreManager = Utils.findRequiredViewAsType(source, R.id.tv_store_manager, "field 'tvStoreManager'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvInsuranceNum = Utils.findRequiredViewAsType(source, R.id.tv_insurance_num, "field 'tvInsuranceNum'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
        target.ivStoreNameClear = Utils.findRequiredViewAsType(source, R.id.iv_store_name_clear, "field 'ivStoreNameClear'", ImageView.class);
        target.ivStoreManager = Utils.findRequiredViewAsType(source, R.id.iv_store_manager, "field 'ivStoreManager'", ImageView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivInsuranceNumClear = Utils.findRequiredViewAsType(source, R.id.iv_insurance_num_clear, "field 'ivInsuranceNumClear'", ImageView.class);
        target.ivAddressClear = Utils.findRequiredViewAsType(source, R.id.iv_address_clear, "field 'ivAddressClear'", ImageView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        ModifyStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvStoreName = null;
        target.tvStoreManager = null;
        target.tvLevel = null;
        target.tvInsuranceNum = null;
        target.tvAddress = null;
        target.ivStoreNameClear = null;
        target.ivStoreManager = null;
        target.ivLevel = null;
        target.ivInsuranceNumClear = null;
        target.ivAddressClear = null;
        target.btnConfirm = null;
    }
}
