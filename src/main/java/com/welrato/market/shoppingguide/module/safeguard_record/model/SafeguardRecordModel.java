/*
 * Fetches one page of store recharge records and splits the response for the presenter.
 * execGetList sends the month, page and size from the request bean through the Retrofit service
 * off the main thread, and handles results on the main thread. Element 0 of the response data
 * becomes the summary bean passed to requestTop; every later element is a JSON object whose keys
 * become group names and whose values become record lists, passed together to requestContent.
 * Loading is shown on subscribe and hidden on completion or error through the presenter's view.
 */
package com.welrato.market.shoppingguide.module.safeguard_record.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataDisBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordRequestBean;
import com.welrato.market.shoppingguide.module.safeguard_record.contract.SafeguardRecordContract;
import com.welrato.market.shoppingguide.module.safeguard_record.presenter.SafeguardRecordPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeguardRecordModel extends BaseMode<SafeguardRecordPresenter, SafeguardRecordContract.Model> {


    /**
     * Retrofit service built once per model with a Gson converter; all list queries go through it.
     */
    private RetrofitApi mService;

    public SafeguardRecordModel(SafeguardRecordPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public SafeguardRecordContract.Model getContract() {
        // A new anonymous contract object is returned on each call, but all of them share mService
        // and the presenter p.
        return new SafeguardRecordContract.Model() {
            @Override
            public void execGetList(SafeguardRecordRequestBean requestBean) {
                // The query runs on the io scheduler and the observer callbacks run on the Android
                // main thread, so they may touch views.
                mService.queryStoreRechargeRecords(requestBean.getMonthDate(), requestBean.getPage(), requestBean.getSize())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SafeguardRecordBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SafeguardRecordBean response) {
                                Gson gson = new Gson();
                                // Null or empty data skips both presenter calls, so the list and
                                // summary keep their previous contents.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    // All spaces are stripped from the string form of element 0
                                    // before Gson parses it, including any inside string values.
                                    SafeguardRecordDataBean safeguardRecordDataDisBean = gson.fromJson(response.getData().get(0).toString().replaceAll(" ", ""), SafeguardRecordDataBean.class);
                                    p.getContract().requestTop(safeguardRecordDataDisBean);
                                    //解析数据
                                    List<String> strList = new ArrayList<>();
                                    List<List<SafeguardRecordDataDisBean>> list = new ArrayList<>();
                                    // Index 0 is skipped here because it was the summary; for
                                    // example element 1 {"a":[r1,r2],"b":[r3]} adds keys a and b
                                    // to strList and [[r1,r2],[r3]] to list, keeping the two lists
                                    // index-aligned.
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        if (i != 0) {
                                            JSONObject jsonObject = null;
                                            try {
                                                jsonObject = new JSONObject(response.getData().get(i).toString());
                                                // 获取JSONObject中所有keys并封装在Iterator
                                                Iterator<String> keys = jsonObject.keys();
                                                while (keys.hasNext()) {
                                                    // 通过keys.next()；去依次获取key
                                                    String key = keys.next();
                                                    // 通过jsonObject.optString(key)来获取值
                                                    String value = jsonObject.optString(key);
                                                    strList.add(key);
                                                    list.add(gson.fromJson(value, new TypeToken<List<SafeguardRecordDataDisBean>>() {
                                                    }.getType()));
                                                }
                                            } catch (JSONException e) {
                                                // A malformed element adds nothing to either list;
                                                // the remaining elements are still parsed.
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Sent even when only element 0 exists, in which case both
                                    // lists are empty.
                                    p.getContract().requestContent(strList, list);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only hides loading; no empty or error state is shown, and
                                // exceptions from the view are printed and dropped.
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
