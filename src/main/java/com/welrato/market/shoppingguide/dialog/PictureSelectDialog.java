/*
 * Bottom dialog fragment that offers gallery, camera and cancel choices to a listener. Choosing
 * gallery or camera calls the listener first, clears isCancel, and then dismisses. As a result,
 * onDismiss reports cancel only when the dialog closes some other way, such as through the cancel
 * view.
 */
package com.welrato.market.shoppingguide.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.welrato.market.shoppingguide.R;

public class PictureSelectDialog extends BaseDialogFragment {

    private PictureSelectListener listener;
    /**
     * Starts true, so every close not caused by a choice counts as a cancel.
     */
    private boolean isCancel = true;
    public PictureSelectDialog(PictureSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    protected int layoutId() {
        return R.layout.dlg_picture_select;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tvPicture).setOnClickListener(v -> {
            // With a null listener the two choice views do nothing and the dialog stays open.
            if(listener != null){
                listener.loadPicture();
                isCancel = false;
                PictureSelectDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.tvCamera).setOnClickListener(v -> {
            if(listener != null){
                listener.loadCamera();
                isCancel = false;
                PictureSelectDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());

    }

    @Override
    protected DialogLocation location() {
        return DialogLocation.bottom;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The cancel view reaches here with isCancel still true, so listener.cancel fires before
        // the superclass handles the dismissal.
        if(isCancel && listener != null){
            listener.cancel();
        }
        super.onDismiss(dialog);
    }

    public interface PictureSelectListener{
        void loadPicture();
        void loadCamera();
        void cancel();
    }

}
