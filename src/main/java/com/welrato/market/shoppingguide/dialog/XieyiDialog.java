/*
 * A modal agreement dialog with a title, a message whose agreement and policy phrases become
 * clickable links, and positive and negative buttons. Chained setters store the texts. refreshView
 * copies them into the views and rebuilds the links, and it runs both in onCreate and after every
 * show, so setter changes made after the first show appear on the next one. Back presses and
 * outside taps cannot cancel it, so closing is left to the listener.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.engineer.linktextview.Linker;
import com.engineer.linktextview.internal.OnLinkClickListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.WebviewActivity;
import com.welrato.market.shoppingguide.constants.PrivacyAgreementConstants;

public class XieyiDialog extends Dialog {



    private int imageResId = -1;

    private Context mContext;
    private TextView titleTv;
    private TextView messageTv;
    private Button negtiveBn;
    private Button positiveBn;

    private String message;
    private String title;
    private String positive;
    private String negtive;
    /**
     * When true, the negative button is hidden and only the positive one remains.
     */
    private boolean isSingle = false;

    public XieyiDialog(Context context) {
        super(context, R.style.XieyiDialog);
        mContext = context;
    }

    /**
     * Optional. Button taps without it do nothing, and neither button dismisses the dialog.
     */
    public OnClickBottomListener onClickBottomListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xieyi_dialog_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    private void refreshView() {

        // A blank title hides the title view instead of showing an empty line.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        // A blank message keeps the layout's own text. Linker then receives that text below.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        // Blank button texts fall back to 确定 and 取消, so each button always has a label.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        if (isSingle) {
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
        }

        // Links are matched by these two resource strings. onLinkClickListener compares the
        // clicked text against the same strings, so a phrase in the message must equal one exactly
        // to become a working link.
        String [] links = new String[]{mContext.getString(R.string.agreement_string), mContext.getString(R.string.policy_string)};
        new Linker.Builder()
                .content(TextUtils.isEmpty(message) ? messageTv.getText().toString() : message)
                .textView(messageTv)
                .links(links)
                .linkColor(ContextCompat.getColor(mContext, R.color.color_blue))
                .addOnLinkClickListener(onLinkClickListener)
                .apply();

    }

    private OnLinkClickListener onLinkClickListener = new OnLinkClickListener() {
        @Override
        public void onClick(View v, String text) {
            // A click on the agreement phrase opens the fixed agreement page with 4. A click on
            // the policy phrase opens the address from PrivacyAgreementConstants with 5. Any other
            // text does nothing.
            if (text.equals(mContext.getString(R.string.agreement_string))){
                WebviewActivity.start(mContext,"https://www.agreement-host.example/uploadfile/website/用户使用协议.html",4,true);
            }else if (text.equals(mContext.getString(R.string.policy_string))){
                PrivacyAgreementConstants privacyAgreementConstants = new PrivacyAgreementConstants();
                String WEB_URL_CODE = privacyAgreementConstants.getBaseUrl();
                WebviewActivity.start(mContext,WEB_URL_CODE,5,true);
            }
        }
    };

    @Override
    public void show() {
        // On the first call, super.show runs onCreate, so the views exist before the width is set
        // and refreshView runs.
        super.show();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // The width is 85 percent of the screen width, truncated to an int: a 1080-pixel
            // screen gives 918.
            dialogWindow.setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // On the first show this repeats the refresh done in onCreate. On later shows it picks up
        // setter changes made since.
        refreshView();
    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
    }

    /**
     * Like the other setters, this only stores the value and returns this for chaining; texts
     * reach the views at the next refreshView.
     */
    public XieyiDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public XieyiDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public XieyiDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public XieyiDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public XieyiDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public XieyiDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public XieyiDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onNegtiveClick();
    }
}
