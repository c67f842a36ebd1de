/*
 * Drives the my-distributor list screen. init sets the title, reads the stored job name, and picks
 * one of three adapters for it. It attaches that adapter to the view and then asks the model for
 * the list, passing the job name. responseGetList uses the same job name to choose which list to
 * refill and which adapter to notify. So init must run before any response arrives. A job name
 * matching none of the three cases gets no adapter, and its responses touch no list.
 */
package com.welrato.market.shoppingguide.module.staff_manage.presenter;

import android.content.Intent;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.staff_manage.activity.MyDistributorActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.SalesManMyDistributorDetailActivity;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.ChargerMyDistributorAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.InspectMyDistributorAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.SalesManMyDistributorAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.ChargerMyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.InspectMyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.MyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.MyDistributorContract;
import com.welrato.market.shoppingguide.module.staff_manage.model.MyDistributorModel;
import com.welrato.market.shoppingguide.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDistributorPresenter
        extends BasePresenter<MyDistributorModel, MyDistributorActivity, MyDistributorContract.Presenter> {
    /**
     * Read once in init, with an empty-string default. It picks both the adapter and the branch
     * taken in responseGetList.
     */
    private String mJobName;

    private ChargerMyDistributorAdapter mChargerAdapter;
    private SalesManMyDistributorAdapter mSalesManAdapter;
    private InspectMyDistributorAdapter mInspectAdapter;

    /**
     * Each adapter is given one of these list objects when it is built. Responses change the
     * contents in place with clear and addAll and never replace the list, so the adapter sees the
     * new rows.
     */
    private List<ChargerMyDistributorBean.DataBean> mChargerBeans = new ArrayList<>();
    private List<SalesManMyDistributorBean.DataBean> mSalesManBeans = new ArrayList<>();
    private List<InspectMyDistributorBean.DataBean> mInspectBeans = new ArrayList<>();

    @Override
    public MyDistributorModel getMode() {
        // Each call builds a new model tied to this presenter.
        return new MyDistributorModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_distributor_title));

        // 先区分职位类型 加载不同的适配器 并设置适配器
        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        // Only these three job names are handled. Any other value, including the empty default,
        // leaves every adapter field unset.
        switch (mJobName) {
            case "业务员":
                mSalesManAdapter = new SalesManMyDistributorAdapter(getView(), mSalesManBeans);
                getView().getContract().setAdapter(mSalesManAdapter);
                // Only the salesman list opens a detail page when an item is clicked.
                mSalesManAdapter.setOnItemClickListener(new SalesManMyDistributorAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(int position) {
                        Intent intent = new Intent(getView(), SalesManMyDistributorDetailActivity.class);
                        // The numeric id becomes a string through the empty-string concatenation.
                        // SalesManMyDistributorDetailPresenter reads it back with getStringExtra
                        // under the same "distributorId" key.
                        intent.putExtra("distributorId", mSalesManBeans.get(position).getDistributorId() + "");
                        getView().startActivity(intent);
                    }
                });
                break;
            case "二级主管":
                mChargerAdapter = new ChargerMyDistributorAdapter(getView(), mChargerBeans);
                getView().getContract().setAdapter(mChargerAdapter);
                break;
            case "大区总监":
                // This adapter also takes the activity's support fragment manager, unlike the
                // other two.
                mInspectAdapter = new InspectMyDistributorAdapter(getView(), getView().getSupportFragmentManager(),
                        mInspectBeans);
                getView().getContract().setAdapter(mInspectAdapter);
                break;
        }

        // The request is sent only after the adapter is attached, so the response has an adapter
        // to notify.
        getContract().getList();
    }

    @Override
    public MyDistributorContract.Presenter getContract() {
        return new MyDistributorContract.Presenter() {
            @Override
            public void getList() {
                // The job name is passed on, so the model can choose which list to fetch.
                m.getContract().execGetList(mJobName);
            }

            @Override
            public void responseGetList(MyDistributorBean myDistributorBean) {
                try {
                    // 判断不同的岗位
                    switch (mJobName) {
                        case "业务员":
                            mSalesManBeans.clear();
                            // The old rows are dropped first. The empty view is shown when the
                            // bean is null, the sublist is null, or the sublist has no entries.
                            if (myDistributorBean == null || myDistributorBean.getSalesManBean() == null
                                    || myDistributorBean.getSalesManBean().size() <= 0) {
                                getView().getContract().getStatusView().showEmpty();
                            } else {
                                getView().getContract().getStatusView().showContent();
                            }
                            // Runs whether or not the empty view was chosen. Any exception in this
                            // method is printed by the catch at the end.
                            mSalesManBeans.addAll(myDistributorBean.getSalesManBean());
                            // Called after addAll so the adapter redraws from the refilled list.
                            mSalesManAdapter.notifyDataSetChanged();
                            break;
                        case "二级主管":
                            mChargerBeans.clear();
                            if (myDistributorBean == null || myDistributorBean.getChargerBean() == null
                                    || myDistributorBean.getChargerBean().size() <= 0) {
                                getView().getContract().getStatusView().showEmpty();
                            } else {
                                getView().getContract().getStatusView().showContent();
                            }
                            // Same steps as the salesman branch, but for the charger list.
                            mChargerBeans.addAll(myDistributorBean.getChargerBean());
                            mChargerAdapter.notifyDataSetChanged();
                            break;
                        case "大区总监":
                            mInspectBeans.clear();
                            if (myDistributorBean == null || myDistributorBean.getInspectBean() == null
                                    || myDistributorBean.getInspectBean().size() <= 0) {
                                getView().getContract().getStatusView().showEmpty();
                            } else {
                                getView().getContract().getStatusView().showContent();
                            }
                            // Same steps again for the inspect list.
                            mInspectBeans.addAll(myDistributorBean.getInspectBean());
                            mInspectAdapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
