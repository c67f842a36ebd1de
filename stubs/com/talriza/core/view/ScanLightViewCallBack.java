package com.talriza.core.view;

/** Stand-in for the scanner library's torch-button contract (library not served). */
public interface ScanLightViewCallBack {
    /** The scan view hands over how to switch the torch on and off. */
    void regLightOperator(Runnable open, Runnable close);
}
