/*
 * Drives the insurance-count list screen as the presenter between InsureModel and InsureActivity.
 * init sets the screen title, then initValues builds an adapter over mBeans, hands it to the view
 * and asks the model for the list through getContract().getList. The list arrives in
 * responseGetList, which rebuilds mBeans as one summary row made from the DataBean totals followed
 * by the per-store rows, then refreshes the adapter and ends the view's loading state. mIsMore is
 * shared between the request and the response and decides whether old rows are cleared first.
 */
package com.welrato.market.shoppingguide.module.insure.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.insure.activity.InsureActivity;
import com.welrato.market.shoppingguide.module.insure.adapter.InsureAdapter;
import com.welrato.market.shoppingguide.module.insure.bean.InsureBean;
import com.welrato.market.shoppingguide.module.insure.contract.InsureContract;
import com.welrato.market.shoppingguide.module.insure.model.InsureModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class InsurePresenter extends BasePresenter<InsureModel, InsureActivity, InsureContract.Presenter> {

    private static final int SCREEN_CONDITION = 1;

    private InsureAdapter mAdapter;
    /**
     * Rows shown by mAdapter; the adapter is built over this list, and responseGetList edits it in
     * place before calling notifyDataSetChanged.
     */
    private List<InsureBean.DataBean.StoreInsureBean> mBeans = new ArrayList<>();
    /**
     * Set by getList and read in responseGetList: false replaces all rows, true keeps the existing
     * rows and appends to them.
     */
    private boolean mIsMore = false;

    @Override
    public InsureModel getMode() {
        // The model is given this presenter so it can reach the presenter's contract.
        return new InsureModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.insure_number_search_title));
        initValues();
    }

    private void initValues() {
        // The adapter must exist before the list request below, because responseGetList calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new InsureAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);

        getContract().getList(mIsMore);
    }

    @Override
    public InsureContract.Presenter getContract() {
        // Each call builds a new anonymous contract object, so any state that must last between
        // calls is kept in the presenter's fields.
        return new InsureContract.Presenter() {
            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                m.getContract().execGetList(isMore);
            }

            @Override
            public void responseGetList(InsureBean.DataBean bean) {

                try {
                    // A first load (isMore false) empties the list so the response replaces it
                    // rather than being added after old rows.
                    if (!mIsMore) {
                        mBeans.clear();
                    }
                    if (bean != null) {
                        // Summary row built from the totals. Numbers become text through + "", so
                        // a total of 12 is stored as "12", while the percent is passed on
                        // unchanged.
                        InsureBean.DataBean.StoreInsureBean distributorBean = new InsureBean.DataBean.StoreInsureBean();
                        distributorBean.setAllInsure(bean.getAllInsure() + "");
                        distributorBean.setStoreValid(bean.getValids() + "");
                        distributorBean.setStoreokIng(bean.getOkIngs() + "");
                        distributorBean.setStorenotUploads(bean.getNotUploads() + "");
                        distributorBean.setPercent(bean.getPercent()); // 覆盖率
                        distributorBean.setStoreName("经销商数量");
                        mBeans.add(distributorBean);
                        // Store rows go after the summary row, so the summary is always the first
                        // row added by this response.
                        mBeans.addAll(bean.getStoreInsure());

                    }
                    // Redraws the whole list, since rows may have been cleared, added or both.
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    // An exception in any step above is printed and swallowed, so
                    // notifyDataSetChanged and onLoadComplete are then skipped.
                    e.printStackTrace();
                }

            }
        };
    }


}
