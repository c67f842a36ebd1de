package com.welrato.market.shoppingguide.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.filtrate.activity.FiltrateActivity;
import com.welrato.market.shoppingguide.module.product.activity.ProductListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/** The product filter: the dictionaries fill the choices, the caller's picks are kept, the new picks go back
 * and narrow the product list. */
@RunWith(RobolectricTestRunner.class)
public class FiltrateTest {

    @Test
    public void thePicksGoBackToTheProductList() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("type", 0);
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, i).setup().get();
        RecyclerView rows = products.findViewById(R.id.rv_product);
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 2);
        VehicleUi.click(products.findViewById(R.id.tv_product_filter));
        ShadowActivity.IntentForResult asked = shadowOf(products).getNextStartedActivityForResult();
        assertEquals(FiltrateActivity.class.getName(), asked.intent.getComponent().getClassName());
        FiltrateActivity filter = Robolectric.buildActivity(FiltrateActivity.class, asked.intent).setup().get();
        TagFlowLayout bz = filter.findViewById(R.id.flowbz);
        TagFlowLayout ks = filter.findViewById(R.id.flowks);
        TagFlowLayout pl = filter.findViewById(R.id.flowpl);
        WaitUi.until(() -> bz.getChildCount() == 2 && ks.getChildCount() == 2 && pl.getChildCount() == 2);
        assertTrue(SignIn.shows(bz, "豪华版"));
        assertTrue(SignIn.shows(pl, "电动摩托车"));

        ((TagFlowLayout) filter.findViewById(R.id.flowgc)).getChildAt(1).performClick();
        bz.getChildAt(1).performClick();
        pl.getChildAt(0).performClick();
        VehicleUi.click(filter.findViewById(R.id.tvConfirm));
        assertTrue(filter.isFinishing());
        Intent picks = shadowOf(filter).getResultIntent();
        assertEquals(1, shadowOf(filter).getResultCode());
        assertEquals("2", picks.getStringExtra("gc"));
        assertEquals("BZ2", picks.getStringExtra("bz"));
        assertEquals("", picks.getStringExtra("ks"));
        assertEquals("PL1", picks.getStringExtra("pl"));

        // The list reloads narrowed to them (东莞公司, 豪华版, 电动自行车); the filter opens again on them.
        shadowOf(products).receiveResult(asked.intent, 1, picks);
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SignIn.shows(rows.findViewHolderForAdapterPosition(0).itemView, "城市通勤款"));
        VehicleUi.click(products.findViewById(R.id.tv_product_filter));
        Intent again = shadowOf(products).getNextStartedActivityForResult().intent;
        assertEquals("BZ2", again.getStringExtra("bz"));
        FiltrateActivity reopened = Robolectric.buildActivity(FiltrateActivity.class, again).setup().get();
        TagFlowLayout bz2 = reopened.findViewById(R.id.flowbz);
        WaitUi.until(() -> bz2.getSelectedList().equals(Collections.singleton(1)));
        assertEquals(Collections.singleton(1), ((TagFlowLayout) reopened.findViewById(R.id.flowgc)).getSelectedList());
    }
}
