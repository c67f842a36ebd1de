package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Stand-in for the HMS RemoteView result callback (library not served). */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
