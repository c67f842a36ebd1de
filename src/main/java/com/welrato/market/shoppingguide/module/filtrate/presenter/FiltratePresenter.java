/*
 * Holds the filter screen's three option lists and their tag adapters, and turns model results
 * into list updates. init must run first: it builds the adapters over the lists, gives them to the
 * view, and only then starts the three requests. The response methods call notifyDataChanged on
 * those adapters, so a response arriving before init would find a null adapter.
 */
package com.welrato.market.shoppingguide.module.filtrate.presenter;

import com.welrato.market.shoppingguide.module.filtrate.activity.FiltrateActivity;
import com.welrato.market.shoppingguide.module.filtrate.adapter.FlowAdapter;
import com.welrato.market.shoppingguide.module.filtrate.bean.DataBean;
import com.welrato.market.shoppingguide.module.filtrate.contract.FiltrateContract;
import com.welrato.market.shoppingguide.module.filtrate.model.FiltrteModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class FiltratePresenter extends BasePresenter<FiltrteModel, FiltrateActivity, FiltrateContract.Presenter> {

    /**
     * The lists are only cleared and refilled, never reassigned, so each stays the same instance
     * its adapter was given in init.
     */
    private List<DataBean.Data> mListbz = new ArrayList<>();
    private FlowAdapter flowAdapterbz;
    private List<DataBean.Data> mListks = new ArrayList<>();
    private FlowAdapter flowAdapterks;
    private List<DataBean.Data> mListpl = new ArrayList<>();
    private FlowAdapter flowAdapterpl;
    @Override
    public FiltrteModel getMode() {
        return new FiltrteModel(this);
    }

    public void init() {
        // getView() is passed as the Context, so the view it returns must itself be a Context.
        flowAdapterbz = new FlowAdapter(getView(),mListbz);
        flowAdapterks = new FlowAdapter(getView(),mListks);
        flowAdapterpl = new FlowAdapter(getView(),mListpl);

        getView().getContract().setBZAdapter(flowAdapterbz);
        getView().getContract().setKSAdapter(flowAdapterks);
        getView().getContract().setPLAdapter(flowAdapterpl);

        getContract().GetBZ();
        getContract().GetKS();
        getContract().GetPL();
    }
    @Override
    public FiltrateContract.Presenter getContract() {
        // Returns a new, stateless wrapper on each call, and all state lives in the presenter's
        // fields.
        return new FiltrateContract.Presenter() {
            @Override
            public void GetBZ() {
                m.getContract().execGetBZ();
            }

            @Override
            public void GetKS() {
                m.getContract().execGetKS();
            }

            @Override
            public void GetPL() {
                m.getContract().execGetPL();
            }

            @Override
            public void responseGetBZ(DataBean dataBean) {
                // Status 0 counts as success. Any other status leaves the list empty, but the
                // adapter is still notified so old tags disappear. For example, 5 tags followed by
                // a status-1 response redraw as 0 tags.
                mListbz.clear();
                if(dataBean.getStatus() == 0) {
                    mListbz.addAll(dataBean.getData());
                }
                flowAdapterbz.notifyDataChanged();
                // The view receives the response's own data list rather than mListbz, and it
                // receives it whatever the status.
                getView().getContract().setBZselect(dataBean.getData());
            }

            @Override
            public void responseGetKS(DataBean dataBean) {
                // KS follows the same order as BZ: clear, fill on status 0, notify, then report to
                // the view.
                mListks.clear();
                if(dataBean.getStatus() == 0) {
                    mListks.addAll(dataBean.getData());
                }
                flowAdapterks.notifyDataChanged();
                getView().getContract().setKSselect(dataBean.getData());
            }

            @Override
            public void responseGetPL(DataBean dataBean) {
                // PL repeats that order.
                mListpl.clear();
                if(dataBean.getStatus() == 0) {
                    mListpl.addAll(dataBean.getData());
                }
                flowAdapterpl.notifyDataChanged();
                getView().getContract().setPLselect(dataBean.getData());
            }
        };
    }
}
