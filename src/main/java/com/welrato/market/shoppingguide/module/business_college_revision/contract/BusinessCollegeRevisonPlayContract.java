/*
 * Declares the roles of a course playback screen: a lock check, collect and parse toggles, a paged
 * list of study comments, comment submission, saving learned time and fetching course detail. All
 * but one model call take a course id, and getBeans takes a request bean instead. Most presenter
 * actions pair with a response method that receives the server's bean, such as responseDoCollect
 * with the result and the collected state. The view is fed the comment adapter, the header
 * numbers, the user's own comment and the updated collect and parse states.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.contract;

import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonPlayEtcAdapter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface BusinessCollegeRevisonPlayContract {
    interface Model {
        void execiIsLock(String courseId);
        void execDoCollect(String type, String courseId);
        void execDoParse(String type, String courseId);
        void getBeans(CourseDetailStudyRequestBean requestBathBean);
        void execSubmitComment(String courseId, String content, int score);
        /**
         * Learned time is passed as a long, the same type the presenter's onDestroy takes.
         */
        void saveLearnTime(String courseId, long learnTime);
        void execGetCourseDetail(String courseId);
    }

    interface View {
        void setAdapter(BusinessCollegeRevisonPlayEtcAdapter adapter);
        void onLoadComplete();
        void setEnableLoadMore(boolean hasMore);
        /**
         * The review count arrives as text, while the collect and parse counts arrive as ints.
         */
        void initView(float introduceStar
                , float reviewStar
                , String reviewNum, int collectNum
                , int parseNum, String avatarPath);
        void setMineComment(CourseDetailCommentBean bean);
        void setTitle(String title);
        void handleSubmitComment();
        void handleCourseDetailBean(CourseDetailBean.DataBean dataBean);
        /**
         * Each update carries the new boolean state together with a text content.
         */
        void updateParse(boolean is_parse, String content);
        void updateCollect(boolean is_collect, String content);

    }

    interface Presenter {
        void doCollect();
        void getList(boolean isLoadMore);
        void responseGetList(CourseDetailStudyBean courseDetailStudyBean);
        void onDestroy(long learnTime);
        void doParse();
        void submitComment(String content, int grade);
        void responseSubmitComment(CourseDetailCommentBean bean);
        void isLock();
        void responseIsLock(ResultBean resultBean);
        void goToBreakBarrier();
        void generateBill();
        void getCourseDetail();
        void responseGetCourseDetail(CourseDetailBean courseDetailBean);
        /**
         * The second argument carries the parse state as a String, not a boolean, unlike the
         * view's updateParse.
         */
        void responseDoParse(ResultBean resultBean, String isParsed);
        void responseDoCollect(ResultBean resultBean, String isCollect);
    }
}
