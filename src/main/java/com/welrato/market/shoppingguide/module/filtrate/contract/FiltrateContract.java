/*
 * Declares the filter screen's three roles as nested interfaces. A request runs from
 * Presenter.GetX to Model.execGetX, back to Presenter.responseGetX, and ends in View.setXselect,
 * where X is BZ, KS or PL. The View also receives one FlowAdapter per category through
 * setXAdapter.
 */
package com.welrato.market.shoppingguide.module.filtrate.contract;

import com.welrato.market.shoppingguide.module.filtrate.adapter.FlowAdapter;
import com.welrato.market.shoppingguide.module.filtrate.bean.DataBean;

import java.util.List;

public interface FiltrateContract {
    public interface View {
        public void setBZselect(List<DataBean.Data> list);
        public void setKSselect(List<DataBean.Data> list);
        public void setPLselect(List<DataBean.Data> list);

        public void setBZAdapter(FlowAdapter flowAdapter);
        public void setKSAdapter(FlowAdapter flowAdapter);
        public void setPLAdapter(FlowAdapter flowAdapter);
    }
    public interface Presenter {
        public void GetBZ();
        public void GetKS();
        public void GetPL();

        public void responseGetBZ(DataBean dataBean);
        public void responseGetKS(DataBean dataBean);
        public void responseGetPL(DataBean dataBean);
    }
    public interface Model {
        public void execGetBZ();
        public void execGetKS();
        public void execGetPL();
    }
}
