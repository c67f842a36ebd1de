/*
 * Shows a paged list of courses. init binds an adapter over mBeans, forwards item clicks with the
 * clicked course bean, and loads the first page. getList sets the page number and records whether
 * this is a refresh or a load-more in mIsMore. The response handler reads that flag to decide
 * between replacing and appending.
 */
package com.welrato.market.shoppingguide.module.business_college.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.activity.BusinessCollegeActivity;
import com.welrato.market.shoppingguide.module.business_college.adapter.BusinessCollegeAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.BusinessCollegeRequestBean;
import com.welrato.market.shoppingguide.module.business_college.contract.BusinessCollegeContract;
import com.welrato.market.shoppingguide.module.business_college.model.BusinessCollegeModel;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BusinessCollegePresenter extends BasePresenter<BusinessCollegeModel, BusinessCollegeActivity, BusinessCollegeContract.Presenter> {

    private BusinessCollegeAdapter mAdapter;
    /**
     * This list is the adapter's backing list, so it is modified in place and never reassigned.
     */
    private List<BusinessCollegeRevisonCourseBean.DataBean.ContentBean> mBeans = new ArrayList<>();

    private BusinessCollegeRequestBean mRequestBean = new BusinessCollegeRequestBean();
    /**
     * mIsMore is set by getList and read by responseGetList; it is the only link between a request
     * and how its response is merged.
     */
    private boolean mIsMore = false;


    @Override
    public BusinessCollegeModel getMode() {
        return new BusinessCollegeModel(this);
    }
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.business_college_title));

        mAdapter = new BusinessCollegeAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BusinessCollegeAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // The position is looked up in mBeans, which is the same list the adapter renders.
                getView().getContract().goToChapters(mBeans.get(position));
            }
        });
        // Refreshes on first display, with the page number starting at 0.
        getContract().getList(false);
    }
    @Override
    public BusinessCollegeContract.Presenter getContract() {
        return new BusinessCollegeContract.Presenter() {
            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                if (isMore) {
                    // A load-more advances from the request bean's current page, for example from
                    // page 0 to page 1.
                    mRequestBean.setPageNumber(mRequestBean.getPageNumber() + 1);
                } else {
                    mRequestBean.setPageNumber(0);
                }
                m.getContract().getBeans(mRequestBean);
            }

            @Override
            public void responseGetList(BusinessCollegeRevisonCourseBean bean) {
                try {
                    // Only a refresh decides between the content and empty states; a load-more
                    // that returns nothing leaves the current view as it is.
                    if (!mIsMore) {
                        if(bean != null && bean.getData() != null && bean.getData().getContent() != null && bean.getData().getContent().size() > 0){
                            getView().getContract().getStatusView().showContent();
                        }else{
                            getView().getContract().getStatusView().showEmpty();
                        }
                        // A refresh clears the old rows so the new first page replaces them.
                        mBeans.clear();
                    }
                    if(bean != null && bean.getData() != null && bean.getData().getContent() != null){
                        mBeans.addAll(bean.getData().getContent());
                        // Load-more is turned off once the accumulated count equals the server
                        // total, for example 10 rows and then 2 more against a totalElements of
                        // 12.
                        if (mBeans.size() == bean.getData().getTotalElements()) {
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }
                    // The adapter is notified and onLoadComplete is called even when the bean is
                    // null, so the loading indicator still ends.
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
