package com.talriza.core.view;

/**
 * Stand-in for the scanner library's code-location marker contract (library not served); the
 * plain camera finds no codes in frames, so there is nothing to mark.
 */
public interface ScanLocViewCallBack {
}
