/*
 * Binds the views of the activity_store_form layout to typed fields, so callers can reach each
 * widget without looking it up themselves. Callers either use one of the inflate methods, which
 * inflate the layout and pass its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up every required view by resource ID in a fixed order and builds the
 * object only when all of them are found. The first missing view stops the search and raises a
 * NullPointerException that names that ID. Once built, the object keeps the root and each child in
 * final fields that are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AAChartCreator.AAChartView;
import com.welrato.market.shoppingguide.view.RightDrawableCenterTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. The constructor is
 * private, so every instance comes from bind, either called directly or reached through inflate.
 */
public final class ActivityStoreFormBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind
     * casts the root view to that class before building the object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of five chart fields. Each one is assigned from a generic lookup, so if the layout
     * puts a different view class at its ID, bind throws ClassCastException instead of reporting a
     * missing view.
     */
    @NonNull
    public final AAChartView aacvCreateStore;

    @NonNull
    public final AAChartView aacvStoreLevelTop;

    @NonNull
    public final AAChartView aacvStoreLevelUp;

    @NonNull
    public final AAChartView aacvStoreProportion;

    @NonNull
    public final AAChartView aacvTypeProportion;

    /**
     * Container sections found somewhere beneath the root. bind requires each of them just as it
     * requires the leaf widgets inside them.
     */
    @NonNull
    public final ConstraintLayout clCreateStore;

    @NonNull
    public final ConstraintLayout clCreateStoreTable;

    @NonNull
    public final ConstraintLayout clStoreLevel;

    @NonNull
    public final ConstraintLayout clStoreProportion;

    @NonNull
    public final ConstraintLayout clTypeProportion;

    /**
     * Layout-only guides. bind still requires each one, so removing a guideline from the layout
     * makes bind fail unless this field and its lookup are removed too.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline33;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline66;

    /**
     * Holds the nested binding built from the included view at il_tab, not the view itself. Reach
     * the children of the included view through this object.
     */
    @NonNull
    public final LayoutTabBinding ilTab;

    @NonNull
    public final ImageView ivDistributor;

    @NonNull
    public final ImageView ivGuideNumberBg;

    @NonNull
    public final ImageView ivOwner;

    @NonNull
    public final ImageView ivStoreNumberBg;

    @NonNull
    public final LinearLayout llDate;

    /**
     * Declared as ConstraintLayout despite its ll prefix. The layout must use that class at
     * ll_form_top, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llFormTop;

    @NonNull
    public final LinearLayout llTypeProportionTag;

    /**
     * Indicator widgets from the MagicIndicator library. Like every other field, each must exist
     * under its exact ID for bind to succeed.
     */
    @NonNull
    public final MagicIndicator miStoreLevel;

    @NonNull
    public final MagicIndicator miStoreProportion;

    /**
     * List views for the four sections. Only the views are held here, and no adapter or layout
     * manager is set by this code.
     */
    @NonNull
    public final RecyclerView rvStoreLevelTop;

    @NonNull
    public final RecyclerView rvStoreLevelUp;

    @NonNull
    public final RecyclerView rvStoreProportion;

    @NonNull
    public final RecyclerView rvTypeProportion;

    /**
     * Table widget from the SmartTable library. Its lookup in bind uses this declared type.
     */
    @NonNull
    public final SmartTable stCreateStore;

    /**
     * Most text fields come in tag and value pairs with matching names. Each one is a separate
     * required lookup, so each pair needs two IDs in the layout.
     */
    @NonNull
    public final TextView tvCostTag;

    @NonNull
    public final TextView tvCostValue;

    @NonNull
    public final TextView tvCreateStoreTag;

    @NonNull
    public final TextView tvCreateStoreTitleTag;

    /**
     * The only text field with a narrower type than TextView. The layout must declare a
     * RightDrawableCenterTextView, or a subclass of it, at tv_date.
     */
    @NonNull
    public final RightDrawableCenterTextView tvDate;

    @NonNull
    public final TextView tvDistributorAmountTag;

    @NonNull
    public final TextView tvDistributorAmountValue;

    @NonNull
    public final TextView tvGrossProfitTag;

    @NonNull
    public final TextView tvGrossProfitValue;

    @NonNull
    public final TextView tvGuideNumberTag;

    @NonNull
    public final TextView tvGuideNumberValue;

    @NonNull
    public final TextView tvLastYearCreateStore;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMoreCreateStore;

    @NonNull
    public final TextView tvOwnerTag;

    @NonNull
    public final TextView tvOwnerValue;

    @NonNull
    public final TextView tvProductionCostsTag;

    @NonNull
    public final TextView tvProductionCostsValue;

    @NonNull
    public final TextView tvQuarter;

    @NonNull
    public final TextView tvStoreLevelTag;

    @NonNull
    public final TextView tvStoreLevelTopTag;

    @NonNull
    public final TextView tvStoreLevelUpTag;

    @NonNull
    public final TextView tvStoreNumberTag;

    @NonNull
    public final TextView tvStoreNumberValue;

    @NonNull
    public final TextView tvStoreProportionTag;

    @NonNull
    public final TextView tvThisYearCreateStore;

    @NonNull
    public final TextView tvTypeProportionTag;

    @NonNull
    public final TextView tvTypeProportionTitleTag;

    @NonNull
    public final TextView tvUpper;

    @NonNull
    public final TextView tvYear;

    /**
     * Divider views typed as plain View, so any view class at these IDs satisfies the lookup.
     * Absence is the only way these lookups can fail.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine10;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    @NonNull
    public final View vLine4;

    @NonNull
    public final View vLine5;

    @NonNull
    public final View vLine7;

    @NonNull
    public final View vLine8;

    @NonNull
    public final View vLine9;

    /**
     * Parameters are positional and must stay in the same order as the arguments of the call at
     * the end of bind. Many neighbours share a type, for example the long run of TextViews, so
     * swapping two of them still compiles but wires the wrong widget to a field. Nulls are not
     * checked here, because bind has already rejected each one.
     */
    private ActivityStoreFormBinding(@NonNull LinearLayout rootView, @NonNull AAChartView aacvCreateStore,
            @NonNull AAChartView aacvStoreLevelTop, @NonNull AAChartView aacvStoreLevelUp,
            @NonNull AAChartView aacvStoreProportion, @NonNull AAChartView aacvTypeProportion,
            @NonNull ConstraintLayout clCreateStore, @NonNull ConstraintLayout clCreateStoreTable,
            @NonNull ConstraintLayout clStoreLevel, @NonNull ConstraintLayout clStoreProportion,
            @NonNull ConstraintLayout clTypeProportion, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline33, @NonNull Guideline guideline4, @NonNull Guideline guideline66,
            @NonNull LayoutTabBinding ilTab, @NonNull ImageView ivDistributor, @NonNull ImageView ivGuideNumberBg,
            @NonNull ImageView ivOwner, @NonNull ImageView ivStoreNumberBg, @NonNull LinearLayout llDate,
            @NonNull ConstraintLayout llFormTop, @NonNull LinearLayout llTypeProportionTag,
            @NonNull MagicIndicator miStoreLevel, @NonNull MagicIndicator miStoreProportion,
            @NonNull RecyclerView rvStoreLevelTop, @NonNull RecyclerView rvStoreLevelUp,
            @NonNull RecyclerView rvStoreProportion, @NonNull RecyclerView rvTypeProportion,
            @NonNull SmartTable stCreateStore, @NonNull TextView tvCostTag, @NonNull TextView tvCostValue,
            @NonNull TextView tvCreateStoreTag, @NonNull TextView tvCreateStoreTitleTag,
            @NonNull RightDrawableCenterTextView tvDate, @NonNull TextView tvDistributorAmountTag,
            @NonNull TextView tvDistributorAmountValue, @NonNull TextView tvGrossProfitTag,
            @NonNull TextView tvGrossProfitValue, @NonNull TextView tvGuideNumberTag,
            @NonNull TextView tvGuideNumberValue, @NonNull TextView tvLastYearCreateStore,
            @NonNull TextView tvMiddle, @NonNull TextView tvMonth, @NonNull TextView tvMore,
            @NonNull TextView tvMoreCreateStore, @NonNull TextView tvOwnerTag, @NonNull TextView tvOwnerValue,
            @NonNull TextView tvProductionCostsTag, @NonNull TextView tvProductionCostsValue,
            @NonNull TextView tvQuarter, @NonNull TextView tvStoreLevelTag, @NonNull TextView tvStoreLevelTopTag,
            @NonNull TextView tvStoreLevelUpTag, @NonNull TextView tvStoreNumberTag,
            @NonNull TextView tvStoreNumberValue, @NonNull TextView tvStoreProportionTag,
            @NonNull TextView tvThisYearCreateStore, @NonNull TextView tvTypeProportionTag,
            @NonNull TextView tvTypeProportionTitleTag, @NonNull TextView tvUpper, @NonNull TextView tvYear,
            @NonNull View vLine, @NonNull View vLine10, @NonNull View vLine2, @NonNull View vLine3,
            @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine7, @NonNull View vLine8,
            @NonNull View vLine9) {
        // Stores every argument unchanged. No view is created or modified here; the binding only
        // keeps references to views that already exist.
        this.rootView = rootView;
        this.aacvCreateStore = aacvCreateStore;
        this.aacvStoreLevelTop = aacvStoreLevelTop;
        this.aacvStoreLevelUp = aacvStoreLevelUp;
        this.aacvStoreProportion = aacvStoreProportion;
        this.aacvTypeProportion = aacvTypeProportion;
        this.clCreateStore = clCreateStore;
        this.clCreateStoreTable = clCreateStoreTable;
        this.clStoreLevel = clStoreLevel;
        this.clStoreProportion = clStoreProportion;
        this.clTypeProportion = clTypeProportion;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline33 = guideline33;
        this.guideline4 = guideline4;
        this.guideline66 = guideline66;
        this.ilTab = ilTab;
        this.ivDistributor = ivDistributor;
        this.ivGuideNumberBg = ivGuideNumberBg;
        this.ivOwner = ivOwner;
        this.ivStoreNumberBg = ivStoreNumberBg;
        this.llDate = llDate;
        this.llFormTop = llFormTop;
        this.llTypeProportionTag = llTypeProportionTag;
        this.miStoreLevel = miStoreLevel;
        this.miStoreProportion = miStoreProportion;
        this.rvStoreLevelTop = rvStoreLevelTop;
        this.rvStoreLevelUp = rvStoreLevelUp;
        this.rvStoreProportion = rvStoreProportion;
        this.rvTypeProportion = rvTypeProportion;
        this.stCreateStore = stCreateStore;
        this.tvCostTag = tvCostTag;
        this.tvCostValue = tvCostValue;
        this.tvCreateStoreTag = tvCreateStoreTag;
        this.tvCreateStoreTitleTag = tvCreateStoreTitleTag;
        this.tvDate = tvDate;
        this.tvDistributorAmountTag = tvDistributorAmountTag;
        this.tvDistributorAmountValue = tvDistributorAmountValue;
        this.tvGrossProfitTag = tvGrossProfitTag;
        this.tvGrossProfitValue = tvGrossProfitValue;
        this.tvGuideNumberTag = tvGuideNumberTag;
        this.tvGuideNumberValue = tvGuideNumberValue;
        this.tvLastYearCreateStore = tvLastYearCreateStore;
        this.tvMiddle = tvMiddle;
        this.tvMonth = tvMonth;
        this.tvMore = tvMore;
        this.tvMoreCreateStore = tvMoreCreateStore;
        this.tvOwnerTag = tvOwnerTag;
        this.tvOwnerValue = tvOwnerValue;
        this.tvProductionCostsTag = tvProductionCostsTag;
        this.tvProductionCostsValue = tvProductionCostsValue;
        this.tvQuarter = tvQuarter;
        this.tvStoreLevelTag = tvStoreLevelTag;
        this.tvStoreLevelTopTag = tvStoreLevelTopTag;
        this.tvStoreLevelUpTag = tvStoreLevelUpTag;
        this.tvStoreNumberTag = tvStoreNumberTag;
        this.tvStoreNumberValue = tvStoreNumberValue;
        this.tvStoreProportionTag = tvStoreProportionTag;
        this.tvThisYearCreateStore = tvThisYearCreateStore;
        this.tvTypeProportionTag = tvTypeProportionTag;
        this.tvTypeProportionTitleTag = tvTypeProportionTitleTag;
        this.tvUpper = tvUpper;
        this.tvYear = tvYear;
        this.vLine = vLine;
        this.vLine10 = vLine10;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine7 = vLine7;
        this.vLine8 = vLine8;
        this.vLine9 = vLine9;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers that need
     * layout-specific methods can skip the cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance that was passed to bind, which is the inflated layout root
        // when this object came from inflate.
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. With a null parent, LayoutInflater creates
     * no LayoutParams from the root's layout attributes, so the caller or a later container must
     * supply them.
     */
    @NonNull
    public static ActivityStoreFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both entry points share one inflate-then-bind
        // path.
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. With a parent, the inflated root
     * gets LayoutParams built from its layout attributes whether or not it is attached.
     */
    @NonNull
    public static ActivityStoreFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater. With true, LayoutInflater.inflate returns the
        // parent rather than the inflated root, and bind would then search and cast the wrong
        // view. Attaching is therefore done by hand below.
        View root = inflater.inflate(R.layout.activity_store_form, parent, false);
        // With attachToParent true and a null parent, the addView call throws NullPointerException
        // before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in the parent at this point. If bind throws for a missing view, the
        // root stays attached.
        return bind(root);
    }

    /**
     * Accepts any view, but the lookups search only beneath rootView, and the final cast needs
     * rootView itself to be a LinearLayout. It works the same on a root from inflate or one
     * inflated elsewhere from this layout.
     */
    @NonNull
    public static ActivityStoreFormBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by resource name.
        int id;
        // A break from anywhere in this labeled block jumps to the code after it, with id still
        // holding the ID that failed. The block always ends in a return when every lookup
        // succeeds, so the code after it runs only on a break.
        missingId: {
            // Lookups run in alphabetical field order. When several views are missing, only the
            // first one in this order is reported. For example, if both aacv_store_proportion and
            // tv_year are absent, the message names aacv_store_proportion.
            id = R.id.aacv_create_store;
            // findChildViewById walks the children of rootView and their subtrees, and returns
            // null when nothing matches. Its generic return is cast on assignment, so a wrong
            // class here throws ClassCastException rather than breaking out.
            AAChartView aacvCreateStore = ViewBindings.findChildViewById(rootView, id);
            if (aacvCreateStore == null) {
                break missingId;
            }

            id = R.id.aacv_store_level_top;
            AAChartView aacvStoreLevelTop = ViewBindings.findChildViewById(rootView, id);
            if (aacvStoreLevelTop == null) {
                break missingId;
            }

            id = R.id.aacv_store_level_up;
            AAChartView aacvStoreLevelUp = ViewBindings.findChildViewById(rootView, id);
            if (aacvStoreLevelUp == null) {
                break missingId;
            }

            id = R.id.aacv_store_proportion;
            AAChartView aacvStoreProportion = ViewBindings.findChildViewById(rootView, id);
            if (aacvStoreProportion == null) {
                break missingId;
            }

            id = R.id.aacv_type_proportion;
            AAChartView aacvTypeProportion = ViewBindings.findChildViewById(rootView, id);
            if (aacvTypeProportion == null) {
                break missingId;
            }

            id = R.id.cl_create_store;
            ConstraintLayout clCreateStore = ViewBindings.findChildViewById(rootView, id);
            if (clCreateStore == null) {
                break missingId;
            }

            id = R.id.cl_create_store_table;
            ConstraintLayout clCreateStoreTable = ViewBindings.findChildViewById(rootView, id);
            if (clCreateStoreTable == null) {
                break missingId;
            }

            id = R.id.cl_store_level;
            ConstraintLayout clStoreLevel = ViewBindings.findChildViewById(rootView, id);
            if (clStoreLevel == null) {
                break missingId;
            }

            id = R.id.cl_store_proportion;
            ConstraintLayout clStoreProportion = ViewBindings.findChildViewById(rootView, id);
            if (clStoreProportion == null) {
                break missingId;
            }

            id = R.id.cl_type_proportion;
            ConstraintLayout clTypeProportion = ViewBindings.findChildViewById(rootView, id);
            if (clTypeProportion == null) {
                break missingId;
            }

            // Guidelines draw nothing, but they are required exactly like the visible widgets. A
            // layout variant without this ID fails here.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline33;
            Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
            if (guideline33 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline66;
            Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
            if (guideline66 == null) {
                break missingId;
            }

            // Looked up as a plain View, because only its presence matters before it is handed to
            // the nested binding.
            id = R.id.il_tab;
            View ilTab = ViewBindings.findChildViewById(rootView, id);
            if (ilTab == null) {
                break missingId;
            }
            // Built immediately, before the remaining lookups. This means it runs even when a
            // later view turns out to be missing and bind then throws.
            LayoutTabBinding binding_ilTab = LayoutTabBinding.bind(ilTab);

            id = R.id.iv_distributor;
            ImageView ivDistributor = ViewBindings.findChildViewById(rootView, id);
            if (ivDistributor == null) {
                break missingId;
            }

            id = R.id.iv_guide_number_bg;
            ImageView ivGuideNumberBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideNumberBg == null) {
                break missingId;
            }

            id = R.id.iv_owner;
            ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivOwner == null) {
                break missingId;
            }

            id = R.id.iv_store_number_bg;
            ImageView ivStoreNumberBg = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreNumberBg == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            // Looked up as ConstraintLayout to match the field type, whatever its ID prefix
            // suggests.
            id = R.id.ll_form_top;
            ConstraintLayout llFormTop = ViewBindings.findChildViewById(rootView, id);
            if (llFormTop == null) {
                break missingId;
            }

            id = R.id.ll_type_proportion_tag;
            LinearLayout llTypeProportionTag = ViewBindings.findChildViewById(rootView, id);
            if (llTypeProportionTag == null) {
                break missingId;
            }

            id = R.id.mi_store_level;
            MagicIndicator miStoreLevel = ViewBindings.findChildViewById(rootView, id);
            if (miStoreLevel == null) {
                break missingId;
            }

            id = R.id.mi_store_proportion;
            MagicIndicator miStoreProportion = ViewBindings.findChildViewById(rootView, id);
            if (miStoreProportion == null) {
                break missingId;
            }

            id = R.id.rv_store_level_top;
            RecyclerView rvStoreLevelTop = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreLevelTop == null) {
                break missingId;
            }

            id = R.id.rv_store_level_up;
            RecyclerView rvStoreLevelUp = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreLevelUp == null) {
                break missingId;
            }

            id = R.id.rv_store_proportion;
            RecyclerView rvStoreProportion = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreProportion == null) {
                break missingId;
            }

            id = R.id.rv_type_proportion;
            RecyclerView rvTypeProportion = ViewBindings.findChildViewById(rootView, id);
            if (rvTypeProportion == null) {
                break missingId;
            }

            // Requires the table widget class at st_create_store. Any other class there causes a
            // ClassCastException on this assignment.
            id = R.id.st_create_store;
            SmartTable stCreateStore = ViewBindings.findChildViewById(rootView, id);
            if (stCreateStore == null) {
                break missingId;
            }

            id = R.id.tv_cost_tag;
            TextView tvCostTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCostTag == null) {
                break missingId;
            }

            id = R.id.tv_cost_value;
            TextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCostValue == null) {
                break missingId;
            }

            id = R.id.tv_create_store_tag;
            TextView tvCreateStoreTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateStoreTag == null) {
                break missingId;
            }

            id = R.id.tv_create_store_title_tag;
            TextView tvCreateStoreTitleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateStoreTitleTag == null) {
                break missingId;
            }

            // The declared type is narrower than TextView. A plain TextView at tv_date fails this
            // assignment with ClassCastException, not with the missing-view message.
            id = R.id.tv_date;
            RightDrawableCenterTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_distributor_amount_tag;
            TextView tvDistributorAmountTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributorAmountTag == null) {
                break missingId;
            }

            id = R.id.tv_distributor_amount_value;
            TextView tvDistributorAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributorAmountValue == null) {
                break missingId;
            }

            id = R.id.tv_gross_profit_tag;
            TextView tvGrossProfitTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGrossProfitTag == null) {
                break missingId;
            }

            id = R.id.tv_gross_profit_value;
            TextView tvGrossProfitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGrossProfitValue == null) {
                break missingId;
            }

            id = R.id.tv_guide_number_tag;
            TextView tvGuideNumberTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideNumberTag == null) {
                break missingId;
            }

            id = R.id.tv_guide_number_value;
            TextView tvGuideNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideNumberValue == null) {
                break missingId;
            }

            id = R.id.tv_last_year_create_store;
            TextView tvLastYearCreateStore = ViewBindings.findChildViewById(rootView, id);
            if (tvLastYearCreateStore == null) {
                break missingId;
            }

            id = R.id.tv_middle;
            TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_more_create_store;
            TextView tvMoreCreateStore = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreCreateStore == null) {
                break missingId;
            }

            id = R.id.tv_owner_tag;
            TextView tvOwnerTag = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerTag == null) {
                break missingId;
            }

            id = R.id.tv_owner_value;
            TextView tvOwnerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerValue == null) {
                break missingId;
            }

            id = R.id.tv_production_costs_tag;
            TextView tvProductionCostsTag = ViewBindings.findChildViewById(rootView, id);
            if (tvProductionCostsTag == null) {
                break missingId;
            }

            id = R.id.tv_production_costs_value;
            TextView tvProductionCostsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProductionCostsValue == null) {
                break missingId;
            }

            id = R.id.tv_quarter;
            TextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
            if (tvQuarter == null) {
                break missingId;
            }

            id = R.id.tv_store_level_tag;
            TextView tvStoreLevelTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreLevelTag == null) {
                break missingId;
            }

            id = R.id.tv_store_level_top_tag;
            TextView tvStoreLevelTopTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreLevelTopTag == null) {
                break missingId;
            }

            id = R.id.tv_store_level_up_tag;
            TextView tvStoreLevelUpTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreLevelUpTag == null) {
                break missingId;
            }

            id = R.id.tv_store_number_tag;
            TextView tvStoreNumberTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreNumberTag == null) {
                break missingId;
            }

            id = R.id.tv_store_number_value;
            TextView tvStoreNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreNumberValue == null) {
                break missingId;
            }

            id = R.id.tv_store_proportion_tag;
            TextView tvStoreProportionTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreProportionTag == null) {
                break missingId;
            }

            id = R.id.tv_this_year_create_store;
            TextView tvThisYearCreateStore = ViewBindings.findChildViewById(rootView, id);
            if (tvThisYearCreateStore == null) {
                break missingId;
            }

            id = R.id.tv_type_proportion_tag;
            TextView tvTypeProportionTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeProportionTag == null) {
                break missingId;
            }

            id = R.id.tv_type_proportion_title_tag;
            TextView tvTypeProportionTitleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeProportionTitleTag == null) {
                break missingId;
            }

            id = R.id.tv_upper;
            TextView tvUpper = ViewBindings.findChildViewById(rootView, id);
            if (tvUpper == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Typed as View, so the null check below is the only failure for these divider IDs.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Sorting by name places v_line_10 before v_line_2, because text comparison sees 1
            // before 2. A missing v_line_10 is therefore reported ahead of a missing v_line_2.
            id = R.id.v_line_10;
            View vLine10 = ViewBindings.findChildViewById(rootView, id);
            if (vLine10 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.v_line_3;
            View vLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vLine3 == null) {
                break missingId;
            }

            id = R.id.v_line_4;
            View vLine4 = ViewBindings.findChildViewById(rootView, id);
            if (vLine4 == null) {
                break missingId;
            }

            id = R.id.v_line_5;
            View vLine5 = ViewBindings.findChildViewById(rootView, id);
            if (vLine5 == null) {
                break missingId;
            }

            id = R.id.v_line_7;
            View vLine7 = ViewBindings.findChildViewById(rootView, id);
            if (vLine7 == null) {
                break missingId;
            }

            id = R.id.v_line_8;
            View vLine8 = ViewBindings.findChildViewById(rootView, id);
            if (vLine8 == null) {
                break missingId;
            }

            id = R.id.v_line_9;
            View vLine9 = ViewBindings.findChildViewById(rootView, id);
            if (vLine9 == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded. The cast to LinearLayout is the last
            // check, and it throws ClassCastException if the root is another class. Arguments are
            // positional and must mirror the constructor's parameter order.
            return new ActivityStoreFormBinding((LinearLayout) rootView, aacvCreateStore, aacvStoreLevelTop,
                    aacvStoreLevelUp, aacvStoreProportion, aacvTypeProportion, clCreateStore, clCreateStoreTable,
                    clStoreLevel, clStoreProportion, clTypeProportion, guideline2, guideline3, guideline33, guideline4,
                    guideline66, binding_ilTab, ivDistributor, ivGuideNumberBg, ivOwner, ivStoreNumberBg, llDate,
                    llFormTop, llTypeProportionTag, miStoreLevel, miStoreProportion, rvStoreLevelTop, rvStoreLevelUp,
                    rvStoreProportion, rvTypeProportion, stCreateStore, tvCostTag, tvCostValue, tvCreateStoreTag,
                    tvCreateStoreTitleTag, tvDate, tvDistributorAmountTag, tvDistributorAmountValue, tvGrossProfitTag,
                    tvGrossProfitValue, tvGuideNumberTag, tvGuideNumberValue, tvLastYearCreateStore, tvMiddle,
                    tvMonth, tvMore, tvMoreCreateStore, tvOwnerTag, tvOwnerValue, tvProductionCostsTag,
                    tvProductionCostsValue, tvQuarter, tvStoreLevelTag, tvStoreLevelTopTag, tvStoreLevelUpTag,
                    tvStoreNumberTag, tvStoreNumberValue, tvStoreProportionTag, tvThisYearCreateStore,
                    tvTypeProportionTag, tvTypeProportionTitleTag, tvUpper, tvYear, vLine, vLine10, vLine2, vLine3,
                    vLine4, vLine5, vLine7, vLine8, vLine9);
        }
        // Turns the numeric ID into the full resource name, in the form package:id/entry. For
        // example, a missing tv_year gives a name ending in id/tv_year, which points straight at
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are signalled with NullPointerException. A caller that wants to handle an
        // incomplete layout must catch that type, and the message carries the resource name built
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
