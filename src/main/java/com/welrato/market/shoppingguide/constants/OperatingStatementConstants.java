/*
 * Maps the host environment to the ledger host rather than the app host that most other URL
 * classes here use.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class OperatingStatementConstants {

    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://ledger.example/";
            }
            break;
            case TEST: {
                // TEST alone names an explicit port, 45081; the other environments use the default
                // HTTPS port.
                url = "https://ledger-test.example:45081/";
            }
            break;
            case UAT: {
                url = "https://ledger-uat.example/";
            }
            break;
            case DEV: {
                url = "https://ledger-dev.example/";
            }
            break;
            case DEMO: {
                url = "https://ledger-demo.example/";
            }
            break;
        }

        return url;

    }
}
