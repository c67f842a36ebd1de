/*
 * Shows a screen listing video catalogues. onCreate binds the views and hands control to
 * VideoListPresenter.init, which pushes a title and a VideoListAdapter back through the view
 * contract returned by getContract. The back control closes the screen, and the right-hand text
 * control opens CollsVideoActivity.
 */
package com.welrato.market.shoppingguide.module.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.video.adapter.VideoListAdapter;
import com.welrato.market.shoppingguide.module.video.contract.VideoListContract;
import com.welrato.market.shoppingguide.module.video.presenter.VideoListPresenter;
import com.welrato.market.shoppingguide.module.video_colls.activity.CollsVideoActivity;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class VideoActivity extends BaseView<VideoListPresenter, VideoListContract.View> {
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // presenter.init, because init immediately calls setTitle and setAdapter, which use the
        // bound views.
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this,rvVideoList);
        presenter.init();
    }

    @Override
    public VideoListPresenter getPresenter() {
        return new VideoListPresenter();
    }

    @Override
    public VideoListContract.View getContract() {
        // Each call builds a new anonymous view that writes straight into this activity's bound
        // fields.
        return new VideoListContract.View() {
            @Override
            public void setTitle(String title) {
                // The right-hand label is filled in here as well, so it is set only once the
                // presenter calls setTitle.
                tvRight.setText("收藏");
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(VideoListAdapter adapter) {
                rvVideoList.setAdapter(adapter);
            }
        };
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, CollsVideoActivity.class));
                break;
        }
    }
}
