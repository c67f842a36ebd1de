package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the share SDK's API entry (host service, library not served): nothing to relay. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
