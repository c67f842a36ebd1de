package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class MakeFormBasicAndBaseInfoBean {

    private int code;
    private DataBean data;
    private String info;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public static class DataBean {

        private List<BaseInfoBean> baseInfo;
        private String allStorageNum;
        private String yesterdayIn;
        private String yesterdayOut;

        public List<BaseInfoBean> getBaseInfo() {
            return baseInfo;
        }

        public String getAllStorageNum() {
            return allStorageNum;
        }

        public String getYesterdayIn() {
            return yesterdayIn;
        }

        public String getYesterdayOut() {
            return yesterdayOut;
        }

        public static class BaseInfoBean {

            private String baseName;
            private String typeS;
            private String typeA;
            private String typeB;
            private String typeC;
            private String typeD;
            private String baseStorageNum;

            public String getBaseName() {
                return baseName;
            }

            public String getTypeS() {
                return typeS;
            }

            public String getTypeA() {
                return typeA;
            }

            public String getTypeB() {
                return typeB;
            }

            public String getTypeC() {
                return typeC;
            }

            public String getTypeD() {
                return typeD;
            }

            public String getBaseStorageNum() {
                return baseStorageNum;
            }
        }
    }
}
