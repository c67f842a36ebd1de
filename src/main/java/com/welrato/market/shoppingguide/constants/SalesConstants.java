/*
 * Returns the root of the H5 web app for the current host environment, with the stored version
 * appended only in TEST.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.util.Prefs;

public class SalesConstants {

    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/tailg-app-h5/";
            }
            break;
            case TEST: {
                // The base already ends in a slash, so version 8 yields
                // .../tailg-app-h5/?version=[8]; the other branches return the bare root.
                url = "https://app-test.example/front/tailg-app-h5/" + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ("?version=[" + Prefs.getVersion() + "]"));
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/tailg-app-h5/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/tailg-app-h5/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/tailg-app-h5/";
            }
            break;
        }

        return url;

    }
}
