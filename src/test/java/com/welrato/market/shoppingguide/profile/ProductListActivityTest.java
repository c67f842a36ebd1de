package com.welrato.market.shoppingguide.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.product.activity.PreviewShareActivity;
import com.welrato.market.shoppingguide.module.product.activity.ProductChangeActivity;
import com.welrato.market.shoppingguide.module.product.activity.ProductListActivity;
import com.welrato.market.shoppingguide.module.product.bean.UserCrmIdStoreBean;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Products (shown by no current screen, opened by their callers' intents): new products, a page and its share; derivatives. */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    @Before
    public void setUp() {
        SignIn.asLegacy(SignIn.MANAGER, Open.PASSWORD);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures are decoded as on a device
    public void newProductsNewestFirstAndAProductsPageShares() {
        ProductListActivity list = Open.screen(ProductListActivity.class, new Intent().putExtra("type", 1));
        RecyclerView rows = list.findViewById(R.id.rv_product);
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the newest on top", "城市通勤款", ((android.widget.TextView) list.findViewById(R.id.tv_product_top_name)).getText().toString());
        // Its picture shows: the stand-in answers its address with an image.
        ImageView picture = list.findViewById(R.id.iv_product_top);
        WaitUi.until(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(SignIn.shows(rows.findViewHolderForAdapterPosition(0).itemView, "新品电动车"));
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_new).isShown());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Open.started(PreviewShareActivity.class);
        assertEquals("7001", open.getStringExtra("pruductId"));
        PreviewShareActivity page = Open.screen(PreviewShareActivity.class, open);
        WebView web = page.findViewById(R.id.web_ornaments);
        assertEquals(open.getStringExtra("url"), web.getUrl());

        page.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat).performClick();
        Intent[] chooser = new Intent[1];
        WaitUi.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            chooser[0] = i != null && Intent.ACTION_CHOOSER.equals(i.getAction()) ? i : chooser[0];
            return chooser[0] != null;
        });
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("新品电动车") && text.endsWith("id=7001"));
    }

    @Test
    public void derivativesListTheAccessoriesTheSearchFinds() {
        UserCrmIdStoreBean store = new Gson().fromJson("{data:{crmId:'CRM01',storeId:'S001'}}", UserCrmIdStoreBean.class);
        ProductChangeActivity change = Open.screen(ProductChangeActivity.class,
                new Intent().putExtra("type", 1).putExtra("bean", store));
        RecyclerView rows = change.findViewById(R.id.rv_product);
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(SignIn.shows(row, "骑行头盔"));

        android.widget.EditText search = change.findViewById(R.id.et_product_search);
        search.setText("雨衣");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 0);
    }

    /** 47 new products: pulled up twice, the list holds all but the top one, the third page's first too. */
    @Test
    public void laterPagesListEachOfTheirProducts() {
        for (int i = 10; i < 55; i++) {
            JsonObject p = new Gson().fromJson("{kind:'vehicle',imageUrl:'/uploadfile/product/7001.jpg'}", JsonObject.class);
            p.addProperty("id", 8000 + i);
            p.addProperty("name", "车型" + i);
            p.addProperty("createTime", "2023-01-01 10:" + i);
            BackendStub.data().list("products").add(p);
        }
        ProductListActivity list = Open.screen(ProductListActivity.class, new Intent().putExtra("type", 1));
        RecyclerView rows = list.findViewById(R.id.rv_product);
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 20);
        WaitUi.pullUp(list.findViewById(R.id.rv_product), list.findViewById(R.id.sfl_product));
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 39);
        WaitUi.pullUp(list.findViewById(R.id.rv_product), list.findViewById(R.id.sfl_product));
        // The second page opens with the first page's last product, listed once; the third with 车型16.
        WaitUi.until(() -> rows.getAdapter().getItemCount() == 46);
        assertTrue(SignIn.shows(WaitUi.row(rows, 39), "车型16"));
    }
}
