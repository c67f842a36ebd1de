package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view binding for {@link ConstraintLayout} inside the
 * {@code item_info_service_on_repair_record.xml} layout resource.
 * Provides direct references to its views through the {@link #getRoot()} method and public fields.
 * @see ItemInfoServiceOnRepairRecordBinding#inflate
 * @see ItemInfoServiceOnRepairRecordBinding#bind
 */
public final class ItemInfoServiceOnRepairRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the view with an ID of {@code gl_025}.
     */
    @NonNull
    public final Guideline gl025;

    /**
     * A reference to the view with an ID of {@code tv_change_after}.
     */
    @NonNull
    public final TextView tvChangeAfter;

    /**
     * A reference to the view with an ID of {@code tv_change_after_tag}.
     */
    @NonNull
    public final TextView tvChangeAfterTag;

    /**
     * A reference to the view with an ID of {@code tv_change_before}.
     */
    @NonNull
    public final TextView tvChangeBefore;

    /**
     * A reference to the view with an ID of {@code tv_change_before_tag}.
     */
    @NonNull
    public final TextView tvChangeBeforeTag;

    /**
     * A reference to the view with an ID of {@code tv_fault_description}.
     */
    @NonNull
    public final TextView tvFaultDescription;

    /**
     * A reference to the view with an ID of {@code tv_fault_description_tag}.
     */
    @NonNull
    public final TextView tvFaultDescriptionTag;

    /**
     * A reference to the view with an ID of {@code tv_person_name}.
     */
    @NonNull
    public final TextView tvPersonName;

    /**
     * A reference to the view with an ID of {@code tv_person_name_tag}.
     */
    @NonNull
    public final TextView tvPersonNameTag;

    /**
     * A reference to the view with an ID of {@code tv_repair_content}.
     */
    @NonNull
    public final TextView tvRepairContent;

    /**
     * A reference to the view with an ID of {@code tv_repair_content_tag}.
     */
    @NonNull
    public final TextView tvRepairContentTag;

    /**
     * A reference to the view with an ID of {@code tv_store_name}.
     */
    @NonNull
    public final TextView tvStoreName;

    /**
     * A reference to the view with an ID of {@code tv_store_name_tag}.
     */
    @NonNull
    public final TextView tvStoreNameTag;

    /**
     * A reference to the view with an ID of {@code tv_time}.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * A reference to the view with an ID of {@code v_1}.
     */
    @NonNull
    public final View v1;

    /**
     * A reference to the view with an ID of {@code v_2}.
     */
    @NonNull
    public final View v2;

    private ItemInfoServiceOnRepairRecordBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull Guideline gl025, @NonNull TextView tvChangeAfter,
                                                 @NonNull TextView tvChangeAfterTag, @NonNull TextView tvChangeBefore,
                                                 @NonNull TextView tvChangeBeforeTag,
                                                 @NonNull TextView tvFaultDescription,
                                                 @NonNull TextView tvFaultDescriptionTag,
                                                 @NonNull TextView tvPersonName,
                                                 @NonNull TextView tvPersonNameTag,
                                                 @NonNull TextView tvRepairContent,
                                                 @NonNull TextView tvRepairContentTag,
                                                 @NonNull TextView tvStoreName,
                                                 @NonNull TextView tvStoreNameTag, @NonNull TextView tvTime,
                                                 @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.gl025 = gl025;
        this.tvChangeAfter = tvChangeAfter;
        this.tvChangeAfterTag = tvChangeAfterTag;
        this.tvChangeBefore = tvChangeBefore;
        this.tvChangeBeforeTag = tvChangeBeforeTag;
        this.tvFaultDescription = tvFaultDescription;
        this.tvFaultDescriptionTag = tvFaultDescriptionTag;
        this.tvPersonName = tvPersonName;
        this.tvPersonNameTag = tvPersonNameTag;
        this.tvRepairContent = tvRepairContent;
        this.tvRepairContentTag = tvRepairContentTag;
        this.tvStoreName = tvStoreName;
        this.tvStoreNameTag = tvStoreNameTag;
        this.tvTime = tvTime;
        this.v1 = v1;
        this.v2 = v2;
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
    public static ItemInfoServiceOnRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoServiceOnRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; the view is attached by hand when
        // attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.item_info_service_on_repair_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemInfoServiceOnRepairRecordBinding bind(@NonNull View rootView) {
        // id is set just before each break, so the throw below always reports the specific view
        // that failed to bind.
        int id;
        // Sixteen views are checked in sequence and the first missing one ends the block; later
        // views are then not looked up at all.
        missingId: {
            // The guideline must exist in the inflated tree even though it draws nothing,
            // otherwise binding fails.
            Guideline gl025 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_025);
            if (gl025 == null) {
                id = R.id.gl_025;
                break missingId;
            }

            TextView tvChangeAfter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_after);
            if (tvChangeAfter == null) {
                id = R.id.tv_change_after;
                break missingId;
            }

            TextView tvChangeAfterTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_after_tag);
            if (tvChangeAfterTag == null) {
                id = R.id.tv_change_after_tag;
                break missingId;
            }

            TextView tvChangeBefore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_before);
            if (tvChangeBefore == null) {
                id = R.id.tv_change_before;
                break missingId;
            }

            TextView tvChangeBeforeTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_before_tag);
            if (tvChangeBeforeTag == null) {
                id = R.id.tv_change_before_tag;
                break missingId;
            }

            TextView tvFaultDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_fault_description);
            if (tvFaultDescription == null) {
                id = R.id.tv_fault_description;
                break missingId;
            }

            TextView tvFaultDescriptionTag = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_fault_description_tag);
            if (tvFaultDescriptionTag == null) {
                id = R.id.tv_fault_description_tag;
                break missingId;
            }

            // Each value view and its tag view are looked up separately, and both halves of every
            // pair are required.
            TextView tvPersonName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_person_name);
            if (tvPersonName == null) {
                id = R.id.tv_person_name;
                break missingId;
            }

            TextView tvPersonNameTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_person_name_tag);
            if (tvPersonNameTag == null) {
                id = R.id.tv_person_name_tag;
                break missingId;
            }

            TextView tvRepairContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_repair_content);
            if (tvRepairContent == null) {
                id = R.id.tv_repair_content;
                break missingId;
            }

            TextView tvRepairContentTag = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_repair_content_tag);
            if (tvRepairContentTag == null) {
                id = R.id.tv_repair_content_tag;
                break missingId;
            }

            TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_store_name);
            if (tvStoreName == null) {
                id = R.id.tv_store_name;
                break missingId;
            }

            TextView tvStoreNameTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_store_name_tag);
            if (tvStoreNameTag == null) {
                id = R.id.tv_store_name_tag;
                break missingId;
            }

            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }

            // v_1 and v_2 are bound as plain View with no cast, so any view type carrying these
            // IDs is accepted.
            View v1 = ViewBindings.findChildViewById(rootView, R.id.v_1);
            if (v1 == null) {
                id = R.id.v_1;
                break missingId;
            }

            View v2 = ViewBindings.findChildViewById(rootView, R.id.v_2);
            if (v2 == null) {
                id = R.id.v_2;
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a ConstraintLayout or the
            // cast throws.
            return new ItemInfoServiceOnRepairRecordBinding((ConstraintLayout) rootView, gl025,
                    tvChangeAfter, tvChangeAfterTag, tvChangeBefore, tvChangeBeforeTag, tvFaultDescription,
                    tvFaultDescriptionTag, tvPersonName, tvPersonNameTag, tvRepairContent, tvRepairContentTag,
                    tvStoreName, tvStoreNameTag, tvTime, v1, v2);
        }
        // Resolving the name happens only on failure, so a successful bind does no resource
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
