/*
 * Holds the observable state and the click signals for a Bluetooth screen bound through data
 * binding. Each click handler drops taps that DoubleClickUtils reports as a fast repeat for the
 * same view id. Otherwise it stores a new Event on its field, and the observer of that field does
 * the actual work. A new Event instance is needed every time because ObservableField only notifies
 * when the stored reference changes, so setting the same object again would be silent. The
 * constructor gives the password, id and mode fields starting values before any view reads them.
 */
package com.welrato.market.shoppingguide.ble.main;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.module.decode.util.DoubleClickUtils;
import com.welrato.market.shoppingguide.module.decode.util.Event;

public class MainViewModel extends ViewModel {

    //蓝牙搜索
    public final ObservableField<Event<String>> bleScanEvent = new ObservableField<>();

    //断开蓝牙连接
    public final ObservableField<Event<String>> disBleEvent = new ObservableField<>();

    /**
     * Set by onClick1 to onClick4 in turn; the empty-string payload carries no data, only the fact
     * of the click.
     */
    public final ObservableField<Event<String>> click1Event = new ObservableField<>();

    public final ObservableField<Event<String>> click2Event = new ObservableField<>();

    public final ObservableField<Event<String>> click3Event = new ObservableField<>();

    public final ObservableField<Event<String>> click4Event = new ObservableField<>();

    //连接此设备
    public final ObservableField<TailgDiscoveredBluetoothDevice> connectDevice = new ObservableField<>();

    //连接此设备事件
    public final ObservableField<Event<String>> connectDeviceEvent = new ObservableField<>();

    //主密码
    public final ObservableField<String> mainPswdHex = new ObservableField<>();

    //儿童密码
    public final ObservableField<String> childrenPswdHex = new ObservableField<>();

    //uid
    public final ObservableField<String> uidHex = new ObservableField<>();

    public final ObservableField<Boolean> canLogin = new ObservableField<>();

    //类型
    public final ObservableField<Integer> type = new ObservableField<>();

    //类型描述
    public final ObservableField<String> typeModel = new ObservableField<>();

    //测试运行分钟数
    public final ObservableField<Integer> testRunMIn = new ObservableField<>();



    public final ObservableField<Integer> modelType = new ObservableField<>();

    // mac地址
    public final ObservableField<String> mac = new ObservableField<>();

    public final ObservableField<Boolean> isV2 = new ObservableField<>();


    public MainViewModel() {

        this.modelType.set(0);
        // mac starts as null rather than empty, so bound views see no address until one is set.
        this.mac.set(null);

        // %08x gives lower-case hex padded to eight digits, and toUpperCase raises the letters, so
        // 11 becomes "0000000B" and 1 becomes "00000001".
        this.mainPswdHex.set(String.format("%08x", 999999999).toUpperCase());
        this.childrenPswdHex.set(String.format("%08x", 1).toUpperCase());
        this.uidHex.set(String.format("%08x", 11).toUpperCase());
        this.canLogin.set(false);
        this.isV2.set(false);
        this.type.set(0);
        this.typeModel.set("当前模式:--");
        this.testRunMIn.set(60);
    }


    /**
     * Bound as a click handler, so the View parameter supplies the id used for the repeat-tap
     * check.
     */
    public void bleScan(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        bleScanEvent.set(new Event<>(""));
    }

    public void disBle(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        disBleEvent.set(new Event<>(""));
    }


    public void onClick1(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        click1Event.set(new Event<>(""));
    }

    public void onClick2(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        click2Event.set(new Event<>(""));
    }

    public void onClick3(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        click3Event.set(new Event<>(""));
    }

    public void onClick4(View view) {
        if (DoubleClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        click4Event.set(new Event<>(""));
    }


}
