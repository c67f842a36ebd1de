package com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter;

import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionSettingDutySelectActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingDutySelectAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyRequestBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingDutySelectContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.model.JurisdictionSettingDutySelectModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of staff to add. `getList` sets the page and distributor id on a shared request bean
 * and sends it to the model. The model replies through `responseContent`, which replaces or
 * appends rows depending on which kind of request was last made.
 */
public class JurisdictionSettingDutySelectPresenter extends BasePresenter<JurisdictionSettingDutySelectModel, JurisdictionSettingDutySelectActivity, JurisdictionSettingDutySelectContract.Presenter> {

    private JurisdictionSettingDutySelectAdapter mAdapter;
    private List<JurSettingSelectDutyBean.Content.Date> mBeans = new ArrayList<>();

    /**
     * Reused across requests, so the page number carries over from one `getList` call to the next.
     */
    private JurSettingSelectDutyRequestBean mRequestBean = new JurSettingSelectDutyRequestBean();
    /**
     * Written by `getList` and read when the response arrives, so it reflects the most recent
     * request.
     */
    private boolean mIsMore = false;

    @Override
    public JurisdictionSettingDutySelectModel getMode() {
        return new JurisdictionSettingDutySelectModel(this);
    }

    public void init() {
        getView().getContract().setTitle("添加人员");
        mAdapter = new JurisdictionSettingDutySelectAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new JurisdictionSettingDutySelectAdapter.OnItemClickListener() {
            @Override
            public void onClickChecked(int position, boolean isChecked) {
                // Records the last toggled row and its state, then redraws the list.
                posi = position;
                check = isChecked;
                mAdapter.notifyDataSetChanged();
            }
        });

        // The first load always starts a fresh request (page 0), not a load-more.
        getContract().getList(false);
    }

    private int posi;
    private boolean check;

    @Override
    public JurisdictionSettingDutySelectContract.Presenter getContract() {
        return new JurisdictionSettingDutySelectContract.Presenter() {
            @Override
            public void responseContent(List<JurSettingSelectDutyBean.Content.Date> list) {
                try {
                    // On a fresh load, the state view is chosen from this response alone, old rows
                    // are dropped, and load-more is re-enabled.
                    if (!mIsMore) {
                        if (list != null && list.size() > 0) {
                            getView().getContract().getStatusView().showContent();
                        } else {
                            getView().getContract().getStatusView().showEmpty();
                        }
                        mBeans.clear();
                        getView().getContract().setEnableLoadMore(true);
                    }

                    if (list != null) {
                        mBeans.addAll(list);
                        // Load-more is turned off only when the total equals exactly 100. For
                        // example, 80 rows plus 20 gives 100 and disables it, while 90 plus 20
                        // gives 110 and leaves it enabled.
                        if (mBeans.size() == 100) {
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Runs on both fresh and appended loads, so the refresh or load-more indicator
                    // stops either way.
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void commit() {

            }

            @Override
            public void refush() {

            }

            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                // Refreshed from preferences on every request, in case the stored user id has
                // changed.
                mRequestBean.setDistributorId((String) SPUtils.get(getView(), "userId", ""));
                if (isMore) {
                    // A load-more advances the page by one, for example from 0 to 1; a fresh load
                    // resets it to 0.
                    mRequestBean.setPage(mRequestBean.getPage() + 1);
                } else {
                    mRequestBean.setPage(0);
                }
                m.getContract().getData(mRequestBean);
            }

        };
    }
}
