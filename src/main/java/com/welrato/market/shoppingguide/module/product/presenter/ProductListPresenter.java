/*
 * Loads paged product lists for two screen types chosen by the intent's type extra: 0 for a plain
 * list with a toolbar, 1 for new products shown under a top view. init sets the title, toolbar and
 * adapter over the shared mBeans list, then requests the first page. getList copies the filters
 * into mRequestBean, records whether it is loading more, picks the page size and number, and calls
 * the list or new-list request. The response handlers read that flag to replace or extend mBeans.
 */
package com.welrato.market.shoppingguide.module.product.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.product.activity.ProductListActivity;
import com.welrato.market.shoppingguide.module.product.adapter.ProductListAdapter;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestBean;
import com.welrato.market.shoppingguide.module.product.contract.ProductListContract;
import com.welrato.market.shoppingguide.module.product.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

public class ProductListPresenter extends BasePresenter<ProductListModel, ProductListActivity, ProductListContract.Presenter> {
    private ProductRequestBean mRequestBean;
    private ProductListAdapter mAdapter;
    private List<ProductBean.DataBean> mBeans = new ArrayList<>();
    /**
     * Defaults to -1 when the extra is absent, which sets no title and uses the new-product
     * request.
     */
    public int mType = -1;
    /**
     * Written by getList and read by both response handlers to decide whether to clear the list.
     */
    private boolean mIsMore;

    @Override
    public ProductListModel getMode() {
        return new ProductListModel(this);
    }

    public void init(){
        mType = getView().getIntent().getIntExtra("type", -1);
        // Only 0 and 1 are handled; any other value leaves the title and toolbar as they are.
        switch (mType){
            case 0:
                getView().getContract().setTitle(getView().getResources().getString(R.string.product_show_title));
                getView().getContract().setToolBarVisible(true);
                break;

            case 1:
                getView().getContract().setTitle(getView().getResources().getString(R.string.new_product_show_title));
                getView().getContract().setToolBarVisible(false);
                getView().getContract().addView();
                break;
        }

        mRequestBean = new ProductRequestBean();
        mAdapter = new ProductListAdapter(getView(), mBeans, mType);
        getView().getContract().setAdapter(mAdapter);

        // First load with empty filters and isMore false, so page 0 is requested.
        getContract().getList(false, "", "", "", "", "", "");
    }

    @Override
    public ProductListContract.Presenter getContract() {
        return new ProductListContract.Presenter() {
            @Override
            public void getList(boolean isMore, String name, String gc, String lx, String bz, String ks, String pl) {
                // The filters are copied on every call, so a load-more call must pass the same
                // values as the first page to continue the same query.
                mRequestBean.setName(name);
                mRequestBean.setScgs(gc);
                mRequestBean.setLx(lx);
                mRequestBean.setBz(bz);
                mRequestBean.setKs(ks);
                mRequestBean.setPl(pl);
                mIsMore = isMore;

                // the first page of new products carries one extra item, shown as the top view
                if(mType != 1 || mIsMore){
                    mRequestBean.setPageSize(20);
                }else{
                    mRequestBean.setPageSize(21);
                }
                if(isMore){
                    mRequestBean.setPageNum(mRequestBean.getPageNum() + 1);
                }else{
                    // Pages count from 0 here: a fresh load asks for page 0 and the first
                    // load-more asks for page 1.
                    mRequestBean.setPageNum(0);
                }

                // Type 0 uses the plain product request; every other type, including -1, uses the
                // new-product request.
                if(mType == 0){
                    m.getContract().execGetProductList(mRequestBean);
                }else{
                    m.getContract().execGetNewProductList(mRequestBean);
                }

            }

            @Override
            public void responseGetList(ProductBean bean) {
                try{
                    // On a fresh load the list is cleared and the status follows whether rows
                    // arrived; load-more is not re-enabled here.
                    if(!mIsMore){
                        mBeans.clear();
                        if(bean != null && bean.getData() != null && bean.getData().size() > 0){
                            getView().getContract().getStatusView().showContent();
                        }else{
                            getView().getContract().getStatusView().showEmpty();
                        }
                    }

                    if(bean != null && bean.getData() != null){
                        mBeans.addAll(bean.getData());
                        // Load-more stops once the collected rows reach the reported total; for
                        // example, 20 then 40 rows against a total of 35 stops it on the second
                        // page.
                        if(mBeans.size() >= bean.getTotal()){
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            // Handles new-product pages: the first item of the first page becomes the top view, and
            // the repeated first item of the second page is skipped from the list.
            @Override
            public void responseGetNewList(ProductBean bean) {
                try{
                    // The status only checks whether rows arrived, so a page whose only row is the
                    // top item still shows content.
                    if(!mIsMore){
                        mBeans.clear();
                        if(bean != null && bean.getData() != null && bean.getData().size() > 0){
                            getView().getContract().getStatusView().showContent();
                        }else{
                            getView().getContract().getStatusView().showEmpty();
                        }

                        if(bean != null && bean.getData() != null && bean.getData().size() > 0){
                            getView().getContract().setTopView(bean.getData().get(0));
                        }

                    }

                    if(bean != null && bean.getData() != null){

                        if(!mIsMore){
                            if(bean.getData().size() > 0){
                                // subList(1, size) drops the top item: 21 rows give 20 list
                                // entries, and a single row adds none.
                                mBeans.addAll(bean.getData().subList(1, bean.getData().size()));
                            }
                        }else{
                            // The second page starts with the first page's 21st item, already
                            // listed, so only that page skips index 0.
                            for(int i = mRequestBean.getPageNum() == 1 ? 1 : 0; i < bean.getData().size(); i++){
                                mBeans.add(bean.getData().get(i));
                            }
                        }


                        if(mBeans.size() >= bean.getTotal()){
                            getView().getContract().setEnableLoadMore(false);
                        }


                    }

                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                }catch(Exception e){
                    // Exceptions are printed and not rethrown, so one raised partway through skips
                    // the adapter refresh and onLoadComplete.
                    e.printStackTrace();
                }
            }

        };
    }
}
