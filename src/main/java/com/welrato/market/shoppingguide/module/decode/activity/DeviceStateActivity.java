/*
 * Sets a vehicle's limit mode over Bluetooth and reports each change to a backend. onCreate reads
 * the saved operate type, car model and picture from PrefsUtil, binds the SearchViewModel and
 * registers with EventBus. setOncklick then wires the buttons, which send a mode frame through
 * TailgBleManager and on most paths start a 10-second check. onSubscribe handles the BaseEvent
 * replies on the main thread: it walks the login, power-on and mode-query steps, and on a mode
 * reply it updates the screen and calls a Retrofit endpoint. The error-code preference, the shared
 * Timer and canLogin in the view model carry state between these steps.
 */
package com.welrato.market.shoppingguide.module.decode.activity;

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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.databinding.ActivityDeviceStateBinding;
import com.welrato.market.shoppingguide.dialog.ChangeDataDialog;
import com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice;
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

public class DeviceStateActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Shared manager taken from App when onCreate finds it null. Every write, connect and
     * disconnect in this class goes through it, and onDestroy disconnects it.
     */
    TailgBleManager tailgBleManager;
    private ActivityDeviceStateBinding mBinding;

    /**
     * Holds modelType, isV2, mac, the hex passwords and uid, canLogin, type and testRunMIn. The
     * write methods and the event handler both read these values.
     */
    private SearchViewModel mViewModel;
    private Timer timer;
    /**
     * Built once per activity when the fields are initialised. setUnlock, setReset, setDriveadd
     * and setFailadd all send their requests through it.
     */
    private RetrofitApi mservice = TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Car model code read from PrefsUtil in onCreate. The backend calls made from mode replies and
     * from the timeout check send it as carModel or preBindBtMode.
     */
    private String tailg_car_model_code;
    private String carPicUrl;

    // 默认图片资源ID（当加载失败时使用）
    private static final int DEFAULT_ERROR_IMAGE = R.mipmap.error_logo_icon;
    // 缓存键名
    private static final String CAR_PIC_URL_KEY = "carPicUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and view model are set up before super.onCreate runs, so both exist before
        // the base class's onCreate.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_state);
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Must stay paired with the unregister in onDestroy. While registered, onSubscribe
        // receives every posted BaseEvent on the main thread.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        if (tailgBleManager == null) {
            tailgBleManager = App.getInstance().getDecodeBleManager();
        }
        MMKVUtli.init(this);
        // Read before setOncklick, which branches on it. If the value is null, the equals calls
        // there throw inside their try blocks and are only logged.
        operateType = PrefsUtil.getOperateType();
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing. A value of 0 takes the non-8 branch in the
        // write methods and matches no case in the event switches for tags 19, 9 and 18.
        mViewModel.modelType.set(intent.getIntExtra("modelType", 0));
        mViewModel.isV2.set(PrefsUtil.getisV2());

        Log.e("http_tailg_ble", "新老设备: "+intent.getIntExtra("modelType", 0));

        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        tailg_car_model_code = PrefsUtil.getCarModeltypeCode();
        setOncklick();
    }


    private String operateType;
    /**
     * Fills the mode labels and car image from PrefsUtil, then attaches the click handlers. It
     * relies on operateType, which onCreate reads just before calling it.
     */
    private  void setOncklick() {

        String carModeltype = PrefsUtil.getCarModeltype();
        Log.e("http_tailg_ble", "模式: "+carModeltype );
        // When the saved mode text is empty, tvType keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(carModeltype)){
            //设置模式
            mBinding.tvType.setText(carModeltype);
        }
        try{
            // Operate types "1", "2" and "3" pick the label and limit description shown. Any other
            // value leaves both views unchanged.
            if (operateType.equals("1")) {
                mBinding.tvType2.setText("出厂模式");
                mBinding.tvContent.setText("车辆限制移动");
            } else if (operateType.equals("2")) {
                mBinding.tvType2.setText("试驾模式");
                mBinding.tvContent.setText("前30分钟不限速，后限速10km/h");
            } else if (operateType.equals("3")) {
                mBinding.tvType2.setText("用户模式");
                mBinding.tvContent.setText("不限速");
            }
        }catch (Exception e){
            Log.e("http_tailg_ble", "异常处理: " + e);
            e.printStackTrace();
        }

        try{
            // An empty URL shows the local error image directly. Otherwise Glide loads the URL and
            // falls back to the same image if loading fails.
            carPicUrl = PrefsUtil.getCarPicUrl();
            if(TextUtils.isEmpty(carPicUrl)){
                mBinding.ivCar.setImageResource(DEFAULT_ERROR_IMAGE);
            }else{
                Glide.with(this).load(carPicUrl).error(R.mipmap.error_logo_icon).into(mBinding.ivCar);
            }
        } catch (Exception e) {
            Log.e("DeviceStateActivity", "Failed to load image: " + carPicUrl, e);
        }

        // setToast, the network warning and setFailadd's completion toast all use this instance,
        // so they depend on setOncklick having run.
        myToast=new MyToast(this);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DeviceStateActivity.this, HomeActivity.class);
                // If HomeActivity is already in the task, CLEAR_TOP finishes every activity above
                // it, this screen included, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mBinding.llTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DeviceStateActivity.this,Prompt2Activity.class);
                startActivity(intent);
            }
        });

        // The three shortcut views send mode frames with no confirmation and no network check.
        // Only the tvContent44 path, which sends the factory frame, also calls getType to start
        // the failure timeout.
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
                getType();
            }
        });

        // Fires on every change of click1Event, whatever the new value. The dialog shown depends
        // on operateType, not on which view changed the property.
        mViewModel.click1Event.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                try {
                    // Without a network, no dialog appears and no frame is sent; only a warning
                    // toast is shown.
                    if (EnvironmentUtil.isNetConnect(DeviceStateActivity.this)) {
                        if (operateType.equals("2")) {
                            changeDataDialog = new ChangeDataDialog(DeviceStateActivity.this, "确定要将车辆设置为试驾模式吗？");
                            // Back presses and outside taps do not dismiss the dialog, because it
                            // is set non-cancelable.
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    SJModel();
                                    getType();
                                }
                            });
                            changeDataDialog.show();

                        } else if (operateType.equals("3")) {
                            changeDataDialog = new ChangeDataDialog(DeviceStateActivity.this, "确定要将车辆设置为用户模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    YhModel();
                                    getType();
                                }
                            });
                            changeDataDialog.show();
                        } else if (operateType.equals("1")) {
                            changeDataDialog = new ChangeDataDialog(DeviceStateActivity.this, "确定要将车辆设置为出厂模式吗？");
                            changeDataDialog.setCancelable(false);
                            changeDataDialog.setOnClickOperateListener(new ChangeDataDialog.onClickOperateListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    CCModel();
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
                    Log.e("http_tailg_ble", "异常处理: " + e);
                    e.printStackTrace();
                }

            }
        });
    }

    private MyToast myToast;
    private ChangeDataDialog changeDataDialog;
     /**
      * Sends the user-mode frame. There are three layouts: modelType 8 with isV2 uses the short
      * frame, and modelType 8 without isV2 uses the frame starting 02000001. Every other modelType
      * uses the frame starting 020C0002. SJModel, CCModel and checkLimitModel follow the same
      * three-way split.
      */
     void YhModel() {
        if (mViewModel.modelType.get() == 8) {
            if (mViewModel.isV2.get()) {
                tailgBleManager.writeDataFcc1OrFbb1("D0018D0200FF", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备--------切换为用户无限制: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
            } else {
                tailgBleManager.writeDataFcc1OrFbb1("02000001D001048D02000064", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "老设备--------切换为用户无限制: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
            }

        } else {
            tailgBleManager.writeDataFcc1OrFbb1("020C0002D001048D02000064", mViewModel.modelType.get());
            Log.e("http_tailg_ble", "tailg协议--------切换为用户无限制: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
        }
    }

     /**
      * Sends the test-drive frame carrying the trial length from testRunMIn. On the two
      * 02-prefixed frames a computed checksum byte follows the minutes; the V2 frame ends with the
      * minutes.
      */
     void SJModel() {
        if (mViewModel.modelType.get() == 8) {
            if (mViewModel.isV2.get()) {

                // The minutes are appended as uppercase hex padded to two digits, so 30 becomes
                // "1E". %02X only pads, so a value above 255 gives three digits and a longer
                // frame.
                tailgBleManager.writeDataFcc1OrFbb1("D0018D0203" + String.format("%02X", mViewModel.testRunMIn.get()), mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备--------切换为试驾模式: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
            } else {
                // 校验和：前面各字节累加后取最低字节
                String sjMin = (new BigInteger("167", 16).add(new BigInteger(Integer.toHexString(mViewModel.testRunMIn.get()), 16))).toString(16);
                // The checksum is 0x167 plus the minutes, keeping only the last two hex digits.
                // For 30 minutes, 0x167 + 0x1E = 0x185, so "85" follows "1E". The sum is never
                // below 0x167, so the string has at least three digits and the substring cannot
                // fail. BigInteger.toString gives lowercase letters: 68 minutes gives 0x1AB and
                // the tail "ab".
                sjMin=sjMin.substring(sjMin.length()-2);
                Log.e("http_tailg_ble", "老设备---------切换为试驾模式: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
                tailgBleManager.writeDataFcc1OrFbb1("02000001D001048D0203" + String.format("%02X", mViewModel.testRunMIn.get()) + sjMin, mViewModel.modelType.get());
            }

        } else {
            // 校验和：前面各字节累加后取最低字节
            String sjMin = (new BigInteger("167", 16).add(new BigInteger(Integer.toHexString(mViewModel.testRunMIn.get()), 16))).toString(16);
            sjMin=sjMin.substring(sjMin.length()-2);
            if (tailgBleManager == null) {
                Log.e("http_tailg_ble", "Kong");
            } else {
                Log.e("http_tailg_ble", "ok");

            }
            // The non-8 test-drive frame ends with the same minutes byte and checksum as the older
            // model 8 frame, behind a different header.
            tailgBleManager.writeDataFcc1OrFbb1("020C0002D001048D0203" + String.format("%02X", mViewModel.testRunMIn.get()) + sjMin, mViewModel.modelType.get());
            Log.e("http_tailg_ble", "tailg协议-------------切换为试驾模式: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
        }
    }

     /**
      * Sends the factory-limit frame using the same three-way split as YhModel. Here the two
      * 02-prefixed frames carry fixed trailing bytes, unlike SJModel where the tail is computed.
      */
     void CCModel() {
        if (mViewModel.modelType.get() == 8) {
            if (mViewModel.isV2.get()) {

                tailgBleManager.writeDataFcc1OrFbb1("D0018D0201FF",mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备-------------切换为出厂限制: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
            } else {

                tailgBleManager.writeDataFcc1OrFbb1("02000001D001048D02010065", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "老设备-------------切换为出厂限制: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
            }
        } else {

            tailgBleManager.writeDataFcc1OrFbb1("020C0002D001048D02010065", mViewModel.modelType.get());
            Log.e("http_tailg_ble", "其他-------------切换为出厂限制: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
        }
    }


    /**
     * Sends the mode query frame with the same split, except that older model 8 and all other
     * models share one frame here. It runs 2 seconds after a successful power-on reply, and
     * directly when the hot-data bit is set.
     */
    void checkLimitModel() {
        if (mViewModel.modelType.get() == 8) {
            if (mViewModel.isV2.get()) {
                tailgBleManager.writeDataFcc1OrFbb1("D0018D00", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备-------------查询限制模式: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));

            } else {
                tailgBleManager.writeDataFcc1OrFbb1("020A0002D001028D0060", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "老设备-------------查询限制模式: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
            }

        } else {

            tailgBleManager.writeDataFcc1OrFbb1("020A0002D001028D0060", mViewModel.modelType.get());
            Log.e("http_tailg_ble", "tailg协议-------------查询限制模式: " + mViewModel.modelType.get() +"  "+String.valueOf(mViewModel.isV2.get()));
        }
    }

    // 再次连接
    void connectAgain(){
        // A link is dropped before reconnecting only if it is already marked type 3, which
        // onSubscribe sets once authentication succeeds.
        if(tailgBleManager != null && tailgBleManager.isConnected() && tailgBleManager.getBleConenctType() == 3){
            tailgBleManager.disconnectDevice();
        }

        // Looks up the device by the MAC stored from tag 19, after passing it through
        // StringUtils.getRealMacForMac.
        final BluetoothDevice device = tailgBleManager.getBluetoothDeviceByMac(StringUtils.getRealMacForMac(mViewModel.mac.get()));// 获取蓝牙设备
        final DiscoveredBleDevice tailgDiscoveredBluetoothDevice = new DiscoveredBleDevice(device);

        // With canLogin set, the next tag 9 event and the next token reply send the login frames
        // built from uidHex. Without it they send the password frames built from childrenPswdHex.
        mViewModel.canLogin.set(true);

        if(timer == null){
            timer = new Timer();
        }
        // The reconnect runs one second later on the Timer thread, not the main thread. If the
        // screen closes first, onDestroy's cancel discards it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tailgBleManager.NewconnectDevice(tailgDiscoveredBluetoothDevice);
            }
        },1000);
    };
    /**
     * Sets the error code to "0" and, 10 seconds later from a plain thread, posts BaseEvent 22. A
     * tag 20 frame sets the code to "1" in between. If none arrives, tag 22 still finds "0" and
     * records a failure through setFailadd.
     */
    void getType(){
        PrefsUtil.saveErrorCode("0");
        new Thread(){
            @Override
            public void run() {
                super.run();

                try {
                    // The thread is not tied to the activity, so the event is posted even after
                    // the screen closes. It reaches this instance only while it is still
                    // registered.
                    Thread.sleep(10000);
                    EventBus.getDefault().post(new BaseEvent(22));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    /**
     * 解锁车辆
     **/
    void setUnlock(String preBindBtMode) {
        Log.e("http_tailg_ble", "解锁车辆调用接口 setUnlock" + preBindBtMode);
        // Posts the bind id, vehicle info id and the given mode text. The reply code and data are
        // only logged, and errors are dropped because onError is empty.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("veBindId", PrefsUtil.getBindId());
        jsonObject.addProperty("veInfoId", PrefsUtil.getVeInfoId());
        jsonObject.addProperty("preBindBtMode", preBindBtMode);
        mservice.unlock(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnlockBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnlockBean unlockBean) {

                        Log.e("http_tailg_ble", "解锁车辆调用接口 setUnlock" + unlockBean.getCode() + "  " + unlockBean.getData());
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 恢复出厂设置
     **/
    void setReset() {
        Log.e("http_tailg_ble", "恢复出厂设置调用接口 setReset");
        JsonObject jsonObject = new JsonObject();
        // Same pattern as setUnlock, but subjectId replaces veInfoId and preBindBtMode is the
        // fixed return-and-unbind text.
        jsonObject.addProperty("veBindId", PrefsUtil.getBindId());
        jsonObject.addProperty("subjectId", PrefsUtil.getSubjectId());
        jsonObject.addProperty("preBindBtMode", "退车解绑");
        mservice.reset(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResetBean resetBean) {

                        Log.e("http_tailg_ble", "恢复出厂设置调用接口 setReset" + resetBean.getCode() + "  " + resetBean.getData());
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 新增车辆试驾
     **/
    void setDriveadd(String tag) {
        Log.e("http_tailg_ble", "新增车辆试驾调用接口 setDriveadd" + tag);
        // Records a test drive against the saved scan code and the car model code passed in. As
        // with the other calls, only the reply is logged.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("scanCode", PrefsUtil.getScanCode());
        jsonObject.addProperty("carModel", tag);

        mservice.Driveadd(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DriveaddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DriveaddBean driveaddBean) {

                        Log.e("http_tailg_ble", "新增车辆试驾调用接口 setDriveadd" + driveaddBean.getCode() + "  " + driveaddBean.getData());
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Last decode type computed by setFailadd. It keeps its previous value, null at first, when
     * operateType is empty or outside "1" to "3".
     */
    private String decodeType;

    /**
     * 解码失败记录(解码失败要新增记录)
     **/
    void setFailadd(String tag) {
        // The first two operate types map crosswise: "1" gives decode type "2" and "2" gives "1",
        // while "3" stays "3".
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
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("scanCode", PrefsUtil.getScanCode());
        jsonObject.addProperty("decodeType", decodeType);
        jsonObject.addProperty("failReason", "解码失败");
        jsonObject.addProperty("carModel", tag);
        // Owner name and phone from PrefsUtil go into the failure record alongside the scan code
        // and the fixed reason text.
        jsonObject.addProperty("carOwnerName", PrefsUtil.getCarOwnerName());
        jsonObject.addProperty("carOwnerPhone", PrefsUtil.getCarOwnerPhone());
        mservice.Failadd(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FailaddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FailaddBean failaddBean) {

                        Log.e("http_tailg_ble", "新增解码失败记录调用接口 setFailadd" + failaddBean.getCode() + "  " + failaddBean.getData());
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The failure toast appears only when the request completes. onError is
                        // empty, so a failed request shows nothing on screen.
                        try {
                            myToast.setToast("设置失败", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
                            myToast.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //弹框 提示
    void setToast() {
        // Success toast, called from each tag 20 branch that applies mode 0, 1 or 3. Mode 2 never
        // shows it.
        myToast.setToast("设置成功", R.mipmap.icon_wrapper, true, Gravity.CENTER, 0);
        myToast.show();
    }


    /**
     * Receives every BaseEvent on the main thread. Tags 19 and 9 drive the login exchange, tags 1
     * to 5 carry reply frames and 18 carries hot data. Tag 20 carries the mode reply, 22 is the
     * timeout posted by getType, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(BaseEvent baseEvent) {
        int tag = baseEvent.getTag();
        switch (tag) {
            case 19:
                // The object is the MAC string; storing it lets connectAgain find the same device
                // later. Models 3, 7, 10 and 14 get a fixed frame. Model 8 gets sub-code 1000
                // followed by mainPswdHex and childrenPswdHex, the sub-code case 1 checks in its
                // reply. Other models get nothing.
                String system_Mac = (String) baseEvent.getObject();
                LogUtil.i("zxu_nordicsemi_http", "--------------------------------- system_Mac: " + system_Mac);

                mViewModel.mac.set(system_Mac);

                LogUtil.i("zxu_nordicsemi_http", "--------------------------------- modelType: " + String.valueOf(mViewModel.modelType.get()));
                LogUtil.i("zxu_nordicsemi_http", "--------------------------------- mac: " + mViewModel.mac.get());
                switch (mViewModel.modelType.get()) {
                    case 3:
                    case 10:
                    case 14:
                    case 7:
                        tailgBleManager.writeData("850000002EC97FA3518DBFE04A6F5B12", mViewModel.modelType.get());
                        break;
                    case 8:
                        tailgBleManager.writeData("A700000A1000" + mViewModel.mainPswdHex.get() + mViewModel.childrenPswdHex.get(), mViewModel.modelType.get());
                        break;
                }
                break;
            case 9:
                // With canLogin false, the MTU is set and the system id read instead. With
                // canLogin true, as after connectAgain, model 8 writes sub-code 1001 with
                // mainPswdHex and uidHex, which matches the authentication branch of case 1.
                if (mViewModel.canLogin.get()) {
                    switch (mViewModel.modelType.get()) {
                        case 3:
                        case 10:
                        case 14:
                        case 7:
                            tailgBleManager.writeData("850000002EC97FA3518DBFE04A6F5B12", mViewModel.modelType.get());
                            break;
                        case 8:
                            tailgBleManager.writeData("A700000A1001" + mViewModel.mainPswdHex.get() + mViewModel.uidHex.get(), mViewModel.modelType.get());
                            break;
                    }

                } else {
                    tailgBleManager.setMtu();
                    tailgBleManager.readSystemId();
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                String tailgMsg = (String) baseEvent.getObject();
                LogUtil.i("zxu_nordicsemi_http", "--------------------------------- tailg msgTailg: " + tailgMsg);

                // Frames starting with 85000000 carry an eight-digit token at positions 8 to 15,
                // which is saved. For example, "850000001A2B3C4D" saves "1A2B3C4D". canLogin then
                // picks 4A11 with uidHex or 4A10 with childrenPswdHex.
                if (tailgMsg.startsWith("85000000")) {
                    String token = tailgMsg.substring(8, 16);
                    LogUtil.i("zxu_nordicsemi_http", "--------------------------------- token received");
                    PrefsUtil.saveBbToken(token);
                    if (mViewModel.canLogin.get()) {
                        tailgBleManager.writeData("850A4A11" + mViewModel.mainPswdHex.get() + mViewModel.uidHex.get(), mViewModel.modelType.get());
                    } else {
                        tailgBleManager.writeData("850A4A10" + mViewModel.mainPswdHex.get() + mViewModel.childrenPswdHex.get(), mViewModel.modelType.get());
                    }
                } else if (tailgMsg.startsWith("8503B510")) {
                    // The link is dropped before the result is checked, in both outcomes. Only the
                    // digit at index 9 decides: "8503B51001" has "1" there and reconnects through
                    // connectAgain, and any other digit shows the failure toast.
                    tailgBleManager.disconnectDevice();
                    String verifyPwdNumber = tailgMsg.substring(9, 10);
                    if (verifyPwdNumber.equals("1") || "1".equals(verifyPwdNumber)) {
                        connectAgain();// 调用连接，更换密码
                    } else {
                        Toast.makeText(this, "设置密码失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (tailgMsg.startsWith("8503B511")) {
                    // Reads the two digits at positions 8 and 9, and only "02" counts as failure.
                    // Any other value, "00" or "01" included, marks authentication done: type
                    // becomes 1, link type becomes 3 (which connectAgain checks), then readHotData
                    // runs.
                    String verifyNumber = tailgMsg.substring(8, 10);
                    if (!verifyNumber.equals("02") && !"02".equals(verifyNumber)) {
                        LogUtil.i("zxu_nordicsemi_http", "--------------------------------- 鉴权成功");
                        mViewModel.type.set(1);
                        tailgBleManager.setBleConenctType(3);
                        tailgBleManager.readHotData(mViewModel.modelType.get());
                    } else {
                        Toast.makeText(this, "鉴权失败", Toast.LENGTH_SHORT).show();
                        tailgBleManager.disconnectDevice();
                    }
                } else if (tailgMsg.startsWith("8503B522")) {// 上电
                    // Same single-digit check as the password reply. A "1" at index 9 schedules
                    // checkLimitModel; anything else shows the failure toast.
                    String openMsg = tailgMsg.substring(9, 10);
                    LogUtil.i("zxu_nordicsemi_http", "--------------------------------- 上电返回: " + openMsg);

                    if (openMsg.equals("1") || "1".equals(openMsg)) {
                        // The Timer is created lazily and shared with connectAgain, and
                        // checkLimitModel then runs on the Timer thread after 2 seconds. onDestroy
                        // cancels the Timer and nulls it, so later use creates a new one.
                        if(timer == null){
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
            case 1:
                String qgjMainPwdMsg = (String) baseEvent.getObject();
                LogUtil.i("zxu_nordicsemi_http", "--------------------------------- qgj msg: " + qgjMainPwdMsg);
                // Drops the first eight characters so the sub-code sits at the start. For example,
                // "12345678100100" becomes "100100", which starts with 1001 and ends with 00, so
                // authentication succeeds.
                qgjMainPwdMsg = qgjMainPwdMsg.substring(8);
                // In every sub-code, success is a trailing "00". Sub-code 1000 mirrors the
                // 8503B510 branch, 1001 the 8503B511 branch and 1002 the power-on branch above.
                if (qgjMainPwdMsg.startsWith("1000")) {
                    tailgBleManager.disconnectDevice();
                    if (qgjMainPwdMsg.endsWith("00")) {
                        connectAgain();// 调用连接，更换密码
                    } else {
                        Toast.makeText(this, "设置密码失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (qgjMainPwdMsg.startsWith("1001")) {
                    if (qgjMainPwdMsg.endsWith("00")) {
                        LogUtil.i("zxu_nordicsemi_http", "--------------------------------- 鉴权成功");
                        // Same success steps as the 8503B511 branch: type becomes 1, link type
                        // becomes 3, and hot data is read.
                        mViewModel.type.set(1);
                        tailgBleManager.setBleConenctType(3);
                        tailgBleManager.readHotData(mViewModel.modelType.get());
                    } else {
                        Toast.makeText(this, "鉴权失败", Toast.LENGTH_SHORT).show();
                        tailgBleManager.disconnectDevice();
                    }
                } else if (qgjMainPwdMsg.startsWith("1002")) {// 上电
                    if (qgjMainPwdMsg.endsWith("00")) {
                        if(timer == null){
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
            case 18:
                String hotMsg = (String) baseEvent.getObject();
                LogUtil.i("zxu_nordicsemi_http", "--------------------------------- hotMsg:" + hotMsg);

                // Turns the first byte of the hot data into an 8-character binary string. The
                // mask, plus padding with spaces that are then replaced by zeros, keeps the
                // leading zeros. For example, "02..." gives 0x02 and "00000010".
                String hotMsgBinary = String.format("%8s", Integer.toBinaryString(Integer.parseInt(hotMsg.substring(0, 2), 16) & 0xFF)).replace(' ', '0');
                // Since Java 8, split("") yields one element per character with no leading empty
                // string. Index 6 is therefore the seventh character, the bit worth 2, which is
                // "1" in the example above, so the limit mode is queried at once. Otherwise a
                // fixed frame is written for models 3, 7, 10, 14 and 8, and nothing for other
                // models.
                String s6 = hotMsgBinary.split("")[6];// 只需要第七位
                LogUtil.i("zxu_nordicsemi_http", "--------------------------------- s6:" + s6);

                if (s6.equals("1") || "1".equals(s6)) {
                    checkLimitModel();
                } else {
                    switch (mViewModel.modelType.get()) {
                        case 3:
                        case 10:
                        case 14:
                        case 7:
                            tailgBleManager.writeData("85034A2200123456789ABCDE", mViewModel.modelType.get());
                            break;
                        case 8:
                            tailgBleManager.writeData("A7000003100203", mViewModel.modelType.get());
                            break;

                    }
                }
                break;

            case 20:
                String fcc1Orfbb1Str = (String) baseEvent.getObject();
                        // Every tag 20 frame sets the error code to "1" before parsing. That makes
                        // the pending tag 22 check pass, even when the mode digit matches no case.
                        PrefsUtil.saveErrorCode("1");
                        Log.e("http_tailg_ble",mViewModel.modelType.get()+ "--------------------------------- fcc1Orfbb1Str:" + fcc1Orfbb1Str);
                if (mViewModel.modelType.get() == 8) {

                    if (mViewModel.isV2.get()) {
                        Log.e("http_tailg_ble", "---------新设备-:"+String.valueOf(mViewModel.isV2.get()));
                        // In V2 model 8 replies, the mode byte sits at positions 8 and 9 and its
                        // low digit at index 9 selects the mode. "1" is factory, "2" factory
                        // unrestricted, "3" test drive and "0" user. For example, characters 8 and
                        // 9 reading "03" select test drive.
                        String s1 = fcc1Orfbb1Str.substring(8, 10);
                        String s2 = fcc1Orfbb1Str.substring(10);
                        Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                        Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);

                        String[] split = AESUtils.hexString2binaryString(s1).split("");
                        String s3 = fcc1Orfbb1Str.substring(9, 10);
                        Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);

                        // Modes 1 and 0 hide clContentType and call setReset or setUnlock. Mode 3
                        // keeps clContentType and calls setDriveadd. Mode 2 only updates the
                        // label.
                        switch (s3) {
                            case "1":
                                mBinding.tvType.setText("当前模式:出厂模式");
                                Log.e("http_tailg_ble", "新设备---切换为："+ "出厂限制");
                                setToast();
                                mBinding.clContentType.setVisibility(View.GONE);
                                setReset();
                                break;
                            case "2":
                                mBinding.tvType.setText("当前模式:工厂无限制");
                                break;
                            case "3":
                                mBinding.tvType.setText("当前模式:试驾模式");
                                Log.e("http_tailg_ble", "新设备---切换为："+ "试驾模式");
                                setToast();
                                setDriveadd(tailg_car_model_code);
                                break;
                            case "0":// 表示用户模式
                                mBinding.tvType.setText("当前模式:用户模式");
                                Log.e("http_tailg_ble", "新设备----切换为:"+ "用户无限制");
                                setToast();
                                setUnlock(tailg_car_model_code);
                                mBinding.clContentType.setVisibility(View.GONE);
                                break;
                            default:
                                Log.e("http_tailg_ble",  "不支持切换限制模式");
                                break;
                        }
                        // The first binary digit of the same byte is checked only after the
                        // switch. A "0" there adds a log line, but the label, toast and backend
                        // call above have already run.
                        String s7 = split[0];
                        if (s7 == "0" || "0".equals(s7)) {
                            Log.e("http_tailg_ble", "不支持切换限制模式");
                            return;
                        }
                    } else {
                        Log.e("http_tailg_ble", "---------老设备-:"+String.valueOf(mViewModel.isV2.get()));
                        // Older model 8 replies put the mode byte at positions 18 and 19 and a
                        // second byte at 20 and 21. The mode is again the low digit, here at index
                        // 19.
                        String s3 = fcc1Orfbb1Str.substring(18, 20);
                        String s4 = fcc1Orfbb1Str.substring(20, 22);
                        Log.e("http_tailg_ble", "--------------------------------- s1:" + s3);
                        Log.e("http_tailg_ble", "--------------------------------- s2:" + s4);

                        String[] split = AESUtils.hexString2binaryString(s3).split("");
                        String s1 = fcc1Orfbb1Str.substring(19, 20);
                        Log.e("http_tailg_ble", "--------------------------------- s3:" + s1);


                        // Same mapping as the V2 branch, except that mode 2 here only logs and
                        // leaves the label unchanged.
                        switch (s1) {
                            case "1":
                                mBinding.tvType.setText("当前模式:出厂模式");
                                Log.e("http_tailg_ble", "老设备---切换为："+ "出厂限制");
                                setToast();

                                mBinding.clContentType.setVisibility(View.GONE);
                                setReset();
                              break;
                            case "2":
                                Log.e("http_tailg_ble", "老设备---切换为："+ "工厂模式");
                                break;
                            case "3":
                                AESUtils.HexToD(s4);
                                mBinding.tvType.setText("当前模式:试驾模式");
                                Log.e("http_tailg_ble", "老设备---切换为："+ "试驾模式");
                                setToast();
                                setDriveadd(tailg_car_model_code);
                                break;
                            case "0":// 表示用户模式
                                mBinding.tvType.setText("当前模式:用户模式");
                                Log.e("http_tailg_ble", "老设备---切换为："+ "用户无限制");
                                setToast();
                                mBinding.clContentType.setVisibility(View.GONE);
                                setUnlock(tailg_car_model_code);
                                break;
                            default:
                                Log.e("http_tailg_ble",  "不支持切换限制模式");
                                break;
                        }
                        String s7 = split[0];
                        if (s7 == "0" || "0".equals(s7)) {
                            Log.e("http_tailg_ble",  "不支持切换限制模式");
                            return;
                        }
                    }

                } else {
                    Log.e("http_tailg_ble", "---------------------- default:"+fcc1Orfbb1Str);
                    // For models other than 8 the layout matches the older model 8 reply. The
                    // switch lists mode 0 first but applies the same actions as the V2 branch,
                    // including the label for mode 2.
                    String s1 = fcc1Orfbb1Str.substring(18, 20);
                    String s2 = fcc1Orfbb1Str.substring(20, 22);
                    Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                    Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);

                    String[] split = AESUtils.hexString2binaryString(s1).split("");
                    String s3 = fcc1Orfbb1Str.substring(19, 20);
                    Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);
                    switch (s3) {
                        case "0":
                            mBinding.tvType.setText("当前模式:用户模式");
                            Log.e("http_tailg_ble", "tailg协议----切换为:"+ "用户无限制");
                            setToast();
                            mBinding.clContentType.setVisibility(View.GONE);
                            setUnlock(tailg_car_model_code);
                            break;
                        case "1":
                            mBinding.tvType.setText("当前模式:出厂模式");
                            Log.e("http_tailg_ble", "tailg协议----切换为:"+ "出厂限制");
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
                                Log.e("http_tailg_ble", "tailg协议----切换为:"+ "试驾模式");
                            setToast();
                                setDriveadd(tailg_car_model_code);
                                break;
                        default:
                            Log.e("http_tailg_ble", "不支持切换限制模式");
                            break;
                    }
                    String s7 = split[0];
                    if (s7 == "0" || "0".equals(s7)) {
                        Log.e("http_tailg_ble",  "不支持切换限制模式");
                        return;
                    }
                }

                break;
            case 22:
                // A value still at "0" means no tag 20 frame arrived in the 10 seconds since
                // getType, so a failure is recorded with the saved car model code. A value of "1"
                // only logs.
                if (PrefsUtil.getErrorCode().equals("0")) {
                    setFailadd(tailg_car_model_code);
                } else {
                    Log.e("http_tailg_ble", "通过");
                }
                break;



        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs in order: scanning stops, then the shared Timer is cancelled so its
        // scheduled reconnects and queries are discarded. The device is disconnected next, and
        // EventBus is unregistered last.
        super.onDestroy();
        tailgBleManager.stopScan();
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(tailgBleManager != null){
            tailgBleManager.disconnectDevice();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and does nothing, so the way out is ivBack to HomeActivity.
        // Every other key returns false without calling super, so the default key handling does
        // not run.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return false;
    }

    // 请求权限回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 拒绝了权限
        switch (requestCode) {
            // Only request code 1 shows a toast; denials for any other code pass with no message,
            // and grants are ignored.
            case 1:
                Toast.makeText(this, "搜索4G设备需要打开定位、蓝牙权限", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
