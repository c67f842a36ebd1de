/*
 * Banner item for XBanner whose image URL getter always returns null.
 */
package com.welrato.market.shoppingguide.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerImage extends SimpleBannerInfo {

    @Override
    public Object getXBannerUrl() {
        return null;
    }

}
