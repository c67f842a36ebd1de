/*
 * Drives the jurisdiction management list screen. `init` sets the title, binds an adapter over
 * `mBeans` and wires item clicks to open the setting screen, then asks the model for data. The
 * model reports back through `responseData`, which swaps the list contents and toggles the content
 * or empty state. `refushData` repeats the fetch. `init` must run before any response arrives,
 * since it is what creates `mAdapter`.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter;

import android.content.Intent;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionManageActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionSettingActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionManageAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionManageContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.model.JurisdictionManageModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class JurisdictionManagePresenter extends BasePresenter<JurisdictionManageModel, JurisdictionManageActivity, JurisdictionManageContract.Presenter> {

    /**
     * Shared with the adapter and only ever mutated in place, so the adapter sees new rows after a
     * notify.
     */
    private List<JurManageBean.Date> mBeans = new ArrayList<>();
    private JurisdictionManageAdapter mAdapter;

    @Override
    public JurisdictionManageModel getMode() {
        return new JurisdictionManageModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.jurisdiction_manage_title));
        mAdapter = new JurisdictionManageAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new JurisdictionManageAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                Intent intent = new Intent(getView(), JurisdictionSettingActivity.class);
                // Copied into an `ArrayList` because `putParcelableArrayListExtra` accepts only
                // that type.
                ArrayList<JurManageBean.Date.DateContent> mList = new ArrayList<>();
                mList.addAll(mBeans.get(position).getDate());
                intent.putParcelableArrayListExtra("bean", mList);
                // The setting screen receives the clicked row's content list, its index and its
                // title.
                intent.putExtra("position", position);
                intent.putExtra("title", mBeans.get(position).getTitle());
                getView().startActivity(intent);
            }

            @Override
            public void onItemClickItem(int position) {

            }
        });

        m.getContract().exeData();
    }

    @Override
    public JurisdictionManageContract.Presenter getContract() {
        return new JurisdictionManageContract.Presenter() {
            @Override
            public void refushData() {
                m.getContract().exeData();
            }

            @Override
            public void responseData(List<JurManageBean.Date> data) {
                // A null or empty list shows the empty state; for example, three rows show the
                // content view.
                if (data != null && data.size() > 0) {
                    getView().getContract().getStatusView().showContent();
                } else {
                    getView().getContract().getStatusView().showEmpty();
                }
                // Cleared before adding, so each refresh replaces the rows instead of appending to
                // them.
                mBeans.clear();
                if (data != null) {
                    mBeans.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
                // Called on both the empty and the content path, so the refresh indicator always
                // stops.
                getView().getContract().onLoadComplete();
            }
        };
    }
}
