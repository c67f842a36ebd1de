/*
 * Shows the current store name and code with a title, a message and up to three actions. onCreate
 * inflates the layout, then runs initView, setView and onClick in that order. Views must be found
 * first because setView and onClick read those view fields. The left and right buttons report to
 * an optional listener, while tv_outlogin starts ShipinActivity directly.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.decode.util.LogUtil;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;

/**
 * 说明：门店的弹框
 */
public class StoreDialog extends Dialog {

    private Context mContext;

    private TextView tv_change_title, tv_right, tv_left, tv_content;

    private String title, content;
    private LinearLayout ll_dialog,ll_store;
    private TextView tv_store_name,tv_store_code;
    private String storeName,storeCode;
    /**
     * Read in setView. 0 hides the left button, 2 hides the right button, 3 hides the button row
     * ll_dialog. Any other value, including 1, shows both buttons.
     */
    private int Type;//0、只确定  2、只取消  3、隐藏按钮

    private TextView tv_outlogin;



    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {

        this.onClickOperateListener = onClickOperateListener;
    }

    private onClickOperateListener onClickOperateListener;

    /**
     * Only stores arguments; nothing reaches the views until onCreate.
     */
    public StoreDialog(Context context, String title, String Content, int Type, String StoreName,String StoreCode) {
        super(context, R.style.BottomDialog);
        this.mContext = context;

        this.title = title;

        this.Type = Type;
        this.content = Content;

        this.storeName=StoreName;
        this.storeCode=StoreCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.store_dialog, null);
        setContentView(rootView);


        initView(rootView);
        setView();
        onClick();

    }

    private void onClick() {
        // Neither button dismisses the dialog. The listener gets this dialog and chooses what to
        // do; without one, taps do nothing.
        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(StoreDialog.this);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(StoreDialog.this);
                }
            }
        });

        tv_outlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // CLEAR_TASK together with NEW_TASK clears the existing task so ShipinActivity
                // starts as its root. The dialog is not dismissed here and the listener is not
                // called.
                Intent intent = new Intent(mContext, ShipinActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);


            }
        });


    }

    private void setView() {


        // The placeholder "--" appears only when both values are blank. If just one is blank, both
        // are set as given: for example, name "A" with code " " shows "A" and a blank code.
        if (isEmpty(storeName)&&isEmpty(storeCode)){
            LogUtil.e("无门店信息");
            tv_store_name.setText("--");
            tv_store_code.setText("--");
        }else {
            tv_store_name.setText(storeName);
            tv_store_code.setText(storeCode);
        }


        if (Type == 0) {
            tv_left.setVisibility(View.GONE);
        }

        if (Type == 2) {
            tv_right.setVisibility(View.GONE);
        }

        if (Type == 3) {
            ll_dialog.setVisibility(View.GONE);
        }
    }

    private void initView(View rootView) {

        tv_change_title = rootView.findViewById(R.id.tv_title);
        tv_right = rootView.findViewById(R.id.tv_right);

        tv_left = rootView.findViewById(R.id.tv_left);
        // Replaces whatever text the layout gives the left button with the fixed label 切换门店, so
        // callers cannot change it through the constructor.
        tv_left.setText("切换门店");

        tv_content = (TextView) rootView.findViewById(R.id.tv_content);
        ll_dialog = rootView.findViewById(R.id.ll_dialog);
        tv_store_name =  rootView.findViewById(R.id.tv_store_name);
        tv_store_code =  rootView.findViewById(R.id.tv_store_code);

        tv_change_title.setText(title);
        tv_content.setText(content);
        tv_outlogin= rootView.findViewById(R.id.tv_outlogin);


    }


    /**
     * Treats null, empty and whitespace-only strings as empty, so "  " counts as no store value.
     */
    private boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    public interface onClickOperateListener {

        public void onSubmit(Dialog dialog);

        public void onCancel(Dialog dialog);

    }
}
