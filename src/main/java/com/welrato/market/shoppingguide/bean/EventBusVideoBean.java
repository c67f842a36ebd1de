/*
 * Mutable holder pairing a sign name with a UserCrmIdStoreBean. Both start null, and the setters
 * keep the passed references as they are, so later changes to that bean object show through the
 * getter.
 */
package com.welrato.market.shoppingguide.bean;

import com.welrato.market.shoppingguide.module.product.bean.UserCrmIdStoreBean;

public class EventBusVideoBean {


    private String signName;
    private UserCrmIdStoreBean userCrmIdStoreBean;


    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public UserCrmIdStoreBean getUserCrmIdStoreBean() {
        return userCrmIdStoreBean;
    }

    public void setUserCrmIdStoreBean(UserCrmIdStoreBean userCrmIdStoreBean) {
        this.userCrmIdStoreBean = userCrmIdStoreBean;
    }
}
