package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view binding for {@link LinearLayout} inside the {@code item_home_job.xml} layout resource.
 * Provides direct references to its views through the {@link #getRoot()} method and public fields.
 * @see ItemHomeJobBinding#inflate
 * @see ItemHomeJobBinding#bind
 */
public final class ItemHomeJobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the view with an ID of {@code tv_item_home_job}.
     */
    @NonNull
    public final TextView tvItemHomeJob;

    private ItemHomeJobBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHomeJob) {
        this.rootView = rootView;
        this.tvItemHomeJob = tvItemHomeJob;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new {@link ItemHomeJobBinding} instance
     * from the given {@link LayoutInflater}, without a parent and without attaching it.
     */
    @NonNull
    public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, binds, and optionally attaches a new {@link ItemHomeJobBinding} instance
     * from the given {@link LayoutInflater}.
     */
    @NonNull
    public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent's layout params be applied to the
        // new root without adding it, so attaching stays under this method's control. When
        // attachToParent is true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.item_home_job, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a new {@link ItemHomeJobBinding} instance to an
     * inflated layout.
     */
    @NonNull
    public static ItemHomeJobBinding bind(@NonNull View rootView) {
        // Only the subtree of rootView is searched, so a view with the same ID elsewhere in the
        // hierarchy is never picked up.
        TextView tvItemHomeJob = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_home_job);
        if (tvItemHomeJob == null) {
            // The resource name is looked up only on failure, so the message names the layout ID
            // that is missing rather than giving a bare number.
            String missingId = rootView.getResources().getResourceName(R.id.tv_item_home_job);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a LinearLayout; binding any other view throws
        // ClassCastException even if the child view is present.
        return new ItemHomeJobBinding((LinearLayout) rootView, tvItemHomeJob);
    }
}
