/*
 * Backs a Bluetooth scan screen with data binding. View click handlers publish a new Event into an
 * ObservableField, and the observing view reacts to the change. Each handler first asks
 * DoubleClickUtils whether the tap on that view id came too fast and, if so, publishes nothing.
 * The class also holds screen state: the chosen device, a type number, the mode text shown to the
 * user, and a minute count.
 */
package com.welrato.market.shoppingguide.module.decode.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.tailg.unlimitcontrol.ble.scandata.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.module.decode.util.DoubleClickUtils;
import com.welrato.market.shoppingguide.module.decode.util.Event;

public class NewSearchViewModel extends ViewModel {
    /**
     * Each handler sets a new Event instance even though the payload is always "". ObservableField
     * notifies only when the reference changes, so a fresh object makes repeated taps fire again.
     */
    public final ObservableField<Event<String>> bleSearchEvent = new ObservableField<>();
    public final ObservableField<Event<String>> newBleScanEvent = new ObservableField<>();
    public final ObservableField<Event<String>> bleScanEvent = new ObservableField<>();
    public final ObservableField<Event<String>> disBleEvent = new ObservableField<>();
    public final ObservableField<Event<String>> click1Event = new ObservableField<>();
    public final ObservableField<Event<String>> click2Event = new ObservableField<>();
    public final ObservableField<Event<String>> click3Event = new ObservableField<>();
    public final ObservableField<Event<String>> click4Event = new ObservableField<>();
    /**
     * Holds the device picked from scan results, typed as TailgDiscoveredBluetoothDevice.
     */
    public final ObservableField<TailgDiscoveredBluetoothDevice> connectDevice = new ObservableField<>();
    public final ObservableField<Event<String>> connectDeviceEvent = new ObservableField<>();
    /**
     * type starts at 0 and testRunMIn starts at 60 in the constructor; typeModel holds the mode
     * text shown on screen, starting as a placeholder.
     */
    public final ObservableField<Integer> type = new ObservableField<>();
    public final ObservableField<String> typeModel = new ObservableField<>();
    public final ObservableField<Integer> testRunMIn = new ObservableField<>();

    /**
     * Sets defaults so bound views have values on first draw; SearchViewModel starts testRunMIn at
     * 30 instead of 60.
     */
    public NewSearchViewModel() {
        type.set(0);
        typeModel.set("当前模式:--");
        testRunMIn.set(60);
    }

    public void bleSearch(View view) {
        // The fast-repeat check is keyed by the view id, so the answer depends on the button
        // tapped; when it reports a fast repeat the event field is left unchanged.
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            bleSearchEvent.set(new Event<>(""));
        }
    }

    /**
     * Same guard and fresh-Event pattern as bleSearch, writing to newBleScanEvent.
     */
    public void newBleScan(View view){
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            newBleScanEvent.set(new Event<>(""));
        }
    }

    public void disBle(View view){
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            disBleEvent.set(new Event<>(""));
        }
    }

    /**
     * onClick1 through onClick4 follow the same pattern, each writing only its own clickNEvent
     * field.
     */
    public void onClick1(View view) {
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            click1Event.set(new Event<>(""));
        }
    }

    public void onClick2(View view) {
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            click2Event.set(new Event<>(""));
        }
    }

    public void onClick3(View view) {
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            click3Event.set(new Event<>(""));
        }
    }

    public void onClick4(View view) {
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            click4Event.set(new Event<>(""));
        }
    }


}
