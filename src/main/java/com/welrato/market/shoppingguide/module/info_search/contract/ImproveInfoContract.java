/*
 * Groups the view, model and presenter interfaces of the improve-info screen. The view only
 * receives an ImproveInfoAdapter and a title. The presenter pairs getList with responseGetList,
 * which takes ImproveInfoBean items, and submitImproveInfo with responseImproveInfo, which takes a
 * ResultBean.
 */
package com.welrato.market.shoppingguide.module.info_search.contract;

import com.welrato.market.shoppingguide.module.info_search.adapter.ImproveInfoAdapter;
import com.welrato.market.shoppingguide.module.info_search.bean.ImproveInfoBean;
import com.welrato.market.shoppingguide.module.info_search.bean.ImproveInfoRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

import java.util.List;

public interface ImproveInfoContract {

    interface View {
        void setAdapter(ImproveInfoAdapter adapter);

        void setTitle(String title);
    }

    interface Model {
        void execGetList();

        void execSubmitImproveInfo(ImproveInfoRequestBean bean);
    }

    interface Presenter {
        void getList();

        void responseGetList(List<ImproveInfoBean> data);

        void submitImproveInfo();

        void responseImproveInfo(ResultBean resultBean);
    }
}
