/*
 * Defines the roles of the information list screen. A Model fetches data asynchronously and
 * reports back through the Presenter's response methods. The View methods accept adapters, banner
 * beans and a tab navigator.
 */
package com.welrato.market.shoppingguide.module.information.contract;

import com.welrato.market.shoppingguide.module.information.adapter.InformationContentAdapter;
import com.welrato.market.shoppingguide.module.information.adapter.MultiplePagerAdapter;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.information.bean.InfoContentBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface InformationContract {

    interface View {

        void setTitle(String title);

        void setInfoAdapter(MultiplePagerAdapter mInfoAdapter);

        void setContentAdapter(InformationContentAdapter adapter);

        void setBannerDataBeans(List<BannerDataBean> mBannerBeans);

        void setContentTabNavigator(CommonNavigator contentTabNavigator);

        void onClickTab(int position);

    }

    interface Presenter {

        void getInformation();

        /**
         * InformationModel calls this only after its four requests have all completed. The content
         * list holds the type 0 bean before the type 1 bean.
         */
        void responseGetData(List<BannerDataBean> mBannerBeans, List<InfoContentBean.DataBean> mInfoBeans, List<InfoContentBean> mContentBeans);

        /**
         * Receives tab labels in display order; InformationModel sends two, one for each content
         * list.
         */
        void responseGetContentTabBeans(List<String> contentTabBeans);

    }

    interface Model {

        void execGetContentTabBeans();

        void execGetData();

    }


}
