package com.huawei.hms.hmsscankit;

/** Stand-in for the HMS RemoteView torch-offer callback (library not served). */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
