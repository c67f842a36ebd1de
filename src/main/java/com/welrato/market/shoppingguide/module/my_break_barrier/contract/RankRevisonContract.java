/*
 * Defines the roles for the tabbed ranking screen: the model has three ranking requests, each
 * taking a rank type, and the presenter receives the user's own entry plus the list.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.contract;

import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.RankRevisonAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface RankRevisonContract {
    interface Model{
        void examPaperTime(String rankType);
        void examPaperScoreTopTen(String rankType);
        void studyChaptersTopTen(String rankType);
    }
    interface View{

        void setRankBean(RankBean.DataBeanX.DataBean rankBean);
        void setAdapter(RankRevisonAdapter adapter);
        /**
         * The view hosts the tab navigator, and onMiTabChange tells it which tab position is now
         * chosen.
         */
        void initMiTab(CommonNavigator commonNavigator);

        void onMiTabChange(int position);
    }
    interface Presenter{
        void responseGetRank(RankBean.DataBeanX.DataBean myRankBean, List<RankBean.DataBeanX.DataBean> rankBeans);
    }
}
