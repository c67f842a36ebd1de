/*
 * A developer screen that switches the backend host environment, toggles logging and a YGQ flag,
 * and shows the device's MAC and unique id. Each control is first set from the current state and
 * only then given its listener, so showing the stored values never writes them back. Host and log
 * choices are saved through Prefs. The YGQ choice lives only in a static field.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.DeviceUtils;
import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.LogUtil;
import com.welrato.market.shoppingguide.util.MacCodeUtils;
import com.welrato.market.shoppingguide.util.sp.Prefs;

public class DevActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, DevActivity.class);
        context.startActivity(starter);
    }

    /**
     * Static and never persisted, so it is shared by every instance and falls back to false when
     * the process restarts.
     */
    public static boolean isYGQ = false;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.log_switch)
    Switch logSwitch;
    @BindView(R.id.log_is_ygq)
    Switch logIsYGQ;
    @BindView(R.id.tv_mac)
    TextView tvMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev);
        ButterKnife.bind(this);
        GlobalConfig.ENV env = Prefs.getHostEnv();
        // An environment value with no matching case leaves no radio button checked.
        switch (env) {
            case TEST:
                radioGroup.check(R.id.rb_test);
                break;
            case PRODUCT:
                radioGroup.check(R.id.rb_product);
                break;
            case PRE:
                radioGroup.check(R.id.rb_pre);
                break;
        }

        // Registered after the initial check so that showing the saved environment does not
        // trigger a save.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change is saved at once; an id that matches no case saves nothing.
                switch (checkedId) {
                    case R.id.rb_test:
                        Prefs.saveHostEnv(GlobalConfig.ENV.TEST);
                        break;
                    case R.id.rb_product:
                        Prefs.saveHostEnv(GlobalConfig.ENV.PRODUCT);
                        break;
                    case R.id.rb_pre:
                        Prefs.saveHostEnv(GlobalConfig.ENV.PRE);
                        break;
                }
            }
        });


        // Set before the listener is attached, for the same reason as the radio group.
        logSwitch.setChecked(LogUtil.DEBUG);
        logSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Updates the live flag and the stored value together, so logging changes
                // immediately and the choice is also kept through Prefs.
                if (isChecked) {
                    LogUtil.DEBUG = true;
                    Prefs.saveLogSwitch(true);
                } else {
                    LogUtil.DEBUG = false;
                    Prefs.saveLogSwitch(false);
                }
            }
        });

        logIsYGQ.setChecked(isYGQ);
        logIsYGQ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isYGQ = isChecked;
            }
        });
        // Puts both identifiers into one text view, on two lines.
        tvMac.setText("mac=" + MacCodeUtils.getMac(this) + "\n" + "UniqueDeviceId=" + DeviceUtils.getUniqueDeviceId());
    }
}
