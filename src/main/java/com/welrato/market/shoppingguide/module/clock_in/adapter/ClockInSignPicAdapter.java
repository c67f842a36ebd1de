package com.welrato.market.shoppingguide.module.clock_in.adapter;

import android.content.Context;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.adapter.PhotoAdapter;
import com.welrato.market.shoppingguide.module.clock_in.bean.PicImageBean;

import java.util.List;

/**
 * Clock-in pictures (up to five) of the sign screen. An entry without a URL is the add tile and
 * shows its own resource image; a photo opens the preview and can be deleted.
 */
public class ClockInSignPicAdapter extends PhotoAdapter {

    private final List<PicImageBean> mBeans;

    public ClockInSignPicAdapter(Context context, List<PicImageBean> beans) {
        super(context, beans, R.layout.item_photo_task_director, true);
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
