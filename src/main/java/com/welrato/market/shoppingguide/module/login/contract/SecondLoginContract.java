/*
 * Declares the roles for the second login screen. Only View has members: it receives a fragment
 * adapter and a tab navigator and handles a tab index click. Model and Presenter are empty.
 */
package com.welrato.market.shoppingguide.module.login.contract;

import com.welrato.market.shoppingguide.module.login.adapter.SecondLoginAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface SecondLoginContract {
    interface Model {}

    interface View {
        void setFragmentAdapter(SecondLoginAdapter fragmentContainerHelper);

        void setContentTabNavigator(CommonNavigator navigator);

        void onClickTab(int position);
    }

    interface Presenter {}
}
