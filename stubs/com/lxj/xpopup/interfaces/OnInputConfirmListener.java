package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnInputConfirmListener (library not served): receives the confirmed text. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
