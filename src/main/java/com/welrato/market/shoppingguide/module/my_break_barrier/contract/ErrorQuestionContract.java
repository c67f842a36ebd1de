/*
 * Defines the model, view and presenter roles for the error-question screen: the model fetches a
 * list from a url, the presenter receives that list, and the view shows the title, the pages and
 * the submit step.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.contract;

import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.ErrorQuestionBean;

import java.util.List;

public interface ErrorQuestionContract {
    interface Model{
        void getList(String url);
    }
    interface View{
        void setTitle(String title);
        void setFragmentAdapter(FragmentPageAdapter adapter);
        void goToCurrentPage(int currentPage,int totalPage);
        void goToSubmit();

    }
    interface  Presenter{

        void responseGetList(List<ErrorQuestionBean> errorQuestionBeans);

    }
}
