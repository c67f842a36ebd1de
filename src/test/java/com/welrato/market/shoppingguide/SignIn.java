package com.welrato.market.shoppingguide;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.login.activity.NewLoginActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.login.fragment.PasswordFragment;
import com.welrato.market.shoppingguide.util.Prefs;

import org.robolectric.Robolectric;

import java.util.function.Predicate;

/** Signs a seed user in through the app's own sign-in screens, against the backend stand-in. */
public final class SignIn {
    public static final String MANAGER = "13800000001";
    public static final String GUIDE = "13800000002";
    public static final String DEALER = "13800000003";

    private SignIn() {
    }

    /** The current sign-in (NewLoginActivity, password tab); waits until the home screen is asked for. */
    public static void asNew(String phone, String password) {
        TestBackend.start();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        View tab = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            tab = f instanceof PasswordFragment ? f.getView() : tab;
        }
        ((EditText) tab.findViewById(R.id.et_login_get_phone)).setText(phone);
        ((EditText) tab.findViewById(R.id.et_login_get_password)).setText(password);
        ((CheckBox) tab.findViewById(R.id.New_cb_first_login_agreement1)).setChecked(true);
        tab.findViewById(R.id.tv_password_login).performClick();
        WaitUi.nextStarted(login);
    }

    /** The legacy sign-in (SecondLoginActivity, password tab), as the old-leader screens expect. */
    public static void asLegacy(String phone, String password) {
        TestBackend.start();
        SecondLoginActivity login = Robolectric.buildActivity(SecondLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_pwd_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd_password)).setText(password);
        login.findViewById(R.id.tv_login_pwd_confirm).performClick();
        WaitUi.until(() -> !Prefs.getToken().isEmpty());
        WaitUi.nextStarted(login);
    }

    /** True when a TextView under the view shows the text, drawn as a user sees it. */
    public static boolean shows(View view, String text) {
        return any(view, text, SignIn::drawn);
    }

    /**
     * True when the view is shown, laid out by its window with a width and height, and at least partly inside it once
     * its scrolling parents bring it into view, as a user scrolls to it.
     */
    public static boolean drawn(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.getGlobalVisibleRect(new Rect());
    }

    /** Taps the view as a user does: once it is drawn in the window, scrolled to if need be. */
    public static void tap(View view) {
        if (!drawn(view)) {
            throw new AssertionError("not drawn: " + view);
        }
        view.performClick();
    }

    /** True when a TextView under the view holds the text and is not hidden, drawn or not (a pager's page off screen). */
    public static boolean holds(View view, String text) {
        return any(view, text, View::isShown);
    }

    private static boolean any(View view, String text, Predicate<View> seen) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && seen.test(view)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (any(((ViewGroup) view).getChildAt(i), text, seen)) {
                return true;
            }
        }
        return false;
    }

    /** The TextView under the view that shows the text, or null when none does. */
    public static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
