/*
 * Declares the roles of the setting screen, which shows a menu, a staff list and quick options
 * through three separate adapters. The model makes four requests: load the settings for a user,
 * load the staff, set a distributor's setting string and cancel a distributor. Each request has a
 * matching presenter callback that takes its parsed response. The presenter also exposes two
 * reload entry points.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingMenuAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingQuickAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionStaffManageAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;

import java.util.List;

public interface JurisdictionSettingContract {
    interface View {
        void setMenuAdapter(JurisdictionSettingMenuAdapter adapter);
        void setStaffAdapter(JurisdictionStaffManageAdapter adapter);
        void setQuickAdapter(JurisdictionSettingQuickAdapter adapter);

        void setTitle(String string);

        void onLoadComplete();

        MultipleStatusView getStatusView();
    }

    interface Model {
        void exeData(String userId);
        void exeStaff();
        /**
         * The user id is an int here, but exeData and cancelDistributor take it as a String, so
         * callers must convert between the two forms.
         */
        void setDistributorJur(int userId, String jur);
        void cancelDistributor(String userId);
    }

    interface Presenter{

        void responseData(JurSettingBean bean);

        void responseStaffData(List<JurManageBean.Date> content);

        void responseSet(ResponseBean bean);

        void responseCancel(ResponseBean bean);

        void refush();

        void refushData();

    }
}
