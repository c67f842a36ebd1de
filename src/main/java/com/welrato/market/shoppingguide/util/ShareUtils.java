/*
 * Shares a web link to one chosen platform through the Umeng social SDK. The thumbnail comes from
 * a network URL, or from a local drawable resource when no URL is given. The share callbacks drive
 * the activity's loading indicator: onStart shows it, and success, error and cancel each hide it
 * and show a toast naming the platform.
 */
package com.welrato.market.shoppingguide.util;

import android.util.Log;
import android.widget.Toast;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    public static void shareWeb(BaseActivity activity, String url, String title, String description, String imgURL, int imgRes,SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(description);//描述

        // A null or empty imgURL selects the local resource; for example, imgURL "" uses imgRes,
        // while any non-empty string is loaded as a network image.
        if (null != imgURL && !"".equals(imgURL)){
            //调用网络图片
            UMImage image = new UMImage(activity, imgURL);
            web.setThumb(image);//网络缩略图
        }else {
            //调用本地图片
            UMImage image = new UMImage(activity, imgRes);
            web.setThumb(image);//本地缩略图
        }

        // setCallback is chained before share(), so the listener is in place when the share
        // starts.
        new ShareAction(activity).setPlatform(shareMedia).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("ShareUtils", "onStart1:");
                // Each callback posts its UI work through runOnUiThread, so showLoading,
                // hideLoading and Toast run on the main thread whichever thread the SDK calls back
                // on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showLoading(activity.getString(R.string.share_string));
                    }
                });
            }
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoading();
                        // Compares the constant's name string, so only WEIXIN_FAVORITE gets the
                        // collection-success text and every other platform gets the share-success
                        // text.
                        if (share_media.name().equals("WEIXIN_FAVORITE")){
                            Toast.makeText(activity,share_media + activity.getString(R.string.collection_success_string),Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(activity,share_media + activity.getString(R.string.share_success_string),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoading();
                        Toast.makeText(activity,share_media + activity.getString(R.string.share_fail_string),Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoading();
                        Toast.makeText(activity,share_media + activity.getString(R.string.share_cancel_string),Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).share();
    }
}
