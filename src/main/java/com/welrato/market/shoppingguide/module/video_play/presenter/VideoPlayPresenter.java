/*
 * Builds the video list from the intent extras, puts the chosen video first, creates the adapter
 * and hands it to the activity. It then wires the adapter's like, collect, download, share and
 * copy buttons. Button actions become RequestBeans sent through m.getContract(), and like and
 * collect responses come back to this presenter's contract, which tints the tapped icon. Downloads
 * and shares also do local work: a permission check with a progress dialog, and a share call.
 */
package com.welrato.market.shoppingguide.module.video_play.presenter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.DownLoadDialog;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_play.activity.VideoPlayActivity;
import com.welrato.market.shoppingguide.module.video_play.adapter.VideoPlayListAdapter;
import com.welrato.market.shoppingguide.module.video_play.bean.RequestBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;
import com.welrato.market.shoppingguide.module.video_play.contract.VideoPlayContract;
import com.welrato.market.shoppingguide.module.video_play.model.VideoPlayModel;
import com.welrato.market.shoppingguide.util.DownloadUtils;
import com.welrato.market.shoppingguide.util.ShareUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayPresenter extends BasePresenter<VideoPlayModel, VideoPlayActivity, VideoPlayContract.Presenter> {

    /**
     * Created in init, and its listeners are set after it has already been given to the activity.
     */
    private VideoPlayListAdapter mAdapter;

    /**
     * Holds the parsed list. After init it no longer contains the chosen video, which lives only
     * in the adapter's list.
     */
    private List<CalaBean.DataBean.Content> mBeans = new ArrayList<>();

    public void init(String position, String data) {

        // data must be a JSON array of Content objects and position a decimal index into it. A
        // non-numeric position or an index outside the array throws.
        mBeans = JSON.parseArray(data, CalaBean.DataBean.Content.class);
        List<CalaBean.DataBean.Content> beans = new ArrayList<>();

        // Example: five items and position "2" give beans = [item2, item0, item1, item3, item4].
        beans.add(mBeans.get(Integer.parseInt(position)));

        // parseInt yields an int, so this calls remove(int) and drops the item by index rather
        // than by equality.
        mBeans.remove(Integer.parseInt(position));
        for (CalaBean.DataBean.Content content : mBeans) {
            beans.add(content);
        }

        mAdapter = new VideoPlayListAdapter(getView(), beans, getView().getSupportFragmentManager());
        // The activity's contract sets this adapter on its RecyclerView.
        getView().getContract().setAdapter(mAdapter);

        mAdapter.setOnLikeClickListener((id, type, imageView) -> {
            RequestBean likeRequestBean = new RequestBean();
            // type is sent as isLove and later decides the tint in responseGetLike.
            likeRequestBean.setIsLove(type);
            likeRequestBean.setVideoId(id);
            m.getContract().giveLikes(likeRequestBean, imageView);
        });


        mAdapter.setOnCollectClickListener((id, type, imageView) -> {
            RequestBean likeRequestBean = new RequestBean();
            likeRequestBean.setIsColl(type);
            likeRequestBean.setVideoId(id);
            m.getContract().giveCollect(likeRequestBean, imageView);
        });


        mAdapter.setOnDownLoadClickListener((id, url) -> {
            RxPermissions rxPermissions = new RxPermissions(getView());
            // RxPermissions emits true only when both storage permissions are granted.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    subscribe(granted -> {
                        if (granted) {
                            RequestBean likeRequestBean = new RequestBean();
                            likeRequestBean.setVideoId(id);
                            // The download is reported to the server before the file transfer
                            // starts.
                            m.getContract().downs(likeRequestBean);
                            DownLoadDialog downLoadDialog = new DownLoadDialog(getView());
                            DownloadUtils utils = new DownloadUtils(url);
                            // The dialog shown in onStart is the one updated and dismissed by the
                            // later callbacks, since all of them capture the same downLoadDialog.
                            utils.downloadFile(getView(), url, true, new DownloadUtils.DownloadListener() {
                                @Override
                                public void onStart() {
                                    downLoadDialog.show();
                                }

                                @Override
                                public void onProgress(int currentLength) {
                                    downLoadDialog.sendMessage(1, currentLength);
                                }

                                @Override
                                public void onFinish(String localPath) {
                                    downLoadDialog.sendMessage(2, 0);
                                    downLoadDialog.dismiss();
                                }

                                // On failure the dialog is dismissed and an error is shown.
                                @Override
                                public void onFailure() {
                                    getView().runOnUiThread(() -> {
                                        downLoadDialog.dismiss();
                                        ToastUtil.showToast(getView(), "下载失败");
                                    });
                                }
                            });
                        } else {
                            ToastUtil.showToast(getView(), "请授权文件读写权限");
                        }
                    });

        });


        mAdapter.setOnShareClickListener((content, platform) -> {
            RequestBean likeRequestBean = new RequestBean();
            likeRequestBean.setVideoId(content.getVideoId());
            // The share is reported to the server first. ShareUtils.shareWeb then shares the video
            // URL, with its name, description, cover image and the app logo, to the chosen
            // platform.
            m.getContract().trans(likeRequestBean);

            ShareUtils.shareWeb(getView(),
                    content.getVideoUrl(),
                    content.getName(), content.getVideoDesc(),
                    content.getVideoFace(), R.mipmap.ic_logo, platform);

        });

        mAdapter.setOnCopyClickListener(text -> {

            ClipboardManager cmb = (ClipboardManager) getView().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // The clip label is null, and only the plain text is placed on the clipboard.
            ClipData clipData = ClipData.newPlainText(null, text);
            cmb.setPrimaryClip(clipData);
            ToastUtil.show(getView(), "复制成功");

        });


    }

    @Override
    public VideoPlayModel getMode() {
        // Each call builds a new model bound to this presenter.
        return new VideoPlayModel(this);
    }

    @Override
    public VideoPlayContract.Presenter getContract() {
        // Each call returns a new implementation with no state of its own.
        return new VideoPlayContract.Presenter() {


            @Override
            public void responseGetLike(ResponseBean bean, String isLove, ImageView imageView) {
                // Example: isLove "1" sets the "#FFFFFF" filter, and any other value, including
                // null, sets "#FF5C63". Calling "1".equals keeps a null flag from throwing.
                if ("1".equals(isLove)) {
                    imageView.setColorFilter(Color.parseColor("#FFFFFF"));
                } else {
                    imageView.setColorFilter(Color.parseColor("#FF5C63"));
                }
            }

            @Override
            public void responseGetCollect(ResponseBean bean, String isColl, ImageView imageView) {
                // Same rule as responseGetLike, driven by the collect flag sent with the request.
                if ("1".equals(isColl)) {
                    imageView.setColorFilter(Color.parseColor("#FFFFFF"));
                } else {
                    imageView.setColorFilter(Color.parseColor("#FF5C63"));
                }
            }

            @Override
            public void responseGetDowns(ResponseBean bean) {
            }

            @Override
            public void responseGetTrans(ResponseBean bean) {
            }
        };
    }
}
