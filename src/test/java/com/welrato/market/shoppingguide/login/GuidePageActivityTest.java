package com.welrato.market.shoppingguide.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.module.guide.activity.GuidePageActivity;
import com.welrato.market.shoppingguide.module.login.activity.FirstLoginActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First-run guide: three pages to swipe through; a tap on the last goes on to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void swipingToTheLastPageAndTappingOpensFirstLogin() {
        GuidePageActivity activity = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide_page);
        assertEquals(3, pager.getAdapter().getCount());
        currentPage(pager).performClick();
        assertNull("only the last page goes on", shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        pager.setCurrentItem(1, false);
        pager.setCurrentItem(2, false);
        currentPage(pager).performClick();
        assertEquals(FirstLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterAFirstLoginTheLastPageOpensTheLoginScreen() {
        Prefs.saveHasFirstLogined(true);
        GuidePageActivity activity = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide_page);
        pager.setCurrentItem(2, false);
        currentPage(pager).performClick();
        assertEquals(SecondLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page the pager shows (its children are the live pages, in no fixed order). */
    private static View currentPage(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idle();
        int scroll = pager.getScrollX();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == scroll) {
                return page;
            }
        }
        throw new AssertionError("no page at " + scroll);
    }
}
