/*
 * Returns one fixed host regardless of environment, since all five branches give
 * HostConstants.jinxiaofu_HOST.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class JXFTLConstants2 {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            default:
                // Prefs is still read, but its value has no effect on the result.
                return HostConstants.jinxiaofu_HOST;


            case TEST:
                return HostConstants.jinxiaofu_HOST;

            case UAT:
                return HostConstants.jinxiaofu_HOST;

            case DEV:
                return HostConstants.jinxiaofu_HOST;
            case DEMO:
                return HostConstants.jinxiaofu_HOST;
        }
    }


}
