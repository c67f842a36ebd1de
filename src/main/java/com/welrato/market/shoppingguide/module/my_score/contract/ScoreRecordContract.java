/*
 * Declares the model, view and presenter roles of the score-record screen, linking the record
 * fetch to the list adapter and title on the view.
 */
package com.welrato.market.shoppingguide.module.my_score.contract;

import com.welrato.market.shoppingguide.module.my_score.adapter.ScoreRecordAdapter;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRecordBean;

import java.util.List;

public interface ScoreRecordContract {

    interface Model {
        void execGetScoreRecord();
    }

    interface View {
        void setAdapter(ScoreRecordAdapter adapter);

        void setTitle(String title);
    }

    interface Presenter {
        void getScoreRecord();

        /**
         * ScoreRecordModel calls this from onNext, before the loading view is hidden.
         */
        void responseGetScoreRecord(List<ScoreRecordBean.DataBean> list);
    }

}
