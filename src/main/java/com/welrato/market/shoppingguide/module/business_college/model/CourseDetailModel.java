/*
 * Loads a course chapter's detail and its comment list, sends doCollect and doParse status
 * changes, submits comments and reports study time. Each request runs through mService on an IO
 * thread, with callbacks on the main thread. mCourseDetailBean and mBeans are shared between
 * calls: execGetCourseDetail fills both, execGetComment refreshes only mBeans, and each detail
 * report hands the presenter whatever both hold at that moment. The tab titles come from code, not
 * from the network, and saveLearnTime shows no loading and makes no presenter call; it only logs.
 */
package com.welrato.market.shoppingguide.module.business_college.model;

import android.util.Log;

import com.google.gson.Gson;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyRequestBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseSubmitCommentBean;
import com.welrato.market.shoppingguide.module.business_college.contract.CourseDetailContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.CourseDetailPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:     课程详情 模型层
 */
public class CourseDetailModel extends BaseMode<CourseDetailPresenter, CourseDetailContract.Model> {
    /**
     * The last detail received. It stays null until the first detail response and is kept across
     * later comment refreshes.
     */
    private CourseDetailBean mCourseDetailBean;
    private RetrofitApi mService;
    /**
     * Starts empty, and each comment response replaces it rather than adding to it.
     */
    private List<CourseDetailStudyBean.DataBean.ContentBean> mBeans = new ArrayList<>();

    public CourseDetailModel(CourseDetailPresenter p) {
        super(p);
        mService = TLRetrofitFactory.getInstance()
                .buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public CourseDetailContract.Model getContract() {
        return new CourseDetailContract.Model() {
            @Override
            public void execGetCourseDetail(String chapterId) {
                // concat subscribes to the comment request only after the detail stream completes.
                // Detail therefore always arrives first, and if the detail request fails, the
                // comment request is never made.
                Observable.concat(getCourseDetail(chapterId), getCommentList(chapterId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // onNext runs once per source, so the presenter is called twice. The
                            // first call carries the new detail with the previous mBeans (empty on
                            // the very first load); the second carries the detail with the new
                            // comments.
                            @Override
                            public void onNext(Object object) {
                                if (object instanceof CourseDetailBean) {
                                    mCourseDetailBean = (CourseDetailBean) object;
                                }
                                if (object instanceof CourseDetailStudyBean) {
                                    CourseDetailStudyBean courseDetailStudyBean = (CourseDetailStudyBean) object;
                                    mBeans = courseDetailStudyBean.getData().getContent();
                                }
                                p.getContract().responseGetCourseDetail(
                                        mCourseDetailBean,
                                        mBeans
                                );
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure only loading is hidden; this path makes no presenter
                                // call, so the presenter keeps what it last received.
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

            @Override
            public void execGetComment(String chapterId) {
                getCommentList(chapterId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CourseDetailStudyBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CourseDetailStudyBean courseDetailStudyBean) {
                                // Replacing mBeans here also means the next execGetCourseDetail
                                // passes these comments with its detail until its own comment
                                // response arrives.
                                mBeans = courseDetailStudyBean.getData().getContent();
                                p.getContract().responseGetCommentList(mBeans);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Built synchronously, with no request and no loading; the two titles are handed over
            // in this order.
            @Override
            public void execGetIntroduceTab() {
                List<String> list = new ArrayList<>();
                list.add("课程介绍");
                list.add("学习心得");
                p.getContract().responseIntroduceTab(list);
            }

            // status is sent back with the result, or with null on failure, so the presenter can
            // tell which requested change the answer belongs to.
            @Override
            public void execDoCollect(String chapterId, String status) {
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
                                p.getContract().responseDoCollect(resultBean, status);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // A null result tells the presenter the request failed.
                                    p.getContract().responseDoCollect(null, status);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Same flow as execDoCollect, but against doParse; status again goes back unchanged
            // with the result.
            @Override
            public void execDoParse(String chapterId, String status) {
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
                                p.getContract().responseDoParse(resultBean, status);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // A null result tells the presenter the request failed.
                                    p.getContract().responseDoParse(null, status);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execSubmitComment(String chapterId, String value) {

                // The comment carries the chapter id, the text, the userId read from SPUtils with
                // "" as the fallback, and today's date only, formatted yyyy-MM-dd with no time
                // part.
                CourseSubmitCommentBean submitCommentBean = new CourseSubmitCommentBean();
                submitCommentBean.setChapterId(chapterId);
                submitCommentBean.setCommentContent(value);
                submitCommentBean.setUserId((String) SPUtils.get(p.getView(), "userId", ""));
                submitCommentBean.setCreateTime(TimeUtil.getCurTime("yyyy-MM-dd"));

                // A fresh Gson serialises the bean into the request body.
                Gson gson = new Gson();
                mService.submitTailgComment(RequestBodyUtils.getBody(gson.toJson(submitCommentBean)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CourseDetailCommentBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CourseDetailCommentBean courseDetailCommentBean) {
                                // The response goes to the presenter unchanged. mBeans changes
                                // only when execGetComment or execGetCourseDetail runs again, so
                                // the new comment is not in it yet.
                                p.getContract().responseSubmitComment(courseDetailCommentBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // A null result tells the presenter the request failed.
                                    p.getContract().responseSubmitComment(null);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Reports study time without showing loading or calling the presenter, and only logs
            // the result status or the error message. Minutes come from integer division, so
            // 150000 ms sends 2 and anything under 60000 ms sends 0.
            @Override
            public void saveLearnTime(String chapterId, long minTime) {

                // milliseconds to minutes
                mService.statisticsStudyInfo(chapterId, minTime / (60 * 1000))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                Log.e("statisticsStudyInfo", resultBean.getStatus()+"");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("statisticsStudyInfo", e.getMessage()+"");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        };
    }

    /**
     * The detail request alone, already set to subscribe on an IO thread so that it can be placed
     * inside the concat.
     */
    private Observable<CourseDetailBean> getCourseDetail(String chapterId) {
        return mService.getCourseDetail(chapterId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds a request bean holding only the chapter id and flattens it with BeanToGetUtil for
     * getTailgComment. It is used inside the concat and also on its own by execGetComment.
     */
    private Observable<CourseDetailStudyBean> getCommentList(String chapterId) {
        CourseDetailStudyRequestBean request = new CourseDetailStudyRequestBean();
        request.setChapterId(chapterId);
        return mService.getTailgComment(BeanToGetUtil.getGetValue(request))
                .subscribeOn(Schedulers.io());
    }
}
