/*
 * Shows a one-column option picker of store types loaded from a dictionary endpoint and reports
 * the chosen entry through PickerCallback. showPicker fetches the "store_type" dictionary on an IO
 * thread. On the main thread it refills parallel lists of beans and display names, then shows the
 * picker. A selection maps its row index back to the bean list, and the last chosen index is kept
 * so the next opening starts on that row.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class StoreLevelPicker {

    private Context mContext;

    private OptionsPickerView pvShopTypePicker;
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Parallel lists: index i of the names list is the label of bean i, which lets the selected
     * row index pick its bean.
     */
    private List<DictBean.DataBean> mStoreTypeBeans = new ArrayList<>();
    private List<String> mStoreTypeStrs = new ArrayList<>();
    /**
     * Row last chosen, reused as the preselection; picking the third type stores 2, and the next
     * showPicker opens on that row.
     */
    int shopTypeIndex = 0;

    public StoreLevelPicker(Context context, final PickerCallback callback) {
        mContext = context;
        pvShopTypePicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                shopTypeIndex = options1;
                // The bounds check skips the callback when the lists hold fewer rows than the
                // picked index.
                if (mStoreTypeBeans.size() > options1) {
                    if (callback != null) {
                        callback.selected(mStoreTypeBeans.get(options1));
                    }
                }
            }
        }).build();
    }

    public void showPicker() {
        // A new request is made on every call, so the options are reloaded from the server and the
        // previous lists are replaced each time.
        selectDictDetail("store_type")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DictBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DictBean s) {

                        mStoreTypeBeans.clear();
                        mStoreTypeStrs.clear();
                        for (int i = 0; i < s.getData().size(); i++) {
                            mStoreTypeBeans.add(s.getData().get(i));
                            mStoreTypeStrs.add(s.getData().get(i).getDictDetailName());
                        }

                        pvShopTypePicker.setPicker(mStoreTypeStrs);
                        pvShopTypePicker.setSelectOptions(shopTypeIndex);
                        pvShopTypePicker.setTitleText(mContext.getString(com.welrato.market.shoppingguide.R.string.add_store_shop_type_hint));
                        pvShopTypePicker.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the request fails the picker is not shown; the toast carries the
                        // exception message.
                        ToastUtils.showShort("接口调用出错" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private Observable<DictBean> selectDictDetail(String dictName) {
        return mService.selectDictDetail(dictName)
                .map(new Function<ResponseBody, DictBean>() {
                    @Override
                    public DictBean apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        // The raw body is parsed with Gson here, then tagged with the dictionary
                        // name that was requested.
                        DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                        bean.setDictName(dictName);
                        return bean;
                    }
                });
    }

    /**
     * Implemented by the caller to receive the bean of the selected row.
     */
    public interface PickerCallback {
        void selected(DictBean.DataBean bean);
    }

}
