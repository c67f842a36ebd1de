/*
 * Binds a JurisdictionManageAdapter.ViewHolder to the views in its inflated item layout and later
 * clears those references. The constructor finds the role-name TextView, the role-count TextView
 * and the nested RecyclerView by id and assigns them straight into the holder's package-visible
 * fields. unbind sets them to null again and may run only once.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class JurisdictionManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JurisdictionManageAdapter.ViewHolder target;

  public JurisdictionManageAdapter$ViewHolder_ViewBinding(JurisdictionManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.tvRoleNumber = Utils.findRequiredViewAsType(source, R.id.tv_role_number, "field 'tvRoleNumber'", TextView.class);
    target.rvPeoloe = Utils.findRequiredViewAsType(source, R.id.rv_peoloe, "field 'rvPeoloe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JurisdictionManageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once and the holder's views are not touched afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoleName = null;
    target.tvRoleNumber = null;
    target.rvPeoloe = null;
  }
}
