/*
 * EditText whose right compound drawable acts as a clear button: onTextChanged shows the icon
 * loaded in the constructor while there is text and hides it when the text is empty. onTouchEvent
 * clears the text only while that icon is set and the touch is released over it. unClick(false)
 * makes the field non-clickable and non-focusable and removes the icon.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrato.market.shoppingguide.R;

/**
 * EditText that shows a clear icon on the right while it holds text; releasing a touch on the icon
 * clears the text.
 */
public class RightPicClickEditTextBak extends AppCompatEditText {
    /**
     * 删除按钮的引用
     */
    private Drawable drawableRight;

    public RightPicClickEditTextBak(Context context) {
        super(context);

        // Each constructor loads the same icon once and keeps it, so onTextChanged can reattach
        // the same instance on every edit.
        drawableRight = context.getResources().getDrawable(R.mipmap.edt_clean);
    }

    public RightPicClickEditTextBak(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawableRight = context.getResources().getDrawable(R.mipmap.edt_clean);
    }


    public RightPicClickEditTextBak(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawableRight = context.getResources().getDrawable(R.mipmap.edt_clean);
    }

    /**
     * 设置不可编辑
    */
    public void unClick(boolean canEdit) {
        // Passing true changes nothing and does not undo an earlier false; the icon can still come
        // back, because onTextChanged re-adds it whenever non-empty text is set.
        if (!canEdit) {
            setClickable(false);
            setFocusable(false);
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Hiding the icon on empty or null text also turns off clearing, since onTouchEvent
        // requires a non-null right drawable.
        if (TextUtils.isEmpty(text)) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables() is the right drawable, so this runs only while the
        // clear icon is visible and the touch ends on it.
        if (event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width())
        //getCompoundDrawables()数组 分别代表  左 上 右 下
        {
            // setText fires onTextChanged with empty text, which also drops the icon.
            setText("");
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The event is still passed to super, so normal focus and cursor handling runs even after
        // a clear.
        return super.onTouchEvent(event);
    }

    public interface OnDrawableRightListener {
        void onDrawableRightClick();
    }

    public interface OnDrawableLeftListener {
        void onDrawableLeftClick();
    }

    private OnDrawableRightListener onDrawableRightListener;
    private OnDrawableLeftListener onDrawableLeftListener;

    public void setOnDrawableLeftListener(OnDrawableLeftListener listener) {
        onDrawableLeftListener = listener;
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        onDrawableRightListener = listener;
    }


}
