package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.util.List;

public class InspectMyDistributorBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String secondarySupervisorName;
        private String secondarySupervisorJob;
        private List<ChildBeanX> child;

        public String getSecondarySupervisorName() {
            return secondarySupervisorName;
        }

        public String getSecondarySupervisorJob() {
            return secondarySupervisorJob;
        }

        public List<ChildBeanX> getChild() {
            return child;
        }

        public static class ChildBeanX {

            private List<ChildBean> child;
            private String salesmanName;

            public List<ChildBean> getChild() {
                return child;
            }

            public String getSalesmanName() {
                return salesmanName;
            }

            public static class ChildBean {

                private String distributorName;
                private String storeNum;

                public String getDistributorName() {
                    return distributorName;
                }

                public String getStoreNum() {
                    return storeNum;
                }
            }
        }
    }
}
