/*
 * Defines the model, view and presenter roles for a ranking screen: the model fetches a ranking by
 * type, the presenter receives the user's own entry along with the list, and the view shows both.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.contract;

import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.RankAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;

import java.util.List;

public interface RankContract {
    interface Model{
        void execGetRank(String rankType);
    }
    interface View{

        void setRankBean(RankBean.DataBeanX.DataBean rankBean);
        void setAdapter(RankAdapter adapter);
    }
    interface Presenter{
        void responseGetRank(RankBean.DataBeanX.DataBean myRankBean, List<RankBean.DataBeanX.DataBean> rankBeans);
    }
}
