package com.welrato.market.shoppingguide.module.business_college.contract;

import android.view.SurfaceView;

import com.welrato.market.shoppingguide.module.business_college.adapter.CourseDetailEtcAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Model-view-presenter contract for the course detail screen. It covers the course detail, the
 * study-experience comment list shown by CourseDetailEtcAdapter, collect and like-style toggles,
 * comment posting, an intro tab strip and intro playback. Each Model exec method takes a course
 * id, and the Presenter declares a matching response callback. The detail response carries the
 * detail bean together with the first comment entries. The View supplies a SurfaceView for
 * playback and reacts to tab changes and comment submission.
 */
public interface CourseDetailContract {

    interface View {
        void setAdapter(CourseDetailEtcAdapter commodityRecommendAdapter);

        /**
         * The flag carries the new state, and the method string is passed along the same way
         * execDoCollect receives it.
         */
        void updateCollect(boolean collect, String collectMethod);

        void updateParse(boolean parse, String parseMethod);

        void setTitle(String title);

        void initMiTab(CommonNavigator commonNavigator);

        void onMiTabChange(int position);

        void handleCourseDetailBean(CourseDetailBean.DataBean data);

        void handleSubmitComment();

        /**
         * The presenter draws intro playback onto this SurfaceView.
         */
        SurfaceView getSurfaceView();
    }

    interface Presenter {

        void generateBill();

        void doCollect();

        void doParse();

        void getCourseDetail();

        /**
         * The detail bean and the comment entries arrive together, so the screen can fill its
         * header and the comment list in one step.
         */
        void responseGetCourseDetail(CourseDetailBean detailBean, List<CourseDetailStudyBean.DataBean.ContentBean> contentBeans);

        /**
         * The seq string is passed back with the response and identifies the request it answers.
         */
        void responseDoParse(ResultBean  response, String seq);

        void responseDoCollect(ResultBean response, String seq);

        void getCommentList();

        void submitComment(String comment);

        void responseSubmitComment(CourseDetailCommentBean commonResponseEntity);

        void responseGetCommentList(List<CourseDetailStudyBean.DataBean.ContentBean> contentBeans);

        void playCourseDetailIntroduce();

        void goToBreakBarrier();

        void getIntroduceTab();

        void responseIntroduceTab(List<String> beanList);

        /**
         * Lets the presenter release what it holds when the screen is destroyed.
         */
        void onDestroy();
    }

    interface Model {

        void execDoCollect(String courseId, String collectMethod);

        void execDoParse(String courseId, String parseMethod);

        void execGetCourseDetail(String courseId);

        void execGetComment(String courseId);

        void execSubmitComment(String courseId, String comment);

        /**
         * Takes the course id and an end time as a long.
         */
        void saveLearnTime(String courseId, long endTime);

        void execGetIntroduceTab();
    }
}
