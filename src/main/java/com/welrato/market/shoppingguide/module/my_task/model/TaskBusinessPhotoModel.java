/*
 * Loads the pictures of one store for the photo screen: execPic requests the picture list on the
 * IO scheduler, then on the main thread passes only the first entry, or null when there is none,
 * to responsePic. Loading is shown on subscribe and hidden on complete or error.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessPhotoContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessPhotoPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TaskBusinessPhotoModel extends BaseMode<TaskBusinessPhotoPresenter, TaskBusinessPhotoContract.Model> {

    /**
     * Created in the constructor; execPic is the only code here that uses it.
     */
    private RetrofitApi mService;

    public TaskBusinessPhotoModel(TaskBusinessPhotoPresenter staffDetailPresenter) {
        super(staffDetailPresenter);

        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public TaskBusinessPhotoContract.Model getContract() {
        return new TaskBusinessPhotoContract.Model() {
            @Override
            public void execPic(String storeId) {

                // The store id goes straight to getPictureList with no check for null or empty.
                mService.getPictureList(storeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskBusinessPhotoListBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskBusinessPhotoListBean value) {
                                // The three checks guard get(0): a null reply, null data or an
                                // empty list each give responsePic(null), and with three pictures
                                // only the one at index 0 is passed on.
                                if (value != null && value.getData() != null && value.getData().size() > 0)
                                    p.getContract().responsePic(value.getData().get(0));
                                else
                                    p.getContract().responsePic(null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only hides loading; responsePic is not called,
                                // so the receiver is not told about the failure.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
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
