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
 * A view binding for {@link LinearLayout} inside the {@code item_make_form_month_send_list.xml}
 * layout resource.
 * Provides direct references to its views through the {@link #getRoot()} method and public fields.
 * @see ItemMakeFormMonthSendListBinding#inflate
 * @see ItemMakeFormMonthSendListBinding#bind
 */
public final class ItemMakeFormMonthSendListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the root view of the inflated binding layout.
     */
    @NonNull
    public final LinearLayout llView;

    /**
     * A reference to the view with an ID of {@code tv_first}.
     */
    @NonNull
    public final TextView tvFirst;

    /**
     * A reference to the view with an ID of {@code tv_last}.
     */
    @NonNull
    public final TextView tvLast;

    /**
     * A reference to the view with an ID of {@code tv_middle}.
     */
    @NonNull
    public final TextView tvMiddle;

    /**
     * A reference to the view with an ID of {@code tv_total}.
     */
    @NonNull
    public final TextView tvTotal;

    /**
     * A reference to the view with an ID of {@code tv_war_name}.
     */
    @NonNull
    public final TextView tvWarName;

    private ItemMakeFormMonthSendListBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout llView, @NonNull TextView tvFirst,
                                             @NonNull TextView tvLast, @NonNull TextView tvMiddle,
                                             @NonNull TextView tvTotal, @NonNull TextView tvWarName) {
        this.rootView = rootView;
        this.llView = llView;
        this.tvFirst = tvFirst;
        this.tvLast = tvLast;
        this.tvMiddle = tvMiddle;
        this.tvTotal = tvTotal;
        this.tvWarName = tvWarName;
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
     * Inflates and binds a new {@link ItemMakeFormMonthSendListBinding} instance
     * from the given {@link LayoutInflater}, without a parent and without attaching it.
     */
    @NonNull
    public static ItemMakeFormMonthSendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, binds, and optionally attaches a new {@link ItemMakeFormMonthSendListBinding}
     * instance from the given {@link LayoutInflater}.
     */
    @NonNull
    public static ItemMakeFormMonthSendListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false applies the parent's layout params; attachToParent true with
        // a null parent throws in addView.
        View view = inflater.inflate(R.layout.item_make_form_month_send_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a new {@link ItemMakeFormMonthSendListBinding} instance to an
     * inflated layout.
     */
    @NonNull
    public static ItemMakeFormMonthSendListBinding bind(@NonNull View rootView) {
        // id records the first missing view and is read only on the failure path after the block.
        int id;
        missingId: {
            // llView aliases the root rather than a child, so it cannot be missing and has no null
            // check; a non-LinearLayout root makes this cast throw.
            LinearLayout llView = (LinearLayout) rootView;
            TextView tvFirst = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_first);
            if (tvFirst == null) {
                id = R.id.tv_first;
                break missingId;
            }

            TextView tvLast = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_last);
            if (tvLast == null) {
                id = R.id.tv_last;
                break missingId;
            }

            TextView tvMiddle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_middle);
            if (tvMiddle == null) {
                id = R.id.tv_middle;
                break missingId;
            }

            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
            if (tvTotal == null) {
                id = R.id.tv_total;
                break missingId;
            }

            TextView tvWarName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_war_name);
            if (tvWarName == null) {
                id = R.id.tv_war_name;
                break missingId;
            }

            // rootView and llView end up as the same object; all five text views are non-null at
            // this point.
            return new ItemMakeFormMonthSendListBinding((LinearLayout) rootView, llView, tvFirst, tvLast,
                    tvMiddle, tvTotal, tvWarName);
        }
        // Only the first missing view in lookup order is named in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
