/*
 * Uses the same click-to-Event pattern as NewSearchViewModel: each handler drops fast repeats per
 * view id and otherwise publishes a new Event for the view to observe. It also holds login state:
 * a MAC address, password and uid values as uppercase eight-digit hex strings, and the canLogin
 * and isV2 flags. The constructor fills these with defaults.
 */
package com.welrato.market.shoppingguide.module.decode.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice;
import com.welrato.market.shoppingguide.module.decode.util.DoubleClickUtils;
import com.welrato.market.shoppingguide.module.decode.util.Event;

public class SearchViewModel extends ViewModel {
    public final ObservableField<Event<String>> bleSearchEvent = new ObservableField<>();
    public final ObservableField<Event<String>> newBleScanEvent = new ObservableField<>();
    public final ObservableField<Event<String>> disBleEvent = new ObservableField<>();
    public final ObservableField<Event<String>> click1Event = new ObservableField<>();
    public final ObservableField<Event<String>> click2Event = new ObservableField<>();
    public final ObservableField<Event<String>> click3Event = new ObservableField<>();
    public final ObservableField<Event<String>> click4Event = new ObservableField<>();
    /**
     * Unlike NewSearchViewModel, the connected device here is typed as DiscoveredBleDevice from
     * the adapter package.
     */
    public final ObservableField<DiscoveredBleDevice> connectDevice = new ObservableField<>();
    public final ObservableField<Event<String>> connectDeviceEvent = new ObservableField<>();
    public final ObservableField<Integer> modelType = new ObservableField<>();
    public final ObservableField<Boolean> isV2 = new ObservableField<>();
    /**
     * mac starts null from the constructor.
     */
    public final ObservableField<String> mac = new ObservableField<>();
    /**
     * Hex strings are kept in the form the constructor produces: exactly eight uppercase digits
     * for any int, negative ones included, as their two's-complement form.
     */
    public final ObservableField<String> mainPswdHex = new ObservableField<>();
    public final ObservableField<String> childrenPswdHex = new ObservableField<>();
    public final ObservableField<String> uidHex = new ObservableField<>();
    public final ObservableField<Boolean> canLogin = new ObservableField<>();

    public final ObservableField<Integer> type = new ObservableField<>();
    public final ObservableField<String> typeModel = new ObservableField<>();
    public final ObservableField<Integer> typeStatus = new ObservableField<>();
    public final ObservableField<Integer> testRunMIn = new ObservableField<>();

    public SearchViewModel() {
        modelType.set(0);
        mac.set(null);


        // %08x pads to eight lowercase hex digits and toUpperCase then changes the letters. For
        // example, 999999999 becomes "3B9AC9FF", 1 becomes "00000001" and 11 becomes "0000000B".
        mainPswdHex.set(String.format("%08x", 999999999).toUpperCase());
        childrenPswdHex.set(String.format("%08x", 1).toUpperCase());
        uidHex.set(String.format("%08x", 11).toUpperCase());

        // Both flags start false.
        canLogin.set(false);
        isV2.set(false);

        type.set(0);
        if(typeStatus.equals("0")){
            typeModel.set("当前模式:用户模式");
        }
        if(typeStatus.equals("1")){
            typeModel.set("当前模式:出厂模式");
        }
        if(typeStatus.equals("3")){
            typeModel.set("当前模式:试驾模式");
        }
        // The default minute count here is 30, against 60 in NewSearchViewModel.
        testRunMIn.set(30);
    }

    public void bleSearch(View view) {
        // If DoubleClickUtils reports a fast repeat on this view id, nothing is published;
        // otherwise a new Event makes the ObservableField notify even though the payload is always
        // "".
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            bleSearchEvent.set(new Event<>(""));
        }
    }

    /**
     * Same guard and fresh-Event pattern, writing to newBleScanEvent.
     */
    public void newBleScan(View view) {
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            newBleScanEvent.set(new Event<>(""));
        }
    }

    /**
     * Same pattern, writing to disBleEvent.
     */
    public void disBle(View view){
        if (!DoubleClickUtils.isFastDoubleClick(view.getId())) {
            disBleEvent.set(new Event<>(""));
        }
    }

    /**
     * onClick1 through onClick4 each write only their own clickNEvent field, so the view can
     * observe each button separately.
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
