/*
 * Shows a WebView's full-screen custom view, such as a video, in place of the page.
 * onShowCustomView wraps the view in a black RelativeLayout, adds it to the given container, hides
 * the WebView and asks for landscape. onHideCustomView reverses each step and asks for portrait.
 * mCustomView stays non-null while a custom view is on screen, and the context must be an
 * Activity.
 */
package com.welrato.market.shoppingguide.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.welrato.market.shoppingguide.R;

public class InsideWebChromeClient extends WebChromeClient {

    /**
     * Cast to Activity on every show and hide to change the screen orientation.
     */
    private Context mContext;
    private RelativeLayout mFrameLayout;
    /**
     * Non-null only between a show and the matching hide. A second show request in that time is
     * turned down.
     */
    private View mCustomView;
    private WebView mWebView;
    private CustomViewCallback mCustomViewCallback;

    public InsideWebChromeClient(Context context, RelativeLayout frameLayout, WebView webView) {
        mContext = context;
        mFrameLayout = frameLayout;
        mWebView = webView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        //如果view 已经存在，则隐藏
        if (mCustomView != null) {
            // The new view is dismissed at once through its own callback, and the one already
            // shown stays.
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        // The wrapper fills the container with black behind the custom view.
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setBackgroundResource(R.color.black);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(mCustomView, params1);
        
        mFrameLayout.addView(relativeLayout);
        // Kept so that onHideCustomView can tell the WebView the view has gone.
        mCustomViewCallback = callback;

        mWebView.setVisibility(View.GONE);
        //设置横屏
        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 退出全屏回调
     */
    @Override
    public void onHideCustomView() {
        // The WebView is made visible again even when no custom view is being shown.
        mWebView.setVisibility(View.VISIBLE);

        if (mCustomView == null) {
            return;
        }
        mCustomView.setVisibility(View.GONE);
        // mCustomView's parent is the wrapper, not mFrameLayout, so the wrapper is what gets
        // removed from the frame.
        mFrameLayout.removeView((View) mCustomView.getParent());
        mCustomViewCallback.onCustomViewHidden();
        mCustomView = null;
        //设置竖屏
        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onHideCustomView();
    }
}
