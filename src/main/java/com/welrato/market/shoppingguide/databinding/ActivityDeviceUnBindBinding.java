/*
 * Binds the activity_device_un_bind layout, whose root is a LinearLayout with one required
 * TextView. Both inflate overloads end in bind, which either returns a binding or throws naming
 * the missing view.
 */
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

public final class ActivityDeviceUnBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceUnBindConfirm;

  private ActivityDeviceUnBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceUnBindConfirm) {
    this.rootView = rootView;
    this.tvDeviceUnBindConfirm = tvDeviceUnBindConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUnBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand. The returned root is therefore
    // the inflated view, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_un_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUnBindBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block means a lookup failed; id still holds the id of the
    // missing view for the message.
    missingId: {
      id = R.id.tv_device_un_bind_confirm;
      TextView tvDeviceUnBindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUnBindConfirm == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityDeviceUnBindBinding((LinearLayout) rootView, tvDeviceUnBindConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
