/*
 * Drives the revision lesson screen. It works like the plain lesson presenter, but it also passes
 * study stats to the view and tracks paging by the last page that loaded, not by how many items
 * are held. getList sets the page and calls the model, which returns stats first and then the list
 * page. init must run before getList. A refresh replaces the list and shows the empty or content
 * state, and a page with fewer than 10 items turns off load-more.
 */
package com.welrato.market.shoppingguide.module.my_lesson.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_lesson.activity.MyLessonRevisonActivity;
import com.welrato.market.shoppingguide.module.my_lesson.adapter.MyLessonRevisonListAdapter;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonStudyStatsBean;
import com.welrato.market.shoppingguide.module.my_lesson.contract.MyLessonRevisonContract;
import com.welrato.market.shoppingguide.module.my_lesson.model.MyLessonRevisonModel;

import java.util.ArrayList;
import java.util.List;

public class MyLessonRevisonPresenter extends BasePresenter<MyLessonRevisonModel, MyLessonRevisonActivity, MyLessonRevisonContract.Presenter> {

    private MyLessonRevisonListAdapter mAdapter;
    /**
     * Shared by reference with the adapter created in init, so it is only changed in place.
     */
    private List<MyLessonBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    private MyLessonRequestBean mRequestBean;
    private boolean mIsMore = false;
    /**
     * -1 means no page has loaded yet, so the first load-more asks for page 0. It changes only
     * when a reply carries data.
     */
    private int mLoadedPage = -1;

    @Override
    public MyLessonRevisonModel getMode() {
        return new MyLessonRevisonModel(this);
    }

    @Override
    public MyLessonRevisonContract.Presenter getContract() {
        return new MyLessonRevisonContract.Presenter() {
            @Override
            public void responseGetList(MyLessonBean response) {
                try {
                    if (!mIsMore) {
                        mBeans.clear();
                        if (response!=null && response.getData()!=null &&response.getData().getContent().size() > 0) {
                            getView().getContract().getStatusView().showContent();
                        } else {
                            getView().getContract().getStatusView().showEmpty();
                        }
                    }
                    if (response!=null && response.getData()!=null) {
                        // Reads the page from the shared request bean, so it records the page set
                        // by the most recent getList. For example, after refresh it is 0 and a
                        // load-more asks for page 1. If that fails, the value stays 0 and the next
                        // load-more asks for page 1 again.
                        mLoadedPage = mRequestBean.getPage();
                        mBeans.addAll(response.getData().getContent());
                        // A page with fewer than 10 items disables load-more; nothing in this
                        // presenter turns it back on.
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
            public void responseGetStudyStats(MyLessonStudyStatsBean response) {
                // Passed straight to the view with no try/catch, unlike the list reply.
                getView().getContract().responseGetStudyStats(response);
            }


            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                // Set on every request.
                mRequestBean.setIsExam("0");
                // Pages start at 0 and load-more requests the page after the last one loaded. Each load,
                // including load-more, fetches stats again before the list.
                if (isMore) {
                    mRequestBean.setPage(mLoadedPage + 1);
                } else {
                    mRequestBean.setPage(0);
                }
                m.getContract().execGetList(mRequestBean);
            }
        };
    }

    /**
     * Creates the request bean and the adapter, so it must run before the first getList.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_lesson_title));
        mRequestBean = new MyLessonRequestBean();
        mAdapter = new MyLessonRevisonListAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
    }
}
