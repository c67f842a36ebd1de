/*
 * Shows a dialog with two titles, a QR code image drawn from a content string, a close icon and up
 * to two buttons. The constructor only stores values. onCreate inflates the layout, fills the
 * titles, renders the code at 800 by 800 and applies the Type choice. Button taps go to an
 * optional onClickOperateListener along with this dialog.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.QRCodeCommonUtil;

/**
 * 说明：二维码的弹框
 */
public class StoreCodeDialog extends Dialog {

    private Context mContext;
    View mView;
    private TextView tv_change_title, tv_right, tv_left, tv_content;
    private ImageView iv_code, iv_cuo;
    private TextView tv_t,tv_change_title2;
    private String title,title2, content;
    private LinearLayout ll_dialog;
    /**
     * Read once in onCreate. 1 hides the left button and tv_t. 2 tints the left button red and
     * hides the right button and tv_t. 3 hides the button row ll_dialog and mView. Any other value
     * leaves everything visible.
     */
    private int Type;//1、只确定  2、只取消  3、隐藏按钮

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {

        this.onClickOperateListener = onClickOperateListener;
    }

    /**
     * Stays null until set. Each button click checks for null, so a click without a listener does
     * nothing.
     */
    private onClickOperateListener onClickOperateListener;

    /**
     * Only stores the arguments; they are read once when onCreate builds the views.
     */
    public StoreCodeDialog(Context context, String title,String title2, String Content,int Type) {
        super(context, R.style.BottomDialog);
        this.mContext = context;

        this.title = title;

        this.Type=Type;
        this.content = Content;
        this.title2=title2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_storecode, null);

        tv_change_title = rootView.findViewById(R.id.tv_title);
        tv_change_title2=rootView.findViewById(R.id.tv_title2);
        tv_right = rootView.findViewById(R.id.tv_right);

        tv_left = rootView.findViewById(R.id.tv_left);

        tv_t=rootView.findViewById(R.id.tv_t);
        tv_content = (TextView) rootView.findViewById(R.id.tv_content);
        ll_dialog =  rootView.findViewById(R.id.ll_dialog);
        mView = rootView.findViewById(R.id.v_id);
        iv_code= (ImageView) rootView.findViewById(R.id.im_id);
        iv_cuo= (ImageView) rootView.findViewById(R.id.iv_cuo);

        setContentView(rootView);

        tv_change_title.setText(title);

        tv_change_title2.setText(title2);

        // The content is encoded at 800 by 800 pixels. A null result leaves the image view
        // unchanged.
        Bitmap im = QRCodeCommonUtil.generateQRCode(content, 800, 800);
        if (im!=null){
            iv_code.setImageBitmap(im);
        }


        // Tapping tv_content renders the same content at the same size again and sets it only on a
        // non-null result. This gives another try when the first render returned null.
        tv_content.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bitmap im = QRCodeCommonUtil.generateQRCode(content, 800, 800);
                if (im!=null){
                    iv_code.setImageBitmap(im);
                }
            }
        });

        if (Type==1) {
            tv_left.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
        }

        if (Type==2){
            tv_left.setTextColor(mContext.getResources().getColor(R.color.red_color));
            tv_right.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
        }

        if (Type==3){
            ll_dialog.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        }

        // Neither button dismisses the dialog. The listener receives this dialog and decides
        // whether to close it.
        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(StoreCodeDialog.this);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(StoreCodeDialog.this);
                }
            }
        });

        // The close icon is the only control here that dismisses the dialog directly, and it does
        // not notify the listener.
        iv_cuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    dismiss();
            }
        });

    }


    public interface onClickOperateListener {

        public void onSubmit(Dialog dialog);

        public void onCancel(Dialog dialog);

    }
}
