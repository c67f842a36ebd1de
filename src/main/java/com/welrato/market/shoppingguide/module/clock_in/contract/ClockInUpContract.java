/*
 * Declares the MVP contract for a clock-in screen with indexed image slots. ClockInUpModel uploads
 * a picture for a slot and returns the result through responseUploadFileFinish with that index.
 * submit sends one image string, and succ follows a reply whose status is 0.
 */
package com.welrato.market.shoppingguide.module.clock_in.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;

public interface ClockInUpContract {
    interface View {
        void setTitle(String title);
        void setImage(AvatarBean bean, int index);
    }

    interface  Presenter{
        void responseUploadFileFinish(AvatarBean bean, int index);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void selectPup(int index);
        void onShowImage(String path);
        void submitPic(String mDisplayArea, String mExhibitionStandard, String mSoldOut, String mPricePosted, String mPrintPromotionRemarks);
        void succ(ResponseBean bean);
    }
    interface Model{
        void execUploadFile(String path, int position);
        void submit(String img);
    }
}
