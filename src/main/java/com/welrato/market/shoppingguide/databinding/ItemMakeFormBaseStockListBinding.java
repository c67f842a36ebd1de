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
 * A view binding for {@link LinearLayout} inside the {@code item_make_form_base_stock_list.xml}
 * layout resource.
 * Provides direct references to its views through the {@link #getRoot()} method and public fields.
 * @see ItemMakeFormBaseStockListBinding#inflate
 * @see ItemMakeFormBaseStockListBinding#bind
 */
public final class ItemMakeFormBaseStockListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the root view of the inflated binding layout.
     */
    @NonNull
    public final LinearLayout llView;

    /**
     * A reference to the view with an ID of {@code tv_a}.
     */
    @NonNull
    public final TextView tvA;

    /**
     * A reference to the view with an ID of {@code tv_b}.
     */
    @NonNull
    public final TextView tvB;

    /**
     * A reference to the view with an ID of {@code tv_c}.
     */
    @NonNull
    public final TextView tvC;

    /**
     * A reference to the view with an ID of {@code tv_d}.
     */
    @NonNull
    public final TextView tvD;

    /**
     * A reference to the view with an ID of {@code tv_num}.
     */
    @NonNull
    public final TextView tvNum;

    /**
     * A reference to the view with an ID of {@code tv_s}.
     */
    @NonNull
    public final TextView tvS;

    /**
     * A reference to the view with an ID of {@code tv_war_name}.
     */
    @NonNull
    public final TextView tvWarName;

    private ItemMakeFormBaseStockListBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout llView, @NonNull TextView tvA, @NonNull TextView tvB,
                                             @NonNull TextView tvC, @NonNull TextView tvD, @NonNull TextView tvNum,
                                             @NonNull TextView tvS, @NonNull TextView tvWarName) {
        this.rootView = rootView;
        this.llView = llView;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvD = tvD;
        this.tvNum = tvNum;
        this.tvS = tvS;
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
     * Inflates and binds a new {@link ItemMakeFormBaseStockListBinding} instance
     * from the given {@link LayoutInflater}, without a parent and without attaching it.
     */
    @NonNull
    public static ItemMakeFormBaseStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, binds, and optionally attaches a new {@link ItemMakeFormBaseStockListBinding}
     * instance from the given {@link LayoutInflater}.
     */
    @NonNull
    public static ItemMakeFormBaseStockListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added afterwards only when
        // requested, and then parent must be non-null.
        View view = inflater.inflate(R.layout.item_make_form_base_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a new {@link ItemMakeFormBaseStockListBinding} instance to an
     * inflated layout.
     */
    @NonNull
    public static ItemMakeFormBaseStockListBinding bind(@NonNull View rootView) {
        // id is written before each break, so the shared throw below always names the missing
        // view.
        int id;
        missingId: {
            // llView is the root itself, not a found child, so it needs no null check; the cast
            // throws if the root is not a LinearLayout.
            LinearLayout llView = (LinearLayout) rootView;
            // Lookups run in field order, so with several views missing, tv_a is reported before
            // the others.
            TextView tvA = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_a);
            if (tvA == null) {
                id = R.id.tv_a;
                break missingId;
            }

            TextView tvB = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_b);
            if (tvB == null) {
                id = R.id.tv_b;
                break missingId;
            }

            TextView tvC = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_c);
            if (tvC == null) {
                id = R.id.tv_c;
                break missingId;
            }

            TextView tvD = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_d);
            if (tvD == null) {
                id = R.id.tv_d;
                break missingId;
            }

            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
            if (tvNum == null) {
                id = R.id.tv_num;
                break missingId;
            }

            TextView tvS = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_s);
            if (tvS == null) {
                id = R.id.tv_s;
                break missingId;
            }

            TextView tvWarName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_war_name);
            if (tvWarName == null) {
                id = R.id.tv_war_name;
                break missingId;
            }

            // The root is passed twice, as rootView and as llView, so both fields refer to the
            // same LinearLayout.
            return new ItemMakeFormBaseStockListBinding((LinearLayout) rootView, llView, tvA, tvB, tvC,
                    tvD, tvNum, tvS, tvWarName);
        }
        // Reached only through a break; the resource name turns the ID into a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
