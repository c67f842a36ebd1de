/*
 * Builds the banner details page URL for the current environment and passes the stored login token
 * as a query parameter.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BannerDetailsConstants {
    public String getBaseUrl() {
        // When no token is stored this is an empty string, so the URL ends in token= with no
        // value.
        String tokenString = MMKVUtli.getString("mynewtoken", "");
        try {
            // Encoding keeps characters such as +, / and = in the token from being read as query
            // syntax. If the catch ever ran, the unencoded token would be used.
            tokenString = URLEncoder.encode(tokenString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
            // Only the test environment appends a version parameter, and only when Prefs holds
            // one; for example, version 2.1 adds &version=[2.1].
            return HostConstants.TAILG_TEST_HOST + "front/bbs-app/#/release/Banner_details/Banner_details?token=" + tokenString + (!TextUtils.isEmpty(Prefs.getVersion()) ? "&version=" + "[" + Prefs.getVersion() + "]" : "");
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.UAT)) {
            return HostConstants.TAILG_UAT_HOST + "front/bbs-app/#/release/Banner_details/Banner_details?token=" + tokenString;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEV)) {
            return HostConstants.TAILG_DEV_HOST + "front/bbs-app/#/release/Banner_details/Banner_details?token=" + tokenString;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEMO)) {
            return HostConstants.TAILG_DEMO_HOST + "front/bbs-app/#/release/Banner_details/Banner_details?token=" + tokenString;
        } else {
            return HostConstants.TAILG_PRODUCT_HOST + "front/bbs-app/#/release/Banner_details/Banner_details?token=" + tokenString;
        }
    }

}
