/*
 * Declares the guide-page calls: the model builds the page list, the presenter receives it, and
 * the view installs the pager adapter.
 */
package com.welrato.market.shoppingguide.module.guide.contract;

import com.welrato.market.shoppingguide.module.guide.adapter.GuidePageAdapter;
import com.welrato.market.shoppingguide.module.guide.bean.GuidePageBean;

import java.util.List;

public interface GuidePageContract {

    interface View{

        void setAdapter(GuidePageAdapter adapter);
    }

    interface Presenter{

        void responseGetList(List<GuidePageBean> beans);

    }

    interface Model {

        void execGetList();
    }
}
