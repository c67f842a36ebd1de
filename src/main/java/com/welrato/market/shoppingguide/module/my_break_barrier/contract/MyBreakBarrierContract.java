/*
 * Defines the model, view and presenter roles for a paged list screen: the presenter asks the
 * model for a list with a MyLessonBean request and receives a MyLessonBean back, and the view
 * exposes its adapter, load-more switch and status view for the presenter to drive.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.MyBreakBarrierAdapter;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;

public interface MyBreakBarrierContract {
    interface Model{
        void execGetList(MyLessonRequestBean requestBean);
    }
    interface View {
        void setTitle(String title);
        void setAdapter(MyBreakBarrierAdapter adapter);
        void onLoadComplete();
        void setEnableLoadMore(boolean enable);
        MultipleStatusView getStatusView();
    }
    interface Presenter{
        void getList(boolean isRefresh);
        void responseGetList(MyLessonBean param);
    }


}
