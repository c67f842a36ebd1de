/*
 * Groups the view, model and presenter interfaces of the info-search screen. The model loads
 * content by a number string and the presenter receives it as a CarOwnerBean; both fragments call
 * getContent to reload it.
 */
package com.welrato.market.shoppingguide.module.info_search.contract;

import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.info_search.bean.CarOwnerBean;

public interface InfoSearchContract {

    interface View {
        void setFragmentAdapter(FragmentPageAdapter adapter);

        void setTextRightVisible(int type);

        void setTitle(String title);
    }

    interface Model {
        void execGetContent(String number);
    }

    interface Presenter {
        void getContent();

        void responseGetContent(CarOwnerBean carOwnerBean);

        void improveInfo();
    }

}
