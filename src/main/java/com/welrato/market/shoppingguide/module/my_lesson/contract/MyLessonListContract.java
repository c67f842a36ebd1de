/*
 * Declares the three roles of the lesson list screen in model-view-presenter form. The presenter
 * asks the model for a page with getList, the model hands the reply back through responseGetList,
 * and the presenter drives the view's status, adapter, title and load-more switch.
 */
package com.welrato.market.shoppingguide.module.my_lesson.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.my_lesson.adapter.MyLessonListAdapter;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;

public interface MyLessonListContract {

    /**
     * Only the presenter calls this. onLoadComplete ends a refresh or load-more, and
     * setEnableLoadMore(false) stops further paging.
     */
    interface View {
        MultipleStatusView getStatusView();

        void onLoadComplete();

        void setAdapter(MyLessonListAdapter adapter);

        void setTitle(String title);

        void setEnableLoadMore(boolean enabled);
    }

    /**
     * execGetList starts the request and returns at once; its result arrives later through the
     * presenter's responseGetList.
     */
    interface Model {
        void execGetList(MyLessonRequestBean requestBean);
    }

    interface Presenter {
        void responseGetList(MyLessonBean response);

        void getList(boolean isMore);
    }
}
