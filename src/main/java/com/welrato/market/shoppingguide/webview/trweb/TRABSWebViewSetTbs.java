/*
 * Abstract hooks for a page-loading view, like ABSWebViewSetTbs but with an extra onPageStarted
 * hook. A subclass must supply the progress bar and the URL. Every other hook does nothing by
 * default, loading defaults to LoadType.loadUrl, and each call for script interfaces returns a new
 * empty list.
 */
package com.welrato.market.shoppingguide.webview.trweb;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.welrato.market.shoppingguide.webview.LoadType;
import com.welrato.market.shoppingguide.webview.bean.JavascriptInterfaceBean;

import java.util.ArrayList;
import java.util.List;

public abstract class TRABSWebViewSetTbs {
	protected abstract ProgressBar getProgressBar();
	protected abstract String getUrl();

	protected String getLoadData(){return "";}

	protected void onHideCustomView() {
	}

	protected void onShowCustomView(View view) {
	}

	protected void getTitle(String title) {
	}

	/** A page starts loading in the view: the intent's page, a link followed or a redirect. */
	protected void onPageStarted(String url) {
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
