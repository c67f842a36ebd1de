/*
 * Defines the three roles of the to-do screen: the model runs the request, the presenter starts it
 * and handles its reply, and the view shows the title, the list and its status.
 */
package com.welrato.market.shoppingguide.module.to_do_list.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.to_do_list.adapter.ToDoListAdapter;
import com.welrato.market.shoppingguide.module.to_do_list.bean.ToDoListBean;

public interface ToDoListContract {

    interface Model {
        void execGetToDoListByUserId();

    }

    interface View {
        void setTitle(String string);

        void setAdapter(ToDoListAdapter adapter);

        MultipleStatusView getStatusView();

    }


    /**
     * responseGetToDoListByUserId receives the reply that execGetToDoListByUserId produces.
     */
    interface Presenter {
        void getToDoListByUserId();

        void responseGetToDoListByUserId(ToDoListBean toDoListBean);
    }
}
