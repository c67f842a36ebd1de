/*
 * Base for dialog fragments. Subclasses supply a layout id and view setup, and may override hooks
 * for theme, position, size and whether an outside touch cancels. onCreate applies the theme
 * through setStyle. onCreateView inflates layoutId() and hands the view to initView before
 * returning it. onStart reads the hooks on every start and writes gravity, width and height onto
 * the dialog window. The defaults give a full-width, wrap-height, centered dialog that cancels on
 * outside touch. The OnShowListener callback is left to subclasses.
 */
package com.welrato.market.shoppingguide.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welrato.market.shoppingguide.R;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements DialogInterface.OnShowListener {

    protected int getDialogTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    public BaseDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because the style must be set before the fragment builds its dialog.
        // STYLE_NORMAL keeps the standard dialog frame behaviour under the chosen theme.
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, getDialogTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container, because the dialog fragment places the returned view into its
        // dialog itself.
        View contentView = inflater.inflate(layoutId(), container, false);
        initView(contentView);
        return contentView;
    }

    protected abstract int layoutId();

    protected abstract void initView(View view);


    protected boolean isWidthMatchParent(){
        return true;
    }

    protected boolean isHeightMatchParent(){
        return false;
    }

    /**
     * Uses the concrete subclass's class name as the fragment tag, so instances of the same
     * subclass share one tag.
     */
    public void show(FragmentManager fm) {
        super.show(fm, getClass().getName());
    }

    public boolean canceledOnTouchOutside(){
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window settings are reapplied on each onStart, so the hook values are read again
        // every time the fragment becomes visible.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside());

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Every enum constant has a case here. A value with no case would reach default and keep
        // the window's current gravity.
        switch (location()) {
            case top:
                attributes.gravity = Gravity.TOP;
                break;
            case center:
                attributes.gravity = Gravity.CENTER;
                break;
            case bottom:
                attributes.gravity = Gravity.BOTTOM;
                break;
            default:
        }

        // Width and height each take MATCH_PARENT when their hook returns true and WRAP_CONTENT
        // otherwise. With the defaults, the width spans the screen and the height fits the
        // content.
        if(isWidthMatchParent()){
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }else {
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if(isHeightMatchParent()){
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        }else {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // Gives subclasses a chance to change the window before the prepared attributes are
        // applied with setAttributes.
        updateAttributes(window);
        window.setAttributes(attributes);
    }


    protected DialogLocation location(){
        return DialogLocation.center;
    }

    protected void updateAttributes(Window window){}

    /**
     * Positions that location() can return. onStart maps them to TOP, CENTER and BOTTOM gravity.
     */
    public enum DialogLocation {
        top, center, bottom;
    }
}
