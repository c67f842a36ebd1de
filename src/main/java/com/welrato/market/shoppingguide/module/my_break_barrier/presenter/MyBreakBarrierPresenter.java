/*
 * Shows a paged list of the user's courses that have exams, with per-chapter actions. init builds
 * the request and the adapter, sets the click handlers and loads page 0. getList records whether
 * this is a load-more and sets the page before the model runs the request. responseGetList then
 * either replaces or extends mBeans, toggles the empty or content state on a fresh load, and turns
 * off load-more when a page comes back short. Each chapter action opens the ranking, wrong-answer
 * or retry screen for that chapter.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.presenter;

import android.content.Intent;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.ErrorQuestionActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.MyBreakBarrierActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.RankRevisonActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.MyBreakBarrierAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.MyBreakBarrierContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.model.MyBreakBarrierModel;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;

import java.util.ArrayList;
import java.util.List;

public class MyBreakBarrierPresenter extends BasePresenter<MyBreakBarrierModel, MyBreakBarrierActivity, MyBreakBarrierContract.Presenter> {

    /**
     * Backing list shared with mAdapter; it is only cleared and refilled, never reassigned.
     */
    private List<MyLessonBean.DataBean.ContentBean> mBeans;

    MyBreakBarrierAdapter mAdapter;

    private MyLessonRequestBean mRequestBean;

    /**
     * Carried from getList to responseGetList so the response knows whether to replace or append.
     */
    private boolean mIsMore;

    public MyBreakBarrierPresenter() {
        mBeans = new ArrayList<>();
        mIsMore = false;
    }

    @Override
    public MyBreakBarrierModel getMode() {
        return new MyBreakBarrierModel(this);
    }

    /**
     * Must run before getList, which uses mRequestBean created here.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_break_barrier_title));
        mRequestBean = new MyLessonRequestBean();
        mAdapter = new MyBreakBarrierAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyBreakBarrierAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
            }

            @Override
            public void onClickLookRank(int parentPosition, int childPosition) {
                Intent intent = new Intent(getView(), RankRevisonActivity.class);
                // parentPosition picks the course in mBeans and childPosition picks a chapter
                // within that course's chapter list.
                intent.putExtra("chapterId", mBeans.get(parentPosition).getChapterExDtoList().get(childPosition).getChapterId());
                getView().startActivity(intent);
            }

            @Override
            public void onClickLookError(int parentPosition, int childPosition) {
                Intent intent = new Intent(getView(), ErrorQuestionActivity.class);
                intent.putExtra("chapterId", mBeans.get(parentPosition).getChapterExDtoList().get(childPosition).getChapterId());
                getView().startActivity(intent);
            }

            @Override
            public void onClickRestart(int parentPosition, int childPosition) {
                Intent intent = new Intent(getView(), BreakBarrierActivity.class);
                intent.putExtra("chapterId", mBeans.get(parentPosition).getChapterExDtoList().get(childPosition).getChapterId());
                // Retrying needs the course id as well as the chapter id, unlike the rank and
                // error screens.
                intent.putExtra("courseId", mBeans.get(parentPosition).getCourseId());
                getView().startActivity(intent);
            }
        });
        // The first load is a fresh one, page 0.
        getContract().getList(false);
    }

    @Override
    public MyBreakBarrierContract.Presenter getContract() {
        return new MyBreakBarrierContract.Presenter() {
            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                // Every request asks only for exam lessons.
                mRequestBean.setIsExam("1");
                // Pages count from 0: the first load sends 0, and each load-more sends 1, 2 and so
                // on. A fresh load resets to 0.
                if (isMore)
                    mRequestBean.setPage(mRequestBean.getPage() + 1);
                else
                    mRequestBean.setPage(0);
                m.getContract().execGetList(mRequestBean);
            }

            @Override
            public void responseGetList(MyLessonBean myLessonBean) {
                try {
                    // Only a fresh load clears the list and chooses between the empty and content
                    // views; a load-more keeps what is shown.
                    if (!mIsMore) {
                        mBeans.clear();
                        if (myLessonBean != null && myLessonBean.getData() != null && myLessonBean.getData().getContent() != null && myLessonBean.getData().getContent().size() > 0) {
                            getView().getContract().getStatusView().showContent();
                        } else {
                            getView().getContract().getStatusView().showEmpty();
                        }
                    }
                    // A response with null data or content throws here, and the catch below skips
                    // the adapter refresh and the load-complete call.
                    if (myLessonBean != null) {
                        mBeans.addAll(myLessonBean.getData().getContent());
                        // a short page means there is nothing more to load
                        if (myLessonBean.getData().getContent().size() < 10)
                            getView().getContract().setEnableLoadMore(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Ends the view's refresh or load-more state after the adapter has the new
                    // items.
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
