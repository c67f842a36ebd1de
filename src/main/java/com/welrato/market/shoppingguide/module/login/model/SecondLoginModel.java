/*
 * Model for the second login screen. Its contract is null, so nothing may be called through it,
 * and that screen's work is done elsewhere.
 */
package com.welrato.market.shoppingguide.module.login.model;

import com.welrato.market.shoppingguide.module.login.contract.SecondLoginContract;
import com.welrato.market.shoppingguide.module.login.presenter.SecondLoginPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;

public class SecondLoginModel extends BaseMode<SecondLoginPresenter, SecondLoginContract.Model>{
    public SecondLoginModel(SecondLoginPresenter p) {
        super(p);
    }

    @Override
    public SecondLoginContract.Model getContract() {
        return null;
    }
}
