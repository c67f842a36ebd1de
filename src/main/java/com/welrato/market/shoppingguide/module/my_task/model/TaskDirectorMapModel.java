/*
 * Gives the director map presenter a model contract that creates no network service; its only
 * operation, execAppointDirector, has an empty body, so calling it has no effect.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorMapContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorMapPresenter;

public class TaskDirectorMapModel extends BaseMode<TaskDirectorMapPresenter, TaskDirectorMapContract.Model> {

    public TaskDirectorMapModel(TaskDirectorMapPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public TaskDirectorMapContract.Model getContract() {
        return new TaskDirectorMapContract.Model() {
            @Override
            public void execAppointDirector(String userId) {

            }
        };
    }

}
