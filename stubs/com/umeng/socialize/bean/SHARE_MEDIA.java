package com.umeng.socialize.bean;

/** Stand-in for the share SDK's platform list (library not served). */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    SINA
}
