/*
 * Finds the ViewPager in the activity's view tree, assigns it to vpGuidePage, and clears it again
 * on unbind.
 */
package com.welrato.market.shoppingguide.module.guide.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
    private GuidePageActivity target;

    public GuidePageActivity_ViewBinding(GuidePageActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a ViewPager.
        target.vpGuidePage = Utils.findRequiredViewAsType(source, R.id.vp_guide_page, "field 'vpGuidePage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuidePageActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpGuidePage = null;
    }
}
