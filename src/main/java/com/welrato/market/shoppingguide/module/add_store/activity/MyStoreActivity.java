package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.adapter.MyStoreAdapter;
import com.welrato.market.shoppingguide.module.add_store.contract.MyStoreContract;
import com.welrato.market.shoppingguide.module.add_store.presenter.MyStorePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

/**
 * 我的店铺: paged store list searchable by name, with the store count and an entry to add a store.
 */
public class MyStoreActivity extends BaseView<MyStorePresenter, MyStoreContract.View> implements View.OnClickListener {
    private TextView tvTabTitle;
    private TextView tvSum;
    private EditText etSearch;
    private RecyclerView rvMyStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvSum = findViewById(R.id.tv_my_store_sum);
        etSearch = findViewById(R.id.et_my_store_search);
        rvMyStore = findViewById(R.id.rv_my_store);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_my_store_search).setOnClickListener(this);
        findViewById(R.id.tv_my_store_add).setOnClickListener(this);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        RecyclerViewUtils.initRecyclerView(this, rvMyStore, 10, R.color.bg_color);
        presenter.init();
    }

    private void search() {
        presenter.getContract().getStoreList(etSearch.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_my_store_search:
                search();
                break;
            case R.id.tv_my_store_add:
                presenter.getContract().goToAddStore();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public MyStorePresenter getPresenter() {
        return new MyStorePresenter();
    }

    @Override
    public MyStoreContract.View getContract() {
        return new MyStoreContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(MyStoreAdapter storeAdapter) {
                rvMyStore.setAdapter(storeAdapter);
            }

            @Override
            public void setSum(String str) {
                tvSum.setText(str);
            }
        };
    }
}
