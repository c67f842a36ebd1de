/*
 * Runs a camera code scanner for one of several business flows, chosen by the "type" intent extra.
 * onCreate picks a single or continuous layout by type and reads the scan options, then builds an
 * HMS RemoteView over a centred frame. Values from the camera, an album image or the manual input
 * popup mostly go through handleScanResult, which switches on type. Some types post an EventBus
 * event or open another screen and finish. The receive and stock types send the code to a backend
 * with Retrofit and RxJava and stay open, pausing the scanner during each request and resuming it
 * later through delayed Handler posts. State shared with other screens is kept in MMKV under keys
 * such as Jxf_scanCode, Jxf_orderNo and Jxf_scanStatus. onResume reads the intent extras again
 * each time the screen comes back.
 */
package com.welrato.market.shoppingguide.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.talriza.core.view.style1.BaseEvent;
import com.talriza.core.view.style1.EndScanView;
import com.talriza.core.view.style1.EndScanView2;
import com.talriza.core.view.style1.ImageSeleckView;
import com.talriza.core.view.style1.InputView7;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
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
import com.welrato.market.shoppingguide.bean.ScanBean;
import com.welrato.market.shoppingguide.constants.MySubmissionConstants;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.databinding.DialogWebAlertBinding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.module.aftersales.bean.H5SacnBean;
import com.welrato.market.shoppingguide.module.repair.activity.InfoServiceScanActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HMS scanning activity used by the web view.
 * Supports all HMS scan types, not only barcodes.
 */

public class WebScanQrActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Key of the extra that handleBackButtonClick returns through setResult; its value there is
     * the literal "001", sent with RESULT_OK.
     */
    public static final String SCAN_RESULT = "scanResult";
    public static final String SCAN_RESULT33 = "13";
    /**
     * Scan line view; onResume starts an endless TranslateAnimation on it and onPause cancels it.
     */
    private View line;
    private TranslateAnimation animation;
    private FrameLayout frameLayout;
    /**
     * Built in initScanComponent during onCreate. The lifecycle callbacks below forward to it, and
     * pauseContinuouslyScan / resumeContinuouslyScan turn recognition off and on without releasing
     * the camera.
     */
    private RemoteView remoteView;
    /**
     * Flashlight toggle. Its visibility comes from the intent in initButtonVisibility, but the
     * RemoteView light callback can later make it visible again.
     */
    private ImageView flushBtn;
    private ImageView photo;
    private ImageView back;  // back arrow button
    /**
     * Despite its name, this view is bound to R.id.tv_input, and its click opens the manual input
     * popup through handleManualInputButtonClick.
     */
    private TextView tv_result;
    private TextView tv_report;
    /**
     * End-of-scan area; a click shows the confirmation dialog from showDailog, and onResume shows
     * it only for types 0001, 0, 1 and 2.
     */
    private LinearLayout ll_end;
    private TextView tv_end;
    /**
     * Container of the manual input control; onResume hides it for type 1002 and shows it for
     * every other type.
     */
    private LinearLayout ll_input;
    /**
     * Screen size in pixels, read in initScanComponent and used only to centre the scan bounding
     * box.
     */
    private int mSceenWidth;
    private int mSceenHeight;
    /**
     * Both services are built when the activity object is constructed, before onCreate. mService
     * carries the receive-scan post to a caller-supplied endpoint, and mService2 carries the stock
     * in, out and count requests.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit3().createService(RetrofitApi.class);
    private RetrofitApi mService2 = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Two drawable resource ids used as flashlight icons. setFlashOperation shows img[1] when the
     * light reported on before the toggle, and img[0] otherwise.
     */
    private int[] img = {2131231103, 2131231102};
    /**
     * Read from the "decode_mode" extra in onResume, defaulting to defaultValue (-1); the shown
     * code only logs it.
     */
    private int mode;
    private int defaultValue = -1;
    /**
     * Business type that drives the layout, button visibility and the handleScanResult switch.
     * onCreate and onResume both replace null with "", so the equals calls on it cannot throw.
     */
    private String type = "";
    /**
     * Target page for type 1005 web jumps, read from the "pageUrl" extra in onResume (null becomes
     * ""). It is passed as the "url" extra to WebViewCommActivity.
     */
    private String url = "";
    /**
     * Hint text of the manual input popup. handleManualInputButtonClick sets it by type but leaves
     * it unchanged for 1002, so for that type it keeps the value from an earlier call, which is
     * null on the first one.
     */
    private String contenttxt;
    /**
     * Loading dialog driven by showLoading and hideLoading around the receive-scan request.
     */
    private CustomDialog mDialog;
    /**
     * Single MediaPlayer reused for all feedback sounds. playSound creates it lazily and onDestroy
     * releases it and sets it to null.
     */
    private MediaPlayer player;
    /**
     * Text-to-speech engine created once in initTTS and shut down in onDestroy; startTTS speaks
     * through it.
     */
    private TextToSpeech TTS;
    /**
     * Request code for the ImageSelector flow. The system album picker uses this value plus 1914
     * (2457 + 1914 = 4371), so onActivityResult can tell the two sources apart.
     */
    private final int REQUEST_IMAGES_CODE = 2457;// request code of the image selector

    // scan state flags
    private boolean isScanning = true;
    /**
     * Set at the start of each camera callback and cleared in its finally block, so it only covers
     * the synchronous part of handling. Network replies arrive later, and during them repeat scans
     * are held off by pausing the RemoteView.
     */
    private boolean isProcessingResult = false;  // guards against handling results twice
    /**
     * Created on the main thread with the activity. It carries the interval-based resumes;
     * handleManualInputButtonClick and onDestroy clear it. The other delayed resumes use their own
     * new Handler instances, which clearing this one does not affect.
     */
    private Handler scanHandler = new Handler();
    /**
     * Starts as true, but initScanModeAndFrequency always overwrites it with the "continuous"
     * extra, whose default is false. Only pauseScanTemporarily reads it.
     */
    private boolean isContinuousScanMode = true;   // continuous scan mode

    /**
     * The steps must run in this order. The type must be known before setContentView picks a
     * layout, and initUIComponents must find the views before initButtonVisibility and
     * setButtonListeners use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // keep the screen on and use black system bars
        Window window = getWindow();
        // Keeps the display awake for as long as the scan screen is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Status and navigation bar colours can only be set on API 21 and later, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.BLACK);
            window.setNavigationBarColor(Color.BLACK);
        }

        // super.onCreate runs after the window flags so the window is configured before any
        // content is attached.
        super.onCreate(savedInstanceState);

        // read the type parameter from the intent
        type = getIntent().getStringExtra("type");
        // A missing extra becomes "" so that the later type.equals and switch(type) calls never
        // meet null.
        if (type == null) {
            type = "";
        }
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4eceIntent\u83b7\u53d6\u7684type\u53c2\u6570\u503c: " + type);

        // choose the layout by type
        if (type.equals("0001") || type.equals("0") || type.equals("1") || type.equals("2")) {
            // continuous scan layout
            setContentView(R.layout.activity_web_continuous_scan_qr);
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u8bbe\u7f6e\u5e03\u5c40\u4e3a\u8fde\u7eed\u626b\u63cf\u6a21\u5f0f");
        } else {
            // single scan layout
            setContentView(R.layout.activity_web_scan_qr);
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u8bbe\u7f6e\u5e03\u5c40\u4e3a\u5355\u6b21\u626b\u63cf\u6a21\u5f0f");
        }

        Log.d("\u626b\u63cf\u65e5\u5fd7", "WebScanQrActivity\u521b\u5efa");

        // register EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registers for the two onSubscribe1 handlers. The isRegistered guard matters because
            // EventBus throws when the same subscriber registers twice.
            EventBus.getDefault().register(this);
        }

        // Finds every view and resets the shared scan list, so it must come before the methods
        // below that use those views.
        initUIComponents();

        // scan mode and interval from the intent
        initScanModeAndFrequency();

        // button visibility from the intent
        initButtonVisibility();

        // Initialises the MMKV wrapper before initScanComponent and the later lifecycle steps read
        // or write stored keys.
        MMKVUtli.init(this);
        // Passes savedInstanceState on so RemoteView.onCreate can restore its own state.
        initScanComponent(savedInstanceState);
        // Wires all click handlers, including the flashlight toggle, once the RemoteView they use
        // exists.
        setButtonListeners();
    }

    /**
     * Initializes the UI components.
     */
    private void initUIComponents() {
        line = findViewById(R.id.scan_qr_line);

        frameLayout = (FrameLayout) findViewById(R.id.scan_qr_rim);
        flushBtn = (ImageView) findViewById(R.id.flush_btn);
        photo = (ImageView) findViewById(R.id.flush_btn2);
        back = (ImageView) findViewById(R.id.iv_back);
        tv_result = (TextView) findViewById(R.id.tv_input);
        ll_end = findViewById(R.id.ll_end_id);
        tv_end = findViewById(R.id.tv_end_id);
        ll_input = findViewById(R.id.ll_input_id);
        tv_report = findViewById(R.id.tv_report_id);
        // Creates the loading dialog once; showLoading and hideLoading only show or dismiss this
        // instance.
        mDialog = new CustomDialog(this, R.style.CustomDialog);

        // Empties the comma-joined code list at every creation. After two receive scans A and B,
        // Jxf_scanCode reads ",A,B", because each append adds a leading comma.
        MMKVUtli.put("Jxf_scanCode", "");
        // Builds the TTS engine asynchronously; it may not be ready when the first scan arrives.
        initTTS();
    }

    /**
     * Reads scan mode and scan interval from the intent.
     */
    private void initScanModeAndFrequency() {
        // continuous mode is off unless requested
        boolean continuous = getIntent().getBooleanExtra("continuous", false);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4eceIntent\u83b7\u53d6\u7684continuous\u53c2\u6570\u503c: " + continuous);

        // The field default of true is replaced by the extra, which is false when absent.
        isContinuousScanMode = continuous;

        // scan interval, never below the minimum
        int newInterval = getIntent().getIntExtra("scanInterval", DEFAULT_SCAN_INTERVAL);
        // Clamps the interval from below. An extra of 200 gives 500 ms, an absent extra gives 1500
        // ms, and 2000 stays 2000 ms.
        scanInterval = Math.max(newInterval, MIN_SCAN_INTERVAL);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4eceIntent\u83b7\u53d6\u7684scanInterval\u53c2\u6570\u503c: " + scanInterval + "ms");
    }

    /**
     * Reads the button visibility settings from the intent.
     */
    private void initButtonVisibility() {
        // flashlight button
        boolean showFlashButton = getIntent().getBooleanExtra("showFlashButton", true);
        // Applies the "showFlashButton" extra (default true); the light-visible callback in
        // initScanComponent can still make the button visible later.
        flushBtn.setVisibility(showFlashButton ? View.VISIBLE : View.GONE);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u7535\u7b52\u6309\u94ae\u663e\u793a\u72b6\u6001: " + (showFlashButton ? "\u663e\u793a" : "\u9690\u85cf"));

        // album button
        boolean showPhotoButton = getIntent().getBooleanExtra("showPhotoButton", true);
        // Applies the "showPhotoButton" extra, but onResume sets the album button's visibility
        // again for every type once the views exist, so this value lasts only until then.
        photo.setVisibility(showPhotoButton ? View.VISIBLE : View.GONE);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u76f8\u518c\u8bc6\u522b\u6309\u94ae\u663e\u793a\u72b6\u6001: " + (showPhotoButton ? "\u663e\u793a" : "\u9690\u85cf"));

        // manual input button
        boolean showManualInputButton = getIntent().getBooleanExtra("showManualInputButton", true);
        // Applies the "showManualInputButton" extra to the input trigger view; onResume toggles
        // the ll_input container, not this view.
        tv_result.setVisibility(showManualInputButton ? View.VISIBLE : View.GONE);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u52a8\u8f93\u5165\u6309\u94ae\u663e\u793a\u72b6\u6001: " + (showManualInputButton ? "\u663e\u793a" : "\u9690\u85cf"));
    }

    // scan frame size in dp
    private static final int SCAN_FRAME_SIZE = 340;
    /**
     * One downward sweep of the scan line takes 2000 ms; onResume repeats it without end.
     */
    private static final int SCAN_ANIMATION_DURATION = 2000;

    // scan interval control
    private static final int DEFAULT_SCAN_INTERVAL = 1500;
    /**
     * Starts at 1500 ms at construction and is overwritten in onCreate. It is the delay before
     * resuming in pauseScanTemporarily and on returning to a type 1005 screen.
     */
    private int scanInterval = DEFAULT_SCAN_INTERVAL;
    /**
     * Lower bound applied to the "scanInterval" extra.
     */
    private static final int MIN_SCAN_INTERVAL = 500;

    // vibration duration in ms
    private static final int VIBRATION_DURATION = 300;

    /**
     * Computes a square bounding box at the screen centre, builds the RemoteView with it, attaches
     * the callbacks, adds the view to the frame and starts recognition.
     */
    private void initScanComponent(Bundle savedInstanceState) {
        // Density converts the 340 dp frame size to pixels.
        float density = getResources().getDisplayMetrics().density;
        mSceenWidth = getResources().getDisplayMetrics().widthPixels;
        mSceenHeight = getResources().getDisplayMetrics().heightPixels;

        // centered scan frame; format 8191 accepts all HMS scan types
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * density);
        // Worked example for a 1080x2340 screen at density 3: the frame is 1020 px, so left
        // 540-510=30, right 1050, top 1170-510=660 and bottom 1680.
        Rect rect = new Rect();
        rect.left = mSceenWidth / 2 - scanFrameSize / 2;
        rect.right = mSceenWidth / 2 + scanFrameSize / 2;

        rect.top = mSceenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mSceenHeight / 2 + scanFrameSize / 2;

        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u521d\u59cb\u5316RemoteView\uff0c\u626b\u63cf\u533a\u57df\u5927\u5c0f: " + scanFrameSize + "x" + scanFrameSize);

        // The Builder fixes the recognition area to rect and the code types to the format value,
        // and RemoteView shows the camera preview itself.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();
        // The RemoteView gets each activity lifecycle callback from onCreate to onDestroy so its
        // camera follows the screen state.
        remoteView.onCreate(savedInstanceState);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "RemoteView\u521d\u59cb\u5316\u5b8c\u6210");

        // flashlight visibility
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean isShow) {
                // Only shows the button; when the callback reports false the button keeps whatever
                // visibility it had.
                if (isShow) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // The result callback is registered before the view is attached and before scanning starts
        // below, so no early result is missed.
        setScanResultCallback();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The RemoteView fills the scan_qr_rim frame; the scan line and buttons come from the
        // layout.
        frameLayout.addView(remoteView, params);

        // start scanning
        if (remoteView != null) {
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u521d\u59cb\u5316\u5e76\u542f\u52a8\u626b\u63cf");
            // Starts continuous recognition at once; the remoteView null check cannot fail here
            // because the view was just built.
            remoteView.resumeContinuouslyScan();
        }
    }

    /**
     * Registers the scan result callback of the RemoteView.
     */
    private void setScanResultCallback() {
        // The camera result path: it checks the result, then hands the first decoded value to
        // handleScanResult.
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                Log.d("\u626b\u63cf\u65e5\u5fd7", "RemoteView\u626b\u63cf\u7ed3\u679c\u56de\u8c03\uff0cresult\u6570\u7ec4\u957f\u5ea6: " + (result != null ? result.length : 0));

                // ignore results while a previous one is being handled
                if (isProcessingResult) {
                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6b63\u5728\u5904\u7406\u4e4b\u524d\u7684\u626b\u63cf\u7ed3\u679c\uff0c\u5ffd\u7565\u5f53\u524d\u7ed3\u679c");
                    return;
                }
                // Set before any handling so a callback that arrives during this synchronous block
                // is ignored.
                isProcessingResult = true;

                try {
                    // Rejects a null array, an empty array, a null first element or an empty
                    // value. When several codes are found at once, only result[0] is used.
                    if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                        String scanResult = result[0].getOriginalValue();
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u626b\u63cf\u6210\u529f\uff0c\u7ed3\u679c: " + scanResult);

                        playScanSound();

                        // Depending on type, this may finish the activity, open another screen, or
                        // start a request that pauses and later resumes the scanner.
                        handleScanResult(scanResult);
                    } else {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u626b\u63cf\u5931\u8d25\uff0c\u672a\u8bc6\u522b\u5230\u6709\u6548\u7ed3\u679c\uff0c\u7ee7\u7eed\u626b\u63cf");
                    }
                } finally {
                    // The finally block clears the flag even if handleScanResult throws, so later
                    // results are not ignored forever.
                    isProcessingResult = false;
                }
            }
        });
    }

    /**
     * Sets the button listeners.
     */
    private void setButtonListeners() {
        // album button
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePhotoButtonClick();
            }
        });

        // back arrow
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackButtonClick();
            }
        });

        // manual input button
        tv_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleManualInputButtonClick();
            }
        });

        // flashlight
        setFlashOperation();

        // Opens WebViewCommActivity at the base URL from MySubmissionConstants, setting the same
        // SPUtil flag value 14 as the other web-page paths.
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.setIF(14);
                Intent intent = new Intent(getBaseContext(), WebViewCommActivity.class);
                intent.putExtra("url", new MySubmissionConstants().getBaseUrl());
                startActivity(intent);
            }
        });

        // Ends the session through the same confirmation dialog that the back arrow shows for type
        // 0001.
        ll_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDailog();
            }
        });
    }

    /**
     * Handles the album button.
     */
    private void handlePhotoButtonClick() {
        // Two album sources: type 1005 asks for storage permission and uses ImageSelector, and
        // every other type uses the system picker. Both results reach onActivityResult and are
        // decoded by decodeBitmap.
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7528\u6237\u70b9\u51fb\u4e86\u76f8\u518c\u8bc6\u522b\u6309\u94ae");
            if (type.equals("1005")) {
                // request storage permission, then open the image selector
                permissionsDialog(getString(R.string.storage_string), getString(R.string.storage_permission_string), new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single-image ImageSelector without camera or preselection. Its result
                        // returns under REQUEST_IMAGES_CODE with the chosen paths.
                        ImageSelector.builder()
                        .useCamera(false)
                        .setSingle(true)
                        .canPreview(true)
                        .setSelected(new ArrayList<String>())
                        .start(WebScanQrActivity.this,REQUEST_IMAGES_CODE);
                    }
                });
            } else {
                // pick an image from the system album
            Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Restricts the picker to images; the chosen image comes back as a content Uri in
            // data.getData().
            innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u542f\u52a8\u76f8\u518c\u9009\u62e9\u56fe\u7247\uff0c\u8bf7\u6c42\u7801: " + (REQUEST_IMAGES_CODE + 1914));
                // Uses request code 4371 (2457 + 1914) so onActivityResult routes this result to
                // its system album branch.
                startActivityForResult(innerIntent, REQUEST_IMAGES_CODE + 1914);
            }
    }

    /**
     * Handles the back arrow; in receive scan mode a confirmation dialog is shown first.
     */
    private void handleBackButtonClick() {
        // For receive scanning (0001) the back arrow only opens the end dialog; the activity
        // closes only if the user confirms there.
        if (type.equals("0001")) {
            showDailog();
            return;
        }
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7528\u6237\u70b9\u51fb\u4e86\u8fd4\u56de\u6309\u94ae");
        // Clears the MMKV key "13" before leaving so the caller does not read a stale value under
        // that key.
        MMKVUtli.put("13", "");
        Intent intent = new Intent();
        // Returns RESULT_OK with "001" under SCAN_RESULT, so the caller gets this marker rather
        // than a scanned code.
        intent.putExtra(SCAN_RESULT, "001");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Handles the manual input button.
     */
    private void handleManualInputButtonClick() {
        // Manual input path. It stops every queued resume on scanHandler and pauses the scanner so
        // nothing is decoded while the popup is open, then shows an XPopup input dialog whose
        // handling depends on type.
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7528\u6237\u70b9\u51fb\u4e86\u624b\u52a8\u8f93\u5165\u6309\u94ae");

        // drop all pending delayed resumes
        scanHandler.removeCallbacksAndMessages(null);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5df2\u6e05\u9664\u6240\u6709\u5ef6\u8fdf\u6062\u590d\u626b\u63cf\u4efb\u52a1");

        // pause scanning while the input dialog is shown
        if (remoteView != null) {
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6682\u505c\u626b\u63cf");
            remoteView.pauseContinuouslyScan();
        }

        if (remoteView != null) {
            remoteView.pauseContinuouslyScan();
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u52a8\u8f93\u5165\u65f6\u6682\u505c\u626b\u7801");
        }

            // For type 1005, a confirmed code goes straight to WebViewCommActivity with the page
            // url instead of through handleScanResult.
            if (type.equals("1005")) {
                // the entered code opens the web page
            new XPopup.Builder(this)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // onDismiss runs after both confirm and cancel, so in either case
                            // scanning resumes 1 s later if isScanning is still true.
                            super.onDismiss(popupView);

                            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u52a8\u8f93\u5165\u5f39\u7a97\u5173\u95ed\uff0c\u51c6\u5907\u6062\u590d\u626b\u63cf");
                            if (remoteView != null && isScanning) {
                                // A new Handler made on the main thread, separate from
                                // scanHandler, so a later removeCallbacksAndMessages on
                                // scanHandler does not cancel this resume.
                                new Handler().postDelayed(() -> {
                                    remoteView.resumeContinuouslyScan();
                                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u52a8\u8f93\u5165\u5f39\u7a97\u5173\u95ed\u540e\u6062\u590d\u626b\u7801");
                                }, 1000); // resume after 1 s
                            }
                        }
                    })
                .asInputConfirm(getString(R.string.hand_input_string), getString(R.string.input_num_string),
                               new OnInputConfirmListener() {
                                             @Override
                               public void onConfirm(String inputText) {
                                       Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7528\u6237\u786e\u8ba4\u624b\u52a8\u8f93\u5165\uff0c\u6587\u672c\u5185\u5bb9: " + inputText);
                                   // Empty input is ignored, but the popup still closes and the
                                   // onDismiss callback still resumes scanning.
                                   if (!TextUtils.isEmpty(inputText)) {
                                           // open WebViewCommActivity with the entered code
                                       SPUtil.setIF(14);
                                       Intent intent = new Intent(WebScanQrActivity.this, WebViewCommActivity.class);
                                       intent.putExtra("code", inputText);
                                       // url was filled by onResume from the "pageUrl" extra, so
                                       // it is "" when that extra is missing.
                                       intent.putExtra("url", url);
                                       startActivity(intent);
                        }
                    }
                })
                    .show();
            } else {
                // the entered code is handled like a scan result
                if (type.equals("0")) {
                    // Each type picks its own hint string; 0001 and unknown types share the same
                    // default hint, and 1002 keeps the previous value.
                    contenttxt = "\u8bf7\u8f93\u5165\u5165\u5e93\u7801";
                } else if (type.equals("1")) {
                    contenttxt = "\u8bf7\u8f93\u5165\u51fa\u5e93\u7801";
                } else if (type.equals("2")) {
                    contenttxt = "\u8bf7\u8f93\u5165\u76d8\u70b9\u7801";
                } else if (type.equals("1001")) {
                    contenttxt = "\u8bf7\u8f93\u5165\u8f66\u67b6\u53f7/\u5e8f\u5217\u53f7";
                } else if (type.equals("1003")) {
                    contenttxt = "\u8bf7\u8f93\u5165\u7535\u6c60\u7f16\u7801";
                } else if (type.equals("1004")) {
                    contenttxt = "\u8bf7\u8f93\u5165\u5145\u7535\u5668\u7f16\u7801";
                } else if (type.equals("1002")) {
                    // hint is left unchanged for this type
                } else if (type.equals("0001")) {
                    contenttxt = "\u8bf7\u8f93\u5165\u7f16\u7801";
                } else {
                    contenttxt = "\u8bf7\u8f93\u5165\u7f16\u7801";
                }

                // Same popup and resume-on-dismiss handling as the 1005 branch, but a confirmed
                // value is treated as if it had been scanned.
                new XPopup.Builder(this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u52a8\u8f93\u5165\u5f39\u7a97\u5173\u95ed\uff0c\u51c6\u5907\u6062\u590d\u626b\u63cf");
                                if (remoteView != null && isScanning) {
                                    new Handler().postDelayed(() -> {
                                        remoteView.resumeContinuouslyScan();
                                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u52a8\u8f93\u5165\u5f39\u7a97\u5173\u95ed\u540e\u6062\u590d\u626b\u7801");
                                    }, 1000); // resume after 1 s
                                }
                            }
                        })
                        .asInputConfirm(getString(R.string.hand_input_string), contenttxt,
                               new OnInputConfirmListener() {
                                   @Override
                                   public void onConfirm(String inputText) {
                                       Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7528\u6237\u786e\u8ba4\u624b\u52a8\u8f93\u5165\uff0c\u6587\u672c\u5185\u5bb9: " + inputText);
                                       if (!TextUtils.isEmpty(inputText)) {
                                           if (remoteView != null) {
                                               // Pauses again before handling, because onDismiss
                                               // will schedule a resume 1 s later and the request
                                               // started below may take longer.
                                               remoteView.pauseContinuouslyScan();
                                               Log.d("\u626b\u63cf\u65e5\u5fd7", "\u624b\u52a8\u8f93\u5165\u786e\u8ba4\u540e\u6682\u505c\u626b\u7801\u4ee5\u5904\u7406\u7ed3\u679c");
                                           }

                                           // handle by type like a scan result
                                           handleScanResult(inputText);
                                       }
                    }
                })
                        .show();
        }
    }

    /**
     * Pauses scanning and, in continuous mode, resumes it after the scan interval.
     */
    private void pauseScanTemporarily() {
        // Does nothing once scanning has been turned off. Otherwise it pauses at once and, in
        // continuous mode only, queues a resume on scanHandler.
        if(!isScanning) return;

        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4e34\u65f6\u6682\u505c\u626b\u63cf\uff0c\u95f4\u9694: " + scanInterval + "ms\uff0c\u6a21\u5f0f: " +
              (isContinuousScanMode ? "\u8fde\u7eed\u626b\u63cf" : "\u5355\u6b21\u626b\u63cf"));

        if (remoteView != null) {
            remoteView.pauseContinuouslyScan();
        }

        // resume only in continuous mode
        if (isContinuousScanMode) {
            // With the default 1500 ms interval the scanner comes back 1.5 s after the pause. The
            // run-time check covers a mode or scan-state change during that wait.
            scanHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isScanning && remoteView != null && isContinuousScanMode) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6062\u590d\u626b\u63cf\uff0c\u626b\u63cf\u95f4\u9694: " + scanInterval + "ms");
                        remoteView.resumeContinuouslyScan();
                    }
                }
            }, scanInterval);
        }
    }

    /**
     * Shows the scan result as a toast.
     */
    private void showScanResultToast(String result) {
        // runOnUiThread lets this be called from any thread, because a Toast must be shown from a
        // thread with a Looper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WebScanQrActivity.this, "\u626b\u63cf\u7ed3\u679c: " + result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the scan result as a broadcast.
     */
    private void sendScanResultBroadcast(String result) {
        // Sends an implicit broadcast with the action "com.welrato.market.scanresult" and the
        // value under "scanResult", so any receiver registered for that action gets it.
        Intent intent = new Intent("com.welrato.market.scanresult");
        intent.putExtra("scanResult", result);
        sendBroadcast(intent);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5df2\u53d1\u9001\u626b\u63cf\u7ed3\u679c\u5e7f\u64ad");
    }

    // hardware back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // swallow the back key so the scan screen cannot be left this way
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Swallowing KEYCODE_BACK here stops the key before the normal back handling. The
            // screen is left through the back arrow, the end dialog or a handled result.
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7981\u6b62\u7269\u7406\u8fd4\u56de\u952e\u64cd\u4f5c");
            // Returning true marks the event as consumed, so no other handler acts on it.
            return true; // event consumed
        }
        return super.onKeyDown(keyCode, event);
    }

    // system back navigation
    @Override
    public void onBackPressed() {
        // intentionally does not call super
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7981\u6b62\u865a\u62df\u8fd4\u56de\u952e\u548c\u7cfb\u7edf\u8fd4\u56de\u64cd\u4f5c");
    }

    /**
     * Decodes images returned by the image selector or the system album.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so fragments hosted by this activity also get their results.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "WebScanQrActivity\u6536\u5230Activity\u7ed3\u679c\u56de\u8c03\uff0crequestCode: " + requestCode + ", resultCode: " + resultCode);

        // The ImageSelector branch checks only the request code and non-null data, not resultCode,
        // and it returns whether or not a path was found.
        if ((requestCode == REQUEST_IMAGES_CODE) && data != null ) {
            // image chosen with the image selector
            List<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // Single-selection mode, so only the first path is decoded.
            if (paths != null && paths.size() > 0) {
                try {
                    String path = paths.get(0);
                    Uri uri = Uri.parse("file://" + path);
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6210\u529f\u83b7\u53d6\u56fe\u7247Bitmap\uff0c\u51c6\u5907\u89e3\u7801");
                    // Decodes synchronously on the main thread, with the same format value as the
                    // camera.
                    decodeBitmap(bitmap, 8191);
                } catch (Exception e) {
                    Log.e("\u626b\u63cf\u65e5\u5fd7", "\u56fe\u7247\u89e3\u7801\u5f02\u5e38: " + e.getMessage());
                    Toast.makeText(this, "\u56fe\u7247\u89e3\u7801\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
            }
            // Returning here keeps an ImageSelector result from reaching the system album branch
            // and its else log.
            return;
        }

        // image picked from the system album
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_IMAGES_CODE + 1914) {
            // System album result (request code 4371): data.getData() is the content Uri of the
            // picked image.
            try {
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5f00\u59cb\u5904\u7406\u76f8\u518c\u56fe\u7247\u8bc6\u522b");
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6210\u529f\u83b7\u53d6\u56fe\u7247Bitmap\uff0c\u51c6\u5907\u89e3\u7801");
                decodeBitmap(bitmap, 8191);
            } catch (Exception e) {
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u56fe\u7247\u89e3\u7801\u5f02\u5e38: " + Objects.requireNonNull(e.getMessage()));
                Toast.makeText(this, "\u56fe\u7247\u89e3\u7801\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Covers a cancelled pick, a missing intent, or any other request code.
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7ed3\u679c\u4e0d\u7b26\u5408\u76f8\u518c\u8bc6\u522b\u5904\u7406\u6761\u4ef6");
        }
    }

    /**
     * Decodes a code from an album image.
     */
    private void decodeBitmap(Bitmap bitmap, int scanType) {
        // Runs a one-shot ScanUtil.decodeWithBitmap in photo mode on the calling thread, which is
        // the main thread when called from onActivityResult. Only the first result is used.
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5f00\u59cb\u89e3\u7801Bitmap\u56fe\u7247\uff0cscanType: " + scanType);
        HmsScan[] scans = ScanUtil.decodeWithBitmap(this, bitmap,
                new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(scanType)
                        .setPhotoMode(true)
                        .create());

        Log.d("\u626b\u63cf\u65e5\u5fd7", "Bitmap\u89e3\u7801\u5b8c\u6210\uff0c\u7ed3\u679c\u6570\u7ec4\u957f\u5ea6: " + (scans != null ? scans.length : 0));

        // Same validity test as the camera path, so an image with no readable code falls to the
        // toast below.
        if (scans != null && scans.length > 0 && scans[0] != null && !TextUtils.isEmpty(scans[0].getOriginalValue())) {
            String scanResult = scans[0].getOriginalValue();
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u56fe\u7247\u8bc6\u522b\u6210\u529f\uff0c\u7ed3\u679c: " + scanResult);
            // An album image is handled exactly like a camera scan, including finishing the
            // activity for the one-shot types.
            handleScanResult(scanResult);
        } else {
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u56fe\u7247\u672a\u8bc6\u522b\u5230\u6761\u7801\u4fe1\u606f");
            Toast.makeText(this, "\u672a\u8bc6\u522b\u5230\u6761\u7801", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a scan result according to the business type.
     */
    private void handleScanResult(String scanResult) {
        // Central dispatch for camera, album and manual input values. The one-shot types post an
        // event or open a screen and then finish, while 0001, 0, 1, 2 and 1005 keep the screen
        // open for further scans.
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u7edf\u4e00\u5904\u7406\u626b\u63cf\u7ed3\u679c: " + scanResult + ", \u4e1a\u52a1\u7c7b\u578b: " + type);

        switch (type) {
            case "0001":
                // receive scan
                handleReceiveScan(scanResult);
                break;
            case "0":
            case "1":
            case "2":
                // stock operations
                handleInventoryScan(scanResult);
                break;
            case "charger_0":
                // Each charger_N type posts a BaseEvent with its own integer code (8, 4, 5, 3 and
                // 9) together with the raw value, then closes.
                EventBus.getDefault().post(new BaseEvent(8, scanResult));
                finish();
                break;
            case "charger_1":
                Log.d("\u626b\u63cf\u65e5\u5fd7", "WebScanQrActivity\u5904\u7406\u521b\u5efa\u8ba2\u5355\u626b\u63cf\uff0c\u7c7b\u578b\uff1acharger_1\uff0c\u626b\u63cf\u7ed3\u679c\uff1a" + scanResult);
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u901a\u8fc7EventBus\u53d1\u9001CREATE_ORDER\u4e8b\u4ef6\uff0c\u4f20\u9012\u626b\u63cf\u7ed3\u679c");
                EventBus.getDefault().post(new BaseEvent(4, scanResult));
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u521b\u5efa\u8ba2\u5355\u626b\u63cf\u5904\u7406\u5b8c\u6210\uff0c\u5173\u95edWebScanQrActivity");
                finish();
                break;
            case "charger_2":
                EventBus.getDefault().post(new BaseEvent(5, scanResult));
                finish();
                break;
            case "three_guarantees":
                // warranty scan
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4fdd\u4fee\u626b\u7801\u5904\u7406: " + scanResult);

                // Warranty flow: opens InfoServiceScanActivity with a serial number and closes
                // this screen.
                Intent mIntent  = new Intent(getBaseContext(), InfoServiceScanActivity.class);
                // take the serial number after "barcode=" if present
                String finalResult = scanResult;
                if (scanResult.contains("barcode")) {
                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u626b\u63cf\u7ed3\u679c\u5305\u542bbarcode\u53c2\u6570\uff0c\u9700\u8981\u63d0\u53d6\u5e8f\u5217\u53f7");
                    finalResult = scanResult.substring(scanResult.indexOf("barcode=") + 8);
                } else {
                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u626b\u63cf\u7ed3\u679c\u4e0d\u5305\u542bbarcode\u53c2\u6570\uff0c\u76f4\u63a5\u4f7f\u7528");
                }
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6700\u7ec8\u5e8f\u5217\u53f7: " + finalResult);

                // InfoServiceScanActivity receives the serial under the "serial" extra.
                mIntent.putExtra("serial",finalResult);
                startActivity(mIntent);
                finish();
                break;
            case "charger_3":
                EventBus.getDefault().post(new BaseEvent(3, scanResult));
                finish();
                break;
            case "charger_4":
                EventBus.getDefault().post(new BaseEvent(9, scanResult));
                finish();
                break;
            case "1002":
            case "1003":
            case "1004":
            case "999":
                // device scans are posted through EventBus
                EventBus.getDefault().post(new BaseEvent(129, scanResult));
                SPUtil.setIF(4);
                finish();
                break;
            case "1005":
                // open the web page with the code
                handleWebJumpScan(scanResult);
                break;
            default:
                // Any type not listed above, including "", still posts code 129 and closes the
                // screen.
                EventBus.getDefault().post(new BaseEvent(129, scanResult));
                finish();
                break;
        }
    }

    /**
     * Handles a receive scan.
     */
    private void handleReceiveScan(String scanResult) {
        // Receive scan, using the order JSON, endpoint and switch that onResume copied into MMKV.
        // With the interface on, it posts the code and plays a sound matching the reply. With it
        // off, it only appends the code to Jxf_scanCode. Both paths pause the scanner and resume
        // it 1 s later while isScanning holds.
        Log.e("\u626b\u63cf\u65e5\u5fd7", "\u5904\u7406\u6536\u8d27\u626b\u7801: " + scanResult);

        // These MMKV values come from onResume, which stores the intent extras each time the
        // screen comes to the front.
        String str = MMKVUtli.getString("Jxf_orderNo", "");
        String interfaceStr = MMKVUtli.getString("interfaceStr", "");
        boolean isUseInterface = MMKVUtli.getBoolean("isUseInterface", false);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801\u53c2\u6570: orderNo=" + str + ", interfaceStr=" + interfaceStr + ", isUseInterface=" + isUseInterface);

        // submit the code to the configured interface or just store it
        if (isUseInterface) {
            MMKVUtli.put("Jxf_orderNo", str);
            MMKVUtli.put("interfaceStr", interfaceStr);

            try {
                // pause scanning before calling the interface
                if (remoteView != null) {
                    // Paused before the request so the same code is not sent again while the reply
                    // is pending.
                    remoteView.pauseContinuouslyScan();
                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u8c03\u7528\u63a5\u53e3\u524d\u6682\u505c\u626b\u7801");
                }

                // Jxf_orderNo must hold JSON object text. Any exception while parsing it or adding
                // the code lands in the outer catch, which resumes scanning after 1 s without
                // sending anything.
                JSONObject jsonObject = JSON.parseObject(str);
                // the scanned code is sent in the "code" field
                jsonObject.put("code", scanResult);

                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u63a5\u53e3\u8bf7\u6c42\u53c2\u6570: " + jsonObject.toString());

                // interfaceStr is used as the request path. The work runs on the io scheduler and
                // the callbacks run on the main thread, so the UI calls inside them are allowed.
                mService.postData(interfaceStr, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ScanBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The loading dialog opens on subscribe and closes in onError or
                                // onComplete, not in onNext.
                                showLoading("\u5904\u7406\u4e2d");
                            }

                            @Override
                            public void onNext(ScanBean scanBean) {
                                try {
                                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u63a5\u53e3\u8fd4\u56de\u7ed3\u679c: " + (scanBean != null ? scanBean.toString() : "null"));
                                    if (scanBean != null) {
                                        // A state of 200 with data reads the info text and sorts
                                        // it by whether it contains the success or repeat resource
                                        // string. Any other state plays the failure sound and
                                        // shows errMsg.
                                        if (scanBean.getState() == 200) {
                                            if (scanBean.getData() != null) {
                                                String info = scanBean.getData().getInfo();
                                                if (info.contains(getString(R.string.succeed_string))) {
                                                    // success
                                                    MMKVUtli.put("Jxf_scanCode", MMKVUtli.getString("Jxf_scanCode", "") + "," + scanResult);
                                                    initc();
                                                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801: \u626b\u7801\u6210\u529f");
                                                } else if (info.contains(getString(R.string.repeat_string))) {
                                                    // repeated code
                                                    MMKVUtli.put("Jxf_scanCode", MMKVUtli.getString("Jxf_scanCode", "") + "," + scanResult);
                                                    initcf();
                                                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801: \u626b\u7801\u91cd\u590d");
                                                } else {
                                                    // failure
                                                    MMKVUtli.put("Jxf_scanCode", MMKVUtli.getString("Jxf_scanCode", "") + "," + scanResult);
                                                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801: \u626b\u7801\u5931\u8d25");
                                                    initsb();
                                                }

                                                // show the message returned by the interface
                                                if (info != null && !info.isEmpty()) {
                                                    // The backend text is shown as given, after the
                                                    // sound for its branch has started.
                                                    Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                // no data in the response
                                                Toast.makeText(WebScanQrActivity.this, R.string.interface_abnormal_string, Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            // Non-200 state: failure sound first, then errMsg if
                                            // the server gave one.
                                            initsb();
                                            String info = scanBean.getErrMsg();
                                            if (info != null && !info.isEmpty()) {
                                                Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure while reading the reply is only logged; the
                                    // finally block below still resumes scanning.
                                    Log.e("\u626b\u63cf\u65e5\u5fd7", "\u5904\u7406\u6536\u8d27\u626b\u7801\u7ed3\u679c\u5f02\u5e38: " + e.getMessage());
                                } finally {
                                    // resume scanning in every case
                                    if (remoteView != null) {
                                        // Resumes 1 s after each reply, and only while isScanning
                                        // is still true.
                                        new Handler().postDelayed(() -> {
                                            if (isScanning) {
                                                remoteView.resumeContinuouslyScan();
                                                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u63a5\u53e3\u8fd4\u56de\u540e\u6062\u590d\u626b\u7801");
                                            }
                                        }, 1000);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a network error the dialog is hidden here, because onComplete
                                // does not follow an error.
                                hideLoading();
                                Log.e("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801API\u8c03\u7528\u5931\u8d25: " + e.getMessage());
                                // resume scanning after an error too
                                if (remoteView != null) {
                                    new Handler().postDelayed(() -> {
                                        if (isScanning) {
                                            remoteView.resumeContinuouslyScan();
                                            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u63a5\u53e3\u9519\u8bef\u540e\u6062\u590d\u626b\u7801");
                                        }
                                    }, 1000);
                                }
                            }

                            @Override
                            public void onComplete() {
                                // After a normal reply RxJava calls onNext and then onComplete, so
                                // the dialog closes here.
                                hideLoading();
                                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801API\u8c03\u7528\u5b8c\u6210");
                            }
                        });
            } catch (Exception e) {
                // Also closes the dialog in case it had already been shown before the failure.
                hideLoading();
                Log.e("\u626b\u63cf\u65e5\u5fd7", "\u6784\u9020\u6536\u8d27\u626b\u7801\u8bf7\u6c42\u53c2\u6570\u5f02\u5e38: " + e.getMessage());
                // resume scanning if the request could not be built
                if (remoteView != null) {
                    new Handler().postDelayed(() -> {
                        if (isScanning) {
                            remoteView.resumeContinuouslyScan();
                            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6784\u9020\u53c2\u6570\u5f02\u5e38\u540e\u6062\u590d\u626b\u7801");
                        }
                    }, 1000);
                }
            }
        } else {
            // store the code without calling the interface
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4e0d\u8c03\u7528\u63a5\u53e3\uff0c\u76f4\u63a5\u4fdd\u5b58\u626b\u7801\u7ed3\u679c: " + scanResult);

            // pause while the result is stored, then resume
            if (remoteView != null) {
                // The local-only branch still pauses, so the same code is not appended again on
                // the next frames.
                remoteView.pauseContinuouslyScan();
                Log.d("\u626b\u63cf\u65e5\u5fd7", "isUseInterface\u4e3afalse\u65f6\u6682\u505c\u626b\u7801");
            }

            // Appends with a leading comma, matching the format of the interface branch.
            MMKVUtli.put("Jxf_scanCode", MMKVUtli.getString("Jxf_scanCode", "") + "," + scanResult);
            Log.d("\u626b\u63cf\u65e5\u5fd7", "isUseInterface\u4e3afalse\u65f6\u4fdd\u5b58\u626b\u7801\u7ed3\u679c\u6210\u529f");

            if (remoteView != null) {
                // Same 1 s resume guarded by isScanning as in the interface branch.
                new Handler().postDelayed(() -> {
                    if (isScanning) {
                        remoteView.resumeContinuouslyScan();
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "isUseInterface\u4e3afalse\u65f6\u6062\u590d\u626b\u7801");
                    }
                }, 1000); // resume after 1 s
            }
        }
    }

    /**
     * Handles stock scans (in, out and stocktaking).
     */
    private void handleInventoryScan(String scanResult) {
        // Shared setup for the three stock types: it pauses the scanner, reads the bill parameters
        // from the launching intent, stores them in MMKV and sends the request that matches the
        // type.
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5904\u7406\u5e93\u5b58\u64cd\u4f5c\u626b\u7801: " + scanResult + ", \u64cd\u4f5c\u7c7b\u578b: " + type);

        // pause scanning
        if (remoteView != null) {
            // The scanner stays paused until the request's onError or onComplete posts a resume.
            remoteView.pauseContinuouslyScan();
        }

        // These extras are read from the intent on every scan, not from MMKV, so they stay fixed
        // for the activity's lifetime.
        String billdID = getIntent().getStringExtra("Jxf_billdID");
        String itemType = getIntent().getStringExtra("Jxf_itemType");
        String billType = getIntent().getStringExtra("Jxf_billType");
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u83b7\u53d6\u53c2\u6570\u4e3a: billdID\uff1a" + billdID + ", itemType: " + itemType + ", billType: " + billType);

        // store the parameters in MMKV
        MMKVUtli.put("Jxf_scanCode", scanResult);
        // Unlike the receive flow, Jxf_scanCode is overwritten with only the latest code here;
        // billdID and type are stored beside it.
        MMKVUtli.put("Jxf_billdID", billdID);
        MMKVUtli.put("Jxf_type", type);

        // A type outside 0, 1 and 2 sends no request here, but handleScanResult only routes those
        // three values to this method.
        switch (type) {
            case "0":
                // stock in
                warehousing(billdID, scanResult, itemType);
                break;
            case "1":
                // stock out
                outbound(billdID, scanResult, itemType);
                break;
            case "2":
                // stocktaking
                inventory(billdID, scanResult);
                break;
        }
    }

    // stock in
    private void warehousing(String billdID, String scanResult, String itemType) {
        // Stock-in request on mService2. onNext maps the reply to a sound, a toast and
        // Jxf_scanStatus ("1" success, "0" otherwise), and onError or onComplete resumes scanning
        // after 1 s without checking isScanning.
        mService2.ScanInBarcode(billdID, scanResult, itemType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<H5SacnBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(H5SacnBean scanBean) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5165\u5e93\u626b\u7801API\u8fd4\u56de - \u5b8c\u6574\u6570\u636e: " + scanBean);
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5165\u5e93\u626b\u7801API\u8fd4\u56de - \u72b6\u6001\u7801: " + scanBean.getCode() + ", \u4fe1\u606f: " + scanBean.getInfo());

                        if (scanBean != null) {
                            String info = scanBean.getInfo() == null ? "" : scanBean.getInfo();
                            // Success is a code of 200 or info equal to the success resource
                            // string, so a non-200 reply with that text still counts as success.
                            if (scanBean.getCode() == 200 || info.equals(getString(R.string.sancn_success_string))) {// success
                                initc();
                                Toast.makeText(WebScanQrActivity.this, getString(R.string.sancn_success_string), Toast.LENGTH_SHORT).show();
                                MMKVUtli.put("Jxf_scanStatus", "1");
                            } else if (info.equals(getString(R.string.sancn_repeat_string))) {// repeated code
                                // Repeat is matched by exact equality with sancn_repeat_string,
                                // not by contains as in the receive flow.
                                initcf();
                                MMKVUtli.put("Jxf_scanStatus", "0");
                                Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                            } else {
                                initsb();
                                MMKVUtli.put("Jxf_scanStatus", "0");
                                Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5165\u5e93\u626b\u7801API\u8bf7\u6c42\u5931\u8d25: " + e.getMessage());
                        // resume scanning after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The resume needs only a non-null remoteView, so it also fires
                                // when the user has paused scanning some other way.
                                if (remoteView != null) {
                                    remoteView.resumeContinuouslyScan();
                                }
                            }
                        }, 1000); // resume after 1 s
                    }

                    @Override
                    public void onComplete() {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5165\u5e93\u626b\u7801API\u8bf7\u6c42\u5b8c\u6210");
                        // resume scanning after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (remoteView != null) {
                                    remoteView.resumeContinuouslyScan();
                                }
                            }
                        }, 1000); // resume after 1 s
                    }
                });
    }

    // stock out
    private void outbound(String billdID, String scanResult, String itemType) {
        // Stock-out request with the same reply mapping as stock in, except that a repeat is
        // recognised through the scan_repeat_string resource.
        mService2.ScanOutBarcode(billdID, scanResult, itemType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<H5SacnBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(H5SacnBean scanBean) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u51fa\u5e93\u626b\u7801API\u8fd4\u56de - \u5b8c\u6574\u6570\u636e: " + scanBean);
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u51fa\u5e93\u626b\u7801API\u8fd4\u56de - \u72b6\u6001\u7801: " + scanBean.getCode() + ", \u4fe1\u606f: " + scanBean.getInfo());

                        if (scanBean != null) {
                            String info = scanBean.getInfo() == null ? "" : scanBean.getInfo();
                            if (scanBean.getCode() == 200 || info.equals(getString(R.string.sancn_success_string))) {// success
                                initc();
                                MMKVUtli.put("Jxf_scanStatus", "1");
                                Toast.makeText(WebScanQrActivity.this, getString(R.string.sancn_success_string), Toast.LENGTH_SHORT).show();
                            } else if (info.equals(getString(R.string.scan_repeat_string))) {// repeated code
                                MMKVUtli.put("Jxf_scanStatus", "0");
                                Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                                initcf();
                            } else {
                                initsb();
                                MMKVUtli.put("Jxf_scanStatus", "0");
                                Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u51fa\u5e93\u626b\u7801API\u8bf7\u6c42\u5931\u8d25: " + e.getMessage());
                        // resume scanning after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (remoteView != null) {
                                    remoteView.resumeContinuouslyScan();
                                }
                            }
                        }, 1000); // resume after 1 s
                    }

                    @Override
                    public void onComplete() {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u51fa\u5e93\u626b\u7801API\u8bf7\u6c42\u5b8c\u6210");
                        // resume scanning after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (remoteView != null) {
                                    remoteView.resumeContinuouslyScan();
                                }
                            }
                        }, 1000); // resume after 1 s
                    }
                });
    }

    // stocktaking
    private void inventory(String billdID, String scanResult) {
        // Stock-count request. It sends no item type, and it recognises a repeat by exact equality
        // with a fixed literal rather than a string resource.
        mService2.PDScan(billdID, scanResult).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<H5SacnBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(H5SacnBean scanBean) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5e93\u5b58\u76d8\u70b9API\u8fd4\u56de - \u5b8c\u6574\u6570\u636e: " + scanBean);
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5e93\u5b58\u76d8\u70b9API\u8fd4\u56de - \u72b6\u6001\u7801: " + scanBean.getCode() + ", \u4fe1\u606f: " + scanBean.getInfo());

                        if (scanBean != null) {
                            String info = scanBean.getInfo() == null ? "" : scanBean.getInfo();
                            if (scanBean.getCode() == 200 || info.equals(getString(R.string.sancn_success_string))) {// success
                                initc();
                                MMKVUtli.put("Jxf_scanStatus", "1");
                                Toast.makeText(WebScanQrActivity.this, getString(R.string.sancn_success_string), Toast.LENGTH_SHORT).show();
                            } else if (info.equals("\u626b\u7801\u8f66\u8f86\u5df2\u626b\u5165,\u91cd\u590d\u626b\u7801!")) {// repeated code
                                MMKVUtli.put("Jxf_scanStatus", "0");
                                Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                                initcf();
                            } else {
                                initsb();
                                MMKVUtli.put("Jxf_scanStatus", "0");
                                Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5e93\u5b58\u76d8\u70b9API\u8bf7\u6c42\u5931\u8d25: " + e.getMessage());
                        // resume scanning after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (remoteView != null) {
                                    remoteView.resumeContinuouslyScan();
                                }
                            }
                        }, 1000); // resume after 1 s
                    }

                    @Override
                    public void onComplete() {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5e93\u5b58\u76d8\u70b9API\u8bf7\u6c42\u5b8c\u6210");
                        // resume scanning after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (remoteView != null) {
                                    remoteView.resumeContinuouslyScan();
                                }
                            }
                        }, 1000); // resume after 1 s
                    }
                });
    }

    /**
     * Observer for stock operation requests.
     */
    private Observer<H5SacnBean> getInventoryObserver() {
        // A reusable observer with the same reply mapping as the stock methods. Unlike them, it
        // resumes scanning after onNext, and on error it sets Jxf_scanStatus to "2" with the
        // failure sound.
        return new Observer<H5SacnBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(H5SacnBean baseResult) {
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5e93\u5b58\u64cd\u4f5cAPI\u8fd4\u56de\u7ed3\u679c: " + baseResult.toString());
                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5e93\u5b58\u76d8\u70b9API\u8fd4\u56de - \u72b6\u6001\u7801: " + baseResult.getCode() + ", \u4fe1\u606f: " + baseResult.getInfo());

                if (baseResult != null) {
                    String info = baseResult.getInfo() == null ? "" : baseResult.getInfo();
                    if (baseResult.getCode() == 200 || info.equals(getString(R.string.sancn_success_string))) {// success
                        initc();
                        MMKVUtli.put("Jxf_scanStatus", "1");
                        Toast.makeText(WebScanQrActivity.this, getString(R.string.sancn_success_string), Toast.LENGTH_SHORT).show();
                    } else if (info.equals("\u626b\u7801\u8f66\u8f86\u5df2\u626b\u5165,\u91cd\u590d\u626b\u7801!")) {// repeated code
                        MMKVUtli.put("Jxf_scanStatus", "0");
                        Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                        initcf();
                    } else {
                        initsb();
                        MMKVUtli.put("Jxf_scanStatus", "0");
                        Toast.makeText(WebScanQrActivity.this, info, Toast.LENGTH_SHORT).show();
                    }
                }

                // resume scanning after the request
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (remoteView != null) {
                            remoteView.resumeContinuouslyScan();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("\u626b\u63cf\u65e5\u5fd7", "\u5e93\u5b58\u64cd\u4f5cAPI\u8c03\u7528\u5931\u8d25: " + e.getMessage());
                // "2" marks a failed request, as distinct from "0", which marks a reply that was
                // not a success.
                MMKVUtli.put("Jxf_scanStatus", "2");
                initsb();

                // resume scanning after an error
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (remoteView != null) {
                            remoteView.resumeContinuouslyScan();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Opens the web page with the scanned code.
     */
    private void handleWebJumpScan(String scanResult) {
        // Web jump for type 1005: the scanner stays paused while WebViewCommActivity is in front,
        // and onResume queues its resume when the user comes back.
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5904\u7406\u7f51\u9875\u8df3\u8f6c\u626b\u7801: " + scanResult + ", \u76ee\u6807URL: " + url);

        // Sets SPUtil flag 14 before opening the page, as the report button and the manual 1005
        // input do.
        SPUtil.setIF(14);
        // pause scanning while the web page is open; onResume resumes it
        if (remoteView != null) {
            remoteView.pauseContinuouslyScan();
        }
        Intent intent = new Intent(WebScanQrActivity.this, WebViewCommActivity.class);
        intent.putExtra("code", scanResult);
        intent.putExtra("url", url);
        // This activity stays open under the web page, so several codes can be scanned in one
        // session.
        startActivity(intent);
    }

    /**
     * Asynchronous decode of a bitmap with HmsScanAnalyzer. On success only the first non-empty
     * result goes to handleScanResult; a failure is only logged and gives the user no feedback.
     */
    private void decodeMultiAsyn(Bitmap bitmap) {
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        // A new analyzer is created for each call with the same format value as the camera.
        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(this).setHmsScanTypes(8191).create();

        analyzer.analyzInAsyn(frame).addOnSuccessListener(new OnSuccessListener<List<HmsScan>>() {
            @Override
            public void onSuccess(List<HmsScan> lstScan) {
                if (lstScan != null && lstScan.size() > 0 && lstScan.get(0) != null && !TextUtils.isEmpty(lstScan.get(0).getOriginalValue())) {
                    String scanResult = lstScan.get(0).getOriginalValue();
                    Log.d("\u626b\u63cf\u65e5\u5fd7", "\u5f02\u6b65\u89e3\u7801\u8bc6\u522b\u6210\u529f\uff0c\u7ed3\u679c: " + scanResult);
                    handleScanResult(scanResult);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.w("\u626b\u63cf\u65e5\u5fd7", "\u5f02\u6b65\u89e3\u7801\u5931\u8d25: " + e.getMessage());
            }
        });
    }

    /**
     * Synchronous variant that calls analyseFrame on the caller's thread. The SparseArray is read
     * at index 0, and an empty result does nothing.
     */
    private void decodeMultiSyn(Bitmap bitmap) {
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(this).setHmsScanTypes(8191).create();
        SparseArray<HmsScan> sparseArray = analyzer.analyseFrame(frame);
        if (sparseArray != null && sparseArray.size() > 0 && sparseArray.valueAt(0) != null && !TextUtils.isEmpty(sparseArray.valueAt(0).getOriginalValue())) {
            String scanResult = sparseArray.valueAt(0).getOriginalValue();
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u540c\u6b65\u89e3\u7801\u8bc6\u522b\u6210\u529f\uff0c\u7ed3\u679c: " + scanResult);
            handleScanResult(scanResult);
        }

    }

    // vibration feedback
    private void setVibrator() {
        // Vibrates for VIBRATION_DURATION (300 ms) with the system vibrator service.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATION_DURATION);
    }

    // no extra sound is played on a scan
    private void playScanSound() {
    }

    /**
     * The flashlight toggle checks the light state before switching, so the icon is chosen from
     * the state before the switch: img[1] when it was on, img[0] when it was off.
     */
    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Passes onStart to the RemoteView so its camera follows the activity's visibility.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    /**
     * Runs on every return to the foreground. It reads the extras again, stores the receive
     * parameters in MMKV, sets the buttons by type, passes onResume to the RemoteView and restarts
     * the scan line animation.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // getIntent returns the launching intent here, so these values are the same on every
        // resume.
        mode = intent.getIntExtra("decode_mode", defaultValue);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "WebScanQrActivity\u63a5\u6536\u5230\u7684mode\u503c: " + mode);

        // Reads type again with the same null-to-"" rule as onCreate, so the value matches the
        // layout that onCreate chose.
        type = intent.getStringExtra("type");
        if (type == null) {
            type = "";
        }
        Log.d("\u626b\u63cf\u65e5\u5fd7", "WebScanQrActivity\u63a5\u6536\u5230\u7684type\u503c: " + type);

        // page url from the intent
        url = intent.getStringExtra("pageUrl");
        // A missing pageUrl becomes "", and that value is then passed on by every web jump.
        if (url == null) {
            url = "";
        }

        Log.d("\u626b\u63cf\u65e5\u5fd7", "WebScanQrActivity\u63a5\u6536\u5230\u7684pageUrl\u503c: " + url);

        // receive scan parameters from the intent
        String receivedOrderNo = intent.getStringExtra("orderNo");
        // Only non-empty order and interface values are written, so an earlier stored value is
        // kept when the extra is absent.
        String receivedInterfaceStr = intent.getStringExtra("interfaceStr");
        // Unlike the two strings, isUseInterface is written every time, defaulting to false, so a
        // launch without it turns the interface off.
        boolean receivedIsUseInterface = intent.getBooleanExtra("isUseInterface", false);

        // store only non-empty values so existing ones are not overwritten
        if (!TextUtils.isEmpty(receivedOrderNo)) {
            MMKVUtli.put("Jxf_orderNo", receivedOrderNo);
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4eceIntent\u83b7\u53d6\u5e76\u4fdd\u5b58orderNo: " + receivedOrderNo);
        }
        if (!TextUtils.isEmpty(receivedInterfaceStr)) {
            MMKVUtli.put("interfaceStr", receivedInterfaceStr);
            Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4eceIntent\u83b7\u53d6\u5e76\u4fdd\u5b58interfaceStr: " + receivedInterfaceStr);
        }
        MMKVUtli.put("isUseInterface", receivedIsUseInterface);
        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u4eceIntent\u83b7\u53d6\u5e76\u4fdd\u5b58isUseInterface: " + receivedIsUseInterface);

        // button visibility by type
        if (ll_input != null && photo != null && ll_end != null && tv_report != null) {
            // Type 1002 hides manual input; 1005 is matched by contains, so any type that includes
            // "1005" gets the album, input and report buttons.
            if (type.equals("1002")) {
                ll_input.setVisibility(View.GONE);
                photo.setVisibility(View.VISIBLE);
            } else if((type.contains("1005"))) {
                photo.setVisibility(View.VISIBLE);
                ll_input.setVisibility(View.VISIBLE);
                tv_report.setVisibility(View.VISIBLE);
            } else if ((type.equals("0001")||type.equals("0")||type.equals("1")||type.equals("2"))) {
                // The continuous types show the end area and input, and hide the album and report
                // buttons, whatever the intent asked for.
                ll_end.setVisibility(View.VISIBLE);
                ll_input.setVisibility(View.VISIBLE);
                photo.setVisibility(View.GONE);
                tv_report.setVisibility(View.GONE);
            } else {
                // Other types hide the end area and leave tv_report as the layout defines it.
                ll_end.setVisibility(View.GONE);
                ll_input.setVisibility(View.VISIBLE);
                photo.setVisibility(View.VISIBLE);
            }
        }

        if (remoteView != null) {
            // The camera comes back here; a scan paused earlier by pauseContinuouslyScan still
            // needs the resume below.
            remoteView.onResume();
        }
        // resume scanning after the scan interval when returning from the web page
        if (type.equals("1005") && remoteView != null) {
            // Coming back from a 1005 web page, scanning resumes after scanInterval, 1500 ms by
            // default. This also runs on the first resume, when scanning is already active.
            scanHandler.postDelayed(() -> {
                if (isScanning && remoteView != null) {
                    remoteView.resumeContinuouslyScan();
                }
            }, scanInterval);
        }
        // The animation is created once and reused on later resumes.
        if (null == animation) {
            animation = new TranslateAnimation(0, 0, 0,
                    720);
        }

        line.setVisibility(View.VISIBLE);
        // Duration, endless repeat and start are applied on every resume, because onPause
        // cancelled the previous run.
        animation.setDuration(SCAN_ANIMATION_DURATION);
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        line.startAnimation(animation);
        animation.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the sweep while the screen is hidden; onResume starts it again.
        if (animation != null) {
            animation.cancel();
        }
        if (remoteView != null) {
            // Lets the RemoteView pause its camera while the activity is not in front.
            remoteView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            // Passes onStop to the RemoteView after the activity stops.
            remoteView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases resources in this order: EventBus registration, TTS, the player, the
        // RemoteView, then pending scanHandler tasks.
        super.onDestroy();

        // unregister EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering keeps EventBus from delivering events to a destroyed activity.
            EventBus.getDefault().unregister(this);
        }

        // release speech and audio
        if (TTS != null) {
            // stop ends any speech and shutdown frees the engine; setting it to null lets initTTS
            // create a new one if it runs again.
            TTS.stop();
            TTS.shutdown();
            TTS = null;
        }
        if (player != null) {
            // Frees the native player; playSound makes a new one if called afterwards.
            player.release();
            player = null;
        }

        // release the RemoteView
        if (remoteView != null) {
            // Releases the camera held by the RemoteView.
            remoteView.onDestroy();
        }

        // drop pending handler tasks
        if (scanHandler != null) {
            // Drops queued interval resumes so none runs after the RemoteView has been destroyed.
            scanHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Initializes text to speech.
     */
    private void initTTS() {
        // Creates the engine only once, with the application context so the engine does not hold
        // on to the activity.
        if (TTS == null) {
            TTS = new TextToSpeech(getApplication(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // A failed init is only logged; startTTS still calls speak on the same object.
                    if (status != TextToSpeech.SUCCESS) {
                        Log.w("\u626b\u63cf\u65e5\u5fd7", "TTS\u521d\u59cb\u5316\u5931\u8d25");
                    }
                }
            });
        }
    }

    /**
     * Speaks the given text.
     */
    private void startTTS(String message) {
            // Pitch, rate (1.6, faster than normal) and Chinese locale are set on every call.
            // QUEUE_FLUSH drops any speech still queued, so the newest message wins.
            if (TTS != null) {
                TTS.setPitch(1.0f); // pitch (1 is normal)
                TTS.setSpeechRate(1.6f);// speech rate (1 is normal)
                TTS.setLanguage(Locale.CHINA); // language
                TTS.speak(message, TextToSpeech.QUEUE_FLUSH, null);
            }
    }

    /**
     * Success sound.
     */
    private void initc() {
        // Success feedback: it streams a remote clip through playSound, so no sound plays without
        // network access.
        Log.e("\u626b\u63cf\u65e5\u5fd7", "\u64ad\u653e\u6210\u529f\u63d0\u793a\u97f3");
        playSound("https://media.example/voicePackage/soundSucceed.mp3");
    }

    /**
     * Repeated-code sound.
     */
    private void initcf() {
        // Repeat feedback, played through the same shared player as the other two sounds.
        Log.e("\u626b\u63cf\u65e5\u5fd7", "\u64ad\u653e\u91cd\u590d\u63d0\u793a\u97f3");
        playSound("https://media.example/voicePackage/soundRepetition.mp3");
    }

    /**
     * Failure sound.
     */
    private void initsb() {
        // Failure feedback; starting it cuts off any sound still playing.
        Log.e("\u626b\u63cf\u65e5\u5fd7", "\u64ad\u653e\u5931\u8d25\u63d0\u793a\u97f3");
        playSound("https://media.example/voicePackage/soundError.mp3");
    }

    /**
     * Plays a remote audio file.
     */
    private void playSound(String soundUrl) {
        // Reuses one MediaPlayer. Each call returns the player to the Idle state before
        // setDataSource, because MediaPlayer accepts a data source only in Idle. It then prepares
        // asynchronously so the network fetch does not block the main thread.
        try {
            if (player == null) {
                // On the first call the player is new and already in Idle, so no reset is needed
                // here.
                player = new MediaPlayer();
                // reset when done so sounds do not overlap
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mp != null) {
                            // A reset when a clip finishes returns the player to Idle, ready for
                            // the next setDataSource.
                            mp.reset();
                        }
                    }
                });
            } else {
                // stop whatever is playing
                if (player.isPlaying()) {
                    // A clip still playing is stopped and the player reset, so a new sound
                    // replaces the current one instead of overlapping it.
                    player.stop();
                }
                player.reset();
            }

            player.setDataSource(soundUrl);
            // The listeners are set again on each call, replacing the previous ones; playback
            // starts only after asynchronous preparation finishes.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e("\u626b\u63cf\u65e5\u5fd7", "\u64ad\u653e\u63d0\u793a\u97f3\u9519\u8bef: what=" + what + ", extra=" + extra);
                    // Resets after an error and returns true, which marks the error as handled so
                    // MediaPlayer does not also call onCompletion.
                    mp.reset();
                    return true;
                }
            });
            // Preparation happens in the background and onPrepared starts playback.
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("\u626b\u63cf\u65e5\u5fd7", "\u64ad\u653e\u63d0\u793a\u97f3\u5f02\u5e38: " + e.getMessage());
            // reset the player after a failure
            if (player != null) {
                try {
                    // Tries to bring a player in a bad state back to Idle; a failure there is only
                    // logged.
                    player.reset();
                } catch (Exception resetException) {
                    Log.e("\u626b\u63cf\u65e5\u5fd7", "\u91cd\u7f6eMediaPlayer\u5f02\u5e38: " + resetException.getMessage());
                }
            }
        }
    }

    /**
     * Runs the given action immediately if every permission is already granted, passing it a
     * throwaway View. Otherwise it shows a non-cancelable explanation dialog whose OK button
     * requests the permissions; the action runs only if all are granted, and a denial shows a
     * toast.
     */
    public void permissionsDialog(String contentName, String contentStr, String[] permission, View.OnClickListener onOKClickListner) {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean hasPermission = true;
        // Stops at the first permission not granted; one missing permission is enough to show the
        // dialog.
        for (String painssion : permission) {
            boolean boolea = rxPermissions.isGranted(painssion);
            if (!boolea) {
                hasPermission = false;
                break;
            }
        }
        if (hasPermission) {
            // The listener needs a View argument, so a new detached View stands in for the click
            // source.
            onOKClickListner.onClick(new View(this));
        } else {
            // The dialog cannot be cancelled by back or outside taps, so the user must press OK or
            // Cancel.
            DialogFragmentUtil.getInstance()
                    .setIsSetCancelable(false)
                    .setWidth(ScreenUtil.getScreenWidth(this) - Util.dp2Px(50))
                    .setLayoutId(R.layout.dialog_confim_style1)
                    .setIView(new DialogFragmentUtil.IView() {
                        @Override
                        public void setView(View view, AppCompatDialogFragment dialogFragment) {
                            DialogConfimStyle1Binding binding = DialogConfimStyle1Binding.bind(view);
                            binding.btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFragment.dismiss();
                                    // RxPermissions emits a single Boolean that is true only when
                                    // every requested permission was granted.
                                    rxPermissions.request(permission).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {

                                            if (aBoolean) {
                                                if (onOKClickListner != null) {
                                                    onOKClickListner.onClick(v);
                                                }
                                            } else {
                                                // The denial message joins two string resources
                                                // around the permission name passed in as
                                                // contentName.
                                                ToastUtil.showToast(getBaseContext(), getString(R.string.give_string) + contentName + getString(R.string.quanxian_string));
                                            }
                                        }
                                    });
                                }
                            });
                            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFragment.dismiss();
                                }
                            });
                            binding.tvTitle.setText(R.string.permission_request_prompt_string);
                            binding.tvMsg.setText(contentStr);
                        }
                    }).show(getSupportFragmentManager(), null);

        }
    }

    /**
     * End-of-scan confirmation. On confirm, 0001 posts an EndScanView2 event H5SCAN_OK2 and 0, 1
     * and 2 post an EndScanView event H5SCAN_OK. Every type then finishes, while Cancel only
     * closes the dialog.
     */
    void showDailog() {
        DialogFragmentUtil.getInstance()
                .setIsSetCancelable(false)
                .setWidth(ScreenUtil.getScreenWidth(getBaseContext()) - Util.dp2Px(50))
                .setLayoutId(R.layout.dialog_web_alert)
                .setIView(new DialogFragmentUtil.IView() {
                    @Override
                    public void setView(View view, AppCompatDialogFragment dialogFragment) {
                        Log.e("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801: \u70b9\u51fb\u53d6\u6d88\u6309\u94ae");
                        DialogWebAlertBinding binding = DialogWebAlertBinding.bind(view);
                        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                                if (type.equals("0001")) {
                                    String str = MMKVUtli.getString("Jxf_orderNo", "");
                                    // The order number and code list are read only for the log
                                    // line; the posted event carries an empty payload.
                                    String code = MMKVUtli.getString("Jxf_scanCode", "");

                                    Log.e("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801: \u786e\u5b9a\u53d6\u6d88  \u53d1\u9001\u5185\u5bb9\u4e3a\uff1a\u53c2\u65701:" + str + "\u53c2\u65702:" + code);
                                    EventBus.getDefault().post(new EndScanView2.Event("H5SCAN_OK2", ""));
                                }else if (type.equals("0") || type.equals("1") || type.equals("2")) {
                                    Log.e("\u626b\u63cf\u65e5\u5fd7", "\u7ecf\u9500\u670d\u6536\u8d27\u626b\u7801: \u786e\u5b9a\u53d6\u6d88  ");
                                    // Event is an inner class of EndScanView, so an EndScanView
                                    // instance is built with the application context just to
                                    // create it.
                                    EndScanView.Event event = new EndScanView(getApplicationContext()).new Event("H5SCAN_OK", "");
                                    EventBus.getDefault().post(event);
                                }
                                // finish runs for every type after confirm, including types that
                                // post no event.
                                finish();
                            }
                        });
                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                            }
                        });
                        // Both buttons are wired before the message text is set; the dialog is
                        // shown by the caller of setIView.
                        binding.tvPhoneValue.setText(R.string.end_qr_string);
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    /**
     * Implements View.OnClickListener for the activity. Unlike showDailog, it always posts
     * H5SCAN_OK2 and finishes on confirm, whatever the type.
     */
    @Override
    public void onClick(View v) {
        DialogFragmentUtil.getInstance()
                .setIsSetCancelable(false)
                .setWidth(ScreenUtil.getScreenWidth(getBaseContext()) - Util.dp2Px(50))
                .setLayoutId(R.layout.dialog_web_alert)
                .setIView(new DialogFragmentUtil.IView() {
                    @Override
                    public void setView(View view, AppCompatDialogFragment dialogFragment) {
                        Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801: \u70b9\u51fb\u53d6\u6d88\u6309\u94ae");
                        DialogWebAlertBinding binding = DialogWebAlertBinding.bind(view);
                        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                                String str = MMKVUtli.getString("Jxf_orderNo", "");
                                String code = MMKVUtli.getString("Jxf_scanCode", "");
                                Log.d("\u626b\u63cf\u65e5\u5fd7", "\u6536\u8d27\u626b\u7801: \u786e\u5b9a\u53d6\u6d88  \u53d1\u9001\u5185\u5bb9\u4e3a\uff1a\u53c2\u65701:" + str + "\u53c2\u65702:" + code);
                                EventBus.getDefault().post(new EndScanView2.Event("H5SCAN_OK2", ""));
                                finish();
                            }
                        });
                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                            }
                        });
                        binding.tvPhoneValue.setText(R.string.end_qr_string);
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    /**
     * EventBus delivers this on the main thread. SELECK_CODE1222 opens ImageSelector after the
     * storage permission check, and its result comes back under REQUEST_IMAGES_CODE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe1(ImageSeleckView.Event event) {
        String code = event.CODE;
        switch (code) {
            case "SELECK_CODE1222":
                permissionsDialog(getString(R.string.storage_string), getString(R.string.storage_permission_string), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(true)
                                .canPreview(true)
                                .setSelected(new ArrayList<String>())
                                .start(WebScanQrActivity.this, REQUEST_IMAGES_CODE);
                    }
                });
                break;
        }
    }

    /**
     * Overloads the previous handler by parameter type; EventBus picks the handler from the posted
     * event's class, so both can share a name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe1(InputView7.Event event) {
        String code = event.CODE;
        switch (code) {
            case "INPUT_CODE1":
                // The payload is cast to String and opened in WebViewCommActivity with the current
                // url, like a manual 1005 input.
                String object = (String) event.object;
                SPUtil.setIF(14);
                Intent intent = new Intent(WebScanQrActivity.this, WebViewCommActivity.class);
                intent.putExtra("code", object);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the loading dialog with the given text.
     */
    public void showLoading(String content) {
        // Skips the dialog once the activity is finishing or destroyed, since showing a dialog
        // then would attach it to a dead window; the text is updated even when the dialog is
        // already showing.
        if (isDestroyed() || isFinishing() || mDialog == null) return;
        if (!mDialog.isShowing()) mDialog.show();
        mDialog.setTv_load_dialog(content);
    }

    /**
     * Hides the loading dialog.
     */
    public void hideLoading() {
        // Same lifecycle guard; dismissing only when showing makes repeated calls from onError and
        // onComplete harmless.
        if (isDestroyed() || isFinishing() || mDialog == null) return;
        if (mDialog.isShowing()) mDialog.dismiss();
    }
}
