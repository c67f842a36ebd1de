/*
 * Full-width bottom sheet whose layout and five view ids are supplied by the caller: one cancel
 * view and four share targets. Each of the five views passes its tap, with the dialog, to a single
 * listener. The listener tells the views apart by the View argument and is responsible for
 * dismissing. Tapping outside or pressing back cancels the sheet.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class SharePupDialog extends Dialog implements View.OnClickListener {
    /**
     * Layout applied in onCreate; all five ids below must exist in it, because each lookup's
     * result gets a click listener immediately.
     */
    private int layoutRes;
    private TextView tv_cancel;
    private ImageView iv_wechat;
    private ImageView iv_share_wx_moment;
    private ImageView iv_share_weibo;
    private ImageView iv_share_qq;

    /**
     * View ids, not indexes, resolved with findViewById in onCreate.
     */
    private int cancel, wechat, moment, weibo, qq;

    public SharePupDialog(Context context, int layoutRes, int cancel, int wechat, int moment, int weibo, int qq, OnBottomItemClickListener listener) {
        super(context, R.style.dialog_full);
        this.layoutRes = layoutRes;
        this.cancel = cancel;
        this.wechat = wechat;
        this.moment = moment;
        this.weibo = weibo;
        this.qq = qq;
        this.listener = listener;
    }

    private OnBottomItemClickListener listener;

    public interface OnBottomItemClickListener {
        void onBtnClick(SharePupDialog dialog, View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gravity and animation are set before setContentView and the size after it; MATCH_PARENT
        // width stretches the sheet across the screen while height follows the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        setContentView(layoutRes);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);//外部点击取消
        setCancelable(true);
        // The cancel id must refer to a TextView, because the result is assigned to a TextView
        // field.
        tv_cancel = findViewById(cancel);
        // The method reference wraps the dialog's own onClick, so all five views share one
        // dispatcher.
        tv_cancel.setOnClickListener(this::onClick);
        iv_wechat = findViewById(wechat);
        iv_wechat.setOnClickListener(this::onClick);
        iv_share_wx_moment = findViewById(moment);
        iv_share_wx_moment.setOnClickListener(this::onClick);
        iv_share_weibo = findViewById(weibo);
        iv_share_weibo.setOnClickListener(this::onClick);
        iv_share_qq = findViewById(qq);
        iv_share_qq.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        // The constructor's listener is called directly. The cancel view is delivered here too
        // rather than closing the sheet, so the listener must dismiss it.
        listener.onBtnClick(SharePupDialog.this, v);
    }

}
