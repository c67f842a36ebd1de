package com.welrato.market.shoppingguide.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.home.fragment.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Opens the area's screens as their users reach them: signed in, then from the home screen's My tab. */
final class Open {
    static final String PASSWORD = "Guide@123";

    private Open() {
    }

    /** Signs the store manager in, opens home, turns to the My tab and, once loaded, taps the row, drawn; returns the intent it starts. */
    static Intent fromMyTab(int rowId, Class<? extends Activity> target) {
        return fromMyTab(SignIn.MANAGER, PASSWORD, rowId, target);
    }

    static Intent fromMyTab(String phone, String password, int rowId, Class<? extends Activity> target) {
        SignIn.asNew(phone, password);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment my = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            my = f instanceof MyFragment ? f : my;
        }
        // The tab as the user sees it once it has loaded: the user's name drawn, then the row.
        TextView name = my.getView().findViewById(R.id.new_tv_mine_role_staff_name);
        WaitUi.until(() -> name.length() > 0 && SignIn.drawn(name));
        View row = my.getView().findViewById(rowId);
        assertTrue(SignIn.drawn(row));
        row.performClick();
        return started(target);
    }

    /**
     * The next intent started for the target class, waited for; other starts are passed over. The main looper runs
     * first, so a ButterKnife click's debounce is over before the next click (it is static, and outlives the test).
     */
    static Intent started(Class<? extends Activity> target) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        WaitUi.until(() -> {
            for (Intent i; found[0] == null && (i = app.getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && target.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static <T extends Activity> T screen(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
