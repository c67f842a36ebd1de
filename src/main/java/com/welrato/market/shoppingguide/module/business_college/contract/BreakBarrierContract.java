/*
 * Model-view-presenter contract for a question-answering screen. The Model declares
 * execGetQuestion by id and execSubmitQuestion with a list of answer beans. The Presenter declares
 * getQuestion and the two matching response callbacks, which receive a question list and a result
 * bean. The View takes a pager adapter and a title and can move to the submit step or to a given
 * page.
 */
package com.welrato.market.shoppingguide.module.business_college.contract;

import com.welrato.market.shoppingguide.module.business_college.bean.BreakBarrierResultBean;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionBean;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionRequestBean;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;

import java.util.List;

public interface BreakBarrierContract {

    interface View {

        void setFragmentAdapter(FragmentPageAdapter mFragmentPagerAdapter);

        void setTitle(String title);

        void goToSubmit();

        /**
         * Takes two ints named question and result, which pick the page to show.
         */
        void goToCurrentPage(int question, int result);
    }

    interface Presenter {

        void getQuestion();

        void responseGetQuestion(List<QuestionBean> list);

        void responseSubmitQuestion(BreakBarrierResultBean resultBean);
    }

    interface Model {

        void execGetQuestion(String id);

        /**
         * Takes one QuestionRequestBean per answer; the outcome comes back as a
         * BreakBarrierResultBean through responseSubmitQuestion.
         */
        void execSubmitQuestion(List<QuestionRequestBean> requestBeans);
    }
}
