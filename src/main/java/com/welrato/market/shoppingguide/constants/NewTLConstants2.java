/*
 * Returns the user-management API base URL for the current host environment; it differs from
 * NewTLConstants only in lacking the -app path segment.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class NewTLConstants2 {

    public String getBaseUrl() {

        String url = "";

        // Production is the fallback for any environment value other than TEST, UAT, DEV or DEMO,
        // because the default label handles all unmatched values.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/user-management/api/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/user-management/api/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/user-management/api/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/user-management/api/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/user-management/api/";
            }
            break;
        }

        return url;

    }
}
