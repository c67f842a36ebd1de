/*
 * Shows a paged list of chapters for one course. init reads the course id from the intent and
 * fixes it on the shared request bean. It then binds an adapter over mBeans and forwards item
 * clicks with the clicked chapter. init does not fetch anything; the first page loads only when
 * getList is called. The response handler then replaces or appends rows according to mIsMore.
 */
package com.welrato.market.shoppingguide.module.business_college.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.activity.ChaptersCourseActivity;
import com.welrato.market.shoppingguide.module.business_college.adapter.ChaptersCourseAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseRequestBean;
import com.welrato.market.shoppingguide.module.business_college.contract.ChaptersCourseContract;
import com.welrato.market.shoppingguide.module.business_college.model.ChaptersCourseModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChaptersCoursePresenter extends BasePresenter<ChaptersCourseModel, ChaptersCourseActivity, ChaptersCourseContract.Presenter> {

    private ChaptersCourseAdapter mAdapter;
    private List<ChaptersCourseBean.DataBean.ContentBean> mBeans = new ArrayList<>();

    /**
     * One request bean is reused for every page, so the course id set in init stays on every later
     * request and only the page number changes.
     */
    private ChaptersCourseRequestBean mRequestBean = new ChaptersCourseRequestBean();
    private boolean mIsMore = false;

    /**
     * It starts empty and is overwritten in init with the intent's "courseId" extra.
     */
    private String mCourseId = "";


    @Override
    public ChaptersCourseModel getMode() {
        return new ChaptersCourseModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getString(R.string.chapters_course_title));
        mCourseId = getView().getIntent().getStringExtra("courseId");
        mRequestBean.setCourseId(mCourseId);
        mAdapter = new ChaptersCourseAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChaptersCourseAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // The clicked row's bean is taken from mBeans, the same list the adapter renders.
                getView().getContract().goToDetail(mBeans.get(position));
            }
        });
    }

    @Override
    public ChaptersCourseContract.Presenter getContract() {
        return new ChaptersCourseContract.Presenter() {
            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                if (isMore) {
                    // A load-more asks for the next page after the last one requested, for example
                    // page 2 after page 1.
                    mRequestBean.setPage(mRequestBean.getPage() + 1);
                } else {
                    // A refresh goes back to page 0 and turns load-more back on, so a list that
                    // was fully loaded can page again.
                    mRequestBean.setPage(0);
                    getView().getContract().setEnableLoadMore(true);
                }
                m.getContract().getBeans(mRequestBean);
            }

            @Override
            public void responseGetList(ChaptersCourseBean bean) {
                try {
                    // On a refresh the old rows are dropped before the new first page is appended;
                    // on a load-more the rows accumulate.
                    if (!mIsMore) {
                        mBeans.clear();
                    }
                    if(bean != null && bean.getData() != null){
                        mBeans.addAll(bean.getData().getContent());

                        // When the accumulated rows reach totalElements, load-more is disabled,
                        // for example 20 rows against a total of 20.
                        if (mBeans.size() == bean.getData().getTotalElements()) {
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // onLoadComplete runs whether or not data arrived, which ends the view's
                    // loading state.
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
