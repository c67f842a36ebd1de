/*
 * A bottom-sheet style dialog that shows an address and a coordinate string handed to its
 * constructor and asks the user to confirm them. Both strings are stored at construction and
 * written into their text views in onCreate, right after ButterKnife binds the views. The cancel
 * icon and the cancel text both dismiss the dialog. Confirm passes the dialog to the listener and
 * leaves closing to it.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

public class TaskDirectorMapConfirmDialog extends Dialog {
    private Context mContext;
    private String address;
    /**
     * Text shown as-is in the longitude-and-latitude view; no formatting is applied to it.
     */
    private String Latitude;
    @BindView(R.id.tv_location_address_value)
    TextView tvAddress;
    @BindView(R.id.tv_longitude_and_latitude_value)
    TextView tvLongLati;
    @BindView(R.id.tv_lock_staff_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_lock_staff_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_lock_staff_cancel)
    ImageView ivCancel;
    /**
     * Optional: when it is unset, tapping confirm is ignored and the dialog stays open.
     */
    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(TaskDirectorMapConfirmDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public TaskDirectorMapConfirmDialog(Context context, String address, String Latitude) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.address = address;
        this.Latitude = Latitude;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_director_map_confirm, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // The text views exist only after the bind call above, so the text is set here rather than
        // in the constructor.
        tvAddress.setText(address);
        tvLongLati.setText(Latitude);

    }

    @OnClick({R.id.iv_lock_staff_cancel, R.id.tv_lock_staff_cancel, R.id.tv_lock_staff_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lock_staff_cancel:
            case R.id.tv_lock_staff_cancel:
                dismiss();
                break;
            // Unlike the cancel cases, this branch does not dismiss, so a listener that wants the
            // dialog gone must call dismiss on the dialog it receives.
            case R.id.tv_lock_staff_confirm:
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(this);
                }
                break;
            default:
                break;
        }
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }
}
