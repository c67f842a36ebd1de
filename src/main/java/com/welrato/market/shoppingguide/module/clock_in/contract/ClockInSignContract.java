/*
 * Declares the MVP contract for the photo clock-in screen. In ClockInSignModel, execUploadFile
 * compresses and uploads a picture and passes the result to responseUploadFileFinish with the same
 * position. submit posts the clock-in, and succ is called only when the server status is 0.
 * getAddPhotoBean supplies a bean carrying the add-photo icon.
 */
package com.welrato.market.shoppingguide.module.clock_in.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInSignPicAdapter;
import com.welrato.market.shoppingguide.module.clock_in.bean.PicImageBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;

public interface ClockInSignContract {
    interface View {
        void setTitle(String title);
        void setPicAdapter(ClockInSignPicAdapter adapter);

    }

    interface  Presenter{
        void responseAppointDirector(ResultBean bean);
        void responseUploadFileFinish(AvatarBean bean, int position);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void submitPic();
        void succ(ResponseBean bean);


    }
    interface Model{
        PicImageBean getAddPhotoBean();
        void execAppointDirector(String mobile);
        void execUploadFile(String path, int position);
        void submit(String path);
    }
}
