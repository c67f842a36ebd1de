/*
 * Fetches an exam paper for a chapter and submits answers to it. Each is one asynchronous request
 * that runs on an IO thread and delivers its results on the Android main thread. execGetQuestion
 * turns each item of the response into a QuestionBean, gathering its answer options by reflection
 * in getQuestionItem, and hands the whole list to p.getContract(). execSubmitQuestion wraps the
 * answer records into a single JSON body. In both requests onSubscribe shows loading and whichever
 * terminal callback runs hides it; the only state kept between calls is mService and the mBeans
 * list.
 */
package com.welrato.market.shoppingguide.module.business_college.model;

import com.donkingliang.imageselector.utils.StringUtils;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.module.business_college.bean.BreakBarrierRequestBean;
import com.welrato.market.shoppingguide.module.business_college.bean.BreakBarrierResultBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseQuestionBean;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionBean;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionRequestBean;
import com.welrato.market.shoppingguide.module.business_college.contract.BreakBarrierContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.BreakBarrierPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:     破局 模型层
 */
public class BreakBarrierModel extends BaseMode<BreakBarrierPresenter, BreakBarrierContract.Model> {
    /**
     * Built once in the constructor from the Gson-backed Retrofit factory and reused by both
     * requests of the contract.
     */
    private RetrofitApi mService;
    /**
     * Questions parsed from the latest successful response are kept here; the list is cleared
     * before each such response is parsed, so calling execGetQuestion twice on the same model
     * returns only the newer questions.
     */
    List<QuestionBean> mBeans = new ArrayList<>();



    public BreakBarrierModel(BreakBarrierPresenter p) {
        super(p);
        mService = TLRetrofitFactory.getInstance()
                .buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public BreakBarrierContract.Model getContract() {
        // Each call makes a new anonymous contract, but every instance shares this model's
        // mService and mBeans.
        return new BreakBarrierContract.Model() {
            @Override
            public void execGetQuestion(String chapterId) {
                // The request runs on an IO thread, and observeOn moves the four callbacks below
                // to the Android main thread, where the view and presenter calls are made.
                mService.queryExamPaper(chapterId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CourseQuestionBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CourseQuestionBean courseQuestionBean) {
                                // Only a status of 0 with non-null data rebuilds the list and
                                // reaches the presenter. Any other response sends nothing, and
                                // loading is still hidden afterwards in onComplete.
                                if (courseQuestionBean.getStatus() == 0 && courseQuestionBean.getData() != null) {
                                    mBeans.clear();
                                    for (int i = 0; i < courseQuestionBean.getData().size(); i++) {
                                        CourseQuestionBean.DataBean dataBean =
                                                courseQuestionBean.getData().get(i);
                                        QuestionBean bean = new QuestionBean();
                                        // Type code 0 maps to "judge", 1 maps to "radio", and
                                        // every other code, negatives included, maps to "check".
                                        bean.setType(dataBean.getType() == 0 ? "judge" :
                                                dataBean.getType() == 1 ? "radio":
                                                        "check");
                                        bean.setBeans(getQuestionItem(dataBean));
                                        // Index and page size give each question its place: for
                                        // three items the beans get indexes 0, 1 and 2, and each
                                        // has page size 3.
                                        bean.setCurrentIndex(i);
                                        bean.setPageSize(courseQuestionBean.getData().size());
                                        // Every question gets the same fixed value of 60, whatever
                                        // the response held.
                                        bean.setTimeDownSecond(60);
                                        bean.setExaminQuestId(dataBean.getExaminQuestId());
                                        bean.setTitle(dataBean.getName());
                                        mBeans.add(bean);
                                    }
                                    // The same mBeans list object is passed on, so a later
                                    // successful response that clears and refills it also changes
                                    // the list the presenter was given here.
                                    p.getContract().responseGetQuestion(mBeans);
                                }


                            }

                            @Override
                            public void onError(Throwable e) {
                                // Exceptions from p.getView() or the presenter callback are caught
                                // and printed, so they do not leave this terminal callback.
                                try {
                                    p.getView().hideLoading();
                                    // A null list tells the presenter the paper could not be had.
                                    p.getContract().responseGetQuestion(null);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Also runs after a response that was skipped for a non-zero
                                // status or null data, so loading is hidden in that case too.
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

            @Override
            public void execSubmitQuestion(List<QuestionRequestBean> request) {
                // A fresh Gson serialises the wrapper bean per call; the answer list goes in
                // unchanged as its record list and is sent as the request body.
                Gson gson = new Gson();
                BreakBarrierRequestBean breakBarrierRequestBean = new BreakBarrierRequestBean();
                breakBarrierRequestBean.setRecordList(request);
                mService.testScore(RequestBodyUtils.getBody(gson.toJson(breakBarrierRequestBean)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BreakBarrierResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(BreakBarrierResultBean breakBarrierResultBean) {
                                // The result goes to the presenter unchanged, whatever its status.
                                p.getContract().responseSubmitQuestion(breakBarrierResultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // A null result tells the presenter the answers were not sent.
                                    p.getContract().responseSubmitQuestion(null);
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
        };
    }

    /**
     * Builds the answer options of one question by reflection on the fields that DataBean itself
     * declares, so inherited fields are ignored. A String field qualifies only when its name
     * starts with "answer", is exactly seven characters long, and its value read through
     * BeanToGetUtil is non-empty. For example, a field answerA holding "Red" gives title "A" and
     * value "Red", while fields named answerAB or answer are skipped. The options follow
     * getDeclaredFields order, which Java does not promise to be any fixed order.
     */
    private List<QuestionBean.QuestionItemBean> getQuestionItem(CourseQuestionBean.DataBean dataBean) {
        List<QuestionBean.QuestionItemBean> list = new ArrayList<>();
        Field[] fields = dataBean.getClass().getDeclaredFields();
        for (Field f : fields) {
            if (f.getType() == String.class) {
                String name = f.getName();
                if (name.startsWith("answer") && name.length() == 7 && StringUtils.isNotEmptyString((String) BeanToGetUtil.getFieldValueByName(f.getName(), dataBean))) {
                    QuestionBean.QuestionItemBean questionItemBean = new QuestionBean.QuestionItemBean();
                    // The length check above guarantees a seventh character for substring(6, 7).
                    // The field value is then read a second time for the option's value.
                    questionItemBean.setTitle(name.substring(6, 7));
                    questionItemBean.setValue((String) BeanToGetUtil.getFieldValueByName(f.getName(), dataBean));
                    list.add(questionItemBean);
                }
            }
        }
        return list;
    }

}
