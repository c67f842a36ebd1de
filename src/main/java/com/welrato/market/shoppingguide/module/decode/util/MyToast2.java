/*
 * Builds the same toast from toast_layout as MyToast but takes no image resource, only showing or
 * hiding the image view. setToast attaches the view and returns this, so it must run before show
 * and can be chained.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrato.market.shoppingguide.R;

/**
 * @describe 自定义toast 居于中心的位置
 */
public class MyToast2 {
    public View view = null;
    public Toast myToast = null;
    public TextView message = null;
    public ImageView image = null;

    public MyToast2(Context context) {
        myToast = new Toast(context);
        view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null, false);
        image = view.findViewById(R.id.toast_image);
        message = view.findViewById(R.id.toast_message);
    }

    public MyToast2 setToast(String mes,  boolean showImage, int gravity, int duration) {
        myToast.setView(view);
        // An empty message shows the literal text "null"; a null mes throws NullPointerException.
        message.setText(mes.isEmpty() ? "null" : mes);
        if (showImage) {
            // No resource is assigned here, so the visible image is whatever toast_layout gives
            // it.
            image.setVisibility(View.VISIBLE);

        } else {
            image.setVisibility(View.GONE);
        }
        myToast.setGravity(gravity, 0, 0);
        myToast.setDuration(duration);
        return this;
    }


    public void show() {
        myToast.show();
    }
}
