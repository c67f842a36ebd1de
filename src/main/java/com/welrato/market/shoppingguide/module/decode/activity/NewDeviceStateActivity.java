/*
 * Switches the speed-limit mode of a vehicle controller over Bluetooth and reports each outcome to
 * a backend. onCreate builds the data-binding layout and view model, then setOncklick fills the
 * labels from stored preferences, wires the buttons and observes three streams from the shared BLE
 * manager: connection state, power state and control-limit state. A confirmed choice calls
 * YhModel, SJModel or CCModel, which send a command and, for the user and factory modes, record
 * the target in faty. The control-limit observer compares each reported mode with faty to call the
 * unlock or reset endpoint, resend the command or file a failure record. The stored error code
 * ("0" until a matching report stores "1") is read by getst five seconds after a confirmed switch
 * to show a timeout.
 */
package com.welrato.market.shoppingguide.module.decode.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.tailg.unlimitcontrol.ble.TailgBleManager;
import com.tailg.unlimitcontrol.ble.scandata.ControlLimitState;
import com.tailg.unlimitcontrol.ble.scandata.HotDataState;
import com.tailg.unlimitcontrol.ble.scandata.LoginConnectionState;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.databinding.ActivityNewDeviceStateBinding;
import com.welrato.market.shoppingguide.dialog.ChangeDataDialog;
import com.welrato.market.shoppingguide.module.decode.bean.DriveaddBean;
import com.welrato.market.shoppingguide.module.decode.bean.FailaddBean;
import com.welrato.market.shoppingguide.module.decode.bean.ResetBean;
import com.welrato.market.shoppingguide.module.decode.bean.UnlockBean;
import com.welrato.market.shoppingguide.module.decode.util.BaseEvent;
import com.welrato.market.shoppingguide.module.decode.util.MyToast;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.EnvironmentUtil;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class NewDeviceStateActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Binding for activity_new_device_state; every view access in this class goes through it.
     */
    private ActivityNewDeviceStateBinding mBinding;

    private NewSearchViewModel mViewModel;

    /**
     * Picture URL read from preferences in setOncklick; an empty value shows the error logo
     * instead.
     */
    private String carPicUrl;

    /**
     * Set only in setFailadd from operateType; when operateType matches none of "1", "2" or "3" it
     * keeps its earlier value, null before any match.
     */
    private String decodeType;

    /**
     * Chosen operation read from preferences: "1" restores factory mode, "2" sets test mode, "3"
     * activates user mode, as the labels in setOncklick show.
     */
    private String operateType;

    /**
     * Created midway through setOncklick; the BLE observers are registered after that point, so
     * their callbacks can use it.
     */
    private MyToast myToast;

    private Timer timer;

    private static final int DEFAULT_ERROR_IMAGE = R.mipmap.error_logo_icon;

    private static final String CAR_PIC_URL_KEY = "carPicUrl";

    /**
     * Replaced with a new dialog each time click1Event fires.
     */
    private ChangeDataDialog changeDataDialog;

    /**
     * Taken from the App instance in onCreate, so connection state and observers belong to one
     * manager shared beyond this screen.
     */
    TailgBleManager tailgBleManager;

    /**
     * Model code read from preferences; sent as preBindBtMode to the unlock endpoint and as
     * carModel in failure and drive records.
     */
    private String tailg_car_model_code;


    /**
     * Retrofit service built once when the activity object is created and used by all four
     * endpoint calls.
     */
    private RetrofitApi mservice = TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class);

    /**
     * The observer treats 0 as "no switch requested yet", so reports read right after connecting
     * only update the label; onDestroy sets it back to 0.
     */
    private int faty = 0;   //0:未切换 1:切换用户模式 2:切换出厂模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and view model exist before super.onCreate runs, so the base class's
        // onCreate sees a content view already set.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_device_state);
        mViewModel = new ViewModelProvider(this).get(NewSearchViewModel.class);
        mBinding.setViewModel(mViewModel);
        super.onCreate(savedInstanceState);
        // The field is null on a new instance, so this always fetches the App's manager on first
        // creation.
        if (tailgBleManager == null) {
            tailgBleManager = App.getInstance().getTailgBleManager();
        }
        MMKVUtli.init(this);
        operateType = PrefsUtil.getOperateType();
        ImmersionBar.with(this).transparentStatusBar().init();
        tailg_car_model_code = PrefsUtil.getCarModeltypeCode();
        // Resets the flag that getst reads; it stays "0" until a USER/FACTORY success or a TEST
        // report stores "1", so a switch with no such report shows a timeout.
        PrefsUtil.saveErrorCode("0");
        setOncklick();
    }

    // 5秒后检查模式是否切换成功
    public void getBLEType() {
        Log.e("http_tailg_ble", "getBLEType");
        // Sleeps 5000 ms on a new thread and then calls getst; an interrupt skips the check and
        // only prints the trace.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(1000 * 5);
                    getst();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Reads the shared error code once: "0" shows the timeout toast, any other value only logs.
     * Nothing resets it to "0" between attempts, so after one success later checks on this screen
     * pass.
     */
    public void getst() {

        if(PrefsUtil.getErrorCode().equals("0")){   //连接超时
            myToast.setToast("连接超时", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
            myToast.show();
        }else{
            Log.e("http_tailg_ble", "通过");
        }

        Log.e("http", "111");
    }

    /**
     * Fills the screen from preferences, installs the click handlers and registers the three BLE
     * observers; onCreate calls it once after the manager and operateType are ready.
     */
    private void setOncklick() {
        try {
            // The link and red colour cover the characters from index 27 to the end of the skip
            // text; if the text is shorter than 27 characters setSpan throws, the catch logs it
            // and tvSkip keeps its layout text.
            String action = getString(R.string.skip_string);
            SpannableString spannableString = new SpannableString(action);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // NEW_TASK together with CLEAR_TASK drops the back stack, so HomeActivity
                    // becomes the only activity in the task.
                    Intent intent = new Intent(NewDeviceStateActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            }, 27, action.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF232D")), 27, action.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvSkip.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            mBinding.tvSkip.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // tvType shows the stored model name until a control-limit report replaces it with the
        // current mode.
        String type = PrefsUtil.getCarModeltype();
        Log.e("http_tailg_ble", "模式: " + type);
        if (!TextUtils.isEmpty(type)) {
            mBinding.tvType.setText(type);
        }


        try {
            // A null operateType throws here and is caught, leaving the layout's default labels;
            // any other value outside "1" to "3" also leaves them unchanged.
            if (operateType.equals("1")) {
                mBinding.tvType2.setText("恢复出厂模式");
                mBinding.tvContent.setText("出厂模式为15km/h");
            } else if (operateType.equals("2")) {
                mBinding.tvType2.setText("试驾模式");
                mBinding.tvContent.setText("前30分钟不限速，后限速10km/h");
            } else if (operateType.equals("3")) {
                mBinding.tvType2.setText("激活车辆为用户模式");
                mBinding.tvContent.setText("用户模式车辆25km/h");
            }
        } catch (Exception e) {
            Log.e("http_tailg_ble", "异常处理: " + e);
            e.printStackTrace();
        }

        try {
            carPicUrl = PrefsUtil.getCarPicUrl();
            Log.e("http_tailg_ble", "图片: " + carPicUrl);

            // An empty URL skips Glide entirely; for a non-empty URL Glide's error() shows the
            // same logo when loading fails.
            if (TextUtils.isEmpty(carPicUrl)) {
                mBinding.ivCar.setImageResource(R.mipmap.error_logo_icon);
            } else {

                Glide.with(this).load(carPicUrl).error(R.mipmap.error_logo_icon).into(mBinding.ivCar);

            }
        } catch (Exception e) {
            Log.e("DeviceStateActivity", "Failed to load image: " + carPicUrl, e);

        }

        myToast = new MyToast(this);

        // The back arrow leaves the same way as the skip link, clearing the task and opening
        // HomeActivity.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewDeviceStateActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        mBinding.llTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewDeviceStateActivity.this, Prompt2Activity.class);
                startActivity(intent);
            }
        });

        // These three buttons send the test, user and factory commands directly, with no
        // confirmation dialog, network check or five-second timeout check.
        mBinding.tvContent22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SJModel();
            }
        });

        mBinding.tvContent33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YhModel();
            }
        });

        mBinding.tvContent44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CCModel();
            }
        });


        // Each change of click1Event opens a non-cancelable confirmation dialog chosen by
        // operateType; on submit it sends the matching command and starts the five-second check.
        // No network gives a network toast, and an unknown operateType gives an error toast.
        mViewModel.click1Event.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {

                    if (EnvironmentUtil.isNetConnect(NewDeviceStateActivity.this)) {
                        // A null operateType throws here and is caught by the outer catch, so no
                        // dialog appears.
                        if (operateType.equals("2")) {
                            changeDataDialog = new ChangeDataDialog(NewDeviceStateActivity.this, "确定要将车辆设置为试驾模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog mLoadingDialog) {
                                    mLoadingDialog.dismiss();
                                    SJModel();
                                    getBLEType();

                                }
                            });
                            changeDataDialog.show();
                        } else if (operateType.equals("3")) {

                            changeDataDialog = new ChangeDataDialog(NewDeviceStateActivity.this, "确定要将车辆设置为用户模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog mLoadingDialog) {
                                    mLoadingDialog.dismiss();
                                    YhModel();
                                    getBLEType();

                                }
                            });
                            changeDataDialog.show();

                        } else if (operateType.equals("1")) {

                            changeDataDialog = new ChangeDataDialog(NewDeviceStateActivity.this, "确定要将车辆设置为出厂模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog mLoadingDialog) {
                                    mLoadingDialog.dismiss();
                                    CCModel();
                                    getBLEType();

                                }
                            });
                            changeDataDialog.show();

                        } else {
                            myToast.setToast("错误", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                            myToast.show();
                        }

                    } else {
                        myToast.setToast("网络未连接，请检查网络", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                        myToast.show();
                    }


                } catch (Exception e) {
                    Log.e("http_tailg_ble", "异常处理: " + e);
                    e.printStackTrace();
                }
            }

        });


        // On LOGIN the hot data is read to learn the power state. Every other state shows the
        // loading dialog; DISCONNECTED and FAILEDTOCONNECT end the link and hide it again. The
        // dialog is also hidden when power state START or STARTFAILED arrives.
        tailgBleManager.getBleConenctType().observe(this, bleConenctType -> {

            Log.e("http_tailg_ble", "监听蓝牙连接 result:" + bleConenctType.getState().name());
            if (bleConenctType.getState() == LoginConnectionState.State.LOGIN) {

                // type 1 marks a logged-in link; readHotData then asks for the power state, which
                // the getAccType observer handles.
                mViewModel.type.set(1);
                tailgBleManager.readHotData();
                Log.e("http_tailg_ble", "蓝牙连接状态:鉴权成功" + bleConenctType.getState().name());

            } else {
                showLoading("车辆模式获取中...");
                Log.e("http_tailg_ble", "蓝牙连接状态:" + bleConenctType.getState().name());
                mViewModel.type.set(0);

                // States are compared by enum name; for DISCONNECTED the loading dialog shown just
                // above is hidden again right away.
                if (bleConenctType.getState().name().equals("DISCONNECTED")) {
                    mViewModel.type.set(0);
                    hideLoading();
                }

                if (bleConenctType.getState().name().equals("FAILEDTOCONNECT")) {

                    mViewModel.type.set(0);
                    hideLoading();
                    // 关闭对话框
                    myToast.setToast("获取失败,请重试", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                    myToast.show();
                }

            }
        });

        // A powered-off report (STOP) calls start() and leaves the loading dialog open until START
        // or STARTFAILED arrives.
        tailgBleManager.getAccType().observe(this, hotDataTailgBleResult -> {
            Log.e("http_tailg_ble", "监听车辆上电状态 result:" + hotDataTailgBleResult.getState().name());
            if (hotDataTailgBleResult.getState() == HotDataState.State.START) {
                Log.e("http_tailg_ble", "监听车辆上电状态 result:已经上电");

                hideLoading();
                // 关闭对话框
            } else if (hotDataTailgBleResult.getState() == HotDataState.State.STOP) {
                Log.e("http_tailg_ble", "监听车辆上电状态 result:未上电");
                tailgBleManager.start();
            } else if (hotDataTailgBleResult.getState() == HotDataState.State.STARTFAILED) {
                Log.e("http_tailg_ble", "监听车辆上电状态 result:上电失败");
                hideLoading();
            }
        });



        //非激活控制器指令   ERRO指令长度不对
        // USER             FACTORY
        tailgBleManager.getControlLimitState().observe(this, controlLimitTailgBleResult -> {

            Log.e("http_tailg_ble", "--------------------------------- getControlLimitState result:" + controlLimitTailgBleResult.getState().name());

            // USER report: with faty 1 the user-mode switch succeeded, so the unlock endpoint is
            // called, the options panel is hidden, success is shown and the error code becomes
            // "1". With faty 2 the factory command did not take effect and is sent again, once for
            // each USER report while faty stays 2.
            if (controlLimitTailgBleResult.getState() == ControlLimitState.State.USER) {       //用户模式

                Log.e("http_tailg_ble", "用户无限制");

                mBinding.tvType.setText("当前模式:用户模式");

                // faty is not cleared after a success, so another USER report with faty still 1
                // repeats the unlock call and toast.
                if (faty == 0) {
                    Log.e("http_tailg_ble", "第一次进");
                } else if (faty == 1) {
                    Log.e("http_tailg_ble", "用户模式切换成功，调用setUnlock接口");
                    setUnlock(tailg_car_model_code);
                    mBinding.clContentType.setVisibility(View.GONE);
                    setToast();
                    PrefsUtil.saveErrorCode("1");

                } else if (faty == 2) {      //收到USER,重发FACTORY指令
                    Log.e("http_tailg_ble", "用户模式收到FACTORY状态，说明设置失败，重新发送setFactoryLimit指令");
                    tailgBleManager.setFactoryLimit();


                }
            } else if (controlLimitTailgBleResult.getState() == ControlLimitState.State.FACTORY) {     //工厂模式
                Log.e("http_tailg_ble", "工厂限制");

                mBinding.tvType.setText("当前模式:出厂模式");
                if (faty == 0) {
                    Log.e("http_tailg_ble", "第一次进");
                } else if (faty == 2) {
                    Log.e("http_tailg_ble", "出厂模式切换成功，调用setReset接口");

                    setReset();
                    PrefsUtil.saveErrorCode("1");
                    mBinding.clContentType.setVisibility(View.GONE);
                    setToast();


                } else if (faty == 1) {      //收到FACTORY,重发USER指令
                    Log.e("http_tailg_ble", "出厂模式收到USER状态，说明设置失败，重新发送setUserUnLimit指令");
                    tailgBleManager.setUserUnLimit();
                }


            } else if (controlLimitTailgBleResult.getState() == ControlLimitState.State.TEST) {    //试车

                mViewModel.typeModel.set("当前模式:TEST" + controlLimitTailgBleResult.getTime());

                Log.e("http_tailg_ble", "试车");
                mBinding.tvType.setText("当前模式:试车模式");
                PrefsUtil.saveErrorCode("1");


            } else if (controlLimitTailgBleResult.getState() == ControlLimitState.State.OTHER) {

                mViewModel.typeModel.set("当前模式:OTHER");

                Log.e("http_tailg_ble", "非激活控制器指令");

                if (faty == 0) {
                    Log.e("http_tailg_ble", "第一次进");
                } else {
                    myToast.setToast("设置失败,请重试", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                    myToast.show();
                    setFailadd(tailg_car_model_code);
                }
            } else if (controlLimitTailgBleResult.getState() == ControlLimitState.State.ERRO) {
                mViewModel.typeModel.set("当前模式:ERRO");

                Log.e("http_tailg_ble", "指令长度不对");

                if (faty == 0) {       //第一次进数据
                    Log.e("http_tailg_ble", "第一次进");
                } else {
                    myToast.setToast("设置失败,请重试", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                    myToast.show();
                    setFailadd(tailg_car_model_code);
                }
            }

        });


    }


    /**
     * Records faty 1 so that a later USER report counts as success and a FACTORY report triggers a
     * resend.
     */
    void YhModel() {
        Log.e("http_tailg_ble", "切换为用户模式");
        tailgBleManager.setUserUnLimit();
        faty = 1;
    }

    /**
     * Sends a 30-minute test limit, matching the "first 30 minutes unrestricted" label for
     * operateType "2". It leaves faty unchanged; a TEST report marks the switch as done for the
     * five-second check.
     */
    void SJModel() {
        tailgBleManager.setTestLimit(30);

    }

    /**
     * Records faty 2 so that a later FACTORY report counts as success and a USER report triggers a
     * resend.
     */
    void CCModel() {
        Log.e("http_tailg_ble", "切换为出厂模式");
        tailgBleManager.setFactoryLimit();
        faty = 2;

    }

    /**
     * After ten seconds on a background thread it posts BaseEvent(22) to the default EventBus; an
     * interrupt during the sleep cancels the post.
     */
    void getType() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(1000 * 10);
                    EventBus.getDefault().post(new BaseEvent(22));

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Posts the bind id, vehicle info id and model code to the unlock endpoint. The loading dialog
     * opens on subscribe and closes on next, error or complete; the response is only logged.
     */
    void setUnlock(String tailg_car_model_code) {
        Log.e("http_tailg_ble", "解锁车辆调用接口 setUnlock" + tailg_car_model_code);
        JsonObject map = new JsonObject();
        map.addProperty("veBindId", PrefsUtil.getBindId());
        map.addProperty("veInfoId", PrefsUtil.getVeInfoId());
        map.addProperty("preBindBtMode", tailg_car_model_code);


        mservice.unlock(RequestBodyUtils.getBody(map.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UnlockBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(@NonNull UnlockBean data) {
                hideLoading();
                Log.e("http_tailg_ble", "解锁车辆调用接口 setUnlock" + JSON.toJSONString(data));

                Log.e("http_tailg_ble", "解锁车辆调用接口 setUnlock" + data.getCode() + "  " + data.getData());

            }

            @Override
            public void onError(@NonNull Throwable e) {
                try {
                    hideLoading();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onComplete() {
                try {
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Posts the bind id, subject id and a fixed preBindBtMode text to the reset endpoint. Unlike
     * setUnlock, onNext does not hide the loading dialog; onComplete or onError does.
     */
    void setReset() {
        Log.e("http_tailg_ble", "恢复出厂设置调用接口 setReset");
        JsonObject map = new JsonObject();
        map.addProperty("veBindId", PrefsUtil.getBindId());
        map.addProperty("subjectId", PrefsUtil.getSubjectId());
        map.addProperty("preBindBtMode", "退车解绑");

        mservice.reset(RequestBodyUtils.getBody(map.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResetBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(@NonNull ResetBean data) {
                Log.e("http_tailg_ble", "恢复出厂设置调用接口 setUnlock" + JSON.toJSONString(data));

                Log.e("http_tailg_ble", "恢复出厂设置调用接口 setReset" + data.getCode() + "  " + data.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                try {
                    hideLoading();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onComplete() {
                try {
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sends the scan code and model code to the drive-record endpoint; only a successful response
     * is logged, and errors and completion are ignored.
     */
    void setDriveadd(String tailg_car_model_code) {
        Log.e("http_tailg_ble", "新增车辆试驾调用接口 setDriveadd" + tailg_car_model_code);
        JsonObject map = new JsonObject();
        map.addProperty("scanCode", PrefsUtil.getScanCode());
        map.addProperty("carModel", tailg_car_model_code);

        mservice.Driveadd(RequestBodyUtils.getBody(map.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DriveaddBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull DriveaddBean data) {
                Log.e("http_tailg_ble", "新增车辆试驾调用接口 setDriveadd" + data.getCode() + "  " + data.getData());

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Maps operateType to the endpoint's decodeType: "1" (factory) becomes "2", "2" (test) becomes
     * "1", "3" (user) stays "3". For example, a failed factory restore is filed with decodeType
     * "2".
     */
    void setFailadd(String tailg_car_model_code) {
        //将operateType转换为接口的decodeType
        if (!TextUtils.isEmpty(operateType)) {
            if (operateType.equals("1")) {
                decodeType = "2";
            }
            if (operateType.equals("2")) {
                decodeType = "1";
            }
            if (operateType.equals("3")) {
                decodeType = "3";
            }
        }

        JsonObject map = new JsonObject();
        map.addProperty("scanCode", PrefsUtil.getScanCode());
        map.addProperty("decodeType", decodeType);
        map.addProperty("failReason", "解码失败");
        map.addProperty("carModel", tailg_car_model_code);
        map.addProperty("carOwnerName", PrefsUtil.getCarOwnerName());
        map.addProperty("carOwnerPhone", PrefsUtil.getCarOwnerPhone());

        // The failure toast appears only on onComplete, so a request that ends in onError shows
        // nothing beyond the observer's own toast.
        mservice.Failadd(RequestBodyUtils.getBody(map.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FailaddBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull FailaddBean data) {
                Log.e("http_tailg_ble", "新增解码失败记录调用接口 setFailadd" + data.getCode() + "  " + data.getData());

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                try {
                    myToast.setToast("设置失败", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                    myToast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Shared success toast for the USER and FACTORY success branches.
     */
    void setToast() {
        myToast.setToast("设置成功", R.mipmap.icon_wrapper, true, Gravity.CENTER, 0);
        myToast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending switch so a new instance of this screen starts by treating reports as
        // initial reads.
        faty = 0;
        tailgBleManager.stopScan();  //停止扫描
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Ends the Bluetooth session so the shared manager is not left connected to this vehicle
        // after the screen closes.
        if (tailgBleManager.getBleConenctType().isConnected() || tailgBleManager.getBleConenctType().isLogin()) {
            tailgBleManager.disconnectDevice(); // 断开连接
        }


        // 断开蓝牙连接
        if (tailgBleManager != null) {
            tailgBleManager.disconnectDevice(); // 断开连接
        }

        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only request code 1 (location and Bluetooth for device search) gets a denial message;
        // other codes are ignored.
        if (requestCode == 1) {
            Toast.makeText(this, "搜索4G设备需要打开定位、蓝牙权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware back key, so the screen can only be left through
        // the back arrow or the skip link, both of which open HomeActivity. Other keys return
        // false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
