/*
 * Shows a detail screen with a back button, a month selector and a list. Tapping the selector
 * opens a HomePopup dropdown built from a fixed list of four month labels. The RecyclerView is
 * backed by DetailAdapter over mData.
 */
package com.welrato.market.shoppingguide.module.insure_record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.HomePopup;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailAc extends AppCompatActivity {

    DetailAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ll_yeaer)
    LinearLayout llYeaer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Month labels handed to the popup, in the order they are listed.
     */
    List<String> list = new ArrayList<>();
    /**
     * Backing list for mAdapter; rows appear only when items are added here and the adapter is
     * notified.
     */
    List<Object> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_detail);
        // Binding must come before the listeners below, because the bound view fields are null
        // until then.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list.add("2020.12");
        list.add("2020.11");
        list.add("2020.10");
        list.add("2020.9");
        llYeaer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is created on every tap, each one built from the same list.
                HomePopup homePopup = new HomePopup(DetailAc.this, list);
                // Anchored under the selector and shifted 100 pixels to the left.
                homePopup.showAsDropDown(llYeaer, -100, 0);
                homePopup.setOnTopListener(new HomePopup.ClickListener() {
                    @Override
                    public void topClick(int position) {

                    }
                });
            }
        });

        // The helper configures the list with the arguments 0 and white before the adapter is
        // attached.
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0, R.color.white);
        mAdapter = new DetailAdapter(mData);

        recyclerView.setAdapter(mAdapter);

    }
}
