package com.welrato.market.shoppingguide.module.business_college.contract;

import com.welrato.market.shoppingguide.module.business_college.adapter.ChaptersCourseAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseRequestBean;

/**
 * Model-view-presenter contract for a paged chapter list. The Model fetches with a
 * ChaptersCourseRequestBean, and the Presenter receives a ChaptersCourseBean through
 * responseGetList. The View shows the adapter, turns load-more on and off, ends a load and opens
 * one chapter's detail.
 */
public interface ChaptersCourseContract {

    interface View {

        void setTitle(String title);

        void setAdapter(ChaptersCourseAdapter mAdapter);

        void setEnableLoadMore(boolean enable);

        void onLoadComplete();

        void goToDetail(ChaptersCourseBean.DataBean.ContentBean contentBean);
    }

    interface Presenter {

        /**
         * The flag tells whether to append the next page or to load again from the start.
         */
        void getList(boolean isLoadMore);

        void responseGetList(ChaptersCourseBean chaptersCourseBean);
    }

    interface Model {

        void getBeans(ChaptersCourseRequestBean requestBean);
    }
}
