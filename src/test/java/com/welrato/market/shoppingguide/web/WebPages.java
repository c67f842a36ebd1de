package com.welrato.market.shoppingguide.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Signs in, opens home and taps a menu entry; finds the system WebView a page runs in. */
final class WebPages {
    private WebPages() {
    }

    /** The store manager signed in through the app's sign-in; what the home menu entry with the code starts. */
    static Intent fromHomeMenu(String code) {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        return tapMenu(Robolectric.buildActivity(HomeActivity.class).setup().get(), code);
    }

    /** Taps the entry of the home grid whose menu code is the one given; returns what it starts. */
    static Intent tapMenu(Activity home, String code) {
        GridView grid = home.findViewById(R.id.new_mgv_home_top);
        WaitUi.until(() -> grid.getAdapter() != null && position(grid.getAdapter(), code) >= 0);
        int p = position(grid.getAdapter(), code);
        grid.performItemClick(grid.getChildAt(p), p, p);
        return WaitUi.nextStarted(home);
    }

    private static int position(ListAdapter adapter, String code) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof NewLoginBean.DataData.MenuTreeData.Children.ChildrenData
                    && code.equals(((NewLoginBean.DataData.MenuTreeData.Children.ChildrenData) item).getCode())) {
                return i;
            }
        }
        return -1;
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
}
