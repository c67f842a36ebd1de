/*
 * Shows the user's score screen: onCreate binds the views, makes the status and navigation bars
 * transparent, lets the presenter set up and then pushes the header below the status bar. The
 * presenter updates the screen through getContract, which attaches the list adapter and copies a
 * ScoreBean's three totals into text views. onViewClicked sends taps to the rules page, the mall
 * tab, the score history or back.
 */
package com.welrato.market.shoppingguide.module.my_score.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusBean;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.mall.rule.RuleActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_score.adapter.MyScoreAdapter;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.module.my_score.contract.MyScoreContract;
import com.welrato.market.shoppingguide.module.my_score.presenter.MyScorePresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class MyScoreActivity extends BaseView<MyScorePresenter, MyScoreContract.View> {

    @BindView(R.id.tv_my_score_value)
    TextView tvMyScoreValue;
    @BindView(R.id.freeze_score)
    TextView freezeScore;
    @BindView(R.id.tv_user_socre)
    TextView tvUserSocre;
    @BindView(R.id.rv_my_score)
    RecyclerView rvMyScore;
    @BindView(R.id.ll_my_score_tab)
    LinearLayout llMyScoreTab;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.rl_my)
    RelativeLayout rlMy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        // Binding must come before anything touches the annotated fields, including the presenter
        // callbacks made through getContract.
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvMyScore, 0, R.color.gray);
        // Content is drawn under the transparent status bar, and initViews makes up for this with
        // a top margin. Full screen is used only when no navigation bar is showing.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();
        presenter.init();
        initViews();
    }

    public static int getStatusBarHeight(Context context){//context不一定要是Activity

        Resources resources = context.getResources();
        // The platform dimension is looked up by name. resourceId is 0 if that name is absent, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);

        return height;

    }

    private void initViews() {

        // New params replace whatever llMy had from the layout, so only this width, height and
        // margin apply. For example, a 72 px status bar gives a 72 px top margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getStatusBarHeight(this);
        llMy.setLayoutParams(layoutParams);
    }

    @Override
    public MyScorePresenter getPresenter() {
        return new MyScorePresenter();
    }

    @Override
    public MyScoreContract.View getContract() {
        return new MyScoreContract.View() {

            @Override
            public void setAdapter(MyScoreAdapter adapter) {
                rvMyScore.setAdapter(adapter);
            }

            @Override
            public void setScoreValue(ScoreBean value) {
                ScoreBean.DataBean data = value.getData();
                // String concatenation turns each total into text before it is passed to setText.
                tvMyScoreValue.setText(data.getIntegral()+"");
                freezeScore.setText(data.getFreezeintegral()+"");
                tvUserSocre.setText(data.getIsUserintegral()+"");
            }


        };
    }

    @OnClick({2131362308, 2131362306, 2131363288, 2131363379, 2131362269})
    public void onViewClicked(View view) {
        // Ids that have no case here fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_shuoming:
                RuleActivity.start(this,0);
                break;
            case R.id.iv_exchange_mall:
                // The mall-tab event is posted before HomeActivity is brought up. As a plain,
                // non-sticky post, it reaches only the subscribers registered at that moment.
                EventBus.getDefault().post(new EventBusBean.GoToMallTab());
                HomeActivity.start(this);
                break;
            case R.id.tv_my_score_detail:
                startActivity(new Intent(this, ScoreRecordActivity.class));
                break;
            case R.id.iv_my_score_back:
                finish();
                break;
        }
    }


}
