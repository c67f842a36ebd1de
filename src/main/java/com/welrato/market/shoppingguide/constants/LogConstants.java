/*
 * Picks the alarm API base URL for whichever host environment Prefs reports, and falls back to the
 * production host for any value that has no case of its own.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class LogConstants {

    public String getBaseUrl() {

        String url = "";

        // The default label sits first, but Java takes it only when no case matches; a null
        // environment would make this enum switch throw NullPointerException.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/alarm/api/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/front/alarm/api/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/alarm/api/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/alarm/api/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/alarm/api/";
            }
            break;
        }

        return url;

    }
}
