/*
 * Gson target for element 0 of a records response, holding a single nested dis_collection object
 * behind plain accessors.
 */
package com.welrato.market.shoppingguide.module.safeguard_record.bean;

public class SafeguardRecordDataBean{
    private SafeguardRecordDataDisBean dis_collection;

    public SafeguardRecordDataDisBean getDis_collection() {
        return dis_collection;
    }

    public void setDis_collection(SafeguardRecordDataDisBean dis_collection) {
        this.dis_collection = dis_collection;
    }
}
