/*
 * MVP contract for a tabbed product list. The Model fetches products from one of four requests,
 * and the Presenter receives every result through responseGetList. The View then renders it with a
 * status view, a tab navigator, a top item, load-more control and an adapter. Only
 * execGetProductList takes a ProductRequestBean; the other three take a ProductRequestDisBean.
 */
package com.welrato.market.shoppingguide.module.product.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.product.adapter.ProductChangeAdapter;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductChangeBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestDisBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface ProductChangeContract {
    interface View {
        //设置标题
        void setTitle(int title);
        MultipleStatusView getStatusView();
        void setToolBarVisible(boolean is);
        void addView();
        void onMiTabChange(int index);
        void setEnableLoadMore(boolean is);
        void onLoadComplete();
        void initMiTab(CommonNavigator navigator);
        void setTopView(ProductBean.DataBean dataBean);
        void setAdapter(ProductChangeAdapter productListAdapter);
    }

    interface Model {
        void execGetProductList(ProductRequestBean params);
        void execGetProductInfoForEW(ProductRequestDisBean params);
        void execGetShouHouMaterialsInfo(ProductRequestDisBean params);
        void execGetDerivativeInfo(ProductRequestDisBean params);
    }

    interface Presenter {
        /**
         * All paging, sorting and time values are Strings, while ProviderID is an int, so callers
         * must convert numbers before calling.
         */
        void getList(String type,String keyword,int ProviderID,boolean is,String channel,String SortString,String SortType,String PageSize,String PageIndex,String RequestTime);
        /**
         * ProductChangeModel passes null here whenever any of its four requests fails, so
         * implementations must accept null.
         */
        void responseGetList(ProductChangeBean bean);
    }
}
