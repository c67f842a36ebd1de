/*
 * Model base for fragments: keeps the presenter it reports to and exposes its own contract.
 */
package com.welrato.market.shoppingguide.module.mvp.base;

public abstract class BaseFragmentMode <P extends BaseFragmentPresenter,CONTRACT> {

    public P p;
    public BaseFragmentMode(P p){
        this.p = p;
    }

    public abstract CONTRACT getContract();

}
