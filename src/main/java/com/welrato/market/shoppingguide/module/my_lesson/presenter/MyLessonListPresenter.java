/*
 * Drives the lesson list screen. It keeps the list of lessons that backs the adapter and turns
 * refresh or load-more into a page request to the model. It merges each reply into that list. init
 * must run first: it creates the request bean and the adapter that getList and responseGetList
 * use. A refresh replaces the list and picks the empty or content state. A load-more appends to
 * the list, and any page with fewer than 10 items turns off load-more.
 */
package com.welrato.market.shoppingguide.module.my_lesson.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_lesson.activity.MyLessonListActivity;
import com.welrato.market.shoppingguide.module.my_lesson.adapter.MyLessonListAdapter;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;
import com.welrato.market.shoppingguide.module.my_lesson.contract.MyLessonListContract;
import com.welrato.market.shoppingguide.module.my_lesson.model.MyLessonListModel;

import java.util.ArrayList;
import java.util.List;

public class MyLessonListPresenter extends BasePresenter<MyLessonListModel, MyLessonListActivity, MyLessonListContract.Presenter> {

    private MyLessonListAdapter mAdapter;
    /**
     * This same list object is given to the adapter in init. It is changed in place and the
     * adapter is then notified, so it must never be replaced.
     */
    private List<MyLessonBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    private MyLessonRequestBean mRequestBean;
    /**
     * Set by getList and read when the reply arrives, so it tells the reply which kind of request
     * it answers.
     */
    private boolean mIsMore = false;

    @Override
    public MyLessonListModel getMode() {
        return new MyLessonListModel(this);
    }

    @Override
    public MyLessonListContract.Presenter getContract() {
        return new MyLessonListContract.Presenter() {
            @Override
            public void responseGetList(MyLessonBean response) {
                try {
                    // Only a refresh clears the list and chooses the status view; a load-more
                    // leaves the status view as it is.
                    if (!mIsMore) {
                        mBeans.clear();
                        // A null reply, null data or empty content on refresh shows the empty
                        // state.
                        if (response!=null && response.getData()!=null &&response.getData().getContent().size() > 0) {
                            getView().getContract().getStatusView().showContent();
                        } else {
                            getView().getContract().getStatusView().showEmpty();
                        }
                    }
                    if (response!=null && response.getData()!=null) {
                        mBeans.addAll(response.getData().getContent());
                        // For example, a page of 7 items disables load-more; a page of exactly 10
                        // leaves it on.
                        if (response.getData().getContent().size() < 10) {
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                // Set on every request, not once in init.
                mRequestBean.setIsExam("0");
                // Pages start at 0. For example, after a refresh and two load-mores, the page is
                // 2. A load-more asks for the page after the lessons already held, so a failed
                // load-more asks for the same page again.
                if (isMore) {
                    mRequestBean.setPage(mBeans.size() / 10);
                } else {
                    mRequestBean.setPage(0);
                }
                m.getContract().execGetList(mRequestBean);
            }
        };
    }

    /**
     * Must be called after the view is attached and before any getList, or mRequestBean is still
     * null.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_lesson_title));
        mRequestBean = new MyLessonRequestBean();
        mAdapter = new MyLessonListAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
    }
}
