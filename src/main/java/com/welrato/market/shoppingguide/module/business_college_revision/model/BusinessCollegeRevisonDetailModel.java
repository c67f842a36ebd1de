/*
 * Fetches the chapter list of one course and passes it to callbacks reached through p. The
 * constructor creates the RetrofitApi service and an empty mBeans list. getContract returns an
 * anonymous Model whose getBeans sends the request bean as GET parameters to
 * getTailgCourseChapter. The call runs on the IO scheduler, its events arrive on the Android main
 * thread, and the loading indicator is shown on subscribe and hidden on completion or error.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.model;

import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonDetailContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonDetailPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BusinessCollegeRevisonDetailModel extends BaseMode<BusinessCollegeRevisonDetailPresenter, BusinessCollegeRevisonDetailContract.Model> {

    private RetrofitApi mService;

    List<ChaptersCourseBean> mBeans;
    public BusinessCollegeRevisonDetailModel(BusinessCollegeRevisonDetailPresenter chaptersCoursePresenter) {
        super(chaptersCoursePresenter);
        // The service is built before any contract call and reused for every getBeans request on
        // this instance.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
        mBeans = new ArrayList<>();
    }

    @Override
    public BusinessCollegeRevisonDetailContract.Model getContract() {
        // Each getContract call makes a new anonymous Model; they all share this instance's
        // service and p.
        return new BusinessCollegeRevisonDetailContract.Model() {

            @Override
            public void getBeans(ChaptersCourseRequestBean chaptersCourseRequestBean) {
                // The request bean is flattened by BeanToGetUtil.getGetValue into the argument
                // getTailgCourseChapter takes, so the bean's fields decide the query that is sent.
                mService.getTailgCourseChapter(BeanToGetUtil.getGetValue(chaptersCourseRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ChaptersCourseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ChaptersCourseBean chaptersCourseBean) {
                                // The ChaptersCourseBean is forwarded to responseGetList exactly
                                // as received.
                                p.getContract().responseGetList(chaptersCourseBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The try keeps an exception from the view or contract calls from
                                // escaping the error handler; it is only printed.
                                try{
                                    p.getView().hideLoading();
                                    // An error is signalled as responseGetList(null), so the
                                    // callback has to treat null as a failed load.
                                    p.getContract().responseGetList(null);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                                try{
                                    // On success the indicator is hidden here, after onNext has
                                    // already delivered the chapters.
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
