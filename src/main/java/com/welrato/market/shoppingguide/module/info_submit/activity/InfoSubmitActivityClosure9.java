/*
 * Shows the given image file in the first sales picture view through Glide, then asks the
 * presenter to upload it by absolute path.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import com.bumptech.glide.Glide;

import java.io.File;

class InfoSubmitActivityClosure9 implements Runnable {
    final com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity;
    final File file;

    InfoSubmitActivityClosure9(com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        Glide.with(activity).load(file).into(activity.ivSalesPic);
        // This is the same upload call that the second sales picture makes.
        activity.presenter.getContract().uploadSalesFile(file.getAbsolutePath());
    }
}
