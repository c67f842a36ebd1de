package com.huawei.hmf.tasks;

/** Stand-in for the HMS task failure callback (library not served). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
