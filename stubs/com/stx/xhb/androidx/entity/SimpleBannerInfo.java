package com.stx.xhb.androidx.entity;

/** Stand-in for XBanner's SimpleBannerInfo (library not served): a banner entry that supplies its image source. */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
