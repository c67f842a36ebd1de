package com.welrato.market.shoppingguide.module.login.bean;

import java.util.List;

public class NewLoginBean {

    private DataData data;
    private String errMsg;
    private String errCode;
    private int state;
    private boolean refresh;
    private RefreshKeyBean refreshKey;

    public DataData getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public int getState() {
        return state;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public RefreshKeyBean getRefreshKey() {
        return refreshKey;
    }

    public static class DataData {

        private UserInfoData userInfo;
        private String token;
        private List<MenuTreeData> menuTree;

        public UserInfoData getUserInfo() {
            return userInfo;
        }

        public String getToken() {
            return token;
        }

        public List<MenuTreeData> getMenuTree() {
            return menuTree;
        }

        public static class MenuTreeData {

            private String code;
            private List<Children> children;

            public String getCode() {
                return code;
            }

            public List<Children> getChildren() {
                return children;
            }

            public static class Children {

                private String actionUrl;
                private String code;
                private String description;
                private String icon;
                private int iconType;
                private String id;
                private String name;
                private String pageUrl;
                private String parentId;
                private int permType;
                private String permTypeDesc;
                private int sort;
                private String systemId;
                private String target;
                private boolean isPublic;
                private List<ChildrenData> children;

                public void setActionUrl(String actionUrl) {
                    this.actionUrl = actionUrl;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setIconType(int iconType) {
                    this.iconType = iconType;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPageUrl() {
                    return pageUrl;
                }

                public void setPageUrl(String pageUrl) {
                    this.pageUrl = pageUrl;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setPermType(int permType) {
                    this.permType = permType;
                }

                public void setPermTypeDesc(String permTypeDesc) {
                    this.permTypeDesc = permTypeDesc;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setSystemId(String systemId) {
                    this.systemId = systemId;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public boolean isPublic() {
                    return isPublic;
                }

                public void setPublic(boolean isPublic) {
                    this.isPublic = isPublic;
                }

                public List<ChildrenData> getChildren() {
                    return children;
                }

                public static class ChildrenData {

                    private String actionUrl;
                    private String code;
                    private String description;
                    private String icon;
                    private int iconType;
                    private String id;
                    private String name;
                    private String pageUrl;
                    private String parentId;
                    private int permType;
                    private String permTypeDesc;
                    private int sort;
                    private String systemId;
                    private String target;
                    private boolean isPublic;

                    public void setActionUrl(String actionUrl) {
                        this.actionUrl = actionUrl;
                    }

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setIconType(int iconType) {
                        this.iconType = iconType;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPageUrl() {
                        return pageUrl;
                    }

                    public void setPageUrl(String pageUrl) {
                        this.pageUrl = pageUrl;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setPermType(int permType) {
                        this.permType = permType;
                    }

                    public void setPermTypeDesc(String permTypeDesc) {
                        this.permTypeDesc = permTypeDesc;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public void setSystemId(String systemId) {
                        this.systemId = systemId;
                    }

                    public void setTarget(String target) {
                        this.target = target;
                    }

                    public boolean isPublic() {
                        return isPublic;
                    }

                    public void setPublic(boolean isPublic) {
                        this.isPublic = isPublic;
                    }
                }
            }
        }

        public static class UserInfoData {

            private DutyInfoData dutyInfo;
            private SubjectInfoBean subjectInfo;
            private RecentStoreData recentStore;
            private String userId;
            private String realName;
            private String mobile;
            private String avatar;
            private String gender;

            public DutyInfoData getDutyInfo() {
                return dutyInfo;
            }

            public SubjectInfoBean getSubjectInfo() {
                return subjectInfo;
            }

            public RecentStoreData getRecentStore() {
                return recentStore;
            }

            public String getUserId() {
                return userId;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getGender() {
                return gender;
            }

            public static class DutyInfoData {

                private String name;
                private String code;
                private String id;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }
            }

            public static class RecentStoreData {

                private String name;
                private String code;
                private String id;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }
            }

            public static class SubjectInfoBean {

                private String name;
                private String id;
                private String code;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public String getCode() {
                    return code;
                }
            }
        }
    }

    public static class RefreshKeyBean {

        private String leaderApp;

        public String getLeaderApp() {
            return leaderApp;
        }
    }
}
