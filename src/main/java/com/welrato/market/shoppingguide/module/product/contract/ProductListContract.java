/*
 * MVP contract for a product list screen. The Model issues either a standard or a new-product
 * request, and the Presenter gets each outcome through the matching response method. The Presenter
 * then drives the View's status view, load-more state, top item and adapter.
 */
package com.welrato.market.shoppingguide.module.product.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.product.adapter.ProductListAdapter;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestBean;

public interface ProductListContract {
    interface View {
        //设置标题
        void setTitle(String title);
        MultipleStatusView getStatusView();
        void setToolBarVisible(boolean is);
        void addView();
        void setEnableLoadMore(boolean is);
        void onLoadComplete();
        void setTopView(ProductBean.DataBean dataBean);
        void setAdapter(ProductListAdapter productListAdapter);
    }

    interface Model {
        void execGetProductList(ProductRequestBean params);
        void execGetNewProductList(ProductRequestBean params);
    }

    interface Presenter {
        void getList(boolean isType,String type,String keyword,String channel,String SortString,String SortType,String PageIndex);
        /**
         * ProductListModel calls this only with a received response and never with null, because
         * failed requests skip it.
         */
        void responseGetList(ProductBean bean);
        void responseGetNewList(ProductBean bean);
    }
}
