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
        private List<DataBean.ChildBeanX> child;

        public String getSecondarySupervisorName() {
            return secondarySupervisorName;
        }

        public String getSecondarySupervisorJob() {
            return secondarySupervisorJob;
        }

        public List<DataBean.ChildBeanX> getChild() {
            return child;
        }

        public static class ChildBeanX {

            private List<DataBean.ChildBeanX.ChildBean> child;
            private String salesmanName;

            public List<DataBean.ChildBeanX.ChildBean> getChild() {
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
