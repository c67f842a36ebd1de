/*
 * Shows the given image file in the second sales picture view through Glide, then asks the
 * presenter to upload it by absolute path.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import com.bumptech.glide.Glide;

import java.io.File;

class InfoSubmitActivityClosure8 implements Runnable {
    final com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity;
    final File file;

    InfoSubmitActivityClosure8(com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        Glide.with(activity).load(file).into(activity.ivSalesPic1);
        // This uses the same sales upload call as the first sales picture, so both views feed one
        // upload method.
        activity.presenter.getContract().uploadSalesFile(file.getAbsolutePath());
    }
}
