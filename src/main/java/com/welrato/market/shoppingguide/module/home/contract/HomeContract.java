/*
 * Declares the home screen's three roles: the View shows tab entries paired with fragments and
 * exposes its tab layout, the Model fetches a download URL and home data, and the Presenter
 * selects tabs, requests data and receives results.
 */
package com.welrato.market.shoppingguide.module.home.contract;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public interface HomeContract {

    interface View {
        void setTabData(ArrayList<CustomTabEntity> tabEntities, ArrayList<Fragment> fragments);

        CommonTabLayout getTabLayout();
    }

    interface Model {

        void getDownloadUrl();

        void execGetHomeData();
    }

    interface Presenter {
        void setCurrentTab(int tab);

        void getDownLoadUrl(String url);

        void getHomeData();

        /**
         * Receives the same pair of lists that View.setTabData takes.
         */
        void responseGetHomeData(ArrayList<CustomTabEntity> tabEntities, ArrayList<Fragment> fragments);
    }
}
