/*
 * Login screen that pages login fragments in a ViewPager under a MagicIndicator tab strip.
 * onCreate builds the tab titles and overlays an environment banner in TEST and UAT. It then
 * applies ImmersionBar, looks up the views and wires either two tabs (password and SMS) or, in
 * DEMO, a single SMS tab. Four quick taps on the kf_cl view open an input popup whose text the
 * server checks; on success the developer screen opens and this activity finishes.
 * uploadDevicesInfo gathers device, storage, memory and permission details into JSON and posts
 * them through mService, whose reply is only logged.
 */
package com.welrato.market.shoppingguide.module.login.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.setting.activity.DevActivity;
import com.welrato.market.shoppingguide.bean.ExceptionUpdataBean;
import com.welrato.market.shoppingguide.module.login.adapter.ViewPagerAdapter;
import com.welrato.market.shoppingguide.module.login.bean.getInternalPasswordBean;
import com.welrato.market.shoppingguide.module.login.fragment.LoginFragment;
import com.welrato.market.shoppingguide.module.login.fragment.PasswordFragment;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.DeviceUtil;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.util.ViewUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewLoginActivity extends AppCompatActivity {
    private static final String TAG = "NewLoginActivity";
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    private Fragment TestFragment1;
    private Fragment TestFragment2;
    private TextView textView;
    private TextView hello;
    private List<String> mDataList1;
    private List<String> mDataList2;
    /**
     * Read once when the activity object is constructed; the two-tab layout pushes it into
     * whichever fragment becomes selected.
     */
    public String phone = Prefs.getAccount(); //手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mDataList2 feeds the two-tab strip and mDataList1 the single-tab DEMO strip; their order
        // must match the fragment order in initViewPager and initViewPager2.
        mDataList2 = new ArrayList<>();
        mDataList2.add(getString(R.string.password_login_string));
        mDataList2.add(getString(R.string.sms_login_string));
        setContentView(R.layout.new_login_activity);
        mDataList1 = new ArrayList<>();
        mDataList1.add(getString(R.string.sms_login_string));

        GlobalConfig.ENV env = Prefs.getHostEnv();
        // Only TEST and UAT get the banner, and TEST also shows Prefs.getVersionKey() after the
        // label.
        if (env.equals(GlobalConfig.ENV.TEST) || env.equals(GlobalConfig.ENV.UAT)) {
            TextView tvEnv = new TextView(getBaseContext());
            tvEnv.setText(env.equals(GlobalConfig.ENV.TEST) ? "当前环境：测试_"+Prefs.getVersionKey() : "当前环境：Uat");
            tvEnv.setBackgroundColor(Color.parseColor("#5fD4AB60"));
            tvEnv.setPadding(10, 10, 10, 10);
            tvEnv.setTextColor(Color.WHITE);
            tvEnv.setGravity(Gravity.CENTER);

            int statusHeight = ScreenUtil.getStatusHeight2(getApplication());
            int ty2 = statusHeight;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // The top margin equals the status bar height, so the banner sits just below the
            // status bar. It is added straight to the decor view, cast to FrameLayout, so it
            // floats above the content layout.
            lp.setMargins(0, ty2, 0, 0);
            tvEnv.setLayoutParams(lp);
            ((FrameLayout) getWindow().getDecorView()).addView(tvEnv);

        }
        // fullScreen is turned on only when no navigation bar is shown.
        ImmersionBar.with(this).navigationBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();

        // Must run before the pager setup below, since those methods use the views it looks up.
        initView();

        // DEMO offers SMS login only; every other environment gets both the password and SMS tabs.
        if (env.equals(GlobalConfig.ENV.DEMO)) {
            initViewPager2();
            initMagicIndicator2();
        } else {
            initViewPager();
            initMagicIndicator();
        }
    }

    private void initView() {
        magicIndicator = findViewById(R.id.ml_new_login);
        mViewPager = findViewById(R.id.vp_new_login);

        View kfView = findViewById(R.id.kf_cl);
        kfView.setOnClickListener(new View.OnClickListener() {
            // Holds the uptime of the last four taps, oldest first; its length must equal COUNTS
            // so the reset below keeps the same window.
            long[] mHits = new long[4];

            @Override
            public void onClick(View v) {
                continuousClick();
            }

            // Shifts the timestamps left by one, stores the new tap last, then fires when the
            // oldest of the four is no more than DURATION old. Example: taps at 100, 300, 500 and
            // 900 ms give 100 >= 900 - 1000, so the popup opens; taps at 0, 400, 800 and 1200 give
            // 0 < 200, so nothing happens. Zero slots before the fourth tap only pass while uptime
            // is under one second.
            private void continuousClick() {
                //每次点击时，数组向前移动一位
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                //为数组最后一位赋值
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    // A fresh zeroed array means the next popup needs four new quick taps, not
                    // just one more.
                    mHits = new long[COUNTS];//重新初始化数组
                    //进入开发者页面

                    new XPopup.Builder(NewLoginActivity.this)
                            .asInputConfirm(getString(R.string.developers_string), getString(R.string.input_developers_string),
                                    new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            // The entered text is trimmed before it is sent for
                                            // the server check.
                                            getInternalPassword(text.trim());
                                        }
                                    }).show();
                }
            }

        });
    }


    /**
     * COUNTS sets the tap count and DURATION the window in milliseconds for the hidden developer
     * entry.
     */
    static final int COUNTS = 4;//点击次数
    static final long DURATION = 1000;//规定有效时间

    /**
     * Sends {"password": pwd} as a JSON body; the outcome is reported only through toasts or by
     * leaving for DevActivity.
     */
    private void getInternalPassword(String pwd) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("password", pwd);

            TLRetrofitFactory.getInstance()
                    .multipleVersionsRetrofit()
                    .createService(RetrofitApi.class)
                    .getInternalPassword(RequestBodyUtils.getBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<getInternalPasswordBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(getInternalPasswordBean bean) {
                            Log.e(TAG, "密码校验: " + new Gson().toJson(bean));
                            // State 200 means the check ran, and getData then says whether the
                            // password matched. Any other state shows the server's desc, or a
                            // fixed fallback text when desc is null.
                            if (bean.getState() == 200) {
                                if (bean.getData()) {
                                    // Finishing after starting DevActivity removes the login
                                    // screen from the back stack.
                                    DevActivity.start(NewLoginActivity.this);
                                    NewLoginActivity.this.finish();
                                } else {
                                    ToastUtil.showToast(NewLoginActivity.this, "密码错误");
                                }
                            } else {
                                ToastUtil.showToast(NewLoginActivity.this, bean.getDesc()==null?"密码校验失败":bean.getDesc());
                            }

                        }

                        // Network failures are dropped, so the user sees no message when the
                        // request itself fails.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            // Only failures while building the request land here; they are logged and nothing is
            // shown to the user.
            Log.e(TAG, "getUnreadCoun_catch" + e.getMessage());
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Position 0 is PasswordFragment and position 1 LoginFragment, matching the title order in
        // mDataList2; the null checks reuse fragments already created on this instance.
        List<Fragment> mFragments1 = new ArrayList<>();
        if (TestFragment1 == null) {
            TestFragment1 = new PasswordFragment();
        }
        mFragments1.add(TestFragment1);
        if (TestFragment2 == null) {
            TestFragment2 = new LoginFragment();
        }
        mFragments1.add(TestFragment2);


        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments1);
        mViewPager.setAdapter(viewPagerAdapter);

        // The casts below rely on that fixed order; each page, when selected, is given the stored
        // phone number.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    ((PasswordFragment) TestFragment1).setPhone(phone);
                } else if (position == 1) {
                    ((LoginFragment)TestFragment2).setPhone(phone);
                }
            }
        });
    }

    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // getCount returns zero while mDataList2 is null, so no titles are built in that case.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList2 == null ? 0 : mDataList2.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList2.get(index));
                simplePagerTitleView.setNormalColor(getColor(R.color.c66));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF232D"));
                simplePagerTitleView.setTextSize(18);

                // Tapping a title moves the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                context.getResources().getDimension(R.dimen.dimen45);
                float borderWidth = UIUtil.dip2px(context, 1);
                linePagerIndicator.setLineHeight(130);
                linePagerIndicator.setRoundRadius(75);
                linePagerIndicator.setYOffset(borderWidth);
                linePagerIndicator.setColors(getColor(R.color.white));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 初始化ViewPager（仅短信登录）
     */
    private void initViewPager2() {
        // Returns without an adapter when the layout has no pager view.
        if (mViewPager == null) {
            return;
        }
        List<Fragment> mFragments1 = new ArrayList<>();
        if (TestFragment2 == null) {
            TestFragment2 = new LoginFragment();
        }
        mFragments1.add(TestFragment2);

        // One page only, LoginFragment; no page-change listener is added here, so the phone number
        // is not pushed into it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments1);
        mViewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * 初始化MagicIndicator（仅短信登录）
     */
    private void initMagicIndicator2() {
        // Same setup as initMagicIndicator, but built from the single title in mDataList1.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList1 == null ? 0 : mDataList1.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList1.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF232D"));
                simplePagerTitleView.setTextSize(18);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                context.getResources().getDimension(R.dimen.dimen45);
                float borderWidth = UIUtil.dip2px(context, 1);
                linePagerIndicator.setLineHeight(130);
                linePagerIndicator.setRoundRadius(75);
                linePagerIndicator.setYOffset(borderWidth);
                linePagerIndicator.setColors(getColor(R.color.white));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the activity. For what == 1 it takes msg.obj as the SMS text, applies a pattern
     * for four to six consecutive digits and logs both; the extracted code is not used further.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String sms = (String) msg.obj;
                Util.showLogDebug("sms:" + sms);
                // 提取验证码
                String code = Util.getPattern(sms, "(\\d{4,6})");
                Util.showLogDebug("code:" + code);

            }
        }
    };
    private RetrofitApi mService;

    {
        // Instance initializer, run at construction before onCreate, so mService is ready for any
        // later uploadDevicesInfo call.
        mService = TLRetrofitFactory.getInstance().exceptionUpdataRetrofit().createService(RetrofitApi.class);
    }

    //上传设备相关信息
    public void uploadDevicesInfo(String phone) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phone);
            jsonObject.put("deviceId", JPushInterface.getRegistrationID(App.getInstance()));

            //当前手机的网络模式
            String netwrokState = DeviceUtil.getNetType(App.getInstance());
            jsonObject.put("netType", netwrokState);

            //当前电量
            String batteryPower = DeviceUtil.powerPercentAge(App.getInstance());
            jsonObject.put("batteryPower", batteryPower);

            //磁盘空间
            long[] diskSpace = DeviceUtil.getDiskSpace();
            // Index 0 of getDiskSpace is reported as diskSpace and index 1 as remainSpace, both
            // turned into readable sizes by Formatter.formatFileSize.
            String path = Formatter.formatFileSize(App.getInstance(), diskSpace[0]);
            jsonObject.put("diskSpace", path);

            //可用磁盘空间
            String availableSpace = Formatter.formatFileSize(App.getInstance(), diskSpace[1]);
            jsonObject.put("remainSpace", availableSpace);

            //获取当前系统已经使用的内存
            ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(mi);
            // Stored as float so the ratio below is computed in floating point rather than by
            // integer division.
            float osTotalMem = mi.totalMem;
            float osAvialMem = mi.availMem;
            DecimalFormat decFormat = new DecimalFormat("#.00%");
            // Used share of memory; "#.00%" multiplies by 100 and keeps two decimals, so 4 GB
            // total with 1 GB free gives 0.75 and "75.00%".
            String percentage = decFormat.format((osTotalMem - osAvialMem) / osTotalMem);
            jsonObject.put("memoryUsage", percentage);

            //获取当前内存大小
            String osTotalMemory = Formatter.formatFileSize(App.getInstance(), (long) osTotalMem);
            jsonObject.put("osTotalMemory", osTotalMemory);

            //当前手机运营商
            String operatorName = DeviceUtil.getOperatorName(App.getInstance());
            jsonObject.put("networkSp", operatorName);

            //所有权限
            StringBuilder exitPermission = new StringBuilder();
            String[] permissions = DeviceUtil.getPermissionList(App.getInstance());
            for (String temp : permissions) {
                exitPermission.append("," + temp);
            }
            // Each name is prefixed with a comma and substring(1) drops the first one, so [A, B]
            // becomes "A,B"; grantPerms below is built the same way. An empty list makes
            // substring(1) throw on the empty string, and the outer catch then ends the method
            // without uploading.
            jsonObject.put("allPerms", exitPermission.substring(1));

            //当前手机授权的权限，得到允许的和禁止的权目前筛选通过的（已允许的权限）
            StringBuilder exitPermissionAuthorization = new StringBuilder();
            String[] permissionsAuthorization = DeviceUtil.getAuthorizationPermissionList(App.getInstance());
            for (String temp : permissionsAuthorization) {
                exitPermissionAuthorization.append("," + temp);
            }
            jsonObject.put("grantPerms", exitPermissionAuthorization.substring(1));

            //当前手机的userId
            String userId = MMKVUtli.getString("newUserId", "");
            jsonObject.put("userId", userId);

            //极光推送唯一标识
            jsonObject.put("deviceId", JPushInterface.getRegistrationID(App.getInstance()));

            //手机品牌
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("osVersion", "Android " + Build.VERSION.RELEASE);
            jsonObject.put("versionName", "3.5.2.00");
            jsonObject.put("sdkVersion", "" + Build.VERSION.SDK_INT);


            // Posts the JSON as an application/json body; the response is only logged in onNext,
            // and errors are ignored.
            mService.uploadDevicesInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString()))
                    .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new Observer<ExceptionUpdataBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ExceptionUpdataBean exceptionUpdataBean) {
                            Log.e(TAG, "onNext: " + exceptionUpdataBean);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // Collection failures are only printed; nothing is retried or shown to the user.
            e.printStackTrace();
        }
    }
}
