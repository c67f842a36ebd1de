/*
 * Shows the given image file in the car picture view through Glide, then asks the presenter to
 * upload that same file by its absolute path.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import com.bumptech.glide.Glide;

import java.io.File;

class InfoSubmitActivityClosure7 implements Runnable {
    final com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity;
    final File file;

    InfoSubmitActivityClosure7(com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        Glide.with(activity).load(file).into(activity.ivCarPic);
        // The car upload takes a path string, not the File itself.
        activity.presenter.getContract().uploadCarFile(file.getAbsolutePath());
    }
}
