/*
 * Shows a bottom-sheet dialog with a phone number from its layout. The call button passes the
 * displayed number text to the listener's onSubmit, and the cancel text and close icon dismiss the
 * dialog.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class OfficialServicesDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView phone;
    private OfficialServicesDialog.onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(OfficialServicesDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog,String phone);

    }

    public OfficialServicesDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.gfkf, null);
        phone = view.findViewById(R.id.tv_phone_value);
        view.findViewById(R.id.tv_callphone).setOnClickListener(this);
        view.findViewById(R.id.tv_qx_cancel).setOnClickListener(this);
        view.findViewById(R.id.iv_xxx).setOnClickListener(this);
        setContentView(view);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_callphone:
                // The dialog does not dismiss itself after a call request; closing it is left to
                // the listener. With no listener set, the tap does nothing.
                if (onClickOperateListener != null && phone.getText() != null) {
                    onClickOperateListener.onSubmit(OfficialServicesDialog.this,phone.getText().toString());
                }
                break;
            // Both controls only dismiss; no listener is notified.
            case R.id.tv_qx_cancel:
            case R.id.iv_xxx:
                dismiss();
                break;

        }
    }
}
