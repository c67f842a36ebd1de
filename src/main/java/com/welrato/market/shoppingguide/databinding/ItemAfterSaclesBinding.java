/*
 * Gives typed access to the three child views of the item_after_sacles layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind finds the image and
 * the two text views by id and builds the binding through the private constructor, or throws
 * naming the first id it could not find.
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
 * Use the {@link ItemAfterSaclesBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemAfterSaclesBinding implements ViewBinding {

    /**
     * The view at the root of the layout. Use this property when inflating a new
     * view using the {@link ItemAfterSaclesBinding#inflate(LayoutInflater)} method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAfterFunction;

    @NonNull
    public final TextView tvAfterFunction;

    @NonNull
    public final TextView tvCount;

    /**
     * Only bind calls this, with all three views already found, so no argument is null on that
     * path.
     */
    private ItemAfterSaclesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAfterFunction, @NonNull TextView tvAfterFunction,
            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivAfterFunction = ivAfterFunction;
        this.tvAfterFunction = tvAfterFunction;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAfterSaclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAfterSaclesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs. The
        // parent is still used for layout params, and attaching happens below only when asked,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_after_sacles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAfterSaclesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up. If tv_after_function is absent, the block
        // breaks with id equal to R.id.tv_after_function and tv_count is never searched.
        missingId: {
            id = R.id.iv_after_function;
            ImageView ivAfterFunction = ViewBindings.findChildViewById(rootView, id);
            if (ivAfterFunction == null) {
                break missingId;
            }

            id = R.id.tv_after_function;
            TextView tvAfterFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterFunction == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Reached only when all three views exist. The root cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new ItemAfterSaclesBinding((ConstraintLayout) rootView, ivAfterFunction,
                    tvAfterFunction, tvCount);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
