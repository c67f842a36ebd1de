package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.util.EventBusStrUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Course player of the business college: a course that is not yet unlocked must be watched
 * through, so its progress bar cannot be dragged.
 */
public class BusinessCollegeRevisonPlayer extends JzvdPlayer {

    public BusinessCollegeRevisonPlayer(Context context) {
        super(context);
    }

    public BusinessCollegeRevisonPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param canSeek whether the viewer may drag the progress bar
     * @param seekTo  position in ms to start from
     */
    public void initPlayer(String url, String title, boolean canSeek, long seekTo) {
        setUp(url, title);
        progressBar.setEnabled(canSeek);
        seekToInAdvance = seekTo;
    }

    /** The end of the video tells the play screen, which unlocks the chapter and sends the study time. */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        EventBusVideoBean bean = new EventBusVideoBean();
        bean.setSignName(EventBusStrUtil.BUSINESS_COLLEGE_REVISON_PLAYER_COMPLETE);
        EventBus.getDefault().post(bean);
    }
}
