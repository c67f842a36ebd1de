/*
 * Supplies the guide pages. execGetList wraps each of three fixed mipmap image ids in a
 * GuidePageBean, keeping their order, and passes the list straight back to GuidePagePresenter's
 * responseGetList in the same call.
 */
package com.welrato.market.shoppingguide.module.guide.model;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.guide.bean.GuidePageBean;
import com.welrato.market.shoppingguide.module.guide.contract.GuidePageContract;
import com.welrato.market.shoppingguide.module.guide.presenter.GuidePagePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;

import java.util.ArrayList;
import java.util.List;

public class GuidePageModel extends BaseMode<GuidePagePresenter, GuidePageContract.Model> {


    public GuidePageModel(GuidePagePresenter presenter) {
        super(presenter);
    }

    @Override
    public GuidePageContract.Model getContract() {
        return new GuidePageContract.Model() {

            @Override
            public void execGetList() {
                List<GuidePageBean> beans = new ArrayList<>();
                // Array order becomes page order in the pager: one, two, then three.
                Integer[] resIds = {
                        R.mipmap.ic_guide_page_one
                        , R.mipmap.ic_guide_page_two
                        , R.mipmap.ic_guide_page_three
                };
                for (int i = 0; i < resIds.length; i++) {
                    GuidePageBean guidePageBean = new GuidePageBean();
                    guidePageBean.setResId(resIds[i]);
                    beans.add(guidePageBean);
                }
                // GuidePagePresenter.getContract() builds a new contract object on every call, but
                // each one fills that presenter's shared mBeans list and notifies its adapter.
                p.getContract().responseGetList(beans);
            }
        };
    }


}
