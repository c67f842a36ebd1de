/*
 * Builds the hot-information list page URL for the current host environment and carries the stored
 * login token as a URL-encoded query value.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NewInformationListConstants {

    public String getBaseUrl() {

        String url = "";

        // The token is read before the switch because every branch embeds it; the default "" is
        // used when nothing is stored under "mynewtoken".
        String token = MMKVUtli.getString("mynewtoken", "");
        // Encoding stops characters such as +, / or & in the token from breaking the query; a+b/c,
        // for example, becomes a%2Bb%2Fc. Every Java platform must support UTF-8, so the catch
        // branch should not run, and if it did the raw token would be used.
        try {
            /*  token URL编码  */
            token = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/information-app/#/ActiveModules/Hot/Hotlist?status=0&isApp=android&token=" + token;
            }
            break;
            case TEST: {
                // In TEST the version follows the token after "&", so version 2 gives
                // ...&token=<encoded>&version=[2].
                url = "https://app-test.example/front/information-app/#/ActiveModules/Hot/Hotlist?status=0&isApp=android&token=" + token + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ("&version=[" + Prefs.getVersion() + "]"));
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/information-app/#/ActiveModules/Hot/Hotlist?status=0&isApp=android&token=" + token;
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/information-app/#/ActiveModules/Hot/Hotlist?status=0&isApp=android&token=" + token;
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/information-app/#/ActiveModules/Hot/Hotlist?status=0&isApp=android&token=" + token;
            }
            break;
        }

        return url;

    }
}
