/*
 * Shows a full-screen dialog anchored to the bottom: it dims the screen and lists text options
 * above a separate cancel row. The constructor builds a tree of a translucent backdrop plus a
 * vertical menu container, and makes the window background and status bar transparent. setItems
 * fills the container with one styled row per string, dividers between rows and a trailing cancel
 * row. showMenu shows the dialog, attaches the tree and plays fade and slide-in animations.
 * dismissMenu reverses them and calls dismiss once the backdrop fade ends, while taps reach
 * OnItemClickListener and do nothing while no listener is set.
 */
package com.elroRel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elroRel.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionSheet extends Dialog {
    private Context mContext;
    private View mBackGround;
    private LinearLayout mValueView;
    private View mContentView;
    /**
     * Starts empty; setItems replaces it with Arrays.asList over the caller's array, a fixed-size
     * list backed by that array.
     */
    private List<String> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * The no-title full-screen theme lets the window cover the whole screen, so the backdrop can
     * dim everything behind the sheet.
     */
    public ActionSheet(Context context) {
        //这里通过style进行全屏设置，也可以再可以在oncreat中进行设置。
        super(context, android.R.style.Theme_Light_NoTitleBar);
        mContext = context;
        // mContext must be assigned before this call, because initViews and createView both build
        // views from it.
        initViews();
        //设置dialog的位置在底端
        getWindow().setGravity(Gravity.BOTTOM);
        /**
         * 窗口背景透明
         */
        ColorDrawable dw = new ColorDrawable();
        // Alpha 0 makes the window background fully transparent, so the only dimming comes from
        // the backdrop view's own color.
        dw.setAlpha(0);
        getWindow().setBackgroundDrawable(dw);
        Window window = getWindow();
        if (null != window) {
            // Status bar flags and color need API 21; on older versions the status bar keeps its
            // default look.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // Translucent status bar

                window.setStatusBarColor(Color.TRANSPARENT);  // 设置状态栏的颜色
                // From API 24 the decor view's private semi-transparent status bar tint is set to
                // transparent by reflection; any exception, such as the class or field not
                // existing on a build, is ignored and the default tint stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    private void initViews() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before the sheet appears; the cast means the context must be an
        // Activity whenever an input method is active, or a ClassCastException is thrown.
        if (imm.isActive()) {
            View focusedView = ((Activity) mContext).getCurrentFocus();
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
        // The tree is built once here, but it is only attached to the window in showMenu.
        mContentView = createView();
    }

    private View createView() {
        FrameLayout root = new FrameLayout(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        root.setLayoutParams(layoutParams);

        //set a view for background
        mBackGround = new View(mContext);
        mBackGround.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Alpha 120 of 255 gives roughly 47% black over the screen.
        mBackGround.setBackgroundColor(Color.argb(120, 0, 0, 0));
        mBackGround.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After a tap the backdrop stops being clickable, so a second tap during the 300
                // ms exit animation cannot dismiss or cancel twice.
                if (onItemClickListener != null) {
                    dismissMenu();
                    onItemClickListener.onCancel();
                    mBackGround.setClickable(false);
                }
            }
        });

        //set a layout for menu
        mValueView = new LinearLayout(mContext);
        FrameLayout.LayoutParams layoutParamsOptionHost = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity with wrap-content height keeps the menu at the screen's lower edge, on
        // top of the backdrop added first.
        layoutParamsOptionHost.gravity = Gravity.BOTTOM;
        mValueView.setLayoutParams(layoutParamsOptionHost);
        mValueView.setOrientation(LinearLayout.VERTICAL);

        root.addView(mBackGround);
        root.addView(mValueView);

        return root;
    }

    private Animation translationInAnimation() {
        // Y runs from 1 (one own height below its resting place) to 0, so the menu slides up into
        // view.
        TranslateAnimation mHideAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        mHideAction.setDuration(300);
        return mHideAction;
    }

    private Animation alphaInAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        return alphaAnimation;
    }

    private Animation translationOutAnimation() {
        TranslateAnimation mHideAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        mHideAction.setDuration(300);
        // Fill-after holds the off-screen position until dismiss runs, so the menu does not jump
        // back for a frame.
        mHideAction.setFillAfter(true);
        return mHideAction;
    }

    private Animation alphaOutAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    public void showMenu() {
        // The window must exist before the content view is set; the animations are queued on the
        // views and play once they are drawn.
        show();
        mBackGround.startAnimation(alphaInAnimation());
        mValueView.startAnimation(translationInAnimation());

        getWindow().setContentView(mContentView);
    }

    public void dismissMenu() {
        Animation anim = alphaOutAnimation();
        mBackGround.startAnimation(anim);
        mValueView.startAnimation(translationOutAnimation());
        // The listener sits only on the backdrop fade; both exit animations last 300 ms, so
        // dismiss comes as the slide-out finishes.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void createItems() {
        if (mItems != null && mItems.size() > 0) {
            for (int i = 0; i < mItems.size(); i++) {

                final TextView btn = new TextView(mContext);
                // Copied into a final local so each row's listener reports its own zero-based
                // position.
                final int index = i;
                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            dismissMenu();
                            onItemClickListener.onClickItem(index);
                            btn.setClickable(false);
                        }
                    }
                });
                // Chooses the corner shape from the row's position; see getResId.
                btn.setBackgroundResource(getResId(mItems.size(), i));
                btn.setText(mItems.get(i));
                btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
                btn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2Px(mContext, 44)));
                btn.getPaint().setFakeBoldText(true);
                btn.setGravity(Gravity.CENTER);
                btn.setTextSize(14);

                // Every row after the first gets a 1-pixel divider above it, so 3 items produce
                // row, divider, row, divider, row.
                if (i > 0) {
                    View diver = new View(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.height = 1;
                    diver.setLayoutParams(layoutParams);
                    diver.setBackgroundResource(R.color.cf4);
                    mValueView.addView(diver);
                    mValueView.addView(btn);
                } else {
                    mValueView.addView(btn);
                }
            }
        }

        // The cancel row is added after the items with a 5 dp gap and 44 dp height, and the whole
        // container then gets 12 dp padding on all sides.
        TextView btn = new TextView(mContext);
        btn.getPaint().setFakeBoldText(true);
        btn.setTextSize(14);
        btn.setBackgroundResource(R.drawable.actionsheet_5_bg);
        btn.setText(mContext.getText(R.string.pickerview_cancel));
        btn.setGravity(Gravity.CENTER);
        btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    dismissMenu();
                    onItemClickListener.onCancel();
                    btn.setClickable(false);
                }
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2Px(mContext, 44));
        layoutParams.topMargin = dp2Px(mContext, 5);
        mValueView.addView(btn, layoutParams);

        int padding = dp2Px(mContext, 12);
        mValueView.setPadding(padding, padding, padding, padding);
    }

    public void setItems(String... items) {
        // A null or empty array is ignored; otherwise each call appends rows and another cancel
        // row, because existing children are not removed.
        if (items == null || items.length == 0) return;
        mItems = Arrays.asList(items);
        createItems();
    }

    /**
     * Example: size 1 gives a fully rounded row; size 2 gives top then bottom; size 3 gives top,
     * plain white, bottom; size 2 with an index past 1 yields 0, which createItems never passes.
     */
    private int getResId(int size, int index) {
        int i;
        switch (size) {
            case 1:
                i = R.drawable.actionsheet_5_bg;
                break;
            case 2:
                if (index == 0) {
                    i = R.drawable.actionsheet_top_5_bg;
                } else if (index == 1) {
                    i = R.drawable.actionsheet_bottom_5_bg;
                } else {
                    i = 0;
                }
                break;
            default:
                if (index == 0) {
                    i = R.drawable.actionsheet_top_5_bg;
                } else if (index == size - 1) {
                    i = R.drawable.actionsheet_bottom_5_bg;
                } else {
                    i = android.R.color.white;
                }
        }
        return i;
    }

    /**
     * Positions are indexes into the array given to setItems; both callbacks fire right after
     * dismissMenu starts, while the sheet is still animating out.
     */
    public interface OnItemClickListener {
        void onClickItem(int position);

        void onCancel();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds to the nearest pixel: 44 dp at density 2.75 gives
        // 121.5, which becomes 121.
        return (int) (dp * scale + 0.5f);
    }
}
