/*
 * A full-screen guide image that the user taps to go on to NBZxingH5Activity. The tap passes type
 * "1005" and the incoming pageUrl when it is non-empty. It also records the scan state through
 * SPUtil.saveScan(true) and then finishes this screen, so pressing back from the H5 page skips the
 * guide.
 */
package com.welrato.market.shoppingguide.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ViewUtils;

/**
 * 扫码引导页：点击引导图后跳转到扫码H5页面
 */
public class ScanGuideActivity extends AppCompatActivity {

    private ImageView iv_guide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_guide);

        ImmersionBar.with(this)
                //透明状态栏
                .transparentStatusBar()
                //透明导航栏
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
        // pageUrl is read once here and captured by the click listener below. It may be null, and
        // in that case no pageUrl extra is added.
        String pageUrl = getIntent().getStringExtra("pageUrl");

        iv_guide = findViewById(R.id.iv_guide);

        iv_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), NBZxingH5Activity.class);

                if (!StringUtils.isEmpty(pageUrl)) {
                    intent.putExtra("pageUrl", pageUrl);
                }
                intent.putExtra("type", "1005");
                startActivity(intent);

                // 保存扫描状态
                SPUtil.saveScan(true);
                // Calling finish after starting the next page removes the guide from the back
                // stack.
                finish();
            }
        });

    }
}
