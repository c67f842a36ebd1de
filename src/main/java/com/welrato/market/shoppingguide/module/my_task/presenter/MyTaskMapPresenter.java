/*
 * Presenter for the task map screen. init sets the title and then asks for runtime permissions on
 * API 23 and above: fine and coarse location, storage read and write, and phone state. On API 29
 * and above, background location is asked for only after all of those are granted. A denial at
 * either step only shows a toast, and the screen stays open. The contract callback toasts the
 * response data.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import android.Manifest;
import android.os.Build;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskMapActivity;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskMapContract;
import com.welrato.market.shoppingguide.module.my_task.model.MyTaskMapModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MyTaskMapPresenter extends BasePresenter<MyTaskMapModel, MyTaskMapActivity, MyTaskMapContract.Presenter> {

    /**
     * Holds the platform's background-location permission name as a literal string, and it is used
     * only in the API 29+ branch.
     */
    private static String  BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * 获取一个model对象
     *
     * @return
     */
    @Override
    public MyTaskMapModel getMode() {
        return new MyTaskMapModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_map_title));
        // The permission request is asynchronous, so init returns before the user answers and the
        // title is already set.
        initPermission();
    }

    /**
     * 获取一个Contract对象
     *
     * @return
     */
    @Override
    public MyTaskMapContract.Presenter getContract() {
        return new MyTaskMapContract.Presenter() {
            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    ToastUtil.showToast(getView(), bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void initPermission() {
        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The same RxPermissions instance bound to the activity is reused for the follow-up
            // background request.
            RxPermissions rxPermissions = new RxPermissions(getView());
            rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        // RxPermissions emits a single boolean that is true only when all five
                        // permissions are granted. If any one is refused, the user gets the toast
                        // and the background request is never made.
                        if(!granted) {
                            ToastUtil.showToast(getView(), "您没有赋予部分权限，可能会导致提交信息失败，请到设置中心为程序配置权限");
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Background location exists from API 29 and must be asked for on its
                            // own, after foreground location has been granted.
                            rxPermissions.request(BACK_LOCATION_PERMISSION)
                                    .subscribe(backGranted -> {
                                        // Refusing only background location also just toasts,
                                        // because foreground permissions are already held at this
                                        // point.
                                        if (!backGranted) {
                                            ToastUtil.showToast(getView(), "您没有赋予部分权限，可能会导致提交信息失败，请到设置中心为程序配置权限");
                                        }
                                    });
                        }
                    });
        }
    }
}
