package com.welrato.market.shoppingguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talriza.core.view.style1.InputView8;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.StoreSelectionActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.stub.server.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The store switch, opened from the My tab's "switch" as the dealer. */
@RunWith(RobolectricTestRunner.class)
public class StoreSwitchTest {
    /** A dealer (seed-home.json) with two open stores, one closed lately and one closed in 2020. */
    private static final String DEALER_OF_FOUR = "13800000041";
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(InputView8.Event event) {
        events.add(event.CODE);
    }

    private StoreSelectionActivity openFromMyTab() {
        SignIn.asNew(DEALER_OF_FOUR, "Dealer@123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View my = home.findViewById(R.id.j_md_qeihuan);
        WaitUi.until(() -> SignIn.shows(home.getWindow().getDecorView(), "示例二号店"));
        my.performClick();
        Intent intent = WaitUi.nextStarted(home);
        assertEquals("S002", intent.getStringExtra("newStoreId"));
        StoreSelectionActivity screen = Robolectric.buildActivity(StoreSelectionActivity.class, intent).setup().get();
        WaitUi.until(() -> rows(screen) > 0);
        return screen;
    }

    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pickingAStoreKeepsItAndReturnsOk() {
        StoreSelectionActivity screen = openFromMyTab();
        View root = screen.getWindow().getDecorView();
        assertEquals("open stores and the recently closed one; not the one closed in 2020", 3, rows(screen));
        assertTrue(SignIn.shows(root, "示例四号店") && !SignIn.shows(root, "示例三号店"));

        ((EditText) screen.findViewById(R.id.et_input)).setText("MD-0001");
        screen.findViewById(R.id.tv_search).performClick();
        WaitUi.until(() -> rows(screen) == 1);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        WaitUi.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ll_store).performClick();

        EventBus.getDefault().register(this);
        try {
            screen.findViewById(R.id.btn_confirm).performClick();
            WaitUi.until(screen::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("S001", SPUtil.getnewStoreId());
        assertEquals("示例一号店", SPUtil.getnewStoreName());
        assertEquals("MD-0001", SPUtil.getnewStoreCode());
        assertTrue(events.contains("INPUT_CODE2"));
        assertEquals("the My tab takes the event", "刷新信息", ShadowToast.getTextOfLatestToast());
        assertEquals("the server keeps the choice", "S001",
                BackendStub.data().user(DEALER_OF_FOUR).get("recentStore").getAsString());
    }

    @Test
    public void aClosedStoreCannotBePickedAndNothingPickedIsRefused() {
        StoreSelectionActivity screen = openFromMyTab();
        ((EditText) screen.findViewById(R.id.et_input)).setText("四号");
        screen.findViewById(R.id.tv_search).performClick();
        WaitUi.until(() -> rows(screen) == 1);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        WaitUi.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ll_store).performClick();
        int sent = BackendStub.requests().size();
        screen.findViewById(R.id.btn_confirm).performClick();

        WaitUi.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.choose_stores_string), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("nothing is sent", sent, BackendStub.requests().size());
    }
}
