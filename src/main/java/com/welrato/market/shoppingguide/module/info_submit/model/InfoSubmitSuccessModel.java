/*
 * Runs the two network calls of the submit-success screen through the Retrofit service built in
 * the constructor, with RxJava running each request on the io scheduler and delivering results on
 * the main thread. The presenter passed to the constructor is reached as p, which gives access to
 * its view for the loading indicator and to its contract for results. A QR request that returns
 * status 0 starts a second stream that renders the returned data into a bitmap on the io scheduler
 * and hands it to the view. A submit result is passed back to the presenter unexamined.
 */
package com.welrato.market.shoppingguide.module.info_submit.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_submit.contract.InfoSubmitSuccessContract;
import com.welrato.market.shoppingguide.module.info_submit.presenter.InfoSubmitSuccessPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InfoSubmitSuccessModel extends BaseMode<InfoSubmitSuccessPresenter, InfoSubmitSuccessContract.Model> {

    /**
     * Created once per model in the constructor and shared by both contract methods.
     */
    private RetrofitApi mService;

    public InfoSubmitSuccessModel(InfoSubmitSuccessPresenter presenter) {
        super(presenter);
        // The service is built before getContract can be called, so neither request reads an unset
        // field.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public InfoSubmitSuccessContract.Model getContract() {
        // A new anonymous contract is made on each call; it holds no state of its own and reads
        // mService and p from the enclosing model.
        return new InfoSubmitSuccessContract.Model() {
            @Override
            public void execGenerateQrCode(String carOwnerId) {
                // Asks for the QR payload of the given owner id; loading is shown on subscribe and
                // hidden again on error or completion.
                mService.createQrCode(carOwnerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                // Only status 0 leads to a rendered code; any other status leaves
                                // the view without a bitmap, and nothing is shown to the user
                                // here.
                                if (resultBean.getStatus() == 0) {
                                    // Build the QR code bitmap off the main thread
                                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                            Bitmap logoBitmap = BitmapFactory.decodeResource(p.getView().getResources(), R.mipmap.ic_home_business_college);
                                            // Encodes the response data as a square of dp2px(200)
                                            // pixels on each side, so the pixel size follows
                                            // screen density, for example about 400 px at a
                                            // density of 2.0; the last argument is null.
                                            Bitmap qrCodeBitmap = CodeCreator.createQRCode(resultBean.getData(), DensityUtil.dp2px(200), DensityUtil.dp2px(200), null);
                                            // Emits a single bitmap and then completes, so the
                                            // downstream onNext and onComplete each run once.
                                            emitter.onNext(qrCodeBitmap);
                                            emitter.onComplete();
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<Bitmap>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    // The render stream is subscribed inside the outer
                                                    // onNext, on the main thread, so this call happens
                                                    // there too.
                                                    p.getView().showLoading();
                                                }

                                                @Override
                                                public void onNext(Bitmap bitmap) {
                                                    // Runs on the main thread because of observeOn, so
                                                    // the view can set the bitmap directly.
                                                    p.getView().getContract().showQrCodeBitmap(bitmap);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failure while decoding or encoding only hides
                                                    // loading; no message is shown.
                                                    p.getView().hideLoading();
                                                }

                                                @Override
                                                public void onComplete() {
                                                    p.getView().hideLoading();
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any exception thrown while reaching the view is printed and
                                // swallowed, so it does not propagate out of the callback.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
            public void execSubmit(String carOwnerId) {
                // Sends the submit request for the owner id; the result, whatever its status, goes
                // to the presenter's responseSubmit, which decides what the status means.
                mService.commitInfo(carOwnerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                p.getContract().responseSubmit(resultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Errors from the request stream end here with a fixed failure
                                    // toast; a response with a non-zero status arrives through
                                    // onNext instead.
                                    ToastUtil.showToast(p.getView(), "提交失败");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
