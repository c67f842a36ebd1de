/*
 * Loads the three data sets of the business college home screen in one chain: banners, course
 * types and a study top-ten list. loadDatas concatenates the three Observables built by the public
 * helper methods. The requests therefore run one after another in that fixed order, and their
 * results reach p's contract through init callbacks chosen by runtime type. A single loading
 * indicator spans the whole chain: it is shown on subscribe and hidden on completion or on the
 * first error.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.model;

import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonStudyTopTenBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonTailgCourseTypeBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonPresenter;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BusinessCollegeRevisonModel extends BaseMode<BusinessCollegeRevisonPresenter, BusinessCollegeRevisonContract.Model> {

    private RetrofitApi mService;
    private String mUserId;

    public BusinessCollegeRevisonModel(BusinessCollegeRevisonPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        // The one service instance is shared by all three helper methods and by every loadDatas
        // call.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public BusinessCollegeRevisonContract.Model getContract() {
        return new BusinessCollegeRevisonContract.Model() {
            @Override
            public void loadDatas() {
                // concatArray subscribes to the next source only after the previous one completes,
                // so the course-type request starts after the banners arrive, and an error in any
                // request ends the chain and skips the requests after it. The raw Observable type
                // is used because the three sources emit different bean types.
                Observable observable = Observable.concatArray(getBannerList(), tailgCourseType(), studyTopTen());
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Shown once for the whole chain, not once per request.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object o) {
                                // Items arrive as Object, so each is routed by instanceof; the
                                // three checks are independent, and an item matching none of them
                                // is ignored.
                                if(o instanceof HomeBannerBean) {
                                    p.getContract().initBanner((HomeBannerBean) o);
                                }
                                if(o instanceof BusinessCollegeRevisonTailgCourseTypeBean) {
                                    p.getContract().initCourseType((BusinessCollegeRevisonTailgCourseTypeBean) o);
                                }
                                if(o instanceof BusinessCollegeRevisonStudyTopTenBean) {
                                    p.getContract().initStudyTopTen((BusinessCollegeRevisonStudyTopTenBean) o);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try{
                                    // On error only the loading indicator is hidden; no init
                                    // callback is called for the sections that had not arrived
                                    // yet.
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
        };
    }


    /**
     * Each helper applies its own subscribeOn/observeOn, so it can also be subscribed on its own;
     * inside loadDatas the outer scheduler calls are applied on top.
     */
    public Observable<HomeBannerBean> getBannerList() {
        return mService.getBussbannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BusinessCollegeRevisonTailgCourseTypeBean> tailgCourseType() {
        // Returns the course types that initCourseType receives as the second item of the
        // concatenated chain.
        return mService.tailgCourseType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BusinessCollegeRevisonStudyTopTenBean> studyTopTen() {
        // Last in the chain, so initStudyTopTen runs only if both earlier requests succeeded.
        return mService.studyTopTen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
