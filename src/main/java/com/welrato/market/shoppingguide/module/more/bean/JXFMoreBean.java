package com.welrato.market.shoppingguide.module.more.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JXFMoreBean {

    private String errMsg;
    private String errCode;
    private DataData data;

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public DataData getData() {
        return data;
    }

    public static class DataData {

        private List<MenuTreeData> menuTree;

        public List<MenuTreeData> getMenuTree() {
            return menuTree;
        }

        public static class MenuTreeData {

            private String code;
            private List<ChildrenData> children;

            public String getCode() {
                return code;
            }

            public List<ChildrenData> getChildren() {
                return children;
            }

            public static class ChildrenData {

                private String code;
                @SerializedName("children")
                private List<ChildrenData2> children2;

                public String getCode() {
                    return code;
                }

                public List<ChildrenData2> getChildren2() {
                    return children2;
                }

                public static class ChildrenData2 {

                    private String code;
                    @SerializedName("children")
                    private List<ChildrenData3> children3;
                    private String name;

                    public String getCode() {
                        return code;
                    }

                    public List<ChildrenData3> getChildren3() {
                        return children3;
                    }

                    public String getName() {
                        return name;
                    }

                    public static class ChildrenData3 {

                        private String icon;
                        private String name;
                        private boolean isPublic;
                        private String pageUrl;
                        private String code;
                        private String id;
                        @SerializedName("children")
                        private List<ChildrenData4> children4;

                        public String getIcon() {
                            return icon;
                        }

                        public String getName() {
                            return name;
                        }

                        public boolean isPublic() {
                            return isPublic;
                        }

                        public String getPageUrl() {
                            return pageUrl;
                        }

                        public String getCode() {
                            return code;
                        }

                        public String getId() {
                            return id;
                        }

                        public List<ChildrenData4> getChildren4() {
                            return children4;
                        }

                        public static class ChildrenData4 {

                            private String pageUrl;
                            private String id;
                            private String name;
                            private String icon;

                            public String getPageUrl() {
                                return pageUrl;
                            }

                            public String getId() {
                                return id;
                            }

                            public String getName() {
                                return name;
                            }

                            public String getIcon() {
                                return icon;
                            }
                        }
                    }
                }
            }
        }
    }
}
