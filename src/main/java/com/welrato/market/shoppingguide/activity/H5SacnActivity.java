/*
 * Runs a full-screen barcode scanner and sends each decoded code to one of three backend calls,
 * chosen by the launching intent's "Jxf_type" extra. When a code is decoded, the view's resultBack
 * reads the intent extras and stores the bill ID and type in MMKV. It then calls ScanInBarcode,
 * ScanOutBarcode or PDScan on an IO thread and handles the reply on the main thread. Each reply
 * plays a success, repeat or error sound, shows a toast and writes "Jxf_scanStatus". After the
 * request ends or fails, onCameraOpenBack is called again after one second. One MediaPlayer is
 * shared by all sound cues, and onDestroy releases it together with the lazily created
 * TextToSpeech.
 */
package com.welrato.market.shoppingguide.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.talriza.core.Result;
import com.talriza.core.view.style1.NBZxingViewStyle5;
import com.talriza.core.zxing.ScanTypeConfig;
import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.aftersales.bean.H5SacnBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class H5SacnActivity extends AppCompatActivity {
    /**
     * Scanner view built in onCreate as an anonymous subclass; its resultBack override drives the
     * whole request and feedback flow.
     */
    private NBZxingViewStyle5 NBZxingView5;
    /**
     * Null until the first scan result arrives while the activity has an intent; onDestroy stops
     * it, shuts it down and sets it back to null.
     */
    private TextToSpeech TTS;
    /**
     * Built in the constructor, so the Retrofit service already exists when the first scan result
     * arrives.
     */
    private RetrofitApi mService;
    /**
     * Single player shared by the success, repeat and error cues; each cue resets it first, so a
     * new cue cuts off any sound still playing.
     */
    private MediaPlayer player;
    /**
     * Assigned to this activity in onCreate and used as the toast context inside the observers.
     */
    private FragmentActivity fragmentActivity;

    /**
     * Runs before onCreate, so the service and the player are both ready before the scanner view
     * exists.
     */
    public H5SacnActivity() {
        mService = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit().createService(RetrofitApi.class);
        this.player = new MediaPlayer();
        // Playback starts once the asynchronous prepare has finished.
        this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                mp.start();
            }
        });
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // The window is set up before super.onCreate: the screen stays on while scanning, and the
        // status and navigation bars are black.
        final Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
        super.onCreate(bundle);
        this.fragmentActivity = this;
        // Anonymous subclass of the scanner view; its overrides set the scan mode and preview
        // shape and handle each decoded result.
        this.NBZxingView5 = new NBZxingViewStyle5(this) {
            @Override
            public void resultBack(final Result result) {
                Log.d("H5扫码日志", "开始处理扫码结果: " + result.getText());
                // Any exception thrown while reading extras or starting a request is caught and
                // logged, and that scan result is dropped without sound or toast.
                try {
                    final Intent intent = H5SacnActivity.this.getIntent();
                    if (intent != null) {
                        // A TextToSpeech is created on the first scan result and reused for later
                        // scans.
                        if (H5SacnActivity.this.TTS == null) {
                            H5SacnActivity.this.initTTS();
                        }
                        // The extras are read again on every scan, so every request uses the
                        // values from the intent that launched the activity.
                        final String stringExtra = intent.getStringExtra("Jxf_billdID");
                        final String stringExtra2 = intent.getStringExtra("Jxf_type");
                        final String stringExtra3 = intent.getStringExtra("Jxf_itemType");
                        final String stringExtra4 = intent.getStringExtra("Jxf_billType");
                        Log.d("H5扫码日志", "获取页面参数 - 单据ID: " + stringExtra + ", 业务类型: " + stringExtra2 + ", 项目类型: " + stringExtra3 + ", 单据类型: " + stringExtra4);
                        // Bill ID and type are written before any request is made, so they are
                        // stored even when the request later fails.
                        MMKVUtli.put("Jxf_billdID", stringExtra);
                        MMKVUtli.put("Jxf_type", stringExtra2);
                        // Dispatch on the type extra: "0" calls ScanInBarcode, "1" calls
                        // ScanOutBarcode and "2" calls PDScan. Any other value makes no request,
                        // plays no sound and writes no scan status.
                        if (stringExtra2.equals("0")) {
                            Log.d("H5扫码日志", "处理入库扫码逻辑");
                            // 入库扫码逻辑
                            Log.d("H5扫码日志", "调用入库扫码API - 参数: billdID=" + stringExtra + ", 扫描码值=" + result.getText() + ", itemType=" + stringExtra3);
                            // The request runs on Schedulers.io(), and results come back on the
                            // main thread, where the toasts, the MediaPlayer calls and the Handler
                            // below run.
                            H5SacnActivity.this.mService.ScanInBarcode(stringExtra, result.getText(), stringExtra3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<H5SacnBean>() {
                                @Override
                                public void onSubscribe(final Disposable disposable) {
                                }

                                @Override
                                public void onNext(final H5SacnBean bean) {
                                    Log.d("H5扫码日志", "入库扫码API返回 - 完整数据: " + bean);
                                    Log.d("H5扫码日志", "入库扫码API返回 - 状态码: " + bean.getCode() + ", 信息: " + bean.getInfo());
                                    if (bean != null) {
                                        // A null info becomes "", so the equals comparisons below
                                        // cannot throw on a missing message.
                                        final String info = (bean.getInfo() == null) ? "" : bean.getInfo();
                                        // Success needs either code 200 or an info text equal to
                                        // the success string. For example, code 500 with the
                                        // success text still counts as success and writes status
                                        // "1".
                                        if (bean.getCode() == 200 || info.equals(H5SacnActivity.this.getString(R.string.sancn_success_string))) {
                                            initc();
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, H5SacnActivity.this.getString(R.string.sancn_success_string), Toast.LENGTH_SHORT).show();
                                            MMKVUtli.put("Jxf_scanStatus", "1");
                                        } else if (info.equals(H5SacnActivity.this.getString(R.string.sancn_repeat_string))) {
                                            initcf();
                                            MMKVUtli.put("Jxf_scanStatus", "0");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, info, Toast.LENGTH_SHORT).show();
                                        } else {
                                            initsb();
                                            MMKVUtli.put("Jxf_scanStatus", "0");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, info, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(final Throwable t) {
                                    // On failure no sound plays, no toast appears and
                                    // "Jxf_scanStatus" is left as it was; only the delayed
                                    // onCameraOpenBack call follows.
                                    Log.d("H5扫码日志", "入库扫码API请求失败: " + t.getMessage());
                                    if (H5SacnActivity.this.NBZxingView5 != null) {
                                        // The Handler is created on the main thread because of
                                        // observeOn, so the callback runs there 1000 ms later, and
                                        // only if the view field is still set.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onCameraOpenBack(H5SacnActivity.this.NBZxingView5);
                                            }
                                        }, 1000L);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // For a normal reply onComplete follows onNext, so the
                                    // one-second onCameraOpenBack call also happens after a
                                    // handled response, not only after errors.
                                    Log.d("H5扫码日志", "入库扫码API请求完成");
                                    if (H5SacnActivity.this.NBZxingView5 != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onCameraOpenBack(H5SacnActivity.this.NBZxingView5);
                                            }
                                        }, 1000L);
                                    }
                                }
                            });
                        } else if (stringExtra2.equals("1")) {
                            Log.d("H5扫码日志", "处理出库扫码逻辑");
                            // 出库扫码逻辑
                            Log.d("H5扫码日志", "调用出库扫码API - 参数: billdID=" + stringExtra + ", 扫描码值=" + result.getText() + ", itemType=" + stringExtra3);
                            // Outbound works like the inbound branch, but it passes the result to
                            // ScanOutBarcode and uses a different repeat string resource.
                            H5SacnActivity.this.mService.ScanOutBarcode(stringExtra, result.getText(), stringExtra3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<H5SacnBean>() {
                                @Override
                                public void onSubscribe(final Disposable disposable) {
                                }

                                @Override
                                public void onNext(final H5SacnBean bean) {
                                    Log.d("H5扫码日志", "出库扫码API返回 - 完整数据: " + bean);
                                    Log.d("H5扫码日志", "出库扫码API返回 - 状态码: " + bean.getCode() + ", 信息: " + bean.getInfo());
                                    if (bean != null) {
                                        final String info = (bean.getInfo() == null) ? "" : bean.getInfo();
                                        if (bean.getCode() == 200 || info.equals(H5SacnActivity.this.getString(R.string.sancn_success_string))) {
                                            initc();
                                            MMKVUtli.put("Jxf_scanStatus", "1");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, H5SacnActivity.this.getString(R.string.sancn_success_string), Toast.LENGTH_SHORT).show();
                                        } else if (info.equals(H5SacnActivity.this.getString(R.string.scan_repeat_string))) {
                                            MMKVUtli.put("Jxf_scanStatus", "0");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, info, Toast.LENGTH_SHORT).show();
                                            initcf();
                                        } else {
                                            initsb();
                                            MMKVUtli.put("Jxf_scanStatus", "0");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, info, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(final Throwable t) {
                                    Log.d("H5扫码日志", "出库扫码API请求失败: " + t.getMessage());
                                    if (H5SacnActivity.this.NBZxingView5 != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onCameraOpenBack(H5SacnActivity.this.NBZxingView5);
                                            }
                                        }, 1000L);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    Log.d("H5扫码日志", "出库扫码API请求完成");
                                    if (H5SacnActivity.this.NBZxingView5 != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onCameraOpenBack(H5SacnActivity.this.NBZxingView5);
                                            }
                                        }, 1000L);
                                    }
                                }
                            });
                        } else if (stringExtra2.equals("2")) {
                            Log.d("H5扫码日志", "处理库存盘点扫码逻辑");
                            // 库存盘点扫码逻辑 - PDScan API
                            Log.d("H5扫码日志", "调用库存盘点API - 参数: billdID=" + stringExtra + ", 扫描码值=" + result.getText());
                            // PDScan receives only the bill ID and the scanned text; the item type
                            // extra is not sent for this type.
                            H5SacnActivity.this.mService.PDScan(stringExtra, result.getText()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<H5SacnBean>() {
                                @Override
                                public void onSubscribe(final Disposable disposable) {
                                }

                                @Override
                                public void onNext(final H5SacnBean bean) {
                                    Log.d("H5扫码日志", "库存盘点API返回 - 完整数据: " + bean);
                                    Log.d("H5扫码日志", "库存盘点API返回 - 状态码: " + bean.getCode() + ", 信息: " + bean.getInfo());
                                    if (bean != null) {
                                        final String info = (bean.getInfo() == null) ? "" : bean.getInfo();
                                        if (bean.getCode() == 200 || info.equals(H5SacnActivity.this.getString(R.string.sancn_success_string))) {
                                            initc();
                                            MMKVUtli.put("Jxf_scanStatus", "1");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, H5SacnActivity.this.getString(R.string.sancn_success_string), Toast.LENGTH_SHORT).show();
                                        } else if (info.equals("扫码车辆已扫入,重复扫码!")) {
                                            MMKVUtli.put("Jxf_scanStatus", "0");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, info, Toast.LENGTH_SHORT).show();
                                            initcf();
                                        } else {
                                            initsb();
                                            MMKVUtli.put("Jxf_scanStatus", "0");
                                            Toast.makeText(H5SacnActivity.this.fragmentActivity, info, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(final Throwable t) {
                                    Log.d("H5扫码日志", "库存盘点API请求失败: " + t.getMessage());
                                    if (H5SacnActivity.this.NBZxingView5 != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onCameraOpenBack(H5SacnActivity.this.NBZxingView5);
                                            }
                                        }, 1000L);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    Log.d("H5扫码日志", "库存盘点API请求完成");
                                    if (H5SacnActivity.this.NBZxingView5 != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onCameraOpenBack(H5SacnActivity.this.NBZxingView5);
                                            }
                                        }, 1000L);
                                    }
                                }
                            });
                        }
                    }
                }
                catch (Exception e) {
                    Log.e("H5扫码日志", "处理扫码结果异常: " + e.getMessage());
                }
            }
            
            // Plays the success cue. reset() returns the player to the idle state, so
            // setDataSource is allowed even while a previous cue is playing or preparing. Any
            // failure, such as a bad state or data source, is only logged.
            private void initc() {
                Log.d("H5扫码日志", "播放成功提示音");
                try {
                    H5SacnActivity.this.player.reset();
                    H5SacnActivity.this.player.setDataSource("https://media.example/voicePackage/soundSucceed.mp3");
                    // prepareAsync() loads the remote file in the background; the prepared
                    // listener starts playback when the audio is ready.
                    H5SacnActivity.this.player.prepareAsync();
                } catch (Exception e) {
                    Log.e("H5扫码日志", "播放成功提示音异常: " + e.getMessage());
                }
            }
            
            // Plays the repeat cue with the same reset, set source, prepareAsync sequence; the
            // prepared listener set in the constructor starts playback.
            private void initcf() {
                Log.d("H5扫码日志", "播放重复提示音");
                try {
                    H5SacnActivity.this.player.reset();
                    H5SacnActivity.this.player.setDataSource("https://media.example/voicePackage/soundRepetition.mp3");
                    H5SacnActivity.this.player.prepareAsync();
                } catch (Exception e) {
                    Log.e("H5扫码日志", "播放重复提示音异常: " + e.getMessage());
                }
            }
            
            // Plays the error cue the same way; a later cue started before this one is prepared
            // replaces it through reset().
            private void initsb() {
                Log.d("H5扫码日志", "播放失败提示音");
                try {
                    H5SacnActivity.this.player.reset();
                    H5SacnActivity.this.player.setDataSource("https://media.example/voicePackage/soundError.mp3");
                    H5SacnActivity.this.player.prepareAsync();
                } catch (Exception e) {
                    Log.e("H5扫码日志", "播放失败提示音异常: " + e.getMessage());
                }
            }
            
            // Only delegates to the superclass; the delayed callbacks above call this method with
            // the current scanner view.
            @Override
            public void onCameraOpenBack(final CameraView cameraView) {
                super.onCameraOpenBack(cameraView);
            }
            
            // The scanner view is set to HIGH_FREQUENCY scan mode, a 16:9 preview aspect ratio and
            // auto zoom.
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
        // The scanner view becomes the whole content view, and synchLifeStart is passed this
        // activity.
        this.setContentView(this.NBZxingView5);
        this.NBZxingView5.synchLifeStart(this);
        this.setContentView(this.NBZxingView5);
        this.NBZxingView5.synchLifeStart(this);
    }
    
    /**
     * Uses the application context, so the engine is not tied to this activity's context. The
     * empty init listener ignores whether setup succeeded.
     */
    private void initTTS() {
        TTS = new TextToSpeech(this.getApplication(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int n) {
            }
        });
    }
    
    /**
     * Does nothing while TTS is null. Otherwise it speaks at normal pitch and twice the normal
     * rate in Locale.CHINA. Queue mode 0 is QUEUE_FLUSH, so any speech still queued is dropped.
     */
    private void startTTS(final String s) {
        if (TTS != null) {
            TTS.setPitch(1.0f);
            TTS.setSpeechRate(2.0f);
            TTS.setLanguage(Locale.CHINA);
            TTS.speak(s, 0, null);
        }
    }

    /**
     * The engine is stopped before shutdown, and both fields are set to null after release, so the
     * null checks in startTTS and here skip them afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // 清理TTS资源
        if (TTS != null) {
            TTS.stop();
            TTS.shutdown();
            TTS = null;
        }
        
        // 清理MediaPlayer资源
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }
}
