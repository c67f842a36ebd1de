/*
 * Groups the three roles of the message screen. The model fetches messages, the presenter requests
 * and receives them, and the view shows the title, list and status.
 */
package com.welrato.market.shoppingguide.module.message.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.message.adapter.MessageAdapter;
import com.welrato.market.shoppingguide.module.message.bean.MessageBean;

public interface MessageContract {

    interface Model {
        void execGetMessage();
    }

    interface View {
        void setTitle(String title);

        void setAdapter(MessageAdapter adapter);

        MultipleStatusView getStatusView();
    }

    interface Presenter {
        void getMessage();

        void responseGetMessage(MessageBean messageBean);
    }
}
