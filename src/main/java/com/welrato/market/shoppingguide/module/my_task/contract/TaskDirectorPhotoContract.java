/*
 * Defines the roles for viewing and adding store photos in header, indoor and outdoor groups, each
 * shown by a TaskDirectorPhotoAdapter. Existing pictures load by id into responsePic. For uploads
 * it declares onActivityResult, execUploadFile and responseUploadFileFinish, the last of which
 * carries the int imageType back with the AvatarBean. submitPic takes no arguments, while the
 * Model's submit sends a photo id, a type, an operator, a store code, a latlng and a map value,
 * and succ receives a TaskDirectorPhotoBean.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.my_task.adapter.TaskDirectorPhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskDirectorPhotoBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface TaskDirectorPhotoContract {

    interface View {

        void setTitle(String title);

        void setHeaderAdapter(TaskDirectorPhotoAdapter adapter);

        void setIndoorAdapter(TaskDirectorPhotoAdapter adapter);

        void setOutdoorAdapter(TaskDirectorPhotoAdapter adapter);

    }

    interface Model {

        void execPic(String id);

        void execUploadFile(String type, int imageType);

        ImageBean getAddPhotoBean();

        void submit(String photoId, String type, String operator, String storeCode, String latlng, String map);

        void execAppointDirector(String id);
    }

    interface Presenter {

        void responsePic(TaskBusinessPhotoListBean.DataBean data);

        void responseAppointDirector(ResultBean result);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void responseUploadFileFinish(AvatarBean bean, int imageType);

        void submitPic();

        void succ(TaskDirectorPhotoBean bean);
    }

}
