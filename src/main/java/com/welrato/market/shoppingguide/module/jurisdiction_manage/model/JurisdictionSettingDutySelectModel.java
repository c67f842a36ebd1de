/*
 * Loads one page of staff entries for the staff-selection screen. getData takes a request bean
 * with distributor id, page and page size and calls selectDistributorNotTraderByDistributorId on
 * an io thread. The reply is handled on the main thread. Status 0 sends the nested entry list to
 * responseContent, while another status only shows the server message. An error hides the loading
 * indicator and calls responseContent with null, so the presenter must treat null as a failed
 * page. Loading is shown on subscribe and hidden at completion or error.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.model;

import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyRequestBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingDutySelectContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionSettingDutySelectPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JurisdictionSettingDutySelectModel extends BaseMode<JurisdictionSettingDutySelectPresenter, JurisdictionSettingDutySelectContract.Model> {

    private RetrofitApi mService =
            TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private String mUserId;

    public JurisdictionSettingDutySelectModel(JurisdictionSettingDutySelectPresenter cartPresenter) {
        super(cartPresenter);
    }

    @Override
    public JurisdictionSettingDutySelectContract.Model getContract() {
        return new JurisdictionSettingDutySelectContract.Model() {
            @Override
            public void getData(JurSettingSelectDutyRequestBean bean) {
                // This model reads no preferences; the caller fills the request bean. For example,
                // distributor id, page 2 and size 10 become a single request for that page.
                mService.selectDistributorNotTraderByDistributorId(bean.getDistributorId(),bean.getPage(),bean.getSize())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<JurSettingSelectDutyBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(JurSettingSelectDutyBean discoverBean) {
                                // getData().getDate() is reached only on status 0, and the nested
                                // entry list is passed on as is, possibly null.
                                if (discoverBean.getStatus() == 0) {
                                    p.getContract().responseContent(discoverBean.getData().getDate());
                                } else {
                                    // A non-zero status never calls responseContent, so apart from
                                    // the toast the presenter hears nothing about this page.
                                    ToastUtil.show(p.getView(), discoverBean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Here null marks a failed load. It runs after hideLoading in
                                    // the same try block, so if hiding throws, the presenter is
                                    // not told.
                                    p.getContract().responseContent(null);
                                } catch (Exception except) {
                                    except.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                                // Runs after onNext for both success and server-side failure, so
                                // the indicator is cleared in each of those cases.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception except) {
                                    except.printStackTrace();
                                }

                            }
                        });
            }


        };
    }

}
