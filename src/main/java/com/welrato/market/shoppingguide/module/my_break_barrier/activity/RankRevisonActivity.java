/*
 * Shows a ranking screen with the current user's avatar, name, rank, score and update time, a
 * ranked list, and a tab indicator. onCreate inflates and binds the views, makes the system bars
 * transparent, prepares the list, moves the back button below the status bar, and only then calls
 * init on the inherited presenter. The presenter fills the screen through the contract view
 * returned by getContract, which hands over the user's rank entry, the list adapter, the tab
 * navigator and tab changes. The bound fields must be set before initBack or any contract callback
 * touches them.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.RankRevisonAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.RankRevisonContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.RankRevisonPresenter;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.ViewUtils;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RankRevisonActivity extends BaseView<RankRevisonPresenter, RankRevisonContract.View> {

    @BindView(R.id.iv_rank_back)
    ImageView ivRankBack;

    @BindView(R.id.iv_rank_top)
    ImageView ivRankTop;

    @BindView(R.id.riv_rank_my_header)
    RoundImageView rivRankMyHeader;

    @BindView(R.id.tv_rank_my_name)
    TextView tvRankMyName;

    @BindView(R.id.tv_rank_my_rank)
    TextView tvRankMyRank;

    @BindView(R.id.tv_rank_my_score)
    TextView tvRankMyScore;

    @BindView(R.id.rv_rank)
    RecyclerView rvRank;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.mi_course)
    MagicIndicator miCourseDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_revison);
        // Binding has to come after setContentView so the annotated views exist. It also has to
        // come before initBack and presenter.init, which both use the bound fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();
        RecyclerViewUtils.initRecyclerView(this, rvRank, 0, R.color.bg_color);
        initBack();
        // Runs last so that any contract callback it triggers finds the views bound and the list
        // already set up.
        presenter.init();
    }

    //为了适配状态
    private void initBack() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivRankBack.getLayoutParams();
        layoutParams.topMargin = DimenUtils.getStatusBarHeight(this) + DimenUtils.dip2px(this, 17);
        ivRankBack.setLayoutParams(layoutParams);
    }

    @Override
    public RankRevisonPresenter getPresenter() {
        // Returns a fresh presenter on every call.
        return new RankRevisonPresenter();
    }

    @Override
    public RankRevisonContract.View getContract() {
        return new RankRevisonContract.View() {
            @Override
            public void setRankBean(RankBean.DataBeanX.DataBean rankBean) {
                tvRankMyName.setText(rankBean.getUserName());
                tvRankMyRank.setText(String.format(getResources().getString(R.string.rank_my_rank), "" + rankBean.getSort()));
                tvRankMyScore.setText("" + rankBean.getScore());
                Glide.with(RankRevisonActivity.this)
                        .load(rankBean.getHeadUrl())
                        .into(rivRankMyHeader);
                // Uses a 24-hour pattern, so a call at 3:05:09 PM shows 15:05:09.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = simpleDateFormat.format(curDate);
                tvTime.setText("更新时间于：" + str);
            }

            @Override
            public void setAdapter(RankRevisonAdapter rankAdapter) {
                rvRank.setAdapter(rankAdapter);
            }

            @Override
            public void initMiTab(CommonNavigator commonNavigator) {
                miCourseDetail.setNavigator(commonNavigator);
            }

            @Override
            public void onMiTabChange(int position) {
                // Selecting the page and then scrolling with a zero offset puts the indicator
                // directly on that tab.
                miCourseDetail.onPageSelected(position);
                miCourseDetail.onPageScrolled(position, 0, 0);
            }
        };
    }

    @OnClick({R.id.iv_rank_back})
    void onClick(View v) {
        // Only the back button is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_rank_back:
                finish();
                break;
        }
    }


}
