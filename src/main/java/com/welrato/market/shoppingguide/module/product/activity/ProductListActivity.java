package com.welrato.market.shoppingguide.module.product.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.constants.NewProductsDetailsConstants;
import com.welrato.market.shoppingguide.module.filtrate.activity.FiltrateActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.product.adapter.ProductListAdapter;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;
import com.welrato.market.shoppingguide.module.product.contract.ProductListContract;
import com.welrato.market.shoppingguide.module.product.presenter.ProductListPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

/**
 * Product list (extra "type"): 0 is the product show with a name search and the company, standard,
 * style and category filter; 1 is the new-product list whose newest product is shown on top.
 */
public class ProductListActivity extends BaseView<ProductListPresenter, ProductListContract.View> implements View.OnClickListener {
    private static final int FILTRATE = 1;

    private TextView tvTabTitle;
    private View llToolbar;
    private EditText etSearch;
    private View llTop;
    private ImageView ivTop;
    private TextView tvTopName;
    private TextView tvTopTime;
    private SmartRefreshLayout sflProduct;
    private MultipleStatusView statusView;
    private RecyclerView rvProduct;
    private ProductBean.DataBean mTopBean;
    private String mName = "";
    private String mGc = "";
    private String mLx = "";
    private String mBz = "";
    private String mKs = "";
    private String mPl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        llToolbar = findViewById(R.id.ll_product_toolbar);
        etSearch = findViewById(R.id.et_product_search);
        llTop = findViewById(R.id.ll_product_top);
        ivTop = findViewById(R.id.iv_product_top);
        tvTopName = findViewById(R.id.tv_product_top_name);
        tvTopTime = findViewById(R.id.tv_product_top_time);
        sflProduct = findViewById(R.id.sfl_product);
        statusView = findViewById(R.id.status_view);
        rvProduct = findViewById(R.id.rv_product);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_product_filter).setOnClickListener(this);
        llTop.setOnClickListener(this);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mName = etSearch.getText().toString().trim();
                load(false);
                return true;
            }
            return false;
        });
        RecyclerViewUtils.initRecyclerView(this, rvProduct, 1, R.color.bg_color);
        sflProduct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        presenter.init();
    }

    private void load(boolean isMore) {
        if (!isMore) {
            sflProduct.setEnableLoadMore(true);
        }
        presenter.getContract().getList(isMore, mName, mGc, mLx, mBz, mKs, mPl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_product_filter:
                Intent intent = new Intent(this, FiltrateActivity.class);
                intent.putExtra("gc", mGc);
                intent.putExtra("bz", mBz);
                intent.putExtra("ks", mKs);
                intent.putExtra("pl", mPl);
                startActivityForResult(intent, FILTRATE);
                break;
            case R.id.ll_product_top:
                if (mTopBean != null) {
                    Intent preview = new Intent(this, PreviewShareActivity.class);
                    preview.putExtra("url", new NewProductsDetailsConstants().getBaseUrl(mTopBean.getId()));
                    preview.putExtra("pruductId", mTopBean.getId());
                    preview.putExtra("productName", mTopBean.getName());
                    preview.putExtra("pruductImg", mTopBean.getImageUrl());
                    startActivity(preview);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen answers with result code 1.
        if (requestCode == FILTRATE && resultCode == 1 && data != null) {
            mGc = data.getStringExtra("gc");
            mLx = data.getStringExtra("lx");
            mBz = data.getStringExtra("bz");
            mKs = data.getStringExtra("ks");
            mPl = data.getStringExtra("pl");
            load(false);
        }
    }

    @Override
    public ProductListPresenter getPresenter() {
        return new ProductListPresenter();
    }

    @Override
    public ProductListContract.View getContract() {
        return new ProductListContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }

            @Override
            public void setToolBarVisible(boolean is) {
                llToolbar.setVisibility(is ? View.VISIBLE : View.GONE);
            }

            @Override
            public void addView() {
                llTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void setEnableLoadMore(boolean is) {
                sflProduct.setEnableLoadMore(is);
            }

            @Override
            public void onLoadComplete() {
                sflProduct.finishRefresh();
                sflProduct.finishLoadMore();
            }

            @Override
            public void setTopView(ProductBean.DataBean dataBean) {
                mTopBean = dataBean;
                Glide.with(ProductListActivity.this).load(dataBean.getImageUrl()).into(ivTop);
                tvTopName.setText(dataBean.getName());
                tvTopTime.setText(dataBean.getCreateTime());
            }

            @Override
            public void setAdapter(ProductListAdapter productListAdapter) {
                rvProduct.setAdapter(productListAdapter);
            }
        };
    }
}
