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
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.RankAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.RankContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.RankPresenter;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.ViewUtils;
import com.welrato.market.shoppingguide.view.RoundImageView;

/**
 * Shows a ranking screen. onCreate binds the views, makes the system bars transparent, sets up the
 * list, pushes the back button below the status bar and then calls presenter.init. Through the
 * contract the presenter fills the header with the current user's name, rank, score and avatar,
 * and installs the list adapter. The back button finishes the activity.
 */
public class RankActivity extends BaseView<RankPresenter, RankContract.View> {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        // The bars are transparent with dark status icons, and the layout goes full screen only
        // when the navigation bar is not shown.
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().statusBarDarkFont(true).fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager())).init();
        RecyclerViewUtils.initRecyclerView(this, rvRank, 0, R.color.bg_color);
        // Needed because the status bar is transparent and content would otherwise sit under it.
        initBack();
        presenter.init();
    }

    private void initBack() {

        // ivRankBack
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivRankBack.getLayoutParams();
        // For example, if getStatusBarHeight returns 63 and dip2px for 17 returns 51, the top
        // margin becomes 114 pixels.
        params2.topMargin = DimenUtils.getStatusBarHeight(this) + DimenUtils.dip2px(this, 17);
        ivRankBack.setLayoutParams(params2);
    }

    @OnClick({R.id.iv_rank_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rank_back:
                finish();
                break;
        }
    }

    @Override
    public RankPresenter getPresenter() {
        return new RankPresenter();
    }

    @Override
    public RankContract.View getContract() {
        return new RankContract.View() {
            @Override
            public void setRankBean(RankBean.DataBeanX.DataBean dataBean) {
                tvRankMyName.setText(dataBean.getUserName());
                // The sort value is turned into a string and inserted into the rank_my_rank format
                // string.
                tvRankMyRank.setText(String.format(getResources().getString(R.string.rank_my_rank),"" + dataBean.getSort()));
                // Concatenating with "" passes a String, because TextView.setText(int) would treat
                // a number as a resource id.
                tvRankMyScore.setText("" + dataBean.getScore());
                // Glide loads the avatar from getHeadUrl into the round image view.
                Glide.with(RankActivity.this).load(dataBean.getHeadUrl()).into(rivRankMyHeader);
            }

            @Override
            public void setAdapter(RankAdapter rankAdapter) {
                rvRank.setAdapter(rankAdapter);
            }
        };
    }

}
