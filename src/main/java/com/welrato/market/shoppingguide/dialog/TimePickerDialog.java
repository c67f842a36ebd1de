/*
 * A bottom-anchored dialog with two wheels for picking an hour from 0 to 23 and a minute from 0 to
 * 59. selectedHour and selectedMinute are shared state. setTime writes them, the wheel listeners
 * update them as the user scrolls, and the confirm button passes them to the optional listener
 * before dismissing. The wheels are built in onCreate, so values set before the first show reach
 * them only through those two fields.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.welrato.market.shoppingguide.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择器弹窗
 * 支持小时和分钟的滚动选择
 */
public class TimePickerDialog extends Dialog {
    
    private Context mContext;
    private TextView tvCancel, tvTimeTitle, tvTimeConfirm;
    private WheelView wvHour, wvMinute;
    private OnTimeSelectedListener onTimeSelectedListener;
    
    // 当前选中的时间
    private int selectedHour = 12;
    /**
     * Together with selectedHour, gives 12:30 when setTime is never called.
     */
    private int selectedMinute = 30;
    
    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }
    
    public TimePickerDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }
    
    public TimePickerDialog(Context context, String title) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        setTitle(title);
    }
    
    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.onTimeSelectedListener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_picker, null);
        setContentView(rootView);
        
        // 设置对话框属性
        Window window = getWindow();
        // The window spans the full screen width, is as tall as its content and sits at the bottom
        // edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        
        // 初始化视图
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvTimeTitle = rootView.findViewById(R.id.tv_time_title);
        tvTimeConfirm = rootView.findViewById(R.id.tv_time_confirm);
        wvHour = rootView.findViewById(R.id.wv_hour);
        wvMinute = rootView.findViewById(R.id.wv_minute);
        
        // 设置点击事件
        tvCancel.setOnClickListener(v -> dismiss());
        // Reports the current fields even if the wheels were never moved, so an untouched dialog
        // returns the start time, 12 and 30 by default.
        tvTimeConfirm.setOnClickListener(v -> {
            if (onTimeSelectedListener != null) {
                onTimeSelectedListener.onTimeSelected(selectedHour, selectedMinute);
            }
            dismiss();
        });
        
        // 初始化时间数据
        initializeWheelViews();
    }
    
    private void initializeWheelViews() {
        // 初始化小时数据
        List<String> hours = new ArrayList<>();
        // The item index equals the hour, so index 7 is "07时" and means 7. This lets
        // setCurrentItem and the selection listener use the hour value directly.
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d时", i));
        }
        wvHour.setAdapter(new SimpleStringAdapter(hours));
        wvHour.setCyclic(false);
        wvHour.setCurrentItem(selectedHour);
        
        // 设置小时选择器样式
        wvHour.setDividerColor(Color.parseColor("#EBEDF0"));
        wvHour.setDividerType(WheelView.DividerType.FILL);
        wvHour.setTextColorCenter(Color.BLACK);
        wvHour.setTextColorOut(Color.parseColor("#999999"));
        wvHour.setTextSize(18);
        wvHour.setLineSpacingMultiplier(2.5f);
        
        // Keeps selectedHour in step with the wheel. The minute wheel below uses the same
        // index-equals-value mapping.
        wvHour.setOnItemSelectedListener(index -> selectedHour = index);
        
        // 初始化分钟数据
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format("%02d分", i));
        }
        wvMinute.setAdapter(new SimpleStringAdapter(minutes));
        wvMinute.setCyclic(false);
        wvMinute.setCurrentItem(selectedMinute);
        
        // 设置分钟选择器样式
        wvMinute.setDividerColor(Color.parseColor("#EBEDF0"));
        wvMinute.setDividerType(WheelView.DividerType.FILL);
        wvMinute.setTextColorCenter(Color.BLACK);
        wvMinute.setTextColorOut(Color.parseColor("#999999"));
        wvMinute.setTextSize(18);
        wvMinute.setLineSpacingMultiplier(2.0f);
        
        wvMinute.setOnItemSelectedListener(index -> selectedMinute = index);
        
        Log.d("TimePickerDialog", "=== WheelView初始化完成 ===");
    }
    
    /**
     * 设置当前时间
     */
    public void setTime(int hour, int minute) {
        this.selectedHour = hour;
        this.selectedMinute = minute;
        
        // Before onCreate the wheels are null, so only the fields change, and onCreate later
        // positions the wheels from them. After that, only values within 0 to 23 and 0 to 59 move
        // the wheels.
        if (wvHour != null && wvMinute != null) {
            if (hour >= 0 && hour < 24) {
                wvHour.setCurrentItem(hour);
            }
            if (minute >= 0 && minute < 60) {
                wvMinute.setCurrentItem(minute);
            }
        }
    }
    
    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // The title view exists only after onCreate; an earlier call sets nothing.
        if (tvTimeTitle != null) {
            tvTimeTitle.setText(title);
        }
    }
}
