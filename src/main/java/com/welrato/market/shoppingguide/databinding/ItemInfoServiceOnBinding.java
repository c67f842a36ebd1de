package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view binding for {@link ConstraintLayout} inside the {@code item_info_service_on.xml}
 * layout resource.
 * Provides direct references to its views through the {@link #getRoot()} method and public fields.
 * @see ItemInfoServiceOnBinding#inflate
 * @see ItemInfoServiceOnBinding#bind
 */
public final class ItemInfoServiceOnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the view with an ID of {@code cb_select}.
     */
    @NonNull
    public final CheckBox cbSelect;

    /**
     * A reference to the view with an ID of {@code gl_050}.
     */
    @NonNull
    public final Guideline gl050;

    /**
     * A reference to the view with an ID of {@code tv_name}.
     */
    @NonNull
    public final TextView tvName;

    /**
     * A reference to the view with an ID of {@code tv_repair_tag}.
     */
    @NonNull
    public final TextView tvRepairTag;

    /**
     * A reference to the view with an ID of {@code tv_time}.
     */
    @NonNull
    public final TextView tvTime;

    private ItemInfoServiceOnBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
                                     @NonNull Guideline gl050, @NonNull TextView tvName, @NonNull TextView tvRepairTag,
                                     @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.gl050 = gl050;
        this.tvName = tvName;
        this.tvRepairTag = tvRepairTag;
        this.tvTime = tvTime;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new {@link ItemInfoServiceOnBinding} instance
     * from the given {@link LayoutInflater}, without a parent and without attaching it.
     */
    @NonNull
    public static ItemInfoServiceOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, binds, and optionally attaches a new {@link ItemInfoServiceOnBinding} instance
     * from the given {@link LayoutInflater}.
     */
    @NonNull
    public static ItemInfoServiceOnBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added by hand below, and only
        // when attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.item_info_service_on, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a new {@link ItemInfoServiceOnBinding} instance to an
     * inflated layout.
     */
    @NonNull
    public static ItemInfoServiceOnBinding bind(@NonNull View rootView) {
        // The labelled block lets each lookup stop at the first missing view and share one throw
        // path, with id recording which view was absent.
        int id;
        missingId: {
            // Views are looked up in a fixed order, so when several are missing the exception
            // names the first one in this order.
            CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_select);
            if (cbSelect == null) {
                id = R.id.cb_select;
                break missingId;
            }

            // A Guideline is a real view in ConstraintLayout, so it must be present in the layout
            // just like the visible children.
            Guideline gl050 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_050);
            if (gl050 == null) {
                id = R.id.gl_050;
                break missingId;
            }

            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }

            TextView tvRepairTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_repair_tag);
            if (tvRepairTag == null) {
                id = R.id.tv_repair_tag;
                break missingId;
            }

            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }

            // This line is reached only when all five views were found; the cast requires the
            // layout root to be a ConstraintLayout.
            return new ItemInfoServiceOnBinding((ConstraintLayout) rootView, cbSelect, gl050, tvName,
                    tvRepairTag, tvTime);
        }
        // Reached only through a break, so id is always assigned here; the resource name makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
