/*
 * A bottom-style dialog that displays a message and a version string passed at construction, with
 * one button whose tap is forwarded to an onClickOperateListener. The caller constructs it, sets
 * the listener and shows it. onCreate binds both strings and the button, and the dialog never
 * dismisses itself, so the listener decides what happens after the tap.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class ForceUpDataDialog extends Dialog {
    private onClickOperateListener onClickOperateListener;
    private Context mContext;
    private String msg;
    private String Version;
    private TextView textView;
    private TextView v_id;//版本号
    private TextView updata_id;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    /**
     * S is the text placed in v_id and msg goes to t_n. Both are copied into the views only in
     * onCreate, and no setter exists to change them.
     */
    public ForceUpDataDialog(Context mContext,String msg,String S) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;
        this.msg = msg;
        this.Version = S;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.force_updata_dialog, null);
        v_id = contentView.findViewById(R.id.v_id);
        updata_id = contentView.findViewById(R.id.updata_id);
        textView = contentView.findViewById(R.id.t_n);
        setContentView(contentView);
        textView.setText(msg);
        v_id.setText(Version);
        updata_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set does nothing.
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(ForceUpDataDialog.this);
                }
            }
        });
    }

    public interface onClickOperateListener {
        public void onSubmit(Dialog dialog);
    }

}
