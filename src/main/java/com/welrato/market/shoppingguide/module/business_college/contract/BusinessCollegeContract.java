/*
 * Model-view-presenter contract for a paged course list. The Presenter's getList takes a load-more
 * flag, the Model fetches with a BusinessCollegeRequestBean, and the Presenter receives results as
 * BusinessCollegeRevisonCourseBean through responseGetList. The View takes the adapter, turns
 * load-more on and off, ends a load and opens a course's chapters.
 */
package com.welrato.market.shoppingguide.module.business_college.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.business_college.adapter.BusinessCollegeAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.BusinessCollegeRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;

public interface BusinessCollegeContract {

    interface View {

        void setTitle(String title);

        void setAdapter(BusinessCollegeAdapter mAdapter);

        void setEnableLoadMore(boolean enable);

        void onLoadComplete();

        void goToChapters(BusinessCollegeRevisonCourseBean.DataBean.ContentBean contentBean);

        /**
         * Gives the presenter the view's MultipleStatusView, so it can switch the screen between
         * its status layouts.
         */
        MultipleStatusView getStatusView();
    }

    interface Presenter {

        /**
         * The flag tells whether to append the next page or to load again from the start.
         */
        void getList(boolean isLoadMore);

        void responseGetList(BusinessCollegeRevisonCourseBean beans);
    }

    interface Model {

        void getBeans(BusinessCollegeRequestBean requestBean);
    }
}
