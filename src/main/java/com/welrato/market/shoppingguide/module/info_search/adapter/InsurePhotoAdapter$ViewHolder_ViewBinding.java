/*
 * Connects the photo and caption views of an InsurePhotoAdapter.ViewHolder to views found by id
 * under the row. unbind clears the holder reference before nulling the fields, so a second unbind
 * call throws.
 */
package com.welrato.market.shoppingguide.module.info_search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class InsurePhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsurePhotoAdapter.ViewHolder target;

  public InsurePhotoAdapter$ViewHolder_ViewBinding(InsurePhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.ivInsurePhoto = Utils.findRequiredViewAsType(source, R.id.iv_insure_photo, "field 'ivInsurePhoto'", ImageView.class);
    target.tvInsurePhotoName = Utils.findRequiredViewAsType(source, R.id.tv_insure_photo_name, "field 'tvInsurePhotoName'", TextView.class);
  }

  @Override
  public void unbind() {
    InsurePhotoAdapter.ViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInsurePhoto = null;
    target.tvInsurePhotoName = null;
  }
}
