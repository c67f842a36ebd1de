/*
 * Shows a bottom-styled dialog that offers two mini-program launch rows and a close icon. onCreate
 * inflates the layout, binds click handlers to both rows and to the close image, then sets the
 * inflated view as the content, so the handlers exist only once the dialog has been created. The
 * WeChat row builds a launch request through the WeChat OpenSDK and sends it. The Alipay row
 * builds an alipays URI and fires a VIEW intent. Neither row dismisses the dialog, so it stays
 * open after a launch attempt.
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

public class JumpToDialog extends Dialog {

    LinearLayout ll_wx_id;
    LinearLayout ll_zfb_id;

    private ImageView closeButton;
    private Context mContext;
    private onClickOperateListener onClickOperateListener;
    private onClickOperateListener onClickOperateListener2;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener,
                                          onClickOperateListener onClickOperateListener2) {
        this.onClickOperateListener = onClickOperateListener;
        this.onClickOperateListener2 = onClickOperateListener2;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog, String str);
    }

    public JumpToDialog(Context context) {
        // mContext is kept because onCreate inflates with it and the Alipay row starts its intent
        // from it.
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.jumpto_dailog, null);

        // These lookups search the freshly inflated tree, because setContentView has not been
        // called yet; if an id were missing, the setOnClickListener call below would throw
        // NullPointerException.
        ll_wx_id = view.findViewById(R.id.ll_wx);
        ll_zfb_id = view.findViewById(R.id.ll_zfb);

        ll_wx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMiniProgram();
            }
        });

        ll_zfb_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appId = "YOUR_ALIPAY_APP_ID";
                String path = "pages/index";
                // start URL-encodes this value, so source=ldz travels as source%3Dldz inside the
                // query parameter.
                String query = "source=ldz";
                start(mContext, appId, path, query);
            }
        });

        closeButton = (ImageView) view.findViewById(R.id.iv_xxx);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Setting the content last means the window receives a view whose listeners are already
        // wired.
        setContentView(view);

    }

    // 打开支付宝小程序；appId参数不参与拼接，始终使用固定的AppID
    public static void start(Context context, String appId, String path, String query) {
        // For path pages/index and query source=ldz the built URI ends in
        // page=pages/index&query=source%3Dldz. The path is appended without encoding, while the
        // query is encoded.
        try {
            StringBuffer stringBuffer = new StringBuffer("alipays://platformapi/startapp?");
            stringBuffer.append("appId=").append("YOUR_ALIPAY_APP_ID").append("&");
            stringBuffer.append("page=").append(path).append("&");
            // UTF-8 is always available on the JVM, so the UnsupportedEncodingException branch is
            // not expected to run; a null query would throw NullPointerException from encode, and
            // nothing here catches it.
            stringBuffer.append("query=").append(URLEncoder.encode(query, "UTF-8"));
            Uri uri = Uri.parse(stringBuffer.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Both caught failures are only printed, so the caller gets no result and the user
            // sees no message.
            context.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            // No installed app handles the alipays scheme.
            e.printStackTrace();
        }
    }

    private void jumpToMiniProgram() {
        String APP_ID = "YOUR_WECHAT_APP_ID"; // 替换为你在微信开放平台申请的AppID
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, APP_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 替换为你自己的小程序原始ID
        req.path = "pages/index?source=ldz"; // 小程序中要跳转到的页面路径
        // In the OpenSDK constants, 0 selects the release build of the mini program.
        req.miniprogramType = 0;
        // The boolean returned by sendReq is discarded, so a failed send leaves no trace in the
        // UI.
        api.sendReq(req);
    }
}
