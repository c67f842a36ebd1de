/*
 * Shows the detail list for one distributor, whose id comes from the extra that the my-distributor
 * list puts in the Intent. init sets the title, reads the id, attaches an adapter backed by
 * mBeans, and then asks the model for the rows. responseGetList replaces the rows in place and
 * refreshes the adapter.
 */
package com.welrato.market.shoppingguide.module.staff_manage.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.staff_manage.activity.SalesManMyDistributorDetailActivity;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.SalesManMyDistributorDetailAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorDetailBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.SalesManMyDistributorDetailContract;
import com.welrato.market.shoppingguide.module.staff_manage.model.SalesManMyDistributorDetailModel;

import java.util.ArrayList;
import java.util.List;

public class SalesManMyDistributorDetailPresenter
        extends BasePresenter<SalesManMyDistributorDetailModel, SalesManMyDistributorDetailActivity, SalesManMyDistributorDetailContract.Presenter> {

    private SalesManMyDistributorDetailAdapter mAdapter;
    private List<SalesManMyDistributorDetailBean.DataBean> mBeans = new ArrayList<>();
    /**
     * Null if the activity was started without the "distributorId" extra. The null is passed to
     * the model unchanged.
     */
    private String mDistributorId;

    @Override
    public SalesManMyDistributorDetailModel getMode() {
        return new SalesManMyDistributorDetailModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_distributor_sales_man_detail_title));

        mDistributorId = getView().getIntent().getStringExtra("distributorId");

        // The adapter keeps this mBeans list object, so later changes to its contents reach it
        // after notifyDataSetChanged.
        mAdapter = new SalesManMyDistributorDetailAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);

        // Runs last, after the id and adapter are set, because the request and its response use
        // both.
        getContract().getList();
    }

    @Override
    public SalesManMyDistributorDetailContract.Presenter getContract() {
        return new SalesManMyDistributorDetailContract.Presenter() {
            @Override
            public void getList() {
                m.getContract().execGetList(mDistributorId);
            }

            @Override
            public void responseGetList(List<SalesManMyDistributorDetailBean.DataBean> list) {
                try {
                    // The list is cleared and refilled in place rather than reassigned, so the
                    // adapter's reference stays valid. Any exception, such as one from addAll when
                    // given a null list, is printed and swallowed.
                    mBeans.clear();
                    mBeans.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
