/*
 * Shows a bottom-sheet form for an order time window and an online-order switch. setData may be
 * called before or after the dialog is shown. Before onCreate its values are cached and applied at
 * the end of onCreate; afterwards they go straight to the views. The values are also kept as the
 * target of the reset button. Two lazily built TimePickerDialogs write HH:mm text into the start
 * and end views. Confirm reads those texts back, requires start to be strictly earlier than end,
 * and only then reports to the listener and dismisses.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class OrderSettingsDialog extends Dialog {
    private Context mContext;
    private TextView tvStartTime, tvEndTime, tvReset, tvConfirm;
    private Switch swOnlineOrder;
    private TimePickerDialog startTimePicker, endTimePicker;
    private ImageView ivClose;

    // 当前选择的时间（时分）
    private int startHour = 12, startMinute = 30;
    /**
     * These four fields seed the pickers each time they open and are overwritten by picker choices
     * and by parsed set or reset times. With no data, the pickers open at 12:30 and 18:00.
     */
    private int endHour = 18, endMinute = 0;

    // 初始数据（用于重置）
    private String initialStartTime, initialEndTime;
    /**
     * Set only by setData and read by the reset button, so reset restores whatever setData last
     * supplied.
     */
    private boolean initialSwitchEnabled = true;

    // 缓存的数据（未显示时保存的数据）
    private String cachedStartTime, cachedEndTime;
    /**
     * applyCachedData always applies this switch value, so the switch starts checked if setData
     * was never called before showing.
     */
    private boolean cachedSwitchEnabled = true;

    // 监听器
    private OnConfirmListener onConfirmListener;
    private OnResetListener onResetListener;

    public interface OnConfirmListener {
        void onConfirm(String startTime, String endTime, boolean onlineOrderEnabled);
    }

    public interface OnResetListener {
        void onReset();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setOnResetListener(OnResetListener listener) {
        this.onResetListener = listener;
    }

    public OrderSettingsDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_settings, null);
        setContentView(view);

        // The window is sized after setContentView: full width, content height, anchored at the
        // bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        tvReset = view.findViewById(R.id.tv_reset);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        swOnlineOrder = view.findViewById(R.id.sw_online_order);
        ivClose = view.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(v -> dismiss());
        tvStartTime.setOnClickListener(v -> showStartTimePicker());
        tvEndTime.setOnClickListener(v -> showEndTimePicker());

        // The reset listener is told first, then the views go back to the setData values. With no
        // initial time, the placeholder text returns, but the hour and minute fields and the
        // selected background stay as they were.
        tvReset.setOnClickListener(v -> {
            if (onResetListener != null) {
                onResetListener.onReset();
            }
            // 重置为初始数据（如果有初始数据）
            if (initialStartTime != null && !initialStartTime.isEmpty()) {
                tvStartTime.setText(initialStartTime);
                tvStartTime.setTextColor(mContext.getResources().getColor(R.color.black));
                tvStartTime.setBackgroundResource(R.drawable.number_picker_selected_bg);
                parseTimeToStart(initialStartTime);
            } else {
                tvStartTime.setText("请选择开始时间");
                tvStartTime.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
            }
            if (initialEndTime != null && !initialEndTime.isEmpty()) {
                tvEndTime.setText(initialEndTime);
                tvEndTime.setTextColor(mContext.getResources().getColor(R.color.black));
                tvEndTime.setBackgroundResource(R.drawable.number_picker_selected_bg);
                parseTimeToEnd(initialEndTime);
            } else {
                tvEndTime.setText("请选择结束时间");
                tvEndTime.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
            }
            swOnlineOrder.setChecked(initialSwitchEnabled);
        });

        // The times are read from the views themselves, so a placeholder text without a colon
        // fails validation. The dialog closes only after a valid confirmation.
        tvConfirm.setOnClickListener(v -> {
            String startTime = tvStartTime.getText().toString();
            String endTime = tvEndTime.getText().toString();
            boolean enabled = swOnlineOrder.isChecked();

            if (!isTimeValid(startTime, endTime)) {
                // 提示用户开始时间不能晚于结束时间
                ToastUtil.showToast(mContext, "开始时间必须早于结束时间");
                return;
            }

            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(startTime, endTime, enabled);
            }
            dismiss();
        });


        // 应用缓存的数据（如果有的话）
        applyCachedData();
    }

    // 设置初始数据（可从外部调用）
    public void setData(String startTime, String endTime, boolean onlineOrderEnabled) {
        // Both time values and the switch are always stored for reset. A non-null switch means
        // onCreate has run; before that the values are cached for applyCachedData. Null or empty
        // times leave the displayed text untouched.
        this.initialStartTime = startTime;
        this.initialEndTime = endTime;
        this.initialSwitchEnabled = onlineOrderEnabled;

        // 如果UI已初始化，直接更新显示
        if (swOnlineOrder != null) {
            if (startTime != null && !startTime.isEmpty()) {
                tvStartTime.setText(startTime);
                tvStartTime.setTextColor(mContext.getResources().getColor(R.color.black));
                parseTimeToStart(startTime);
            }

            if (endTime != null && !endTime.isEmpty()) {
                tvEndTime.setText(endTime);
                tvEndTime.setTextColor(mContext.getResources().getColor(R.color.black));
                parseTimeToEnd(endTime);
            }

            swOnlineOrder.setChecked(onlineOrderEnabled);
        } else {
            // 如果UI还未初始化，缓存数据
            this.cachedStartTime = startTime;
            this.cachedEndTime = endTime;
            this.cachedSwitchEnabled = onlineOrderEnabled;
        }
    }

    // 应用缓存的数据到UI
    private void applyCachedData() {
        // Runs at the end of onCreate, after every view lookup, because it writes to those views.
        if (cachedStartTime != null && !cachedStartTime.isEmpty()) {
            tvStartTime.setText(cachedStartTime);
            tvStartTime.setTextColor(mContext.getResources().getColor(R.color.black));
            parseTimeToStart(cachedStartTime);
        }

        if (cachedEndTime != null && !cachedEndTime.isEmpty()) {
            tvEndTime.setText(cachedEndTime);
            tvEndTime.setTextColor(mContext.getResources().getColor(R.color.black));
            parseTimeToEnd(cachedEndTime);
        }

        swOnlineOrder.setChecked(cachedSwitchEnabled);
    }

    private void showStartTimePicker() {
        // Each picker is built once and reused. setTime reseeds it on every opening, so it shows
        // the last chosen or parsed time.
        if (startTimePicker == null) {
            startTimePicker = new TimePickerDialog(mContext, "选择开始时间");
            startTimePicker.setOnTimeSelectedListener((hour, minute) -> {
                startHour = hour;
                startMinute = minute;
                // For example, hour 9 and minute 5 become "09:05", the HH:mm form that
                // parseTimeToMinutes expects.
                String time = String.format("%02d:%02d", hour, minute);
                tvStartTime.setText(time);
                tvStartTime.setTextColor(mContext.getResources().getColor(R.color.black));
                tvStartTime.setBackgroundResource(R.drawable.number_picker_selected_bg);
            });
        }
        startTimePicker.setTime(startHour, startMinute);
        startTimePicker.show();
    }

    private void showEndTimePicker() {
        if (endTimePicker == null) {
            endTimePicker = new TimePickerDialog(mContext, "选择结束时间");
            endTimePicker.setOnTimeSelectedListener((hour, minute) -> {
                endHour = hour;
                endMinute = minute;
                String time = String.format("%02d:%02d", hour, minute);
                tvEndTime.setText(time);
                tvEndTime.setTextColor(mContext.getResources().getColor(R.color.black));
                tvEndTime.setBackgroundResource(R.drawable.number_picker_selected_bg);
            });
        }
        endTimePicker.setTime(endHour, endMinute);
        endTimePicker.show();
    }

    /**
     * 校验开始时间是否早于结束时间
     * @param startTime 开始时间字符串，格式HH:mm
     * @param endTime 结束时间字符串，格式HH:mm
     * @return true-有效；false-无效
     */
    private boolean isTimeValid(String startTime, String endTime) {
        // 处理空值情况
        if (startTime == null || startTime.isEmpty() || endTime == null || endTime.isEmpty()
                || !startTime.contains(":") || !endTime.contains(":")) {
            // This message comes from the check itself. The confirm handler then shows its own
            // message as well when this returns false.
            ToastUtil.showToast(mContext, "请选择开始时间和结束时间");
            return false;
        }

        // 将时间转换为分钟数便于比较（12:34 → 12*60+34 = 754分钟）
        int startMinutes = parseTimeToMinutes(startTime);
        // With the defaults, 12:30 gives 12*60+30 = 750 and 18:00 gives 1080, so 750 < 1080 is
        // valid. Equal times or a start after the end fail.
        int endMinutes = parseTimeToMinutes(endTime);

        // 开始时间必须小于结束时间（不能等于）
        return startMinutes < endMinutes;
    }

    /**
     * 将HH:mm格式时间转换为分钟数
     * @param time 时间字符串，格式HH:mm
     * @return 转换后的分钟数
     */
    private int parseTimeToMinutes(String time) {
        // A part that is not a number makes Integer.parseInt throw NumberFormatException, which is
        // not caught here.
        String[] parts = time.split(":");
        if (parts.length == 2) {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            return hour * 60 + minute;
        }
        // For example, "1:2:3" splits into three parts and counts as minute 0.
        return 0; // 解析失败时返回0
    }

    private void parseTimeToStart(String time) {
        // Any string that does not split into exactly two parts leaves the start fields unchanged.
        String[] parts = time.split(":");
        if (parts.length == 2) {
            startHour = Integer.parseInt(parts[0]);
            startMinute = Integer.parseInt(parts[1]);
        }
    }

    private void parseTimeToEnd(String time) {
        String[] parts = time.split(":");
        if (parts.length == 2) {
            endHour = Integer.parseInt(parts[0]);
            endMinute = Integer.parseInt(parts[1]);
        }
    }
}
