/*
 * Gives the product list page URL for each host environment, with production as the fallback and a
 * version query added only under TEST.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.util.Prefs;

public class MoreNewProductsConstants {

    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/yewuguanli/product";
            }
            break;
            case TEST: {
                // "?" starts the query because the base path has none; getVersion is read twice,
                // once for the check and once for the value, so version 7 yields
                // ...product?version=[7].
                url = "https://app-test.example/front/yewuguanli/product" + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ("?version=[" + Prefs.getVersion() + "]"));
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/yewuguanli/product";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/yewuguanli/product";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/yewuguanli/product";
            }
            break;
        }

        return url;

    }
}
