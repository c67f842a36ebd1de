/*
 * Shows one image in a dialog styled with BottomDialog and passes taps on to a listener the caller
 * sets. The constructor stores the image source. onCreate inflates advertisement_dialog and sets
 * it as content. initView then finds both image views and starts the Glide load, and only after
 * that does onClick attach listeners, since it needs those views. Tapping the image reports
 * onSubmit and tapping the close image reports onCancel. Neither handler dismisses the dialog, so
 * the listener decides what happens.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;

public class AdvertisementDialog extends Dialog {
    View mView;
    private Context mContext;
    /**
     * While this is null, clicks on either image do nothing. Each click reads the field at that
     * moment, so it may be set before or after the dialog is shown.
     */
    private onClickOperateListener onClickOperateListener;
    private ImageView iv_close;
    private ImageView iv_ad;
    private int Type;
    private String content;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    /**
     * Both callbacks receive this dialog, so the listener can dismiss it or keep it open.
     */
    public interface onClickOperateListener {
        void onCancel(Dialog dialog);

        void onSubmit(Dialog dialog);
    }

    public AdvertisementDialog(Context context, String content, int Type) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.Type = Type;
        this.content = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent because setContentView attaches the view to the dialog's
        // window.
        View view = LayoutInflater.from(mContext).inflate(R.layout.advertisement_dialog, null);
        setContentView(view);
        initView(view);
        onClick();
    }


    private void onClick() {
        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(AdvertisementDialog.this);
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(AdvertisementDialog.this);
                }
            }
        });
    }

    private void initView(View view) {

        iv_close = view.findViewById(R.id.iv_close);
        iv_ad = view.findViewById(R.id.iv_ad);

        // Applies rounded corners with a radius of 20 pixels to the loaded bitmap.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // The stored content string is the model Glide loads into the ad image. If the load fails,
        // the tanchuan mipmap is shown instead.
        Glide.with(mContext)
                .load(content)
                .error(R.mipmap.tanchuan)
                .apply(options)
                .into(iv_ad);

    }

    private boolean isEmpty(String content) {
        return content == null || content.trim().isEmpty();
    }
}
