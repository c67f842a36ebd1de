/*
 * Declares the three roles of the collected-videos screen: the presenter's myColls builds a paged
 * request for the model, the model's result comes back through responseGetmyCollsList, and the
 * presenter then calls the View methods to fill, page or empty the list.
 */
package com.welrato.market.shoppingguide.module.video_colls.contract;

import com.welrato.market.shoppingguide.module.video_detail.adapter.CalaListAdapter;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaRequestBean;

/**
 * 我的收藏视频列表契约类
 */

public interface CollsVideoContract {
    interface View {
        void setTitle(String s);

        void setAdapter(CalaListAdapter calaListAdapter);

        void setEnableLoadMore(boolean isCan);

        void onLoadComplete();

        void setEmpty();
    }

    interface Model {
        void myColls(CalaRequestBean calaRequestBean);
    }

    interface Presenter {
        void myColls(boolean isMore, String signName, String cataId, String sort);

        void responseGetmyCollsList(CalaBean cala);
    }

}
