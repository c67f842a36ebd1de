/*
 * Model base for activities: keeps its presenter and exposes its own contract.
 */
package com.welrato.market.shoppingguide.module.mvp.base;

public abstract class BaseMode<P extends BasePresenter,CONTRACT> {

    public P p;
    public BaseMode(P p){
        this.p = p;
    }

    public abstract CONTRACT getContract();

}
