package com.welrato.market.shoppingguide.bean;

import java.util.List;

public class Stbean {

    private boolean success;
    private boolean refresh;
    private RefreshKeyBean refreshKey;
    private List<DataData> data;

    public boolean isSuccess() {
        return success;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public RefreshKeyBean getRefreshKey() {
        return refreshKey;
    }

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {

        private boolean selecked;
        private String id;
        private String name;
        private String storeNumber;
        private int status;
        private String availableTimeEnd;
        private int barcodeType;
        private String availableTimeBegin;
        private boolean haveBarcode;

        public boolean isSelecked() {
            return selecked;
        }

        public void setSelecked(boolean selecked) {
            this.selecked = selecked;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStoreNumber() {
            return storeNumber;
        }

        public int getStatus() {
            return status;
        }

        public String getAvailableTimeEnd() {
            return availableTimeEnd;
        }

        public int getBarcodeType() {
            return barcodeType;
        }

        public String getAvailableTimeBegin() {
            return availableTimeBegin;
        }

        public boolean isHaveBarcode() {
            return haveBarcode;
        }
    }

    public static class RefreshKeyBean {

        private String leaderApp;

        public String getLeaderApp() {
            return leaderApp;
        }
    }
}
