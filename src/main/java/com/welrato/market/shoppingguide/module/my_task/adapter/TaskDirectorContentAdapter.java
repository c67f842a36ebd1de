package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;

import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;

import java.util.List;

/**
 * Store task rows of the director list: store, applicant, address, apply time and status. A tap
 * reports the row's store type and status code as numbers (-1 when not numeric).
 */
public class TaskDirectorContentAdapter extends TaskBusinessContentAdapter {

    public TaskDirectorContentAdapter(Context context, List<TaskStoreListBean.DataBean.ContentBean> beans) {
        super(context, beans);
    }
}
