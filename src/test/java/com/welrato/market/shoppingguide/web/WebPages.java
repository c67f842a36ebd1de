package com.welrato.market.shoppingguide.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welrato.market.shoppingguide.HomeMenu;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Signs in, opens home and taps a menu entry; finds the system WebView a page runs in. */
final class WebPages {
    private WebPages() {
    }

    /** The store manager signed in through the app's sign-in; what the home menu entry with the code starts. */
    static Intent fromHomeMenu(String code) {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        return HomeMenu.tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), code);
    }

    /** The system WebView under the view (the X5 view wraps one when its own core is absent). */
    static WebView systemWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = systemWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    static ShadowWebView shadowWeb(Activity a, int id) {
        return shadowOf(systemWebView(a.findViewById(id)));
    }

    /** Calls a page's bridge method as a WebView does, on a thread of its own; then the main looper runs what it posted. */
    static void fromBridge(Runnable call) {
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        }, "JavaBridge");
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (thrown[0] != null) {
            throw new AssertionError("bridge call failed", thrown[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
