/*
 * Builds the message-centre web page URL for the current host environment; only the TEST branch
 * appends the stored version as a query parameter.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.util.Prefs;

public class MessageCenterConstants {

    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/tailg-app-h5/messageCenter";
            }
            break;
            case TEST: {
                // TextUtils.isEmpty treats null and "" alike, and in both cases no suffix is
                // added; a version of 5 gives ...messageCenter?version=[5], with the square
                // brackets kept as literal text.
                url = "https://app-test.example/front/tailg-app-h5/messageCenter" + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ("?version=[" + Prefs.getVersion() + "]"));
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/tailg-app-h5/messageCenter";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/tailg-app-h5/messageCenter";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/tailg-app-h5/messageCenter";
            }
            break;
        }

        return url;

    }
}
