/*
 * Confirmation dialog on the BottomDialog style that inflates out_login_dialog and passes a tap on
 * its confirm view to an optional listener. The listener receives the dialog itself, so the caller
 * decides whether to dismiss it. The listener can come from either constructor or from the setter
 * at any time before the tap, because the field is read only inside the click handler. show is
 * skipped while the owning activity is finishing or destroyed.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.welrato.market.shoppingguide.R;

public class OutLoginDialog extends Dialog {

    /**
     * Kept as an Activity rather than a plain Context so that show can check its lifecycle state.
     */
    private Activity mActivity;
    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(OutLoginDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }

    public OutLoginDialog(Activity activatiy) {
        super(activatiy, R.style.BottomDialog);
        this.mActivity = activatiy;
    }

    public OutLoginDialog(Activity activatiy, OutLoginDialog.onClickOperateListener listener) {
        super(activatiy, R.style.BottomDialog);
        this.mActivity = activatiy;
        this.onClickOperateListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.out_login_dialog, null);
        mView.findViewById(R.id.tv_lock_staff_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the dialog stays open, because it
                // never dismisses itself.
                if (onClickOperateListener!=null){
                    onClickOperateListener.onSubmit(OutLoginDialog.this);
                }
            }
        });
        setContentView(mView);
    }

    @Override
    public void show() {
        // When the activity is finishing or destroyed, the call returns without showing anything
        // and gives no signal to the caller.
        if(!mActivity.isFinishing() && !mActivity.isDestroyed()){
            super.show();
        }
    }

}
