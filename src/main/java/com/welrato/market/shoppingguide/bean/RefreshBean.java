/*
 * Gson model of a payload with a refresh flag and a nested key object. Each field maps to the JSON
 * name in its SerializedName annotation, and the toString methods only build text for logging.
 */
package com.welrato.market.shoppingguide.bean;

import com.google.gson.annotations.SerializedName;

public class RefreshBean {

    @SerializedName("refresh")
    private boolean refresh;

    @SerializedName("refreshKey")
    private RefreshKey refreshKey;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public RefreshKey getRefreshKey() {
        return refreshKey;
    }

    public void setRefreshKey(RefreshKey refreshKey) {
        this.refreshKey = refreshKey;
    }

    @Override
    public String toString() {
        return "refreshBean{" +
                "refresh=" + refresh +
                ", refreshKey=" + refreshKey +
                '}';
    }

    public static class RefreshKey {
        /**
         * The JSON key contains a hyphen, so it cannot be a Java field name and is mapped here. If
         * the key is absent from the JSON, the empty default stays in place.
         */
        @SerializedName("leader-app")
        private String leaderApp = "";

        public String getLeaderApp() {
            return leaderApp;
        }

        public void setLeaderApp(String leaderApp) {
            this.leaderApp = leaderApp;
        }

        @Override
        public String toString() {
            return "RefreshKey{" +
                    "leaderApp='" + leaderApp + '\'' +
                    '}';
        }
    }
}
