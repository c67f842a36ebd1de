package com.welrato.market.shoppingguide.module.product.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.product.adapter.ProductChangeAdapter;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;
import com.welrato.market.shoppingguide.module.product.contract.ProductChangeContract;
import com.welrato.market.shoppingguide.module.product.presenter.ProductChangePresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Accessory list for a store (extras "type", and "bean" with the user's CRM id and store id):
 * searchable by text, paged 20 at a time.
 */
public class ProductChangeActivity extends BaseView<ProductChangePresenter, ProductChangeContract.View> {
    private TextView tvTabTitle;
    private View llToolbar;
    private EditText etSearch;
    private MagicIndicator miProductChange;
    private SmartRefreshLayout sflProduct;
    private MultipleStatusView statusView;
    private RecyclerView rvProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_change);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        llToolbar = findViewById(R.id.ll_product_toolbar);
        etSearch = findViewById(R.id.et_product_search);
        miProductChange = findViewById(R.id.mi_product_change);
        sflProduct = findViewById(R.id.sfl_product);
        statusView = findViewById(R.id.status_view);
        rvProduct = findViewById(R.id.rv_product);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
        presenter.getContract().getList(etSearch.getText().toString().trim(), "", 0, isMore, "", "", "", "", "", "");
    }

    @Override
    public ProductChangePresenter getPresenter() {
        return new ProductChangePresenter();
    }

    @Override
    public ProductChangeContract.View getContract() {
        return new ProductChangeContract.View() {
            @Override
            public void setTitle(int title) {
                tvTabTitle.setText(R.string.products_list_string);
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
                // The accessory list has no top product.
            }

            @Override
            public void onMiTabChange(int index) {
                miProductChange.onPageSelected(index);
                miProductChange.onPageScrolled(index, 0, 0);
                load(false);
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
            public void initMiTab(CommonNavigator navigator) {
                miProductChange.setNavigator(navigator);
            }

            @Override
            public void setTopView(ProductBean.DataBean dataBean) {
                // Never called for the accessory list, which has no top product.
            }

            @Override
            public void setAdapter(ProductChangeAdapter productListAdapter) {
                rvProduct.setAdapter(productListAdapter);
            }
        };
    }
}
