/*
 * Loads a course list. getBeans flattens the request bean with BeanToGetUtil, calls getTailgCourse
 * on an IO thread and delivers the result on the Android main thread. The response, a bean from
 * the business_college_revision package, goes to the presenter as it arrives with no status check.
 * A failure sends null instead. Loading is shown on subscribe and hidden by whichever terminal
 * callback runs.
 */
package com.welrato.market.shoppingguide.module.business_college.model;

import com.welrato.market.shoppingguide.module.business_college.bean.BusinessCollegeRequestBean;
import com.welrato.market.shoppingguide.module.business_college.contract.BusinessCollegeContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.BusinessCollegePresenter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BusinessCollegeModel extends BaseMode<BusinessCollegePresenter, BusinessCollegeContract.Model> {
    private RetrofitApi mService;

    public BusinessCollegeModel(BusinessCollegePresenter p) {
        super(p);
        // One Retrofit service per model instance, built from the Gson-backed factory.
        mService = TLRetrofitFactory.getInstance()
                .buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public BusinessCollegeContract.Model getContract() {
        // Each call returns a new anonymous contract, and all of them share this model's mService.
        return new BusinessCollegeContract.Model() {
            @Override
            public void getBeans(BusinessCollegeRequestBean requestBean) {
                // The request bean is turned by BeanToGetUtil.getGetValue into the argument that
                // getTailgCourse takes, rather than its fields being passed one by one.
                mService.getTailgCourse( BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BusinessCollegeRevisonCourseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(BusinessCollegeRevisonCourseBean businessCollegeBean) {
                                // No status or null check is done here, so the presenter must
                                // judge the response itself.
                                p.getContract().responseGetList(businessCollegeBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Exceptions from the view or the presenter are printed and not
                                // rethrown, so the error path ends here.
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetList(null);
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
}
