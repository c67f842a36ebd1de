package com.engineer.linktextview.internal;

import android.view.View;

/** Stand-in for LinkTextView's OnLinkClickListener (library not served): told which link text was tapped. */
public interface OnLinkClickListener {
    void onClick(View view, String text);
}
