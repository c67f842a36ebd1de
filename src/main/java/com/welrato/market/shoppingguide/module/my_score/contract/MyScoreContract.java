/*
 * Declares the model, view and presenter roles of the my-score screen: the presenter starts the
 * fetch, the model runs it, and the view receives the list adapter and the score value.
 */
package com.welrato.market.shoppingguide.module.my_score.contract;

import com.welrato.market.shoppingguide.module.my_score.adapter.MyScoreAdapter;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRuleBean;

public interface MyScoreContract {

    interface Model {
        void execGetMyScoreValue();
    }

    interface View {
        void setAdapter(MyScoreAdapter adapter);

        void setScoreValue(ScoreBean bean);
    }

    interface Presenter {
        void getMyScoreValue();
        /**
         * MyScoreModel calls this on completion; either bean can be null if its request emitted
         * nothing.
         */
        void responseMyScoreValue(ScoreBean scoreBean, ScoreRuleBean scoreRuleBean);
    }
}
