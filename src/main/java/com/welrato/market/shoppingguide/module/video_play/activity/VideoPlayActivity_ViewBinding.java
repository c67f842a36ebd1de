package com.welrato.market.shoppingguide.module.video_play.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

/** Binds VideoPlayActivity's views and clicks (onClick); unbind may run only once. */
public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    private View ivBackView;

    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        View view;
        target.rvPlay = Utils.findRequiredViewAsType(source, R.id.rv_play, "field 'rvPlay'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPlay = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
