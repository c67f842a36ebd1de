/*
 * Shows a vertical list of videos that moves one page at a time, and plays only the page the list
 * settles on. Views are bound first, then the snap helper and layout manager are set up. Next the
 * presenter parses the intent extras and hands back an adapter through getContract, and only then
 * is the scroll listener added. Playback stops in onPause, and the settled page's player starts
 * again in onRestart and after an activity result. Back navigation finishes the screen and posts
 * an EventBus event.
 */
package com.welrato.market.shoppingguide.module.video_play.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.video_play.adapter.VideoPlayListAdapter;
import com.welrato.market.shoppingguide.module.video_play.contract.VideoPlayContract;
import com.welrato.market.shoppingguide.module.video_play.presenter.VideoPlayPresenter;
import com.welrato.market.shoppingguide.view.VideoPlayer;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放列表界面
 */
public class VideoPlayActivity extends BaseView<VideoPlayPresenter, VideoPlayContract.View> {

    @BindView(R.id.rv_play)
    RecyclerView rvPlay;
    /**
     * Adapter position of the page last settled on. It starts at 0, which is where the presenter
     * puts the chosen video, so settling on the first page again does not restart it.
     */
    private int currentPosition;
    /**
     * Shared by the scroll listener and the lifecycle callbacks to find the one page the list has
     * settled on.
     */
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        // Must run before presenter.init, which sets the adapter on rvPlay through getContract and
        // needs the layout manager already in place.
        initView();
        presenter.init(getIntent().getStringExtra("position"), getIntent().getStringExtra("data"));
        initListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        //释放当前所有的视频播放
        VideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // findSnapView can return null when the list has no children; this path then plays nothing.
        View view = snapHelper.findSnapView(layoutManager);
        RecyclerView.ViewHolder viewHolder = view == null ? null : rvPlay.getChildViewHolder(view);
        if (viewHolder != null && viewHolder instanceof VideoPlayListAdapter.ViewHolder) {
            //播放自动播放视频
            ((VideoPlayListAdapter.ViewHolder) viewHolder).videoPlayer.startVideo();
        }
    }

    private void initView() {
        // PagerSnapHelper makes each fling stop on exactly one item, so findSnapView names a
        // single page to play.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPlay);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPlay.setLayoutManager(layoutManager);
    }

    /*
     * 列表滑动监听，播放视频
     * */
    private void initListener() {
        rvPlay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acting only when scrolling stops means no players are started for pages passed
                // through mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setData(recyclerView);
                }
            }
        });
    }

    /**
     * 判断是否播放视频
     */
    private void setData(@NonNull RecyclerView recyclerView) {
        View view = snapHelper.findSnapView(layoutManager);
        int position = recyclerView.getChildAdapterPosition(view);
        // Example: moving from page 0 to page 1 gives position 1, which differs, so all players
        // are released and page 1's player starts. A fling that lands back on page 0 keeps the
        // same position and leaves playback untouched.
        if (currentPosition != position) {
            VideoPlayer.releaseAllVideos();
            RecyclerView.ViewHolder viewHolder = view == null ? null : recyclerView.getChildViewHolder(view);
            if (viewHolder != null && viewHolder instanceof VideoPlayListAdapter.ViewHolder) {
                //播放自动播放视频
                ((VideoPlayListAdapter.ViewHolder) viewHolder).videoPlayer.startVideo();
            }
        }
        currentPosition = position;
    }

    @Override
    public VideoPlayPresenter getPresenter() {
        return new VideoPlayPresenter();
    }

    @Override
    public VideoPlayContract.View getContract() {
        // The presenter calls setAdapter on this object during init, and it only attaches the
        // adapter to rvPlay.
        return adapter -> {
            rvPlay.setAdapter(adapter);
        };
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            // Posted after finish with an empty sign name, and the back key path below posts the
            // same event.
            EventBusVideoBean busBean = new EventBusVideoBean();
            busBean.setSignName("");
            EventBus.getDefault().post(busBean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            EventBusVideoBean busBean = new EventBusVideoBean();
            busBean.setSignName("");
            EventBus.getDefault().post(busBean);
            // Returning true consumes the back key, so the default handling in super.onKeyDown
            // does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI, then restarts the settled page's player, because
        // leaving for another activity ran onPause and released all videos.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
        View view = snapHelper.findSnapView(layoutManager);
        RecyclerView.ViewHolder viewHolder = view == null ? null : rvPlay.getChildViewHolder(view);
        if (viewHolder != null && viewHolder instanceof VideoPlayListAdapter.ViewHolder) {
            //播放自动播放视频
            ((VideoPlayListAdapter.ViewHolder) viewHolder).videoPlayer.startVideo();
        }
    }
}
