/*
 * Shows a static screen built from the activity_prompt2 layout on top of BaseActivity. It sets the
 * shared title bar's text and closes when the back icon is tapped. onCreate must set the content
 * view before initialize looks up the views.
 */
package com.welrato.market.shoppingguide.module.decode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;

public class Prompt2Activity extends BaseActivity {
    /**
     * 返回
     */
    private ImageView iv_back;

    /**
     * 标题
     */
    private TextView tv_tab_title;

    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private int intValue;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt2);
        initialize();


    }

    /**
     * Looks up the title-bar views by id, so it only works after setContentView. A layout without
     * iv_back or tv_tab_title would leave these fields null.
     */
    private void initialize() {
        iv_back = findViewById(R.id.iv_back);
        tv_tab_title = findViewById(R.id.tv_tab_title);
        tv_tab_title.setText("说明");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the activity returns to whichever screen started it.
                finish();

            }
        });
    }
}
