package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Stand-in for AndRatingBar (library not served): a star rating bar that reports rating changes to its listener. */
public class AndRatingBar extends RatingBar {
    private OnRatingChangeListener mListener;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (mListener != null) {
                mListener.onRatingChanged(this, rating);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }
}
