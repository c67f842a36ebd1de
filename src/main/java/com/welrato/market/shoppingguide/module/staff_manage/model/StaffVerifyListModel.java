/*
 * Supplies the staff review list from items built in memory, with no request to any service.
 */
package com.welrato.market.shoppingguide.module.staff_manage.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyItemBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffVerifyListContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffVerifyListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *  员工审核列表页面
 */
public class StaffVerifyListModel extends BaseMode<StaffVerifyListPresenter, StaffVerifyListContract.Model> {
    /**
     * This list is kept between calls and never cleared, so each getList call appends five more
     * items. A second call returns ten.
     */
    private List<StaffVerifyItemBean> mBeans = new ArrayList<>();

    public StaffVerifyListModel(StaffVerifyListPresenter presenter) {
        super(presenter);
    }

    @Override
    public StaffVerifyListContract.Model getContract() {
        return new StaffVerifyListContract.Model() {
            @Override
            public List<StaffVerifyItemBean> getList() {
                // Builds five items. Each name, leader and shop name gets the index 0 to 4 as a
                // suffix.
                for (int i = 0; i < 5; i++) {
                    StaffVerifyItemBean bean = new StaffVerifyItemBean();
                    bean.setImgHeader("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1591173424526&di=639095e30730ce57da828d77d7cc301d&imgtype=0&src=http%3A%2F%2Fimg01.yohoboys.com%2Fspidercms%2F2017%2F05%2F31%2F09%2F463149575162c71404f8f4ffab82b044149619547577592e219370398.jpeg");
                    bean.setName("张三" + i);
                    // Even indexes get the first job and odd indexes the second. For i = 0 to 4
                    // that gives three of the first job and two of the second.
                    bean.setDuty((i % 2 == 0) ? "导购员" : "店长");
                    bean.setLeader("店长" + i);
                    bean.setShopName("店铺名称" + i);
                    mBeans.add(bean);
                }
                return mBeans;
            }
        };
    }
}
