/*
 * Declares the roles of a course detail screen that has a chapter list and a tab strip built on
 * MagicIndicator's CommonNavigator. The presenter fetches by a load-more flag and takes both the
 * chapter response and a list of tab titles. The view takes the adapter, the header values (course
 * name, two text parts, study count, rating and comment count) and the navigator, and is told
 * which tab position is selected.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.contract;

import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonDetailAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface BusinessCollegeRevisonDetailContract {
    interface Model {
        void getBeans(ChaptersCourseRequestBean requestBean);
    }

    interface View {
        void setAdapter(BusinessCollegeRevisonDetailAdapter adapter);

        void onLoadComplete();

        void setEnableLoadMore(boolean hasMore);

        void setTitle(String title);

        void initView(String courseName, String headStr, String tailStr, String studyNum, float rateFloat, int commentNum);

        void initMiTab(CommonNavigator commonNavigator);

        void onMiTabChange(int position);

        /**
         * Opens the content item of a single chapter.
         */
        void goToDetail(ChaptersCourseBean.DataBean.ContentBean chaptersBean);
    }

    interface Presenter {
        void getList(boolean is_load_more);

        void responseGetList(ChaptersCourseBean chaptersBeans);

        void responseIntroduceTab(List<String> tabTitle);
    }
}
