/*
 * Lets the user pick a phone number and a repair date as filter conditions, then hands them back
 * to whichever screen listens on the default EventBus. Typing is copied into mPhone by a text
 * watcher, and the date picker writes both the label and mTime. The refuse button clears the
 * inputs and both fields. The confirm button posts the current pair inside a ScreenConfirmBean and
 * closes the screen. initView must run after the views are looked up, because its callbacks write
 * into them.
 */
package com.welrato.market.shoppingguide.module.repair_record.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.talriza.core.view.style1.BaseEvent;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.repair_record.bean.ScreenConfirmBean;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.view.ClearableEditText;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class RepairRecordScreenActivity extends BaseActivity implements View.OnClickListener {

    private ClearableEditText etPhone;
    // 选择维修时间
    private TimePickerView tvTimePicker;
    private TextView tvRepairTime;

    /**
     * Both values start empty, so confirming without any input sends two empty strings rather than
     * nulls.
     */
    private String mPhone = "";
    private String mTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_record_screen);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_refuse).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_repair_time).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_tab_title)).setText(getString(R.string.screen_condition_title));

        // These lookups must stay above initView(), since the watcher and picker callbacks created
        // there dereference etPhone and tvRepairTime.
        tvRepairTime = findViewById(R.id.tv_repair_time);
        etPhone = findViewById(R.id.et_phone);

        initView();
    }

    private void initView () {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear button and setText("") from the
                // refuse button, so mPhone always matches the visible text.
                mPhone = s.toString();
            }
        });

        // 选择时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // clear() resets every field, so the earliest selectable day is the epoch start, while
        // endDate stays at now, so future days cannot be chosen.
        startDate.clear();
        Calendar endDate = Calendar.getInstance();

        tvTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The assignment inside setText stores the formatted day in mTime and shows it in
                // one step, as a year-month-day string with no time part.
                tvRepairTime.setText(mTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(), "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setTitleText("请选择维修时间")
                .build();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            // The fields are reset explicitly as well, so both values are empty even when a view
            // held no text.
            case R.id.tv_refuse:
                etPhone.setText("");
                tvRepairTime.setText("");
                mPhone = "";
                mTime = "";
                break;
            case R.id.tv_confirm:
                // Listeners receive whatever is in mPhone and mTime at the moment of the tap; the
                // screen finishes right after, so nothing is kept here.
                EventBus.getDefault().post(new BaseEvent<ScreenConfirmBean>(6, new ScreenConfirmBean(mPhone, mTime)));
                this.finish();
                break;
            case R.id.tv_repair_time:
                // The picker is built once in initView and reused for every tap on the date label.
                tvTimePicker.show();
                break;
        }
    }
}
