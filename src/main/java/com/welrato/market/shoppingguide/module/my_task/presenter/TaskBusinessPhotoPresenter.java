/*
 * Drives the store photo screen. init sets the title, asks the model for the store's pictures by
 * the storeId extra, and builds three list adapters over three presenter-held lists. When the
 * model answers through responsePic, each picture string field is split into URLs and appended to
 * its list, and all three adapters are notified. Tapping a photo rebuilds the shared photos list
 * from the tapped section's non-empty URLs and opens the image previewer at that position.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessPhotoActivity;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessPhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessPhotoContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskBusinessPhotoModel;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskBusinessPhotoPresenter extends BasePresenter<TaskBusinessPhotoModel, TaskBusinessPhotoActivity, TaskBusinessPhotoContract.Presenter> {
    private String mJobName;
    @Override
    public TaskBusinessPhotoModel getMode() {
        // A new model is made on each call, bound to this presenter.
        return new TaskBusinessPhotoModel(this);
    }

    private StaffManagerDutyBean mBean;
    /**
     * Header, indoor and outdoor adapters, created in initAdapter and refreshed together by
     * responsePic.
     */
    TaskBusinessPhotoAdapter mHeaderAdapter, mIndoorAdapter, mOutdoorAdapter;

    /**
     * Lists handed to the adapters. responsePic only appends to them, so a second response adds
     * its URLs after the first set rather than replacing them.
     */
    private List<ImageBean> mHeaderPhotoBean = new ArrayList<>();
    private List<ImageBean> mIndoorPhotoBean = new ArrayList<>();
    private List<ImageBean> mOutdoorPhotoBean = new ArrayList<>();

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.task_business_photo_title));
        // The picture request is issued before initAdapter runs, so the adapters must be in place
        // by the time the model calls back into responsePic.
        getMode().getContract().execPic(getView().getIntent().getStringExtra("storeId"));
        initAdapter();
    }

    @Override
    public TaskBusinessPhotoContract.Presenter getContract() {
        return new TaskBusinessPhotoContract.Presenter() {
            @Override
            public void responsePic(TaskBusinessPhotoListBean.DataBean dataBean) {
                // A null dataBean leaves all lists and adapters untouched.
                if (dataBean != null) {
                    // The storeOutdoors field feeds the header list, not the outdoor list; the
                    // outdoor list is filled from storeFrontDoor below.
                    if (dataBean.getStoreOutdoors() != null && !"".equals(dataBean.getStoreOutdoors())) {
                        // StrUtil.getPicList turns the stored string into separate URLs, and each
                        // URL is wrapped in a new ImageBean.
                        for(String s : StrUtil.getPicList(dataBean.getStoreOutdoors())){
                            ImageBean bean = new ImageBean();
                            bean.setUrl(s);
                            mHeaderPhotoBean.add(bean);
                        }
                    }
                    // Null or empty picture fields are skipped, so a section with no pictures
                    // keeps whatever its list already held.
                    if (dataBean.getStoreFrontDoor() != null && !"".equals(dataBean.getStoreFrontDoor())) {
                        for(String s : StrUtil.getPicList(dataBean.getStoreFrontDoor())){
                            ImageBean bean = new ImageBean();
                            bean.setUrl(s);
                            mOutdoorPhotoBean.add(bean);
                        }
                    }
                    if (dataBean.getStoreIndoor() != null && !"".equals(dataBean.getStoreIndoor())) {
                        for(String s : StrUtil.getPicList(dataBean.getStoreIndoor())){
                            ImageBean bean = new ImageBean();
                            bean.setUrl(s);
                            mIndoorPhotoBean.add(bean);
                        }
                    }
                    // All three adapters are refreshed together, even when only one list gained
                    // entries.
                    mHeaderAdapter.notifyDataSetChanged();
                    mIndoorAdapter.notifyDataSetChanged();
                    mOutdoorAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Each section gets its own adapter and listener. The three listeners differ only in the list
     * they read, and all share the photos field.
     */
    private void initAdapter() {
        mHeaderAdapter = new TaskBusinessPhotoAdapter(getView(), mHeaderPhotoBean);
        getView().getContract().setHeaderAdapter(mHeaderAdapter);
        mHeaderAdapter.setOnItemClickListener(new TaskBusinessPhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // The shared photos list is cleared first so the preview shows only this section's
                // images. Entries with null or empty URLs are skipped. position is passed through
                // unchanged, so it lines up with photos only while every entry has a URL.
                photos.clear();
                for(int i = 0; i < mHeaderPhotoBean.size();i++){
                    if (mHeaderPhotoBean.get(i).getUrl() != null  && !"".equals(mHeaderPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mHeaderPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {

            }

            @Override
            public void onClickDelete(int position) {

            }
        });
        mIndoorAdapter = new TaskBusinessPhotoAdapter(getView(), mIndoorPhotoBean);
        getView().getContract().setIndoorAdapter(mIndoorAdapter);
        mIndoorAdapter.setOnItemClickListener(new TaskBusinessPhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Same rebuild as the header listener, reading the indoor list built from
                // storeIndoor.
                photos.clear();
                for(int i = 0; i < mIndoorPhotoBean.size();i++){
                    if (mIndoorPhotoBean.get(i).getUrl() != null  && !"".equals(mIndoorPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mIndoorPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {
            }

            @Override
            public void onClickDelete(int position) {
            }
        });
        mOutdoorAdapter = new TaskBusinessPhotoAdapter(getView(), mOutdoorPhotoBean);
        getView().getContract().setOutdoorAdapter(mOutdoorAdapter);
        mOutdoorAdapter.setOnItemClickListener(new TaskBusinessPhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Same rebuild, reading the outdoor list built from storeFrontDoor.
                photos.clear();
                for(int i = 0; i < mOutdoorPhotoBean.size();i++){
                    if (mOutdoorPhotoBean.get(i).getUrl() != null  && !"".equals(mOutdoorPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mOutdoorPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {

            }

            @Override
            public void onClickDelete(int position) {

            }
        });
    }
    /**
     * Preview list reused by all three listeners; each tap clears and refills it before opening
     * PreviewActivity.
     */
    ArrayList<Image> photos = new ArrayList<>();
}
