package com.welrato.market.shoppingguide;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;

/** Taps an entry of the home screen's top grid by its menu code, as a user taps it. */
public final class HomeMenu {
    private HomeMenu() {
    }

    /** Waits for the entry of the code in the home top grid, taps it; what it starts. */
    public static Intent tap(Activity home, String code) {
        GridView grid = home.findViewById(R.id.new_mgv_home_top);
        WaitUi.until(() -> grid.getAdapter() != null && position(grid.getAdapter(), code) >= 0);
        int p = position(grid.getAdapter(), code);
        grid.performItemClick(grid.getAdapter().getView(p, null, grid), p, p);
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
}
