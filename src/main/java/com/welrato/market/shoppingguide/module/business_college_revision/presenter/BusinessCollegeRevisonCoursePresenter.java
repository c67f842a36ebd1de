/*
 * Backs a paged course list for one course type, filling a shared list that the adapter created in
 * init displays. init sets the title, builds the adapter, wires item clicks and asks for the first
 * page. getList bumps or resets the page number in mRequestBean and hands the request to
 * m.getContract().getBeans. responseGetList uses the mIsMore flag left by the latest getList call
 * to choose between replacing and appending. getContract builds a new anonymous object on each
 * call, but every instance reads and writes the same outer fields, so page number and list survive
 * across calls.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.presenter;

import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonCourseActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonCourseAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonCourseContract;
import com.welrato.market.shoppingguide.module.business_college_revision.model.BusinessCollegeRevisonCourseModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BusinessCollegeRevisonCoursePresenter extends BasePresenter<BusinessCollegeRevisonCourseModel, BusinessCollegeRevisonCourseActivity, BusinessCollegeRevisonCourseContract.Presenter> {
    /**
     * Set by getList and read later by responseGetList, so a response is treated as a next page or
     * a fresh load according to the most recent request, not the one that produced it.
     */
    private boolean mIsMore = false;
    private List<BusinessCollegeRevisonCourseBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    private BusinessCollegeRevisonCourseAdapter mAdapter;
    private BusinessCollegeRevisonCourseRequestBean mRequestBean = new BusinessCollegeRevisonCourseRequestBean();

    @Override
    public BusinessCollegeRevisonCourseModel getMode() {
        return new BusinessCollegeRevisonCourseModel(this);
    }

    @Override
    public BusinessCollegeRevisonCourseContract.Presenter getContract() {
        return new BusinessCollegeRevisonCourseContract.Presenter() {
            @Override
            public void getList(boolean isMore,int courseTypeId) {
                // A fresh load restarts at page 0, and each load-more adds one, e.g. 0, then 1,
                // then 2; the type id is rewritten on every call, so switching course type with
                // isMore false starts that type from its first page.
                mIsMore = isMore;
                if (mIsMore){
                    mRequestBean.setPageNumber(mRequestBean.getPageNumber() + 1);
                }else{
                    mRequestBean.setPageNumber(0);
                }
                mRequestBean.setTypeId(courseTypeId);
                m.getContract().getBeans(mRequestBean);
            }

            @Override
            public void responseGetList(BusinessCollegeRevisonCourseBean bean) {
                try{
                    // The empty/content status view is decided only on a fresh load; a later page
                    // that comes back empty leaves the screen as it was and just appends nothing.
                    if(!mIsMore){
                        if(bean != null && bean.getData() != null && bean.getData().getContent() != null && bean.getData().getContent().size() > 0){
                            getView().getContract().getStatusView().showContent();
                        }else{
                            getView().getContract().getStatusView().showEmpty();
                        }
                        mBeans.clear();
                    }
                    if(bean != null && bean.getData() != null && bean.getData().getContent() != null){
                        mBeans.addAll(bean.getData().getContent());
                        // Load-more is switched off only when the item count exactly equals the
                        // server total, e.g. 20 loaded of totalElements 20; with 15 of 20 it stays
                        // enabled.
                        if(mBeans.size() == bean.getData().getTotalElements()){
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }

    public void init(String titleStr,int courseTypeId){
        getView().getContract().setTitle(titleStr);

        // mBeans is only cleared and refilled, never reassigned, so the list object given to the
        // adapter here is the one later responses update before notifyDataSetChanged.
        mAdapter =new BusinessCollegeRevisonCourseAdapter(getView(),mBeans);

        getView().getContract().setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BusinessCollegeRevisonCourseAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // The position indexes straight into mBeans, so it must match the order in which
                // items were appended.
                getView().getContract().goToChapters(mBeans.get(position));
            }
        });

        getContract().getList(false,courseTypeId);
    }
}
