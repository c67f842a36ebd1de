/*
 * Declares the roles of the revision lesson screen in model-view-presenter form. It matches the
 * plain lesson list, except that one load also yields a study-stats reply. The model hands that
 * reply to the presenter through responseGetStudyStats, and the presenter passes it on to the view
 * through its method of the same name. The model delivers stats before the list page.
 */
package com.welrato.market.shoppingguide.module.my_lesson.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.my_lesson.adapter.MyLessonRevisonListAdapter;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonStudyStatsBean;

public interface MyLessonRevisonContract {

    interface View {
        MultipleStatusView getStatusView();

        void onLoadComplete();

        void setAdapter(MyLessonRevisonListAdapter adapter);

        void setTitle(String title);

        void setEnableLoadMore(boolean enabled);

        /**
         * Receives the stats object exactly as the model delivered it, with no null check.
         */
        void responseGetStudyStats(MyLessonStudyStatsBean response);
    }

    interface Model {
        void execGetList(MyLessonRequestBean requestBean);
    }

    /**
     * The two response methods are called by the model, and getList is called by the screen.
     */
    interface Presenter {
        void responseGetList(MyLessonBean response);

        void responseGetStudyStats(MyLessonStudyStatsBean response);

        void getList(boolean isMore);
    }
}
