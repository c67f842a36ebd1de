/*
 * Supplies the data for the customer-profile questionnaire and submits the answers. execGetList
 * builds six fixed questions locally, with no network call, and hands them to the presenter p
 * through responseGetList. execSubmitImproveInfo sends the filled request bean to the completeInfo
 * endpoint. The loading indicator is shown on subscribe and hidden on error or completion, and the
 * reply is passed to responseImproveInfo.
 */
package com.welrato.market.shoppingguide.module.info_search.model;

import com.welrato.market.shoppingguide.module.info_search.bean.ImproveInfoBean;
import com.welrato.market.shoppingguide.module.info_search.bean.ImproveInfoRequestBean;
import com.welrato.market.shoppingguide.module.info_search.contract.ImproveInfoContract;
import com.welrato.market.shoppingguide.module.info_search.presenter.ImproveInfoPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImproveInfoModel extends BaseMode<ImproveInfoPresenter, ImproveInfoContract.Model> {
    /**
     * Retrofit service built with the Gson converter for this model instance; only
     * execSubmitImproveInfo uses it.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);


    public ImproveInfoModel(ImproveInfoPresenter improveInfoPresenter) {
        super(improveInfoPresenter);
    }

    @Override
    public ImproveInfoContract.Model getContract() {
        return new ImproveInfoContract.Model() {
            @Override
            public void execGetList() {
                // Each question bean gets a key, a numbered title, the option strings as values,
                // and one DataBean per option with the same name. Both lists keep the array order,
                // so index j in values matches index j in the DataBean list.
                List<ImproveInfoBean> list = new ArrayList<>();
                // i runs from 0 to 5 and each value has its own case, so every bean gets a key
                // before it is added. The option counts per question are 5, 5, 5, 6, 7 and 5.
                for (int i = 0; i < 6; i++) {
                    ImproveInfoBean bean = new ImproveInfoBean();
                    List<ImproveInfoBean.DataBean> dataList = new ArrayList<>();
                    switch (i) {
                        case 0:
                            bean.setKey("buyVehicle");
                            bean.setName("1、是否购买过电动车，什么品牌？");
                            String[] buyVehicles = {"雅迪或爱玛", "小刀或金箭", "新日或绿源", "其他品牌", "以前没有买过"};
                            for (int j = 0; j < buyVehicles.length; j++) {
                                ImproveInfoBean.DataBean databean = new ImproveInfoBean.DataBean();
                                databean.setName(buyVehicles[j]);
                                dataList.add(databean);
                            }
                            // Arrays.asList returns a fixed-size list backed by the array, so
                            // adding to or removing from values throws
                            // UnsupportedOperationException.
                            bean.setValues(Arrays.asList(buyVehicles));
                            bean.setDataBeans(dataList);
                            break;
                        case 1:
                            bean.setKey("mileageRequirements");
                            bean.setName("2、里程需求");
                            String[] mileages = {"10公里内", "10-30公里", "30-50公里", "50-80公里", "80公里以上"};
                            for (int j = 0; j < mileages.length; j++) {
                                ImproveInfoBean.DataBean databean = new ImproveInfoBean.DataBean();
                                databean.setName(mileages[j]);
                                dataList.add(databean);
                            }
                            bean.setValues(Arrays.asList(mileages));
                            bean.setDataBeans(dataList);
                            break;
                        case 2:
                            bean.setKey("purpose");
                            bean.setName("3、买电动车的主要用途");
                            String[] purposes = {"上班代步", "接送小孩", "居家买菜", "快递外卖", "其他用途"};
                            for (int j = 0; j < purposes.length; j++) {
                                ImproveInfoBean.DataBean databean = new ImproveInfoBean.DataBean();
                                databean.setName(purposes[j]);
                                dataList.add(databean);
                            }
                            bean.setValues(Arrays.asList(purposes));
                            bean.setDataBeans(dataList);
                            break;
                        case 3:
                            bean.setKey("channel");
                            bean.setName("4、通过什么途径了解的台铃");
                            // This question has six options and the next one seven, unlike the
                            // five used elsewhere; code that lays out options must not assume a
                            // fixed count.
                            String[] channels = {"亲朋推荐", "路上看到车或店", "看过台铃广告", "网上搜索过", "二次以上购买", "没听过"};
                            for (int j = 0; j < channels.length; j++) {
                                ImproveInfoBean.DataBean databean = new ImproveInfoBean.DataBean();
                                databean.setName(channels[j]);
                                dataList.add(databean);
                            }
                            bean.setValues(Arrays.asList(channels));
                            bean.setDataBeans(dataList);
                            break;
                        case 4:
                            bean.setKey("whyTailg");
                            bean.setName("5、为什么选台铃");
                            String[] whyTailgs = {"品质可靠", "服务贴心", "款式靓丽", "功能强大", "价格适中", "跑的更远", "品牌好"};
                            for (int j = 0; j < whyTailgs.length; j++) {
                                ImproveInfoBean.DataBean databean = new ImproveInfoBean.DataBean();
                                databean.setName(whyTailgs[j]);
                                dataList.add(databean);
                            }
                            bean.setValues(Arrays.asList(whyTailgs));
                            bean.setDataBeans(dataList);
                            break;
                        case 5:
                            bean.setKey("customerImage");
                            bean.setName("6、客户个人形象如何");
                            String[] customerImages = {"明星气质", "时尚潮流", "整洁大方", "不拘小节", "有点邋遢"};
                            for (int j = 0; j < customerImages.length; j++) {
                                ImproveInfoBean.DataBean databean = new ImproveInfoBean.DataBean();
                                databean.setName(customerImages[j]);
                                dataList.add(databean);
                            }
                            bean.setValues(Arrays.asList(customerImages));
                            bean.setDataBeans(dataList);
                            break;
                    }
                    // Beans are appended in loop order, so the list index equals the question
                    // number minus one.
                    list.add(bean);
                }
                // The list is delivered synchronously on the calling thread before execGetList
                // returns.
                p.getContract().responseGetList(list);
            }

            @Override
            public void execSubmitImproveInfo(ImproveInfoRequestBean improveInfoRequestBean) {
                // The request bean is turned into the call's parameters by
                // BeanToGetUtil.getGetValue; network work runs on the IO scheduler and the
                // callbacks on the main thread.
                mService.completeInfo(BeanToGetUtil.getGetValue(improveInfoRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Shown before the request starts; only onError and onComplete
                                // hide it again.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean bean) {
                                // Every reply is passed on whatever its status, so the presenter
                                // decides success or failure; the indicator stays visible until
                                // onComplete.
                                p.getContract().responseImproveInfo(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The request failed and the user is told; the view may already be
                                // gone by then, so an exception here is caught and only logged.
                                try {
                                    p.getView().hideLoading();
                                    ToastUtil.showToast(p.getView(), "提交失败");
                                } catch (Exception error) {
                                    error.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Same guard as onError: if hideLoading throws, the exception is
                                // only printed.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
