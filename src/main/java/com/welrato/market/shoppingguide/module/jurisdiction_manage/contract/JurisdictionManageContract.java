/*
 * Declares the three roles of the role-group list screen. The model fetches the groups, and the
 * presenter receives the fetched list and can ask for a reload. The view is given the list adapter
 * and the title, is told when loading finishes, and exposes its status view.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.contract;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionManageAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;

import java.util.List;

public interface JurisdictionManageContract {
    interface View {
        void setAdapter(JurisdictionManageAdapter adapter);

        void setTitle(String string);

        void onLoadComplete();

        MultipleStatusView getStatusView();
    }

    interface Model {
        void exeData();
    }

    interface Presenter{

        void responseData(List<JurManageBean.Date> content);

        void refushData();

    }
}
