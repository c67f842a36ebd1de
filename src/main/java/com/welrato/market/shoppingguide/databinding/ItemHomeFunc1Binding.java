/*
 * Gives typed access to an image view and a text view in the item_home_func1 layout, whose root is
 * a LinearLayout. inflate turns the resource into a tree and passes its root to bind. bind finds
 * both views by id and builds the binding through the private constructor, or throws naming the
 * first id it could not find.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * Use the {@link ItemHomeFunc1Binding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemHomeFunc1Binding implements ViewBinding {

    /**
     * The view at the root of the layout. Use this property when inflating a new
     * view using the {@link ItemHomeFunc1Binding#inflate(LayoutInflater)} method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHomeFunc1;

    @NonNull
    public final TextView tvHomeFunc1;

    /**
     * Private, so every instance comes from bind, which has already checked both views for null.
     */
    private ItemHomeFunc1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeFunc1,
            @NonNull TextView tvHomeFunc1) {
        this.rootView = rootView;
        this.ivHomeFunc1 = ivHomeFunc1;
        this.tvHomeFunc1 = tvHomeFunc1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFunc1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFunc1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root instead of
        // parent, while parent still supplies layout params. Attaching is done by hand afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_func1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFunc1Binding bind(@NonNull View rootView) {
        int id;
        // If iv_home_func1 is absent, the break leaves id as R.id.iv_home_func1 and tv_home_func1
        // is never looked up.
        missingId: {
            id = R.id.iv_home_func1;
            ImageView ivHomeFunc1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeFunc1 == null) {
                break missingId;
            }

            id = R.id.tv_home_func1;
            TextView tvHomeFunc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeFunc1 == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the layout's top view is of
            // another class.
            return new ItemHomeFunc1Binding((LinearLayout) rootView, ivHomeFunc1, tvHomeFunc1);
        }
        // Resolves the id kept from the failed step into a resource name so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
