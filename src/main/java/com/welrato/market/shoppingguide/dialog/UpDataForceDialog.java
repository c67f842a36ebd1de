/*
 * A forced-update prompt that shows a message and a version string and offers a single update
 * control. A tap on it is passed to an optional listener with this dialog. No code here dismisses
 * the dialog, and no close control is wired.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

/**
 * 说明：强制更新、只能点击确定的弹框
 */
public class UpDataForceDialog extends Dialog {

    private Context mContext;

    private String msg,Version;




    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {

        this.onClickOperateListener = onClickOperateListener;
    }

    private onClickOperateListener onClickOperateListener;

    public UpDataForceDialog(Context context, String Msg, String s) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.msg = Msg;
        this.Version=s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.updata_force_dialog, null);
        setContentView(rootView);

        // Dialog.findViewById searches the content view, so these lookups work only after the
        // setContentView call above.
        TextView tv_t=findViewById(R.id.t_n);
        tv_t.setText(msg);
        TextView v=findViewById(R.id.v_id);
        v.setText(Version);


        View tv_right = rootView.findViewById(R.id.updata_id);
        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(UpDataForceDialog.this);
                }
            }
        });


    }


    /**
     * Has only onSubmit, matching the single control.
     */
    public interface onClickOperateListener {
        public void onSubmit(Dialog dialog);

    }
}
