/*
 * Loads the user's sub-areas, turns them into an editable task-split table, and later submits the
 * filled-in split. execGetTaskDetailDivider reads the stored userId and queries the sub-areas on
 * an IO thread. On the main thread it builds a five-row TaskDetailDividerBean and hands it to the
 * presenter through responseGetTaskDetailDivider. execSubmitDivider posts the area and month JSON
 * with that same userId, so the get call must run first on this model for mUserId to be set.
 */
package com.welrato.market.shoppingguide.module.task.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.task.bean.SubAreaBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailDividerBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailDividerContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskDetailDividerPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskDetailDividerModel extends BaseMode<TaskDetailDividerPresenter, TaskDetailDividerContract.Model> {

    /**
     * 任务拆分JavaBean
     */
    TaskDetailDividerBean mBean;
    private String mUserId;
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    public TaskDetailDividerModel(TaskDetailDividerPresenter presenter) {
        super(presenter);
    }

    @Override
    public TaskDetailDividerContract.Model getContract() {
        // A new anonymous contract is built on each call, but mBean, mUserId and mService are
        // fields of the model, so every such contract shares them.
        return new TaskDetailDividerContract.Model() {
            @Override
            public void execGetTaskDetailDivider() {
                // Falls back to an empty string when no userId was stored, and that empty id is
                // then passed to queryUserSubAreas.
                mUserId = (String) SPUtils.get(p.getView(),"userId","");
                mService.queryUserSubAreas(mUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SubAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(SubAreaBean subAreaBean) {
                        // With a null response or null data list, nothing reaches the presenter
                        // and no table is built.
                        if (subAreaBean != null && subAreaBean.getData() != null) {

                            mBean = new TaskDetailDividerBean();
                            List<TaskDetailBean.ValueBean> valueBeans = new ArrayList<>();
                            // Row titles in order: city, target, high, low, monthly; index i below
                            // selects which kind of cell each row gets.
                            List<String> titles = Arrays.asList("城市", "目标", "高", "低", "月度");
                            // Each row starts with its title cell, followed by one cell per
                            // sub-area. For example, 3 sub-areas give 5 rows of 4 cells, and
                            // column j matches sub-area j in every row.
                            for (int i = 0; i < 5; i++) {
                                TaskDetailBean.ValueBean bean = new TaskDetailBean.ValueBean();
                                List<TaskDetailBean.ValueBean.ValueItemBean> values = new ArrayList<>();
                                TaskDetailBean.ValueBean.ValueItemBean itemBean = new TaskDetailBean.ValueBean.ValueItemBean();
                                itemBean.setValue(titles.get(i));
                                values.add(itemBean);

                                for (int j = 0; j < subAreaBean.getData().size(); j++) {
                                    TaskDetailBean.ValueBean.ValueItemBean valueItemBean = new TaskDetailBean.ValueBean.ValueItemBean();
                                    // The monthly row holds the placeholder "设置月份" (set month) in
                                    // every column rather than data.
                                    if (i == 4) {
                                        valueItemBean.setValue("设置月份");
                                    } else if (i == 0) {
                                        valueItemBean.setValue(subAreaBean.getData().get(j).getLabel());
                                        valueItemBean.setAreaId(subAreaBean.getData().get(j).getAreaId()+"");
                                    } else {
                                        // Target, high and low cells start empty for the user to
                                        // fill in.
                                        valueItemBean.setValue("");
                                    }
                                    // Every data cell, including the monthly placeholders, gets
                                    // the "请输入" (please enter) hint; the title cells get none.
                                    valueItemBean.setHint("请输入");
                                    values.add(valueItemBean);
                                }
                                bean.setValue(values);
                                valueBeans.add(bean);
                            }
                            mBean.setValues(valueBeans);
                            p.getContract().responseGetTaskDetailDivider(mBean,subAreaBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown while hiding the loading indicator are printed instead
                        // of propagated.
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void execSubmitDivider(String monthJson,String areaJson,String saleTaskId) {
                JsonObject jsonObject = new JsonObject();
                // Both JSON arguments are added as string properties, so the body carries them as
                // escaped text inside the outer object, not as nested objects.
                jsonObject.addProperty("areaDetailsJson",areaJson);
                jsonObject.addProperty("areaMonthDetailsJson",monthJson);
                // Holds whatever the last execGetTaskDetailDivider stored. If that never ran, the
                // value is null and Gson writes JSON null for userId.
                jsonObject.addProperty("userId",mUserId);
                jsonObject.addProperty("saleTaskId",saleTaskId);
                mService.assignSubmit(RequestBodyUtils.getBody(jsonObject.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The result is passed on unchecked; its content is interpreted by the
                        // presenter.
                        p.getContract().responseSubmitDivider(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            // On failure the user sees a "提交失败" (submit failed) toast, and the
                            // presenter receives nothing.
                            ToastUtil.showToast(p.getView(), "提交失败");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
    }
}
