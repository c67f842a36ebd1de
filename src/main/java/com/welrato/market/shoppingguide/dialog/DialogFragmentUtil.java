package com.welrato.market.shoppingguide.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Dialog fragment built in one chain: getInstance() gives a new one, the setters choose its
 * layout, width and cancelability, and IView fills the inflated layout before it shows.
 */
public class DialogFragmentUtil extends AppCompatDialogFragment {

    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mCancelable = true;
    private IView mIView;

    public static DialogFragmentUtil getInstance() {
        return new DialogFragmentUtil();
    }

    public DialogFragmentUtil setLayoutId(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    /** Window width in px. */
    public DialogFragmentUtil setWidth(int width) {
        mWidth = width;
        return this;
    }

    public DialogFragmentUtil setIsSetCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public DialogFragmentUtil setIView(IView iView) {
        mIView = iView;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(mCancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mIView == null || mLayoutId == 0) {
            // Recreated by the system without its layout and callback: nothing to show.
            dismissAllowingStateLoss();
            return null;
        }
        return inflater.inflate(mLayoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIView.setView(view, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Fills the inflated layout; dialogFragment is the dialog to dismiss. */
    public interface IView {
        void setView(View view, AppCompatDialogFragment dialogFragment);
    }
}
