/*
 * Supplies the bare environment host, plus fixed relative paths for community file upload and for
 * franchiser permission check and apply requests.
 */
package com.welrato.market.shoppingguide.constants;

import android.content.Context;

import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;

public class CommunityConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            default:
                // Returns the host alone, without a service path, unlike the other constants
                // classes.
                return HostConstants.TAILG_PRODUCT_HOST;


            case TEST:
                return HostConstants.TAILG_TEST_HOST;

            case UAT:
                return HostConstants.TAILG_UAT_HOST;

            case DEV:
                return HostConstants.TAILG_DEV_HOST;
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST;
        }
    }

    public String getUrl() {
        // Every environment reaches the same return, so the upload path does not vary.
        switch (Prefs.getHostEnv()) {
            case TEST:
            case UAT:
            case DEV:
            default:
                return "backend/base-server/file/v2/upload/leaderApp/community/3";

        }
    }

    public String getUrl2(Context context) {
        // Initialises MMKV with the given context before reading newUserId. If the key is absent,
        // the query ends in franchiserId= with no value.
        MMKVUtli.init(context);
        return "api/yxt/franchiser/perm/check" + "?" + "franchiserId" + "=" + MMKVUtli.getString("newUserId", "");
    }

    public String getUrl3(Context context) {
        MMKVUtli.init(context);
        return "api/yxt/franchiser/perm/apply" + "?" + "franchiserId" + "=" + MMKVUtli.getString("newUserId", "");
    }

}
