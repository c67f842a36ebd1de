/*
 * Runs a camera barcode scanner screen built on the HMS Scan Kit RemoteView, with gallery-image
 * decoding and a manual-entry dialog as other input paths. Every successful read, whether from the
 * camera callback, a picked image or typed text, goes through handleScanResult(). That method
 * stores the text in MMKV, shows it in a toast, broadcasts it and vibrates. A switch then decides
 * what happens next: in continuous mode the scan is paused and resumed after a SeekBar-controlled
 * delay, and in single mode the activity returns the text to its caller and finishes. The back
 * keys are swallowed, so the on-screen back icon is the only exit the code provides.
 */
package com.welrato.market.shoppingguide.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzer;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.MMKVUtli;

import java.util.List;

/**
 * 扫码商品Activity
 * 实现连续扫码功能，支持可调节的扫码间隔
 */
public class BaseScanQrActivity extends AppCompatActivity {

    // 日志标识常量
    private static final String LOG_TAG = "扫描日志";
    
    /**
     * Created in onCreate() and added to the FrameLayout there. Each lifecycle override below
     * forwards to it, which the SDK view needs in order to open and release the camera.
     */
    private RemoteView remoteView;
    private TranslateAnimation animation;
    /**
     * Fallback for the "decode_mode" extra when the caller does not supply it.
     */
    private int defaultValue = -1;
    /**
     * Read from the launching Intent in onCreate(); in this class it is only logged.
     */
    private int mode;
    ImageView flushBtn;
    ImageView photo;
    ImageView back;
    private TextView tv_result;

    /**
     * Index 0 is shown after a toggle that started with the light off, and index 1 after a toggle
     * that started with it on; see setFlashOperation().
     */
    private int[] img = {R.drawable.ic_scan_flashlight_open,R.drawable.ic_scan_flashlight_off};
    View line;
    FrameLayout frameLayout;
    /**
     * Full display size in pixels, used only to centre the scan rectangle.
     */
    int mSceenWidth, mSceenHeight;
    /**
     * Size of the scan box in dp; onCreate() multiplies it by the display density to get pixels.
     */
    final int SCAN_FRAME_SIZE = 340;

    /**
     * Intent and broadcast extra key under which the result text is passed back.
     */
    public static final String SCAN_RESULT = "scanResult";
    /**
     * MMKV key for the last result; handleScanResult() writes the scanned text here and the back
     * button clears it to an empty string.
     */
    public static final String SCAN_RESULT33 = "13";

    // ==================== 扫码间隔控制相关变量 ====================
    // 扫码间隔调节控件 - 用于调整扫码频率
    private SeekBar scanIntervalSeekBar;
    // 扫码间隔文本显示 - 显示当前扫码间隔值
    private TextView scanIntervalText;
    // 连续扫码模式开关 - 控制是否启用连续扫码功能
    private Switch continuousScanSwitch;
    // Handler用于延迟恢复扫码 - 实现扫码间隔控制的关键组件
    private Handler scanHandler = new Handler();
    // 扫码状态标志 - 标记当前扫码活动是否处于活跃状态
    private boolean isScanning = true;
    // 当前扫码间隔（单位：毫秒）- 定义两次扫码之间的延迟时间
    private int scanInterval = 5000; // 默认5秒间隔
    // 扫码处理状态标志 - 防止重复处理同一扫码结果
    private boolean isProcessingResult = false; // 防止重复处理扫码结果
    // 连续扫码模式标志 - 控制是扫一次返回一页，还是适当时间后再继续扫
    private boolean isContinuousScanMode = true; // 默认连续扫码模式

    /**
     * The order matters here: the switch state is read before initScanIntervalControl() runs, so
     * the first visibility update matches the layout's default checked state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continuous_scan_qr);
        Log.d(LOG_TAG, "ContinuousScanQrActivity创建");
        line = findViewById(R.id.scan_qr_line);
        frameLayout = findViewById(R.id.scan_qr_rim);
        flushBtn = findViewById(R.id.flush_btn);
        photo = findViewById(R.id.flush_btn2);
        back = findViewById(R.id.iv_back);
        tv_result = findViewById(R.id.tv_input);

        // 初始化扫码间隔控制UI - 调整扫码频率的用户界面组件
        // 支持连续扫码模式开关 - 用户可选择连续扫码或单次扫码
        continuousScanSwitch = findViewById(R.id.continuous_scan_switch);
        // 初始化开关状态 - 设置默认的扫码模式
        isContinuousScanMode = continuousScanSwitch.isChecked();
        // 设置开关监听器 - 监听用户切换扫码模式的操作
        continuousScanSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Only the flag and the visibility of the interval controls change here. A delayed
            // resume that is already posted still checks the flag when it fires, so turning the
            // switch off during the wait leaves the scanner paused.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isContinuousScanMode = isChecked;
                Log.d(LOG_TAG, "连续扫描模式切换: " + (isChecked ? "开启" : "关闭"));
                // 根据模式调整UI显示 - 更新用户界面以反映当前扫码模式
                updateScanFrequencyControlVisibility();
            }
        });

        // 获取模式参数
        mode = getIntent().getIntExtra("decode_mode", defaultValue);
        // Falls back to defaultValue (-1) when the extra is absent.
        Log.d(LOG_TAG, "ContinuousScanQrActivity接收到的mode值: " + mode);
        
        // 初始化MMKV缓存 - 用于存储和读取扫码结果
        MMKVUtli.init(this);
        
        // 获取屏幕参数
        float density = getResources().getDisplayMetrics().density;
        // Raw pixel dimensions are used, so on a 1080x2340 screen the centre is at (540, 1170).
        mSceenWidth = getResources().getDisplayMetrics().widthPixels;
        mSceenHeight = getResources().getDisplayMetrics().heightPixels;
        
        // 设置扫码区域大小 - 定义扫码框的尺寸（单位：像素）
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * density);
        // Worked example: at density 3.0 the box is 340*3 = 1020 px. On a 1080x2340 screen that
        // gives left 540-510 = 30, right 1050, top 1170-510 = 660 and bottom 1680. Integer
        // division truncates odd sizes by up to one pixel per side.
        Rect rect = new Rect();
        // 计算扫码区域边界 - 确定扫码框在屏幕上的位置
        rect.left = mSceenWidth / 2 - scanFrameSize / 2;
        rect.right = mSceenWidth / 2 + scanFrameSize / 2;
        rect.top = mSceenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mSceenHeight / 2 + scanFrameSize / 2;
        Log.d(LOG_TAG, "初始化RemoteView，扫描区域大小: " + scanFrameSize + "x" + scanFrameSize);

        // 初始化 RemoteView - 华为扫码SDK的远程视图组件
        // 配置扫码格式和区域，支持多种码制识别
        remoteView = new RemoteView.Builder()
                .setContext(this)
                .setBoundingBox(rect)
                .setFormat(8191)  // 支持所有类型的扫码格式，包括一维码和二维码
                .build();
        // load customized view to SDK to decode. 
        remoteView.onCreate(savedInstanceState);
        Log.d(LOG_TAG, "RemoteView初始化完成");
        // The flash button is only ever made visible by this callback and never hidden again when
        // the light becomes unnecessary.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // 设置扫码结果回调 - 处理扫码结果的核心逻辑
        // 当扫码成功时，此回调会被触发
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                Log.d(LOG_TAG, "RemoteView扫描结果回调，result数组长度: " + (result != null ? result.length : 0));
                
                // 防止重复处理 - 如果正在处理上一个扫码结果，则忽略新的结果
                if (isProcessingResult) {
                    Log.d(LOG_TAG, "正在处理之前的扫描结果，忽略当前结果");
                    return;
                }
                
                // Re-entrancy guard. It only blocks results that arrive while handleScanResult()
                // is still running, because the flag is cleared as soon as that call returns.
                isProcessingResult = true;
                try {
                    // Only the first element is used. A null array, an empty array, a null first
                    // entry or blank text all count as a miss and leave scanning running.
                    if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                        String scanResult = result[0].getOriginalValue();
                        Log.d(LOG_TAG, "扫描成功，结果: " + scanResult);
                        
                        // 统一处理扫码结果 - 根据模式分别处理扫码结果返回
                        handleScanResult(scanResult);
                        
                    } else {
                        // 扫码失败 - 继续保持扫码状态，不暂停
                        Log.d(LOG_TAG, "扫描失败，未识别到有效结果，继续扫描");
                    }
                } finally {
                    // The flag is reset even if handleScanResult() throws, so one failure does not
                    // block every later result.
                    isProcessingResult = false;
                }
            }
        });

        // MATCH_PARENT makes the camera preview fill the frame; the bounding box set above
        // restricts only where codes are decoded.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // add the customized view to FrameLayout
        frameLayout.addView(remoteView, params);
        
        // Starts continuous scanning straight away. Later pauses come from pauseScanTemporarily()
        // or the manual-input dialog.
        if (remoteView != null) {
            Log.d(LOG_TAG, "初始化并启动扫描");
            remoteView.resumeContinuouslyScan();
        }

        // 初始化扫码间隔控制UI
        initScanIntervalControl();

        // add the callback of press event of the button, and this button can be customized
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(LOG_TAG, "用户点击了相册识别按钮");
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                Log.d(LOG_TAG, "启动相册选择图片，请求码: 4371");
                // The request code must match the 4371 checked in onActivityResult(), or the
                // picked image is ignored.
                startActivityForResult(intent, 4371);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(LOG_TAG, "用户点击了返回按钮");
                // Clears the cached result and returns the fixed text "001" with RESULT_OK. A
                // caller therefore cannot tell a back exit from a scan that yielded that same
                // text.
                MMKVUtli.put(SCAN_RESULT33,"");
                Intent resultIntent = new Intent();
                //给Intent填充String返回值信息
                resultIntent.putExtra(SCAN_RESULT, "001");
                //设置Result为OK，并返回intent
                setResult(RESULT_OK,resultIntent);
                finish();
            }
        });
        tv_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(LOG_TAG, "用户点击了手动输入按钮");
                
                // 暂停自动扫描，避免在手动输入时继续扫描
                scanHandler.removeCallbacksAndMessages(null);
                Log.d(LOG_TAG, "已清除所有延迟恢复扫描任务");
                // The pending delayed-resume tasks were dropped just above, so a resume queued by
                // pauseScanTemporarily() cannot restart the camera while the dialog is open.
                if (remoteView != null) {
                    Log.d(LOG_TAG, "暂停扫描");
                    remoteView.pauseContinuouslyScan();
                }
                
                // onDismiss resumes scanning whichever way the dialog closes, by confirm or by
                // cancel.
                new XPopup.Builder(BaseScanQrActivity.this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                Log.d("扫描日志", "手动输入弹窗关闭，恢复扫描");
                                if (remoteView != null) {
                                    remoteView.resumeContinuouslyScan();
                                }
                            }
                        })
                        .asInputConfirm(getString(R.string.hand_input_string), getString(R.string.str_input_search_order_hint), 
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        Log.d(LOG_TAG, "用户确认手动输入，文本内容: " + text);
                                        // Blank input is ignored. Non-empty text goes through the
                                        // same path as a camera read, so in single mode it also
                                        // finishes the activity.
                                        if (!TextUtils.isEmpty(text)) {
                                            handleScanResult(text);
                                        }
                                    }
                                })
                        .show();
            }
        });

        // set the callback of press event of the light button
        setFlashOperation();
    }

    // ==================== 扫码间隔控制核心方法 ====================
    
    /**
     * 初始化扫码间隔控制UI - 设置扫码间隔调节功能的用户界面和交互逻辑
     * 该方法负责初始化扫码频率控制的用户界面组件，包括：
     * - SeekBar滑动条：用于调整扫码间隔时间
     * - 文本显示：实时显示当前扫码间隔值
     * - 监听器设置：处理用户交互事件
     * 核心逻辑：将用户的滑动操作转换为扫码间隔时间的调整
     */
    private void initScanIntervalControl() {
        // 添加异常处理 - 确保UI初始化的稳定性
        try {
            // 查找UI控件 - 通过布局文件中的ID获取对应的View组件
            scanIntervalSeekBar = findViewById(R.id.scan_interval_seekbar);
            // Both views are optional. If either is missing from the layout, the interval stays at
            // its 5000 ms default and cannot be changed.
            scanIntervalText = findViewById(R.id.scan_interval_text);
            
            if (scanIntervalSeekBar != null && scanIntervalText != null) {
                Log.d(LOG_TAG, "初始化扫描频率控制UI成功");
                
                // 设置SeekBar范围(500-5000毫秒)
                scanIntervalSeekBar.setMax(4500); // 5000-500=4500
                // Progress stores the interval minus 500 ms, so the default of 5000 starts the bar
                // at its maximum of 4500.
                scanIntervalSeekBar.setProgress(scanInterval - 500); // 设置初始值
                
                // 设置初始文本
                updateScanIntervalText(scanInterval);
                
                // 设置SeekBar监听器 - 处理用户滑动调整扫码间隔的操作
                scanIntervalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // Mapping example: progress 0 gives 500 ms, 1500 gives 2000 ms and 4500 gives
                    // 5000 ms. The value applies to the next pause; a resume that is already
                    // posted keeps its old delay.
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // 将进度值转换为实际的扫码间隔时间（毫秒）
                        scanInterval = progress + 500;
                        // 更新UI显示，让用户直观了解当前的扫码间隔设置
                        updateScanIntervalText(scanInterval);
                        Log.d(LOG_TAG, "扫描间隔已调整为: " + scanInterval + "ms");
                    }
                    
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // 用户开始拖拽滑块时的回调
                    }
                    
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // 用户停止拖拽滑块时的回调
                    }
                });
                
                // 初始化UI显示状态
                updateScanFrequencyControlVisibility();
            } else {
                Log.d(LOG_TAG, "扫描频率控制UI元素未找到，使用默认频率");
            }
        } catch (Exception e) {
            // 捕获并记录初始化过程中的异常，避免应用崩溃
            Log.d(LOG_TAG, "初始化扫描频率控制UI异常: " + e.getMessage());
        }
    }
    
    /**
     * 更新扫码间隔文本显示 - 实时更新用户界面上的扫码间隔信息
     * 该方法负责将当前的扫码间隔时间以文本形式显示给用户，
     * 让用户能够直观地了解当前的扫码频率设置
     * 
     * @param interval 扫码间隔时间（单位：毫秒）
     * 核心逻辑：将毫秒时间格式化为用户友好的显示文本
     */
    private void updateScanIntervalText(int interval) {
        // Both this method and the visibility update below are no-ops when the views were not
        // found, which matches the null check in initScanIntervalControl().
        if (scanIntervalText != null) {
            // 格式化显示文本，将时间转换为用户友好的格式展示
            scanIntervalText.setText("扫描间隔: " + interval + "ms");
        }
    }
    
    /**
     * 更新扫码频率控制UI显示状态 - 根据连续扫码模式显示/隐藏扫码频率控制界面
     * 该方法负责管理扫码频率控制组件的可见性：
     * - 连续扫码模式：显示扫码频率调节控件
     * - 单次扫码模式：隐藏扫码频率控制控件
     * 核心逻辑：通过修改组件的visibility属性来控制用户界面的显示和隐藏
     */
    private void updateScanFrequencyControlVisibility() {
        // In single mode the controls are hidden, because handleScanResult() finishes the activity
        // and never uses scanInterval.
        if (scanIntervalSeekBar != null && scanIntervalText != null) {
            if (isContinuousScanMode) {
                // 连续模式显示，用户可以调节扫描间隔
                scanIntervalSeekBar.setVisibility(View.VISIBLE);
                scanIntervalText.setVisibility(View.VISIBLE);
                Log.d(LOG_TAG, "连续扫描模式开启，显示扫描频率控制UI");
            } else {
                // 单次模式隐藏，因为不需要调节扫描间隔
                scanIntervalSeekBar.setVisibility(View.GONE);
                scanIntervalText.setVisibility(View.GONE);
                Log.d(LOG_TAG, "连续扫描模式关闭，隐藏扫描频率控制UI");
            }
        }
    }
    
    /**
     * 显示扫码结果Toast - 向用户显示扫码结果
     * 
     * @param result 扫码识别到的结果字符串
     */
    private void showScanResultToast(String result) {
        // 在主线程中显示Toast - 确保UI操作在主线程执行，避免线程安全问题
        runOnUiThread(new Runnable() {
            // Toasts must be shown on the main thread; runOnUiThread runs the task immediately
            // when the caller is already on it.
            @Override
            public void run() {
                // 显示扫码结果Toast提示 - 给用户即时的视觉反馈
                Toast.makeText(BaseScanQrActivity.this, "扫描结果: " + result, Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    /**
     * 发送扫码结果广播 - 通过Android广播机制通知其他组件扫码结果
     * 该方法实现了扫码结果的广播分发，让其他组件能够接收到扫码事件
     * 
     * @param result 扫码识别到的结果字符串
     */
    private void sendScanResultBroadcast(String result) {
        // 创建广播Intent - 用于封装扫码结果信息
        Intent broadcastIntent = new Intent("com.welrato.market.scanresult");
        // 将扫码结果放入Intent中 - 携带具体的扫码数据
        broadcastIntent.putExtra(SCAN_RESULT, result);
        // 发送广播 - 让所有注册了该Action的组件都能接收到扫码结果
        sendBroadcast(broadcastIntent);
        Log.d(LOG_TAG, "已发送扫描结果广播");
    }
    
    /**
     * 临时暂停扫码 - 实现扫码间隔控制的核心方法
     * 核心功能：
     * - 暂停当前扫码活动
     * - 连续扫码模式下按扫码间隔延迟恢复扫码
     */
    private void pauseScanTemporarily() {
        // 状态检查 - 确保在活跃状态下才执行暂停操作
        if (!isScanning) {
            // Only isScanning gates this, and it starts as true and is never changed in the shown
            // code.
            return;
        }

        // 记录日志 - 便于调试和监控扫码流程
        Log.d(LOG_TAG, "临时暂停扫描，间隔: " + scanInterval + "ms，模式: " + (isContinuousScanMode ? "连续扫描" : "单次扫描"));
        
        // 暂停当前扫码 - 停止RemoteView的扫码功能
        if (remoteView != null) {
            // Pausing first keeps the same code from being read again and again while the phone
            // still points at it.
            remoteView.pauseContinuouslyScan();
        }

        // 根据模式决定是否继续扫码
        if (isContinuousScanMode) {
            // 连续模式：延迟恢复扫码，实现扫码间隔控制
            scanHandler.postDelayed(new Runnable() {
                // The resume task checks the flags when it fires rather than when it was posted.
                // It can also be cancelled by removeCallbacksAndMessages in the manual-input
                // handler.
                @Override
                public void run() {
                    // 恢复扫码 - 三重状态检查确保安全恢复
                    if (isScanning && remoteView != null && isContinuousScanMode) {
                        Log.d(LOG_TAG, "恢复扫描");
                        // 重新启动扫码功能
                        remoteView.resumeContinuouslyScan();
                    }
                }
            }, scanInterval);

        }
    }

    /**
     * 禁用返回键，物理键和虚拟返回键都禁用掉，防止按返回键退出页面。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would close the
        // activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(LOG_TAG, "禁止物理返回键操作");
            return true; // 拦截返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so that gesture or system back events that bypass onKeyDown also do not close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        // 空实现，禁止返回键操作
        Log.d(LOG_TAG, "禁止虚拟返回键和系统返回操作");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(LOG_TAG, "ScanQrActivity收到Activity结果回调，requestCode: " + requestCode + ", resultCode: " + resultCode);

        // Requires all three conditions. A cancelled picker (not RESULT_OK), missing data or
        // another request code only logs.
        if (resultCode == RESULT_OK && data != null && requestCode == 4371) {
            try {
                Log.d(LOG_TAG, "开始处理相册图片识别");
                // Loads the full-size image on the main thread. Any failure, such as an unreadable
                // URI, is caught below and reported with a toast.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                Log.d(LOG_TAG, "成功获取图片Bitmap，准备解码");

                // Uses the same format mask as the live scanner so that gallery images and camera
                // frames accept the same code types.
                decodeBitmap(bitmap, 8191);

            } catch (Exception e) {
                Log.d(LOG_TAG, "图片解码异常: " + e.getMessage());
                Toast.makeText(this, "图片解码失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d(LOG_TAG, "结果不符合相册识别处理条件");
        }
    }

    /**
     * 解码Bitmap图片
     * 使用ScanUtil.decodeWithBitmap方法解码
     */
    private void decodeBitmap(Bitmap bitmap, int hmsScanTypes) {
        Log.d(LOG_TAG, "开始解码Bitmap图片，scanType: " + hmsScanTypes);
        // Photo mode asks the SDK to treat the input as a still image rather than a camera frame.
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap,
                // Pass in the parameters and set the first parameter to specify the barcode formats to be supported.
                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(hmsScanTypes).setPhotoMode(true).create());
        Log.d(LOG_TAG, "Bitmap解码完成，结果数组长度: " + (hmsScans != null ? hmsScans.length : 0));
        // Process the decoding result.
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null
                && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            // As in the camera callback, only the first decoded code is used when an image
            // contains several.
            String scanResult = hmsScans[0].getOriginalValue();
            Log.d(LOG_TAG, "图片识别成功，结果: " + scanResult);
            
            // 统一处理图片识别结果
            handleScanResult(scanResult);
            
        } else {
            // Unlike a camera miss, a failed image decode gives visible feedback, because the user
            // picked the image on purpose.
            Log.d(LOG_TAG, "图片未识别到条码信息");
            Toast.makeText(BaseScanQrActivity.this, "未识别到条码", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 统一处理扫码结果 - 根据模式分别处理扫码结果
     * @param scanResult 扫码结果字符串
     */
    private void handleScanResult(String scanResult) {
        // Shared sink for every input path. The result is cached, toasted, broadcast with action
        // "com.welrato.market.scanresult" under the SCAN_RESULT key, and signalled by vibration,
        // in that order, before the mode decides whether to keep scanning.
        Log.d(LOG_TAG, "统一处理扫描结果: " + scanResult);
        
        // 保存扫描结果到MMKV缓存
        MMKVUtli.put(SCAN_RESULT33, scanResult);
        
        // 显示Toast反馈给用户（所有模式都显示）
        showScanResultToast(scanResult);
        
        // 发送广播通知（所有模式都发送）
        sendScanResultBroadcast(scanResult);
        
        // 振动反馈（所有模式都振动）
        setVibrator();
        
        // 根据连续扫码开关决定后续处理
        if (isContinuousScanMode) {
            // 连续扫码模式：继续扫码，适当停顿
            pauseScanTemporarily();
            // In continuous mode the activity stays open, so the caller only learns of results
            // through the MMKV key and the broadcast.
            Log.d(LOG_TAG, "连续扫描模式，处理完结果后继续扫描");
        } else {
            // 单次扫码模式：返回上一页
            Log.d(LOG_TAG, "单次扫描模式，处理完结果后返回上一页");
            
            // In single mode the scanned text goes back to the caller with RESULT_OK and the
            // activity closes at once.
            Intent resultIntent = new Intent();
            resultIntent.putExtra(SCAN_RESULT, scanResult);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    /**
     * 异步解码方法
     */
    private void decodeMultiAsyn(Bitmap bmp) {
        // 将要识别的图片转成MLFrame对象
        MLFrame mlFrame = MLFrame.fromBitmap(bmp);

        // 创建ML-Kit框架的解析器
        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(BaseScanQrActivity.this)
                .setHmsScanTypes(8191)
                .create();
        // Asynchronous analysis. Results arrive in the listeners and route into
        // handleScanResult(); failures are only logged.
        Task<List<HmsScan>> task = analyzer.analyzInAsyn(mlFrame);
        task.addOnSuccessListener(new OnSuccessListener<List<HmsScan>>() {
            // Empty or blank results are dropped silently here, with no toast.
            @Override
            public void onSuccess(List<HmsScan> hmsScans) {
                // 识别成功，返回存放识别结果的列表
                if (hmsScans != null && hmsScans.size() > 0 && hmsScans.get(0) != null && !TextUtils.isEmpty(hmsScans.get(0).getOriginalValue())) {
                    String scanResult = hmsScans.get(0).getOriginalValue();
                    Log.d(LOG_TAG, "异步解码识别成功，结果: " + scanResult);
                    
                    // 统一处理异步解码结果
                    handleScanResult(scanResult);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // 识别失败，处理失败逻辑
                Log.w(LOG_TAG, "异步解码失败: " + e.getMessage());
            }
        });
    }

    /**
     * 同步解码多格式码的方法
     */
    private void decodeMultiSyn(Bitmap bmp) {
        MLFrame mlFrame = MLFrame.fromBitmap(bmp);

        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(this)
                .setHmsScanTypes(8191)
                .create();
        // Synchronous analysis returns a SparseArray, so the first result is taken with valueAt(0)
        // instead of by key.
        SparseArray<HmsScan> result = analyzer.analyseFrame(mlFrame);

        // Same acceptance rule as the other decoders: there must be a non-null first entry with
        // non-empty text.
        if (result != null && result.size() > 0 && result.valueAt(0) != null && !TextUtils.isEmpty(result.valueAt(0).getOriginalValue())) {
            String scanResult = result.valueAt(0).getOriginalValue();
            Log.d(LOG_TAG,  "同步解码识别成功，结果: " + scanResult);
            
            // 统一处理同步解码结果
            handleScanResult(scanResult);
        }
    }

    /**
     * 设置振动器，必须添加权限VIBRATE
     */
    private void setVibrator() {
        // Vibrates for 300 ms. getSystemService is assumed to return a vibrator, since the result
        // is not checked for null.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
    }

    /**
     * 切换闪光灯
     */
    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLightStatus() reports the state before the toggle, so the icon chosen matches
                // the state after switchLight().
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }
            }
        });
    }

    // Manage remoteView lifecycle
    @Override
    protected void onResume() {
        // Forwards to RemoteView and restarts the scan-line animation each time the screen returns
        // to the foreground.
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
        // The animation is created once and reused, so resuming does not stack extra animation
        // objects.
        if (animation == null) {
            animation = new TranslateAnimation(0, 0, 0, 720);
        }
        line.setVisibility(View.VISIBLE);
        animation.setDuration(2000);
        // A repeat count of -1 is Animation.INFINITE, so the sweep loops every 2000 ms until it is
        // cancelled in onPause().
        animation.setRepeatCount(-1);
        line.startAnimation(animation);
        animation.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The animation is always set in onResume(), which runs before any onPause(), so it is
        // non-null here.
        animation.cancel();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Lets RemoteView release its camera and decoder resources when the activity ends.
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }


}
