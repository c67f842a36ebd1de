package com.welrato.market.shoppingguide.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.SignIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper while the app's io() requests reach the backend stand-in on real threads. */
public final class WaitUi {
    private WaitUi() {
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The list's row at the position as its window draws it: the list scrolled to it and laid out by the window's own
     * layout pass, the row scrolled into view; fails when no such row is drawn (a list of no height draws none).
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View[] row = new View[1];
        try {
            until(() -> {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
                row[0] = h == null ? null : h.itemView;
                if (h == null) {
                    list.requestLayout(); // a request made while the list was busy laying out may have been dropped
                }
                return row[0] != null && SignIn.drawn(row[0]);
            });
        } catch (AssertionError e) {
            throw new AssertionError("row " + position + " of " + list.getAdapter().getItemCount() + " is not drawn");
        }
        return row[0];
    }

    /** The next activity the activity starts, waited for. */
    public static Intent nextStarted(Activity activity) {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Text of the view with this id in the dialog of this test's app showing last, or "" when none shows. */
    public static String dialogText(int id) {
        Dialog d = latestDialog();
        TextView tv = d == null ? null : d.findViewById(id);
        return tv == null ? "" : tv.getText().toString();
    }

    /**
     * The dialog shown last by this test's app, or null. Screens of earlier tests in the same JVM may still get
     * answers from the stand-in and show their dialogs; those belong to another app and are passed over.
     */
    public static Dialog latestDialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = d.isShowing() && d.getContext().getApplicationContext() == RuntimeEnvironment.getApplication() ? d : found;
        }
        return found;
    }

    /** Scrolled to the list's end, a finger's drag up on its refresh layout from 80% of the layout's height. */
    public static void pullUp(RecyclerView list, View refresh) {
        until(() -> {
            list.scrollBy(0, 10_000);
            return !list.canScrollVertically(1);
        });
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() * 0.8f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y - 600, 0));
    }
}
