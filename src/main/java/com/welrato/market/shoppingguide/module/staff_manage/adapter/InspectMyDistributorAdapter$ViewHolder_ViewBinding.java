/*
 * Connects the ViewHolder of InspectMyDistributorAdapter to its expandable row layout through
 * ButterKnife. The constructor looks up seven views by id: the clickable title bar, the name and
 * duty texts, the arrow image, the collapsible container, the tab indicator and the pager. It
 * writes them into the holder, and unbind sets the same fields back to null. A binding can be
 * unbound once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InspectMyDistributorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectMyDistributorAdapter.ViewHolder target;

  public InspectMyDistributorAdapter$ViewHolder_ViewBinding(InspectMyDistributorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing from the inflated row or
    // the view has another type. The adapter's onBindViewHolder uses all seven fields without null
    // checks.
    target.llMyDistributorItemTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_distributor_item_title, "field 'llMyDistributorItemTitle'", LinearLayout.class);
    target.tvMyDistributorItemName = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_name, "field 'tvMyDistributorItemName'", TextView.class);
    target.tvMyDistributorItemDuty = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_duty, "field 'tvMyDistributorItemDuty'", TextView.class);
    target.ivMyDistributorItemIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_my_distributor_item_is_open, "field 'ivMyDistributorItemIsOpen'", ImageView.class);
    target.llItemInspectMyDistributor = Utils.findRequiredViewAsType(source, R.id.ll_item_inspect_my_distributor, "field 'llItemInspectMyDistributor'", LinearLayout.class);
    target.miItemInspectMyDistributor = Utils.findRequiredViewAsType(source, R.id.mi_item_inspect_my_distributor, "field 'miItemInspectMyDistributor'", MagicIndicator.class);
    target.mgvItemInspectMyDistributor = Utils.findRequiredViewAsType(source, R.id.mgv_item_inspect_my_distributor, "field 'mgvItemInspectMyDistributor'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    InspectMyDistributorAdapter.ViewHolder target = this.target;
    // Reading target into a local first lets the fields still be cleared after the member is
    // nulled. A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyDistributorItemTitle = null;
    target.tvMyDistributorItemName = null;
    target.tvMyDistributorItemDuty = null;
    target.ivMyDistributorItemIsOpen = null;
    target.llItemInspectMyDistributor = null;
    target.miItemInspectMyDistributor = null;
    target.mgvItemInspectMyDistributor = null;
  }
}
