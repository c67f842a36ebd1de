/*
 * Runs a full-screen code scanner whose view and result handling are chosen by the "type" extra.
 * Most types post the decoded text on EventBus as a BaseEvent with code 129 and close. Type "1005"
 * opens WebViewCommActivity with the code and a page URL. Type "0001" sends each code, together
 * with the order JSON, to a remote endpoint and plays a success, repeat or failure sound. It also
 * collects successful codes in MMKV and restarts the camera a second after each request ends.
 * Picking a gallery image runs through an ImageSeleckView event, a storage permission check,
 * ImageSelector and onActivityResult. From there the first picked path goes to the parseFile of
 * the view kept in a field for the current type.
 */
package com.welrato.market.shoppingguide.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.talriza.core.Result;
import com.talriza.core.view.style1.BaseEvent;
import com.talriza.core.view.style1.EndScanView2;
import com.talriza.core.view.style1.ImageSeleckView;
import com.talriza.core.view.style1.InputView7;
import com.talriza.core.view.style1.NBZxingViewStyle;
import com.talriza.core.view.style1.NBZxingViewStyle2;
import com.talriza.core.view.style1.NBZxingViewStyle3;
import com.talriza.core.view.style1.NBZxingViewStyle4;
import com.talriza.core.view.style1.NBZxingViewStyle6;
import com.talriza.core.view.style1.NBZxingViewStyle7;
import com.talriza.core.view.style1.NBZxingViewStyle8;
import com.talriza.core.zxing.ScanTypeConfig;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.ScanBean;
import com.welrato.market.shoppingguide.constants.MySubmissionConstants;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.databinding.DialogWebAlertBinding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NBZxingH5Activity extends RxAppCompatActivity implements View.OnClickListener {
    private final String TAG = NBZxingH5Activity.class.getSimpleName();
    /**
     * Kept as a field, unlike most views, because onActivityResult calls its parseFile when type
     * is "1002".
     */
    private NBZxingViewStyle4 NBZxingView4;
    /**
     * Built once when the activity is constructed. Only the "0001" branch uses it, posting each
     * scanned code as a JSON body.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit3().createService(RetrofitApi.class);
    /**
     * Kept as a field so onActivityResult can hand a picked image to it when type is "1005".
     */
    private NBZxingViewStyle7 NBZxingView7;
    /**
     * A field rather than a local, because the network Observer's onError and onComplete callbacks
     * read it to reopen the camera on this same view.
     */
    private NBZxingViewStyle8 NBZxingView8;
    /**
     * Set from the intent in onCreate and read again in onActivityResult to decide which view gets
     * a picked image.
     */
    private String type = "";
    /**
     * Only the "1005" branch fills this from "pageUrl". Every other type leaves it as the initial
     * empty string, which is what the InputView7 handler then forwards.
     */
    private String url = "";
    /**
     * Stays null until the first recognised code in the "0001" branch; onDestroy shuts it down and
     * sets it back to null.
     */
    private TextToSpeech TTS;
    /**
     * One player shared by the success, repeat and failure sound helpers. It is created with the
     * activity and released in onDestroy.
     */
    private MediaPlayer player = new MediaPlayer();
    /**
     * Passed to ImageSelector when the gallery opens and matched in onActivityResult, so other
     * activity results are ignored.
     */
    private final int REQUEST_IMAGES_CODE = 2457;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //保持屏幕常亮，状态栏和导航栏设为黑色
        Window window = getWindow();
        // The window flags and bar colours are applied before super.onCreate and before any
        // scanner view is set as content.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
        super.onCreate(savedInstanceState);
        {
            // greenrobot EventBus throws if the same subscriber registers twice, so registration
            // is guarded. The activity must be registered for the ImageSeleckView and InputView7
            // events handled below.
            if (!EventBus.getDefault().isRegistered(this)) {//加上判断
                EventBus.getDefault().register(this);
            }

            type = getIntent().getStringExtra("type");
            // Each case builds one scanner view, ties it to the activity lifecycle through
            // synchLifeStart and makes it the content view. Any unlisted type falls through to the
            // default NBZxingViewStyle.
            switch (type) {
                case "0001":
                    Intent intent = getIntent();
                    String orderNo = intent.getStringExtra("orderNo");
                    String interfaceStr = intent.getStringExtra("interfaceStr");
                    boolean isUseInterface=intent.getBooleanExtra("isUseInterface",false);
                    Log.e(TAG, "收货扫码: orderNo:"+orderNo+" interfaceStr:"+interfaceStr+" isUseInterface:"+isUseInterface);
                    // When isUseInterface is false this branch sets no content view. When true,
                    // Jxf_scanCode is cleared so codes from an earlier session are not carried
                    // over. Jxf_orderNo is stored because onClick later logs it alongside the
                    // collected codes.
                    if (isUseInterface) {
                        MMKVUtli.put("Jxf_scanCode","");
                        MMKVUtli.put("Jxf_orderNo",orderNo);
                        MMKVUtli.put("interfaceStr",interfaceStr);
                         // The activity is passed in both arguments. It also implements
                         // View.OnClickListener, and its onClick shows the end-scan confirmation
                         // dialog.
                         NBZxingView8 = new NBZxingViewStyle8(this,this) {
                            @Override
                            public void resultBack(Result result) {
                                Log.e(TAG, "收货扫码: 进入扫描页面");
                                if (result != null) {//识别回调
                                    // The TextToSpeech engine is created on the first recognised
                                    // code only and is released in onDestroy.
                                    if (TTS == null) {
                                        initTTS();
                                    }
                                    // orderNo is expected to be a JSON object string, and it is
                                    // parsed fresh on every scan so each request carries only the
                                    // current code. Example: orderNo {"orderNo":"A1"} and a
                                    // scanned "123" give the body {"orderNo":"A1","code":"123"}.
                                    JSONObject json = JSON.parseObject(orderNo);

                                    json.put("code", result.getText());
                                    // interfaceStr is the endpoint passed to postData. The request
                                    // runs on the io scheduler and results arrive on the main
                                    // thread. bindToLifecycle disposes the subscription when the
                                    // activity's lifecycle ends, so callbacks do not touch a
                                    // destroyed screen.
                                    mService.postData(interfaceStr,
                                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
                                    ).
                                            subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(bindToLifecycle())
                                            .subscribe(new Observer<ScanBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(ScanBean bean) {
                                                    if (bean != null) {
                                                        try {
                                                            // A state of 200 means the server answered. The
                                                            // outcome is then read from the localized text in
                                                            // data.info: containing the success string counts as
                                                            // success, containing the repeat string counts as a
                                                            // duplicate, and anything else is a failure.
                                                            if (bean.getState() == 200) {
                                                                if (bean.getData() == null) {
                                                                    Toast.makeText(getContext(), R.string.interface_abnormal_string, Toast.LENGTH_SHORT).show();
                                                                    return;
                                                                }
                                                                String info = bean.getData().getInfo();
                                                                if (info.contains(getString(R.string.succeed_string))) {
                                                                    initc();
                                                                    // Successful codes are appended with a leading
                                                                    // comma, so the stored list begins with a comma.
                                                                    // Example: starting from "", scanning A then B
                                                                    // leaves ",A,B".
                                                                    MMKVUtli.put("Jxf_scanCode",MMKVUtli.getString("Jxf_scanCode","")+","+bean.getData().getCode());
                                                                    Log.e(TAG, "收货扫码: 扫码成功");
                                                                } else if (info.contains(getString(R.string.repeat_string))) {
                                                                    initcf();
                                                                    Log.e(TAG, "收货扫码: 扫码重复");
                                                                } else {
                                                                    initsb();
                                                                    Log.e(TAG, "收货扫码: 扫码失败");
                                                                }
                                                                if (info != null && !info.isEmpty()) {
                                                                    Toast.makeText(getContext(), info, Toast.LENGTH_SHORT).show();
                                                                }
                                                            } else {
                                                                // Any state other than 200 plays the failure sound,
                                                                // and the server's errMsg is shown only when it is
                                                                // present and non-empty.
                                                                initsb();
                                                                String errMsg = bean.getErrMsg();
                                                                if (errMsg != null && !errMsg.isEmpty()) {
                                                                    Toast.makeText(getContext(), bean.getErrMsg(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Whether the request fails or completes, the camera
                                                    // is reopened one second later on the same view. A
                                                    // Handler created here binds to the main looper,
                                                    // because observeOn delivers these callbacks on the
                                                    // main thread.
                                                    if (NBZxingView8 != null) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                onCameraOpenBack(NBZxingView8);
                                                            }
                                                        }, 1000);

                                                    }
                                                }

                                                @Override
                                                public void onComplete() {
                                                    if (NBZxingView8 != null) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                onCameraOpenBack(NBZxingView8);
                                                            }
                                                        }, 1000);

                                                    }
                                                }
                                            });
                                }
                            }

                            // All three sound helpers share one MediaPlayer. reset() is needed
                            // before each new setDataSource, because the player may still hold the
                            // previous sound. prepareAsync() loads the remote file off the calling
                            // thread, and playback starts once it is prepared.
                            private void initc() {//播放扫码成功提示音
                                try {
                                    player.reset();
                                    player.setDataSource("https://media.shop-assets.example/voicePackage/soundSucceed.mp3");
                                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            mp.start();
                                        }
                                    });
                                    player.prepareAsync();
                                } catch (Exception e) {
                                }
                            }

                            private void initcf() {//播放扫码重复提示音
                                try {
                                    player.reset();
                                    player.setDataSource("https://media.shop-assets.example/voicePackage/soundRepetition.mp3");
                                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            mp.start();
                                        }
                                    });
                                    player.prepareAsync();
                                } catch (Exception e) {
                                }
                            }

                            private void initsb() {//播放扫码失败提示音
                                try {
                                    player.reset();
                                    player.setDataSource("https://media.shop-assets.example/voicePackage/soundError.mp3");
                                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            mp.start();
                                        }
                                    });
                                    player.prepareAsync();
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onCameraOpenBack(CameraView cameraView) {
                                super.onCameraOpenBack(cameraView);

                            }

                            @Override
                            public ScanTypeConfig configScanType() {
                                // Every view in this class uses the same scan type, a 16:9 preview
                                // and auto zoom; only result handling differs between types.
                                return ScanTypeConfig.HIGH_FREQUENCY;
                            }

                            @Override
                            protected AspectRatio provideAspectRatio() {
                                return AspectRatio.of(16, 9);
                            }

                            @Override
                            public boolean isSupportAutoZoom() {
                                return true;
                            }
                        };
                        NBZxingView8.synchLifeStart(this);
                        setContentView(NBZxingView8);
                    }
                    break;
                case "1005":
                    url = getIntent().getStringExtra("pageUrl");
                    // The click listener opens WebViewCommActivity with the base URL from
                    // MySubmissionConstants and no code. Every launch of WebViewCommActivity in
                    // this class first calls SPUtil.setIF(14).
                    NBZxingView7 = new NBZxingViewStyle7(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtil.setIF(14);
                            Intent intent = new Intent(NBZxingH5Activity.this.getBaseContext(), WebViewCommActivity.class);
                            intent.putExtra("url", new MySubmissionConstants().getBaseUrl());
                            NBZxingH5Activity.this.startActivity(intent);
                        }
                    }) {
                        @Override
                        public void resultBack(Result result) {
                            SPUtil.setIF(14);
                            Intent intent = new Intent(NBZxingH5Activity.this.getBaseContext(), WebViewCommActivity.class);
                            intent.putExtra("code", result.getText());
                            intent.putExtra("url", url);
                            NBZxingH5Activity.this.startActivity(intent);
                        }

                        @Override
                        protected void getrootView(View rootView) {
                            super.getrootView(rootView);
                        }

                        @Override
                        public ScanTypeConfig configScanType() {
                            return ScanTypeConfig.HIGH_FREQUENCY;
                        }

                        @Override
                        protected AspectRatio provideAspectRatio() {
                            return AspectRatio.of(16, 9);
                        }

                        @Override
                        protected void resultBackFile(com.talriza.core.zxing.core.Result result) {
                            super.resultBackFile(result);
                            if (result != null) {
                                SPUtil.setIF(14);
                                Intent intent = new Intent(NBZxingH5Activity.this.getBaseContext(), WebViewCommActivity.class);
                                intent.putExtra("code", result.getText());
                                intent.putExtra("url", url);
                                NBZxingH5Activity.this.startActivity(intent);
                            } else {
                                Toast.makeText(getContext(), R.string.image_identify_fail_string, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public boolean isSupportAutoZoom() {
                            return true;
                        }

                    };
                    // Here the view is set as content before synchLifeStart, the reverse of the
                    // order used in the "1003", "1004", "999" and default branches.
                    setContentView(NBZxingView7);
                    NBZxingView7.synchLifeStart(this);
                    break;
                case "1002":
                    NBZxingView4 = new NBZxingViewStyle4(this) {
                        @Override
                        public void resultBack(Result result) {
                            // The decoded text goes back to whichever subscriber handles BaseEvent
                            // code 129, and SPUtil.setIF(4) is called before the activity closes.
                            EventBus.getDefault().post(new BaseEvent(129, result.getText()));
                            SPUtil.setIF(4);
                            NBZxingH5Activity.this.finish();
                        }

                        @Override
                        public ScanTypeConfig configScanType() {
                            return ScanTypeConfig.HIGH_FREQUENCY;
                        }

                        @Override
                        protected AspectRatio provideAspectRatio() {
                            return AspectRatio.of(16, 9);
                        }

                        @Override
                        protected void resultBackFile(com.talriza.core.zxing.core.Result result) {
                            super.resultBackFile(result);
                            if (result != null) {
                                EventBus.getDefault().post(new BaseEvent(129, result.getText()));
                                SPUtil.setIF(4);
                                NBZxingH5Activity.this.finish();
                            } else {
                                Toast.makeText(getContext(), R.string.Identification_failed_string, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public boolean isSupportAutoZoom() {
                            return true;
                        }
                    };
                    setContentView(NBZxingView4);
                    NBZxingView4.synchLifeStart(this);

                    break;
                case "1003":
                    NBZxingViewStyle2 barcode = new NBZxingViewStyle2(this) {
                        @Override
                        public void resultBack(Result result) {
                            // This branch alone ignores a null camera result instead of passing
                            // its text on.
                            if (result != null) {
                                EventBus.getDefault().post(new BaseEvent(129, result.getText()));
                                SPUtil.setIF(4);
                                NBZxingH5Activity.this.finish();
                            }
                        }

                        @Override
                        public ScanTypeConfig configScanType() {
                            return ScanTypeConfig.HIGH_FREQUENCY;
                        }

                        @Override
                        protected AspectRatio provideAspectRatio() {
                            return AspectRatio.of(16, 9);
                        }

                        @Override
                        public boolean isSupportAutoZoom() {
                            return true;
                        }
                    };
                    barcode.synchLifeStart(this);
                    setContentView(barcode);

                    break;
                case "1004":
                    NBZxingViewStyle3 barcode3 = new NBZxingViewStyle3(this) {
                        @Override
                        public void resultBack(Result result) {
                            EventBus.getDefault().post(new BaseEvent(129, result.getText()));
                            SPUtil.setIF(4);
                            NBZxingH5Activity.this.finish();
                        }

                        @Override
                        public ScanTypeConfig configScanType() {
                            return ScanTypeConfig.HIGH_FREQUENCY;
                        }

                        @Override
                        protected AspectRatio provideAspectRatio() {
                            return AspectRatio.of(16, 9);
                        }

                        @Override
                        public boolean isSupportAutoZoom() {
                            return true;
                        }
                    };
                    barcode3.synchLifeStart(this);
                    setContentView(barcode3);
                    break;
                case "999":
                    NBZxingViewStyle6 NBZxingView6 = new NBZxingViewStyle6(this) {
                        @Override
                        public void resultBack(Result result) {
                            // Unlike "1002", "1003", "1004" and the default branch, this type
                            // posts the event and finishes without calling SPUtil.setIF(4).
                            EventBus.getDefault().post(new BaseEvent(129, result.getText()));
                            NBZxingH5Activity.this.finish();
                        }

                        @Override
                        public ScanTypeConfig configScanType() {
                            return ScanTypeConfig.HIGH_FREQUENCY;
                        }

                        @Override
                        protected AspectRatio provideAspectRatio() {
                            return AspectRatio.of(16, 9);
                        }

                        @Override
                        public boolean isSupportAutoZoom() {
                            return true;
                        }
                    };
                    NBZxingView6.synchLifeStart(this);
                    setContentView(NBZxingView6);
                    break;
                default:
                    NBZxingViewStyle barcode2 = new NBZxingViewStyle(this) {
                        @Override
                        public void resultBack(Result result) {
                            EventBus.getDefault().post(new BaseEvent(129, result.getText()));
                            SPUtil.setIF(4);
                            NBZxingH5Activity.this.finish();
                        }

                        @Override
                        public ScanTypeConfig configScanType() {
                            return ScanTypeConfig.HIGH_FREQUENCY;
                        }

                        @Override
                        protected AspectRatio provideAspectRatio() {
                            return AspectRatio.of(16, 9);
                        }

                        @Override
                        public boolean isSupportAutoZoom() {
                            return true;
                        }
                    };
                    barcode2.synchLifeStart(this);
                    setContentView(barcode2);
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGES_CODE) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra(com.donkingliang.imageselector.utils.ImageSelector.SELECT_RESULT);
                if (images.size() > 0) {
                    switch (type) {
                        case "1005":
                            NBZxingView7.parseFile(images.get(0));
                            break;
                        case "1002":
                            NBZxingView4.parseFile(images.get(0));
                            break;
                    }
                }

            }
        }
    }

    /**
     * Created with the application context rather than the activity. The init status is not
     * inspected, so a failed engine start is silent.
     */
    private void initTTS() {
        TTS = new TextToSpeech(getApplication(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
            }
        });
    }

    /**
     * QUEUE_FLUSH drops any utterance still queued, so only the latest text is spoken. Pitch, rate
     * and language are set again on every call.
     */
    private void startTTS(String second) {
        if (TTS != null) {
            TTS.setPitch(1.0f);//方法用来控制音调
            TTS.setSpeechRate(1.6f);//用来控制运行时的语速
            TTS.setLanguage(Locale.CHINA);//用来设定语言
            TTS.speak(second, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * TTS is stopped before shutdown so that speech in progress ends first. Setting the TTS and
     * player fields to null marks both as released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (TTS != null) {
            TTS.stop(); // 停止朗读
            TTS.shutdown();// 即TTS对象不再使用时候，将其disable
            TTS = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Runs on the main thread because it opens a dialog and starts an activity. The storage
     * permission must be granted before the single-select gallery, with the camera option off, is
     * launched under REQUEST_IMAGES_CODE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe1(ImageSeleckView.Event event) {
        switch (event.CODE) {
            case "SELECK_CODE1222":
                permissionsDialog(getString(R.string.storage_string), getString(R.string.storage_permission_string), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.donkingliang.imageselector.utils.ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setSelected(new ArrayList<>()) // 不预先选中任何图片
                                .start(NBZxingH5Activity.this, REQUEST_IMAGES_CODE); // 打开相册
                    }
                });
                break;

        }
    }

    /**
     * Handles a code typed by hand instead of scanned; event.object is cast to String. The code is
     * forwarded with url, which is empty unless the activity was opened with type "1005".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe1(InputView7.Event event) {
        switch (event.CODE) {
            case "INPUT_CODE1":
                String code = (String) event.object;
                SPUtil.setIF(14);
                Intent intent = new Intent(this, WebViewCommActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("url", url);
                startActivity(intent);
                break;

        }
    }


    /**
     * The dialog is skipped when every listed permission is already granted; the listener is then
     * called at once with a new throwaway View. Otherwise the rationale dialog is shown, and OK
     * runs rxPermissions.request, whose single Boolean is true only when all permissions are
     * granted. On refusal a toast is built from give_string, content and quanxian_string.
     */
    public void permissionsDialog(String content, String msg, String[] permissions, final View.OnClickListener onOKClickListner) {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean isGrand = true;
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                isGrand = false;
                break;
            }
        }
        if (isGrand) {
            onOKClickListner.onClick(new View(this));
        } else {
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
                                    // The dialog is dismissed before the system permission prompt
                                    // appears, so the two do not stack. The listener receives the
                                    // OK button view instead of a throwaway View.
                                    dialogFragment.dismiss();
                                    rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                if (onOKClickListner != null) {
                                                    onOKClickListner.onClick(v);
                                                }
                                            } else {
                                                ToastUtil.showToast(NBZxingH5Activity.this.getBaseContext(), getString(R.string.give_string) + content + getString(R.string.quanxian_string));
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
                            binding.tvMsg.setText(msg);
                        }
                    }).show(getSupportFragmentManager(), null);
        }

    }

    @Override
    public void onClick(View v) {
        DialogFragmentUtil.getInstance()
                .setIsSetCancelable(false)
                .setWidth(ScreenUtil.getScreenWidth(getBaseContext()) - Util.dp2Px(50))
                .setLayoutId(R.layout.dialog_web_alert)
                .setIView(new DialogFragmentUtil.IView() {
                    @Override
                    public void setView(View view, AppCompatDialogFragment dialogFragment) {
                        Log.e(TAG, "收货扫码: 点击取消按钮");
                        DialogWebAlertBinding binding = DialogWebAlertBinding.bind(view);
                        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                                Log.e(TAG, "收货扫码: 确定取消  发送内容为：参数1:" + MMKVUtli.getString("Jxf_orderNo", "") + "参数2:" + MMKVUtli.getString("Jxf_scanCode", ""));
                                EventBus.getDefault().post(new EndScanView2.Event("H5SCAN_OK2", ""));
                                NBZxingH5Activity.this.finish();
                            }
                        });
                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                            }
                        });
                        // The dialog's message is set from end_qr_string after the buttons are
                        // wired, and the title is left to the layout.
                        binding.tvPhoneValue.setText(R.string.end_qr_string);
                    }
                }).show(getSupportFragmentManager(), null);
    }
}
