/*
 * Gives only the /backend/ root of the current environment's host and leaves the service path to
 * whatever is appended after it.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class NewV3TLConstants {

    public String getBaseUrl() {

        String url = "";

        // Unlisted environments fall to production; a null environment would make the switch throw
        // NullPointerException.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/";
            }
            break;
        }

        return url;

    }
}
