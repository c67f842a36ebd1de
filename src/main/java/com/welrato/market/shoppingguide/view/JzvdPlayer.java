package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The course video player (the player library's standard one). thumbImageView is the cover
 * image, the name the course screens use for the library's poster view.
 */
public class JzvdPlayer extends JzvdStd {

    public ImageView thumbImageView;

    public JzvdPlayer(Context context) {
        super(context);
    }

    public JzvdPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = posterImageView;
    }
}
