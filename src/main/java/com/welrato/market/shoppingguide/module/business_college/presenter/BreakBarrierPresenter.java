/*
 * Runs a chapter quiz: init reads the course and chapter ids from the launching intent, binds a
 * pager adapter over two shared lists that start empty, and requests the chapter's questions. When
 * questions arrive, one fragment and one tab title are added per question, and each fragment's
 * listener writes the user's selections and remaining time back into that fragment's question
 * bean. Moving past the last page builds one answer request per question and submits them all. The
 * submit response opens the score screen with the result and closes this one. init must run before
 * any response, because the response handler notifies the adapter that init creates.
 */
package com.welrato.market.shoppingguide.module.business_college.presenter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.utils.StringUtils;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierScoreActivity;
import com.welrato.market.shoppingguide.module.business_college.bean.BreakBarrierResultBean;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionBean;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionRequestBean;
import com.welrato.market.shoppingguide.module.business_college.contract.BreakBarrierContract;
import com.welrato.market.shoppingguide.module.business_college.fragment.BreakBarrierFragment;
import com.welrato.market.shoppingguide.module.business_college.model.BreakBarrierModel;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BreakBarrierPresenter extends BasePresenter<BreakBarrierModel, BreakBarrierActivity, BreakBarrierContract.Presenter> {

    /**
     * Both ids come from intent extras; the chapter id selects which questions are fetched, and
     * both are copied into every submitted answer.
     */
    private String mCourseId, mChapterId;

    private List<QuestionBean> mBeans = new ArrayList<>();

    //考试列表
    private FragmentPageAdapter mFragmentPageAdapter;
    /**
     * fragmentList and mTabs are kept index-aligned, one entry per question, and the adapter holds
     * these same list objects, so they are filled in place and then the adapter is notified.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();

    @Override
    public BreakBarrierModel getMode() {
        return new BreakBarrierModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.break_barrier_title));

        mCourseId = getView().getIntent().getStringExtra("courseId");
        mChapterId = getView().getIntent().getStringExtra("chapterId");

        // The adapter is built while the lists are still empty; pages appear only after
        // responseGetQuestion fills them.
        mFragmentPageAdapter = new FragmentPageAdapter(getView().getSupportFragmentManager(), getView(), fragmentList, mTabs);
        getView().getContract().setFragmentAdapter(mFragmentPageAdapter);

        // The fetch is issued only after the adapter exists, so the response always has an adapter
        // to notify.
        getContract().getQuestion();
    }


    @Override
    public BreakBarrierContract.Presenter getContract() {
        // A new anonymous contract is returned on each call, but every instance reads and writes
        // the same presenter fields.
        return new BreakBarrierContract.Presenter() {

            @Override
            public void getQuestion() {
                m.getContract().execGetQuestion(mChapterId);
            }

            @Override
            public void responseGetQuestion(List<QuestionBean> beans) {
                try {
                    // With a null or empty question list there is nothing to show, so a toast is
                    // shown and the screen closes without building any pages.
                    if (beans == null || beans.size() == 0) {
                        ToastUtil.showToast(getView(),"暂无考卷");
                        getView().finish();
                        return;
                    }
                    mBeans = beans;
                    // Question i becomes fragment i and tab i, which keeps page order equal to the
                    // server's order.
                    for (int i = 0; i < mBeans.size(); i++) {
                        fragmentList.add(new BreakBarrierFragment(mBeans.get(i)));
                        mTabs.add(mBeans.get(i).getTitle());
                    }
                    for (int i = 0; i < fragmentList.size(); i++) {
                        // The index is copied into a final local so each listener writes back into
                        // its own fragment's question bean.
                        final int index = i;
                        ((BreakBarrierFragment) fragmentList.get(i)).setOnClickOperateListener(new BreakBarrierFragment.OnClickOperateListener() {
                            @Override
                            public void goToPage(int currentIndex, List<Integer> selectPosition, long timeDown) {
                                ((BreakBarrierFragment) fragmentList.get(index)).getQuestionBean().setSelectPosition(selectPosition);
                                ((BreakBarrierFragment) fragmentList.get(index)).getQuestionBean().setTimeDownSecond((int)timeDown);
                                // currentIndex equal to the page count means the user went past
                                // the last page, for example index 5 with 5 questions on pages 0
                                // to 4, which triggers submission; any other index just moves the
                                // pager.
                                if (currentIndex == fragmentList.size()) {
                                    List<QuestionRequestBean> list = new ArrayList<>();
                                    for(int j=0;j<fragmentList.size();j++){
                                        QuestionBean questionBean = ((BreakBarrierFragment) fragmentList.get(j)).getQuestionBean();
                                        QuestionRequestBean questionRequestBean = new QuestionRequestBean();
                                        questionRequestBean.setCourseId(mCourseId);
                                        questionRequestBean.setChapterId(mChapterId);
                                        questionRequestBean.setCourseName("");
                                        questionRequestBean.setChapterName("");
                                        // The numeric question id is turned into a string by
                                        // concatenating it with an empty string.
                                        questionRequestBean.setExaminQuestId("" + questionBean.getExaminQuestId());
                                        String answer = "";
                                        if (questionBean.getSelectPosition() != null) {
                                            // Each selected position indexes the option list and
                                            // the option titles are joined with commas. For
                                            // example, selections [0, 2] over options A, B and C
                                            // give "A,C," before trimming.
                                            for (int k = 0; k < questionBean.getSelectPosition().size(); k++) {
                                                int selectIndex = questionBean.getSelectPosition().get(k);
                                                answer = answer+questionBean.getBeans().get(selectIndex).getTitle()+",";
                                            }
                                            // The trailing comma is removed only when at least one
                                            // title was appended; a question with no selection
                                            // submits an empty answer.
                                            if(!StringUtils.isEmptyString(answer)){
                                                answer = answer.substring(0,answer.length()-1);
                                            }
                                        }
                                        questionRequestBean.setMyAnswer(answer);
                                        list.add(questionRequestBean);
                                    }
                                    Gson gson = new Gson();
                                    // The result comes back through responseSubmitQuestion.
                                    m.getContract().execSubmitQuestion(list);
                                } else {
                                    getView().getContract().goToCurrentPage(currentIndex, fragmentList.size());
                                }
                            }
                        });
                    }
                    mFragmentPageAdapter.notifyDataSetChanged();
                    // Once the pages exist, the pager starts on the first question.
                    getView().getContract().goToCurrentPage(0, fragmentList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseSubmitQuestion(BreakBarrierResultBean bean) {
                try {
                    if (bean != null) {
                        // The result travels as the "bean" extra, which BreakBarrierScorePresenter
                        // reads back with getSerializableExtra.
                        Intent intent = new Intent(getView(), BreakBarrierScoreActivity.class);
                        intent.putExtra("bean", bean);
                        getView().startActivity(intent);
                        getView().finish();
                    } else {
                        // With a null result the user stays on the quiz and only sees a toast.
                        ToastUtil.showToast(getView(), getView().getString(R.string.rest_string));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
