package com.welrato.market.shoppingguide.module.decode.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.tailg.unlimitcontrol.ble.TailgBleManager;
import com.tailg.unlimitcontrol.ble.scandata.ControlLimitState;
import com.tailg.unlimitcontrol.ble.scandata.HotDataState;
import com.tailg.unlimitcontrol.ble.scandata.LoginConnectionState;
import com.tailg.unlimitcontrol.ble.scandata.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.databinding.ActivityNewSearchBinding;
import com.welrato.market.shoppingguide.dialog.ConnectDialog;
import com.welrato.market.shoppingguide.module.decode.adapter.NewBindCarBleDeviceAdapter;
import com.welrato.market.shoppingguide.module.decode.util.BleUtil;
import com.welrato.market.shoppingguide.module.decode.util.MyAppPermUtils;
import com.welrato.market.shoppingguide.module.decode.util.MyToast;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.decode.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.util.MMKVUtli;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Dec :搜索蓝牙列表
 */
public class NewSearchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Shared BLE manager, taken from App in onCreate only if nothing has set it already.
     */
    TailgBleManager tailgBleManager;
    private NewSearchViewModel mViewModel;
    private ActivityNewSearchBinding mBinding;
    private NewBindCarBleDeviceAdapter bindCarBleSearchDeviceAdapter;
    private Intent intent;
    private MyToast myToast;
    /**
     * dialog is the connecting dialog and is only created when connectDeviceEvent fires. Until
     * then it is null, which is why onStop wraps its dismiss in a try.
     */
    private ConnectDialog dialog,dialog2,dialog3;
    /**
     * Length of the scan countdown in seconds. take() reads it once per subscribe, while onNext
     * reads it on every tick, so it should only change between scans.
     */
    private int timeDown = 30;
    private Timer timer, timer2;

    /**
     * Runtime permission set used below API 31, where location alone allows a BLE scan.
     */
    String[] mLocationPerm = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * From API 31 (Android 12) the Bluetooth scan and connect permissions must also be granted at
     * runtime, so the newer branch asks for all three.
     */
    String[] mLocationPerms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,//定位权限
            Manifest.permission.BLUETOOTH_CONNECT,//蓝牙连接
            Manifest.permission.BLUETOOTH_SCAN};//蓝牙扫描

    /**
     * Stays 1 until the first controller limit state arrives, then becomes 2. The 4-second
     * follow-up query in getBle only resends checkLimitModel while this is still 1.
     */
    private int mState;//1=扫描无回调、2=连接有回调
    /**
     * Set to 1 by the first non-empty scan result. The countdown's onComplete uses it to choose
     * between showing the device list and showing the empty state.
     */
    private int mTpye = 0;//0=开始搜索、1=搜索到设备
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_search);
        mViewModel = new ViewModelProvider(this).get(NewSearchViewModel.class);
        mBinding.setViewModel(mViewModel);
        super.onCreate(savedInstanceState);
        if (tailgBleManager == null) {
            tailgBleManager = App.getInstance().getTailgBleManager();
        }
        myToast = new MyToast(this);
        mState = 1;
        MMKVUtli.init(this);
        setupRecyclerView();
        bleScanResult();
        setOnCklick();

    }
    /**
     * Starts one scan round: it checks that Bluetooth is on, starts the countdown UI, resets the
     * adapter and view-model type, and then scans. Results arrive through the observer set up in
     * bleScanResult.
     */
    void  startScanBle(){
        Log.e("http_tailg_ble", "-----------开始扫描蓝牙 startScanBle: ");
        // When Bluetooth is off, nothing changes: no countdown, no adapter reset and no scan.
        if (!BleUtil.checkBluetoothAndIsOpen(this)) {
            myToast.setToast("蓝牙未开启", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
            myToast.show();
            return;
        }
        startTimeDown();//开始倒计时
        bindCarBleSearchDeviceAdapter.addBean(null);
        mViewModel.type.set(0);
        //开始扫描蓝牙
        tailgBleManager.startScan(this);
    }
    void setupRecyclerView() {
        RecyclerViewUtils.initLinearRecyclerView(this, mBinding.rvDevice, 20.0F, R.color.white);
        bindCarBleSearchDeviceAdapter = new NewBindCarBleDeviceAdapter(this, mViewModel);
        mBinding.rvDevice.setAdapter(bindCarBleSearchDeviceAdapter);
    }

    /**
     * Wires all click and view-model events for the screen. It is called once from onCreate, so
     * each callback is registered only once.
     */
    private void setOnCklick() {
        try {
            String str = getString(R.string.skip_string);
            SpannableString spannableString = new SpannableString(str);
            // The clickable range runs from character 27 to the end of skip_string. If the string
            // is 27 characters or shorter, setSpan throws and the catch below leaves tvSkip
            // without its link.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {//跳转到首页
                    Intent intent = new Intent(NewSearchActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            }, 27, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF232D")), 27, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvSkip.setText(spannableString);
            // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan.
            mBinding.tvSkip.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewModel.bleSearchEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {//搜索
                // The two search events run the same checks: permissions first, then the location
                // service. A scan starts only when both pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//安卓12级之后
                    if (!EasyPermissions.hasPermissions(NewSearchActivity.this, mLocationPerms)) {
                        // This uses request code 1, which onPermissionsGranted takes as the signal
                        // to start a scan.
                        requestPermissions(mLocationPerms, 1);
                        Toast.makeText(NewSearchActivity.this, "连接车辆需要打开定位权限以及允许访问附近的设备", Toast.LENGTH_SHORT).show();
                    } else {
                        boolean gpsIsOpen = MyAppPermUtils.getInstance().checkGPSIsOpen(NewSearchActivity.this);
                        //1.判断GPS是否开启
                        if (gpsIsOpen) {
                            startScanBle();
                        } else {
                            Toast.makeText(NewSearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (!EasyPermissions.hasPermissions(NewSearchActivity.this, mLocationPerm)) {
                        Toast.makeText(NewSearchActivity.this, "搜索车辆需要打开定位权限", Toast.LENGTH_SHORT).show();
                        requestPermissions(mLocationPerm, 1);
                    } else {
                        boolean gpsIsOpen = MyAppPermUtils.getInstance().checkGPSIsOpen(NewSearchActivity.this);
                        //1.判断GPS是否开启
                        if (gpsIsOpen) {
                            startScanBle();
                        } else {
                            Toast.makeText(NewSearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewSearchActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        mBinding.llTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewSearchActivity.this, PromptActivity.class);
                startActivity(intent);
            }
        });
        //重新搜索车辆
        mViewModel.newBleScanEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//安卓12级之后
                    if (!EasyPermissions.hasPermissions(NewSearchActivity.this, mLocationPerms)) {
                        Toast.makeText(NewSearchActivity.this, "连接车辆需要打开定位权限以及允许访问附近的设备", Toast.LENGTH_SHORT).show();
                        requestPermissions(mLocationPerms, 1);
                    } else {
                        boolean gpsIsOpen = MyAppPermUtils.getInstance().checkGPSIsOpen(NewSearchActivity.this);
                        //1.判断GPS是否开启
                        if (gpsIsOpen) {
                            startScanBle();
                        } else {
                            Toast.makeText(NewSearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (!EasyPermissions.hasPermissions(NewSearchActivity.this, mLocationPerm)) {
                        Toast.makeText(NewSearchActivity.this, "搜索车辆需要打开定位权限", Toast.LENGTH_SHORT).show();
                        requestPermissions(mLocationPerm, 1);
                    } else {
                        boolean gpsIsOpen = MyAppPermUtils.getInstance().checkGPSIsOpen(NewSearchActivity.this);
                        //1.判断GPS是否开启
                        if (gpsIsOpen) {
                            startScanBle();
                        } else {
                            Toast.makeText(NewSearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        mViewModel.connectDeviceEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Pressing submit on the connect dialog cancels the attempt. It disconnects if a
                // link exists and returns the screen to the search-again layout.
                dialog = new ConnectDialog(NewSearchActivity.this, 1, new ConnectDialog.onClickOperateListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        EndScanBle();
                        //停止搜索蓝牙
                        mBinding.clList.setVisibility(View.GONE);//搜索结果列表隐藏
                        mBinding.btnSearch2.setVisibility(View.VISIBLE);//按钮显示
                        mBinding.clTxContent.setVisibility(View.VISIBLE);
                        mBinding.clEr.setVisibility(View.VISIBLE);
                    }
                });
                // Not cancelable, so the only ways out are submit or dismissal by a connect
                // failure or onStop.
                dialog.setCancelable(false);//不可取消
                dialog.show();
                TailgDiscoveredBluetoothDevice tailgDiscoveredBluetoothDevice = mViewModel.connectDevice.get();
                tailgBleManager.connectDevice(tailgDiscoveredBluetoothDevice);
                Log.e("http_tailg_ble", "开始连接");
                // Connection observers are attached right after connectDevice. getBle is called on
                // every connect event, so each event adds another set of observers tied to this
                // activity's lifecycle.
                getBle();
            }
        });

    }

    /**
     * Observes connection, power-on (ACC) and controller-limit results. Together they drive:
     * login, then readHotData, then on power-on checkLimitModel, then navigation through
     * setIntent.
     */
    void getBle() {
        tailgBleManager.getBleConenctType().observe(this, loginConnectionStateTailgResult -> {
            Log.e("http_tailg_ble", "监听蓝牙连接 result:" + loginConnectionStateTailgResult.getState().name());
            // Only LOGIN moves on to reading hot data. Every other state resets the type to 0 and
            // clears the adapter.
            if (loginConnectionStateTailgResult.getState() == LoginConnectionState.State.LOGIN) {
                mViewModel.type.set(1);
                tailgBleManager.readHotData();
            } else {
                Log.e("http_tailg_ble", "蓝牙连接状态:" + loginConnectionStateTailgResult.getState().name());
                mViewModel.type.set(0);
                bindCarBleSearchDeviceAdapter.addBean(null);
                // These states are matched by enum name string, so renaming the enum constants
                // would silently skip these branches.
                if (loginConnectionStateTailgResult.getState().name().equals("DISCONNECTED")) {//断开连接
                    mViewModel.type.set(0);
                    bindCarBleSearchDeviceAdapter.addBean(null);
                }
                if (loginConnectionStateTailgResult.getState().name().equals("FAILEDTOCONNECT")) {//连接失败
                    Log.e("http_tailg_ble", "蓝牙连接失败:" + loginConnectionStateTailgResult.getState().name());
                    // dialog is non-null here because getBle only runs after the connect handler
                    // has created it.
                    dialog.dismiss();//取消Dialog
                    EndScanBle();
                    //停止搜索蓝牙
                    mBinding.clList.setVisibility(View.GONE);//搜索结果列表隐藏
                    mBinding.btnSearch2.setVisibility(View.VISIBLE);//按钮显示
                    mBinding.clTxContent.setVisibility(View.VISIBLE);
                    mBinding.clEr.setVisibility(View.VISIBLE);

                }
            }
        });
        tailgBleManager.getAccType().observe(this, hotDataState -> {
            Log.e("http_tailg_ble", "监听车辆上电状态 result:" + hotDataState.getState().name());
            // After power-on, the limit mode is queried at 2 s. It is queried again at 4 s only if
            // no controller state has arrived by then (mState still 1).
            if (hotDataState.getState() == HotDataState.State.START) {
                Log.e("http_tailg_ble", "监听车辆上电状态 result:已经上电");
                if (timer == null) {
                    timer = new Timer();
                }
                if (timer2 == null) {
                    timer2 = new Timer();
                }

                // TimerTask bodies run on the Timer's own background thread, not the main thread.
                timer2.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (mState == 1) {
                            tailgBleManager.checkLimitModel();
                        } else {
                            Log.e("http_tailg_ble", "控制器状态已经返回");
                        }
                    }
                }, 4 * 1000);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        tailgBleManager.checkLimitModel();
                    }
                }, 2 * 1000);

            } else if (hotDataState.getState() == HotDataState.State.STOP) {
                Log.e("http_tailg_ble", "监听车辆上电状态 result:未上电");
                // When the vehicle reports not powered, a start command is sent and the result
                // comes back through this same observer.
                tailgBleManager.start();
            } else if (hotDataState.getState() == HotDataState.State.STARTFAILED) {
                Log.e("http_tailg_ble", "监听车辆上电状态 result:上电失败");
            }
        });


        tailgBleManager.getControlLimitState().observe(this, controlLimitStateTailgResult -> {
            Log.e("http_tailg_ble", "监听控制器状态----------------- getControlLimitState result:" + controlLimitStateTailgResult.getState().name());
            // Any controller state, including OTHER and ERRO, marks the reply as received, so the
            // 4-second retry does nothing after this.
            mState = 2;
            if (controlLimitStateTailgResult.getState() == ControlLimitState.State.USER) {
                mViewModel.typeModel.set("当前模式:USER");
                Log.e("http_tailg_ble", "用户无限制");
                setIntent(0);
            } else if (controlLimitStateTailgResult.getState() == ControlLimitState.State.FACTORY) {
                mViewModel.typeModel.set("当前模式:FACTORY");
                Log.e("http_tailg_ble", "工厂限制");
                setIntent(1);
            } else if (controlLimitStateTailgResult.getState() == ControlLimitState.State.TEST) {
                mViewModel.typeModel.set("当前模式:TEST" + controlLimitStateTailgResult.getTime());
                Log.e("http_tailg_ble", "试车");
                setIntent(3);
            } else if (controlLimitStateTailgResult.getState() == ControlLimitState.State.OTHER) {
                // OTHER does not navigate; it only re-queries the limit mode and waits for the
                // next state.
                tailgBleManager.checkLimitModel();
                mViewModel.typeModel.set("当前模式:OTHER");
                Log.e("http_tailg_ble", "非激活控制器指令");
            } else if (controlLimitStateTailgResult.getState() == ControlLimitState.State.ERRO) {
                mViewModel.typeModel.set("当前模式:ERRO");
                Log.e("http_tailg_ble", "指令长度不对");
                setIntent(404);
            }
        });
    }

    /**
     * Disconnects only when a link is connected or logged in; otherwise it does nothing.
     */
    void EndScanBle() {
        if (tailgBleManager.getBleConenctType().isConnected() || tailgBleManager.getBleConenctType().isLogin()) {
            tailgBleManager.disconnectDevice();
        }
    }

    void bleScanResult() {
        // The first non-empty device list stops the scan and switches to the list view. Null or
        // empty lists are ignored, and the countdown keeps running.
        tailgBleManager.getDevices().observe(this, tailgDiscoveredBluetoothDevices -> {
            if (tailgDiscoveredBluetoothDevices != null && tailgDiscoveredBluetoothDevices.size() > 0) {
                Log.e("http_tailg_ble", "---------------------------------  扫到了: " + tailgDiscoveredBluetoothDevices.size());
                tailgBleManager.stopScan();
                bindCarBleSearchDeviceAdapter.addBean(tailgDiscoveredBluetoothDevices);
                mTpye = 1;
                mBinding.tvT5.setVisibility(View.GONE);
                mBinding.tvNumber.setVisibility(View.GONE);
                mBinding.ivSearch2.clearAnimation();
                mBinding.ivSearch2.setVisibility(View.GONE);
                mBinding.clEr.setVisibility(View.GONE);
                mBinding.clTxContent.setVisibility(View.GONE);
                mBinding.clList.setVisibility(View.VISIBLE);
                mBinding.btnSearch2.setVisibility(View.VISIBLE);
                // Resets the countdown length for the next scan. The running countdown already
                // fixed its take() count when it subscribed.
                timeDown = 30;
            }
        });

    }


    /**
     * Maps controller modes to the stored code: key 0 (USER) saves "3", key 1 (FACTORY) saves "1",
     * key 3 (TEST) saves "2". Key 404 saves nothing, only shows a toast and stays on this screen.
     * Every other key skips the prefs and opens NewDeviceStateActivity.
     */
    void setIntent(int key) {
        Log.e("http_tailg_ble", "跳转前modelType" + mViewModel.typeModel.get());
        if (key == 0) {//用户无限制
            PrefsUtil.saveCarModeltype("当前模式：用户模式");
            PrefsUtil.saveCarModeltypeCode("3");
        } else if (key == 1) {//工厂限制
            PrefsUtil.saveCarModeltype("当前模式：出厂模式");
            PrefsUtil.saveCarModeltypeCode("1");
        } else if (key == 3) {//试车
            PrefsUtil.saveCarModeltype("当前模式：试驾模式");
            PrefsUtil.saveCarModeltypeCode("2");
        }
        if (key == 404) {
            myToast.setToast("蓝牙连接异常，请重新连接", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
            myToast.show();
        } else {
            intent = new Intent(NewSearchActivity.this, NewDeviceStateActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the spinning search view and starts a per-second countdown. onComplete then chooses
     * the result layout based on mTpye.
     */
    private void startTimeDown() {
        mBinding.tvT5.setVisibility(View.VISIBLE);
        mBinding.tvNumber.setVisibility(View.VISIBLE);
        mBinding.ivSearch2.setVisibility(View.VISIBLE);
        mBinding.clTxContent.setVisibility(View.GONE);
        mBinding.clEr.setVisibility(View.GONE);
        mBinding.clList.setVisibility(View.GONE);
        mBinding.btnSearch.setVisibility(View.GONE);
        mBinding.btnSearch2.setVisibility(View.GONE);
        mBinding.ivSearch2.bringToFront();
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        mBinding.ivSearch2.startAnimation(operatingAnim);//开始动画
        // interval(0, 1 s) starts at 0, so with timeDown = 30 it emits 0..29 and the label reads
        // 29s down to 0s over about 29 seconds before onComplete.
        io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timeDown)//设置总数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        try {
                            mBinding.tvNumber.setText((timeDown - aLong - 1) + "s");
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // When a device was found, bleScanResult has already set this layout.
                            // Repeating it here keeps the final state the same if the list arrived
                            // earlier.
                            if (mTpye == 1) {//正常搜索到设备
                                mBinding.tvT5.setVisibility(View.GONE);
                                mBinding.tvNumber.setVisibility(View.GONE);
                                mBinding.ivSearch2.clearAnimation();
                                mBinding.ivSearch2.setVisibility(View.GONE);
                                mBinding.clEr.setVisibility(View.GONE);
                                mBinding.clTxContent.setVisibility(View.GONE);
                                mBinding.clList.setVisibility(View.VISIBLE);
                                mBinding.btnSearch2.setVisibility(View.VISIBLE);
                            } else {//异常情况
                                mBinding.clTxContent.setVisibility(View.VISIBLE);
                                mBinding.btnSearch2.setVisibility(View.VISIBLE);
                                mBinding.tvT5.setVisibility(View.GONE);
                                mBinding.tvNumber.setVisibility(View.GONE);
                                mBinding.ivSearch2.clearAnimation();
                                mBinding.ivSearch2.setVisibility(View.GONE);
                                mBinding.clEr.setVisibility(View.VISIBLE);
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // dialog is null if no connection was ever attempted. The catch absorbs the
        // NullPointerException.
        try {
            dialog.dismiss();
        }catch (Exception e){
            Log.e("http_tailg_ble", e.getMessage());
        }

        tailgBleManager.stopScan();
        // Timers are cancelled and cleared so pending limit queries do not fire after the screen
        // stops. getBle recreates them on the next power-on.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tailgBleManager.stopScan();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
        // Disconnects on destroy so the shared manager does not keep this screen's link open.
        if (tailgBleManager != null) {
            tailgBleManager.disconnectDevice();
        }
        // Unregisters from EventBus when the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
       //屏蔽物理返回按钮
        if(i == KeyEvent.KEYCODE_BACK){
         return true;
        }
        // Other keys return false without calling super, so the base class never sees them.
        return false;
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把结果交给相应库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant starts the scan directly, without the location-service check done by the search
        // events.
        if (requestCode == 1) {
            startScanBle();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 1) {
            Toast.makeText(this, "搜索4G设备需要打开定位、蓝牙权限", Toast.LENGTH_SHORT).show();
        }
    }

}
