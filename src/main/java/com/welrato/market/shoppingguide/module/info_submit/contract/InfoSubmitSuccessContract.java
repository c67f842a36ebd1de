/*
 * Declares the MVP contract for the post-submit screen. The Model submits or builds a QR code for
 * an order id, and the View shows that bitmap and a title.
 */
package com.welrato.market.shoppingguide.module.info_submit.contract;

import android.graphics.Bitmap;

import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface InfoSubmitSuccessContract {

    interface Model {
        void execSubmit(String orderId);

        void execGenerateQrCode(String orderId);
    }

    interface View {
        void showQrCodeBitmap(Bitmap bitmap);

        void setTitle(String title);
    }

    interface Presenter {
        void submit();

        void responseSubmit(ResultBean initialDcxzBean);
    }
}
