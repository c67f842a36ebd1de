/*
 * Supplies the store appeal page URL prefix for the current host environment; the prefix ends in a
 * storeId parameter that has no value.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class Stroe25DaysConstants {

    public String getBaseUrl() {

        String url = "";

        // Every branch ends at storeId= with no value, so the id must be concatenated afterwards;
        // appending 42, for example, gives ...createAppeal?storeId=42. No environment adds a
        // version parameter.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/yewuguanli/store/createAppeal?storeId=";
            }
            break;
            case TEST: {
                url = "https://app-test.example/front/yewuguanli/store/createAppeal?storeId=";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/yewuguanli/store/createAppeal?storeId=";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/yewuguanli/store/createAppeal?storeId=";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/yewuguanli/store/createAppeal?storeId=";
            }
            break;
        }

        return url;

    }
}
