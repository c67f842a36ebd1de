/*
 * Shows a quiz result. init reads the result bean from the "bean" intent extra that
 * BreakBarrierPresenter supplies, and shows its score and fraction as text. It then uses the job
 * name saved in shared preferences to decide whether the fraction is visible.
 */
package com.welrato.market.shoppingguide.module.business_college.presenter;

import android.view.View;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierScoreActivity;
import com.welrato.market.shoppingguide.module.business_college.bean.BreakBarrierResultBean;
import com.welrato.market.shoppingguide.module.business_college.contract.BreakBarrierScoreContract;
import com.welrato.market.shoppingguide.module.business_college.model.BreakBarrierScoreModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.SPUtils;

public class BreakBarrierScorePresenter extends BasePresenter<BreakBarrierScoreModel, BreakBarrierScoreActivity, BreakBarrierScoreContract.Presenter> {
    private BreakBarrierResultBean mBreakBarrierResultBean;

    private String mJobName;

    @Override
    public BreakBarrierScoreModel getMode() {
        return new BreakBarrierScoreModel(this);
    }

    @Override
    public BreakBarrierScoreContract.Presenter getContract() {
        return null;
    }


    public void init() {
        // The bean and its data are dereferenced right away, so this screen relies on being opened
        // with a populated "bean" extra.
        mBreakBarrierResultBean = (BreakBarrierResultBean)getView().getIntent().getSerializableExtra("bean");

        getView().getContract().setTitle(getView().getString(R.string.break_barrier_score_title));

        getView().getContract().setScore(mBreakBarrierResultBean.getData().getScore() + "");
        getView().getContract().setFraction(mBreakBarrierResultBean.getData().getFraction() + "");

        // Falls back to an empty string when no job name is stored.
        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        // pos stays -1 for any job name not listed below; the next switch then matches no case and
        // leaves the fraction's visibility unchanged.
        int pos = -1;
        switch (mJobName) {
            case "店长":
                pos = 1;
                break;
            case "导购员":
                pos = 0;
                break;
            case "经销商":
                pos = 2;
                break;
            case "业务员":
                pos = 3;
                break;
            case "二级主管":
                pos = 4;
                break;
            case "大区总监":
                pos = 5;
                break;
        }
        //考核得分（店长、导购员）
        switch (pos) {
            case 0://导购员
            case 1://店长
                // For the two roles grouped here, the fraction is shown only when exNum is the
                // string "1" and is hidden for any other value, including null.
                if ("1".equals(mBreakBarrierResultBean.getData().getExNum())) {
                    getView().getContract().setFractionVisible(View.VISIBLE);
                }else{
                    getView().getContract().setFractionVisible(View.GONE);
                }
                break;
            case 2://经销商
            case 3://业务员
            case 4://二级主管
            case 5://大区总监
                // The remaining four roles never see the fraction.
                getView().getContract().setFractionVisible(View.GONE);
                break;
        }
    }
}
