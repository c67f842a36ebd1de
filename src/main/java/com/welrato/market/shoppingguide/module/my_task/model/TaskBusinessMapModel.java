/*
 * Gives the business map presenter a model contract that creates no network service; its only
 * operation, execAppointDirector, has an empty body, so calling it has no effect.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessMapContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessMapPresenter;

public class TaskBusinessMapModel extends BaseMode<TaskBusinessMapPresenter, TaskBusinessMapContract.Model> {

    public TaskBusinessMapModel(TaskBusinessMapPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public TaskBusinessMapContract.Model getContract() {
        return new TaskBusinessMapContract.Model() {
            @Override
            public void execAppointDirector(String userId) {

            }
        };
    }

}
