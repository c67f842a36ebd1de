package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.ClearableEditText;

/**
 * A view binding for {@link ConstraintLayout} inside the
 * {@code item_info_service_on_repair_record_t_g.xml} layout resource.
 * Provides direct references to its views through the {@link #getRoot()} method and public fields.
 * @see ItemInfoServiceOnRepairRecordTGBinding#inflate
 * @see ItemInfoServiceOnRepairRecordTGBinding#bind
 */
public final class ItemInfoServiceOnRepairRecordTGBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the view with an ID of {@code et_new}.
     */
    @NonNull
    public final ClearableEditText etNew;

    /**
     * A reference to the view with an ID of {@code et_old}.
     */
    @NonNull
    public final ClearableEditText etOld;

    /**
     * A reference to the view with an ID of {@code gl_025}.
     */
    @NonNull
    public final Guideline gl025;

    /**
     * A reference to the view with an ID of {@code gl_050}.
     */
    @NonNull
    public final Guideline gl050;

    /**
     * A reference to the view with an ID of {@code iv_new}.
     */
    @NonNull
    public final ImageView ivNew;

    /**
     * A reference to the view with an ID of {@code iv_old}.
     */
    @NonNull
    public final ImageView ivOld;

    /**
     * A reference to the view with an ID of {@code tv_jiujian}.
     */
    @NonNull
    public final TextView tvJiujian;

    /**
     * A reference to the view with an ID of {@code tv_name}.
     */
    @NonNull
    public final TextView tvName;

    /**
     * A reference to the view with an ID of {@code tv_xinjian}.
     */
    @NonNull
    public final TextView tvXinjian;

    private ItemInfoServiceOnRepairRecordTGBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ClearableEditText etNew, @NonNull ClearableEditText etOld,
                                                   @NonNull Guideline gl025, @NonNull Guideline gl050,
                                                   @NonNull ImageView ivNew, @NonNull ImageView ivOld,
                                                   @NonNull TextView tvJiujian, @NonNull TextView tvName,
                                                   @NonNull TextView tvXinjian) {
        this.rootView = rootView;
        this.etNew = etNew;
        this.etOld = etOld;
        this.gl025 = gl025;
        this.gl050 = gl050;
        this.ivNew = ivNew;
        this.ivOld = ivOld;
        this.tvJiujian = tvJiujian;
        this.tvName = tvName;
        this.tvXinjian = tvXinjian;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoServiceOnRepairRecordTGBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoServiceOnRepairRecordTGBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root correct layout params while
        // attaching stays conditional; a true attachToParent with a null parent throws.
        View view = inflater.inflate(R.layout.item_info_service_on_repair_record_t_g, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemInfoServiceOnRepairRecordTGBinding bind(@NonNull View rootView) {
        // id holds the resource of the first view that was not found, and is read only after a
        // break out of the block.
        int id;
        missingId: {
            // The cast to the app's ClearableEditText fails with ClassCastException if the layout
            // declares et_new as another widget type.
            ClearableEditText etNew = (ClearableEditText) ViewBindings.findChildViewById(rootView, R.id.et_new);
            if (etNew == null) {
                id = R.id.et_new;
                break missingId;
            }

            ClearableEditText etOld = (ClearableEditText) ViewBindings.findChildViewById(rootView, R.id.et_old);
            if (etOld == null) {
                id = R.id.et_old;
                break missingId;
            }

            // Both guidelines are required children, so removing either from the layout makes
            // every bind fail.
            Guideline gl025 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_025);
            if (gl025 == null) {
                id = R.id.gl_025;
                break missingId;
            }

            Guideline gl050 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_050);
            if (gl050 == null) {
                id = R.id.gl_050;
                break missingId;
            }

            ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_new);
            if (ivNew == null) {
                id = R.id.iv_new;
                break missingId;
            }

            ImageView ivOld = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_old);
            if (ivOld == null) {
                id = R.id.iv_old;
                break missingId;
            }

            TextView tvJiujian = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jiujian);
            if (tvJiujian == null) {
                id = R.id.tv_jiujian;
                break missingId;
            }

            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }

            TextView tvXinjian = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_xinjian);
            if (tvXinjian == null) {
                id = R.id.tv_xinjian;
                break missingId;
            }

            // All nine children have been found by this point, and the root must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemInfoServiceOnRepairRecordTGBinding((ConstraintLayout) rootView, etNew, etOld,
                    gl025, gl050, ivNew, ivOld, tvJiujian, tvName, tvXinjian);
        }
        // Only the first missing view is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
