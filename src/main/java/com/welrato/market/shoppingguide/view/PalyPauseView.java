package com.welrato.market.shoppingguide.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrato.market.shoppingguide.R;

/**
 * Play/pause button laid over a full-screen web video: it shows the action a tap will take and
 * hands the tap to ChickedImage.
 */
public class PalyPauseView extends AppCompatImageView {

    private boolean mPlaying;
    private ChickedImage mChickedImage;

    public PalyPauseView(Context context) {
        super(context);
        setPlay(false);
        setOnClickListener(v -> {
            boolean play = !mPlaying;
            setPlay(play);
            if (mChickedImage != null) {
                if (play) {
                    mChickedImage.play();
                } else {
                    mChickedImage.pause();
                }
            }
        });
    }

    /** True while the video plays: the button then offers pause. */
    public void setPlay(boolean playing) {
        mPlaying = playing;
        setImageResource(playing ? R.drawable.jz_pause_normal : R.drawable.jz_play_normal);
    }

    public void setChickedImage(ChickedImage chickedImage) {
        mChickedImage = chickedImage;
    }

    public interface ChickedImage {
        void pause();

        void play();
    }
}
