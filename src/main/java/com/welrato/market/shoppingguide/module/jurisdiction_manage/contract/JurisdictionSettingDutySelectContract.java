/*
 * Declares the roles of a paged staff-selection screen. The model fetches one page, described by a
 * request bean. The presenter receives that page's entries through responseContent and offers
 * getList, refresh and commit. The view takes the adapter, can switch load-more on or off, and
 * exposes its status view for the load state.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingDutySelectAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyRequestBean;

import java.util.List;

public interface JurisdictionSettingDutySelectContract {
    interface View {
        void setAdapter(JurisdictionSettingDutySelectAdapter adapter);

        void setTitle(String string);

        void onLoadComplete();

        void setEnableLoadMore(boolean enable);

        MultipleStatusView getStatusView();
    }

    interface Model {
        void getData(JurSettingSelectDutyRequestBean bean);
    }

    interface Presenter{


        /**
         * isLoadMore tells the presenter whether this fetch extends the current list or starts it
         * again.
         */
        void getList(boolean isLoadMore);
        void refush();
        void responseContent(List<JurSettingSelectDutyBean.Content.Date> content);
        void commit();

    }
}
