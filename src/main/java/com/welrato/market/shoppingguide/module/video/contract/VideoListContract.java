/*
 * Declares the three roles of the video list screen: the view receives a title and an adapter, the
 * presenter requests catalogues and handles the response, and the model runs the request.
 */
package com.welrato.market.shoppingguide.module.video.contract;

import com.welrato.market.shoppingguide.module.video.adapter.VideoListAdapter;
import com.welrato.market.shoppingguide.module.video.bean.VideoListBean;

public interface VideoListContract {
    interface View {

        void setTitle(String tabTitle);

        void setAdapter(VideoListAdapter adapter);
    }

    interface Presenter {
        void getFindAllCala();

        void responseGetFindAllCala(VideoListBean bean);
    }

    interface Model {
        void execGetVideoList();
    }
}
