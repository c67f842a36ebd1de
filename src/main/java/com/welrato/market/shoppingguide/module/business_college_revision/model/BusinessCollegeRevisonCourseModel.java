/*
 * Loads a course list for the business college screen over the network and hands the result to
 * callbacks reached through p. The constructor builds one RetrofitApi service that every later
 * request reuses, and getContract wraps the request in a fresh anonymous Model. Each getBeans call
 * turns the request bean into GET parameters, runs the call on the IO scheduler and delivers
 * events on the Android main thread. It shows a loading indicator on subscribe and hides it on
 * completion or error.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.model;

import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonCourseContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonCoursePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BusinessCollegeRevisonCourseModel extends BaseMode<BusinessCollegeRevisonCoursePresenter, BusinessCollegeRevisonCourseContract.Model> {

    /**
     * Created once in the constructor from a Gson-backed Retrofit instance, so it is set before
     * getContract can hand out a Model that uses it.
     */
    private RetrofitApi mService;
    public BusinessCollegeRevisonCourseModel(BusinessCollegeRevisonCoursePresenter BusinessCollegePresenter) {
        super(BusinessCollegePresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public BusinessCollegeRevisonCourseContract.Model getContract() {
        // A new anonymous Model is returned on every call, but all of them share mService and p
        // from this instance.
        return new BusinessCollegeRevisonCourseContract.Model() {
            @Override
            public void getBeans(BusinessCollegeRevisonCourseRequestBean businessCollegeRequestBean) {
                // BeanToGetUtil.getGetValue converts the request bean into the argument
                // getTailgCourse takes; the subscribeOn/observeOn pair keeps the network work off
                // the main thread while the callbacks below touch the view on it.
                mService.getTailgCourse(BeanToGetUtil.getGetValue(businessCollegeRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BusinessCollegeRevisonCourseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(BusinessCollegeRevisonCourseBean businessCollegeBean) {
                                // The response bean is forwarded unchanged; the list callback
                                // receives exactly what the server returned.
                                p.getContract().responseGetList(businessCollegeBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any exception raised while reaching the view or the contract is
                                // printed instead of thrown, so it does not escape the error
                                // handler.
                                try{
                                    p.getView().hideLoading();
                                    // A failed request is reported as a null list response, so
                                    // responseGetList must accept null as the error case.
                                    p.getContract().responseGetList(null);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                                try{
                                    // Completion only hides the loading indicator; the data has
                                    // already been delivered through onNext.
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
