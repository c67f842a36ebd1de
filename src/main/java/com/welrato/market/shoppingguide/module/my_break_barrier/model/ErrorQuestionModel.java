/*
 * Loads the user's wrong answers for a course and turns each item of the response into an
 * ErrorQuestionBean for the presenter. getList runs the request on an I/O thread and handles
 * results on the main thread. onNext maps type codes to the strings the fragment switches on,
 * collects options by reflection in getQuestionItem, and turns comma-separated answer letters into
 * indices through getAnswer and getValue. A response with a non-zero status or no data shows a
 * toast and finishes the view instead.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.model;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.ErrorQuestionBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.ErrorQuestionResponseBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.ErrorQuestionContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.ErrorQuestionPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErrorQuestionModel extends BaseMode<ErrorQuestionPresenter, ErrorQuestionContract.Model> {

    private RetrofitApi mService;
    /**
     * Shared across calls to getList: beans are appended and nothing in this class clears the
     * list, so a second call returns the earlier questions followed by the new ones.
     */
    List<ErrorQuestionBean> mBeans;

    public ErrorQuestionModel(ErrorQuestionPresenter ErrorQuestionPresenter) {
        super(ErrorQuestionPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
        mBeans = new ArrayList<>();
    }


    @Override
    public ErrorQuestionContract.Model getContract() {
        return new ErrorQuestionContract.Model() {
            @Override
            public void getList(String courseId) {
                // Loading is shown on subscribe and hidden again in onError or onComplete.
                mService.queryErrorCourseQuestion(courseId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ErrorQuestionResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ErrorQuestionResponseBean errorQuestionResponseBean) {
                                // Only status 0 with both data levels present counts as a result;
                                // an empty nested list still passes and calls responseGetList with
                                // no new beans.
                                if (errorQuestionResponseBean.getStatus() == 0 && errorQuestionResponseBean.getData() != null && errorQuestionResponseBean.getData().getData() != null) {
                                    for (int i = 0; i < errorQuestionResponseBean.getData().getData().size(); i++) {
                                        ErrorQuestionResponseBean.DataBeanX.DataBean responseBean = errorQuestionResponseBean.getData().getData().get(i);
                                        ErrorQuestionBean bean = new ErrorQuestionBean();
                                        String type = "";
                                        // Code 0 becomes "judge", 1 becomes "radio" and every
                                        // other code becomes "check", the three strings
                                        // ErrorQuestionFragment has a label for.
                                        switch (responseBean.getType()) {
                                            case 0:
                                                type = "judge";
                                                break;
                                            case 1:
                                                type = "radio";
                                                break;
                                            default:
                                                type = "check";
                                                break;
                                        }
                                        bean.setType(type);
                                        bean.setBeans(getQuestionItem(responseBean));
                                        // Index and page size let the fragment tell the first and
                                        // last questions apart: with 3 items the beans get indices
                                        // 0, 1 and 2, each with pageSize 3.
                                        bean.setCurrentIndex(i);
                                        bean.setPageSize(errorQuestionResponseBean.getData().getData().size());
                                        bean.setTimeDownSecond(60);//自定义题目生存时间
                                        bean.setTitle(responseBean.getName());
                                        bean.setAnswerDetail(responseBean.getAnsweromment());
                                        // The raw answer strings are kept for display, while the
                                        // parsed index lists below go into separate fields.
                                        bean.setMyAnswerStr(responseBean.getMyAnswer());
                                        bean.setRightAnswerStr(responseBean.getRightAnswer());

                                        List<Integer> rightAnswer = getAnswer(responseBean.getRightAnswer());
                                        List<Integer> myAnswer = getAnswer(responseBean.getMyAnswer());

                                        bean.setRightAnswer(rightAnswer);
                                        bean.setMyAnswer(myAnswer);

                                        mBeans.add(bean);
                                    }
                                    p.getContract().responseGetList(mBeans);//返回数据通知view
                                } else {
                                    // p.getView() serves both as the toast's context and as the
                                    // screen that is finished.
                                    ToastUtil.showToast(p.getView(), "无错题信息");
                                    // 异常情况处理
                                    p.getView().finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure shows no message; only the loading indicator is
                                // hidden, and an exception thrown by the view is printed rather
                                // than passed on.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
            }
        };

    }

    //选项
    private List<ErrorQuestionBean.ErrorQuestionItemBean> getQuestionItem(ErrorQuestionResponseBean.DataBeanX.DataBean responseBean) {
        // Options come from the response bean's own String fields, so each field whose name is
        // "answer" plus one character can become an option.
        List<ErrorQuestionBean.ErrorQuestionItemBean> list = new ArrayList<>();
        Class aClass = responseBean.getClass();
        Field[] declaredFields = aClass.getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.getType() == String.class) {
                ErrorQuestionBean.ErrorQuestionItemBean questionItemBean;
                String answer = field.getName();
                // The length check of 7 keeps names such as "answerA" and drops "answer" itself as
                // well as longer names such as "answerAB".
                if (answer.startsWith("answer") && answer.length() == 7) {
                    String value = (String) BeanToGetUtil.getFieldValueByName(field.getName(), responseBean);
                    // Options with an empty value are skipped, so a question with four filled
                    // option fields yields four items.
                    if (StringUtils.isNotEmptyString(value)) {
                        questionItemBean = new ErrorQuestionBean.ErrorQuestionItemBean();
                        // Title and sort key are both the letter after "answer", for example "C"
                        // from "answerC".
                        questionItemBean.setTitle(answer.substring(6, 7));
                        value = (String) BeanToGetUtil.getFieldValueByName(field.getName(), responseBean);
                        questionItemBean.setValue(value);
                        questionItemBean.setSort(answer.substring(6, 7));
                        list.add(questionItemBean);
                    }
                }
            }
        }
        // Sorted by the item bean's natural ordering, because getDeclaredFields returns fields in
        // no particular order.
        Collections.sort(list);
        return list;
    }


    //得到正确答案
    private List<Integer> getAnswer(String RightStr) {
        List<Integer> mAnswers = new ArrayList<>();
        // For "A,C" this gives [0, 2]; String.split drops trailing empty pieces, so "A," gives
        // [0], while an empty string yields one empty piece and therefore [-1].
        String[] split = RightStr.split(",");
        for (int i = 0; i < split.length; i++) {
            mAnswers.add(getValue(split[i]));
        }
        return mAnswers;
    }


    /**
     * Maps a single letter from A to F onto 0 to 5; anything else, including lower case or a
     * letter with spaces around it such as " B", gives -1.
     */
    private int getValue(String s) {
        int animal = -1;
        switch (s) {
            case "A":
                animal = 0;
                break;
            case "B":
                animal = 1;
                break;
            case "C":
                animal = 2;
                break;
            case "D":
                animal = 3;
                break;
            case "E":
                animal = 4;
                break;
            case "F":
                animal = 5;
                break;
        }
        return animal;

    }

}
