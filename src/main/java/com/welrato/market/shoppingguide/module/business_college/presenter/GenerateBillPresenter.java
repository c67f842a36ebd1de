/*
 * Fills a poster screen with the course name, chapter name and chapter description from the
 * launching intent, and saves a screenshot of the window to the gallery on request. screenCut
 * takes the decor view's drawing cache as a bitmap, hides the save button around the capture, and
 * shows a toast afterwards. On Android 6.0 and up it first requests the storage permissions
 * through RxPermissions, and the capture runs only if they are granted.
 */
package com.welrato.market.shoppingguide.module.business_college.presenter;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.welrato.market.shoppingguide.module.business_college.activity.GenerateBillActivity;
import com.welrato.market.shoppingguide.module.business_college.contract.GenerateBillContract;
import com.welrato.market.shoppingguide.module.business_college.model.GenerateBillModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.FileUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class GenerateBillPresenter extends BasePresenter<GenerateBillModel, GenerateBillActivity, GenerateBillContract.Presenter> {

    /**
     * Copies of the intent extras; getStringExtra yields null for a missing key, and that null is
     * passed straight to the view.
     */
    private String mCourseName;
    private String mChapterName;
    private String mChapterDesc;

    @Override
    public GenerateBillModel getMode() {
        return new GenerateBillModel(this);
    }

    @Override
    public GenerateBillContract.Presenter getContract() {
        return new GenerateBillContract.Presenter() {
            @Override
            public void screenCut() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是否6.0以上手机
                    RxPermissions rxPermissions = new RxPermissions(getView());
                    // request emits one combined result that is true only if both permissions are
                    // granted; e.g. write allowed and read denied gives false and the permission
                    // toast.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {//请求权限方法
                        if (granted) {
                            getView().getContract().setSaveButtonVisible(View.GONE);
                            // Enabling the drawing cache lets getDrawingCache return a bitmap of
                            // the whole window as currently drawn.
                            getView().getWindow().getDecorView().setDrawingCacheEnabled(true);
                            Bitmap bmp1 = getView().getWindow().getDecorView().getDrawingCache();
                            FileUtils.saveImageToGallery(getView(), bmp1);
                            ToastUtil.showToast(getView(), "保存成功");
                            getView().getContract().setSaveButtonVisible(View.VISIBLE);
                        } else {
                            ToastUtil.showToast(getView(), "请赋读写权限");
                        }
                    });
                } else {
                    // Below 6.0 storage permissions are granted at installation, so the capture
                    // runs at once.
                    getView().getContract().setSaveButtonVisible(View.GONE);
                    getView().getWindow().getDecorView().setDrawingCacheEnabled(true);
                    Bitmap bmp = getView().getWindow().getDecorView().getDrawingCache();
                    FileUtils.saveImageToGallery(getView(), bmp);
                    ToastUtil.showToast(getView(), "保存成功");
                    getView().getContract().setSaveButtonVisible(View.VISIBLE);
                }
            }
        };
    }

    public void init() {
        mCourseName = getView().getIntent().getStringExtra("courseName");
        mChapterName = getView().getIntent().getStringExtra("chapterName");
        mChapterDesc = getView().getIntent().getStringExtra("chapterDesc");

        getView().getContract().setCourseName(mCourseName);
        getView().getContract().setChapterName(mChapterName);
        getView().getContract().setChapterDesc(mChapterDesc);
    }
}
