/*
 * Resolves the user-management-app base URL for the current host environment, without the /api/
 * segment that NewTLConstants adds.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

/**
 * @Description 商铺接口路径地址
 */
public class TLConstantsShop {

    public String getBaseUrl() {

        String url = "";

        // Values other than TEST, UAT, DEV and DEMO use the production host; each branch ends with
        // a trailing slash and a break.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/user-management-app/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/user-management-app/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/user-management-app/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/user-management-app/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/user-management-app/";
            }
            break;
        }

        return url;

    }
}
