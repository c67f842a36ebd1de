package com.welrato.market.shoppingguide.module.staff_manage.contract;

import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Roles of the staff manager screen: the model loads the staff groups, the presenter turns them
 * into tabs and pages.
 */
public interface StaffManagerContract {
    interface View {
        void setTitle(String title);

        void setTextRight(String title, int count);

        void isShowTab(boolean isShow);

        void isShowAdd(boolean isShow);

        void setFragmentAdapter(FragmentPageAdapter adapter);
    }

    interface Model {
        void execGetList();
    }

    interface Presenter {
        void getFragment();

        void responseGetFragment(List<Serializable> beans, List<String> tabs);
    }
}
