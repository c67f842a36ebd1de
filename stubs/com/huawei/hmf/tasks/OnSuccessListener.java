package com.huawei.hmf.tasks;

/** Stand-in for the HMS task success callback (library not served). */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
