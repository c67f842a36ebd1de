/*
 * Drives the filter screen that edits a MyCustomRequestBean passed in by the caller and hands it
 * back as the activity result. init must run first: it reads the bean from the intent, builds the
 * start, end and shop pickers, and starts the shop fetch, whose names arrive later through
 * responseGetShops. Picker callbacks write dates and the store name into the bean immediately,
 * while the typed text fields are copied in only when requestFrom collects them from the view. The
 * end date can be chosen only after a start date and is rejected if it falls before the bean's
 * begin value.
 */
package com.welrato.market.shoppingguide.module.screen_condition.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomRequestBean;
import com.welrato.market.shoppingguide.module.screen_condition.activity.ScreenConditionActivity;
import com.welrato.market.shoppingguide.module.screen_condition.contract.ScreenConditionContract;
import com.welrato.market.shoppingguide.module.screen_condition.model.ScreenConditionModel;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScreenConditionPresenter extends BasePresenter<ScreenConditionModel, ScreenConditionActivity, ScreenConditionContract.Presenter> {
    private TimePickerView mStartPicker;
    private TimePickerView mEndPicker;

    private String mStartTime;
    private String mEndTime;
    private String mShopName;
    private String mName;
    private String mPhone;
    private String mSerial;
    private String mIsBuyInsure;
    private String uploadStatus;

    /**
     * Replaced wholesale by responseGetShops; until a fetch succeeds the picker shows an empty
     * list.
     */
    private List<MyStoreBean.DataBean> mShopBean = new ArrayList<>();
    private List<String> mShopShow = new ArrayList<>();

    /**
     * Row id of the cell that opened the shop picker, so the selection is written back to that
     * same cell.
     */
    private int clickResId;
    OptionsPickerView<String> pvOptions;

    /**
     * Read from the intent in init; every picker callback and requestFrom mutate this instance.
     */
    private MyCustomRequestBean mMyCustomRequestBean;

    @Override
    public ScreenConditionModel getMode() {
        return new ScreenConditionModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.screen_condition_title));
        // Assumes the caller put the bean under this key; the pickers below dereference it without
        // a null check.
        mMyCustomRequestBean = (MyCustomRequestBean) getView().getIntent().getSerializableExtra("myCustomRequestBean");
        getView().getContract().setValue(mMyCustomRequestBean);
        mStartPicker = new TimePickerBuilder(getView(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day are picked, formatted as yyyy/MM/dd, so plain string
                // comparison orders these values by date.
                mStartTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(), "yyyy/MM/dd");
                mMyCustomRequestBean.setBegin(mStartTime);
                getView().getContract().setStartTime(mStartTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getView().getString(R.string.choose_start_time))
                .build();
        mEndPicker = new TimePickerBuilder(getView(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(), "yyyy/MM/dd");
                // Lexical compare of same-format strings, e.g. a month of 03 against 11 sorts
                // earlier just as the date does; an earlier end is discarded with a toast and the
                // bean's end is left unchanged.
                if (mEndTime.compareTo(mMyCustomRequestBean.getBegin()) < 0) {
                    mEndTime = "";
                    ToastUtil.showToast(getView(), getView().getString(R.string.start_time_must_before_end_time));
                    return;
                }
                mMyCustomRequestBean.setEnd(mEndTime);
                getView().getContract().setEndTime(mEndTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getView().getString(R.string.choose_end_time))
                .build();
        pvOptions = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an empty or stale name list and an out-of-range index before
                // reading the chosen name.
                if (mShopShow == null || options1 < 0 || options1 >= mShopShow.size()) {
                    return;
                }
                mMyCustomRequestBean.setStoreName(mShopShow.get(options1));
                getView().getContract().setCellValue(clickResId, mShopShow.get(options1));
            }
        })
                .setTitleText(getView().getString(R.string.screen_condition_shop_name_hint))
                .build();
        // Requested last; the names are stored when the response arrives and only handed to the
        // picker in showPicker.
        getContract().getShops();
    }


    @Override
    public ScreenConditionContract.Presenter getContract() {
        // Returns a fresh wrapper on each call; all state lives in the presenter's fields, so the
        // instances are interchangeable.
        return new ScreenConditionContract.Presenter() {
            @Override
            public void showPicker(int resId) {
                clickResId = resId;
                // The list is set on every open so the picker shows the names from the latest
                // successful fetch.
                pvOptions.setPicker(mShopShow);
                pvOptions.show();
            }

            @Override
            public void showTimePicker(int resId) {
                switch (resId) {
                    case R.id.ll_screen_condition_start_time:
                        mStartPicker.show();
                        break;
                    case R.id.ll_screen_condition_end_time:
                        // Checks mStartTime, which only the start picker sets, so a begin value
                        // that came in with the bean does not unlock the end picker on its own.
                        if (mStartTime == null || "".equals(mStartTime)) {
                            ToastUtil.showToast(getView(), getView().getString(R.string.please_choose_start_time));
                            return;
                        }
                        mEndPicker.show();
                        break;
                }
            }

            @Override
            public void requestFrom() {
                // Text fields are read from the view only here, at submit time.
                mName = getView().getContract().getName();
                mPhone = getView().getContract().getPhone();
                mSerial = getView().getContract().getSerial();
                mIsBuyInsure = getView().getContract().getIsBuy();
                uploadStatus = getView().getContract().getUploadStatus();
                mMyCustomRequestBean.setName(mName);
                mMyCustomRequestBean.setPhone(mPhone);
                mMyCustomRequestBean.setSerial(mSerial);
                mMyCustomRequestBean.setIsSurrance(mIsBuyInsure);
                mMyCustomRequestBean.setUploadStatus(uploadStatus);
                Intent intent = new Intent();
                // Returned under the same key init reads it from, then the activity closes with
                // RESULT_OK.
                intent.putExtra("myCustomRequestBean", mMyCustomRequestBean);
                getView().setResult(Activity.RESULT_OK, intent);
                getView().finish();
            }

            @Override
            public void getShops() {
                m.getContract().execGetShops();
            }

            @Override
            public void responseGetShops(List<MyStoreBean.DataBean> shopBean, List<String> shopShow) {
                mShopBean = shopBean;
                mShopShow = shopShow;
            }

            @Override
            public void resetForm() {
                mStartTime = null;
                mEndTime = null;
                mName = null;
                mPhone = null;
                mSerial = null;
                mShopName = null;
                // Insurance and upload status are cleared to an empty string while the other
                // fields become null.
                mIsBuyInsure = "";
                uploadStatus = "";
                mMyCustomRequestBean.setBegin(mStartTime);
                mMyCustomRequestBean.setEnd(mEndTime);
                mMyCustomRequestBean.setStoreName(mShopName);
                mMyCustomRequestBean.setName(mName);
                mMyCustomRequestBean.setPhone(mPhone);
                mMyCustomRequestBean.setIsSurrance(mIsBuyInsure);
            }
        };
    }
}
