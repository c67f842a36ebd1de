/*
 * Gathers the data for the information list screen: banners, headline items, two content lists and
 * two fixed tab labels. execGetData concatenates four requests and tags each InfoContentBean
 * response with a type. onNext then sorts each response into a list, and responseGetData receives
 * all three lists only when the whole chain completes. The lists are fields that are reused across
 * calls and cleared at each new subscription.
 */
package com.welrato.market.shoppingguide.module.information.model;

import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.information.bean.InfoContentBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationContract;
import com.welrato.market.shoppingguide.module.information.presenter.InformationPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InformationModel extends BaseMode<InformationPresenter, InformationContract.Model> {

    private RetrofitApi mService;
    /**
     * Headline items from the type -1 response. The same list objects are passed to
     * responseGetData and are cleared by the next execGetData.
     */
    private List<InfoContentBean.DataBean> mInfoBeans = new ArrayList<>();
    private List<BannerDataBean> mBannerBeans = new ArrayList<>();
    /**
     * Holds whole response beans, one per content tab: the type 0 bean at index 0 and the type 1
     * bean after it.
     */
    private List<InfoContentBean> mContentBeans = new ArrayList<>();
    /**
     * Rebuilt by execGetContentTabBeans; label i names the list at index i of mContentBeans.
     */
    private List<String> mTabBeans = new ArrayList<>();

    public InformationModel(InformationPresenter InformationPresenter) {
        super(InformationPresenter);
        this.mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public InformationContract.Model getContract() {
        return new InformationContract.Model() {

            @Override
            public void execGetData() {
                // concat subscribes to each source only after the previous one completes, so the
                // requests run one after another. An error in any of them ends the chain and skips
                // the rest.
                Observable.concat(
                        getBannerList(),
                        getTopInformation(),
                        getInformationList("0"),
                        getInformationList("1")
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Clearing at the start of each run stops a repeated execGetData
                                // from appending to the previous run's data.
                                try {
                                    p.getView().showLoading();
                                    mBannerBeans.clear();
                                    mInfoBeans.clear();
                                    mContentBeans.clear();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNext(Object o) {
                                // Banner responses are recognised by class. The other three share
                                // InfoContentBean and are told apart by the type set in their
                                // flatMap.
                                if (o instanceof HomeBannerBean) {
                                    HomeBannerBean homeBannerBean = (HomeBannerBean) o;
                                    mBannerBeans.addAll(homeBannerBean.getData());
                                }

                                if (o instanceof InfoContentBean) {
                                    InfoContentBean infoContentBean = (InfoContentBean) o;
                                    // A type other than -1, 0 or 1 matches no case and is ignored.
                                    switch (infoContentBean.getType()) {
                                        case "-1":
                                            // 头条数据
                                            mInfoBeans.addAll(infoContentBean.getData());
                                            break;
                                        // Under concat the type 0 response already arrives before
                                        // type 1; inserting at index 0 keeps it first whatever the
                                        // arrival order.
                                        case "0":
                                            // 最新资讯列表，放在第一个标签页
                                            mContentBeans.add(0, infoContentBean);
                                            break;
                                        case "1":
                                            // 最热资讯列表
                                            mContentBeans.add(infoContentBean);
                                            break;
                                    }
                                }
                            }

                            // On failure responseGetData is not called, and any partly filled
                            // lists stay in the fields until the next run clears them.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            // Both steps share one try-catch, so if hideLoading throws,
                            // responseGetData is skipped.
                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetData(mBannerBeans, mInfoBeans, mContentBeans);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execGetContentTabBeans() {
                // Cleared first so that repeated calls yield two labels rather than a growing
                // list.
                mTabBeans.clear();
                // Index 0 gets the latest-news label and index 1 the hottest-news label, matching
                // the type 0 then type 1 order of mContentBeans.
                for (int i = 0; i < 2; i++) {
                    String bean;
                    if (i == 0) {
                        bean = "最新资讯";
                    } else {
                        bean = "最热资讯";
                    }
                    mTabBeans.add(bean);
                }

                // Runs synchronously with no network request and passes the field itself.
                p.getContract().responseGetContentTabBeans(mTabBeans);
            }
        };
    }

    /**
     * 获取资讯轮播图
     */
    private Observable<HomeBannerBean> getBannerList() {
        return mService.getInformationBannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取头条数据
     */
    private Observable<InfoContentBean> getTopInformation() {
        return mService.getTopInformation()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<InfoContentBean, ObservableSource<InfoContentBean>>() {

                    // Emits the same bean object, changed only by the -1 tag, which routes it to
                    // mInfoBeans in onNext.
                    @Override
                    public ObservableSource<InfoContentBean> apply(InfoContentBean infoContentBean) throws Exception {
                        // 此处的类型用来判断返回数据是哪个接口的
                        infoContentBean.setType("-1");
                        return Observable.just(infoContentBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取资讯列表，类型 0-->最新资讯 1-->最热资讯
     */
    private Observable<InfoContentBean> getInformationList(final String type) {

        // type serves as both the request parameter and the tag written into the response. For
        // example, getInformationList("1") yields a bean of type 1, which onNext appends after the
        // type 0 bean.
        return mService.getInformationList(type)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<InfoContentBean, ObservableSource<InfoContentBean>>() {

                    @Override
                    public ObservableSource<InfoContentBean> apply(InfoContentBean infoContentBean) throws Exception {
                        // 此处的类型用来判断返回数据是哪个接口的
                        infoContentBean.setType(type);
                        return Observable.just(infoContentBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

}
