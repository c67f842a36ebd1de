/*
 * Returns a ledger host base URL picked from the current host environment, with production as the
 * fallback.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class TLConstantsHuang {

    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://ledger.example/";
            }
            break;
            case TEST: {
                // TEST uses the same port-45081 host as OperatingStatementConstants, and the DEMO
                // and production hosts match that class as well.
                url = "https://ledger-test.example:45081/";
            }
            break;
            case UAT: {
                url = "https://ledger-uat.example/";
            }
            case DEV: {
                url = "https://ledger-uat.example/";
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
