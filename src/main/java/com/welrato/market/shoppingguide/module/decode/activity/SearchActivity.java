/*
 * Scans for nearby Bluetooth LE devices, lists them, connects to the device the user picks, runs a
 * protocol handshake and then opens DeviceStateActivity with the device's mode. The two scan
 * events check permissions and location services, then call startScanBle, which starts a 30-second
 * countdown while the manager scans; the first non-empty LiveData result stops the scan and fills
 * the list. A pick fires connectDeviceEvent, and ConnectDevice derives modelType and isV2 from the
 * device name before connecting. From then on, EventBus events handled in onSubscribe drive each
 * step. The ViewModel's canLogin flag decides whether a connection sets a password (fresh scan) or
 * authenticates (reconnect after a password was set).
 */
package com.welrato.market.shoppingguide.module.decode.activity;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.databinding.ActivitySearchBinding;
import com.welrato.market.shoppingguide.dialog.ConnectDialog;
import com.welrato.market.shoppingguide.module.decode.adapter.BindCarBleDeviceAdapter;
import com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.module.decode.manager.TailgBleManager;
import com.welrato.market.shoppingguide.module.decode.util.AESUtils;
import com.welrato.market.shoppingguide.module.decode.util.BaseEvent;
import com.welrato.market.shoppingguide.module.decode.util.BleUtil;
import com.welrato.market.shoppingguide.module.decode.util.MyAppPermUtils;
import com.welrato.market.shoppingguide.module.decode.util.MyToast;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.decode.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.module.decode.util.StringUtils;
import com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied.
 */
public class SearchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivitySearchBinding mBinding;
    private SearchViewModel mViewModel;
    /**
     * Taken from the App singleton in onCreate; this screen stops its scan and disconnects it in
     * onDestroy.
     */
    TailgBleManager tailgBleManager;
    /**
     * Number of one-second ticks the search countdown runs; the scan-result observer sets it back
     * to 30.
     */
    private int timeDown = 30;
    /**
     * One lazily created Timer shared by every delayed connect and query; its tasks run on the
     * timer's own thread, not the UI thread. onDestroy cancels it and sets it to null, so a later
     * use creates a fresh one.
     */
    private Timer timer;

    /**
     * Requested below API level S, where fine location alone is checked before scanning.
     */
    String[] mLocationPerm = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Requested on API level S and above, which adds the nearby-device permissions for scanning
     * and connecting.
     */
    String[] mLocationPerms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
    private BindCarBleDeviceAdapter bindCarBleSearchDeviceAdapter;
    /**
     * dialog is the non-cancelable connecting dialog; setIntent, connection failure (tag 8) and
     * its own submit button dismiss it. dialog2 is the retry dialog shown on connection failure.
     */
    private ConnectDialog dialog, dialog2, dialog3;
    /**
     * Set to 1 by the scan-result observer once a non-empty list arrives; the countdown's
     * onComplete reads it to choose between the list and the empty state.
     */
    private int mTpye = 0;
    private MyToast myToast;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Registered here so that onStart's isRegistered check skips a second registration, which
        // EventBus would reject.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        if (tailgBleManager == null) {
            tailgBleManager = App.getInstance().getDecodeBleManager();
        }
        myToast = new MyToast(this);
        MMKVUtli.init(this);
        // The adapter must exist before the scan-result observer and the event callbacks run,
        // because both hand data to it.
        setupRecyclerView();
        bleScanResult();
        setOnCklick();
    }

    void startScanBle() {
        Log.e("http_tailg_ble", "-----------开始扫描蓝牙 startScanBle: ");
        // Without Bluetooth enabled, only a toast is shown and neither the countdown nor the scan
        // starts.
        if (BleUtil.checkBluetoothAndIsOpen(this)) {
            startTimeDown();
            if (tailgBleManager != null) {
                // A link whose connect type is 3 (set after successful authentication) is dropped
                // before a new scan.
                if (tailgBleManager.isConnected()) {
                    if (tailgBleManager.getBleConenctType() == 3) {
                        tailgBleManager.disconnectDevice();
                    }
                }
            }
            // canLogin false makes the next successful connection take the password-setting path
            // in the tag 9 handler instead of authenticating.
            mViewModel.canLogin.set(false);
            mViewModel.type.set(0);
            // Hands null to the adapter before fresh results arrive, the same call EndScanBle uses
            // when resetting.
            bindCarBleSearchDeviceAdapter.addBean(null);
            tailgBleManager.startScan();
        } else {
            myToast.setToast("蓝牙未开启", R.mipmap.icon_errors, true, Gravity.CENTER, 0);
            myToast.show();
        }
    }

    /**
     * Reconnects to the same device after its password was set successfully. It rebuilds the
     * BluetoothDevice from the MAC stored by the tag 19 handler. Setting canLogin to true makes
     * the following tag 9 event authenticate rather than set a password again.
     */
    void connectAgain() {
        if (tailgBleManager != null) {
            if (tailgBleManager.isConnected()) {
                if (tailgBleManager.getBleConenctType() == 3) {
                    tailgBleManager.disconnectDevice();
                }
            }
        }
        BluetoothDevice device = tailgBleManager.getBluetoothDeviceByMac(StringUtils.getRealMacForMac(mViewModel.mac.get()));
        TailgDiscoveredBluetoothDevice tailgDiscoveredBluetoothDevice = new TailgDiscoveredBluetoothDevice(device);
        mViewModel.canLogin.set(true);
        if (timer == null) {
            timer = new Timer();
        }
        // The one-second delay gives the disconnect issued just before time to take effect; the
        // connect itself runs on the timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tailgBleManager.connectDevice(tailgDiscoveredBluetoothDevice);
            }
        }, 1000);
    }

    /**
     * Despite its name, no scan is stopped here: it drops an authenticated link and resets
     * canLogin, type and the list. It is the reset used when the user closes the connecting
     * dialog.
     */
    void EndScanBle() {
        Log.e("http_tailg_ble", "--------------断开蓝牙 initStartSearch: ");
        if (tailgBleManager != null) {
            if (tailgBleManager.isConnected()) {
                if (tailgBleManager.getBleConenctType() == 3) {
                    tailgBleManager.disconnectDevice();
                }
            }
        }
        mViewModel.canLogin.set(false);
        mViewModel.type.set(0);
        bindCarBleSearchDeviceAdapter.addBean(null);
    }

    /**
     * 初始化RecyclerView
     */
    void setupRecyclerView() {
        RecyclerViewUtils.initLinearRecyclerView(this, mBinding.rvDevice, 20, R.color.white);
        // The adapter receives the ViewModel, which holds the connectDevice value that
        // ConnectDevice reads.
        bindCarBleSearchDeviceAdapter = new BindCarBleDeviceAdapter(this, mViewModel);
        mBinding.rvDevice.setAdapter(bindCarBleSearchDeviceAdapter);
    }

    private void setOnCklick() {
        // Permission flow: if permissions are missing, they are requested with code 1 and the
        // grant callback starts the scan. If they are granted but location services are off, only
        // a toast is shown and no scan starts.
        mViewModel.bleSearchEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // API level S and above needs the nearby-device permissions at runtime, so the
                // larger set is checked there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!EasyPermissions.hasPermissions(SearchActivity.this, mLocationPerms)) {
                        requestPermissions(mLocationPerms, 1);
                        Toast.makeText(SearchActivity.this, "连接车辆需要打开定位权限以及允许访问附近的设备", Toast.LENGTH_SHORT).show();
                    } else {
                        if (MyAppPermUtils.getInstance().checkGPSIsOpen(SearchActivity.this)) {
                            startScanBle();
                        } else {
                            Toast.makeText(SearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (!EasyPermissions.hasPermissions(SearchActivity.this, mLocationPerm)) {
                        Toast.makeText(SearchActivity.this, "搜索车辆需要打开定位权限", Toast.LENGTH_SHORT).show();
                        requestPermissions(mLocationPerm, 1);
                    } else {
                        if (MyAppPermUtils.getInstance().checkGPSIsOpen(SearchActivity.this)) {
                            startScanBle();
                        } else {
                            Toast.makeText(SearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or "2" operate type just finishes this screen; any other value opens
                // HomeActivity with CLEAR_TOP. The hardware back key is swallowed in onKeyDown, so
                // this button is the way out.
                if (PrefsUtil.getOperateType().equals("")) {
                    finish();
                } else {
                    if (PrefsUtil.getOperateType().equals("2")) {
                        finish();
                    } else {
                        Intent intent = new Intent(SearchActivity.this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        });

        mBinding.llTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, PromptActivity.class);
                startActivity(intent);
            }
        });

        // Same permission and location checks as bleSearchEvent, ending in startScanBle.
        mViewModel.newBleScanEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!EasyPermissions.hasPermissions(SearchActivity.this, mLocationPerms)) {
                        Toast.makeText(SearchActivity.this, "连接车辆需要打开定位权限以及允许访问附近的设备", Toast.LENGTH_SHORT).show();
                        requestPermissions(mLocationPerms, 1);
                    } else {
                        if (MyAppPermUtils.getInstance().checkGPSIsOpen(SearchActivity.this)) {
                            startScanBle();
                        } else {
                            Toast.makeText(SearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (!EasyPermissions.hasPermissions(SearchActivity.this, mLocationPerm)) {
                        Toast.makeText(SearchActivity.this, "搜索车辆需要打开定位权限", Toast.LENGTH_SHORT).show();
                        requestPermissions(mLocationPerm, 1);
                    } else {
                        if (MyAppPermUtils.getInstance().checkGPSIsOpen(SearchActivity.this)) {
                            startScanBle();
                        } else {
                            Toast.makeText(SearchActivity.this, "搜索附近设备需要打开位置信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // Shows the non-cancelable connecting dialog first, then starts the connection, so the
        // dialog covers the whole handshake until setIntent or a failure dismisses it.
        mViewModel.connectDeviceEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                dialog = new ConnectDialog(SearchActivity.this, 1, new ConnectDialog.onClickOperateListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        // Submitting cancels the attempt: the link is dropped, state is reset and
                        // the empty-state views return in place of the list.
                        dialog.dismiss();
                        EndScanBle();
                        mBinding.clList.setVisibility(View.GONE);
                        mBinding.btnSearch2.setVisibility(View.VISIBLE);
                        mBinding.clTxContent.setVisibility(View.VISIBLE);
                        mBinding.clEr.setVisibility(View.VISIBLE);
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
                ConnectDevice();
            }
        });

    }

    /**
     * Maps the chosen device's name prefix to modelType and isV2, then connects after a one-second
     * delay. For example, a name starting with one of the "2002" prefixes gives modelType 8 with
     * isV2 true, while the first prefix pair gives 8 with isV2 false. A name matching no prefix
     * leaves both values as they were. Only the two type-8 branches touch isV2, so other types
     * keep the previous isV2, which setIntent later saves.
     */
    void ConnectDevice() {
        DiscoveredBleDevice connectDevice = mViewModel.connectDevice.get();
        if (connectDevice.getName().startsWith("Hi-TAILING") || connectDevice.getName().startsWith("Q_BASH")) {//8
            mViewModel.modelType.set(8);
            mViewModel.isV2.set(false);
        } else if (connectDevice.getName().startsWith("QBIKE_2002") || connectDevice.getName().startsWith("QDemo_2002") || connectDevice.getName().startsWith("TL_2002")) {
            mViewModel.modelType.set(8);
            mViewModel.isV2.set(true);
        } else if (connectDevice.getName().startsWith("TAILG_BEUOZB")) {//3
            mViewModel.modelType.set(3);
        } else if (connectDevice.getName().startsWith("TAILG_ACNOLT")) {//7
            mViewModel.modelType.set(7);
        } else if (connectDevice.getName().startsWith("TAILG_JW") || connectDevice.getName().startsWith("TAILG_JLFBXW")) {//10
            mViewModel.modelType.set(10);
        }
        // Drops any authenticated link (connect type 3) before opening the new one.
        if (tailgBleManager != null) {
            if (tailgBleManager.isConnected()) {
                if (tailgBleManager.getBleConenctType() == 3) {
                    tailgBleManager.disconnectDevice();
                }
            }
        }
        if (timer == null) {
            timer = new Timer();
        }
        // Runs NewconnectDevice on the timer thread one second after the disconnect above; the
        // outcome comes back as EventBus tag 9 or tag 8.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tailgBleManager.NewconnectDevice(connectDevice);
            }
        }, 1000);

    }

    /**
     * 扫描结果
     */
    void bleScanResult() {
        // Bound to this activity's lifecycle. The first non-empty list stops the scan, switches to
        // the list view and fills the adapter. A null or empty list is ignored, and the countdown
        // keeps running.
        tailgBleManager.getNewdevicesLiveDataDevices().observe(this, new androidx.lifecycle.Observer<List<DiscoveredBleDevice>>() {
            @Override
            public void onChanged(List<DiscoveredBleDevice> tailgDiscoveredBluetoothDevices) {
                if (null != tailgDiscoveredBluetoothDevices && tailgDiscoveredBluetoothDevices.size() > 0) {
                    // Only the first device is logged, although the whole list goes to the
                    // adapter.
                    Log.e("http_tailg_ble", "----------------------  扫到了: " + tailgDiscoveredBluetoothDevices.size() + "名字：" + tailgDiscoveredBluetoothDevices.get(0).getName() + "  mac: " + tailgDiscoveredBluetoothDevices.get(0).getDevice());
                    tailgBleManager.stopScan();
                    mTpye = 1;
                    mBinding.tvT5.setVisibility(View.GONE);
                    mBinding.tvNumber.setVisibility(View.GONE);
                    mBinding.ivSearch2.clearAnimation();
                    mBinding.ivSearch2.setVisibility(View.GONE);
                    mBinding.clEr.setVisibility(View.GONE);
                    mBinding.clTxContent.setVisibility(View.GONE);
                    mBinding.clList.setVisibility(View.VISIBLE);
                    mBinding.btnSearch2.setVisibility(View.VISIBLE);
                    bindCarBleSearchDeviceAdapter.addBean(tailgDiscoveredBluetoothDevices);
                    // The running countdown already read timeDown when it subscribed, so this
                    // reset only affects the next startScanBle.
                    timeDown = 30;
                }
            }
        });
    }

    //连接设备
    void ConnectDevice222() {
        // Chooses the command by protocol: every modelType other than 8 shares one command, and
        // type 8 sends a different one for v2 and older devices.
        if (mViewModel.modelType.get() != 8) {
            tailgBleManager.writeDataFcc1OrFbb1("020C0002D001048D02000064", mViewModel.modelType.get());
        } else {
            if (mViewModel.isV2.get()) {//新设备
                tailgBleManager.writeDataFcc1OrFbb1("D0018D0200FF", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "新设备" + String.valueOf(mViewModel.modelType.get()));
            } else {//老设备
                tailgBleManager.writeDataFcc1OrFbb1("02000001D001048D02000064", mViewModel.modelType.get());
                Log.e("http_tailg_ble", "老设备" + String.valueOf(mViewModel.modelType.get()));
            }
        }
    }

    //查询数据
    void checkLimitModel() {
        // Non-8 types and older type-8 devices share the same query; only type-8 v2 devices get a
        // shorter one. It is called from the timer thread after power-on succeeds and directly
        // from the tag 18 handler.
        if (mViewModel.modelType.get() != 8) {
            tailgBleManager.writeDataFcc1OrFbb1("020A0002D001028D0060", mViewModel.modelType.get());
        } else {
            if (mViewModel.isV2.get()) {//新设备
                tailgBleManager.writeDataFcc1OrFbb1("D0018D00", mViewModel.modelType.get());
            } else {//老设备
                tailgBleManager.writeDataFcc1OrFbb1("020A0002D001028D0060", mViewModel.modelType.get());
            }
        }
    }

    /**
     * Runs on the main thread and drives the handshake. Each tag's object is cast to String, so
     * every tag handled here expects a String payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(BaseEvent event) {
        switch (event.getTag()) {
            case 19:
                // Tag 19 brings the device's system MAC, stored so that connectAgain can find the
                // device again after the password step.
                String system_Mac = (String) event.getObject();
                Log.e("http_tailg_ble", "设备蓝牙system_Mac: " + system_Mac);
                mViewModel.mac.set(system_Mac);
                Log.e("http_tailg_ble", "--------------------------------- modelType: " + String.valueOf(mViewModel.modelType.get()));
                Log.e("http_tailg_ble", "--------------------------------- mac: " + mViewModel.mac.get());
                Log.e("http_tailg_ble", "--------------------------------- mainPswdHex: ***");
                Log.e("http_tailg_ble", "--------------------------------- childrenPswdHex: ***");
                // Types 3, 7, 10 and 14 request a token first, and type 8 writes the password-set
                // command with the main and child passwords. Any other modelType writes nothing,
                // and the handshake stops here.
                switch (mViewModel.modelType.get()) {
                    case 3://台铃协议
                    case 10:
                    case 14:
                    case 7:
                        tailgBleManager.writeData("850000002EC97FA3518DBFE04A6F5B12", mViewModel.modelType.get());
                        Log.e("http_tailg_ble", "--------------------------------- 台铃协议 获取token: " + String.valueOf(mViewModel.modelType.get()));
                        break;
                    case 8://骑管家协议
                        tailgBleManager.writeData("A700000A1000" + mViewModel.mainPswdHex.get() + mViewModel.childrenPswdHex.get(), mViewModel.modelType.get());
                        Log.e("http_tailg_ble", "--------------------------------- 骑管家协议 写入密码: " + String.valueOf(mViewModel.modelType.get()));
                        break;
                }
                break;
            case 20:
                // Tag 20 carries the mode reply. The saved error code is cleared to "0", then one
                // hex digit selects the mode and setIntent leaves for the device screen. A digit
                // other than 3, 1 or 0 navigates nowhere and leaves the connecting dialog up.
                String fcc1Orfbb1Str = (String) event.getObject();
                PrefsUtil.saveErrorCode(String.valueOf("0"));
                Log.e("http_tailg_ble", "--------------------------------- fcc1Orfbb1Str:" + fcc1Orfbb1Str);
                if (mViewModel.modelType.get() != 8) {
                    String s1 = fcc1Orfbb1Str.substring(18, 20);
                    String s2 = fcc1Orfbb1Str.substring(20, 22);
                    Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                    Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);
                    String s1s = AESUtils.hexString2binaryString(s1);
                    String b = s1s.split("")[0];
                    // The mode digit is the second hex character of the byte at 18–19. For
                    // example, a reply whose characters 18–19 are "01" gives s3 "1" and
                    // setIntent(1).
                    String s3 = fcc1Orfbb1Str.substring(19, 20);
                    Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);
                    switch (s3) {
                        case "3":
                            AESUtils.HexToD(s2);
                            Log.e("http_tailg_ble", "tailg协议---当前模式:试车模式");
                            setIntent(3);
                            break;
                        case "1":
                            Log.e("http_tailg_ble", "tailg协议----当前模式:出厂限制" + String.valueOf(mViewModel.modelType.get()));
                            setIntent(1);
                            break;
                        case "0":
                            Log.e("http_tailg_ble", "tailg协议----当前模式:用户无限制");
                            setIntent(0);
                            break;
                    }
                    if (b != "0") {
                        "0".equals(b);
                    }
                } else {
                    // V2 replies put the mode byte at characters 8–9, so the digit read is
                    // character 9, and s2 takes the rest of the string.
                    if (mViewModel.isV2.get()) {
                        String s1 = fcc1Orfbb1Str.substring(8, 10);
                        String s2 = fcc1Orfbb1Str.substring(10);
                        Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                        Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);
                        String s1s = AESUtils.hexString2binaryString(s1);
                        String b = s1s.split("")[0];
                        String s3 = fcc1Orfbb1Str.substring(9, 10);
                        Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);
                        switch (s3) {
                            case "3":
                                AESUtils.HexToD(s2);
                                Log.e("http_tailg_ble", "新设备----当前模式:试车模式");
                                setIntent(3);
                                break;
                            case "1":
                                Log.e("http_tailg_ble", "新设备----当前模式:出厂限制");
                                setIntent(1);
                                break;
                            case "0":
                                Log.e("http_tailg_ble", "新设备----当前模式:用户无限制");
                                setIntent(0);
                                break;
                        }
                        if (b != "0") {
                            "0".equals(b);
                        }
                    } else {
                        // Older type-8 devices use the same layout as the non-8 branch: mode digit
                        // at character 19.
                        String s1 = fcc1Orfbb1Str.substring(18, 20);
                        String s2 = fcc1Orfbb1Str.substring(20, 22);
                        Log.e("http_tailg_ble", "--------------------------------- s1:" + s1);
                        Log.e("http_tailg_ble", "--------------------------------- s2:" + s2);
                        String s1s = AESUtils.hexString2binaryString(s1);
                        String b = s1s.split("")[0];
                        String s3 = fcc1Orfbb1Str.substring(19, 20);
                        Log.e("http_tailg_ble", "--------------------------------- s3:" + s3);
                        switch (s3) {
                            case "3":
                                AESUtils.HexToD(s2);
                                Log.e("http_tailg_ble", "老设备---当前模式:试车模式");
                                setIntent(3);
                                break;
                            case "1":
                                Log.e("http_tailg_ble", "老设备---当前模式:出厂限制");
                                setIntent(1);
                                break;
                            case "0":
                                Log.e("http_tailg_ble", "老设备---当前模式:用户无限制");
                                setIntent(0);
                                break;
                        }
                        if (b != "0") {
                            "0".equals(b);
                        }
                    }
                }
                break;
            //台铃协议回复
            case 2:
            case 3:
            case 4:
            case 5:
                // Tags 2–5 carry replies for the types 3, 7, 10 and 14 protocol, dispatched by
                // their first eight characters.
                String msgTailg = (String) event.getObject();
                Log.e("http_tailg_ble", "--------------------------------- tailg msgTailg: " + msgTailg);
                // Token reply: characters 8–15 are saved as the token. With canLogin true
                // (reconnect), the authenticate command with the main password and uid follows;
                // otherwise (first connection after a scan), the password-set command follows.
                if (msgTailg.startsWith("85000000")) {
                    String substring = msgTailg.substring(8, 16);
                    Log.e("http_tailg_ble", "--------------------------------- token: *** " + String.valueOf(mViewModel.canLogin.get()));
                    PrefsUtil.saveBbToken(substring);
                    if (mViewModel.canLogin.get()) {
                        Log.e("http_tailg_ble", "--------去鉴权------------");
                        tailgBleManager.writeData("850A4A11" + mViewModel.mainPswdHex.get() + mViewModel.uidHex.get(), mViewModel.modelType.get());
                    } else {
                        Log.e("http_tailg_ble", "--------设置密码------------");
                        tailgBleManager.writeData("850A4A10" + mViewModel.mainPswdHex.get() + mViewModel.childrenPswdHex.get(), mViewModel.modelType.get());
                    }
                } else if (msgTailg.startsWith("8503B510")) {//蓝牙密码设置反馈
                    tailgBleManager.disconnectDevice();
                    String substring = msgTailg.substring(9, 10);
                    if (substring.equals("1") || "1".equals(substring)) {
                        connectAgain();
                    } else {
                        Toast.makeText(this, "设置密码失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (msgTailg.startsWith("8503B511")) {//鉴权反馈
                    // Authentication feedback: "02" at characters 8–9 means failure and
                    // disconnects. Any other value counts as success: type becomes 1, the connect
                    // type becomes 3 and hot data is read, which answers as tag 18.
                    String substring = msgTailg.substring(8, 10);
                    if (substring.equals("02") || "02".equals(substring)) {
                        Toast.makeText(this, "鉴权失败", Toast.LENGTH_SHORT).show();
                        tailgBleManager.disconnectDevice();
                    } else {
                        Log.e("http_tailg_ble", "--------------------------------- 鉴权成功");
                        mViewModel.type.set(1);
                        tailgBleManager.setBleConenctType(3);
                        tailgBleManager.readHotData(mViewModel.modelType.get());
                    }
                } else if (msgTailg.startsWith("8503B522")) {//查询上电信息
                    // Power-on feedback: a "1" at character 9 schedules the mode query two seconds
                    // later on the timer thread.
                    String substring = msgTailg.substring(9, 10);
                    Log.e("http_tailg_ble", "--------------------------------- 上电返回: " + substring);
                    if (substring.equals("1") || "1".equals(substring)) {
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
            case 9://连接成功
                // Tag 9 (connection up): a reconnect (canLogin true) requests a token for types 3,
                // 7, 10 and 14 or authenticates type 8 directly. A first connection sets the MTU
                // and reads the system ID, which comes back as tag 19.
                Log.e("http_tailg_ble", "----------------开始鉴权" + String.valueOf(mViewModel.canLogin.get()));
                if (mViewModel.canLogin.get()) {//是否鉴权
                    switch (mViewModel.modelType.get()) {
                        case 3://台铃协议
                        case 10:
                        case 14:
                        case 7:
                            tailgBleManager.writeData("850000002EC97FA3518DBFE04A6F5B12", mViewModel.modelType.get());
                            Log.e("http_tailg_ble", "--------------台铃协议 获取token" + String.valueOf(mViewModel.canLogin.get()));
                            break;
                        case 8://骑管家协议
                            tailgBleManager.writeData("A700000A1001" + mViewModel.mainPswdHex.get() + mViewModel.uidHex.get(), mViewModel.modelType.get());
                            Log.e("http_tailg_ble", "--------------骑管家协议 直接鉴权" + String.valueOf(mViewModel.canLogin.get()));

                            break;
                    }
                } else {
                    tailgBleManager.setMtu();
                    tailgBleManager.readSystemId();
                }
                break;
            case 8://连接失败
                // Tag 8 (connection failed) swaps the connecting dialog for a retry dialog; its
                // submit reruns ConnectDevice and shows the connecting dialog again.
                dialog.dismiss();
                dialog2 = new ConnectDialog(this, 2, new ConnectDialog.onClickOperateListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        ConnectDevice();
                        dialog2.dismiss();
                        SearchActivity.this.dialog.show();
                    }
                });
                dialog2.setCancelable(false);
                dialog2.show();
                break;
            case 18:
                String hotMsg = (String) event.getObject();
                Log.e("http_tailg_ble", "--------------------------------- hotMsg:" + hotMsg);
                // The first two hex characters are parsed as one byte and written as eight binary
                // digits. For example, "05" gives 5, then "101", padded to "00000101".
                int i4 = Integer.parseInt(hotMsg.substring(0, 2), 16) & 0xff;
                String b2S = String.format("%8s", Integer.toBinaryString(i4)).replace(' ', '0');
                String s60 = b2S.split("")[6];
                Log.e("http_tailg_ble", "--------------------------------- s6:" + s60);
                // Element 6 of the per-character split decides: "1" goes straight to the mode
                // query. Otherwise a protocol-specific command is written first; modelType values
                // outside 3, 7, 8, 10 and 14 write nothing.
                if (s60.equals("1") || "1".equals(s60)) {
                    checkLimitModel();
                } else {
                    switch (mViewModel.modelType.get()) {
                        case 3://台铃协议
                        case 10:
                        case 14:
                        case 7:
                            tailgBleManager.writeData("85034A2200123456789ABCDE", mViewModel.modelType.get());
                            break;
                        case 8://骑管家协议
                            tailgBleManager.writeData("A7000003100203", mViewModel.modelType.get());
                            break;
                    }
                }
                break;
            //骑管家协议回复
            case 1:
                // Tag 1 carries type-8 protocol replies. After the first eight characters, the
                // next four name the command and the last two give the result, where "00" means
                // success. For example, a result "100000" is a successful password set and leads
                // to connectAgain.
                String qgjMsg = (String) event.getObject();
                Log.e("http_tailg_ble", "--------------------------------- qgj msg: " + qgjMsg);
                String qgjResult = qgjMsg.substring(8);
                if (qgjResult.startsWith("1000")) {//密码设置反馈
                    // As with the other protocol, the link is dropped after a password-set reply,
                    // whatever its result.
                    tailgBleManager.disconnectDevice();
                    if (qgjResult.endsWith("00")) {
                        connectAgain();
                    } else {
                        Toast.makeText(this, "设置密码失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (qgjResult.startsWith("1001")) {//鉴权反馈
                    // Success here mirrors the other protocol's authentication success: type 1,
                    // connect type 3, then the hot-data read.
                    if (qgjResult.endsWith("00")) {
                        Log.e("http_tailg_ble", "--------------------------------- 鉴权成功");
                        mViewModel.type.set(1);
                        tailgBleManager.setBleConenctType(3);
                        tailgBleManager.readHotData(mViewModel.modelType.get());
                    } else {
                        Toast.makeText(this, "鉴权失败", Toast.LENGTH_SHORT).show();
                        tailgBleManager.disconnectDevice();
                    }
                } else if (qgjResult.startsWith("1002")) {//上电反馈
                    // A "00" ending schedules the mode query two seconds later on the timer
                    // thread; anything else only shows a toast.
                    if (qgjResult.endsWith("00")) {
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
        }
    }

    /**
     * Saves the mode's display text and code, then leaves for the device screen. The codes differ
     * from the type values: 0 saves "3", 1 saves "1" and 3 saves "2". Any other type saves no mode
     * but still saves isV2, dismisses the connecting dialog and opens DeviceStateActivity with
     * modelType as an extra.
     */
    void setIntent(int type) {
        Log.e("http_tailg_ble", "跳转前modelType" + String.valueOf(mViewModel.modelType.get()));
        if (type == 0) {
            PrefsUtil.saveCarModeltype("当前模式：用户模式");
            PrefsUtil.saveCarModeltypeCode("3");
        } else if (type == 1) {
            PrefsUtil.saveCarModeltype("当前模式：出厂模式");
            PrefsUtil.saveCarModeltypeCode("1");
        } else if (type == 3) {
            PrefsUtil.saveCarModeltype("当前模式：试驾模式");
            PrefsUtil.saveCarModeltypeCode("2");
        }
        PrefsUtil.saveisV2(mViewModel.isV2.get());
        Log.e("http_tailg_ble", "新/老:  " + String.valueOf(mViewModel.isV2.get()));
        dialog.dismiss();
        intent = new Intent(SearchActivity.this, DeviceStateActivity.class);
        intent.putExtra("modelType", mViewModel.modelType.get());
        startActivity(intent);
    }

    /**
     * Switches to the searching views, starts the repeating rotation with a linear interpolator so
     * the speed stays even, and runs a one-second countdown of timeDown ticks.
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
        Animation animation = AnimationUtils.loadAnimation(SearchActivity.this, R.anim.rotaterepeat);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        mBinding.ivSearch2.startAnimation(animation);
        // The first tick is emitted at once. Ticks are produced on the io scheduler but delivered
        // on the main thread, so the view updates in onNext and onComplete happen on the UI
        // thread.
        io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                //take超时时间
                .take(timeDown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        //显示倒计时
                        try {
                            //设置显示的内容
                            mBinding.tvNumber.setText(timeDown - aLong - 1 + "s");
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        //倒计时完成
                        try {
                            // mTpye 1 means results arrived during some scan, so the list stays;
                            // otherwise the empty-state views and the search button come back.
                            if (mTpye == 1) {
                                mBinding.tvT5.setVisibility(View.GONE);
                                mBinding.tvNumber.setVisibility(View.GONE);
                                mBinding.ivSearch2.clearAnimation();
                                mBinding.ivSearch2.setVisibility(View.GONE);
                                mBinding.clEr.setVisibility(View.GONE);
                                mBinding.clTxContent.setVisibility(View.GONE);
                                mBinding.clList.setVisibility(View.VISIBLE);
                                mBinding.btnSearch2.setVisibility(View.VISIBLE);
                            } else {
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
    protected void onStart() {
        super.onStart();
        // onStop unregisters, so coming back to the foreground must register again; the check
        // avoids a double registration after onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops scanning and cancels the timer so pending delayed connects or queries do not run
        // against a destroyed screen, then disconnects.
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

    /* 应用权限管理 */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied for this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 1 is the request code used by both scan events, so a grant resumes the scan the
        // user asked for.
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the hardware back key; every other key returns false and is not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //手机的返回键
            return true;
        } else {
            return false;
        }
    }
}
