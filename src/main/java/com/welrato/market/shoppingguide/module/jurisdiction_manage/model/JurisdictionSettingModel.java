/*
 * Loads and updates the trader jurisdiction settings for the current distributor through the
 * Retrofit service, and hands the results to the presenter. `getContract` returns a Model with
 * four calls: two queries that read the stored `userId` first, and two updates that take ids from
 * the caller. Every call runs its request on the IO scheduler and delivers results on the Android
 * main thread. Each one shows the loading view when it subscribes and passes a status-0 response
 * to the presenter's contract. Any other status is shown as a toast of the server message, and the
 * loading view is hidden on completion or error.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.model;

import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionSettingPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JurisdictionSettingModel extends BaseMode<JurisdictionSettingPresenter, JurisdictionSettingContract.Model> {
    /**
     * Reassigned from preferences at the start of `exeData` and `exeStaff`, so each query uses the
     * id stored at call time; the two update calls never read it.
     */
    private String mUserId;
    /**
     * Built once per model instance when it is constructed, then shared by every contract object
     * `getContract` returns.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public JurisdictionSettingModel(JurisdictionSettingPresenter JurisdictionSettingPresenter) {
        super(JurisdictionSettingPresenter);
    }

    @Override
    public JurisdictionSettingContract.Model getContract() {
        // A fresh anonymous Model is made on each call, but every instance shares this model's
        // `mService`, `mUserId` and presenter `p`.
        return new JurisdictionSettingContract.Model() {
            @Override
            public void exeData(String jobName) {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.selectDistributorTraderJurisdiction(mUserId, jobName)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<JurSettingBean>() {
                            // Runs at subscription time, before any response, so the loading view
                            // is up for the whole request.
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(JurSettingBean s) {
                                // Status 0 is the success path: the whole bean goes to
                                // `responseData`; the loading view is still hidden afterwards by
                                // `onComplete`.
                                if (s.getStatus() == 0) {
                                    p.getContract().responseData(s);
                                } else {
                                    ToastUtil.show(p.getView(),s.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the loading view is hidden on failure; no message is shown,
                                // and any exception from the view call is printed rather than
                                // rethrown.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception r) {
                                    r.printStackTrace();
                                }
                            }

                            // `onComplete` and `onError` are mutually exclusive in RxJava, so the
                            // loading view is hidden exactly once per request.
                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void exeStaff() {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                // Queries by distributor id alone, with no job name, unlike `exeData`.
                mService.selectDistributorTraderByDistributorId(mUserId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<JurManageBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(JurManageBean s) {
                                if (s.getStatus() == 0) {
                                    // Unlike `exeData`, only the bean's data payload is forwarded,
                                    // not the bean itself.
                                    p.getContract().responseStaffData(s.getData());
                                } else {
                                    ToastUtil.show(p.getView(),s.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception r) {
                                    r.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void setDistributorJur(int deleteStatus, String id) {
                // The int status is sent as a string by concatenation, so 1 becomes "1"; `id` goes
                // through unchanged.
                mService.setDistributorTraderJurisdiction("" + deleteStatus, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResponseBean o) {
                                if (o.getStatus() == 0) {
                                    p.getContract().responseSet(o);
                                } else {
                                    ToastUtil.show(p.getView(),o.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // A transport failure gets a fixed "setting failed" toast,
                                    // while a non-zero server status shows the server's own
                                    // message from `onNext`.
                                    ToastUtil.show(p.getView(), "设置失败");
                                } catch (Exception r) {
                                    r.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void cancelDistributor(String userId) {
                // Uses the caller's `userId` argument, not the stored preference value.
                mService.cancelDistributorTraderRole(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResponseBean o) {
                                if (o.getStatus() == 0) {
                                    p.getContract().responseCancel(o);
                                } else {
                                    ToastUtil.show(p.getView(),o.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Same pattern as `setDistributorJur`, with a fixed "cancel
                                    // failed" toast on transport failure.
                                    ToastUtil.show(p.getView(), "取消失败");
                                } catch (Exception r) {
                                    r.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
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
