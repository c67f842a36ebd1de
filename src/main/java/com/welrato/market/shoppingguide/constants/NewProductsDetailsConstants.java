/*
 * Builds the product detail page URL for a given product id under the current host environment.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.util.Prefs;

public class NewProductsDetailsConstants {

    /**
     * The id is concatenated as is, without URL encoding, so it should hold only query-safe
     * characters; a null id becomes the text id=null.
     */
    public String getBaseUrl(String id) {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/yewuguanli/product-detail?id=" + id;
            }
            break;
            case TEST: {
                // With id 1001 and version 3, the TEST result ends in
                // ...product-detail?id=1001&version=[3]; the other environments stop after the id.
                url = "https://app-test.example/front/yewuguanli/product-detail?id=" + id + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ("&version=[" + Prefs.getVersion() + "]"));
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/yewuguanli/product-detail?id=" + id;
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/yewuguanli/product-detail?id=" + id;
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/yewuguanli/product-detail?id=" + id;
            }
            break;
        }

        return url;

    }
}
