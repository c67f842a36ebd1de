/*
 * Acts as the report home screen. It inflates its layout and turns two rows into buttons that open
 * the sales report screen and the manufacturing report screen. A back icon closes this screen. No
 * state is kept between taps, so each tap on a report row starts a new screen on top of this one.
 */
package com.welrato.market.shoppingguide.module.reportforms.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;

/**
 * 功能：全局报表首页界面
 */
public class ReportFormsActivity extends BaseActivity {

    private LinearLayout ll_sale; //营销报表
    private LinearLayout ll_make; //制造报表
    private ImageView iv_baobiao_back;//返回首页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they find no
        // views and the listener calls fail.
        setContentView(R.layout.report_forms_activity);
        ll_sale = findViewById(R.id.ll_sale);
        ll_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit Intent names the target class directly, so no intent filter is
                // needed.
                startActivity(new Intent(ReportFormsActivity.this, SaleFormActivity.class));
            }
        });
        ll_make = findViewById(R.id.ll_make);
        ll_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReportFormsActivity.this, MakeFormActivity.class);
                startActivity(intent);
            }
        });
        iv_baobiao_back = findViewById(R.id.iv_baobiao_back);
        iv_baobiao_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes this screen from the back stack and returns to the screen that
                // opened it.
                finish();
            }
        });

    }
}
