/*
 * Settings screen that loads the saved WebView layer type and proxy settings into its widgets and
 * writes them back through SPUtil. Each layer-type radio button saves its value as soon as it is
 * clicked. The proxy fields are saved together only when confirm is pressed with a numeric port.
 * The back button closes the screen without saving the proxy fields.
 */
package com.welrato.market.shoppingguide.webview.yxt;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.welrato.market.shoppingguide.R;

public class WebViewSettingActivity extends AppCompatActivity {

    private RadioButton radio0;
    private RadioButton radio1;
    private RadioButton radio2;

    private EditText proxy;
    private EditText proxyport;
    private EditText proxyusername;
    private EditText proxypassword;
    private Switch switch1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_setting);



        proxy = findViewById(R.id.proxy);
        proxyport = findViewById(R.id.proxyport);
        proxyusername = findViewById(R.id.proxyusername);
        proxypassword = findViewById(R.id.proxypassword);
        switch1 = findViewById(R.id.switch1);
        radio0 = findViewById(R.id.radio0);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);

        // The stored layerType, default 0, checks exactly one button when it is 0, 1 or 2; any
        // other value leaves all three unchecked.
        radio0.setChecked(SPUtil.getInstance().getInt("layerType",0)==0);
        radio1.setChecked(SPUtil.getInstance().getInt("layerType",0)==1);
        radio2.setChecked(SPUtil.getInstance().getInt("layerType",0)==2);

        radio0.setOnClickListener(view -> {
            SPUtil.getInstance().putInt("layerType",0);
        });
        radio1.setOnClickListener(view -> {
            SPUtil.getInstance().putInt("layerType",1);
        });
        radio2.setOnClickListener(view -> {
            SPUtil.getInstance().putInt("layerType",2);
        });



        switch1.setChecked(SPUtil.getInstance().getBoolean("isProxy"));
        // Until settings are saved, the screen shows "proxy.example" and port 14141 as defaults;
        // the port is shown as text, so 14141 becomes "14141".
        proxy.setText(SPUtil.getInstance().getString("proxyAddress","proxy.example"));
        proxyport.setText(SPUtil.getInstance().getInt("proxyPort",14141)+"");
        proxyusername.setText(SPUtil.getInstance().getString("proxyUsername"));
        proxypassword.setText(SPUtil.getInstance().getString("proxyPassword"));


        findViewById(R.id.nav_toolbar_back_img).setOnClickListener(view -> {
            finish();
        });

        findViewById(R.id.confirm_proxy).setOnClickListener(view -> {
            int port;
            try {
                // Parsing happens before any write, so a bad port leaves every stored proxy value
                // unchanged.
                port = Integer.parseInt(proxyport.getText().toString());
            } catch (NumberFormatException e) {
                // Empty or non-numeric port: nothing is saved and the screen stays open.
                return;
            }
            SPUtil.getInstance().putString("proxyAddress",proxy.getText().toString());
            SPUtil.getInstance().putInt("proxyPort",port);
            SPUtil.getInstance().putString("proxyUsername",proxyusername.getText().toString());
            SPUtil.getInstance().putString("proxyPassword",proxypassword.getText().toString());
            // The switch state is saved along with the four text fields, and the screen closes
            // only after all five writes.
            SPUtil.getInstance().putBoolean("isProxy",switch1.isChecked());
            finish();
        });

    }




}
