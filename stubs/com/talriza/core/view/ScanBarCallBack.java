package com.talriza.core.view;

/** Stand-in for the scanner library's scan-line contract (library not served). */
public interface ScanBarCallBack {
    void startAnim();

    void stopAnim();
}
