/*
 * Shows a bottom-styled dialog with a single row that launches a WeChat mini program, plus a close
 * icon. The mini program's original ID is supplied to the constructor. onCreate inflates the
 * layout, wires the row to jumpToMiniProgram and the icon to dismiss, then sets the content view.
 * Without an original ID the row click does nothing, and a successful send leaves the dialog open.
 * The static start helper builds an alipays URI from a path and a URL-encoded query and fires it
 * as a VIEW intent.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrato.market.shoppingguide.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class JumpToWXDialog extends Dialog {

    LinearLayout ll_wx_id;
    LinearLayout ll_zfb_id;

    private ImageView closeButton;
    private Context mContext;
    private onClickOperateListener onClickOperateListener;
    private onClickOperateListener onClickOperateListener2;
    /**
     * Becomes the userName of the launch request; it stays null when the one-argument constructor
     * is used, which turns the row into a no-op.
     */
    private String originalID;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener,
                                          onClickOperateListener onClickOperateListener2) {
        this.onClickOperateListener = onClickOperateListener;
        this.onClickOperateListener2 = onClickOperateListener2;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog, String str);
    }

    public JumpToWXDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }

    public JumpToWXDialog(Context context, String originalID) {
        // Chaining to the one-argument constructor applies the style and stores the context before
        // originalID is set.
        this(context);
        this.originalID = originalID;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.jump_to_wx_dailog, null);

        // Only the WeChat row is looked up here. The jump_to_wx_dailog layout must contain both
        // ll_wx and iv_xxx, or the listener calls throw NullPointerException.
        ll_wx_id = view.findViewById(R.id.ll_wx);

        ll_wx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMiniProgram();
            }
        });


        closeButton = (ImageView) view.findViewById(R.id.iv_xxx);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);

    }

    // 打开支付宝小程序；appId参数不参与拼接，始终使用固定的AppID
    public static void start(Context context, String appId, String path, String query) {
        // The URI takes the form appId=<fixed value>&page=<raw path>&query=<encoded query>; a
        // query of a=b, for example, becomes a%3Db. Encoding or launch failures are only logged.
        try {
            StringBuffer stringBuffer = new StringBuffer("alipays://platformapi/startapp?");
            stringBuffer.append("appId=").append("YOUR_ALIPAY_APP_ID").append("&");
            stringBuffer.append("page=").append(path).append("&");
            stringBuffer.append("query=").append(URLEncoder.encode(query, "UTF-8"));
            Uri uri = Uri.parse(stringBuffer.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void jumpToMiniProgram() {
        // Returning before any SDK object is created means an absent or empty ID makes the tap
        // silently do nothing.
        if(originalID == null || originalID.isEmpty()) return;

        String APP_ID = "YOUR_WECHAT_APP_ID"; // 替换为你在微信开放平台申请的AppID
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, APP_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalID; // 小程序原始ID
        req.path = "pages/index?source=ldz"; // 小程序中要跳转到的页面路径
        // In the OpenSDK constants, 0 selects the release build of the mini program.
        req.miniprogramType = 0;
        // The result of sendReq is ignored, and the dialog is not dismissed afterwards.
        api.sendReq(req);
    }
}
