package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

/**
 * Maps the current host environment to the old-leader API base address. The trailing slash lets
 * callers append relative paths.
 */
public class TLConstants {

    public String getBaseUrl() {

        String url = "";

        // Unlisted environments use the production host.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/old-leader/api/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/old-leader/api/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/old-leader/api/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/old-leader/api/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/old-leader/api/";
            }
            break;
        }

        return url;

    }
}
