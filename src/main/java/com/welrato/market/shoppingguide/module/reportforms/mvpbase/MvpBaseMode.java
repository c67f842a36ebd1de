/*
 * Base class for models that stores the owning presenter and exposes a contract defined by each
 * subclass.
 */
package com.welrato.market.shoppingguide.module.reportforms.mvpbase;

public abstract class MvpBaseMode<P, CONTRACT> {

    public P p;


    public MvpBaseMode(P presenter) {
        this.p = presenter;
    }


    public abstract CONTRACT getContract();


}
