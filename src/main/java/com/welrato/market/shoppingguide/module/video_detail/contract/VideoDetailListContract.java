/*
 * Defines the roles for the tag screen. The presenter sends a SignRequestBean to the model's
 * execFindAllSign and gets the SignBean back through responseGetSignList. It then gives the view a
 * SignFlowAdapter, a title or the empty state, and VideoDetailActivity implements that view.
 */
package com.welrato.market.shoppingguide.module.video_detail.contract;

import com.welrato.market.shoppingguide.module.video_detail.adapter.SignFlowAdapter;
import com.welrato.market.shoppingguide.module.video_detail.bean.SignBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.SignRequestBean;

public interface VideoDetailListContract {


    interface View {
        void setFlAdapter(SignFlowAdapter adapter);

        void setEmptyView();

        void setTitle(String title);
    }


    interface Presenter {
        void findAllSign(SignRequestBean requestBean);

        void responseGetSignList(SignBean responseBean);
    }


    interface Model {
        void execFindAllSign(SignRequestBean requestBean);
    }
}
