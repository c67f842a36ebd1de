package com.welrato.market.shoppingguide.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.fragment.MallFragment;
import com.welrato.market.shoppingguide.module.mall.confirmexchange.ConfirmActivity;
import com.welrato.market.shoppingguide.module.mall.hasexchangegoods.GoodsActivity;
import com.welrato.market.shoppingguide.module.mall.hasexchangegoods.multitype.ExchangedGoods;
import com.welrato.market.shoppingguide.module.mall.malldetail.MallDetailActivity;
import com.welrato.market.shoppingguide.module.mall.viewpagerpage.PageActivity;
import com.welrato.stub.server.BackendStub;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points mall (MallFragment, shown by no current screen, in a plain FragmentActivity) and its walkthrough. */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {
    private RecyclerView cards;

    @Before
    public void setUp() {
        SignIn.asLegacy(SignIn.MANAGER, Open.PASSWORD);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallFragment mall = MallFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        cards = mall.getView().findViewById(R.id.rv_mall);
        WaitUi.until(() -> cards.getAdapter().getItemCount() == 4 && SignIn.shows(cards, "160"));
    }

    @Test
    public void anExchangeSpendsTheCardsPriceAndListsTheGoods() {
        assertTrue(SignIn.shows(cards, "100") && SignIn.shows(cards, "500"));
        ConfirmActivity confirm = confirmCard(2);
        assertTrue(SignIn.shows(confirm.getWindow().getDecorView(), "100元购车抵用券"));
        confirm.findViewById(R.id.btn_confirm).performClick();
        WaitUi.until(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(confirm.isFinishing());
        WaitUi.until(() -> SignIn.shows(cards, "60"));

        View header = cards.findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.tv_exchanged_goods).performClick();
        GoodsActivity goods = Open.screen(GoodsActivity.class, Open.started(GoodsActivity.class));
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        WaitUi.until(() -> list.getAdapter().getItemCount() == 2);
        ExchangedGoods last = (ExchangedGoods) ((MultiTypeAdapter) list.getAdapter()).getItems().get(1);
        assertEquals("100", last.getScore());
        assertEquals(BackendStub.data().find("exchanges", "cardDesc", "100元购车抵用券").get("user"),
                BackendStub.data().user(SignIn.MANAGER).get("id"));
    }

    @Test
    public void aCardBeyondTheUsableScoreIsRefused() {
        ConfirmActivity confirm = confirmCard(3);
        confirm.findViewById(R.id.btn_confirm).performClick();
        WaitUi.until(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
        assertEquals(1, BackendStub.data().list("exchanges").size());
        assertTrue(SignIn.shows(cards, "160"));
    }

    @Test
    public void theWalkthroughTurnsAPageATapAndClosesAfterTheLast() {
        PageActivity walkthrough = Open.screen(PageActivity.class, new android.content.Intent());
        androidx.viewpager2.widget.ViewPager2 pager = walkthrough.findViewById(R.id.pager);
        for (int i = 0; i < 5; i++) {
            String tag = "f" + i;
            WaitUi.until(() -> walkthrough.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && walkthrough.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            assertEquals(i, pager.getCurrentItem());
            walkthrough.getSupportFragmentManager().findFragmentByTag(tag).getView().performClick();
        }
        assertTrue(walkthrough.isFinishing());
    }

    /** Taps the card at the position, then the detail's exchange button; returns the confirm screen. */
    private ConfirmActivity confirmCard(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        MallDetailActivity detail = Open.screen(MallDetailActivity.class, Open.started(MallDetailActivity.class));
        detail.findViewById(R.id.btn_confirm).performClick();
        ConfirmActivity confirm = Open.screen(ConfirmActivity.class, Open.started(ConfirmActivity.class));
        assertTrue(detail.isFinishing());
        return confirm;
    }
}
