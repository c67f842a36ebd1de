/*
 * Drives the video list screen. init sets the title, starts the catalogue request, and gives the
 * view a VideoListAdapter backed by mLists. When the model delivers a response,
 * responseGetFindAllCala refills mLists in place and notifies the adapter. Tapping a child item
 * opens VideoDetailActivity with that item's name and id as extras.
 */
package com.welrato.market.shoppingguide.module.video.presenter;

import android.content.Intent;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.video.activity.VideoActivity;
import com.welrato.market.shoppingguide.module.video.adapter.VideoListAdapter;
import com.welrato.market.shoppingguide.module.video.bean.VideoListBean;
import com.welrato.market.shoppingguide.module.video.contract.VideoListContract;
import com.welrato.market.shoppingguide.module.video.model.VideoListModel;
import com.welrato.market.shoppingguide.module.video_detail.activity.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoListPresenter extends BasePresenter<VideoListModel, VideoActivity, VideoListContract.Presenter> {

    private VideoListAdapter mAdapter;
    /**
     * This list is shared by reference with mAdapter, so it must be changed in place rather than
     * replaced.
     */
    private List<VideoListBean.DataBean> mLists=new ArrayList<>();

    @Override
    public VideoListModel getMode() {
        return new VideoListModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.video_list_title));
        // The request starts before mAdapter is created. The response is delivered on the main
        // thread after init returns, so mAdapter is set by the time responseGetFindAllCala uses
        // it.
        getContract().getFindAllCala();
        mAdapter = new VideoListAdapter(getView(), mLists);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((name, id) -> {
            Intent intent = new Intent(getView(),VideoDetailActivity.class);
            intent.putExtra("name",name);
            intent.putExtra("id",id);
            getView().startActivity(intent);
        });
    }

    @Override
    public VideoListContract.Presenter getContract() {
        return new VideoListContract.Presenter() {
            @Override
            public void getFindAllCala() {
                m.getContract().execGetVideoList();
            }

            @Override
            public void responseGetFindAllCala(VideoListBean bean) {
                // The old rows are cleared first, so a response whose status is not 0 leaves the
                // list empty.
                mLists.clear();
                if (bean.getStatus() == 0) {
                    mLists.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
            }
        };
    }
}
