/*
 * Plain data holder for the insurance list response, in three nested levels: an envelope with
 * status, message and count, then a DataBean with totals, then a list of StoreInsureBean rows. The
 * field names match the JSON keys in the sample comments, and the model reads the body through a
 * Gson-based Retrofit, so the fields are filled by name; renaming a field would leave it empty.
 * DataBean keeps its counts as ints. StoreInsureBean holds every value as a display string, which
 * the adapter shows unchanged.
 */
package com.welrato.market.shoppingguide.module.insure.bean;

import java.util.List;

public class InsureBean {


    /**
     * status : 1
     * msg : 请求成功！
     * data : {"monthInsure":1,"allInsure":1,"percent":"10%","storeInsure":[{"storeName":"总计","storeValid":"投保：1件","allInsure":"累计投保：1单","percent":"投保率：10%"},{"storeName":"测试门店","storeValid":"投保：1件","allInsure":"累计投保：1单","percent":"投保率：10%"}]}
     * total : 2
     */

    private int status;
    private String msg;
    /**
     * Can be null if the response has no data object; the model passes it straight on to the
     * presenter.
     */
    private DataBean data;
    /**
     * Count sent by the server; in the sample it is 2, matching the two storeInsure rows.
     */
    private int total;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Summary block that holds the whole-set counts together with the per-store rows shown in the
     * list.
     */
    public static class DataBean {

        /**
         * okIngs : 1
         * valids : 1
         * notUploads : 1
         * allInsure : 10
         * monthInsure : 5
         * percent : 90%
         * storeInsure : [{"storeokIng":"投保中：5件","storeName":"示例门店","storeValid":"投保：5件","storenotUploads":"未上传凭证：5件","allInsure":"累计投保：10单","percent":"投保率：50%"},{"storeokIng":"投保中：5件","storeName":"总计","storeValid":"投保：5件","storenotUploads":"未上传凭证：5件","allInsure":"累计投保：10单","percent":"投保率：50%"}]
         */

        private int okIngs;
        private int valids;
        private int notUploads;
        private int allInsure;
        private int monthInsure;
        /**
         * Kept as a string because it arrives with its percent sign, as in 90%; using it as a
         * number would first need that sign removed.
         */
        private String percent;
        /**
         * Rows for the adapter, which reads them by index; the entry at index 0 gets the user icon
         * and the rate block, so the server's order decides which row is styled first.
         */
        private List<StoreInsureBean> storeInsure;

        public int getOkIngs() {
            return okIngs;
        }

        public void setOkIngs(int okIngs) {
            this.okIngs = okIngs;
        }

        public int getValids() {
            return valids;
        }

        public void setValids(int valids) {
            this.valids = valids;
        }

        public int getNotUploads() {
            return notUploads;
        }

        public void setNotUploads(int notUploads) {
            this.notUploads = notUploads;
        }

        public int getAllInsure() {
            return allInsure;
        }

        public void setAllInsure(int allInsure) {
            this.allInsure = allInsure;
        }

        public int getMonthInsure() {
            return monthInsure;
        }

        public void setMonthInsure(int monthInsure) {
            this.monthInsure = monthInsure;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public List<StoreInsureBean> getStoreInsure() {
            return storeInsure;
        }

        public void setStoreInsure(List<StoreInsureBean> storeInsure) {
            this.storeInsure = storeInsure;
        }

        /**
         * One display row; each value already carries its label and unit, as in 累计投保：10单, so no
         * formatting is done on the client.
         */
        public static class StoreInsureBean {
            /**
             * storeokIng : 投保中：5件
             * storeName : 示例门店
             * storeValid : 投保：5件
             * storenotUploads : 未上传凭证：5件
             * allInsure : 累计投保：10单
             * percent : 投保率：50%
             */

            private String storeokIng;
            private String storeName;
            private String storeValid;
            /**
             * The lowercase inner letters in storenotUploads and storeokIng must stay as they are
             * to keep matching the JSON keys.
             */
            private String storenotUploads;
            private String allInsure;
            private String percent;

            public String getStoreokIng() {
                return storeokIng;
            }

            public void setStoreokIng(String storeokIng) {
                this.storeokIng = storeokIng;
            }

            public String getStoreValid() {
                return storeValid;
            }

            public void setStoreValid(String storeValid) {
                this.storeValid = storeValid;
            }

            public String getStorenotUploads() {
                return storenotUploads;
            }

            public void setStorenotUploads(String storenotUploads) {
                this.storenotUploads = storenotUploads;
            }

            public String getAllInsure() {
                return allInsure;
            }

            public void setAllInsure(String allInsure) {
                this.allInsure = allInsure;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }


            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }
    }
}
