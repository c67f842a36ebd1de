/*
 * Shows a vehicle's current limit mode and switches it between user, factory and test-drive modes
 * by writing hex frames through the shared TailgBleManager, then reports the outcome to the
 * server. onCreate binds the SearchViewModel, registers with EventBus and reads the operate type
 * and car details from PrefsUtil; setOncklick fills the labels and wires the buttons and the
 * click1Event confirmation dialog. Replies are handled as BaseEvent objects in onSubscribe on the
 * main thread, where the tag selects a password, login, power-on or mode-query step, or a mode
 * reply. A mode command sent through a path that calls getType clears modeSwitched and posts tag
 * 22 ten seconds later. A tag-20 reply that calls setToast sets the flag, and if it is still false
 * when tag 22 arrives a failure record is posted. The frames chosen depend on
 * mViewModel.modelType, taken from the launching intent, and on isV2.
 */
package com.welrato.market.shoppingguide.module.decode.activity;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.ble.main.adapter.BindCarBleSearchDeviceAdapter;
import com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.databinding.ActivityDeviceStateBinding;
import com.welrato.market.shoppingguide.dialog.ChangeDataDialog;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.module.decode.bean.DriveaddBean;
import com.welrato.market.shoppingguide.module.decode.bean.FailaddBean;
import com.welrato.market.shoppingguide.module.decode.bean.ResetBean;
import com.welrato.market.shoppingguide.module.decode.bean.UnlockBean;
import com.welrato.market.shoppingguide.module.decode.manager.TailgBleManager;
import com.welrato.market.shoppingguide.module.decode.util.AESUtils;
import com.welrato.market.shoppingguide.module.decode.util.BaseEvent;
import com.welrato.market.shoppingguide.module.decode.util.LogUtil;
import com.welrato.market.shoppingguide.module.decode.util.MyToast;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.decode.util.StringUtils;
import com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel;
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

import java.math.BigInteger;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so EasyPermissions can report the results forwarded from
 * onRequestPermissionsResult; only a denial for request code 1 has a visible effect.
 */
public class DeviceState2Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private SearchViewModel mViewModel;
    private ActivityDeviceStateBinding mBinding;
    /**
     * Shared BLE manager taken from the App instance in onCreate; every command and connection
     * step in this activity goes through it, and onDestroy disconnects it.
     */
    TailgBleManager tailgBleManager;
    private BindCarBleSearchDeviceAdapter bindCarBleSearchDeviceAdapter;

    String[] mLocationPerm = {Manifest.permission.ACCESS_FINE_LOCATION};
    String[] mLocationPerms = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN};
    /**
     * Read from PrefsUtil: "1", "2" or "3" pick factory, test-drive or user mode for the labels
     * and the confirmation dialog, and the value is also sent as carModel in setFailadd. Any other
     * value leaves the labels as laid out and makes the click event do nothing; a null value
     * throws inside the try blocks and is only logged.
     */
    private String operateType;

    /**
     * Single Timer, created lazily by connectAgain and the power-on branches and shared by their
     * delayed tasks; onDestroy cancels it. Its tasks run on the timer's own background thread, not
     * the main thread.
     */
    private Timer timer;

    private ChangeDataDialog changeDataDialog;

    /**
     * Retrofit service built when the activity is constructed; setUnlock, setReset, setDriveadd
     * and setFailadd all send through it.
     */
    private RetrofitApi mservice = TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Filled only by setFailadd from tailg_car_model_code; a code outside "1" to "3" keeps the
     * previous value, which is null before the first mapping.
     */
    private String decodeType;
    private String carPicUrl;
    private MyToast myToast;
    /**
     * Car model code read once in onCreate and passed to setUnlock, setDriveadd and setFailadd.
     */
    private String tailg_car_model_code;
    /**
     * Cleared by getType and set by setToast; the tag-22 event reads it to decide whether to post
     * a failure record. All three touch it on the main thread.
     */
    private boolean modeSwitched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and view model are set up, and EventBus registered, before super.onCreate.
        // Registration is paired with the unregister in onDestroy, and EventBus throws if the same
        // instance registers twice.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_state);
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mBinding.setViewModel(mViewModel);
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);

        // The field has no initializer, so on a new instance this always takes the App-wide
        // manager rather than creating one.
        if (tailgBleManager == null) {
            tailgBleManager = App.getInstance().getDecodeBleManager();
        }

        MMKVUtli.init(this);
        operateType = PrefsUtil.getOperateType();

        Intent intent = getIntent();
        // A missing extra gives 0, which every command method treats like any non-8 model, so the
        // long frames starting 020C0002 or 020A0002 are sent.
        mViewModel.modelType.set(intent.getIntExtra("modelType", 0));

        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();

        tailg_car_model_code=PrefsUtil.getCarModeltypeCode();
        setOncklick();

    }

    /**
     * Used both when no picture URL is stored and as Glide's fallback when the load fails.
     */
    private static final int DEFAULT_ERROR_IMAGE = R.mipmap.error_logo_icon;

    /**
     * Called once from onCreate after the view model and PrefsUtil values are in place. It only
     * sets up views and listeners; nothing is sent over BLE until a button or the dialog is used.
     */
    private void setOncklick() {

        String carModeltype=PrefsUtil.getCarModeltype();
        Log.e("http_tailg_ble", "模式: "+carModeltype);

        if (!TextUtils.isEmpty(carModeltype)) {
            mBinding.tvType.setText(carModeltype);
        }
        // A null operateType throws here. The catch logs it and the rest of setOncklick still
        // runs, so the picture and listeners are set up either way.
        try {
            if (operateType.equals("1")){
                mBinding.tvType2.setText("出厂模式");
                mBinding.tvContent.setText("车辆限制移动");
            }else if (operateType.equals("2")){
                mBinding.tvType2.setText("试驾模式");
                mBinding.tvContent.setText("前30分钟不限速，后限速10km/h");

            }else if (operateType.equals("3")){
                mBinding.tvType2.setText("用户模式");
                mBinding.tvContent.setText("不限速");
            }
        } catch (Exception e) {
            Log.e("http_tailg_ble", "异常处理: "+e);
            e.printStackTrace();
        }


        // An empty or null URL skips Glide. Asynchronous load failures fall back through error(),
        // while the catch only covers exceptions thrown while the request is being started.
        try {
            carPicUrl = PrefsUtil.getCarPicUrl();

            // 判断URL是否为空，如果为空则直接设置默认图片
            if (TextUtils.isEmpty(carPicUrl)) {
                mBinding.ivCar.setImageResource(DEFAULT_ERROR_IMAGE);
            } else {
                Glide.with(this)
                        .load(carPicUrl)
                        .error(DEFAULT_ERROR_IMAGE)
                        .into(mBinding.ivCar);
            }
        } catch (Exception e) {
            Log.e("DeviceStateActivity", "Failed to load image: " + carPicUrl, e);
        }

        // Created before any listener is attached, since the network warning and setToast both use
        // this instance.
        myToast = new MyToast(this);


        // Back is swallowed in onKeyDown, so this button is the way off the page. CLEAR_TOP
        // returns to an existing HomeActivity in the task and finishes the activities above it,
        // this one included.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceState2Activity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Opens Prompt2Activity on top of this one; no result is read back.
        mBinding.llTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceState2Activity.this, Prompt2Activity.class);
                startActivity(intent);
            }
        });


        // These two buttons send the frame at once, without the dialog or the network check.
        // Unlike tvContent44 they do not call getType, so no tag-22 failure check follows them.
        mBinding.tvContent22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SJModel();
            }
        });

        mBinding.tvContent33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YhModel();
            }
        });

        // Sends the factory-mode frame, then starts the ten-second failure check in getType.
        mBinding.tvContent44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CCModel();
                //由于指令发送返回数据需要时间，所以需要有一定的延迟
                getType();
            }
        });

        //按操作类型弹出确认框，确认后切换车辆模式
        mViewModel.click1Event.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // Without a network connection only the error toast shows and no BLE frame is
                    // sent. setCancelable(false) stops back presses and outside taps from
                    // dismissing the dialog; confirming dismisses it, sends the frame for
                    // operateType and starts getType.
                    if (EnvironmentUtil.isNetConnect(DeviceState2Activity.this)) {
                        if (operateType.equals("2")){
                            // Each branch builds a new dialog and replaces the field; the prompt
                            // text and the mode method follow operateType: "2" test drive, "3"
                            // user, "1" factory.
                            changeDataDialog = new ChangeDataDialog(DeviceState2Activity.this, "确定要将车辆设置为试驾模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    SJModel();
                                    //由于指令发送返回数据需要时间，所以需要有一定的延迟
                                    getType();

                                }
                            });
                            changeDataDialog.show();
                        }else if (operateType.equals("3")){
                            changeDataDialog = new ChangeDataDialog(DeviceState2Activity.this, "确定要将车辆设置为用户模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    YhModel();
                                    //由于指令发送返回数据需要时间，所以需要有一定的延迟
                                    getType();

                                }
                            });
                            changeDataDialog.show();
                        }else  if (operateType.equals("1")){
                            changeDataDialog = new ChangeDataDialog(DeviceState2Activity.this, "确定要将车辆设置为出厂模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    CCModel();
                                    //由于指令发送返回数据需要时间，所以需要有一定的延迟
                                    getType();

                                }
                            });
                            changeDataDialog.show();

                        }

                    } else {
                        myToast.setToast("网络未连接，请检查网络", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                        myToast.show();
                    }
                } catch (Exception e) {
                    // Errors here, such as a null operateType, are only logged and the event is
                    // not retried.
                    Log.e("http_tailg_ble", "异常处理: "+e);
                    e.printStackTrace();
                }


            }
        });


    }


    /**
     * 由于指令发送返回数据需要时间，所以需要有一定的延迟
     */
    void getType() {
        // Clearing the flag first means only a mode reply that arrives after this call can
        // suppress the failure report. The thread sleeps 10000 ms and posts tag 22, which
        // onSubscribe receives on the main thread. Each call starts its own thread and posts its
        // own event, and none is cancelled; if this activity has unregistered from EventBus by
        // then, no handler here runs.
        modeSwitched = false;
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(10000);
                    EventBus.getDefault().post(new BaseEvent(22));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Sends the user-mode frame. Model 8 with isV2 uses the short frame with no header, model 8
     * without isV2 the 02000001 header, and every other model the 020C0002 header. Replies
     * containing D001 are parsed under tag 20.
     */
    void YhModel() {
        if (mViewModel.modelType.get() != 8) {
            //非8号锁为tailg协议
            tailgBleManager.writeDataFcc1OrFbb1("020C0002D001048D02000064", mViewModel.modelType.get());
            Log.e("http_tailg_ble", "tailg协议" + "--------" + "切换为用户无限制: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
        } else {
            //新设备新协议
            if (mViewModel.isV2.get()) {
                tailgBleManager.writeDataFcc1OrFbb1("D0018D0200FF", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备" + "--------" + "切换为用户无限制: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
            }//老设备
            else {
                tailgBleManager.writeDataFcc1OrFbb1("02000001D001048D02000064", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "老设备" + "--------" + "切换为用户无限制: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
            }

        }


    }

    /**
     * Sends the test-drive frame with the minute count from testRunMIn as one hex byte; the long
     * frames append a checksum and the short V2 frame has none.
     */
    void SJModel() {
        if (mViewModel.modelType.get() != 8) {
            // The checksum is the last two hex digits of 0x167 plus the minutes. Example: 30
            // minutes is 0x1E, 0x167 + 0x1E = 0x185, so checkData is "85" and the frame ends
            // "031E85". toString(16) gives lowercase digits, so 35 minutes (0x23) gives 0x18A and
            // "8a", while the minutes byte itself is uppercase from %02X.
            String sumData = new BigInteger("167", 16).add(new BigInteger(Integer.toHexString(mViewModel.testRunMIn.get()), 16)).toString(16);
            String checkData = sumData.substring(sumData.length() - 2);
            // %02X fills one byte only for 0 to 255 minutes; larger values write more digits and
            // lengthen the frame.
            tailgBleManager.writeDataFcc1OrFbb1("020C0002D001048D0203" + String.format("%02X", mViewModel.testRunMIn.get()) + checkData, mViewModel.modelType.get());
            Log.e("http_tailg_ble", "tailg协议" + "-------------" + "切换为试车模式: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
        } else {
            //新设备新协议
            if (mViewModel.isV2.get()) {
                // The V2 frame carries only the minutes byte after the mode, with no checksum.
                tailgBleManager.writeDataFcc1OrFbb1("D0018D0203" + String.format("%02X", mViewModel.testRunMIn.get()), mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备" + "--------" + "切换为试车模式: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
            }//老设备
            else {
                // Same checksum as the non-8 branch; only the header differs.
                String sumData = new BigInteger("167", 16).add(new BigInteger(Integer.toHexString(mViewModel.testRunMIn.get()), 16)).toString(16);
                String checkData = sumData.substring(sumData.length() - 2);
                Log.e("http_tailg_ble", "老设备" + "---------" + "切换为试车模式: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
                tailgBleManager.writeDataFcc1OrFbb1("02000001D001048D0203" + String.format("%02X", mViewModel.testRunMIn.get()) + checkData, mViewModel.modelType.get());
            }

        }


    }


    /**
     * Sends the factory-mode frame, choosing by modelType and isV2 exactly as YhModel does; only
     * the mode and trailing bytes differ.
     */
    void CCModel() {
        if (mViewModel.modelType.get() != 8) {
            tailgBleManager.writeDataFcc1OrFbb1("020C0002D001048D02010065", mViewModel.modelType.get());
            Log.e("http_tailg_ble", "其他" + "-------------" + "切换为出厂限制: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
        } else {
            //新设备新协议
            if (mViewModel.isV2.get()) {
                tailgBleManager.writeDataFcc1OrFbb1("D0018D0201FF", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备" + "-------------" + "切换为出厂限制: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
            }//老设备
            else {
                tailgBleManager.writeDataFcc1OrFbb1("02000001D001048D02010065", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "老设备" + "-------------" + "切换为出厂限制: " + mViewModel.modelType.get() + "  " + mViewModel.isV2.get());
            }


        }

    }

    /**
     * Drops an authenticated link and reconnects to the MAC stored by tag 19, so the login step
     * runs on the new connection.
     */
    void connectAgain() {
        if (tailgBleManager != null) {
            // In this file connect type 3 is set only after a successful login in onSubscribe, so
            // only a logged-in link that is still open is dropped here.
            if (tailgBleManager.isConnected() && tailgBleManager.getBleConenctType() == 3) {
                tailgBleManager.disconnectDevice();
            }
        }

        // mac is the value stored by tag 19; StringUtils.getRealMacForMac turns it into the
        // address passed to getBluetoothDeviceByMac.
        BluetoothDevice bluetoothDeviceByMac = tailgBleManager.getBluetoothDeviceByMac(StringUtils.getRealMacForMac(mViewModel.mac.get()));
        TailgDiscoveredBluetoothDevice tailgDiscoveredBluetoothDevice = new TailgDiscoveredBluetoothDevice(bluetoothDeviceByMac);
        //重连后走登录流程
        mViewModel.canLogin.set(true);
        // canLogin true makes the next token reply send the 4A11 login with the uid, and makes tag
        // 9 send the login frames instead of setMtu and readSystemId.
        if (timer==null){
            timer = new Timer();
        }
        // The connect runs one second later on the timer thread; if onDestroy cancels the timer
        // first, no reconnect happens.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tailgBleManager.connectDevice(tailgDiscoveredBluetoothDevice);
            }
        }, 1000);
    }


    /**
     * Asks the vehicle for its current limit mode. Non-8 models and model 8 without isV2 share the
     * 020A0002 frame; only model 8 with isV2 uses the short D0018D00 frame. It runs on the main
     * thread for tag 18 and on the timer thread two seconds after a power-on reply.
     */
    void checkLimitModel() {
        //非8号锁，走老协议
        if (mViewModel.modelType.get() != 8) {
            tailgBleManager.writeDataFcc1OrFbb1("020A0002D001028D0060", mViewModel.modelType.get());
        } else {
            //新设备新协议
            if (mViewModel.isV2.get()) {
                tailgBleManager.writeDataFcc1OrFbb1("D0018D00", mViewModel.modelType.get());
            }
            //老设备
            else {
                tailgBleManager.writeDataFcc1OrFbb1("020A0002D001028D0060", mViewModel.modelType.get());
            }

        }
    }



    /**
     * Dispatches each BaseEvent on the main thread by tag: 1 to 5, 9, 18 and 19 drive the
     * password, login and power-on steps, 20 carries a mode reply and 22 is the getType timeout.
     * Other tags are ignored, and a null object or a string shorter than the offsets read throws
     * from the substring calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)           //EventBus
    public void onSubscribe(BaseEvent event) {
        switch (event.getTag()) {
            case 1:
                String msg = (String) event.getObject();
                LogUtil.i("dev_nordicsemi_http", "--------------------------------- qgj msg: " + msg);
                // The first eight characters are dropped; the next four hold the command code,
                // matching the 1000, 1001 and 1002 codes written in the A7 frames of tags 19, 9
                // and 18, and the last two hold the status, "00" meaning success.
                String msgS = msg.substring(8);
                if (msgS.startsWith("1000")) {     //设置主密码
                    //成功就连接，失败就断连
                    tailgBleManager.disconnectDevice();
                    if (msgS.endsWith("00")) {
                        //断连后重新连接
                        connectAgain();
                    } else {
                        Toast.makeText(this, "设置密码失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (msgS.startsWith("1001")) {   //校验主密码
                    if (msgS.endsWith("00")) {
                        LogUtil.i("dev_nordicsemi_http", "--------------------------------- 鉴权成功");
                        // type 1 and connect type 3 mark the session as logged in, and
                        // connectAgain checks for type 3 before dropping the link.
                        mViewModel.type.set(1);
                        tailgBleManager.setBleConenctType(3);
                        tailgBleManager.readHotData(mViewModel.modelType.get());
                    } else {
                        Toast.makeText(this, "鉴权失败", Toast.LENGTH_SHORT).show();
                        tailgBleManager.disconnectDevice();
                    }
                } else if (msgS.startsWith("1002")) {        //上电
                    if (msgS.endsWith("00")) {
                        //上电后延时2秒查询限制模式
                        if (timer == null) {
                            timer = new Timer();
                        }
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                checkLimitModel();
                            }
                        }, 2000);
                    } else {
                        Toast.makeText(this, "上电失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // Tags 2 to 5 share one handler for replies starting with 85, told apart by their
                // first eight characters.
                String msgTailg = (String) event.getObject();
                LogUtil.i("dev_nordicsemi_http", "--------------------------------- tailg msgTailg: " + msgTailg);
                if (msgTailg.startsWith("85000000")) {  //返回令牌
                    // Characters 8 to 15, after the 85000000 prefix, are stored as the token; e.g.
                    // "850000001A2B3C4D" stores "1A2B3C4D". The login frame then depends on
                    // canLogin: after connectAgain it sends 4A11 with the main password and uid,
                    // otherwise 4A10 with the main and child passwords.
                    String token = msgTailg.substring(8, 16);
                    //保存令牌后登录
                    PrefsUtil.saveBbToken(token);
                    if (mViewModel.canLogin.get()) {
                        //绑定后登录
                        tailgBleManager.writeData("85" + "0A" + "4A11" + mViewModel.mainPswdHex.get() + mViewModel.uidHex.get(), mViewModel.modelType.get());
                    } else {
                        //登陆获取设备信息
                        tailgBleManager.writeData("85" + "0A" + "4A10" + mViewModel.mainPswdHex.get() + mViewModel.childrenPswdHex.get(), mViewModel.modelType.get());
                    }
                } else if (msgTailg.startsWith("8503B510")) {  //设置主密码的返回
                    tailgBleManager.disconnectDevice();
                    // Character 9 is the low digit of the status byte after the prefix, so
                    // "8503B51001" gives "1" and reconnects; any other digit only shows the
                    // failure toast. The link is dropped in both cases.
                    String msgS1 = msgTailg.substring(9, 10);
                    if (msgS1.equals("1") || "1".equals(msgS1)) {
                        //断连后重新连接
                        connectAgain();
                    } else {
                        Toast.makeText(this, "设置密码失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (msgTailg.startsWith("8503B511")) {//登录
                    // Only status "02" counts as a failure; any other two characters, e.g. "00" or
                    // "01", are treated as a successful login.
                    String s1 = msgTailg.substring(8, 10);
                    if (s1.equals("02") || "02".equals(s1)) {
                        Toast.makeText(this, "鉴权失败", Toast.LENGTH_SHORT).show();
                        tailgBleManager.disconnectDevice();
                    } else {
                        LogUtil.i("dev_nordicsemi_http", "--------------------------------- 鉴权成功");
                        mViewModel.type.set(1);
                        tailgBleManager.setBleConenctType(3);
                        tailgBleManager.readHotData(mViewModel.modelType.get());
                    }
                } else if (msgTailg.startsWith("8503B522")) {  //上电返回
                    // Same status position as the password reply: "8503B52201" yields "1" and
                    // schedules the mode query two seconds later.
                    String msgS1 = msgTailg.substring(9, 10);
                    LogUtil.i("dev_nordicsemi_http", "--------------------------------- 上电返回: "+msgS1);
                    if (msgS1.equals("1") || "1".equals(msgS1)) {
                        //上电后延时2秒查询限制模式
                        if (timer == null) {
                            timer = new Timer();
                        }
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                checkLimitModel();
                            }
                        }, 2000);
                    } else {
                        Toast.makeText(this, "上电失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 9:
                // This file sets canLogin only in connectAgain, so this branch logs in on a
                // reconnected link: models 3, 7, 10 and 14 send the same fixed 85 frame as tag 19,
                // model 8 sends the A7 1001 login with the main password and uid, and other models
                // send nothing. Before a reconnect, the MTU is set and the system id read instead.
                if (mViewModel.canLogin.get()) {
                    if (mViewModel.modelType.get()==3||mViewModel.modelType.get()==10||mViewModel.modelType.get()==14||mViewModel.modelType.get()==7){
                        tailgBleManager.writeData("85" + "0000002E" + "C97FA351" + "8DBFE04A" + "6F5B12", mViewModel.modelType.get());
                    }else if (mViewModel.modelType.get()==8){
                        tailgBleManager.writeData("A7" + "0000" + "0A" + "1001" + mViewModel.mainPswdHex.get() + mViewModel.uidHex.get(), mViewModel.modelType.get());
                    }
                } else {
                    tailgBleManager.setMtu();
                    tailgBleManager.readSystemId();
                }
                break;
            // Posted by getType ten seconds after a mode command is sent. It reports a failure
            // record only when no successful mode reply arrived in between.
            case 22:
                if (!modeSwitched) {
                    setFailadd(tailg_car_model_code);
                }
                break;
            case 18:
                String hotMsg = (String) event.getObject();
                LogUtil.i("dev_nordicsemi_http", "--------------------------------- hotMsg:" + hotMsg);
                // The first byte is padded to eight binary digits: parseInt gives 0 to 255,
                // toBinaryString drops leading zeros, and %8s with replace restores them. Where
                // split("") returns no leading empty element, index 6 is the bit worth 0x02: "42"
                // gives "01000010" and "1", so the mode is queried at once; "40" gives "01000000"
                // and "0", so the power-on frame is sent instead.
                String s18 = hotMsg.substring(0, 2);
                s18 = Integer.toBinaryString(Integer.parseInt(s18, 16) & 0xFF);
                String s6 = String.format("%8s", s18).replace(' ', '0').split("")[6];
                LogUtil.i("dev_nordicsemi_http", "--------------------------------- s6:" + s6);
                if (s6.equals("1") || "1".equals(s6)) {
                    checkLimitModel();
                } else {
                    //上电
                    if (mViewModel.modelType.get()==3||mViewModel.modelType.get()==10||mViewModel.modelType.get()==14||mViewModel.modelType.get()==7){
                        tailgBleManager.writeData("85" + "03" + "4A2200" + "123456789ABCDE", mViewModel.modelType.get());
                    }else if (mViewModel.modelType.get()==8){
                        tailgBleManager.writeData("A7" + "0000" + "03" + "1002" + "03", mViewModel.modelType.get());
                    }


                }
                break;
            case 19:
                String system_Mac = (String) event.getObject();
                LogUtil.i("dev_nordicsemi_http", "--------------------------------- system_Mac: " + system_Mac);
                // The stored MAC is what connectAgain later reconnects to. Model 8 then sends the
                // A7 1000 frame carrying the main and child passwords; its reply under tag 1
                // disconnects and, on success, reconnects.
                mViewModel.mac.set(system_Mac);
                LogUtil.i("dev_nordicsemi_http", "--------------------------------- modelType: " + mViewModel.modelType.get());
                LogUtil.i("dev_nordicsemi_http", "--------------------------------- mac: " + mViewModel.mac.get());
                if (mViewModel.modelType.get()==3||mViewModel.modelType.get()==10||mViewModel.modelType.get()==14||mViewModel.modelType.get()==7){
                    tailgBleManager.writeData("85" + "0000002E" + "C97FA351" + "8DBFE04A" + "6F5B12", mViewModel.modelType.get());
                }else if (mViewModel.modelType.get()==8){
                    tailgBleManager.writeData("A7" + "0000" + "0A" + "1000" + mViewModel.mainPswdHex.get() + mViewModel.childrenPswdHex.get(), mViewModel.modelType.get());
                }

                break;
            case 20:
                String fcc1Orfbb1Str = (String) event.getObject();
                // The error code is saved as "1" for every tag-20 event, before the D001 check and
                // whatever mode is reported.
                PrefsUtil.saveErrorCode("1");
                Log.e("http_tailg_ble",mViewModel.modelType.get()+ "--------------------------------- fcc1Orfbb1Str:" + fcc1Orfbb1Str);
                if (fcc1Orfbb1Str.contains("D001")) {
                    if (mViewModel.modelType.get() != 8) {
                        Log.e("http_tailg_ble","---------------------- default:"+fcc1Orfbb1Str);
                        // For the long frames the status byte sits at characters 18 and 19 and the
                        // next byte at 20 and 21; s3 is the low digit of the status byte. E.g. a
                        // status byte "03" gives s3 "3", test-drive mode. A reply shorter than 22
                        // characters throws here.
                        String s1 = fcc1Orfbb1Str.substring(18, 20);
                        String s2 = fcc1Orfbb1Str.substring(20, 22);
                        Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                        Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);
                        //车辆状态
                        String hexString2binaryString = AESUtils.hexString2binaryString(s1);
                        String[] s4 = hexString2binaryString.split("");
                        String s3 = fcc1Orfbb1Str.substring(19, 20);
                        Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);
                        // Modes 0, 1 and 3 count as a successful switch: setToast sets
                        // modeSwitched, and each posts its own server record through setUnlock,
                        // setReset or setDriveadd. Mode 2 only updates the label and does not set
                        // modeSwitched.
                        switch (s3) {
                            case "0":
                                mBinding.tvType.setText("当前模式:用户模式");
                                Log.e("http_tailg_ble","tailg协议" + "----" +"切换为:用户无限制");
                                setToast();
                                mBinding.clContentType.setVisibility(View.GONE);
                                setUnlock(tailg_car_model_code);

                                break;
                            case "1":
                                mBinding.tvType.setText("当前模式:出厂模式");
                                Log.e("http_tailg_ble", "tailg协议" + "----" + "切换为:出厂限制");
                                setToast();
                                mBinding.clContentType.setVisibility(View.GONE);
                                setReset();
                                break;
                            case "2":
                                mBinding.tvType.setText("当前模式:工厂无限制");
                                break;
                            case "3":
                                AESUtils.HexToD(s2);
                                mBinding.tvType.setText("当前模式:试驾模式");
                                Log.e("http_tailg_ble", "tailg协议" + "----" + "切换为:试驾模式");
                                setToast();
                                setDriveadd(tailg_car_model_code);
                                break;
                            default:
                                Log.e("http_tailg_ble", "不支持切换限制模式");
                                break;
                        }
                        // This check runs after the mode has already been handled, and breaking
                        // here ends the outer switch with nothing left to skip, so its only effect
                        // is the log line.
                        String s = s4[0];
                        if (s == "0" || "0".equals(s)) {
                            Log.e("http_tailg_ble", "不支持切换限制模式");
                            break;
                        }
                    } else {
                        //新设备
                        if (mViewModel.isV2.get()) {
                            Log.e("http_tailg_ble", "---------新设备-:" + mViewModel.isV2.get());
                            // V2 replies carry the status byte earlier, at characters 8 and 9,
                            // with s3 again its low digit and s2 everything after it. E.g.
                            // characters 8 and 9 reading "01" are taken as factory mode.
                            String s1 = fcc1Orfbb1Str.substring(8, 10);
                            String s2 = fcc1Orfbb1Str.substring(10);
                            Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                            Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);
                            //车辆状态
                            String hexString2binaryString = AESUtils.hexString2binaryString(s1);
                            String[] s4 = hexString2binaryString.split("");
                            String s3 = fcc1Orfbb1Str.substring(9, 10);
                            Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);
                            switch (s3) {
                                case "0":
                                    mBinding.tvType.setText("当前模式:用户模式");
                                    Log.e("http_tailg_ble", "新设备----" + "切换为:用户无限制");
                                    setToast();
                                    setUnlock(tailg_car_model_code);
                                    mBinding.clContentType.setVisibility(View.GONE);
                                    break;
                                case "1":
                                    mBinding.tvType.setText("当前模式:出厂模式");
                                    Log.e("http_tailg_ble", "新设备---" + "切换为：出厂限制");
                                    setToast();
                                    mBinding.clContentType.setVisibility(View.GONE);
                                    setReset();
                                    break;
                                case "2":
                                    mBinding.tvType.setText("当前模式:工厂无限制");
                                    break;
                                case "3":
                                    mBinding.tvType.setText("当前模式:试驾模式");
                                    Log.e("http_tailg_ble", "新设备---" + "切换为：试驾模式");
                                    setToast();
                                    setDriveadd(tailg_car_model_code);
                                    break;
                                default:
                                    Log.e("http_tailg_ble", "不支持切换限制模式");
                                    break;
                            }
                            String s = s4[0];
                            if (s == "0" || "0".equals(s)) {
                                Log.e("http_tailg_ble", "不支持切换限制模式");
                                break;
                            }
                        }
                        //老设备
                        else {
                            Log.e("http_tailg_ble", "---------老设备-:" + mViewModel.isV2.get());
                            // Model 8 devices without isV2 use the same offsets as non-8 models,
                            // characters 18 to 22.
                            String s1 = fcc1Orfbb1Str.substring(18, 20);
                            String s2 = fcc1Orfbb1Str.substring(20, 22);
                            Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                            Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);
                            //车辆状态
                            String hexString2binaryString = AESUtils.hexString2binaryString(s1);
                            String[] s4 = hexString2binaryString.split("");
                            String s3 = fcc1Orfbb1Str.substring(19, 20);
                            Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);
                            switch (s3) {
                                case "0":
                                    mBinding.tvType.setText("当前模式:用户模式");

                                    Log.e("http_tailg_ble", "老设备---" + "切换为：用户无限制");
                                    setToast();
                                    mBinding.clContentType.setVisibility(View.GONE);

                                    setUnlock(tailg_car_model_code);

                                    break;
                                case "1":
                                    mBinding.tvType.setText("当前模式:出厂模式");
                                    Log.e("http_tailg_ble", "老设备---" + "切换为：出厂限制");
                                    setToast();
                                    mBinding.clContentType.setVisibility(View.GONE);
                                    setReset();
                                    break;
                                case "2":
                                    mBinding.tvType.setText("当前模式:工厂模式");
                                    break;
                                case "3":
                                    AESUtils.HexToD(s2);
                                    mBinding.tvType.setText("当前模式:试驾模式");
                                    Log.e("http_tailg_ble", "老设备---" + "切换为：试驾模式");
                                    setToast();
                                    setDriveadd(tailg_car_model_code);
                                    break;
                                default:
                                    Log.e("http_tailg_ble", "不支持切换限制模式");
                                    break;
                            }
                            String s = s4[0];
                            if (s == "0" || "0".equals(s)) {
                                Log.e("http_tailg_ble", "不支持切换限制模式");
                                break;
                            }
                        }

                    }

                }
        }
    }



    /**
     * Posts the unlock record after a user-mode reply, sending the bind and vehicle ids and the
     * model code as preBindBtMode. The request runs on the IO scheduler and every observer
     * callback is empty, so the response and any error are discarded and the screen never reflects
     * them.
     */
    void setUnlock(String tailg_car_model_code) {
        Log.e("http_tailg_ble", "解锁车辆调用接口 setUnlock"+tailg_car_model_code);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("veBindId", PrefsUtil.getBindId());
        jsonObject.addProperty("veInfoId", PrefsUtil.getVeInfoId());
        jsonObject.addProperty("preBindBtMode", tailg_car_model_code);
        mservice.unlock(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<UnlockBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull UnlockBean unlockBean) {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request shape as setUnlock, used after a factory-mode reply, but preBindBtMode is a
     * fixed text rather than the model code; the result is likewise ignored.
     */
    void setReset() {
        Log.e("http_tailg_ble", "恢复出厂设置调用接口 setReset");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("veBindId", PrefsUtil.getBindId());
        jsonObject.addProperty("veInfoId", PrefsUtil.getVeInfoId());
        jsonObject.addProperty("preBindBtMode", "退车解绑");

        mservice.reset(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResetBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull ResetBean resetBean) {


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
     * Records a test-drive switch with the scan code and the model code; the response and errors
     * are ignored.
     */
    void setDriveadd(String tailg_car_model_code) {
        Log.e("http_tailg_ble", "新增车辆试驾调用接口 setDriveadd"+tailg_car_model_code);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("scanCode", PrefsUtil.getScanCode());
        jsonObject.addProperty("carModel", tailg_car_model_code);
        mservice.Driveadd(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DriveaddBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull DriveaddBean driveaddBean) {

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
     * Posts a decode-failure record when the getType delay passes without a successful mode reply;
     * the result is ignored like the other requests.
     */
    void setFailadd(String tailg_car_model_code) {

        // Maps the model code to decodeType: "1" to "3", "2" to "1", "3" to "2". An empty, null or
        // other code leaves decodeType as it was, null on the first call.
        if (!TextUtils.isEmpty(tailg_car_model_code)) {
            if (tailg_car_model_code.equals("1")) {
                decodeType = "3";
            }
            if (tailg_car_model_code.equals("2")) {
                decodeType = "1";
            }
            if (tailg_car_model_code.equals("3")) {
                decodeType = "2";
            }
        }


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("scanCode", PrefsUtil.getScanCode());
        jsonObject.addProperty("decodeType", decodeType);
        jsonObject.addProperty("failReason", "解码失败");//固定
        // carModel here carries operateType, while setDriveadd sends the model code under the same
        // key.
        jsonObject.addProperty("carModel", operateType);
        jsonObject.addProperty("carOwnerName", PrefsUtil.getCarOwnerName());
        jsonObject.addProperty("carOwnerPhone", PrefsUtil.getCarOwnerPhone());
        mservice.Failadd(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FailaddBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull FailaddBean failaddBean) {


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    void setToast() {
        // Marks the switch as successful for the pending tag-22 check before showing the success
        // toast; in this file it is called only from the tag-20 branches for modes 0, 1 and 3.
        modeSwitched = true;
        myToast.setToast("设置成功", R.mipmap.icon_wrapper, true, Gravity.CENTER, 0);
        myToast.show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer drops a pending reconnect or delayed mode query. Unregistering
        // keeps tag-22 events from getType threads that are still sleeping from reaching this
        // instance.
        super.onDestroy();
        tailgBleManager.stopScan();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (tailgBleManager != null) {
            tailgBleManager.disconnectDevice();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only request code 1 shows the location and Bluetooth toast; denials for other codes pass
        // silently.
        if (requestCode == 1) {
            Toast.makeText(this, "搜索4G设备需要打开定位、蓝牙权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the hardware back button does nothing here and
        // ivBack is the way out. Other keys return false without calling super, so Activity's
        // default handling for them is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;//防止退出本页面
        } else {
            return false;
        }

    }

}
