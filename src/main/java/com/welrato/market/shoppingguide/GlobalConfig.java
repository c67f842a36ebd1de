package com.welrato.market.shoppingguide;

/**
 * App-wide settings read by the constants classes: the host environments that Prefs.getHostEnv()
 * picks from, and the path segments that follow the environment host.
 */
public class GlobalConfig {

    /**
     * Host environments. Stored by name in Prefs, so names must not change.
     */
    public enum ENV {
        PRODUCT, TEST, UAT, DEV, DEMO, PRE
    }

    /** Root of the backend services (banner, data platform). */
    public static final String backend = "backend/";

    /** Root of the leader-app service that serves the whitelist and order-count calls. */
    public static final String JX = backend + "leader-app/";

    /** Page shown after a failed vehicle unlock. */
    public static final String JX2 = "front/tailg-tool-vue/unlockFailed";

    /** Privacy agreement page. */
    public static final String Agreement = "front/tailg-app-h5/privacyAgreement";
}
