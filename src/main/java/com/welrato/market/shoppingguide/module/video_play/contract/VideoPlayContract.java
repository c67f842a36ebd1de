/*
 * Groups the three roles of the video play screen: the view receives the adapter, the model sends
 * like, collect, download and share requests, and the presenter receives their responses.
 */
package com.welrato.market.shoppingguide.module.video_play.contract;

import android.widget.ImageView;

import com.welrato.market.shoppingguide.module.video_play.adapter.VideoPlayListAdapter;
import com.welrato.market.shoppingguide.module.video_play.bean.RequestBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;

public interface VideoPlayContract {
    interface View {

        void setAdapter(VideoPlayListAdapter adapter);

    }

    interface Presenter {

        /**
         * The ImageView is passed through the model untouched, so the response handler can tint
         * the icon that was tapped.
         */
        void responseGetLike(ResponseBean bean, String isLove, ImageView imageView);


        void responseGetCollect(ResponseBean bean, String isColl, ImageView imageView);

        void responseGetDowns(ResponseBean bean);

        void responseGetTrans(ResponseBean bean);


    }

    interface Model {

        void giveLikes(RequestBean likeRequestBean, ImageView imageView);


        void giveCollect(RequestBean likeRequestBean, ImageView imageView);

        void downs(RequestBean likeRequestBean);

        void trans(RequestBean likeRequestBean);
    }
}
