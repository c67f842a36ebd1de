/*
 * Loads one sales task's detail for the signed-in user and builds a single TaskDetailBean that the
 * presenter renders. execGetTaskDetail fetches the task summary, fills mBean and reads the stored
 * job name. On completion it starts one of three follow-up queries, which adds a distributor
 * table, a salesman table, or per-supervisor dividers, and then hands mBean to the presenter
 * contract. execGetList and execGetListByUserId rerun those follow-up queries for a month or a
 * chosen supervisor, using state left by earlier calls, so execGetTaskDetail has to finish first.
 * Requests run on the io scheduler, results are applied on the Android main thread, and reflection
 * helpers turn response beans into label and value rows.
 */
package com.welrato.market.shoppingguide.module.task.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.task.bean.DistributorSaleBean;
import com.welrato.market.shoppingguide.module.task.bean.SalesManBean;
import com.welrato.market.shoppingguide.module.task.bean.SalesManSaleBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailResponseBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskWorkOrDoneDetailContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskWorkOrDoneDetailPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The generic arguments tie this model to its presenter p, which provides the view for loading
 * state and string resources, and the contract that receives results.
 */
public class TaskWorkOrDoneDetailModel extends BaseMode<TaskWorkOrDoneDetailPresenter, TaskWorkOrDoneDetailContract.Model> {

    /**
     * Gson-backed Retrofit service built once in the constructor; every request here, asynchronous
     * or blocking, goes through it.
     */
    private RetrofitApi mService;
    /**
     * Result object shared by all queries. It is created afresh in each successful
     * execGetTaskDetail onNext, then mutated by the follow-up queries and passed whole to the
     * presenter. execGetList writes to it before any refresh, so it must already exist.
     */
    private TaskDetailBean mBean;
    /**
     * Supervisor list from the last queryDqzjSalemans call; execGetListByUserId indexes into its
     * data by list position.
     */
    private SalesManBean mSalesManBean;
    private String mSaleTaskId;
    private int mTaskStatus;
    private String mUserId;
    /**
     * Job name read from SharedPreferences after a successful detail load; it picks which
     * breakdown query runs. It is set to the empty string when the response has no data, which
     * matches no switch case.
     */
    private String mJobName;
    /**
     * Month last chosen through execGetList. execGetListByUserId reuses it, so before any
     * execGetList call it is still null.
     */
    private String mTargetMonth;

    public TaskWorkOrDoneDetailModel(TaskWorkOrDoneDetailPresenter presenter) {
        super(presenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public TaskWorkOrDoneDetailContract.Model getContract() {
        // Each call returns a new anonymous contract, but all of them read and write the outer
        // model fields, so state set through one instance is seen by the others.
        return new TaskWorkOrDoneDetailContract.Model() {

            @Override
            public void execGetTaskDetail(String saleTaskId, final int taskStatus) {
                // Saved for the request bodies built later by queryUserSaleDetail and the
                // breakdown queries, which read mSaleTaskId instead of taking it as a parameter.
                mSaleTaskId = saleTaskId;
                mTaskStatus = taskStatus;
                // Signed-in user id from SharedPreferences, defaulting to the empty string when
                // none is stored; execGetList reuses it.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                queryUserSaleDetail(mUserId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskDetailResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskDetailResponseBean taskDetailResponseBean) {
                                // A fresh bean replaces any previous result, so a reload drops
                                // earlier values and dividers.
                                mBean = new TaskDetailBean();
                                if (taskDetailResponseBean.getData() == null) {
                                    mJobName = "";
                                    return;
                                }
                                mBean.setProjectName(taskDetailResponseBean.getData().getTaskName());
                                // Start and end dates are joined with an em dash into one display
                                // string.
                                mBean.setProjectTime(taskDetailResponseBean.getData().getStartDate() + "—" + taskDetailResponseBean.getData().getEndDate());
                                mBean.setContent(taskDetailResponseBean.getData().getDescContent());
                                // Task type 1 selects the year-task label; every other value
                                // selects the project-task label.
                                mBean.setTypeName(taskDetailResponseBean.getData().getTaskType() == 1 ?
                                        p.getView().getResources().getString(R.string.task_detail_year_task) :
                                        p.getView().getResources().getString(R.string.task_detail_project_task));
                                // Target rows come from reflection over the data bean: total, high
                                // and low target rows first, then one row per month.
                                mBean.setTargets(generateTotalTargetBean(taskDetailResponseBean.getData()));
                                mBean.setMonths(taskDetailResponseBean.getData().getMonthDetails());

                                List<String> months = new ArrayList<>();
                                // A null data object has already returned early above, so only
                                // the month details can be missing here.
                                if (taskDetailResponseBean.getData() != null && taskDetailResponseBean.getData().getMonthDetails() != null) {
                                    for (int i = 0; i < taskDetailResponseBean.getData().getMonthDetails().size(); i++) {
                                        months.add(taskDetailResponseBean.getData().getMonthDetails().get(i).getMonth());
                                    }
                                }
                                mBean.setMonthStr(months);

                                // Numbers become strings by concatenation with the empty string.
                                mBean.setSalesNumber(taskDetailResponseBean.getData().getSaleNum() + "");
                                mBean.setTotalNumber(taskDetailResponseBean.getData().getTotalTarget() + "");
                                // Percent strings such as 50% become fractions such as 0.5 through
                                // percentToValue.
                                mBean.setCompleteRate(percentToValue(taskDetailResponseBean.getData().getTotalPercent()));
                                mBean.setHighCompleteRate(percentToValue(taskDetailResponseBean.getData().getHighPercent()));
                                mBean.setLowCompleteRate(percentToValue(taskDetailResponseBean.getData().getLowPercent()));
                                // The job name is refreshed only on a response with data; it
                                // drives the switch in onComplete.
                                mJobName = (String) SPUtils.get(p.getView(), "jobName", "");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // RxJava does not call onComplete after onError, so a failed load
                                // only hides the loading view. It never starts a breakdown query
                                // or notifies the presenter.
                                p.getView().hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                p.getView().hideLoading();
                                // The job name decides the breakdown: 业务员 lists distributors, 二级主管
                                // lists salesmen, and 大区总监 builds per-supervisor dividers. Each
                                // branch passes an empty month, which the queries treat as no
                                // month filter, and refreshAll true, so the result arrives through
                                // responseGetTaskDetail. Any other job name, including the empty
                                // string, matches no case, and the presenter gets no response.
                                switch (mJobName) {
                                    case "业务员":
                                        mBean.setChooseName("经销商");
                                        queryTaskCitySubJxsSales(mUserId, "", true);
                                        break;
                                    case "二级主管":
                                        mBean.setChooseName("业务员");
                                        queryTaskCitySubSalemanSales(mUserId, "", true);
                                        break;
                                    case "大区总监":
                                        mBean.setChooseName("主管");
                                        queryDqzjSalemans(mUserId, "", true);
                                        break;
                                }
                            }
                        });

            }

            @Override
            public void execGetList(String saleTaskId, String targetMonth) {
                // Stored so a later execGetListByUserId queries the same month.
                mTargetMonth = targetMonth;
                // Same mapping as in execGetTaskDetail, now filtered by targetMonth. The first two
                // branches pass refreshAll false and answer through
                // responseQueryTaskCitySubSalemanSales; the 大区总监 branch passes true and answers
                // through responseGetTaskDetail. This needs mJobName and mBean from a completed
                // execGetTaskDetail, because a switch on a null String throws
                // NullPointerException.
                switch (mJobName) {
                    case "业务员":
                        mBean.setChooseName("经销商");
                        queryTaskCitySubJxsSales(mUserId, targetMonth, false);
                        break;
                    case "二级主管":
                        mBean.setChooseName("业务员");
                        queryTaskCitySubSalemanSales(mUserId, targetMonth, false);
                        break;
                    case "大区总监":
                        mBean.setChooseName("主管");
                        queryDqzjSalemans(mUserId, targetMonth, true);
                        break;
                }
            }

            @Override
            public void execGetListByUserId(String saleTaskId, int position) {
                // Position indexes the supervisor list kept by the last queryDqzjSalemans and must
                // lie within it. The chosen supervisor's salesmen are loaded for the month last
                // set by execGetList.
                String userId = String.valueOf(mSalesManBean.getData().get(position).getUserId());
                queryTaskCitySubSalemanSales(userId, mTargetMonth, false);
            }
        };

    }

    /**
     * Converts a percent string into a fraction string: 50% gives 50.0 / 100 = 0.5, returned as
     * 0.5. Null, or a string of one character or less such as a bare %, gives 0, and so does any
     * string not ending in %. A non-numeric prefix makes Float.valueOf throw
     * NumberFormatException.
     */
    private String percentToValue(String percent) {
        String value = "0";
        if (percent == null || percent.length() <= 1) return value;
        if (percent.endsWith("%")) {
            String data = percent.substring(0, percent.length() - 1);
            value = Float.valueOf(data) / 100 + "";
        }
        return value;
    }

    /**
     * Builds the target rows for the task summary. getDeclaredFields gives no guaranteed field
     * order, so the three target rows are found by name, read through BeanToGetUtil, and sorted
     * with TargetBean's own ordering. Month rows are appended after the sort, so they keep
     * response order and always follow the target rows.
     */
    private List<TaskDetailBean.TargetBean> generateTotalTargetBean(TaskDetailResponseBean.DataBean bean) {
        List<TaskDetailBean.TargetBean> list = new ArrayList<>();
        Field[] fields = bean.getClass().getDeclaredFields();
        for (Field field : fields) {
            if ("totalTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), bean)));
                list.add(targetBean);
            }
            if ("highTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("高目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), bean)));
                list.add(targetBean);
            }
            if ("lowTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("低目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), bean)));
                list.add(targetBean);
            }
        }
        Collections.sort(list);

        // Each month row uses the month as its name and that month's total target as its value.
        if (bean != null && bean.getMonthDetails() != null) {
            for (int i = 0; i < bean.getMonthDetails().size(); i++) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName(bean.getMonthDetails().get(i).getMonth());
                targetBean.setValue(bean.getMonthDetails().get(i).getTotalTarget() + "");
                list.add(targetBean);
            }
        }
        return list;
    }

    /**
     * Same reflection approach as generateTotalTargetBean, with an extra 提货量 row from saleNum and
     * no month rows; queryDqzjSalemans uses it for each supervisor's divider items.
     */
    private List<TaskDetailBean.TargetBean> generateTargetBean(TaskDetailResponseBean.DataBean bean) {
        List<TaskDetailBean.TargetBean> list = new ArrayList<>();
        Field[] fields = bean.getClass().getDeclaredFields();
        for (Field field : fields) {
            if ("totalTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), bean)));
                list.add(targetBean);
            }
            if ("highTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("高目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), bean)));
                list.add(targetBean);
            }
            if ("lowTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("低目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), bean)));
                list.add(targetBean);
            }
            if ("saleNum".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("提货量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), bean)));
                list.add(targetBean);
            }
        }
        Collections.sort(list);
        return list;
    }

    /**
     * Turns one salesman row into up to eight cells found by field name. A new ValueItemBean is
     * made on every loop pass but added only when the field name matches, so other fields produce
     * nothing.
     */
    private List<TaskDetailBean.ValueBean.ValueItemBean> generateValueItem(SalesManSaleBean.DataBean dataBean) {
        List<TaskDetailBean.ValueBean.ValueItemBean> values = new ArrayList<>();
        Field[] fields = dataBean.getClass().getDeclaredFields();
        for (Field field : fields) {
            TaskDetailBean.ValueBean.ValueItemBean valueItemBean = new TaskDetailBean.ValueBean.ValueItemBean();
            if ("nickName".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                // Sort numbers 1 to 8 follow the column titles in generateValueBean, where item j
                // of this list is appended to column j. The order after sorting therefore decides
                // which title each value falls under.
                valueItemBean.setSort(1);
                values.add(valueItemBean);
            }
            if ("totalTarget".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(2);
                values.add(valueItemBean);
            }
            if ("highTarget".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(3);
                values.add(valueItemBean);
            }
            if ("lowTarget".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(4);
                values.add(valueItemBean);
            }
            if ("saleNum".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(5);
                values.add(valueItemBean);
            }
            // Percent fields are passed through as returned, without percentToValue.
            if ("totalPercent".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(6);
                values.add(valueItemBean);
            }
            if ("highPercent".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(7);
                values.add(valueItemBean);
            }
            if ("lowPercent".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(8);
                values.add(valueItemBean);
            }
        }
        Collections.sort(values);
        return values;
    }

    /**
     * A distributor row carries only two cells, name and sale number, sorted the same way for the
     * two columns of generateDistributorValueBean.
     */
    private List<TaskDetailBean.ValueBean.ValueItemBean> generateDistributorValueItem(DistributorSaleBean.DataBean dataBean) {
        List<TaskDetailBean.ValueBean.ValueItemBean> values = new ArrayList<>();
        Field[] fields = dataBean.getClass().getDeclaredFields();
        for (Field field : fields) {
            TaskDetailBean.ValueBean.ValueItemBean valueItemBean = new TaskDetailBean.ValueBean.ValueItemBean();
            if ("nickName".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(1);
                values.add(valueItemBean);
            }
            if ("saleNum".equals(field.getName())) {
                valueItemBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                valueItemBean.setSort(2);
                values.add(valueItemBean);
            }
        }
        Collections.sort(values);
        return values;
    }

    /**
     * Builds the table column by column: one ValueBean per title, whose first item is the title,
     * then each salesman's cells appended across the columns. With two salesmen, each of the eight
     * columns ends with three items: the title and two values.
     */
    private List<TaskDetailBean.ValueBean> generateValueBean(SalesManSaleBean salesManSaleBean) {
        List<TaskDetailBean.ValueBean> valueBeans = new ArrayList<>();
        List<String> titles = Arrays.asList("业务员", "目标", "高", "低", "提货量", "完成率", "高标完成率", "低标完成率");
        salesManSaleBean.getData().getClass().getDeclaredFields();
        for (int i = 0; i < titles.size(); i++) {
            TaskDetailBean.ValueBean valueBean = new TaskDetailBean.ValueBean();
            List<TaskDetailBean.ValueBean.ValueItemBean> values = new ArrayList<>();
            TaskDetailBean.ValueBean.ValueItemBean valueItemBean = new TaskDetailBean.ValueBean.ValueItemBean();
            valueItemBean.setValue(titles.get(i));
            values.add(valueItemBean);
            valueBean.setValue(values);
            valueBeans.add(valueBean);
        }
        // Cell j of each row is added to column j, so a row with fewer cells leaves the later
        // columns shorter.
        for (int i = 0; i < salesManSaleBean.getData().size(); i++) {
            List<TaskDetailBean.ValueBean.ValueItemBean> values = generateValueItem(salesManSaleBean.getData().get(i));
            for (int j = 0; j < values.size(); j++) {
                valueBeans.get(j).getValue().add(values.get(j));
            }
        }
        return valueBeans;
    }

    /**
     * Two-column variant for distributors: the 经销商 column collects names and the 提货量 column
     * collects sale numbers, each headed by its title.
     */
    private List<TaskDetailBean.ValueBean> generateDistributorValueBean(DistributorSaleBean distributorSaleBean) {
        List<TaskDetailBean.ValueBean> valueBeans = new ArrayList<>();
        List<String> titles = Arrays.asList("经销商", "提货量");
        for (int i = 0; i < titles.size(); i++) {
            TaskDetailBean.ValueBean valueBean = new TaskDetailBean.ValueBean();
            List<TaskDetailBean.ValueBean.ValueItemBean> values = new ArrayList<>();
            TaskDetailBean.ValueBean.ValueItemBean valueItemBean = new TaskDetailBean.ValueBean.ValueItemBean();
            valueItemBean.setValue(titles.get(i));
            values.add(valueItemBean);
            valueBean.setValue(values);
            valueBeans.add(valueBean);
        }
        for (int i = 0; i < distributorSaleBean.getData().size(); i++) {
            List<TaskDetailBean.ValueBean.ValueItemBean> values = generateDistributorValueItem(distributorSaleBean.getData().get(i));
            for (int j = 0; j < values.size(); j++) {
                valueBeans.get(j).getValue().add(values.get(j));
            }
        }
        return valueBeans;
    }

    /**
     * Returns the detail request without subscribing. It runs on the io scheduler once the caller
     * subscribes and reads the mSaleTaskId set earlier in execGetTaskDetail.
     */
    private Observable<TaskDetailResponseBean> queryUserSaleDetail(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("saleTaskId", mSaleTaskId);
        return mService.queryUserSaleDetail(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param userId      用户ID
     * @param targetMonth 月份
     * @param refreshAll  是否刷新全部
     */
    private void queryTaskCitySubJxsSales(String userId, String targetMonth, final boolean refreshAll) {
        // The body always carries userId and saleTaskId. The month is added only when targetMonth
        // is not the empty string, so an empty string means no month filter, while a null month
        // still goes through addProperty.
        JsonObject valueObject = new JsonObject();
        valueObject.addProperty("userId", userId);
        if (!"".equals(targetMonth)) {
            valueObject.addProperty("targetMonth", targetMonth);
        }
        valueObject.addProperty("saleTaskId", mSaleTaskId);
        mService.queryTaskCitySubJxsSales(RequestBodyUtils.getBody(valueObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DistributorSaleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(DistributorSaleBean distributorSaleBean) {
                        // A missing or empty list clears the table by setting values to null, so
                        // an earlier table is not shown for this query.
                        if (distributorSaleBean != null && distributorSaleBean.getData() != null && distributorSaleBean.getData().size() != 0) {
                            mBean.setValues(generateDistributorValueBean(distributorSaleBean));
                        } else {
                            mBean.setValues(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // View calls are wrapped so an exception from the view is printed instead
                        // of escaping the observer.
                        try {
                            p.getView().hideLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                            // refreshAll picks the callback, a full detail refresh or a list-only
                            // update, and both hand over the same shared mBean. A list-only update
                            // from this distributor query also goes through
                            // responseQueryTaskCitySubSalemanSales.
                            if (refreshAll) {
                                p.getContract().responseGetTaskDetail(mBean);
                            } else {
                                p.getContract().responseQueryTaskCitySubSalemanSales(mBean);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * @param userId      用户ID
     * @param targetMonth 月份
     * @param refreshAll  是否刷新全部
     */
    private void queryTaskCitySubSalemanSales(String userId, String targetMonth, final boolean refreshAll) {
        // Same request shape as queryTaskCitySubJxsSales, but for salesman sales.
        // execGetListByUserId also calls it with a supervisor's user id instead of the signed-in
        // user's.
        JsonObject valueObject = new JsonObject();
        valueObject.addProperty("userId", userId);
        if (!"".equals(targetMonth)) {
            valueObject.addProperty("targetMonth", targetMonth);
        }
        valueObject.addProperty("saleTaskId", mSaleTaskId);
        mService.queryTaskCitySubSalemanSales(RequestBodyUtils.getBody(valueObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SalesManSaleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(SalesManSaleBean salesManSaleBean) {
                        // Non-empty results become the eight-column table from generateValueBean;
                        // otherwise values are cleared.
                        if (salesManSaleBean != null && salesManSaleBean.getData() != null && salesManSaleBean.getData().size() != 0) {
                            mBean.setValues(generateValueBean(salesManSaleBean));
                        } else {
                            mBean.setValues(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                            if (refreshAll) {
                                p.getContract().responseGetTaskDetail(mBean);
                            } else {
                                p.getContract().responseQueryTaskCitySubSalemanSales(mBean);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds one divider per supervisor for the 大区总监 view. Inside Observable.create, on the io
     * scheduler, it makes blocking Retrofit calls in order: the supervisor list, then the detail
     * and the salesman sales for each supervisor. So n supervisors cost 1 + 2n calls, made one
     * after another.
     */
    private void queryDqzjSalemans(final String userId, final String targetMonth, final boolean refreshAll) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The list is kept in mSalesManBean so execGetListByUserId can map a position back
                // to a user id.
                mSalesManBean = mService.queryDqzjSalemans(userId).execute().body();
                // When the list response or its data is null, the emitter completes without
                // building the dividers.
                if (mSalesManBean != null && mSalesManBean.getData() != null) {
                    List<TaskDetailBean.DividerBean> dividerBeans = new ArrayList<>();
                    List<String> dividerBeansStr = new ArrayList<>();
                    for (int i = 0; i < mSalesManBean.getData().size(); i++) {
                        TaskDetailBean.DividerBean dividerBean = new TaskDetailBean.DividerBean();
                        // Divider names are also collected as plain strings, in list order, for
                        // setDividerBeansStr.
                        dividerBean.setName(mSalesManBean.getData().get(i).getNickName());
                        dividerBeansStr.add(dividerBean.getName());
                        // This per-supervisor body shadows the outer jsonObject; the month filter
                        // again applies only when targetMonth is not empty.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("userId", mSalesManBean.getData().get(i).getUserId() + "");
                        jsonObject.addProperty("saleTaskId", mSaleTaskId);
                        if (!"".equals(targetMonth)) {
                            jsonObject.addProperty("targetMonth", targetMonth);
                        }
                        TaskDetailResponseBean userDetail = mService.queryUserSaleDetailSync(RequestBodyUtils.getBody(jsonObject.toString())).execute().body();

                        // Observable.create routes any exception thrown in this subscribe method,
                        // from a failed call or a response without a body, to onError. onError
                        // only hides the loading view, so the presenter receives nothing for that
                        // load.
                        List<TaskDetailBean.TargetBean> targetBeans = generateTargetBean(userDetail.getData());
                        List<TaskDetailBean.DividerBean.DividerItemBean> itemBeans = new ArrayList<>();
                        for (int j = 0; j < targetBeans.size(); j++) {
                            TaskDetailBean.DividerBean.DividerItemBean dividerItemBean = new TaskDetailBean.DividerBean.DividerItemBean();
                            dividerItemBean.setName(targetBeans.get(j).getName());
                            dividerItemBean.setValue(targetBeans.get(j).getValue());
                            itemBeans.add(dividerItemBean);
                        }
                        dividerBean.setList(itemBeans);

                        TaskDetailBean.DividerBean.CompleteItemBean completeItemBean = new TaskDetailBean.DividerBean.CompleteItemBean();
                        // Completion rates are stored as the raw percent strings from the
                        // response, unlike the summary rates, which go through percentToValue.
                        completeItemBean.setCompleteRate(userDetail.getData().getTotalPercent());
                        completeItemBean.setHighCompleteRate(userDetail.getData().getHighPercent());
                        completeItemBean.setLowCompleteRate(userDetail.getData().getLowPercent());
                        dividerBean.setCompleteItemBean(completeItemBean);
                        dividerBeans.add(dividerBean);

                        JsonObject valueObject = new JsonObject();
                        valueObject.addProperty("userId", mSalesManBean.getData().get(i).getUserId() + "");
                        valueObject.addProperty("saleTaskId", mSaleTaskId);
                        if (!"".equals(targetMonth)) {
                            valueObject.addProperty("targetMonth", targetMonth);
                        }
                        SalesManSaleBean salesManSaleBean = mService.queryTaskCitySubSalemanSalesSync(RequestBodyUtils.getBody(valueObject.toString())).execute().body();
                        // Only the first supervisor's salesmen fill the table; the sales of later
                        // supervisors are requested in the loop, but only the first result is
                        // kept.
                        if (i == 0) {
                            mBean.setValues(salesManSaleBean != null && salesManSaleBean.getData() != null && salesManSaleBean.getData().size() != 0
                                    ? generateValueBean(salesManSaleBean) : null);
                        }
                    }
                    // Dividers are set only after the whole loop, so a failure in a later call
                    // leaves the bean without a partial divider list.
                    mBean.setDividerBeansStr(dividerBeansStr);
                    mBean.setDividerBeans(dividerBeans);
                    // The emitted value only triggers onNext, which ignores it; the completion is
                    // what delivers mBean.
                    emitter.onNext("1");
                    emitter.onComplete();
                } else {
                    // With no supervisor list, the stream completes without touching the dividers,
                    // so onComplete still hands mBean to the presenter with whatever it held
                    // before.
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(Object object) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                            // Routing follows refreshAll as in the other queries;
                            // execGetTaskDetail and execGetList both pass true for this query.
                            if (refreshAll) {
                                p.getContract().responseGetTaskDetail(mBean);
                            } else {
                                p.getContract().responseQueryTaskCitySubSalemanSales(mBean);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
