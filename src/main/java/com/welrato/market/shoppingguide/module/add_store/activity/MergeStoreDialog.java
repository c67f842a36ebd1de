/*
 * Centred XPopup dialog with a kept-store row, a new-manager row and a confirm button, each
 * forwarding its tap to a listener the activity supplies. The two row listeners are attached
 * directly in onCreate, so they must be set before the dialog is shown. The confirm listener is
 * read at tap time and may be set later or left null. setStoreName and setStoreManagerName write
 * into those same rows after the picker screens return.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.welrato.market.shoppingguide.R;

public class MergeStoreDialog extends CenterPopupView {

    private View.OnClickListener chooseStoreListener;
    private View.OnClickListener chooseStoreManagerListener;
    private View.OnClickListener confirmListener;

    public MergeStoreDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_merge_store;
    }

    public void setChooseStoreListener(View.OnClickListener chooseStoreListener) {
        this.chooseStoreListener = chooseStoreListener;
    }

    public void setChooseStoreManagerListener(View.OnClickListener chooseStoreManagerListener) {
        this.chooseStoreManagerListener = chooseStoreManagerListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener objects held at this moment are the ones attached; calling the row setters
        // after this point does not rebind them.
        findViewById(R.id.tv_merge).setOnClickListener(chooseStoreListener);
        findViewById(R.id.tv_store_manager).setOnClickListener(chooseStoreManagerListener);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the field on each tap means a confirm listener set after onCreate still
                // takes effect, and a null one is ignored.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
    }

    public void setStoreName(String name) {
        ((TextView)findViewById(R.id.tv_merge)).setText(name);
    }

    public void setStoreManagerName(String name) {
        ((TextView)findViewById(R.id.tv_store_manager)).setText(name);
    }

}
