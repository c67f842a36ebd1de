package com.welrato.market.shoppingguide.module.about_us.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.databinding.ActivityAboutUsBinding;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;

/**
 * About page: app icon and version. Outside the production environment it also names the
 * environment and, in the test environment, shows the login token for debugging.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        String version = AppUtils.getAppVersionName();
        binding.tvAboutUsVersion.setText(version == null || version.isEmpty() ? "" : "V" + version);

        GlobalConfig.ENV env = Prefs.getHostEnv();
        if (env == GlobalConfig.ENV.PRODUCT) {
            binding.tvTest.setVisibility(View.GONE);
        } else {
            binding.tvTest.setVisibility(View.VISIBLE);
            binding.tvTest.setText(env.name() + (env == GlobalConfig.ENV.TEST ? " " + Prefs.getVersionKey() : ""));
        }
        if (env == GlobalConfig.ENV.TEST) {
            MMKVUtli.init(this);
            binding.tvToken.setVisibility(View.VISIBLE);
            binding.tvToken.setText(MMKVUtli.getString("mynewtoken", ""));
        } else {
            binding.tvToken.setVisibility(View.GONE);
        }
    }
}
