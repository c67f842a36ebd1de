/*
 * Maps the current host environment to the event service base URL, with production as the default.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class TrackConstants {

    public String getBaseUrl() {

        String url = "";

        // The environment is read from Prefs on each call, so the returned host follows the latest
        // stored setting; all results end in a slash.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/tailg-event/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/tailg-event/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/tailg-event/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/tailg-event/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/tailg-event/";
            }
            break;
        }

        return url;

    }
}
