/*
 * Shows a bottom-anchored, full-width share sheet from a caller-supplied layout, with a cancel
 * text and four share icons whose ids the caller also supplies. The constructor only records the
 * ids. onCreate sets the layout, finds each view and routes all five clicks to one handler. That
 * handler forwards the dialog and the tapped view to OnBottomItemClickListener, and the dialog
 * does not dismiss itself on any of them.
 */
package com.welrato.market.shoppingguide.view;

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
    private OnBottomItemClickListener listener;

    private TextView tv_cancel;
    private ImageView iv_wechat,iv_share_wx_moment, iv_share_weibo,iv_share_qq;
    /**
     * Resource ids passed in by the caller. Each must exist in layoutRes and name a view of the
     * expected type, or onCreate fails when it looks the view up.
     */
    private int layoutRes,    cancel,  wechat,moment,weibo,qq;


    public SharePupDialog(Context context, int layoutRes,
                          int tvcancel,
                          int wechat,
                          int moment,
                          int weibo,
                          int qq
                           ) {
        super(context, R.style.dialog_full);
        this.layoutRes = layoutRes;
        this.cancel = tvcancel;//取消
        this.wechat = wechat;//微信好友
        this.moment = moment;//微信朋友圈
        this.weibo = weibo;//微博
        this.qq = qq;//qq好友

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animstyle);  //添加动画

        setContentView(layoutRes);
        // Called after setContentView so the window spans the full width and wraps its content
        // height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Tapping outside or pressing back closes the dialog without reaching the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        tv_cancel = findViewById(cancel);
        // All five views share one handler, and the caller tells them apart by view id.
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


    /**
     * Must be set before the dialog is shown, because onClick calls it directly.
     */
    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onBtnClick(this, view);
    }

    public interface OnBottomItemClickListener {
        void onBtnClick(SharePupDialog dialog, View view);
    }
}
