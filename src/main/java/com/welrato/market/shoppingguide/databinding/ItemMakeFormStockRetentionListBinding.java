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
 * A view binding for {@link LinearLayout} inside the
 * {@code item_make_form_stock_retention_list.xml} layout resource.
 * Provides direct references to its views through the {@link #getRoot()} method and public fields.
 * @see ItemMakeFormStockRetentionListBinding#inflate
 * @see ItemMakeFormStockRetentionListBinding#bind
 */
public final class ItemMakeFormStockRetentionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the root view of the inflated binding layout.
     */
    @NonNull
    public final LinearLayout llView;

    /**
     * A reference to the view with an ID of {@code tv_mon}.
     */
    @NonNull
    public final TextView tvMon;

    /**
     * A reference to the view with an ID of {@code tv_num}.
     */
    @NonNull
    public final TextView tvNum;

    /**
     * A reference to the view with an ID of {@code tv_war_name}.
     */
    @NonNull
    public final TextView tvWarName;

    private ItemMakeFormStockRetentionListBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout llView, @NonNull TextView tvMon,
                                                  @NonNull TextView tvNum, @NonNull TextView tvWarName) {
        this.rootView = rootView;
        this.llView = llView;
        this.tvMon = tvMon;
        this.tvNum = tvNum;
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
     * Inflates and binds a new {@link ItemMakeFormStockRetentionListBinding} instance
     * from the given {@link LayoutInflater}, without a parent and without attaching it.
     */
    @NonNull
    public static ItemMakeFormStockRetentionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, binds, and optionally attaches a new {@link ItemMakeFormStockRetentionListBinding}
     * instance from the given {@link LayoutInflater}.
     */
    @NonNull
    public static ItemMakeFormStockRetentionListBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the view is attached by hand when asked, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.item_make_form_stock_retention_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a new {@link ItemMakeFormStockRetentionListBinding} instance to an
     * inflated layout.
     */
    @NonNull
    public static ItemMakeFormStockRetentionListBinding bind(@NonNull View rootView) {
        // id is assigned on every break path, so the throw after the block always has a defined
        // value.
        int id;
        missingId: {
            // llView is the root cast to LinearLayout, so binding a root of another type fails
            // here before any child lookup.
            LinearLayout llView = (LinearLayout) rootView;
            TextView tvMon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mon);
            if (tvMon == null) {
                id = R.id.tv_mon;
                break missingId;
            }

            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
            if (tvNum == null) {
                id = R.id.tv_num;
                break missingId;
            }

            TextView tvWarName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_war_name);
            if (tvWarName == null) {
                id = R.id.tv_war_name;
                break missingId;
            }

            // Reached only when tv_mon, tv_num and tv_war_name were all found; llView and rootView
            // are the same object.
            return new ItemMakeFormStockRetentionListBinding((LinearLayout) rootView, llView, tvMon,
                    tvNum, tvWarName);
        }
        // The missing view is reported by its resource name, so the failure names the ID absent
        // from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
