/*
 * Centered popup that inflates the upload-way choice layout and looks up its radio group and
 * confirm text in onCreate. Until the popup's onCreate has run, both fields stay null.
 */
package com.welrato.market.shoppingguide.module.car_un_bind;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.welrato.market.shoppingguide.R;

public class UploadInfoWayChoiceDialog extends CenterPopupView {

    RadioGroup rgSelector;

    TextView tvConfirm;

    public UploadInfoWayChoiceDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_upload_info_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lookups need the inflated layout, so they run after the superclass onCreate.
        rgSelector = findViewById(R.id.rg_selector);
        tvConfirm = findViewById(R.id.tv_confirm);
    }
}
