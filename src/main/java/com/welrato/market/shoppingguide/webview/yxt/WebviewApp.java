/*
 * Application subclass whose onCreate only calls the superclass, adding no startup work.
 */
package com.welrato.market.shoppingguide.webview.yxt;

import android.app.Application;

public class WebviewApp  extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
    }




}
