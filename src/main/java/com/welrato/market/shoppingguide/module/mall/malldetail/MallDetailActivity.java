/*
 * Shows the detail page for one mall card as a single RecyclerView list: the card header, a
 * divider, a description title and four fixed detail images. The card comes in through the
 * launching Intent, where start puts it under the "item" key. initViews reads it back, registers
 * one binder per row type, fills the list and hands it to the adapter. The confirm button passes
 * the same card on to the confirmation screen and closes this one.
 */
package com.welrato.market.shoppingguide.module.mall.malldetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.multitype.MallCardItem;
import com.welrato.market.shoppingguide.module.mall.confirmexchange.ConfirmActivity;
import com.welrato.market.shoppingguide.module.mall.malldetail.multitype.DescTitle;
import com.welrato.market.shoppingguide.module.mall.malldetail.multitype.DescTitleViewBinder;
import com.welrato.market.shoppingguide.module.mall.malldetail.multitype.DividerItem;
import com.welrato.market.shoppingguide.module.mall.malldetail.multitype.DividerItemViewBinder;
import com.welrato.market.shoppingguide.module.mall.malldetail.multitype.ImageItem;
import com.welrato.market.shoppingguide.module.mall.malldetail.multitype.ImageItemViewBinder;
import com.welrato.market.shoppingguide.module.mall.malldetail.multitype.MallDetailHeaderViewBinder;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MallDetailActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The adapter maps each item's class to the binder registered for it, so every class added to
     * items needs a binder registered first.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    private Items items = new Items();

    /**
     * Null until initViews reads it from the Intent; it is passed both to the header row and to
     * the confirmation screen.
     */
    private MallCardItem mallCardItem;

    public static void start(Context context, MallCardItem mallCardItem) {
        Intent starter = new Intent(context, MallDetailActivity.class);
        // MallCardItem travels as a Serializable extra, and initViews casts it back under the same
        // "item" key.
        starter.putExtra("item", mallCardItem);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mall_detail);
        // Binding must come after setContentView so the layout's views exist, and before
        // initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The swipe layout is only a container here; pull-to-refresh is turned off because this
        // page has nothing to reload.
        swipeRefreshLayout.setEnabled(false);
        mallCardItem = (MallCardItem) getIntent().getSerializableExtra("item");
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0f, R.color.bg_color);
        // The header binder renders the MallCardItem itself, so the card object is the list's
        // first row.
        adapter.register(MallCardItem.class, new MallDetailHeaderViewBinder(this));
        adapter.register(DividerItem.class, new DividerItemViewBinder());
        adapter.register(DescTitle.class, new DescTitleViewBinder());
        adapter.register(ImageItem.class, new ImageItemViewBinder(this));
        recyclerView.setAdapter(adapter);

        items.add(mallCardItem);
        // A DividerItem left at its default height gets the 12dp fallback in
        // DividerItemViewBinder.
        items.add(new DividerItem());
        items.add(new DescTitle());


        // The list order of these drawables is the order the images appear below the description
        // title.
        int[] resIds = new int[]{
                R.drawable.ic_mall_detail_1,
                R.drawable.ic_mall_detail_2,
                R.drawable.ic_mall_detail_3,
                R.drawable.ic_mall_detail_4,
        };
        for (int i = 0; i < resIds.length; i++) {
            items.add(new ImageItem(resIds[i]));
        }

        // Items are set only after every binder is registered, since the adapter needs a binder
        // for each item class it renders.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.btn_confirm)
    public void onclick(View view){
        // The click handler is bound only to btn_confirm, so this check always passes.
        if (view.getId() == R.id.btn_confirm) {
            ConfirmActivity.start(this, mallCardItem);
            // Finishing here means pressing back from the confirmation screen skips this detail
            // page.
            finish();
        }
    }
}
