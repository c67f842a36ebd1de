/*
 * Presenter for the task example screen. init sets the screen title from a string resource,
 * getMode builds a model bound to this presenter, and the contract's one callback shows the
 * response data as a toast.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskExampleActivity;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskExampleContract;
import com.welrato.market.shoppingguide.module.my_task.model.MyTaskExampleModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class MyTaskExamplePresenter extends BasePresenter<MyTaskExampleModel, MyTaskExampleActivity, MyTaskExampleContract.Presenter> {

    private StaffManagerDutyBean mBean;
    private String mJobName;

    /**
     * 获取一个model对象
     *
     * @return
     */
    @Override
    public MyTaskExampleModel getMode() {
        // A new model is built on every call, each holding a reference to this presenter.
        return new MyTaskExampleModel(this);
    }

    public void init(){
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_exapmle_title));
    }

    /**
     * 获取一个Contract对象
     *
     * @return
     */
    @Override
    public MyTaskExampleContract.Presenter getContract() {
        return new MyTaskExampleContract.Presenter() {
            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    // If the bean is null, the exception is caught below, so a failed response
                    // only prints a stack trace and no toast appears.
                    ToastUtil.showToast(getView(), bean.getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }
}
