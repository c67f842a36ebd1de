/*
 * Handles a tap on a row of the photo action sheet: row 0 opens the in-app camera screen and row 1
 * opens a single-image gallery picker, each started for a result. The request code depends on both
 * the row and the picture slot the listener was built for. That lets the activity's result handler
 * tell which slot the returned image belongs to and whether it came from the camera or the
 * gallery. The camera intent's "water" extra is false only for the ID card slot.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import android.content.Intent;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.welrato.market.shoppingguide.view.ActionSheet;

/**
 * Holds the activity that launches the screens and receives their results, plus the slot type
 * fixed at construction.
 */
class InfoSubmitActivityClosure10 implements ActionSheet.OnItemClickListener {
    final com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity;
    final com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType type;

    InfoSubmitActivityClosure10(com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity activity, com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClickItem(int position) {
        // Positions other than 0 and 1 fall through the switch and do nothing, and a slot type
        // matching none of the four branches also starts nothing.
        switch (position) {
            case 0: {
                // Camera request codes per slot: car 1002, sales 1003, ID card 1006, second sales
                // 1008.
                if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.CAR_PIC) {
                    // 拍照
                    Intent intent1 = new Intent(activity, CameraActivity.class);
                    intent1.putExtra("water", true);
                    activity.startActivityForResult(intent1, 1002);
                } else if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.SALSE_PIC) {
                    // 拍照
                    Intent intent2 = new Intent(activity, CameraActivity.class);
                    intent2.putExtra("water", true);
                    activity.startActivityForResult(intent2, 1003);
                } else if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.ID_CARD_PIC) {
                    // This is the one camera branch that passes water=false.
                    Intent intent2 = new Intent(activity, CameraActivity.class);
                    intent2.putExtra("water", false);
                    activity.startActivityForResult(intent2, 1006);
                } else if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.SALSE_PIC_TWO) {
                    Intent intent2 = new Intent(activity, CameraActivity.class);
                    intent2.putExtra("water", true);
                    activity.startActivityForResult(intent2, 1008);
                }
                break;
            }
            case 1: {
                // Gallery request codes per slot: car 1004, sales 1005, ID card 1007, second sales
                // 1009. None of them equals a camera code, so the result handler can tell the
                // source apart as well as the slot.
                if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.CAR_PIC) {
                    // 从相册中选取
                    ImageSelector.builder()
                            .useCamera(false)
                            .setSingle(true)
                            .canPreview(true)
                            .setSelected(activity.seletedPhoto)
                            .start(activity, 1004);
                } else if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.SALSE_PIC) {
                    // 从相册中选取
                    ImageSelector.builder()
                            .useCamera(false)
                            .setSingle(true)
                            .canPreview(true)
                            .setSelected(activity.seletedPhoto)
                            .start(activity, 1005);
                } else if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.ID_CARD_PIC) {
                    // As in the other gallery branches, the camera tile is off, only one image may
                    // be picked, and the activity's seletedPhoto list is passed as the
                    // already-selected set.
                    ImageSelector.builder()
                            .useCamera(false)
                            .setSingle(true)
                            .canPreview(true)
                            .setSelected(activity.seletedPhoto)
                            .start(activity, 1007);
                } else if (type == com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity.PicSelectType.SALSE_PIC_TWO) {
                    ImageSelector.builder()
                            .useCamera(false)
                            .setSingle(true)
                            .canPreview(true)
                            .setSelected(activity.seletedPhoto)
                            .start(activity, 1009);
                }
                break;
            }
        }
    }
}
