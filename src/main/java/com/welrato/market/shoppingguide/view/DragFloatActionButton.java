/*
 * Makes an image view that the user can drag around inside its parent and that slides to the
 * nearer side edge on release. A touch that starts on a fully transparent pixel of the bitmap is
 * refused, so it falls through to the views below. ACTION_DOWN records the starting raw
 * coordinates and the parent size. Each ACTION_MOVE moves the view by the change since the last
 * event and keeps it inside the parent. ACTION_UP either counts the gesture as a click, when
 * nothing moved, or animates the view to the left or right edge.
 */
package com.welrato.market.shoppingguide.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatActionButton extends AppCompatImageView {

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set on any real move while the parent size is known. At ACTION_UP it decides between a click
     * and a snap, and it also decides what onTouchEvent returns.
     */
    private boolean isDrag;   //判断是否为移动动作,避免出现点击事件

    /**
     * Raw screen coordinates, reset after every move that is applied, so each ACTION_MOVE adds
     * only the change since the previous event.
     */
    private int lastX, lastY; //上次的位置

    /**
     * Cached at ACTION_DOWN. If they are still zero, because there is no parent or the parent has
     * no size yet, ACTION_MOVE does not drag.
     */
    private int parentWidth, parentHeight;   //父容器的宽高

    private static final String TAG = "DragFloatActionButton";
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are used because the view moves under the finger, and view-relative
        // coordinates would shift with it.
        int rawX = (int) event.getRawX();     //点击时的坐标
        int rawY = (int) event.getRawY();
        // Returning false on the down event means this view gets no more events from the gesture.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN && !isTouchInDrawable(event.getX(), event.getY())) {   //判断是不是点在了图片即不透明区域
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {// getAction()返回的是一个int值, 所以想要只取动作代码, 就需要 getAction() & MotionEvent.ACTION_MASK 来得到动作代码
            case MotionEvent.ACTION_DOWN:
                setPressed(true);     //设置按下状态
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);   //不让父容器拦截触摸事件
                lastX = rawX;        //记录按下时的坐标
                lastY = rawY;
                if (getParent() != null) {   //记录父容器的宽高
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (parentHeight > 0 && parentWidth != 0) {     //判断父容器存在
                    isDrag = true;
                    //  Math.sqrt()求平方根,这里求出移动了多少段距离
                    int length = ((int) Math.sqrt((rawX - lastX) * (rawX - lastX) + (rawY - lastY) * (rawY - lastY)));     //判断是否要拖动了,这里如果长度为零就不进行拖动了
                    // The deltas are ints, so length is 0 only when both are 0. For example,
                    // deltas (0,0) give 0, while (1,0) already give 1.
                    if (length == 0) {
                        isDrag = false;
                    } else {
                        // For example, getX() 100 plus a 15 px finger move gives 115.
                        float locationX = getX() + (rawX - lastX);  //求出图标此点的x + 移动的距离所得到的x
                        float locationY = getY() + (rawY - lastY);
                        // Clamp to [0, parentWidth - getWidth()]. For example, a 1080 px parent
                        // and a 150 px view allow x from 0 to 930.
                        if (locationX < 0) {   //限制在父容器范围内
                            locationX = 0;
                        } else if (locationX > parentWidth - getWidth()) {
                            // parentWidth - getWidth()父容器宽度减去图标的宽度就是父容器的最右边
                            locationX = parentWidth - getWidth();
                        }
                        if (locationY < 0) {
                            locationY = 0;
                        } else if (locationY + getHeight() > parentHeight) {
                            locationY = parentHeight - getHeight();
                        }
                        setX(locationX);
                        setY(locationY);
                        lastX = rawX;   //记录拖动后的点
                        lastY = rawY;

                        Log.d(TAG, "isDrag=" + isDrag + ", getX=" + getX() + ", getY=" + getY()+", parentWidth="+parentWidth);
                    }
                } else {
                    isDrag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isDrag) {  //如果不是拖动事件,就当作是一次点击
                    setPressed(false);   //抬起事件要设置false不然的话触摸反馈就一直存在
                    performClick();
                } else {
                    setPressed(false);     //要判断在拖动事件中抬起的坐标是否在图标的合理位置
                    // The side is chosen by the raw X of the release against half of parentWidth.
                    // For example, with parentWidth 1080, a release at 600 snaps to the right.
                    if (rawX >= parentWidth / 2) {
                        // parentWidth - getWidth()父容器宽度减去图标的宽度就是父容器的最右边
                        ViewPropertyAnimator animator = animate().setInterpolator(new DecelerateInterpolator()).setDuration(500)
                                .xBy(parentWidth - getWidth() - getX());  //属性动画,停靠到右边
                        animator.start();
                    } else {
                        // Animates the "x" property from where it is now to 0, the left edge.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.setDuration(500);
                        animator.start();
                    }
                    // Moves the view back inside the parent vertically if it sits outside the
                    // parent's height, using a shorter 300 ms animation.
                    float locationY = getY();
                    if (locationY < 0) {
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).y(0).start();
                    } else if (locationY + getHeight() > parentHeight) {
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).y(parentHeight - getHeight()).start();
                    }
                }
                break;
        }
        return isDrag ? true : super.onTouchEvent(event);   //如果移动了就表示此事件被消费掉了,不然会触发点击事件
    }

    // 判断图片的点击区域是否是透明
    private boolean isTouchInDrawable(float x, float y) {
        // The touch counts as a hit when there is no drawable, when the drawable is not a
        // BitmapDrawable, or when it has no bitmap. In those cases the whole view takes touches.
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return true;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            return true;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null) {
            return true;
        }
        // Scales the view coordinate to bitmap pixels. For example, a 100 px wide view showing a
        // 200 px bitmap maps x=30 to pixel 60.
        int bitmapX = (int) (x * bitmap.getWidth() / getWidth());
        int bitmapY = (int) (y * bitmap.getHeight() / getHeight());
        if (bitmapX < 0 || bitmapX >= bitmap.getWidth() || bitmapY < 0 || bitmapY >= bitmap.getHeight()) {
            return false;
        }
        int color = bitmap.getPixel(bitmapX, bitmapY);
        // Unsigned shift by 24 leaves the alpha byte (0 to 255). Only fully transparent pixels
        // count as a miss.
        return (color >>> 24) != 0;
    }
}
