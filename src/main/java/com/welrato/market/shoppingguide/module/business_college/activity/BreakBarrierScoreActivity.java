/*
 * Shows the result at the end of the barrier flow; after init, BreakBarrierScorePresenter fills in
 * the title, score and gained fraction through the view contract. The score is shown twice: once
 * as plain text and once inside the break_barrier_score format string. The fraction line can be
 * hidden with setFractionVisible. The home button closes this screen and, through AppManager, the
 * revision play, detail, course and college activities. The next button posts the
 * BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK event and closes only this screen and the play activity.
 */
package com.welrato.market.shoppingguide.module.business_college.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.business_college.contract.BreakBarrierScoreContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.BreakBarrierScorePresenter;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonCourseActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonDetailActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonPlayActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.AppManager;

import org.greenrobot.eventbus.EventBus;

public class BreakBarrierScoreActivity extends BaseView<BreakBarrierScorePresenter, BreakBarrierScoreContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_break_barrier_score)
    TextView tvBreakBarrierScore;
    @BindView(R.id.tv_break_barrier_score_get)
    TextView tvBreakBarrierScoreGet;
    @BindView(R.id.tv_break_barrier_score_value)
    TextView tvBreakBarrierScoreValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_barrier_score);
        // Binding must come before init, which writes into these views through the contract.
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public BreakBarrierScorePresenter getPresenter() {
        return new BreakBarrierScorePresenter();
    }

    @Override
    public BreakBarrierScoreContract.View getContract() {
        return new BreakBarrierScoreContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setScore(String value) {
                tvBreakBarrierScore.setText(value);
                // The same value fills both views: "80", for example, is shown as-is in the score
                // view and in place of the format string's placeholder in the value line.
                tvBreakBarrierScoreValue.setText(String.format(getResources().getString(R.string.break_barrier_score), value));
            }

            @Override
            public void setFraction(String value) {
                // The fraction is shown only through the break_barrier_score_get format string,
                // never as plain text.
                tvBreakBarrierScoreGet.setText(String.format(getResources().getString(R.string.break_barrier_score_get), value));
            }

            @Override
            public void setFractionVisible(int visible) {
                // The visibility constant the presenter passes, such as View.GONE, is applied
                // directly to the fraction line.
                tvBreakBarrierScoreGet.setVisibility(visible);
            }
        };
    }


    @OnClick({R.id.iv_back, R.id.tv_break_barrier_score_home, R.id.tv_break_barrier_score_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow closes only this screen and posts no event, unlike the next
                // button.
                finish();
                break;
            case R.id.tv_break_barrier_score_home:
                finish();
                // Each of the four revision activities is finished by class through AppManager, so
                // none of them stays in the back stack behind this screen.
                AppManager.getInstance().finishActivity(BusinessCollegeRevisonPlayActivity.class);
                AppManager.getInstance().finishActivity(BusinessCollegeRevisonDetailActivity.class);
                AppManager.getInstance().finishActivity(BusinessCollegeRevisonCourseActivity.class);
                AppManager.getInstance().finishActivity(BusinessCollegeRevisonActivity.class);
                break;
            case R.id.tv_break_barrier_score_next:
                // The same event as BreakBarrierActivity's back arrow, posted before this screen
                // and the play activity are closed.
                EventBusVideoBean busBean = new EventBusVideoBean();
                busBean.setSignName("BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK");
                EventBus.getDefault().post(busBean);
                finish();
                AppManager.getInstance().finishActivity(BusinessCollegeRevisonPlayActivity.class);
                break;
        }
    }
}
