/*
 * Declares the three-way contract for the personal info screen: the presenter asks the model to
 * fetch or upload, the model reports back through the presenter's response methods, and the
 * presenter pushes results to the view's handle methods.
 */
package com.welrato.market.shoppingguide.module.personal_info.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.personal_info.bean.PersonalInfoBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface PersonalInfoContract {

    interface View {
        void setTitle(String title);

        /**
         * True shows the extra info section; the presenter picks the value from the stored job
         * name.
         */
        void showMoreInfo(boolean enable);

        void handlePersonalInfo(PersonalInfoBean personalInfoBean);

        //上传相片和编辑之后上传结果
        void handleAvatar(String path);
    }


    interface Presenter {

        // 数据相关操作统一由中介者来处理
        // 获取个人信息
        void getPersonalInfo();

        //处理个人信息
        void responsePersonInfo(PersonalInfoBean personalInfoBean);

        //展示上传的菜单
        void showPictureAction();

        //处理上传相片完成后续
        void onActivityResult(int requestCode, int resultCode, Intent data);

        //处理上传成功后续
        void responseUploadAvatar(ResultBean resultBean, String filePath);
    }

    interface Model {
        //获取个人信息
        void execGetPersonalInfo();

        //上传相片
        void execUploadFile(String url);

    }

}
