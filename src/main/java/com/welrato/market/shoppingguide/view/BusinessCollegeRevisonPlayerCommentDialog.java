/*
 * Bottom-anchored rating dialog whose layout and child view ids are all supplied by the caller.
 * onCreate inflates the given layout, stretches the window to full width, looks up the views by
 * those ids and maps rating-bar changes to a label and a whole-star count. The cancel icon and the
 * confirm button share one click handler. That handler passes the dialog, the tapped view, the
 * current star count and the trimmed comment to the listener, which must be set before either is
 * tapped.
 */
package com.welrato.market.shoppingguide.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonPlayerCommentDialog extends Dialog implements View.OnClickListener {
    private OnBottomItemClickListener listener;

    private int layoutRes;
    private String titleStr;

    private int cancel;
    private int header;
    private int title;
    private int star;
    private int score;
    private int content;
    private int confirm;

    private ImageView tvCancel;
    private RoundImageView rivHeader;
    private TextView tvTitle;
    private AndRatingBar rbStar;
    private TextView tvScore;
    private EditText etContent;
    private TextView tvConfirm;

    /**
     * Whole-star count reported on click. It stays 5 until the rating bar reports a change that
     * matches one of the cases below.
     */
    private int starNum = 5;

    public BusinessCollegeRevisonPlayerCommentDialog(Context context, String title, int layoutRes,
                                                     int tvcancel, int header, int title1, int star, int score,
                                                     int content, int confirm) {
        // Uses the full-width dialog style. The ids are only stored here and are resolved in
        // onCreate once the layout has been set.
        super(context, R.style.dialog_full);
        this.layoutRes = layoutRes;
        this.titleStr = title;

        this.cancel = tvcancel;
        this.header = header;
        this.title = title1;
        this.star = star;
        this.score = score;
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        setContentView(layoutRes);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Each id passed to the constructor must exist in layoutRes with the matching view type,
        // or the lookup or the cast fails.
        tvCancel = (ImageView) findViewById(cancel);
        tvCancel.setOnClickListener(this);

        rivHeader = (RoundImageView) findViewById(header);

        tvTitle = (TextView) findViewById(title);
        tvTitle.setText(titleStr);
        rbStar = (AndRatingBar) findViewById(star);
        tvScore = (TextView) findViewById(score);
        etContent = (EditText) findViewById(content);
        tvConfirm = (TextView) findViewById(confirm);
        tvConfirm.setOnClickListener(this);

        // Map the half-star rating to a satisfaction label and a whole-star count
        rbStar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                Log.i("devlog", "rating:" + rating);
                // Switching on the float's text means only exact half steps from 0.0 to 5.0 are
                // handled. Half steps round up, so 2.5 gives starNum 3 with the middle label,
                // while any other value leaves the label and starNum as they were.
                switch (String.valueOf(rating)) {
                    case "0.0":
                        tvScore.setText("非常不满意");
                        starNum = 0;
                        break;
                    case "0.5":
                    case "1.0":
                        tvScore.setText("非常不满意");
                        starNum = 1;
                        break;
                    case "1.5":
                    case "2.0":
                        tvScore.setText("不满意");
                        starNum = 2;
                        break;
                    case "2.5":
                    case "3.0":
                        tvScore.setText("一般");
                        starNum = 3;
                        break;
                    case "3.5":
                    case "4.0":
                        tvScore.setText("满意");
                        starNum = 4;
                        break;
                    case "4.5":
                    case "5.0":
                        tvScore.setText("非常满意");
                        starNum = 5;
                        break;
                }
            }
        });

    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both cancel and confirm land here, so the listener checks v's id to tell them apart. The
        // comment is trimmed, so whitespace-only input arrives as an empty string.
        listener.onBtnClick(this, v, starNum, etContent.getText().toString().trim());
    }

    public interface OnBottomItemClickListener {
        void onBtnClick(BusinessCollegeRevisonPlayerCommentDialog dialog, View v, int starNum, String content);
    }
}
