/*
 * An update prompt showing a message and a version string, with an update control and a close
 * icon. Both controls report to an optional listener rather than closing the dialog themselves.
 * Values come from the constructor and are written into the views in onCreate.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

/**
 * 说明：点击确定 或者 取消的弹框
 */
public class UpDataDialog extends Dialog {

    private Context mContext;

    private String msg,Version;

    private  ImageView imageView;
    private TextView textView,v_id;


    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {

        this.onClickOperateListener = onClickOperateListener;
    }

    private onClickOperateListener onClickOperateListener;

    /**
     * Msg fills the t_n text view and s fills v_id. Both are read only in onCreate.
     */
    public UpDataDialog(Context context, String Msg,String s) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.msg = Msg;
        this.Version=s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.updata_dialog, null);
        setContentView(rootView);
        v_id= (TextView) rootView.findViewById(R.id.v_id);
        imageView = rootView.findViewById(R.id.iv_cuo);
        View tv_right = rootView.findViewById(R.id.updata_id);
        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(UpDataDialog.this);
                }
            }
        });

        // The close icon calls onCancel instead of dismiss, so the dialog stays open unless the
        // listener closes it.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(UpDataDialog.this);
                }
            }
        });
        textView=rootView.findViewById(R.id.t_n);
        textView.setText(msg);

        v_id.setText(Version);


    }


    public interface onClickOperateListener {

        public void onSubmit(Dialog dialog);

        public void onCancel(Dialog dialog);

    }
}
