/*
 * Two ways content can be loaded, chosen through loadType().
 */
package com.welrato.market.shoppingguide.webview;

public enum LoadType {
	//tbs 加载方式
	loadUrl,
	loadDataWithBaseURL
}
