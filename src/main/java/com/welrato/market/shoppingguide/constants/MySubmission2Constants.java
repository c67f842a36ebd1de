/*
 * Returns the pre-sale feedback page URL for the current host environment, with the route after
 * the # fragment and a fixed source=leader-app parameter.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class MySubmission2Constants {

    public String getBaseUrl() {

        String url = "";

        // Unlike the mySubmission page, no environment adds a version parameter here, so the
        // result depends only on the host environment; anything outside TEST, UAT, DEV and DEMO
        // gets the production host.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/tailg-feedback-center-app/#/preSaleEmpty?source=leader-app";
            }
            break;
            case TEST: {
                url = "https://app-test.example/front/tailg-feedback-center-app/#/preSaleEmpty?source=leader-app";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/tailg-feedback-center-app/#/preSaleEmpty?source=leader-app";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/tailg-feedback-center-app/#/preSaleEmpty?source=leader-app";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/tailg-feedback-center-app/#/preSaleEmpty?source=leader-app";
            }
            break;
        }

        return url;

    }
}
