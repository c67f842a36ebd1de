package com.welrato.market.shoppingguide.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrato.market.shoppingguide.R;

/**
 * Pin fixed over the map centre; it jumps once each time the map settles on a new spot.
 */
public class MarkerView extends AppCompatImageView {

    public MarkerView(Context context) {
        this(context, null);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDrawable() == null) {
            setImageResource(R.drawable.ic_place_tailg);
        }
    }

    /** Lifts the pin and lets it bounce back onto the spot. */
    public void transactionAnimWithMarker() {
        float lift = -20 * getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", 0, lift, 0);
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(600);
        animator.start();
    }
}
