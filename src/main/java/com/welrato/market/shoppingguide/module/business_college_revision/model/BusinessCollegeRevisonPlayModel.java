/*
 * Drives a course chapter's play screen. It fetches the chapter detail, sends doCollect and
 * doParse status changes, posts a graded comment, reports study time, loads a chapter's comment
 * list and checks whether a chapter is locked. Every operation is a single Retrofit call through a
 * shared RetrofitApi service, run on the IO scheduler, with results delivered on the Android main
 * thread to a matching response callback on p's contract. All operations except saveLearnTime show
 * the view's loading indicator on subscribe and hide it on completion or error; saveLearnTime
 * shows none and only logs. The last received course detail is kept in mCourseDetailBean between
 * calls.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.model;

import android.util.Log;

import com.google.gson.Gson;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyRequestBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseSubmitCommentBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonPlayContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonPlayPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程播放详情M层
 */

public class BusinessCollegeRevisonPlayModel extends BaseMode<BusinessCollegeRevisonPlayPresenter, BusinessCollegeRevisonPlayContract.Model> {

    /**
     * Built once in the constructor and used by every request method and by getCourseDetail.
     */
    private RetrofitApi mService;
    /**
     * Holds the most recent CourseDetailBean emitted by execGetCourseDetail; this is what
     * responseGetCourseDetail receives, and it stays null until the first detail arrives.
     */
    private CourseDetailBean mCourseDetailBean;
    private List<CourseDetailStudyBean.DataBean> mBeans;

    public BusinessCollegeRevisonPlayModel(BusinessCollegeRevisonPlayPresenter courseDetailPresenter) {
        super(courseDetailPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
        mBeans = new ArrayList<>();
    }

    @Override
    public BusinessCollegeRevisonPlayContract.Model getContract() {
        // A new anonymous Model is built on each getContract call; all of them share this
        // instance's mService, mCourseDetailBean and p.
        return new BusinessCollegeRevisonPlayContract.Model() {
            @Override
            public void execGetCourseDetail(String chapterId) {
                // getCourseDetail only sets the IO scheduler, so observeOn here is what moves the
                // callbacks onto the main thread, where the view can be touched.
                getCourseDetail(chapterId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object o) {
                                // The observer is typed Object, so the item is checked before it
                                // is cached, and the value passed on is the cached field, not the
                                // raw item.
                                if (o instanceof CourseDetailBean) {
                                    mCourseDetailBean = (CourseDetailBean) o;
                                }
                                p.getContract().responseGetCourseDetail(mCourseDetailBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    // On failure responseGetCourseDetail is not called, so the
                                    // screen only loses its loading indicator and gets no detail.
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execDoCollect(String chapterId, String status) {
                // Sends chapterId and status straight to doCollect; on error the user sees a toast
                // and the contract gets no callback.
                mService.doCollect(chapterId, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                // The status sent in the request is handed back together with the
                                // result, so the callback knows which state was asked for.
                                p.getContract().responseDoCollect(resultBean, status);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    p.getView().hideLoading();
                                    // The view object is used both as the toast's first argument
                                    // and as the source of the rest_string resource; the call sits
                                    // inside the try, so a failure here is only printed.
                                    ToastUtil.showToast(p.getView(), p.getView().getString(R.string.rest_string));
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execDoParse(String chapterId, String status) {
                // Mirrors execDoCollect against doParse: the same scheduling, a toast on error and
                // no contract callback on failure.
                mService.doParse(chapterId, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                // As in execDoCollect, the requested status travels back alongside
                                // the server result.
                                p.getContract().responseDoParse(resultBean, status);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    p.getView().hideLoading();
                                    ToastUtil.showToast(p.getView(), p.getView().getString(R.string.rest_string));
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execSubmitComment(String chapterId, String value, int grade) {
                // The comment is assembled field by field and sent as a JSON body rather than as
                // query parameters: chapter, text, grade, user and date.
                CourseSubmitCommentBean courseSubmitCommentBean = new CourseSubmitCommentBean();
                courseSubmitCommentBean.setChapterId(chapterId);
                courseSubmitCommentBean.setCommentContent(value);
                courseSubmitCommentBean.setGrade(grade);
                // The user id is read from SPUtils under the key userId and cast to String, so a
                // non-String value stored under that key would throw ClassCastException here.
                courseSubmitCommentBean.setUserId((String) SPUtils.get(p.getView(), "userId", ""));
                // The creation time is formatted with the pattern yyyy-MM-dd, a day-level date
                // with no time part, before serialisation.
                courseSubmitCommentBean.setCreateTime(TimeUtil.getCurTime("yyyy-MM-dd"));
                // Gson serialises the bean's fields to a JSON string, which
                // RequestBodyUtils.getBody wraps into the request body for addGrade.
                Gson gs = new Gson();
                String gsonString = gs.toJson(courseSubmitCommentBean);
                mService.addGrade(RequestBodyUtils.getBody(gsonString))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CourseDetailCommentBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CourseDetailCommentBean courseDetailCommentBean) {
                                // The server reply is a CourseDetailCommentBean, passed unchanged
                                // to responseSubmitComment.
                                p.getContract().responseSubmitComment(courseDetailCommentBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    // Unlike getBeans, a failed submission does not call the
                                    // contract; it only hides the loading indicator and shows the
                                    // toast.
                                    p.getView().hideLoading();
                                    ToastUtil.showToast(p.getView(), p.getView().getString(R.string.rest_string));
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void saveLearnTime(String chapterId, long time) {
                // time is divided by 1000 with long integer division before it is sent, so a value
                // of 65400 is sent as 65 and any remainder under 1000 is dropped.
                mService.statisticsStudyInfo(chapterId, time / 1000)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            // No loading indicator is shown for this call, so reporting study time
                            // does not block the screen with one.
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultBean o) {
                                // The result is only logged with its status; nothing is passed to
                                // the contract, so the caller gets no confirmation.
                                Log.e("statisticsStudyInfo", "" + o.getStatus());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures are logged and otherwise ignored; no toast, retry or
                                // callback follows.
                                Log.e("statisticsStudyInfo", "" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void getBeans(CourseDetailStudyRequestBean beans) {
                // The comment list request uses the same bean-to-GET-parameter conversion as the
                // other models' getBeans, and responseGetList receives null on error, so it must
                // handle that case.
                mService.getTailgComment(BeanToGetUtil.getGetValue(beans))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CourseDetailStudyBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CourseDetailStudyBean chaptersCourseBean) {
                                p.getContract().responseGetList(chaptersCourseBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    p.getView().hideLoading();
                                    p.getContract().responseGetList(null);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execiIsLock(String chapterId) {
                mService.isLock(chapterId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                // The ResultBean is passed on as is; reading its status as locked
                                // or unlocked is left to responseIsLock.
                                p.getContract().responseIsLock(resultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    p.getView().hideLoading();
                                    // On failure responseIsLock is called with null, so that
                                    // callback must cope with a lock-check failure.
                                    p.getContract().responseIsLock(null);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }
        };
    }

    /**
     * Only subscribeOn is set here and the caller adds observeOn, so any other subscriber to this
     * Observable would receive the detail on an IO thread unless it adds observeOn itself.
     */
    private Observable<CourseDetailBean> getCourseDetail(String chapterId) {
        return mService.getCourseDetail(chapterId)
                .subscribeOn(Schedulers.io());
    }
}
