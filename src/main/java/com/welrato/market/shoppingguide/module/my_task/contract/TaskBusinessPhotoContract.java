/*
 * Defines the roles for viewing photos only: the Model fetches pictures by id, and the Presenter
 * receives one TaskBusinessPhotoListBean.DataBean, shown through header, indoor and outdoor
 * TaskBusinessPhotoAdapter lists.
 */
package com.welrato.market.shoppingguide.module.my_task.contract;

import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessPhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;

public interface TaskBusinessPhotoContract {

    interface View {

        void setTitle(String title);

        void setHeaderAdapter(TaskBusinessPhotoAdapter adapter);

        void setIndoorAdapter(TaskBusinessPhotoAdapter adapter);

        void setOutdoorAdapter(TaskBusinessPhotoAdapter adapter);

        void initView(String status);
    }

    interface Model {

        void execPic(String id);

    }

    interface Presenter {

        void responsePic(TaskBusinessPhotoListBean.DataBean data);

    }


}
