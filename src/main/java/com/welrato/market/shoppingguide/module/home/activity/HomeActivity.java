/*
 * Hosts the two-tab home screen and, on every resume, runs a chain of server checks that decides
 * which single prompt to show. getUpdate heads the chain. Only a server version that is not newer,
 * or a declined soft update, leads on to the later steps: store status, then the password prompt,
 * then inventory tasks, then ads, then the questionnaire. Each step calls the next only when it
 * shows nothing or its request fails. Ads loop through PushRead until the list is empty. The
 * isYxtLoading flag is shared by the learning-platform jump and its follow-up dialogs.
 */
package com.welrato.market.shoppingguide.module.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.activity.StoreSelectionActivity;
import com.welrato.market.shoppingguide.bean.ClearWebViewBean;
import com.welrato.market.shoppingguide.bean.GetLoginUrlV2Bean;
import com.welrato.market.shoppingguide.bean.YunXueTangPermissionBean;
import com.welrato.market.shoppingguide.constants.CommunityConstants;
import com.welrato.market.shoppingguide.constants.SalesConstants;
import com.welrato.market.shoppingguide.constants.Stroe25DaysConstants;
import com.welrato.market.shoppingguide.dialog.AdvertisementDialog;
import com.welrato.market.shoppingguide.dialog.ChangePasswordDialog;
import com.welrato.market.shoppingguide.dialog.DownloadCircleDialog;
import com.welrato.market.shoppingguide.dialog.ForceUpDataDialog;
import com.welrato.market.shoppingguide.dialog.InventoryBigDialog;
import com.welrato.market.shoppingguide.dialog.InventoryDialog;
import com.welrato.market.shoppingguide.dialog.InventoryMediumDialog;
import com.welrato.market.shoppingguide.dialog.OutLoginDialog;
import com.welrato.market.shoppingguide.dialog.PushDialog1;
import com.welrato.market.shoppingguide.dialog.QuestionnaireSurveyDialog;
import com.welrato.market.shoppingguide.dialog.StoreDialog;
import com.welrato.market.shoppingguide.dialog.UpDataDialog;
import com.welrato.market.shoppingguide.dialog.YxtPermissionDialog;
import com.welrato.market.shoppingguide.download.UpadteDownloadUtils;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.bean.HasChangedPwdBean;
import com.welrato.market.shoppingguide.module.home.bean.PushReadBean;
import com.welrato.market.shoppingguide.module.home.bean.UpdateBean;
import com.welrato.market.shoppingguide.module.home.bean.getAdvertisementDialogBean;
import com.welrato.market.shoppingguide.module.home.bean.getAlertInventoryCheckBean;
import com.welrato.market.shoppingguide.module.home.bean.getInventoryCheckBean;
import com.welrato.market.shoppingguide.module.home.bean.getLDZNotificationBean;
import com.welrato.market.shoppingguide.module.home.bean.unfinishedBean;
import com.welrato.market.shoppingguide.module.home.fragment.HomeFragment;
import com.welrato.market.shoppingguide.module.home.fragment.MyFragment;
import com.welrato.market.shoppingguide.module.login.adapter.ViewPagerAdapter;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.module.setting.activity.ChangePasswordActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.tts.TextToSpeechUtil;
import com.welrato.market.shoppingguide.util.FileUtils;
import com.welrato.market.shoppingguide.util.FormatUtils;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.SdUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import me.jessyan.progressmanager.body.ProgressInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Relies on BaseActivity for mActivity, showLoading/hideLoading, bindToLifecycle and the
 * floating-button helpers. Every network callback here runs on the main thread, because each chain
 * switches with observeOn(AndroidSchedulers.mainThread()) before subscribing.
 */
public class HomeActivity extends BaseActivity {

    private final String TAG = "HomeActivity";
    /**
     * Tab labels in page order: index 0 is home and index 1 is mine. NavigatorAdapter reads the
     * displayed titles from here by index, so the order must match the fragment order built in
     * initViewPager.
     */
    private List<String> mDataList2;
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;
    /**
     * Held in fields so that initViewPager reuses the same fragment instances if it runs again,
     * instead of creating new ones.
     */
    private Fragment TestFragment1;
    private Fragment TestFragment2;
    private ImageView imageView;
    /**
     * Created in initView. getLoginInfo dismisses it in its next, error and complete callbacks,
     * but only when it is showing.
     */
    public CustomDialog mDialog;
    private StoreDialog storeDialog;
    private AdvertisementDialog advertisementDialog;
    private ChangePasswordDialog changePasswordDialog;
    private InventoryDialog inventoryDialog;
    private InventoryBigDialog inventoryBigDialog;
    private InventoryMediumDialog inventoryMediumDialog;
    /**
     * Message for a frozen store with no appeal (appealStatus 0). content2 below is used while the
     * appeal is under review (appealStatus 1).
     */
    private String content1 = "该门店因25天无销售记录，被冻结，请先申请解冻后再操作导购助手相关功能";
    private String content2 = "该门店因25天无销售记录，申诉审核中";
    private QuestionnaireSurveyDialog questionnaireSurveyDialog;
    private TextToSpeechUtil ttsUtil;
    /**
     * Built once when the activity object is constructed and shared by applyYxtPermission and
     * getLoginInfo. The other requests build their own service from another factory method on each
     * call.
     */
    private RetrofitApi mservice1 = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
    private TextToSpeech TTS;
    private PushDialog1 dialog1;
    /**
     * Soft-update dialog. getUpDataStatus checks whether it is still showing before the store
     * check continues.
     */
    private UpDataDialog dialog;
    /**
     * Forced-update dialog. It has no cancel callback, so the chain past the update check is never
     * started from it.
     */
    private ForceUpDataDialog forceUpDataDialog;
    private DownloadCircleDialog dialogProgress;
    /**
     * Session-expired dialog. showDialog3 creates it once and reuses it afterwards.
     */
    private OutLoginDialog outLoginDialog;
    /**
     * 云学堂加载中标志位，防止重复点击
     */
    private boolean isYxtLoading = false;

    /**
     * Because of SINGLE_TOP the running instance is reused and onCreate does not run again.
     * onResume still runs, so the whole prompt chain restarts.
     */
    public static void start(Context context) {
        // Returns to the running home screen rather than stacking a new one.
        context.startActivity(new Intent(context, HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * 在Activity可见时调用
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 按服务端开关清理WebView缓存
        clearWebViewCache();
        // getUpdate heads the prompt chain, and clearWebViewCache runs alongside it independently.
        // Every return to this screen therefore re-runs all checks and may show the same prompts
        // again.
        getUpdate();
        
        // 确保悬浮按钮状态正确
        updateFloatingAIButtonState();
    }
    
    /**
     * 更新悬浮按钮显示状态 - 只在我的tab显示
     */
    public void updateFloatingAIButtonState() {
        // Called from onStart, onResume, window focus gain and page selection, so the button is
        // re-synced whenever another screen or dialog could have changed it. Page 0 marks the home
        // fragment visible and hides the button; page 1 clears the flag and shows the button. Any
        // other index changes nothing, and nothing happens before mViewPager is set.
        if (mViewPager != null) {
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem == 0) {
                // 首页tab，隐藏悬浮按钮
                BaseActivity.setHomeFragmentVisible(true);
                hideFloatingAIButton();
            } else if (currentItem == 1) {
                // 我的tab，显示悬浮按钮
                BaseActivity.setHomeFragmentVisible(false);
                showFloatingAIButton();
            }
        }
    }
    
    /**
     * 窗口焦点变化时调用 - 确保悬浮按钮状态正确
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only a focus gain re-syncs. This covers returning from a dialog of the prompt chain,
        // which takes focus while it is on top.
        if (hasFocus) {
            updateFloatingAIButtonState();
        }
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        updateFloatingAIButtonState();
    }

    @Override
    protected int getStatusBarColorInt() {
        // Overrides BaseActivity's status-bar colour hook with transparent.
        return Color.TRANSPARENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: it calls setContentView and fills mDataList2, which
        // initViewPager and initIndicator then need.
        initView();
        // These four stored flags are set to true on every creation. jumpToYXTV2, ICPushRead,
        // getLoginInfo and showDialog3 set the setetNewLogon one back to false when the session is
        // reported expired.
        Prefs.saveHasFirstLogined(true);
        Prefs.setetNewLogon(true);
        Prefs.saveOneFirstLogined(true);
        Prefs.saveOneStoerData(true);
        // The pager must have its adapter before initIndicator binds the indicator to it.
        initViewPager();
        initIndicator();
        
        // 初始化浮动AI按钮监听
        initFloatingAIButton();
        
        // 首页tab时隐藏悬浮按钮
        BaseActivity.setHomeFragmentVisible(true);
        // ViewPager does not call onPageSelected for the initial page, so page 0's button state is
        // applied by hand here.
        hideFloatingAIButton();
    }

    private void initView() {
        // The titles are added before setContentView but only read later, by NavigatorAdapter, so
        // only their order matters.
        mDataList2 = new ArrayList<>();
        mDataList2.add(getString(R.string.home_string));
        mDataList2.add(getString(R.string.my_string));
        setContentView(R.layout.home_activity);
        mViewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        // bringToFront raises the indicator, and below it the scan image, above their siblings in
        // drawing order, so other views in the layout cannot cover them.
        magicIndicator.bringToFront();
        imageView = findViewById(R.id.scan_id);
        imageView.bringToFront();
        mDialog = new CustomDialog(this, R.style.CustomDialog);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SPUtil.setIF stores a number before WebViewCommActivity opens. This screen
                // passes 4 here and for inventory links, 10 for titled pages and the learning
                // platform, and 14 for the questionnaire.
                SPUtil.setIF(4);
                Intent intent = new Intent(HomeActivity.this, WebViewCommActivity.class);
                intent.putExtra("url", new SalesConstants().getBaseUrl());
                startActivity(intent);
            }
        });
    }

    //声音面板提示
    private void getVoiceprompts() {
        // Plays the raw reward sound once, through a new MediaPlayer created on the application
        // context.
        MediaPlayer mediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.reward);
        mediaPlayer.start();
    }

    //TTS播放声音
    private void initTTS() {

        //实例化自带语音对象
        TTS = new TextToSpeech(App.getInstance(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The engine is built on the application context. This listener handles only a
                // non-SUCCESS status, and only by logging it.
                if (status != TextToSpeech.SUCCESS) {

                    Log.e("TTS", "TextToSpeech 初始化失败，状态码: " + status);

                }
            }

        });
    }


    private void startTTS(String text) {


        // Creates the engine lazily on the first call; later calls reuse the same instance.
        if (TTS == null) {
            // 如果 TextToSpeech 没有初始化，先初始化
            initTTS();
        }

        try {
            // 3. 检查语言包是否支持中文
            int result = TTS.isLanguageAvailable(Locale.CHINA);
            // Only the exact LANG_AVAILABLE result enters this branch. Any other return value,
            // including the country-level results, goes to the error log instead.
            if (result == TextToSpeech.LANG_AVAILABLE) {
                // 设置音调（1.0为正常音调）
                TTS.setPitch(1.0f);
                // 4. 设置语速（1.0为正常语速）
                TTS.setSpeechRate(2.0f);
                // 5. 设置语言为中文
                TTS.setLanguage(Locale.CHINA);

                // 6. 播放语音
                // 使用 QUEUE_FLUSH 表示清空之前的所有语音队列
                // utteranceId 可以用于跟踪播放状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The four-argument speak with a Bundle and an utteranceId exists from API 21.
                    // Both are passed as null, so the utterance is not tracked. QUEUE_FLUSH drops
                    // anything still queued. The rate set above is 2.0, double the normal 1.0.
                    TTS.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    TTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }


            } else {
                // 7. 如果语言不可用，需要提示用户下载语音数据
                Log.e("TTS", "中文语言包不可用");

            }
        } catch (Exception e) {

            Log.e("TTS", "语音播放出错: " + e.getMessage());

        }
    }

    private void speechText(String text) {

        // Builds a new TextToSpeechUtil on every call and stores it in ttsUtil. All its callbacks
        // are empty, so the text is spoken with no start, done or error handling here.
        ttsUtil = new TextToSpeechUtil(App.getInstance(), new TextToSpeechUtil.TtsCallback() {
            @Override
            public void onInit(int status) {

            }

            @Override
            public void onStart(String utteranceId, String text) {

            }

            @Override
            public void onDone(String utteranceId, String text) {

            }

            @Override
            public void onError(String utteranceId, String error) {

            }

            @Override
            public void onQueueEmpty() {

            }

        });

        ttsUtil.speak(text);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取门店状态
     */
    private void getStoreStatus() {
        // Reads the current store id saved in SPUtil. The same id goes to ShowDialog so its
        // buttons can open the appeal page or store selection for that store.
        String newStoreId = SPUtil.getnewStoreId();

        try {

            // Uses the CenterbuildGsonRetrofit2 factory, the same one the inventory check and
            // ICPushRead use.
            RetrofitApi service2 = TLRetrofitFactory.getInstance().CenterbuildGsonRetrofit2().createService(RetrofitApi.class);
            Observable<getLDZNotificationBean> call = service2.getLDZNotification(newStoreId);
            call.subscribeOn(Schedulers.io())
                    .compose(this.<getLDZNotificationBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<getLDZNotificationBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(getLDZNotificationBean mBean) {
                            if (mBean != null) {
                                if (mBean.getState() == 200) {
                                    if (mBean.getData() != null) {
                                        // A store counts as frozen when getHasRetailIn25Days is
                                        // null or 0. Example: null with appealStatus 0 and
                                        // isHaveStores 1 gives type 1 with content1. appealStatus
                                        // 1 with isHaveStores 2 gives type 3 with content2. Any
                                        // other appeal status shows nothing and ends the chain.
                                        if (mBean.getData().getHasRetailIn25Days() == null || mBean.getData().getHasRetailIn25Days() == 0) {
                                            if (mBean.getData().getAppealStatus() == 0) {
                                                if (mBean.getData().getIsHaveStores() == 1) {
                                                    ShowDialog(1, newStoreId, content1);
                                                } else {
                                                    ShowDialog(0, newStoreId, content1);
                                                }
                                            }
                                            if (mBean.getData().getAppealStatus() == 1) {
                                                if (mBean.getData().getIsHaveStores() == 1) {
                                                    ShowDialog(2, newStoreId, content2);
                                                } else {
                                                    ShowDialog(3, newStoreId, content2);
                                                }
                                            }
                                        } else { //正常门店
                                            // A normal store first closes any frozen-store dialog
                                            // left from an earlier resume, then moves on to the
                                            // password check.
                                            dismissExistingDialog();
                                            getHasChangedPwd();  //先获取修改密码弹窗接口数据
                                            Log.e(TAG, "ok");

                                        }
                                    }
                                } else {
                                    // A non-200 state skips the store prompt but continues the
                                    // chain. A 200 state with null data, or a null response, ends
                                    // it.
                                    getHasChangedPwd();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "getUnreadCoun_onError" + e.getMessage());
                            // A network failure also continues to the password check, so the later
                            // prompts still get a chance.
                            getHasChangedPwd();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // A failure while building the request is only logged. Unlike the subscriber's
            // onError, it does not continue to getHasChangedPwd.
            Log.e(TAG, "getUnreadCoun_catch" + ex.getMessage());
        }
    }


    //修改密码弹窗接口
    private void getHasChangedPwd() {
        // Second step of the chain. Showing the password dialog ends the chain. getInventoryCheck
        // runs when the server says not to show the dialog, returns a non-200 state, fails, or the
        // request cannot be built. A 200 state with null data ends the chain silently.
        try {
            Log.e(TAG, "获取修改密码弹窗接口");

            RetrofitApi service2 = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
            Observable<HasChangedPwdBean> call = service2.hasChangedPwd();
            call.subscribeOn(Schedulers.io())
                    .compose(this.<HasChangedPwdBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HasChangedPwdBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HasChangedPwdBean mBean) {
                            if (mBean != null) {
                                Log.e(TAG, "修改密码弹窗接口返回 : " + new Gson().toJson(mBean));
                                if (mBean.getState() == 200) {
                                    if (mBean.getData() != null) {
                                        if (mBean.getData().getShowDialog()) {
                                            Log.e(TAG, "修改密码弹窗： " + mBean.getData().getShowDialog());
                                            // Closable maps to dialog type 0 and non-closable to
                                            // type 1; ChangePasswordDialog receives this as its
                                            // type argument.
                                            if (mBean.getData().getClosable()) {
                                                Log.e(TAG, "修改密码弹窗可关闭： " + mBean.getData().getClosable());
                                                ChangePasswordDialog(0, mBean.getData().getMessage());
                                            } else {
                                                    Log.e(TAG, "修改密码弹窗不可关闭： " + mBean.getData().getClosable());
                                                    ChangePasswordDialog(1, mBean.getData().getMessage());
                                            }
                                        } else {
                                            getInventoryCheck();
                                            Log.e(TAG, "修改密码不弹窗： " + mBean.getData().getShowDialog());
                                        }
                                    }
                                } else {
                                    getInventoryCheck();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getInventoryCheck();
                            Log.e(TAG, "getUnreadCoun_onError" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            getInventoryCheck();
            Log.e(TAG, "getInventoryCheck_catch" + ex.getMessage());
        }
    }


    //盘库弹窗接口
    private void getInventoryCheck() {
        try {

            JsonObject jsonObject = new JsonObject();
            // Sends the user id stored in MMKV under newUserId as a JSON body. With no stored id,
            // Gson's addProperty records the property as JSON null.
            jsonObject.addProperty("userId", MMKVUtli.getString("newUserId", null));

            Log.e(TAG, "获取盘库任务弹窗接口");

            RetrofitApi service2 = TLRetrofitFactory.getInstance().CenterbuildGsonRetrofit2().createService(RetrofitApi.class);
            Observable<getInventoryCheckBean> call = service2.getInventoryCheck(RequestBodyUtils.getBody(jsonObject.toString()));
            call.subscribeOn(Schedulers.io())
                    .compose(this.<getInventoryCheckBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<getInventoryCheckBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(getInventoryCheckBean mBean) {
                            if (mBean != null) {
                                Log.e(TAG, "盘库任务弹窗接口返回 : " + new Gson().toJson(mBean));
                                if (mBean.getState() == 200) {
                                    if (mBean.getData() != null) {
                                        // week picks the dialog variant: 1 is regular, 2 is
                                        // medium, and any other value is big. Start and end are
                                        // joined with a hyphen into one period string. taskId
                                        // becomes the id that ICPushRead later reports.
                                        if (mBean.getData().getAlert()) {
                                            if (mBean.getData().getWeek() == 1) {
                                                ShowInventoryCheckDialog(1, mBean.getData().getStartTime() + "-" + mBean.getData().getEndTime(),
                                                        mBean.getData().getInventoryCheckUrl(), mBean.getData().getTaskId());
                                            } else if (mBean.getData().getWeek() == 2) {
                                                ShowMediumInventoryCheckDialog(1, mBean.getData().getStartTime() + "-" + mBean.getData().getEndTime(),
                                                        mBean.getData().getInventoryCheckUrl(), mBean.getData().getTaskId());
                                            } else {
                                                ShowBigInventoryCheckDialog(1, mBean.getData().getStartTime() + "-" + mBean.getData().getEndTime(),
                                                        mBean.getData().getInventoryCheckUrl(), mBean.getData().getTaskId());
                                            }

                                        } else {
                                            // No alert, a non-200 state, a failure or a build
                                            // error all fall through to the ad step. A 200 state
                                            // with null data stops the chain.
                                            ShowAdvertisementDialog();
                                            Log.e(TAG, "盘库任务不弹窗： " + mBean.getData().getAlert());
                                        }
                                    }
                                } else {
                                    ShowAdvertisementDialog();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ShowAdvertisementDialog();
                            Log.e(TAG, "getUnreadCoun_onError" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            ShowAdvertisementDialog();
            Log.e(TAG, "getInventoryCheck_catch" + ex.getMessage());
        }
    }


    /**
     * Asks the WeChat SDK to open the release build of the mini program whose original id is
     * userName. The result of sendReq is not checked.
     */
    private void jumpToMiniProgram(String userName) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = userName;  // 填小程序原始id
        launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(launchMiniProgramReq);
    }

    /**
     * V2云学堂免登录跳转接口
     *
     * @param redirectUrl 跳转路由
     * @param dialog      弹窗对象，用于跳转或异常时关闭弹窗
     */
    private void jumpToYXTV2(String redirectUrl, Dialog dialog) {
        // The flag blocks repeated taps while a request or its follow-up dialog is pending.
        // Success, an empty url, an unknown status, a failure, an expired session and exceptions
        // all reset it. Statuses 0 and 3 leave it set until the permission or info dialog is
        // closed.
        if (isYxtLoading) {
            return;
        }
        isYxtLoading = true;
        try {
            Log.e(TAG, "云学堂V2免登接口调用，redirectUrl: " + redirectUrl);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("redirectUrl", redirectUrl);

            RetrofitApi api = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
            Observable<GetLoginUrlV2Bean> call = api.getLoginUrlV2(RequestBodyUtils.getBody(jsonObject.toString()));

            call.subscribeOn(Schedulers.io())
                    .compose(this.<GetLoginUrlV2Bean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetLoginUrlV2Bean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(GetLoginUrlV2Bean mBean) {
                            try {
                                Log.e(TAG, "云学堂V2返回：" + new com.google.gson.Gson().toJson(mBean));

                                if (mBean != null) {
                                    String errCode = mBean.getErrCode();
                                    // An expired-session code stops the flow and shows the logout
                                    // dialog. The passed dialog is left as it is.
                                    if (getString(R.string.login_code).equals(errCode) ||
                                            getString(R.string.login_code2).equals(errCode)) {
                                        Prefs.setetNewLogon(false);
                                        showDialog3();
                                        // 重置加载标志位
                                        isYxtLoading = false;
                                        return;
                                    }

                                }

                                // Only a 200 state with data reaches the status switch. Anything
                                // else dismisses the dialog and toasts the server message, or a
                                // generic one when there is none.
                                if (mBean != null && Integer.valueOf(200).equals(mBean.getState()) && mBean.getData() != null) {
                                    String status = mBean.getData().getStatus();
                                    // Null is mapped to an empty string so the equals calls below
                                    // cannot throw; such a status falls to the final else.
                                    if (status == null) {
                                        status = "";
                                    }

                                    // Status 1 with a non-empty url dismisses the dialog and opens
                                    // the url in WebViewCommActivity with setIF(10) and a fixed
                                    // title. The flag is cleared before startActivity.
                                    if (status.equals("1")) {
                                        String url = mBean.getData().getUrl();
                                        if (url != null && !url.isEmpty()) {
                                            Log.e(TAG, "云学堂V2跳转URL: " + url);

                                            // 关闭弹窗
                                            if (dialog != null && dialog.isShowing()) {
                                                dialog.dismiss();
                                            }

                                            Intent intent = new Intent(HomeActivity.this, WebViewCommActivity.class);
                                            intent.putExtra("url", url);
                                            SPUtil.setIF(10);
                                            SPUtil.setName("示例云学堂");
                                            // 重置加载标志位
                                            isYxtLoading = false;
                                            startActivity(intent);
                                        } else {
                                            // 重置加载标志位
                                            isYxtLoading = false;
                                            ToastUtils.showShort("云学堂跳转链接为空，请稍后重试");
                                        }
                                    } else if (status.equals("3")) {
                                        // 状态3，显示"正在审核中!"提示，关闭免登弹窗
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // isYxtLoading is not reset here; showYxtInfoDialog resets
                                        // it when its dialog is closed by either button.
                                        showYxtInfoDialog("您的学习权限申请已提交成功，正在审核中!");
                                    } else if (status.equals("0")) {
                                        // 状态0，显示申请权限弹窗，关闭免登弹窗
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // As with status 3, the flag stays set until the
                                        // permission dialog is closed.
                                        showYxtPermissionDialog();
                                    } else {
                                        // 其他状态，提示错误信息或"获取链接失败，请稍后重试"，关闭免登弹窗
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // 重置加载标志位
                                        isYxtLoading = false;
                                        ToastUtils.showShort(mBean.getErrMsg() != null ? mBean.getErrMsg() : "获取链接失败，请稍后重试");
                                    }
                                } else {
                                    // 接口返回异常，提示并关闭免登弹窗
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // 重置加载标志位
                                    isYxtLoading = false;
                                    ToastUtils.showShort(mBean != null && mBean.getErrMsg() != null ? mBean.getErrMsg() : "接口返回异常");
                                }
                            } catch (Exception e) {
                                // 异常情况，重置加载标志位
                                isYxtLoading = false;
                                Log.e(TAG, "jumpToYXTV2异常: " + e.getMessage());
                                ToastUtils.showShort("系统异常，请稍后重试");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "云学堂V2接口失败: " + e.getMessage());
                            // 调用失败时，提示并关闭免登弹窗
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // 重置加载标志位
                            isYxtLoading = false;
                            ToastUtils.showShort("网络异常，请稍后重试");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "jumpToYXTV2_catch: " + e.getMessage());
            ToastUtils.showShort("系统异常，请稍后重试");
            // 异常情况，重置加载标志位
            isYxtLoading = false;
        }
    }

    /**
     * 显示云学堂信息弹窗
     *
     * @param message 提示信息
     */
    private void showYxtInfoDialog(String message) {
        // Type 2 is passed for the under-review message and cannot be cancelled by back. Both
        // buttons only close the dialog and release isYxtLoading.
        YxtPermissionDialog dialog = new YxtPermissionDialog(HomeActivity.this, "提示", message, 2);
        dialog.setCancelable(false);
        dialog.setOnClickOperateListener(new YxtPermissionDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                dialog.dismiss();
                // 重置加载标志位
                isYxtLoading = false;
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                // 重置加载标志位
                isYxtLoading = false;
            }
        });
        dialog.show();
    }

    /**
     * 显示云学堂权限申请弹窗
     */
    private void showYxtPermissionDialog() {
        // Type 1 carries the apply prompt. Submit releases isYxtLoading before calling
        // applyYxtPermission, so a new jump can start while the apply request is still running.
        YxtPermissionDialog dialog = new YxtPermissionDialog(HomeActivity.this, "提醒",
                "您当前暂无示例云学堂学习权限\n立即申请权限，开启学习之旅!", 1);
        dialog.setCancelable(false);
        dialog.setOnClickOperateListener(new YxtPermissionDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                dialog.dismiss();
                // 重置加载标志位
                isYxtLoading = false;
                // 申请权限
                applyYxtPermission();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                // 重置加载标志位
                isYxtLoading = false;
            }
        });
        dialog.show();
    }

    /**
     * 申请云学堂权限
     */
    private void applyYxtPermission() {
        // The request url comes from CommunityConstants.getUrl3 for this activity. State 200
        // toasts success. Any other state toasts the server's error message, and a null response
        // toasts a generic failure.
        Log.e(TAG, "申请云学堂权限");
        CommunityConstants communityConstants = new CommunityConstants();
        String url3 = communityConstants.getUrl3(HomeActivity.this);
        mservice1.getYXT_PermissionApply(url3).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<YunXueTangPermissionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YunXueTangPermissionBean mBean) {
                        if (mBean != null && mBean.getState() == 200) {
                            ToastUtil.showToast(HomeActivity.this, "已申请");
                        } else {
                            ToastUtils.showShort(mBean != null ? mBean.getErrMsg() : "申请失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "云学堂权限申请失败: " + e.getMessage());
                        ToastUtils.showShort("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //广告弹窗
    private void ShowAdvertisementDialog() {
        // Fourth step of the chain. It is re-entered after every ad or inventory dialog is
        // handled, through PushRead and ICPushRead. Only the first entry of the returned list is
        // shown each time, so the ads are worked through one request at a time. An empty list
        // moves on to getQuestionnaireSurvey.
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userId", MMKVUtli.getString("newUserId", null));
            RetrofitApi service2 = TLRetrofitFactory.getInstance().DailogGsonRetrofit().createService(RetrofitApi.class);
            Observable<getAdvertisementDialogBean> call = service2.getAdvertisementDialog(RequestBodyUtils.getBody(jsonObject.toString()));
            call.subscribeOn(Schedulers.io())
                    .compose(this.<getAdvertisementDialogBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<getAdvertisementDialogBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(getAdvertisementDialogBean mBean) {
                            if (mBean != null) {
                                Log.e(TAG, "广告弹窗接口返回 : " + new Gson().toJson(mBean));
                                if (mBean.getState() == 200) {
                                    if (mBean.getData() != null) {
                                        if (mBean.getData().size() != 0) {
                                            // adModel 0 shows an image ad through ShowAdDialog,
                                            // and 1 shows a text notice through showDialog5. Any
                                            // other value shows nothing and ends the chain. A
                                            // non-200 state or null data also ends it, without
                                            // reaching the questionnaire.
                                            if (mBean.getData().get(0).getAdModel() == 0) {
                                                ShowAdDialog(mBean.getData().get(0).getJumpType(), mBean.getData().get(0).getAdImgUrl(),
                                                        mBean.getData().get(0).getJumpUrl(), mBean.getData().get(0).getTitle(), mBean.getData().get(0).getId());
                                            }
                                            if (mBean.getData().get(0).getAdModel() == 1) {
                                                showDialog5(mBean.getData().get(0).getContent(), mBean.getData().get(0).getTitle(), mBean.getData().get(0).getId());
                                            }
                                        } else {
                                            getQuestionnaireSurvey();
                                            Log.e(TAG, "ok");
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getQuestionnaireSurvey();
                            Log.e(TAG, "getUnreadCoun_onError" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            Log.e(TAG, "ShowAdvertisementDialog_catch" + ex.getMessage());
            getQuestionnaireSurvey();
        }
    }

    /**
     * 获取未完成问卷调研接口
     */
    public void getQuestionnaireSurvey() {
        // Last step of the chain. Every outcome except a pending task only logs, and nothing runs
        // after this.
        try {
            Log.e(TAG, "获取未完成问卷调研接口");
            RetrofitApi service2 = TLRetrofitFactory.getInstance().CenterbuildGsonRetrofit().createService(RetrofitApi.class);
            Observable<unfinishedBean> call = service2.unfinished();
            call.subscribeOn(Schedulers.io())
                    .compose(this.<unfinishedBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<unfinishedBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(unfinishedBean mBean) {
                            if (mBean != null) {
                                Log.e(TAG, "未完成问卷调研接口返回 : " + new Gson().toJson(mBean));
                                if (mBean.getState() == 200) {
                                    unfinishedBean.DataBean data = mBean.getData();
                                    if (data != null) {
                                        // 判断是否有待填写任务，决定是否弹窗
                                        if (data.getHasPendingTask() != null && data.getHasPendingTask()) {
                                            // 有待填写任务，弹窗显示
                                            // 获取任务信息（如果后台返回了这些字段）
                                            String taskName = data.getTaskType() != null ? data.getTaskType() : "";
                                            // 使用 endTime 作为截止时间
                                            String deadline = data.getEndTime() != null ? data.getEndTime() : "";
                                            // The hasPendingTask value handed to the dialog is
                                            // popUpForcedFlag, not getHasPendingTask; that one
                                            // only decides whether to show at all. A missing task
                                            // type, end time or link becomes an empty string, so
                                            // the dialog and WebView always receive non-null
                                            // values.
                                            boolean hasPendingTask = data.getPopUpForcedFlag() != null && data.getPopUpForcedFlag();
                                            String jumpUrl = data.getPopUpForcedLinkUrl() != null ? data.getPopUpForcedLinkUrl() : "";

                                            Log.e(TAG, "问卷弹窗 - 任务名称: " + taskName + ", 截止时间: " + deadline + ", 强制填写: " + hasPendingTask);
                                            showQuestionnaireSurveyDialog(taskName, deadline, hasPendingTask, jumpUrl);
                                        } else {
                                            // 无待填写任务，不弹窗
                                            Log.e(TAG, "无待填写任务，不弹窗");
                                        }
                                    } else {
                                        Log.e(TAG, "data为空，不弹窗");
                                    }
                                } else {
                                    Log.e(TAG, "接口返回状态异常: " + mBean.getState());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "getQuestionnaireSurvey_onError: " + e.getMessage());
                            // 接口调用失败，不弹窗
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            Log.e(TAG, "getQuestionnaireSurvey_catch: " + ex.getMessage());
            // 接口调用异常，不弹窗
        }
    }

    /**
     * 显示问卷调研弹窗
     */
    private void showQuestionnaireSurveyDialog(String taskName, String deadline, boolean hasPendingTask, String jumpUrl) {
        // Any earlier instance is dismissed first, so repeated resumes show only one dialog.
        // Confirm opens jumpUrl with setIF(14). Cancel and back only close it, and nothing in the
        // chain follows either way.
        try {
            // 关闭已存在的弹窗
            if (questionnaireSurveyDialog != null && questionnaireSurveyDialog.isShowing()) {
                questionnaireSurveyDialog.dismiss();
            }
            questionnaireSurveyDialog = new QuestionnaireSurveyDialog(HomeActivity.this, taskName, deadline, hasPendingTask);
            questionnaireSurveyDialog.setCancelable(false);
            questionnaireSurveyDialog.setOnClickOperateListener(new QuestionnaireSurveyDialog.onClickOperateListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // 去填写问卷，跳转到 WebViewCommActivity 并关闭弹窗
                    dialog.dismiss();
                    Log.e(TAG, "去填写问卷");
                    Intent intent = new Intent(HomeActivity.this, WebViewCommActivity.class);
                    intent.putExtra("url", jumpUrl);
                    SPUtil.setIF(14);
                    startActivity(intent);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    // 暂不填写，关闭弹窗
                    dialog.dismiss();
                    Log.e(TAG, "暂不填写");
                }

                @Override
                public void onBack(Dialog dialog) {
                    // 关闭弹窗
                    dialog.dismiss();
                    Log.e(TAG, "关闭问卷弹窗");
                }
            });
            questionnaireSurveyDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "showQuestionnaireSurveyDialog_catch: " + e.getMessage());
        }
    }

    /**
     * Text notice for adModel 1. Submit is its only exit: it dismisses and calls PushRead with the
     * ad id, which queries ads again. Exceptions while building or showing are swallowed.
     */
    public void showDialog5(String content, String title, String id) {
        try {
            dismissExistingDialog2(dialog1);
            dialog1 = new PushDialog1(this, content, title, new PushDialog1.onClickOperateListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    dialog.dismiss();
                    PushRead(id);
                }
            });
            dialog1.setCancelable(false);
            dialog1.show();
        } catch (Exception ex) {
        }
    }


    //通知
    private void ShowDialog(int type, String newStoreId, String content) {
        // Store name and code must be written to SPUtil by setLoginStoreData before the
        // StoreDialog is built, because the dialog receives them in its constructor. They are
        // rewritten when no store-data flag is stored, or when the user has never switched stores;
        // otherwise the saved values stay.
        dismissExistingDialog();
        // 检查是否有门店数据
        boolean hasStoreData = Prefs.getOneStoerData();

        if (hasStoreData) {
            // 检查是否曾经切换过门店
            boolean hasChangedStore = Prefs.getOneChangeStoer();

            if (hasChangedStore) {
                Log.d(TAG, "用户曾经切换过门店");
            } else {
                Log.d(TAG, "未切换过门店，正在设置登录门店数据");
                // 设置第一次登录门店数据
                setLoginStoreData();
            }
        } else {
            Log.d(TAG, "无门店数据，正在设置登录门店数据");
            setLoginStoreData();
        }

        storeDialog = new StoreDialog(this, "提醒", content, type, SPUtil.getnewStoreName(), SPUtil.getnewStoreCode());
        storeDialog.setCancelable(false);
        storeDialog.setOnClickOperateListener(new StoreDialog.onClickOperateListener() {
            // Submit fetches login info and then opens the appeal page for this store. Cancel
            // opens store selection with the store id. Neither continues the prompt chain.
            @Override
            public void onSubmit(Dialog dialog) {
                dialog.dismiss();
                getLoginInfo(newStoreId);

            }

            @Override
            public void onCancel(Dialog dialog) {

                dialog.dismiss();
                Intent intent = new Intent(HomeActivity.this, StoreSelectionActivity.class);
                intent.putExtra("newStoreId", newStoreId);
                startActivity(intent);


            }
        });
        storeDialog.show();
    }


    //广告弹窗
    private void ShowAdDialog(int Type, String imageUrl, String url, String title, String pushId) {
        // Any ad dialog still showing is closed without its dismiss listener. Type decides what
        // submit does: 1 opens a non-empty url in WebViewCommActivity with the ad title. 2
        // launches the mini program, using url as its id. 3 hands the url and the still-open
        // dialog to jumpToYXTV2, which dismisses it itself. For every other type the dialog is
        // dismissed at once.
        dismissExistingDialog2(advertisementDialog);
        advertisementDialog = new AdvertisementDialog(this, imageUrl, Type);
        advertisementDialog.setCancelable(false);
        advertisementDialog.setOnClickOperateListener(new AdvertisementDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                Log.e("HomeActivity", "广告弹窗: " + Type);
                if (Type == 1) {  //webview
                    Log.e(TAG, "web跳转");

                    if (url != null && !url.isEmpty()) {
                        Intent intent = new Intent(HomeActivity.this, WebViewCommActivity.class);
                        intent.putExtra("url", url);
                        SPUtil.setIF(10);
                        SPUtil.setName(title);
                        startActivity(intent);
                    }
                }
                if (Type == 2) { //小程序
                    Log.e(TAG, "小程序跳转");
                    jumpToMiniProgram(url);
                }
                if (Type == 3) {  //云学堂App路由消息(V2免登接口)
                    Log.e(TAG, "云学堂跳转");
                    jumpToYXTV2(url, dialog);
                } else {
                    dialog.dismiss();
                }

                // The ad is marked read for every type, including 3, right after the jump starts.
                // PushRead's completion queries ads again, so the next ad can be requested while
                // the learning-platform request is still pending.
                PushRead(pushId);
            }

            @Override
            public void onCancel(Dialog dialog) {
                Log.e(TAG, "取消");
                // Cancel also marks the ad read, so the chain moves on to the next ad just as it
                // does after a submit.
                PushRead(pushId);
                dialog.dismiss();
            }
        });
        advertisementDialog.show();
    }


    //链接跳转
    protected void deepLinkJump(Context context, String url) {
        // Opens url with ACTION_VIEW and lets the system choose the handling app.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    //修改密码指导弹窗
    private void ChangePasswordDialog(int type, String message) {
        // Closes any earlier password dialog first; the type, 0 or 1, comes from getHasChangedPwd.
        // Confirm opens ChangePasswordActivity and then dismisses; back only dismisses. The chain
        // stops after either.
        dismissExistingDialog2(changePasswordDialog);
        changePasswordDialog = new ChangePasswordDialog(this, message, type);
        changePasswordDialog.setCancelable(false);
        changePasswordDialog.setOnClickOperateListener(new ChangePasswordDialog.onClickOperateListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                Log.e(TAG, "确认");
                Intent intent = new Intent(HomeActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
                dialog.dismiss();


            }

            @Override
            public void onBack(Dialog dialog) {

                Log.e(TAG, "返回");
                dialog.dismiss();
            }
        });
        changePasswordDialog.show();

    }

    //盘库弹窗
    private void ShowInventoryCheckDialog(int Type, String time, String url, String pushId) {
        // Regular-size inventory reminder, used for week 1. Submit reports the task with isCancel
        // "0", which may open url. Cancel reports it with "1", which never navigates. Both dismiss
        // at once, and ICPushRead's completion continues to the ad step.
        dismissExistingDialog2(inventoryDialog);
        inventoryDialog = new InventoryDialog(this, "盘库提醒", "您所在的门店有盘库任务，请前去盘库\n盘库周期：" + time, Type);
        inventoryDialog.setCancelable(false);
        inventoryDialog.setOnClickOperateListener(new InventoryDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                Log.e("HomeActivity", "盘库弹窗(常规): " + Type);
                ICPushRead(pushId, url, "0");
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                Log.e(TAG, "取消");
                ICPushRead(pushId, url, "1");
                dialog.dismiss();
            }
        });
        inventoryDialog.show();
    }

    //大号盘库
    private void ShowBigInventoryCheckDialog(int Type, String time, String url, String pushId) {
        // Big variant, used for week values other than 1 and 2. The callbacks are the same as the
        // regular dialog's; only the dialog class and log label differ.
        dismissExistingDialog2(inventoryBigDialog);
        inventoryBigDialog = new InventoryBigDialog(this, "盘库提醒", "您所在的门店有盘库任务，请前去盘库\n盘库周期：" + time, Type);
        inventoryBigDialog.setCancelable(false);
        inventoryBigDialog.setOnClickOperateListener(new InventoryBigDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                Log.e("HomeActivity", "盘库弹窗(大号): " + Type);
                ICPushRead(pushId, url, "0");
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                Log.e(TAG, "取消");
                ICPushRead(pushId, url, "1");
                dialog.dismiss();
            }
        });
        inventoryBigDialog.show();
    }

    //中号盘库
    private void ShowMediumInventoryCheckDialog(int Type, String time, String url, String pushId) {
        // Medium variant, used for week 2, with the same callbacks as the regular dialog.
        dismissExistingDialog2(inventoryMediumDialog);
        inventoryMediumDialog = new InventoryMediumDialog(this, "盘库提醒", "您所在的门店有盘库任务，请前去盘库\n盘库周期：" + time, Type);
        inventoryMediumDialog.setCancelable(false);
        inventoryMediumDialog.setOnClickOperateListener(new InventoryMediumDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                Log.e("HomeActivity", "盘库弹窗(中等): " + Type);
                ICPushRead(pushId, url, "0");
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                Log.e(TAG, "取消");
                ICPushRead(pushId, url, "1");
                dialog.dismiss();
            }
        });
        inventoryMediumDialog.show();
    }

    //推送已读
    public void PushRead(String pushId) {
        // Marks a pushed ad read by its id. The response body is ignored, and only onComplete
        // continues, by requesting ads again; a failed call ends the chain. Errors while building
        // the request are swallowed.
        try {
            RetrofitApi service3 = TLRetrofitFactory.getInstance().DailogGsonRetrofit().createService(RetrofitApi.class);
            Observable<PushReadBean> call = service3.PushRead(pushId);
            call.subscribeOn(Schedulers.io())
                    .compose(this.<PushReadBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PushReadBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(PushReadBean mBean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            try {
                                ShowAdvertisementDialog();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } catch (Exception ex) {
        }
    }

    //任务推送已读
    public void ICPushRead(String taskId, String url, String isCancel) {
        // Reports the inventory task by taskId, with the loading view shown from subscription
        // until error or completion.
        Log.e(TAG, "用户点击去盘库 ICPushRead: " + taskId);
        try {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taskId", taskId);
            RetrofitApi service2 = TLRetrofitFactory.getInstance().CenterbuildGsonRetrofit2().createService(RetrofitApi.class);
            Observable<getAlertInventoryCheckBean> call = service2.getAlertInventoryCheck(RequestBodyUtils.getBody(jsonObject.toString()));
            call.subscribeOn(Schedulers.io())
                    .compose(this.<getAlertInventoryCheckBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<getAlertInventoryCheckBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading();
                        }

                        @Override
                        public void onNext(getAlertInventoryCheckBean mBean) {

                            String errMsg = mBean.getErrMsg();
                            // A session-expired message clears the login flag and restarts at
                            // ShipinActivity in a new, cleared task. An expiry code shows the
                            // logout dialog instead.
                            if (getString(R.string.login_string).equals(errMsg)) {
                                Prefs.setetNewLogon(false);
                                ToastUtil.showToast(HomeActivity.this, mBean.getErrMsg());
                                Intent intent = new Intent(HomeActivity.this, ShipinActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                String errCode = mBean.getErrCode();
                                if (getString(R.string.login_code).equals(errCode) || getString(R.string.login_code2).equals(errCode)) {
                                    showDialog3();

                                } else {

                                    Log.e(TAG, "点击盘库任务弹窗接口返回 : " + new Gson().toJson(mBean));
                                    // On success, a server toast flag takes precedence over
                                    // navigation. Otherwise isCancel "1" only logs, and "0" opens
                                    // a non-empty url with setIF(4). Example: toast false,
                                    // isCancel "0" and a non-empty url open the inventory page.
                                    if (mBean.getSuccess()) {
                                        if (mBean.getData().getToast()) {
                                            ToastUtil.showToast(HomeActivity.this, mBean.getData().getToastMsg());
                                        } else {
                                            if (isCancel.equals("1")) {
                                                Log.e(TAG, "点击取消盘库任务弹窗");

                                            } else {

                                                Log.e(TAG, "web跳转");
                                                if (url != null && !url.isEmpty()) {
                                                    Intent intent = new Intent(HomeActivity.this, WebViewCommActivity.class);
                                                    intent.putExtra("url", url);
                                                    SPUtil.setIF(4);
                                                    startActivity(intent);
                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                hideLoading();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                            try {
                                hideLoading();
                                // Completion is what moves the chain on to ads. onError only hides
                                // the loading view, so a failed report stops the chain.
                                ShowAdvertisementDialog();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
        } catch (Exception ex) {
            // A build failure still hides the loading view and continues to ads.
            hideLoading();
            ShowAdvertisementDialog();
        }
    }


    /**
     * 获取登录信息后跳转门店申诉页面
     */
    public void getLoginInfo(String newStoreId) {
        // Requests login info for systemCode leader-app, adding App.refreshkey only when it is
        // non-empty. An expired message restarts login, and an expiry code shows the logout
        // dialog. Anything else opens the appeal page: Stroe25DaysConstants' base url with
        // newStoreId appended, setIF(10) and the appeal title.
        try {
            Log.e("StoreSelectionActivity", "getLoginInfo");
            Map<String, String> map = new HashMap<>();
            map.put("systemCode", "leader-app");
            if (!App.refreshkey.isEmpty()) {
                map.put("refreshkey", App.refreshkey);
            }
            mservice1.getLoginInfo(map).subscribeOn(Schedulers.io()).compose(this.<NewLoginBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewLoginBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewLoginBean mBean) {
                            // 关闭加载中（如果 Dialog 已显示）
                            if (mDialog != null && mDialog.isShowing()) {
                                // Closes the loading dialog only if something has shown it. The
                                // same check repeats in onError and onComplete.
                                mDialog.dismiss();
                            }

                            if (mBean != null && HomeActivity.this != null) {
                                // 登录状态过期
                                String errMsg = mBean.getErrMsg();
                                if (getString(R.string.login_string).equals(errMsg)) {
                                    Prefs.setetNewLogon(false);
                                    ToastUtil.showToast(HomeActivity.this, mBean.getErrMsg());
                                    Intent intent = new Intent(HomeActivity.this, ShipinActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    String errCode = mBean.getErrCode();
                                    if (getString(R.string.login_code).equals(errCode) || getString(R.string.login_code2).equals(errCode)) {
                                        showDialog3();

                                    } else {

                                        Intent intent = new Intent(HomeActivity.this, WebViewCommActivity.class);
                                        intent.putExtra("url", new Stroe25DaysConstants().getBaseUrl() + newStoreId);
                                        SPUtil.setIF(10);
                                        SPUtil.setName("申诉");
                                        startActivity(intent);

                                    }

                                }


                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // 关闭加载中（如果 Dialog 已显示）
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                Log.e("HomeActivity", e.getMessage());
                            } catch (Exception e2) {
                                Util.showLogError(e2);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // 关闭加载中（如果 Dialog 已显示）
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }

                        }
                    });
        } catch (Exception ex) {
            Log.e("HomeActivity", ex.getMessage());
        }

    }


    /**
     * Reads the login response saved as JSON under newloginBean. A non-string value, an empty
     * string or a parse failure leaves the stored store name and code unchanged. The recent store
     * is copied only when both its name and its code are non-empty.
     */
    private void setLoginStoreData() {
        final String JSON_KEY = "newloginBean";
        Object nObj = SPUtils.get(this, JSON_KEY, "");
        String jsonStr = null;

        if (nObj instanceof String) {
            jsonStr = (String) nObj;
        }

        NewLoginBean newloginBean = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                Gson newLoginGson = new Gson();
                newloginBean = newLoginGson.fromJson(jsonStr, NewLoginBean.class);
            } catch (Exception e) {
                Log.e("HomeActivity", "解析 NewLoginBean 失败: " + e.getMessage());
            }
        }

        // 设置第一次登录门店数据
        if (newloginBean != null) {
            NewLoginBean.DataData.UserInfoData.RecentStoreData recentStoreData =
                    newloginBean.getData().getUserInfo().getRecentStore();

            if (recentStoreData != null) {
                String storeName = recentStoreData.getName();
                String storeCode = recentStoreData.getCode();

                if (!TextUtils.isEmpty(storeName) && !TextUtils.isEmpty(storeCode)) {

                    SPUtil.setnewStoreName(storeName);
                    SPUtil.setnewStoreCode(storeCode);

                }
            }
        }
    }

    /**
     * Clears the dismiss listener before dismissing, so closing the dialog here fires no listener.
     * The reference is dropped even when the dialog was not showing.
     */
    private void dismissExistingDialog() {
        if (storeDialog != null) {
            if (storeDialog.isShowing()) {
                Log.e("HomeActivity", "dismissExistingDialog");
                storeDialog.setOnDismissListener(null);
                storeDialog.dismiss();
            }
            storeDialog = null;
        }
    }

    /**
     * Same dismissal as dismissExistingDialog, but for any dialog and without clearing a field;
     * each caller assigns its new dialog to its field right after.
     */
    private void dismissExistingDialog2(Dialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                Log.e("HomeActivity", "dismissExistingDialog");
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        }
    }

    /**
     * Drops the storeDialog reference without dismissing the dialog.
     */
    private void clearDialogReference() {
        if (storeDialog != null) {
            storeDialog = null;
        }
    }

    /**
     * Built once and reused. The isShowing check means several expired-session responses arriving
     * together show a single dialog. Submit clears the login flag and restarts at ShipinActivity
     * in a new, cleared task; the dialog cannot be cancelled any other way.
     */
    public void showDialog3() {
        if (outLoginDialog == null) {
            outLoginDialog = new OutLoginDialog(this, new OutLoginDialog.onClickOperateListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    dialog.dismiss();
                    // 退出登录
                    Prefs.setetNewLogon(false);
                    Intent intent = new Intent(HomeActivity.this, ShipinActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

            });
            outLoginDialog.setCancelable(false);
        }
        if (!outLoginDialog.isShowing()) {
            outLoginDialog.show();
        }
    }


    /**
     * The order of the list fixes the page indices: HomeFragment is 0 and MyFragment is 1,
     * matching mDataList2 and updateFloatingAIButtonState.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        if (TestFragment1 == null) {
            TestFragment1 = new HomeFragment();
        }
        fragments.add(TestFragment1);
        if (TestFragment2 == null) {
            TestFragment2 = new MyFragment();
        }
        fragments.add(TestFragment2);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        
        // 添加页面切换监听器
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Fires on every tab change, from a swipe or from a title tap, so the button follows
            // the page.
            @Override
            public void onPageSelected(int position) {
                // 页面切换时更新悬浮按钮状态
                updateFloatingAIButtonState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Adjust mode spreads the two titles across the full width. The title array only sets the tab
     * count; the displayed text comes from mDataList2. ViewPagerHelper.bind forwards pager
     * scrolling and selection to the navigator, so the tab visuals follow swipes.
     */
    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);

        String[] title = new String[]{getString(R.string.home_string), getString(R.string.my_string)};
        commonNavigator.setAdapter(new NavigatorAdapter(this, title));

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Supplies the navigator with one custom title view per entry in the array it is given.
     */
    private class NavigatorAdapter extends CommonNavigatorAdapter {
        private String[] str;
        private Context context;

        NavigatorAdapter(Context contextaa, String[] data) {
            str = data;
            context = contextaa;
        }

        @Override
        public int getCount() {
            // A null array yields no tabs.
            return str == null ? 0 : str.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Each tab nests the inflated layout in a CommonPagerTitleView, inside a
            // BadgePagerTitleView; the badge view is what the navigator receives.
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
            View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
            final ImageView titleImg = (ImageView) customLayout.findViewById(R.id.im_title);
            final TextView titleText = (TextView) customLayout.findViewById(R.id.tv_title);
            titleText.setText(mDataList2.get(index));
            titleText.setTextSize(11);
            // Tapping the custom layout selects the page and removes any badge. The outer title
            // view's own click listener only selects the page.
            customLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                    badgePagerTitleView.setBadgeView(null); // cancel badge when click tab
                }
            });

            commonPagerTitleView.setContentView(customLayout);
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean left) {
                    // The icon scale grows from 0.8 to 1.3 with enterPercent; for example, 0.5
                    // gives 0.8 + 0.5 × 0.5 = 1.05. onLeave runs the reverse, from 1.3 down to
                    // 0.8. Tabs 0 and 1 each swap between their two icons as they are entered or
                    // left.
                    titleImg.setScaleX(0.8f + (1.3f - 0.8f) * enterPercent);
                    titleImg.setScaleY(0.8f + (1.3f - 0.8f) * enterPercent);
                    if (index == 0) {
                        titleImg.setImageResource(R.mipmap.shouye);
                    }
                    if (index == 1) {
                        titleImg.setImageResource(R.mipmap.wode1);
                    }

                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean left) {
                    titleImg.setScaleX(1.3f + (0.8f - 1.3f) * leavePercent);
                    titleImg.setScaleY(1.3f + (0.8f - 1.3f) * leavePercent);
                    if (index == 0) {
                        titleImg.setImageResource(R.mipmap.shouye1);
                    }
                    if (index == 1) {
                        titleImg.setImageResource(R.mipmap.wode);
                    }
                }

                @Override
                public void onSelected(int index, int totalCount) {
                    // The selected title is black; the deselected one is gray.
                    titleText.setTextColor(Color.BLACK);
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    titleText.setTextColor(Color.GRAY);
                }
            });
            badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                }
            });

            return badgePagerTitleView;
        }


        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setRoundRadius(5);
            indicator.setColors(Color.BLUE);
            indicator.setStartInterpolator(new AccelerateDecelerateInterpolator());
            return null;
        }
    }

    /**
     * 根据服务端开关清理WebView缓存
     */
    private void clearWebViewCache() {
        // Sends the hard-coded app version and lets the server decide whether web caches are
        // cleared. It runs on every resume, and failures or missing data are ignored.
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("version", "3.5.2.00");

            RetrofitApi service = TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class);
            Observable<ClearWebViewBean> call = service.clearCacheOnOff(RequestBodyUtils.getBody(jsonObject.toString()));

            call.subscribeOn(Schedulers.io())
                    .compose(this.<ClearWebViewBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ClearWebViewBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ClearWebViewBean mBean) {
                            try {
                                if (mBean != null && mBean.getData() != null) {
                                    boolean enableCache = mBean.getData().isEnableCache();
                                    // Clearing needs both code 0 and enableCache true. The WebView
                                    // cache is cleared here, on the main thread where the WebView
                                    // is created. Cookies, storage and cache folders are cleared
                                    // on a separate thread, using the base context.
                                    if (mBean.getCode() == 0 && enableCache) {
                                        //清理缓存
                                        new WebView(HomeActivity.this.getBaseContext()).clearCache(true);
                                        new Thread(() -> clearCache(HomeActivity.this.getBaseContext())).start();
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CookieSyncManager.createInstance must come before getInstance, and sync runs after all
     * cookies are removed. WebStorage data is deleted next. Then two folders are pruned: WebView
     * under the cache dir, and app_x5webview in the cache dir's parent folder.
     */
    private void clearCache(Context context) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            WebStorage.getInstance().deleteAllData();
            File appCacheDir = new File(App.getInstance().getCacheDir() + "/WebView");
            File webviewCacheDir = new File(App.getInstance().getCacheDir().getParent() + "/app_x5webview");//清理X5内核缓存

            //早于此时间的缓存文件会被删除
            long maxTimeMillis = System.currentTimeMillis();

            //清除缓存文件
            File[] cacheFiles = {appCacheDir, webviewCacheDir};
            // The cutoff is the time this method started, so every entry last modified before then
            // is a candidate for deletion. A folder that does not exist is skipped.
            for (File file : cacheFiles) {
                if (file.exists()) {
                    clearCacheFolder(file, maxTimeMillis);
                }
                FileUtils.getDirSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the tree depth-first, emptying a subdirectory before trying to delete it, and returns
     * the number of entries deleted. A directory is removed only if its delete succeeds and its
     * timestamp is still before the cutoff. Example: a folder holding two files modified before
     * the cutoff returns 2 when both deletes succeed. If listing fails, the exception is logged
     * and the count reached so far is returned.
     */
    private int clearCacheFolder(File dir, long maxTimeMillis) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, maxTimeMillis);
                    }
                    //最后修改时间早于指定时间则删除
                    if (child.lastModified() < maxTimeMillis) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    private void getUpdate() {
        try {
            RetrofitApi service2 = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit().createService(RetrofitApi.class);
            Observable<UpdateBean> call = service2.tailgAppVersion(0);
            call.subscribeOn(Schedulers.io()).compose(this.<UpdateBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpdateBean mBean) {
                            if (mBean != null) {
                                try {
                                    UpdateBean.DataBean dataBean = mBean.getData();
                                    if (dataBean != null) {
                                        int App_Version = Integer.parseInt("3.5.2.00".replace(".", ""));
                                        int Server_Version = Integer.parseInt(dataBean.getAndroidVersion().replace(".", ""));
                                        // A newer server version shows the soft dialog for
                                        // isUpgrade 0 and the forced dialog for 1; any other value
                                        // shows nothing and goes no further. A version that is not
                                        // newer goes straight to getStoreStatus.
                                        if (App_Version < Server_Version) {
                                            int isUpgrade = dataBean.getIsUpgrade();
                                            switch (isUpgrade) {
                                                // 0 非强制
                                                case 0:
                                                    ShowUpdateDialog(dataBean);
                                                    break;
                                                /*1 强制更新*/
                                                case 1:
                                                    ShowUpdateDialog2(dataBean);
                                                    break;
                                                default:
                                                    break;
                                            }


                                        } else {
                                            getStoreStatus();
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                Log.e("HomeActivity", "getUpdate:-onError->" + e.getMessage());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                        }

                        @Override
                        public void onComplete() {
                            try {
                                Log.e("HomeActivity", "getUpdate:-onComplete->");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
        } catch (Exception ex) {
            Log.e("okhttp", Objects.requireNonNull(ex.getMessage()));
        }

    }

    /**
     * 软升级
     */
    private void ShowUpdateDialog(final UpdateBean.DataBean dataBean) {
        // Replaces any earlier soft-update dialog. Submit downloads the package. Cancel resumes
        // the chain through getUpDataStatus once the dialog has closed.
        if (dialog != null) {
            if (dialog.isShowing()) {
                Log.e("HomeActivity", "dismissExistingDialog");
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
            dialog = null;
        }
        dialog = new UpDataDialog(mActivity, dataBean.getAndroidMsg(), dataBean.getAndroidVersion());
        dialog.setCancelable(false);

        dismissExistingDialog2(dialog);
        dialog.setOnClickOperateListener(new UpDataDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                dialog.dismiss();
                toDownload(dataBean.getAndroidUrl());
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                getUpDataStatus();
            }
        });
        dialog.show();
    }

    /**
     * 强升级
     */
    private void ShowUpdateDialog2(final UpdateBean.DataBean dataBean) {
        // Forced variant: it cannot be cancelled and has only a submit callback, so the store
        // check and later steps are never reached from here.
        if (forceUpDataDialog != null) {
            if (forceUpDataDialog.isShowing()) {
                Log.e("HomeActivity", "dismissExistingDialog");
                forceUpDataDialog.setOnDismissListener(null);
                forceUpDataDialog.dismiss();
            }
            forceUpDataDialog = null;
        }
        forceUpDataDialog = new ForceUpDataDialog(mActivity, dataBean.getAndroidMsg(), dataBean.getAndroidVersion());
        forceUpDataDialog.setCancelable(false);

        dismissExistingDialog2(forceUpDataDialog);
        forceUpDataDialog.setOnClickOperateListener(new ForceUpDataDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                dialog.dismiss();
                toDownload(dataBean.getAndroidUrl());

            }
        });
        forceUpDataDialog.show();
    }


    private void getUpDataStatus() {
        // 有软更新弹窗未关闭时不继续门店状态检查
        Log.e("okhttp333", "1111");
        // Continues to getStoreStatus only when no soft-update dialog is showing. On the cancel
        // path that dialog has just been dismissed, so the chain continues.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                getStoreStatus();
            } else {
                Log.e("okhttp333", "有软更新");
            }
        } else {
            getStoreStatus();
        }

    }

    private void getUpDataStatus2() {
        // 有强更新弹窗未关闭时不继续门店状态检查
        Log.e("okhttp333", "2222");
        // Same guard for the forced dialog. When there is no forced dialog, it defers to the
        // soft-update check.
        if (forceUpDataDialog != null) {
            if (!forceUpDataDialog.isShowing()) {
                getStoreStatus();
            } else {
                Log.e("okhttp333", "有强更新");
            }
        } else {
            getUpDataStatus();
        }

    }

    private void toDownload(String url) {
        try {
            // A null or empty url opens a fallback download page in the browser and closes this
            // screen, instead of downloading.
            if (url == null || url.equals("")) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://apk.example/latest"));
                startActivity(i);
                finish();
                return;
            }

            // A previous progress dialog is closed first, so only one is visible.
            if (dialogProgress != null && dialogProgress.isShowing()) {
                dialogProgress.dismiss();
            }
            dialogProgress = new DownloadCircleDialog(mActivity);
            dialogProgress.show();

            // The package is saved as update.apk in SdUtils.getDownloadPath(), and the success
            // callback rebuilds the same path to install it.
            UpadteDownloadUtils.getInstance().download(url,
                    SdUtils.getDownloadPath(),
                    "update.apk",
                    new UpadteDownloadUtils.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess() {
                            dialogProgress.dismiss();

                            // From Android N, file Uris cannot be shared with other apps. So a
                            // FileProvider content Uri, with authority packageName +
                            // ".fileProvider", is passed along with a read grant. Older versions
                            // pass the file Uri directly.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            File file = new File(SdUtils.getDownloadPath() + "update.apk");
                            //执行的数据类型
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", file);
                                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            }

                            startActivity(intent);
                            // The screen closes once the installer has been started.
                            finish();

                        }

                        @Override
                        public void onDownloading(ProgressInfo Info) {
                            dialogProgress.setProgress(Info.getPercent());
                            if (!Info.isFinish()) {
                                long speed = Info.getSpeed();
                                // A speed above 0 is formatted by FormatUtils.formatSize. Zero or
                                // less appears as the bare number; for example, 0 shows as (0/s).
                                String muNetwork = speed > 0 ? FormatUtils.formatSize(getApplicationContext(), speed) : speed + "";
                                dialogProgress.setMsg
                                        ("(" + muNetwork + "/s)正在下载...");
                            } else {
                                // 下载完成时，保持对话框显示，等待安装
                                dialogProgress.setMsg(getString(R.string.load_end_string));
                                Log.d("HomeActivity", "[应用更新] 下载完成，保持当前页面状态");
                            }
                        }

                        @Override
                        public void onDownloadFailed() {
                            // Failure closes the progress dialog and shows a toast. The prompt
                            // chain does not resume from here.
                            dialogProgress.dismiss();
                            ToastUtils.showShort(R.string.load_fail_string);
                        }
                    });
        } catch (Exception e) {

        }
    }

}
