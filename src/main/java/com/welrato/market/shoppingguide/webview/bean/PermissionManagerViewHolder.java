/*
 * Row holder for one permission. It fills in the name and description, then shows a status label
 * when the permission is already held, or a selectable check otherwise. A tap on the check is
 * passed to the listener given by the adapter.
 */
package com.welrato.market.shoppingguide.webview.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class PermissionManagerViewHolder extends TinetViewHolder<PermissionInfo> {
    private TextView tvName;
    private TextView tvDescription;
    private TextView tvStatus;
    private ImageView tvCheck;
    private OnPermissionSelectorListener listener;

    public PermissionManagerViewHolder(View itemView, OnPermissionSelectorListener listener) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tvName);
        tvDescription = itemView.findViewById(R.id.tvDescription);
        tvCheck = itemView.findViewById(R.id.tvCheck);
        tvStatus = itemView.findViewById(R.id.tvStatus);
        this.listener = listener;
    }

    @Override
    public void update(PermissionInfo info) {
        // Only calls the empty base method, so a row shows nothing unless it is bound through the
        // two-argument form.
        super.update(info);
    }

    @Override
    public void update(PermissionInfo info, boolean select) {
        tvName.setText(info.getName());
        tvDescription.setText(info.getDescription());
        if (info.isHasPermission()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvCheck.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.GONE);
            tvCheck.setVisibility(View.VISIBLE);
            tvCheck.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the opposite of the state this row was bound with, so one tap
                    // toggles. The row shows the change only after it is bound again.
                    listener.onSelect(info, !select);
                }
            });
            tvCheck.setSelected(select);
        }
    }

    public interface OnPermissionSelectorListener {
        void onSelect(PermissionInfo info, boolean select);
    }
}
