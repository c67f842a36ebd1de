package com.welrato.market.shoppingguide.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.module.decode.activity.NewDeviceStateActivity;
import com.welrato.market.shoppingguide.module.decode.activity.NewSearchActivity;
import com.welrato.market.shoppingguide.module.decode.activity.Prompt2Activity;
import com.welrato.market.shoppingguide.module.decode.activity.PromptActivity;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The help pages of the BLE flow open from its screens and show their text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromptPagesTest {

    @Before
    public void signIn() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        PrefsUtil.saveOperateType("3");
    }

    @Test
    public void theSearchHelpOpensFromTheSearchAndCloses() {
        Activity search = Robolectric.buildActivity(NewSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class)).setup().get();
        search.findViewById(R.id.ll_tab_right).performClick();
        PromptActivity help = open(search, PromptActivity.class);
        assertTrue(SignIn.shows(help.getWindow().getDecorView(), "说明"));
        assertTrue(SignIn.shows(help.getWindow().getDecorView(), help.getString(R.string.prompt_search_2)));
        backOnTop(help, R.string.prompt_search_1);
    }

    @Test
    public void theModeHelpOpensFromTheModeScreen() {
        Activity state = Robolectric.buildActivity(NewDeviceStateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewDeviceStateActivity.class)).setup().get();
        state.findViewById(R.id.ll_tab_right).performClick();
        Prompt2Activity help = open(state, Prompt2Activity.class);
        assertTrue(SignIn.shows(help.getWindow().getDecorView(), "说明"));
        for (int id : new int[]{R.string.prompt_mode_1, R.string.prompt_mode_2, R.string.prompt_mode_3}) {
            assertTrue(SignIn.shows(help.getWindow().getDecorView(), help.getString(id)));
        }
        backOnTop(help, R.string.prompt_mode_1);
    }

    /** The title bar sits above the page's first line, its back image drawn; the back closes the page. */
    private static void backOnTop(Activity help, int firstLine) {
        ImageView back = help.findViewById(R.id.iv_back);
        assertTrue(SignIn.drawn(back) && back.getDrawable() != null);
        int[] bar = new int[2];
        int[] text = new int[2];
        back.getLocationInWindow(bar);
        SignIn.textView(help.getWindow().getDecorView(), help.getString(firstLine)).getLocationInWindow(text);
        assertTrue(bar[1] < text[1]);
        back.performClick();
        assertTrue(help.isFinishing());
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
