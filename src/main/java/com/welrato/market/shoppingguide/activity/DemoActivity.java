/*
 * Screen that shows the activity_demo layout under a transparent status bar, with the back area
 * visible and the ivKefu icon hidden; tapping back closes the screen.
 */
package com.welrato.market.shoppingguide.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

public class DemoActivity extends BaseActivity {

    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlBack)
    RelativeLayout rlBack;
    @BindView(R.id.ivKefu)
    ImageView ivKefu;
    private Context context = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        setStatusBarFullTransparent();
        // Binding must come after setContentView, because ButterKnife looks the annotated views up
        // in the layout that is already set.
        ButterKnife.bind(this);

        context = this;

        rlBack.setVisibility(View.VISIBLE);
        ivKefu.setVisibility(View.GONE);
    }


    @OnClick(R.id.rlBack)
    public void onViewClicked() {
        // Closing the activity is the only action on this screen.
        finish();
    }
}
