/*
 * Drives a paged derivative-product list under a one-tab MagicIndicator strip. init reads the type
 * and a parcelable bean from the launching intent, builds the navigator, whose tab clicks go back
 * to the view, creates the adapter over the shared mBeans list and asks for the first page.
 * getList records whether it is loading more and sets the page number in mRequestBean before
 * requesting. responseGetList uses that recorded flag to replace or extend mBeans, so each
 * response is read against the most recent getList call.
 */
package com.welrato.market.shoppingguide.module.product.presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.product.activity.ProductChangeActivity;
import com.welrato.market.shoppingguide.module.product.adapter.ProductChangeAdapter;
import com.welrato.market.shoppingguide.module.product.bean.ProductChangeBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestDisBean;
import com.welrato.market.shoppingguide.module.product.bean.UserCrmIdStoreBean;
import com.welrato.market.shoppingguide.module.product.contract.ProductChangeContract;
import com.welrato.market.shoppingguide.module.product.model.ProductChangeModel;
import com.welrato.market.shoppingguide.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ProductChangePresenter extends BasePresenter<ProductChangeModel, ProductChangeActivity, ProductChangeContract.Presenter> {
    /**
     * The page number persists here between calls, so load-more can step it forward.
     */
    private ProductRequestDisBean mRequestBean;
    private ProductRequestBean mReqBean;
    private ProductChangeAdapter mAdapter;
    /**
     * Shared with mAdapter and changed in place, so the adapter shows new rows after
     * notifyDataSetChanged.
     */
    private List<ProductChangeBean.DataBean> mBeans = new ArrayList<>();
    public int mType = 1;
    /**
     * Written by getList and read by responseGetList to choose between replacing and appending
     * rows.
     */
    private boolean mIsMore;
    private List<String> tabs = new ArrayList<>();
    /**
     * Its data supplies the crmId and storeId passed to the adapter.
     */
    private UserCrmIdStoreBean mBean;

    @Override
    public ProductChangeModel getMode() {
        return new ProductChangeModel(this);
    }

    public void init(){
        // Defaults to 1 when the extra is missing; the view uses it to pick the title.
        mType = getView().getIntent().getIntExtra("type", 1);
        // The bean and its data must be present, because the adapter construction below reads
        // crmId and storeId from them.
        mBean = getView().getIntent().getParcelableExtra("bean");
        tabs.add("配饰");
        getView().getContract().setTitle(mType);

        CommonNavigator mCommonNavigator = new CommonNavigator(getView());
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter(){

            @Override
            public int getCount() {
                // The count follows the tabs list, so with the one entry added above the strip
                // shows a single title.
                return tabs == null ? 0:tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView cpt = new CommonPagerTitleView(getView());
                // Each title is inflated from its own layout, and its text comes from the tab at
                // the same index.
                cpt.setContentView(R.layout.item_task_director_indicator_select);
                final TextView tvTitle = cpt.findViewById(R.id.tvName);
                tvTitle.setText(tabs.get(index));
                cpt.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected title grows to 16 and turns black; deselection restores 14,
                        // the c66 colour, and no compound drawables.
                        tvTitle.setTextSize(16);
                        tvTitle.setTextColor(ContextCompat.getColor(getView(), R.color.black));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextSize(14);
                        tvTitle.setTextColor(ContextCompat.getColor(getView(), R.color.c66));
                        tvTitle.setCompoundDrawables(null, null, null, null);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                cpt.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // No page switch happens here; the tapped index is only passed to the
                        // view's onMiTabChange.
                        getView().getContract().onMiTabChange(index);
                    }
                });

                return cpt;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(getView(), R.color.red_color));
                // A red line sized to the title's content width marks the selected tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        getView().getContract().initMiTab(mCommonNavigator);

        mRequestBean = new ProductRequestDisBean();
        mReqBean = new ProductRequestBean();
        String mUserId = (String) SPUtils.get(App.getContext(), "userId", "");
        mAdapter = new ProductChangeAdapter(getView(), mBeans, 0, mBean.getData().getCrmId(), mUserId, mBean.getData().getStoreId());
        getView().getContract().setAdapter(mAdapter);

        // Initial load: empty search text and type, selectType 0 and isMore false, so page 1 is
        // requested.
        getContract().getList("", "", 0, false, "", "", "", "", "", "");
    }
    @Override
    public ProductChangeContract.Presenter getContract() {
        return new ProductChangeContract.Presenter() {
            @Override
            public void getList(String searchText, String searchType, int selectType, boolean isMore, String name, String gc, String lx, String bz, String ks, String pl) {
                // Stored before the request goes out, so the matching response knows whether to
                // clear the list.
                mIsMore = isMore;
                mRequestBean.setPageSize(20);
                mReqBean.setPageSize(20);
                // Only selectType 0 builds and sends a request; any other value just records
                // isMore and the page sizes.
                if(selectType == 0){

                    if(isMore){
                        // Load-more moves to the next page, for example from 2 to 3; a fresh
                        // search restarts at 1.
                        mRequestBean.setPageNum(mRequestBean.getPageNum() + 1);
                    }else{
                        mRequestBean.setPageNum(1);
                    }
                    mRequestBean.setSearchText(searchText);
                    mRequestBean.setSearchType(searchType);
                    m.getContract().execGetDerivativeInfo(mRequestBean);
                }
            }

            @Override
            public void responseGetList(ProductChangeBean bean) {
                try{
                    // A fresh load empties the list first, picks the content or empty state by
                    // whether rows came back, and turns load-more on again in case an earlier page
                    // turned it off.
                    if(!mIsMore){
                        mBeans.clear();
                        if(bean != null && bean.getData() != null && bean.getData().size() > 0){
                            getView().getContract().getStatusView().showContent();
                        }else{
                            getView().getContract().getStatusView().showEmpty();
                        }
                        getView().getContract().setEnableLoadMore(true);

                    }

                    if(bean != null){
                        // A null data list adds no rows.
                        if(bean.getData() != null){
                            mBeans.addAll(bean.getData());
                        }
                        // Load-more stops once the collected rows reach the server total: with
                        // total 45 and pages of 20, the count goes 20, 40, 45, and the third page
                        // disables it.
                        if(mBeans.size() >= bean.getTotal()){
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                }catch(Exception e){
                    // Exceptions are printed and not rethrown; one raised before onLoadComplete
                    // means that call is never made.
                    e.printStackTrace();
                }
            }

        };
    }
}
