/*
 * Loads one sales task's detail for the task-detail screen and turns the server response into a
 * TaskDetailBean for the presenter to show. execGetTaskDetail reads the user id and job name from
 * shared preferences and fetches the task detail off the main thread. It then fills mBean with the
 * name, period, type, targets, months and attachment icon. When assignFlag is 1, the job name
 * picks a follow-up: either the value table for the user, or a blocking loop over the user's
 * salemen that builds divider beans and value tables. mBean, mSaleTaskId and mSalesManBean are
 * shared across calls, so execGetTaskDetail has to run before the other requests.
 */
package com.welrato.market.shoppingguide.module.task.model;

import android.content.res.Resources;

import com.donkingliang.imageselector.utils.StringUtils;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.task.bean.SalesManBean;
import com.welrato.market.shoppingguide.module.task.bean.SalesManValueBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailResponseBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskDetailPresenter;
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

public class TaskDetailModel extends BaseMode<TaskDetailPresenter, TaskDetailContract.Model> {

    /**
     * Detail being assembled; it is replaced by a new bean on each task-detail response, then
     * extended by the follow-up requests before it reaches the presenter.
     */
    private TaskDetailBean mBean;
    /**
     * Gson-backed Retrofit service created with the model; both the asynchronous Observable calls
     * and the blocking execute() calls below go through it.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Saleman list loaded by queryDqzjSalemans; execQueryTaskCitySubSalemanTasks indexes into its
     * data by position, so that request must have completed first.
     */
    private SalesManBean mSalesManBean;
    /**
     * Set by execGetTaskDetail and copied into every later request body as saleTaskId.
     */
    private String mSaleTaskId;
    private String mUserId;
    /**
     * Read from preferences; only the two job-name literals in execGetTaskDetail trigger a
     * follow-up request.
     */
    private String mJobName;

    public TaskDetailModel(TaskDetailPresenter presenter) {
        super(presenter);
    }

    @Override
    public TaskDetailContract.Model getContract() {
        // Contract handed to the presenter; its methods read and write the enclosing model's
        // fields rather than keeping state of their own.
        return new TaskDetailContract.Model() {
            @Override
            public void execGetTaskDetail(final String saleTaskId, final int assignFlag) {
                // Both values are cached in fields because the follow-up requests and the later
                // saleman selection reuse them.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mJobName = (String) SPUtils.get(p.getView(), "jobName", "");
                mSaleTaskId = saleTaskId;

                // queryUserTaskDetail already subscribes on the io scheduler; results are moved to
                // the main thread because every callback touches the view.
                queryUserTaskDetail(mUserId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskDetailResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskDetailResponseBean taskDetailResponseBean) {
                                // A fresh bean per response, so a reload never keeps values left
                                // over from an earlier task.
                                mBean = new TaskDetailBean();
                                if (taskDetailResponseBean.getData() == null) {
                                    p.getView().hideLoading();
                                    return;
                                }
                                mBean.setProjectName(taskDetailResponseBean.getData().getTaskName());
                                // Period text is start and end joined by a dash, e.g. start "A"
                                // and end "B" give "A—B".
                                mBean.setProjectTime(taskDetailResponseBean.getData().getStartDate() + "—" + taskDetailResponseBean.getData().getEndDate());
                                mBean.setContent(taskDetailResponseBean.getData().getDescContent());
                                mBean.setDesUrl(taskDetailResponseBean.getData().getDescUrl());
                                // taskType 1 picks the year-task string; any other value picks the
                                // project-task string.
                                mBean.setTypeName(taskDetailResponseBean.getData().getTaskType() == 1 ? p.getView().getResources().getString(R.string.task_detail_year_task) : p.getView().getResources().getString(R.string.task_detail_project_task));
                                // Totals come first in sorted order, then one entry per month, as
                                // built by generateTargetBean.
                                mBean.setTargets(generateTargetBean(taskDetailResponseBean.getData()));
                                mBean.setMonths(taskDetailResponseBean.getData().getMonthDetails());
                                mBean.setEnclosure(taskDetailResponseBean.getData().getEnclosure());

                                List<TaskDetailBean.FileBean> fileBeans = new ArrayList<>();
                                String fileUrl = taskDetailResponseBean.getData().getEnclosure();
                                // Only a non-empty enclosure URL yields a FileBean; otherwise
                                // files is set to an empty list.
                                if (StringUtils.isNotEmptyString(fileUrl)) {
                                    for (int i = 0; i < 1; i++) {
                                        TaskDetailBean.FileBean fileBean = new TaskDetailBean.FileBean();
                                        // Suffix is the text after the last dot, e.g.
                                        // ".../report.xlsx" gives "xlsx". With no dot, lastIndexOf
                                        // returns -1 and the whole URL becomes the suffix.
                                        // Matching is case-sensitive, so an unmatched suffix
                                        // leaves temp at -1 and no icon is set.
                                        String suffix = fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
                                        int temp = -1;
                                        switch (suffix) {
                                            case "ppt":
                                                temp = 2;
                                                break;
                                            case "docx":
                                                temp = 0;
                                                break;
                                            case "txt":
                                                temp = 1;
                                                break;
                                            case "xls":
                                                temp = 4;
                                                break;
                                            case "xlsx":
                                                temp = 5;
                                                break;
                                            case "pdf":
                                                temp = 3;
                                                break;
                                        }

                                        // docx and txt share the word icon, and xls and xlsx share
                                        // the excel icon.
                                        switch (temp) {
                                            case 0:
                                            case 1:
                                                fileBean.setResId(R.mipmap.ic_word);
                                                break;
                                            case 2:
                                                fileBean.setResId(R.mipmap.ic_ppt);
                                                break;
                                            case 3:
                                                fileBean.setResId(R.mipmap.ic_pdf);
                                                break;
                                            case 4:
                                            case 5:
                                                fileBean.setResId(R.mipmap.ic_excel);
                                                break;
                                        }
                                        fileBeans.add(fileBean);
                                    }
                                }

                                mBean.setFiles(fileBeans);

                                // A String switch compares with equals, so a job name matching
                                // neither literal runs no follow-up.
                                if (assignFlag == 1) {
                                    int temp = -1;
                                    switch (mJobName) {
                                        case "大区总监":
                                            temp = 1;
                                            break;
                                        case "二级主管":
                                            temp = 0;
                                            break;
                                    }

                                    switch (temp) {
                                        case 0:
                                            // refreshAll true sends the result through
                                            // responseGetTaskDetail as the full detail.
                                            queryTaskCitySubSalemanTasks(mUserId, true);
                                            break;
                                        case 1:
                                            // Loads the user's salemen and each one's detail and
                                            // values; that chain hides loading and delivers mBean.
                                            queryDqzjSalemans(mUserId);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors only hide loading and the presenter gets no response; an
                                // exception from the view call is printed rather than thrown out
                                // of the observer.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // With flag 1 this fires before the follow-up finishes, so loading
                                // stays visible and delivery is left to that request.
                                try {
                                    if (assignFlag == 0) {
                                        p.getView().hideLoading();
                                        p.getContract().responseGetTaskDetail(mBean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

            @Override
            public void execQueryTaskCitySubSalemanTasks(int salemanPosition) {
                // Loads the value table of the saleman at the given position in mSalesManBean's
                // list; the position must be within that list. The result goes through
                // responseQueryTaskCitySubSalemanTasks.
                queryTaskCitySubSalemanTasks("" + mSalesManBean.getData().get(salemanPosition).getUserId(), false);
            }
        };
    }

    /**
     * Posts userId, saleTaskId and taskStatus "1", then stores the returned value table on mBean.
     * refreshAll picks which presenter callback receives mBean when the stream completes.
     */
    private void queryTaskCitySubSalemanTasks(String userId, final boolean refreshAll) {
        JsonObject valueObject = new JsonObject();
        valueObject.addProperty("userId", userId);
        valueObject.addProperty("saleTaskId", mSaleTaskId);
        valueObject.addProperty("taskStatus", "1");
        mService.queryTaskCitySubSalemanTasks(RequestBodyUtils.getBody(valueObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SalesManValueBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(SalesManValueBean salesManValueBean) {
                        // A null response, null data or an empty list clears the values to null.
                        // Otherwise there is at least one entry, which generateValueBean needs
                        // because it reads element 0.
                        if (salesManValueBean == null || salesManValueBean.getData() == null || salesManValueBean.getData().size() == 0)
                            mBean.setValues(null);
                        else
                            mBean.setValues(generateValueBean(salesManValueBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Loading is hidden before delivery. refreshAll is true when called
                            // from execGetTaskDetail and false for a later saleman selection.
                            p.getView().hideLoading();
                            if (refreshAll)
                                p.getContract().responseGetTaskDetail(mBean);
                            else
                                p.getContract().responseQueryTaskCitySubSalemanTasks(mBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Request body carries userId and saleTaskId; subscribeOn io moves the network call off the
     * main thread and leaves the observe thread to the caller.
     */
    private Observable<TaskDetailResponseBean> queryUserTaskDetail(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("saleTaskId", mSaleTaskId);
        return mService.queryUserTaskDetail(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs on the io scheduler through Observable.create and uses blocking execute() calls. It
     * fetches the saleman list once, then requests a detail and a value table for each saleman in
     * turn. The divider beans are filled from these, and mBean is delivered in onComplete.
     */
    private void queryDqzjSalemans(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // execute() blocks, which this io-scheduled subscribe allows. An exception thrown
                // here or in the loop is routed by Observable.create to onError, which only hides
                // loading.
                mSalesManBean = mService.queryDqzjSalemans(userId).execute().body();
                // When the saleman list or its data is null the stream completes without divider
                // data, so the detail loaded so far is still delivered and loading is hidden.
                if (mSalesManBean != null && mSalesManBean.getData() != null) {
                    List<TaskDetailBean.DividerBean> dividerBeans = new ArrayList<>();
                    List<String> dividerBeansStr = new ArrayList<>();

                    // For each saleman, the divider name is the nickname; the names go into a
                    // parallel string list in the same order.
                    for (int i = 0; i < mSalesManBean.getData().size(); i++) {
                        TaskDetailBean.DividerBean dividerBean = new TaskDetailBean.DividerBean();
                        dividerBean.setName(mSalesManBean.getData().get(i).getNickName());
                        dividerBeansStr.add(dividerBean.getName());

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("userId", "" + mSalesManBean.getData().get(i).getUserId());
                        jsonObject.addProperty("saleTaskId", mSaleTaskId);
                        TaskDetailResponseBean taskDetailResponseBean = mService.queryUserTaskDetailSync(RequestBodyUtils.getBody(jsonObject.toString())).execute().body();

                        // The saleman's totals and months become divider items as name/value
                        // pairs, in generateTargetBean's order.
                        List<TaskDetailBean.TargetBean> targetBeans = generateTargetBean(taskDetailResponseBean.getData());
                        List<TaskDetailBean.DividerBean.DividerItemBean> items = new ArrayList<>();

                        for (int k = 0; k < targetBeans.size(); k++) {
                            TaskDetailBean.DividerBean.DividerItemBean dividerItemBean = new TaskDetailBean.DividerBean.DividerItemBean();
                            dividerItemBean.setName(targetBeans.get(k).getName());
                            dividerItemBean.setValue(targetBeans.get(k).getValue());

                            items.add(dividerItemBean);
                        }

                        dividerBean.setList(items);
                        dividerBeans.add(dividerBean);

                        JsonObject valueObject = new JsonObject();
                        valueObject.addProperty("userId", "" + mSalesManBean.getData().get(i).getUserId());
                        valueObject.addProperty("saleTaskId", mSaleTaskId);
                        valueObject.addProperty("taskStatus", "1");
                        // One value table per saleman. Each non-empty result overwrites mBean's
                        // values, so after the loop they hold the last saleman that returned data.
                        SalesManValueBean salesManValueBean = mService.queryTaskCitySubSalemanTasksSync(RequestBodyUtils.getBody(valueObject.toString())).execute().body();

                        if (salesManValueBean == null || salesManValueBean.getData() == null || salesManValueBean.getData().size() == 0) {

                        } else {
                            mBean.setValues(generateValueBean(salesManValueBean));
                        }
                    }

                    // Both lists are indexed the same way: entry i of each describes saleman i.
                    mBean.setDividerBeansStr(dividerBeansStr);
                    mBean.setDividerBeans(dividerBeans);

                    // The emitted value is ignored by the subscriber; only completion matters.
                    e.onNext("1");
                    e.onComplete();
                } else {
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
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
                            p.getContract().responseGetTaskDetail(mBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the table as rows. First come four summary rows (nickname, total, high, low), each a
     * title cell followed by one cell per saleman. Then come one row per month, with the month
     * label followed by each saleman's month total. Example: 2 salemen and 3 months give 4 rows of
     * 3 cells, then 3 rows of 3 cells, 7 rows in all.
     */
    private List<TaskDetailBean.ValueBean> generateValueBean(SalesManValueBean salesManValueBean) {
        List<TaskDetailBean.ValueBean> list = new ArrayList<>();
        // The month count comes from the first saleman. Every later saleman needs at least that
        // many month entries, or get(i) throws IndexOutOfBoundsException.
        int months = salesManValueBean.getData().get(0).getMonthDetails().size();

        // Titles are in the same order as bean1 to bean4.
        List<String> titles = Arrays.asList("业务员", "目标", "高", "低");
        TaskDetailBean.ValueBean bean1 = new TaskDetailBean.ValueBean();
        List<TaskDetailBean.ValueBean.ValueItemBean> item1 = new ArrayList<>();

        TaskDetailBean.ValueBean bean2 = new TaskDetailBean.ValueBean();
        List<TaskDetailBean.ValueBean.ValueItemBean> item2 = new ArrayList<>();

        TaskDetailBean.ValueBean bean3 = new TaskDetailBean.ValueBean();
        List<TaskDetailBean.ValueBean.ValueItemBean> item3 = new ArrayList<>();

        TaskDetailBean.ValueBean bean4 = new TaskDetailBean.ValueBean();
        List<TaskDetailBean.ValueBean.ValueItemBean> item4 = new ArrayList<>();

        // index -1 fills the title cells, the rest one cell per saleman
        for (int i = -1; i < salesManValueBean.getData().size(); i++) {
            if (i == -1) {
                TaskDetailBean.ValueBean.ValueItemBean tempItem1 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem1.setValue(titles.get(0));
                item1.add(tempItem1);

                TaskDetailBean.ValueBean.ValueItemBean tempItem2 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem2.setValue(titles.get(1));
                item2.add(tempItem2);

                TaskDetailBean.ValueBean.ValueItemBean tempItem3 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem3.setValue(titles.get(2));
                item3.add(tempItem3);

                TaskDetailBean.ValueBean.ValueItemBean tempItem4 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem4.setValue(titles.get(3));
                item4.add(tempItem4);
            } else {
                TaskDetailBean.ValueBean.ValueItemBean tempItem1 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem1.setValue("" + salesManValueBean.getData().get(i).getNickName());
                item1.add(tempItem1);

                TaskDetailBean.ValueBean.ValueItemBean tempItem2 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem2.setValue("" + salesManValueBean.getData().get(i).getTotalTarget());
                item2.add(tempItem2);

                TaskDetailBean.ValueBean.ValueItemBean tempItem3 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem3.setValue("" + salesManValueBean.getData().get(i).getHighTarget());
                item3.add(tempItem3);

                TaskDetailBean.ValueBean.ValueItemBean tempItem4 = new TaskDetailBean.ValueBean.ValueItemBean();
                tempItem4.setValue("" + salesManValueBean.getData().get(i).getLowTarget());
                item4.add(tempItem4);
            }
        }

        bean1.setValue(item1);
        list.add(bean1);

        bean2.setValue(item2);
        list.add(bean2);

        bean3.setValue(item3);
        list.add(bean3);

        bean4.setValue(item4);
        list.add(bean4);

        // Month labels come from the first saleman, so every saleman's month list must be in the
        // same order for the columns to line up.
        for (int i = 0; i < months; i++) {
            TaskDetailBean.ValueBean bean = new TaskDetailBean.ValueBean();
            List<TaskDetailBean.ValueBean.ValueItemBean> itemBeans = new ArrayList<>();

            TaskDetailBean.ValueBean.ValueItemBean tempItem0 = new TaskDetailBean.ValueBean.ValueItemBean();
            tempItem0.setValue(salesManValueBean.getData().get(0).getMonthDetails().get(i).getMonth());
            itemBeans.add(tempItem0);

            for (int j = 0; j < salesManValueBean.getData().size(); j++) {
                TaskDetailBean.ValueBean.ValueItemBean item = new TaskDetailBean.ValueBean.ValueItemBean();
                // Concatenating with an empty string turns each month total into the text of its
                // cell.
                item.setValue("" + salesManValueBean.getData().get(j).getMonthDetails().get(i).getTotalTarget());
                itemBeans.add(item);
            }

            bean.setValue(itemBeans);
            list.add(bean);
        }

        return list;
    }

    /**
     * Uses reflection over the data bean's declared fields. For totalTarget, highTarget and
     * lowTarget it adds a target with a fixed label and the value read by BeanToGetUtil;
     * String.valueOf turns a null value into "null". Month targets are appended after those.
     */
    private List<TaskDetailBean.TargetBean> generateTargetBean(TaskDetailResponseBean.DataBean dataBean) {
        List<TaskDetailBean.TargetBean> list = new ArrayList<>();
        Field[] fields = dataBean.getClass().getDeclaredFields();
        for (Field field : fields) {
            if ("totalTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                list.add(targetBean);
            }

            if ("highTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("高目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                list.add(targetBean);
            }

            if ("lowTarget".equals(field.getName())) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName("低目标量");
                targetBean.setValue(String.valueOf(BeanToGetUtil.getFieldValueByName(field.getName(), dataBean)));
                list.add(targetBean);
            }
        }

        // getDeclaredFields returns fields in no particular order, so the three totals are put
        // into the order defined by TargetBean's compareTo.
        Collections.sort(list);

        // Month entries are added after the sort, so they keep the server's order and follow the
        // three totals.
        if (dataBean != null && dataBean.getMonthDetails() != null) {
            for (int i = 0; i < dataBean.getMonthDetails().size(); i++) {
                TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                targetBean.setName(dataBean.getMonthDetails().get(i).getMonth());
                // Each month's total becomes text in the same way as the value-table cells.
                targetBean.setValue("" + dataBean.getMonthDetails().get(i).getTotalTarget());
                list.add(targetBean);
            }
        }

        return list;
    }
}
