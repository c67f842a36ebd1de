/*
 * Binds InformationActivity's annotated fields to views found by id in a source view, which
 * defaults to the window's decor view, and wires the back icon to onViewClicked. unbind clears
 * every field and the click listener and marks the binding as used, so a second unbind throws.
 */
package com.welrato.market.shoppingguide.module.information.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private InformationActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View view7f0a01c0;

  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // source view or the view has the wrong type.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.bannerInformation = Utils.findRequiredViewAsType(source, R.id.banner_information, "field 'bannerInformation'", Banner.class);
    target.vpInformation = Utils.findRequiredViewAsType(source, R.id.vp_information, "field 'vpInformation'", ViewPager.class);
    target.miInformation = Utils.findRequiredViewAsType(source, R.id.mi_information, "field 'miInformation'", MagicIndicator.class);
    target.miInformationTop = Utils.findRequiredViewAsType(source, R.id.mi_information_top, "field 'miInformationTop'", MagicIndicator.class);
    target.vpInformationContent = Utils.findRequiredViewAsType(source, R.id.vp_information_content, "field 'vpInformationContent'", ViewPager.class);
    target.nsvInformation = Utils.findRequiredViewAsType(source, R.id.nsv_information, "field 'nsvInformation'", NestedScrollView.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01c0 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.bannerInformation = null;
    target.vpInformation = null;
    target.miInformation = null;
    target.miInformationTop = null;
    target.vpInformationContent = null;
    target.nsvInformation = null;
    target.dotsIndicator = null;

    // Removing the listener drops the reference that the anonymous listener holds to the activity.
    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
  }
}
