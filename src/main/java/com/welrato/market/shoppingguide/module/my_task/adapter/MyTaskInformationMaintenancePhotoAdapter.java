package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.adapter.PhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;

import java.util.List;

/**
 * Header, indoor and outdoor photos of the store maintenance forms. An entry without a URL is the
 * add tile and shows its own resource image; a photo opens the preview and can be deleted.
 */
public class MyTaskInformationMaintenancePhotoAdapter extends PhotoAdapter {

    private final List<ImageBean> mBeans;

    public MyTaskInformationMaintenancePhotoAdapter(Context context, List<ImageBean> beans) {
        this(context, beans, R.layout.item_photo_task_director, true);
    }

    protected MyTaskInformationMaintenancePhotoAdapter(Context context, List<ImageBean> beans, int layoutId, boolean deletable) {
        super(context, beans, layoutId, deletable);
        mBeans = beans;
    }

    @Override
    protected String getUrl(int position) {
        return mBeans.get(position).getUrl();
    }

    @Override
    protected int getResId(int position) {
        return mBeans.get(position).getResId();
    }
}
