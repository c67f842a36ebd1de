/*
 * Gives typed access to one image view and two text views in the item_home_func layout, whose root
 * is a ConstraintLayout. inflate creates the tree and hands its root to bind. bind checks the
 * three ids in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id that was missing.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * Use the {@link ItemHomeFuncBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemHomeFuncBinding implements ViewBinding {

    /**
     * The view at the root of the layout. Use this property when inflating a new
     * view using the {@link ItemHomeFuncBinding#inflate(LayoutInflater)} method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHomeFunc;

    /**
     * Declared as TextView despite the iv prefix, so the layout must hold a TextView at
     * R.id.iv_home_message or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivHomeMessage;

    @NonNull
    public final TextView tvHomeFunc;

    private ItemHomeFuncBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHomeFunc,
            @NonNull TextView ivHomeMessage, @NonNull TextView tvHomeFunc) {
        this.rootView = rootView;
        this.ivHomeFunc = ivHomeFunc;
        this.ivHomeMessage = ivHomeMessage;
        this.tvHomeFunc = tvHomeFunc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than parent, while parent
        // still shapes the root's layout params. Passing attachToParent true with a null parent
        // reaches addView on null.
        View root = inflater.inflate(R.layout.item_home_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFuncBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the failing id. For example, a
        // missing iv_home_message leaves id as R.id.iv_home_message and skips tv_home_func.
        missingId: {
            id = R.id.iv_home_func;
            ImageView ivHomeFunc = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeFunc == null) {
                break missingId;
            }

            id = R.id.iv_home_message;
            TextView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeMessage == null) {
                break missingId;
            }

            id = R.id.tv_home_func;
            TextView tvHomeFunc = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeFunc == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a ConstraintLayout for
            // the cast to pass.
            return new ItemHomeFuncBinding((ConstraintLayout) rootView, ivHomeFunc, ivHomeMessage,
                    tvHomeFunc);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
