package com.welrato.market.shoppingguide.store;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.welrato.market.shoppingguide.HomeMenu;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.view.YanField;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Opens the legacy screens as their callers do, and reads what they show. */
final class StoreUi {
    private StoreUi() {
    }

    /** The intent the signed-in user's Mine menu entry with this title starts (the legacy home's menu grid). */
    static Intent fromMine(String title) {
        return HomeMenu.mine(title);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row the list draws at the position (WaitUi.row). */
    static View row(RecyclerView rv, int position) {
        return WaitUi.row(rv, position);
    }

    /** Rows of the list; 0 while its fragment has not put it on the screen yet. */
    static int count(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The dialog showing last, once it shows (after the main looper ran, so its ButterKnife clicks count). */
    static Dialog dialog() {
        idle();
        WaitUi.until(() -> WaitUi.latestDialog() != null && WaitUi.latestDialog().isShowing());
        return WaitUi.latestDialog();
    }

    /** Taps a link cell (YanField), as a user opens its picker. */
    static void tapCell(Activity screen, int id) {
        ((ViewGroup) screen.findViewById(id)).getChildAt(0).performClick();
    }

    /** Types into a cell (YanField). */
    static void typeCell(Activity screen, int id, String value) {
        ((YanField) screen.findViewById(id)).setValue(value);
    }

    /** True when a picker (a dialog with a wheel) shows last. */
    static boolean pickerShown() {
        Dialog d = WaitUi.latestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), WheelView.class) != null;
    }

    /** Turns the showing picker's wheel to the item and confirms it. */
    static void pick(int item) {
        WaitUi.until(StoreUi::pickerShown);
        View root = WaitUi.latestDialog().getWindow().getDecorView();
        find(root, WheelView.class).setCurrentItem(item);
        View finish = root.findViewById(R.id.tv_finish);
        if (finish != null) {
            finish.performClick();
        } else {
            clickText(root, root.getContext().getString(android.R.string.ok));
        }
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Clicks the view under root that shows the text. */
    static void clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /** The text of the latest toast, made by Toast.makeText or shown in a custom view (blankj ToastUtils). */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast t = ShadowToast.getLatestToast();
        if (text == null && t != null && t.getView() != null) {
            TextView tv = find(t.getView(), TextView.class);
            text = tv == null ? null : tv.getText().toString();
        }
        return text;
    }

    /** Lets the main looper run, so ButterKnife's click debounce ends before the next click. */
    static void idle() {
        long end = System.currentTimeMillis() + 100;
        WaitUi.until(() -> System.currentTimeMillis() > end);
    }
}
