/*
 * Returns the feedback-centre submission list page URL for the current host environment; the TEST
 * branch can also append the stored version.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.util.Prefs;

public class MySubmissionConstants {

    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/tailg-feedback-center-app/#/mySubmission?source=leader-app";
            }
            break;
            case TEST: {
                // The query after the #/mySubmission route already holds source=leader-app, so the
                // version joins with "&"; version 4 gives
                // ...mySubmission?source=leader-app&version=[4], and a null or empty version
                // leaves the URL unchanged.
                url = "https://app-test.example/front/tailg-feedback-center-app/#/mySubmission?source=leader-app" + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ("&version=[" + Prefs.getVersion() + "]"));
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/tailg-feedback-center-app/#/mySubmission?source=leader-app";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/tailg-feedback-center-app/#/mySubmission?source=leader-app";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/tailg-feedback-center-app/#/mySubmission?source=leader-app";
            }
            break;
        }

        return url;

    }
}
