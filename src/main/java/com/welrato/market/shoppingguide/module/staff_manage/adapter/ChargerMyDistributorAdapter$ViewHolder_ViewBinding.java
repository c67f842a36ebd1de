/*
 * Fills the five view fields of a distributor row holder from the row's item view and sets them
 * back to null on unbind. The holder's own constructor calls ButterKnife.bind on its item view,
 * and that call is how this binding is reached.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ChargerMyDistributorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a second unbind throws because of it.
   */
  private ChargerMyDistributorAdapter.ViewHolder target;

  @UiThread
  public ChargerMyDistributorAdapter$ViewHolder_ViewBinding(ChargerMyDistributorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row layout with the stated type, or construction fails and
    // names the field.
    target.llMyDistributorItemTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_distributor_item_title, "field 'llMyDistributorItemTitle'", LinearLayout.class);
    target.tvMyDistributorItemName = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_name, "field 'tvMyDistributorItemName'", TextView.class);
    target.tvMyDistributorItemDuty = Utils.findRequiredViewAsType(source, R.id.tv_my_distributor_item_duty, "field 'tvMyDistributorItemDuty'", TextView.class);
    target.ivMyDistributorItemIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_my_distributor_item_is_open, "field 'ivMyDistributorItemIsOpen'", ImageView.class);
    target.rvMyDistributorItem = Utils.findRequiredViewAsType(source, R.id.rv_my_distributor_item, "field 'rvMyDistributorItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargerMyDistributorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the views themselves are left untouched.
    target.llMyDistributorItemTitle = null;
    target.tvMyDistributorItemName = null;
    target.tvMyDistributorItemDuty = null;
    target.ivMyDistributorItemIsOpen = null;
    target.rvMyDistributorItem = null;
  }
}
