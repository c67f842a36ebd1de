/*
 * Shows a list of stores handed in by the caller and returns the one the user marks. start puts
 * the list in the "bean" extra and launches this screen for a result. initView reads the list back
 * and fills the adapter's list. Confirm returns the first selected store's id and name under "id"
 * and "name" with RESULT_OK; back returns RESULT_CANCELED.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.add_store.adapter.ChooseStoreListAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店页面
 */
public class ChooseStoreActivity extends BaseActivity {

    /**
     * Displays mAllStoreList; which store is chosen is kept in each StoreBean's merge-selected
     * flag.
     */
    ChooseStoreListAdapter mAdapter;

    private List<StoreBean> mAllStoreList = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_store);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The caller gets the choice back in onActivityResult under the given requestCode.
     */
    public static void start(Activity context, int requestCode,ArrayList<StoreBean> storeList) {
        Intent starter = new Intent(context, ChooseStoreActivity.class);
        starter.putExtra("bean", storeList);
        context.startActivityForResult(starter, requestCode);
    }

    private void initView() {
        tvTitle.setText("选择门店");

        ArrayList<StoreBean> list = (ArrayList<StoreBean>) getIntent().getSerializableExtra("bean");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0, R.color.white);

        mAdapter = new ChooseStoreListAdapter(mAllStoreList);
        // The list is filled after the adapter is built but before it is attached, so the first
        // layout already shows every store.
        mAllStoreList.addAll(list);
        recyclerView.setAdapter(mAdapter);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String storeId = "";
                String name = "";
                // Takes the first selected store in list order. A selected store with an empty id
                // counts as no selection.
                for (StoreBean bean : mAllStoreList) {
                    if (bean.isMergeSelected()) {
                        storeId = bean.getStoreId();
                        name = bean.getStoreName();
                        break;
                    }
                }
                // With nothing chosen, a short toast asks for a store and the screen stays open
                // without setting a result.
                if (TextUtils.isEmpty(storeId)){
                    ToastUtils.showShort("请选择一个门店");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", storeId);
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
}
