/*
 * Declares the model, view and presenter roles of the business college home screen. The model side
 * only starts loading. The presenter side takes whole response beans for the banner, the course
 * types, the top-ten study list and a result bean. The view side takes ready adapters, banner
 * data, a top-ten entry to open and a title, and hands out its MultipleStatusView.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonLearnAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonTabAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonStudyTopTenBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonTailgCourseTypeBean;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

public interface BusinessCollegeRevisonContract {
    interface Model {
        void loadDatas();
    }

    interface View {
        /**
         * The tab adapter arrives together with the course type bean, so the view gets both at
         * once.
         */
        void setTabAdapter(BusinessCollegeRevisonTabAdapter adapter, BusinessCollegeRevisonTailgCourseTypeBean courseType);

        void initBanner(List<BannerDataBean> bannerDataBeans);

        void setLearnAdapter(BusinessCollegeRevisonLearnAdapter adapter);

        void onLoadComplete();

        /**
         * Takes one entry of the top-ten study data as the item whose chapters are opened.
         */
        void goToChapters(BusinessCollegeRevisonStudyTopTenBean.DataBean contentBean);

        void setTitle(String title);

        MultipleStatusView getStatusView();

    }

    interface Presenter {
        void responseAppointDirector(ResultBean bean);

        void initBanner(HomeBannerBean homeBannerBean);

        void initCourseType(BusinessCollegeRevisonTailgCourseTypeBean businessCollegeRevisonTailgCourseTypeBean);

        void initStudyTopTen(BusinessCollegeRevisonStudyTopTenBean businessCollegeRevisonStudyTopTenBean);
    }
}
