package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;

import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;

import java.util.List;

/**
 * Header, indoor and outdoor photos of the director's photo screen. An entry without a URL is the
 * add tile and shows its own resource image; a photo opens the preview and can be deleted.
 */
public class TaskDirectorPhotoAdapter extends MyTaskInformationMaintenancePhotoAdapter {

    public TaskDirectorPhotoAdapter(Context context, List<ImageBean> beans) {
        super(context, beans);
    }
}
