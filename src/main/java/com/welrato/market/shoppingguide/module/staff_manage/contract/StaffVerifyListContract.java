package com.welrato.market.shoppingguide.module.staff_manage.contract;

import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffVerifyAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyItemBean;

import java.util.List;

/**
 * Roles of the staff verification list; its presenter exposes no calls.
 */
public interface StaffVerifyListContract {
    interface View {
        void setTitle(String title);

        void setAdapter(StaffVerifyAdapter adapter);
    }

    interface Model {
        List<StaffVerifyItemBean> getList();
    }

    interface Presenter {
    }
}
