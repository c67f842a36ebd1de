/*
 * Declares the roles of the custom-owner list screen. The view shows the title, the counts and the
 * list state, and reports the chosen status. The presenter pages the list, merges results and
 * opens filtering. The model runs the request and hands the result back to responseGetList.
 */
package com.welrato.market.shoppingguide.module.my_custom.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.my_custom.adapter.MyCustomAdapter;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomBean;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomRequestBean;

public interface MyCustomContract {
    interface View{
        void onLoadComplete();
        void setTitle(String title);
        void setEnableLoadMore(boolean isLoadMore);
        String getStatus();
        void setNumber(String all, String complete, String seal);
        void setRight(String right);
        void setAdapter(MyCustomAdapter adapter);
    }
    interface Presenter{
        void getList(boolean isMore);
        /**
         * Receives null when the request fails, so any implementation must handle that case.
         */
        void responseGetList(MyCustomBean.DataBean body);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void goToScreen();
    }
    interface Model{
        void execGetList(MyCustomRequestBean myCustomRequestBean, boolean isMore);
    }
}
