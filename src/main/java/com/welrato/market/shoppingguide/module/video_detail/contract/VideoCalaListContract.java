/*
 * Defines the view, presenter and model roles for a paged category video list. findByCala takes a
 * refresh flag, category id, keyword, sort key and title, and the model runs the matching
 * CalaRequestBean. responseGetCalaList passes the CalaBean result back so the presenter can drive
 * the view's adapter, empty state, load-more switch and load-complete signal.
 */
package com.welrato.market.shoppingguide.module.video_detail.contract;

import com.welrato.market.shoppingguide.module.video_detail.adapter.CalaListAdapter;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaRequestBean;

public interface VideoCalaListContract {


    interface View {
        void setVpAdapter(CalaListAdapter adapter);

        void setEmpty();

        void setEnableLoadMore(boolean enable);

        void onLoadComplete();
    }


    interface Presenter {
        void findByCala(boolean refreshing, String cataId, String keyword, String sort, String cataTitle);

        void responseGetCalaList(CalaBean responseBean);
    }


    interface Model {
        void execFindByCala(CalaRequestBean requestBean);
    }
}
