/*
 * Shows one web page inside a fragment. onCreateView inflates the layout, binds the three
 * annotated views, collapses the status spacer, wires the toolbar back button to web history,
 * installs a WebViewClient and loads mUrl. The fragment lifecycle is passed on to the web view:
 * onResume and onPause call Resume and Pause, which also resume or pause the web view's timers,
 * and onDestroy destroys it.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.LogUtil;
import com.welrato.market.shoppingguide.view.TLWebView;
import com.welrato.market.shoppingguide.widget.TLToolBar;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class FileTabFragment extends Fragment {

    public static final String TAG = FileTabFragment.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call, so no method here may
     * touch these views earlier.
     */
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.tl_tool_bar)
    TLToolBar tlToolBar;
    @BindView(R.id.tl_webview)
    TLWebView tlWebView;

    /**
     * Start page, loaded once in onCreateView; onPageFinished tests each finished URL against it
     * as a prefix.
     */
    String mUrl = "https://content.example/s/file-tab";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ft_file_tab, container, false);
        ButterKnife.bind(this, view);

        // Full width with zero height takes viewStatus out of the visible layout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        viewStatus.setLayoutParams(lp);

        // Hidden on the first page; the web client shows it once a link is followed.
        tlToolBar.setBackVisible(false);
        tlToolBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back steps through the web view's history first and finishes the host activity
                // only when there is nothing left to go back to.
                if (tlWebView.getWebView().canGoBack()) {
                    tlWebView.getWebView().goBack();
                } else {
                    getActivity().finish();
                }
            }
        });
        tlWebView.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Each followed link is loaded in this same web view, and the back button is then
                // shown whichever way canGoBack answers.
                webView.loadUrl(url);
                LogUtil.i("tlwebView", "shouldOverrideUrlLoading " + url);
                if (tlWebView.getWebView().canGoBack()) {
                    tlToolBar.setBackVisible(true);
                } else {
                    tlToolBar.setBackVisible(true);
                }

                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtil.i("tlwebView", "onPageFinished " + url);
                // Prefix test: mUrl followed by a query string still counts as the start page; the
                // button is shown on both paths.
                if (!url.startsWith(mUrl)) {
                    tlToolBar.setBackVisible(true);
                } else {
                    tlToolBar.setBackVisible(true);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogUtil.i("tlwebView", "onPageStarted " + s);
            }
        });

        tlWebView.loadUrl(mUrl);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Pause();
    }

    /**
     * 重新启动定时器等进程
     */
    public void Resume() {
        tlWebView.onResume();
        // resumeTimers undoes the pauseTimers call in Pause; as with the platform WebView, these
        // timers belong to every web view in the process, not only this one.
        tlWebView.getWebView().resumeTimers();
        Log.i(TAG, "onResume");
    }

    /**
     * 暂停定时器等进程
     */
    public void Pause() {
        tlWebView.onPause();
        tlWebView.getWebView().pauseTimers();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        // Releases the web view, which must not be used after this point.
        tlWebView.onDestroy();
        super.onDestroy();
    }


}
