package com.welrato.market.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.fragment.MineFragment;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;

import org.robolectric.Robolectric;

/** Taps an entry of the home screen's top grid by its menu code, or of the legacy Mine tab by its title, as a user taps it. */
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

    /** Waits for the entry of the title in the legacy Mine tab (the menus the signed-in user gets), taps it; what it starts. */
    public static Intent mine(String title) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        GridView grid = fragment.getView().findViewById(R.id.gv_mine_functions);
        WaitUi.until(() -> cell(grid, title) != null);
        cell(grid, title).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static View cell(GridView grid, String title) {
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.tv_mine_function)).getText())) {
                return cell;
            }
        }
        return null;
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
