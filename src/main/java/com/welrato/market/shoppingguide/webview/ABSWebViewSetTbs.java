/*
 * Abstract set of hooks for a page-loading view. A subclass must supply the progress bar and the
 * URL. It may override the rest, which by default do nothing, load by URL and expose no script
 * interfaces.
 */
package com.welrato.market.shoppingguide.webview;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.welrato.market.shoppingguide.webview.bean.JavascriptInterfaceBean;

import java.util.ArrayList;
import java.util.List;

public abstract class ABSWebViewSetTbs {
	protected abstract ProgressBar getProgressBar();
	protected abstract String getUrl();

	protected String getLoadData(){return "";}

	protected void onHideCustomView() {
	}

	protected void onShowCustomView(View view) {
	}

	protected void getTitle(String title) {
	}

	protected void onReceivedError(int errorCode) {
	}

	protected LoadType loadType() {
		return LoadType.loadUrl;
	}

	protected List<JavascriptInterfaceBean> getMyJavascriptInterfaces(Context mContext) {
		return new ArrayList<>();
	}

}
