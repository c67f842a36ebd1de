/*
 * Loads the wrong-answer questions for the chapter passed in the launching intent and shows them
 * as pages. init sets the title and asks the model for the list. The model answers through
 * responseGetList, which builds one ErrorQuestionFragment and one tab title per item, wires every
 * fragment's page callback, installs the pager adapter and opens page 0.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.presenter;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.ErrorQuestionActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.ErrorQuestionBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.ErrorQuestionContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.fragment.ErrorQuestionFragment;
import com.welrato.market.shoppingguide.module.my_break_barrier.model.ErrorQuestionModel;

import java.util.ArrayList;
import java.util.List;

public class ErrorQuestionPresenter extends BasePresenter<ErrorQuestionModel, ErrorQuestionActivity, ErrorQuestionContract.Presenter> {

    private List<ErrorQuestionBean> mBeans;

    private String mChapterId;
    /**
     * fragmentList and mTabs are parallel: index i holds the fragment and tab title of mBeans item
     * i.
     */
    private List<Fragment> fragmentList;
    private List<String> mTabs;

    public ErrorQuestionPresenter() {
        mBeans = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mTabs = new ArrayList<>();
    }

    @Override
    public ErrorQuestionModel getMode() {
        return new ErrorQuestionModel(this);
    }

    /**
     * Must run after the view is attached, since it reads the view's resources and intent.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.error_question_title));
        mChapterId = getView().getIntent().getStringExtra("chapterId");
        m.getContract().getList(mChapterId);
    }

    @Override
    public ErrorQuestionContract.Presenter getContract() {
        return new ErrorQuestionContract.Presenter() {
            @Override
            public void responseGetList(List<ErrorQuestionBean> list) {
                try {
                    mBeans.clear();
                    mBeans.addAll(list);
                    for (int i = 0; i < mBeans.size(); i++) {
                        fragmentList.add(new ErrorQuestionFragment(mBeans.get(i)));
                        mTabs.add(mBeans.get(i).getTitle());
                    }
                    // Each listener reads fragmentList.size() when it fires, not when it is set.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((ErrorQuestionFragment) fragmentList.get(i)).setOnClickOperateListener(new ErrorQuestionFragment.OnClickOperateListener() {
                            // With 5 fragments, goToPage(3) shows page 3 of 5, while goToPage(5),
                            // one past the last index, opens the submit step.
                            @Override
                            public void goToPage(int i) {
                                // past the last page means the user is done
                                if (i == fragmentList.size())
                                    getView().getContract().goToSubmit();
                                else
                                    getView().getContract().goToCurrentPage(i, fragmentList.size());

                            }
                        });
                    }
                    getView().getContract().setFragmentAdapter(new FragmentPageAdapter(getView().getSupportFragmentManager(), getView(), fragmentList, mTabs));
                    getView().getContract().goToCurrentPage(0, fragmentList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
