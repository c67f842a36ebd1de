package com.welrato.market.shoppingguide.store;

import static com.welrato.market.shoppingguide.store.StoreUi.count;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.MyPersonnelListActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The personnel list on the old network stack (NetApi): no caller in this version, started by its plain intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyPersonnelListActivityTest {

    @Test
    public void theListLoadsOnStartAndAgainWhenPulledDown() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        MyPersonnelListActivity screen = StoreUi.open(MyPersonnelListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPersonnelListActivity.class));
        RecyclerView list = screen.findViewById(R.id.rcv);
        WaitUi.until(() -> count(list) == 4);
        assertEquals(1, orderLists());
        StoreUi.row(list, 3);

        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        pullDown(refresh);
        WaitUi.until(() -> orderLists() == 2);
        WaitUi.until(() -> !refresh.isRefreshing());
        assertEquals(4, count(list));
    }

    private static long orderLists() {
        return BackendStub.requests().stream().filter(r -> r.contains("/orderList")).count();
    }

    /** A finger drags down from the top of the view and lets go. */
    private static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 20, 0));
        for (int y = 40; y <= 900; y += 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 360, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 360, 900, 0));
    }
}
