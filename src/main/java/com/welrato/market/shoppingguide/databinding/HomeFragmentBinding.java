/*
 * Gives typed access to the views of the home_fragment layout. inflate builds the view tree from
 * that resource and hands its root to bind. bind looks up 24 child views by id and passes them,
 * with the root cast to FrameLayout, to the private constructor. Every field is final and set
 * once, so a binding keeps pointing at the same views for its whole life. Callers either call
 * inflate, or call bind on a tree already inflated from this layout, then read the public fields
 * or getRoot.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.Banner;
import com.welrato.market.shoppingguide.view.DragFloatActionButton;
import com.welrato.market.shoppingguide.view.MyGridView;

/**
 * Use the {@link HomeFragmentBinding#inflate} static method to create an
 * instance of this class.
 */
public final class HomeFragmentBinding implements ViewBinding {

    /**
     * The view at the root of the layout. Use this property when inflating a new
     * view using the {@link HomeFragmentBinding#inflate(LayoutInflater)} method.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imT1Id;

    @NonNull
    public final ImageView imT2Id;

    @NonNull
    public final ImageView imxzId;

    @NonNull
    public final ImageView ivBg;

    /**
     * Typed as the app's DragFloatActionButton; bind's assignment requires the view at
     * R.id.iv_floating_ai to be of that class.
     */
    @NonNull
    public final DragFloatActionButton ivFloatingAi;

    /**
     * Declared as TextView despite the iv prefix, so the layout must hold a TextView at
     * R.id.iv_home_message or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView ivHomeMessage;

    @NonNull
    public final LinearLayout llGdxpId;

    @NonNull
    public final Banner newBannerHomeTop;

    @NonNull
    public final LinearLayout newLlTopTab;

    @NonNull
    public final LinearLayout newLlZx;

    /**
     * The four MyGridView fields share a type and differ only by the id each was found under, so
     * mixing up two of them still compiles.
     */
    @NonNull
    public final MyGridView newMgvHomeBottom;

    @NonNull
    public final MyGridView newMgvHomeBottom2;

    @NonNull
    public final MyGridView newMgvHomeTop;

    @NonNull
    public final MyGridView newMgvHomeTop1;

    /**
     * Like every public field here, this is non-null once bind returns, because bind throws rather
     * than build a binding with a missing view.
     */
    @NonNull
    public final SmartRefreshLayout newSrlHomePage;

    @NonNull
    public final ImageView rivHomeHeader;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvHomeJobName;

    @NonNull
    public final TextView tvT1Id;

    @NonNull
    public final TextView tvT2Id;

    @NonNull
    public final ViewPager2 viewpager2;

    @NonNull
    public final ImageView xx;

    @NonNull
    public final TextView xz1Id;

    @NonNull
    public final TextView xz2Id;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup succeeded.
     * Many neighbouring parameters share a type, so a swapped argument would compile and silently
     * wire the wrong view.
     */
    private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imT1Id,
            @NonNull ImageView imT2Id, @NonNull ImageView imxzId, @NonNull ImageView ivBg,
            @NonNull DragFloatActionButton ivFloatingAi, @NonNull TextView ivHomeMessage,
            @NonNull LinearLayout llGdxpId, @NonNull Banner newBannerHomeTop,
            @NonNull LinearLayout newLlTopTab, @NonNull LinearLayout newLlZx,
            @NonNull MyGridView newMgvHomeBottom, @NonNull MyGridView newMgvHomeBottom2,
            @NonNull MyGridView newMgvHomeTop, @NonNull MyGridView newMgvHomeTop1,
            @NonNull SmartRefreshLayout newSrlHomePage, @NonNull ImageView rivHomeHeader,
            @NonNull TabLayout tablayout, @NonNull TextView tvHomeJobName, @NonNull TextView tvT1Id,
            @NonNull TextView tvT2Id, @NonNull ViewPager2 viewpager2, @NonNull ImageView xx,
            @NonNull TextView xz1Id, @NonNull TextView xz2Id) {
        this.rootView = rootView;
        this.imT1Id = imT1Id;
        this.imT2Id = imT2Id;
        this.imxzId = imxzId;
        this.ivBg = ivBg;
        this.ivFloatingAi = ivFloatingAi;
        this.ivHomeMessage = ivHomeMessage;
        this.llGdxpId = llGdxpId;
        this.newBannerHomeTop = newBannerHomeTop;
        this.newLlTopTab = newLlTopTab;
        this.newLlZx = newLlZx;
        this.newMgvHomeBottom = newMgvHomeBottom;
        this.newMgvHomeBottom2 = newMgvHomeBottom2;
        this.newMgvHomeTop = newMgvHomeTop;
        this.newMgvHomeTop1 = newMgvHomeTop1;
        this.newSrlHomePage = newSrlHomePage;
        this.rivHomeHeader = rivHomeHeader;
        this.tablayout = tablayout;
        this.tvHomeJobName = tvHomeJobName;
        this.tvT1Id = tvT1Id;
        this.tvT2Id = tvT2Id;
        this.viewpager2 = viewpager2;
        this.xx = xx;
        this.xz1Id = xz1Id;
        this.xz2Id = xz2Id;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to FrameLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root element are not turned into layout
        // params, and the result is not attached; the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root from the XML.
        // attachToRoot stays false so inflate returns the layout's own root rather than parent,
        // and bind gets the right view.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block and set before each lookup, so after a break
        // it still holds the id that failed. For example, if im_t1_id, im_t2_id and imxz_id
        // resolve but iv_bg does not, id is R.id.iv_bg and the message names that resource.
        int id;
        // Lookups run in a fixed order and the first null leaves the block, so only the first
        // absent id is reported even when several are missing.
        missingId: {
            id = R.id.im_t1_id;
            // The generic lookup result is cast to the variable's type on assignment, so a view of
            // another class at this id throws ClassCastException instead of taking the missing-id
            // path.
            ImageView imT1Id = ViewBindings.findChildViewById(rootView, id);
            if (imT1Id == null) {
                break missingId;
            }

            id = R.id.im_t2_id;
            ImageView imT2Id = ViewBindings.findChildViewById(rootView, id);
            if (imT2Id == null) {
                break missingId;
            }

            id = R.id.imxz_id;
            ImageView imxzId = ViewBindings.findChildViewById(rootView, id);
            if (imxzId == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_floating_ai;
            DragFloatActionButton ivFloatingAi = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatingAi == null) {
                break missingId;
            }

            id = R.id.iv_home_message;
            TextView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeMessage == null) {
                break missingId;
            }

            id = R.id.ll_gdxp_id;
            LinearLayout llGdxpId = ViewBindings.findChildViewById(rootView, id);
            if (llGdxpId == null) {
                break missingId;
            }

            id = R.id.new_banner_home_top;
            Banner newBannerHomeTop = ViewBindings.findChildViewById(rootView, id);
            if (newBannerHomeTop == null) {
                break missingId;
            }

            id = R.id.new_ll_top_tab;
            LinearLayout newLlTopTab = ViewBindings.findChildViewById(rootView, id);
            if (newLlTopTab == null) {
                break missingId;
            }

            id = R.id.new_ll_zx;
            LinearLayout newLlZx = ViewBindings.findChildViewById(rootView, id);
            if (newLlZx == null) {
                break missingId;
            }

            id = R.id.new_mgv_home_bottom;
            MyGridView newMgvHomeBottom = ViewBindings.findChildViewById(rootView, id);
            if (newMgvHomeBottom == null) {
                break missingId;
            }

            id = R.id.new_mgv_home_bottom2;
            MyGridView newMgvHomeBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (newMgvHomeBottom2 == null) {
                break missingId;
            }

            id = R.id.new_mgv_home_top;
            MyGridView newMgvHomeTop = ViewBindings.findChildViewById(rootView, id);
            if (newMgvHomeTop == null) {
                break missingId;
            }

            id = R.id.new_mgv_home_top1;
            MyGridView newMgvHomeTop1 = ViewBindings.findChildViewById(rootView, id);
            if (newMgvHomeTop1 == null) {
                break missingId;
            }

            id = R.id.new_srl_home_page;
            SmartRefreshLayout newSrlHomePage = ViewBindings.findChildViewById(rootView, id);
            if (newSrlHomePage == null) {
                break missingId;
            }

            id = R.id.riv_home_header;
            ImageView rivHomeHeader = ViewBindings.findChildViewById(rootView, id);
            if (rivHomeHeader == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tv_home_job_name;
            TextView tvHomeJobName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeJobName == null) {
                break missingId;
            }

            id = R.id.tv_t1_id;
            TextView tvT1Id = ViewBindings.findChildViewById(rootView, id);
            if (tvT1Id == null) {
                break missingId;
            }

            id = R.id.tv_t2_id;
            TextView tvT2Id = ViewBindings.findChildViewById(rootView, id);
            if (tvT2Id == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            id = R.id.xx;
            ImageView xx = ViewBindings.findChildViewById(rootView, id);
            if (xx == null) {
                break missingId;
            }

            id = R.id.xz1_id;
            TextView xz1Id = ViewBindings.findChildViewById(rootView, id);
            if (xz1Id == null) {
                break missingId;
            }

            id = R.id.xz2_id;
            TextView xz2Id = ViewBindings.findChildViewById(rootView, id);
            if (xz2Id == null) {
                break missingId;
            }

            // Reached only when all 24 lookups found a view. The FrameLayout cast throws
            // ClassCastException if the layout root is some other class.
            return new HomeFragmentBinding((FrameLayout) rootView, imT1Id, imT2Id, imxzId, ivBg,
                    ivFloatingAi, ivHomeMessage, llGdxpId, newBannerHomeTop, newLlTopTab, newLlZx,
                    newMgvHomeBottom, newMgvHomeBottom2, newMgvHomeTop, newMgvHomeTop1,
                    newSrlHomePage, rivHomeHeader, tablayout, tvHomeJobName, tvT1Id, tvT2Id,
                    viewpager2, xx, xz1Id, xz2Id);
        }
        // Turns the numeric id kept from the failed step into its resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required id surfaces as NullPointerException with the resource name,
        // e.g. "com.welrato.market.shoppingguide:id/xx".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
