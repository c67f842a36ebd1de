package com.welrato.market.shoppingguide.module.video.bean;

import java.util.List;

public class VideoListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String catalogueName;
        private String baseUrl;
        private String iconUrl;
        private List<ChildDataBean> children;
        private boolean show = true;

        public String getCatalogueName() {
            return catalogueName;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public List<ChildDataBean> getChildren() {
            return children;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public static class ChildDataBean {

            private String catalogueName;
            private String id;

            public String getCatalogueName() {
                return catalogueName;
            }

            public String getId() {
                return id;
            }
        }
    }
}
