package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;

import java.util.List;

/**
 * Read-only photo grid of a business store task: a photo opens the preview, an entry without a
 * URL shows its resource image and reports onClickAdd.
 */
public class TaskBusinessPhotoAdapter extends MyTaskInformationMaintenancePhotoAdapter {

    public TaskBusinessPhotoAdapter(Context context, List<ImageBean> beans) {
        super(context, beans, R.layout.item_photo_task_business, false);
    }
}
