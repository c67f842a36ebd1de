/*
 * Fetches the current distributor's role groups for the role-group list screen. The model returned
 * by getContract reads the stored user id through SPUtils and calls
 * selectDistributorTraderByDistributorId on an io thread. The reply is handled on the main thread.
 * A reply with status 0 hands its data list to the presenter's responseData; any other status
 * shows the server message as a toast. The loading indicator is shown on subscribe and hidden on
 * completion or error.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.model;

import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionManageContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionManagePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JurisdictionManageModel extends BaseMode<JurisdictionManagePresenter, JurisdictionManageContract.Model> {

    /**
     * Each model instance builds its own Retrofit service through the shared factory, using Gson
     * conversion.
     */
    private RetrofitApi mService =
            TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Overwritten on each exeData call with the stored value, or with the default passed to
     * SPUtils when nothing is stored.
     */
    private String mUserId;

    public JurisdictionManageModel(JurisdictionManagePresenter cartPresenter) {
        super(cartPresenter);
    }

    @Override
    public JurisdictionManageContract.Model getContract() {
        return new JurisdictionManageContract.Model() {
            @Override
            public void exeData() {
                // p.getView() serves as the Context both for reading preferences and for toasts,
                // so the view must be attached when the request starts.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.selectDistributorTraderByDistributorId(mUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<JurManageBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(JurManageBean discoverBean) {
                                // Status 0 is the only path to responseData. getData() is passed
                                // on as is and may be null, which the list adapter would show as a
                                // count of (0) only per group, not per list.
                                if (discoverBean.getStatus() == 0) {
                                    p.getContract().responseData(discoverBean.getData());
                                } else {
                                    ToastUtil.show(p.getView(), discoverBean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the indicator is hidden and nothing else happens: there
                                // is no toast and responseData is not called. Any exception thrown
                                // while hiding is caught and printed.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception except) {
                                    except.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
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
