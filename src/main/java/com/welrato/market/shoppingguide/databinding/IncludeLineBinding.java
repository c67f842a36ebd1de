package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrato.market.shoppingguide.R;

/**
 * Use the {@link IncludeLineBinding#inflate} static method to create an
 * instance of this class.
 */
public final class IncludeLineBinding implements ViewBinding {

    /**
     * The view at the root of the layout. Use this property when inflating a new
     * view using the {@link IncludeLineBinding#inflate(LayoutInflater)} method.
     */
    @NonNull
    private final View rootView;

    /**
     * The layout has no child views with ids, so the binding holds only the root, which may be any
     * View type.
     */
    private IncludeLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLineBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time. This check makes a null root fail here with
        // "rootView" as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeLineBinding(rootView);
    }
}
