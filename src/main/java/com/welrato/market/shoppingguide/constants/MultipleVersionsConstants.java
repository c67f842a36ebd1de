/*
 * Maps the current host environment to the arch-tool backend base URL; every returned URL ends in
 * a slash, so a path appended after it needs no leading separator.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class MultipleVersionsConstants {

    public String getBaseUrl() {

        String url = "";

        // Any environment other than the four named cases resolves to the production host through
        // the default label.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/arch-tool/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/arch-tool/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/arch-tool/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/arch-tool/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/arch-tool/";
            }
            break;
        }

        return url;

    }
}
