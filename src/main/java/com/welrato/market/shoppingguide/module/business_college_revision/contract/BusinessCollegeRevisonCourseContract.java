/*
 * Declares the roles of a paged course list. The model fetches with a request bean. The
 * presenter's getList takes a load-more flag and a page number, and responseGetList takes the
 * whole response bean. The view receives the adapter, a completion signal, whether more pages
 * exist, and a course item to open.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonCourseAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseRequestBean;

public interface BusinessCollegeRevisonCourseContract {
    interface Model {
        void getBeans(BusinessCollegeRevisonCourseRequestBean requestBean);
    }

    interface View {
        void setAdapter(BusinessCollegeRevisonCourseAdapter adapter);

        void onLoadComplete();

        /**
         * hasMore tells the view whether another page may be requested.
         */
        void setEnableLoadMore(boolean hasMore);

        void goToChapters(BusinessCollegeRevisonCourseBean.DataBean.ContentBean courseBean);

        void setTitle(String title);

        MultipleStatusView getStatusView();
    }

    interface Presenter {

        void responseGetList(BusinessCollegeRevisonCourseBean businessCollegeRevisonCourseBean);

        void getList(boolean is_load_more, int page);
    }
}
