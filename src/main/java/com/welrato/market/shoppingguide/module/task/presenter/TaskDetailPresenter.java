/*
 * Drives the task detail screen. init reads the task id and assign flag from the launching intent
 * and the job name from SPUtils, binds adapters to lists the presenter owns, requests the detail,
 * and sets which sections are visible by flag and job name. The contract returned by getContract
 * handles responses by copying data into mTaskDetailBean and mDividerBeans in place and refreshing
 * the adapters. That cached bean later feeds the divider page and the enclosure download, which
 * checks storage permissions on API 23 and above before the file is opened through QbSdk.
 */
package com.welrato.market.shoppingguide.module.task.presenter;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.activity.PreviewFileActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailDividerActivity;
import com.welrato.market.shoppingguide.module.task.adapter.FileAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailContentAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailIndicatorAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskDetailContract;
import com.welrato.market.shoppingguide.module.task.model.TaskDetailModel;
import com.welrato.market.shoppingguide.util.DownloadUtils;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TaskDetailPresenter extends BasePresenter<TaskDetailModel, TaskDetailActivity, TaskDetailContract.Presenter> {

    private String mSaleTaskId; //任务id
    /**
     * Set from the "assignFlag" extra. A missing extra gives -1, which matches neither branch in
     * init, so no visibility is changed.
     */
    private int mAssignFlag; //岗位标识
    private String mJobName; //岗位名称

    private TaskDetailIndicatorAdapter mIndicatorAdapter;
    private TargetNumberAdapter mTargetAdapter; //指标数目适配器
    private TaskDetailValueAdapter mTaskValueAdapter; //指标适配器
    private TaskDetailContentAdapter mContentAdapter;

    private FileAdapter mFileAdapter;

    /**
     * Holds one inner list per divider entry of the last detail response, in response order. The
     * content adapter holds this same outer list, so the list is only ever cleared and refilled.
     */
    private List<List<TaskDetailBean.TargetBean>> mDividerBeans = new ArrayList<>();

    /**
     * Caches the last detail response. Its targets and values lists go to adapters in init and are
     * changed in place, while months and enclosure are replaced by reference.
     */
    private TaskDetailBean mTaskDetailBean = new TaskDetailBean();

    @Override
    public TaskDetailModel getMode() {
        return new TaskDetailModel(this);
    }

    /**
     * The adapters are created before the detail request is issued, because the response handler
     * notifies them.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.task_detail_title));

        mSaleTaskId = getView().getIntent().getStringExtra("saleTaskId");
        mAssignFlag = getView().getIntent().getIntExtra("assignFlag", -1);
        mJobName = (String) SPUtils.get(getView(),"jobName", "");

        // Each adapter receives the bean's own list object, which is why the response handlers use
        // clear and addAll instead of assigning new lists.
        mTargetAdapter = new TargetNumberAdapter(getView(), mTaskDetailBean.getTargets());
        getView().getContract().setTargetAdapter(mTargetAdapter);

        mTaskValueAdapter = new TaskDetailValueAdapter(getView(), mTaskDetailBean.getValues(), false);
        getView().getContract().setTaskValueAdapter(mTaskValueAdapter);

        mContentAdapter = new TaskDetailContentAdapter(getView(), mDividerBeans);
        getView().getContract().setTaskDetailContentAdapter(mContentAdapter);

        /**
         * 根据岗位不同显示不同的页面
         */
        getContract().getTaskDetail();

        // Flag 0 shows the file section and hides both detail sections. The divider button is
        // shown for every job name except "业务员".
        if (mAssignFlag == 0) {
            getView().getContract().setTaskDetailVisible(View.GONE);
            getView().getContract().setTaskDetailSubordinateVisible(View.GONE);
            getView().getContract().setFileVisible(View.VISIBLE);
            if ("业务员".equals(mJobName)) {
                getView().getContract().setDividerButtonVisible(View.GONE);
            } else {
                getView().getContract().setDividerButtonVisible(View.VISIBLE);
            }
        } else if (mAssignFlag == 1) {
            switch (mJobName) {
                case "业务员"://业务员
                    getView().getContract().setTaskDetailSubordinateVisible(View.GONE);
                    getView().getContract().setTaskDetailVisible(View.GONE);
                    break;
                case "二级主管"://二级主管
                    getView().getContract().setTaskDetailSubordinateVisible(View.GONE);
                    getView().getContract().setTaskDetailVisible(View.VISIBLE);
                    break;
                case "大区总监": //大区总监
                    getView().getContract().setTaskDetailSubordinateVisible(View.VISIBLE);
                    getView().getContract().setTaskDetailVisible(View.VISIBLE);
                    break;
            }
            getView().getContract().setDividerButtonVisible(View.GONE);
            getView().getContract().setFileVisible(View.GONE);
        }
    }

    @Override
    public TaskDetailContract.Presenter getContract() {
        // A new anonymous contract is built on every call. It keeps no state of its own and reads
        // and writes only the presenter's fields, so separate instances behave alike.
        return new TaskDetailContract.Presenter() {

            @Override
            public void getTaskDetail() {
                m.getContract().execGetTaskDetail(mSaleTaskId, mAssignFlag);
            }

            @Override
            public void responseGetTaskDetail(TaskDetailBean bean) {
                // Any exception is printed and stops the remaining steps, while steps already done
                // stay applied.
                try {
                    mTaskDetailBean.getTargets().clear();
                    // Targets are copied without a null check, so a response lacking them throws
                    // here and nothing after this line is updated.
                    mTaskDetailBean.getTargets().addAll(bean.getTargets());
                    mTargetAdapter.notifyDataSetChanged();

                    mTaskDetailBean.getValues().clear();
                    if (bean.getValues() != null) {
                        mTaskDetailBean.getValues().addAll(bean.getValues());
                    }
                    mTaskValueAdapter.notifyDataSetChanged();

                    // Months and enclosure are kept only in the cached bean, where the divider
                    // page intent and downloadAndOpenFile read them.
                    mTaskDetailBean.setMonths(bean.getMonths());
                    mTaskDetailBean.setEnclosure(bean.getEnclosure());

                    getView().getContract().handleBean(bean);

                    // The tab navigator and its adapter are rebuilt on every response from the
                    // divider title list. A tab click passes its position to the view.
                    mIndicatorAdapter = new TaskDetailIndicatorAdapter(getView(),
                            bean.getDividerBeansStr(), new TaskDetailIndicatorAdapter.OnClickTab() {
                        @Override
                        public void onClickTab(int position) {
                            getView().getContract().onClickTab(position);
                        }
                    });
                    CommonNavigator commonNavigator = new CommonNavigator(getView());
                    commonNavigator.setAdapter(mIndicatorAdapter);
                    commonNavigator.setScrollPivotX(0.5f);
                    getView().getContract().setContentTabNavigator(commonNavigator);
                    // Copies only the name and value of each divider item into fresh TargetBean
                    // objects. For example, two divider entries holding 3 and 1 items yield two
                    // inner lists of sizes 3 and 1.
                    mDividerBeans.clear();
                    for (int i = 0; i < bean.getDividerBeans().size(); i++) {
                        List<TaskDetailBean.TargetBean> targetBeans = new ArrayList<>();
                        for (int j = 0; j < bean.getDividerBeans().get(i).getList().size(); j++) {
                            TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
                            targetBean.setName(bean.getDividerBeans().get(i).getList().get(j).getName());
                            targetBean.setValue(bean.getDividerBeans().get(i).getList().get(j).getValue());
                            targetBeans.add(targetBean);
                        }
                        mDividerBeans.add(targetBeans);
                    }

                    mContentAdapter.notifyDataSetChanged();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void goToDividerPage() {
                try {
                    Intent intent = new Intent(getView(), TaskDetailDividerActivity.class);
                    // Sends the cached bean, so the divider page gets targets, values, months and
                    // enclosure from the last response. The divider lists are not in it; they live
                    // in mDividerBeans.
                    intent.putExtra("bean", mTaskDetailBean);
                    intent.putExtra("saleTaskId", mSaleTaskId);

                    getView().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Forwards the index unchanged, with no task id. The matching response replaces only
            // the values list, leaving targets, tabs and divider content as they were.
            @Override
            public void queryTaskCitySubSalemanTasks(int index) {
                /**
                 * 获取下属任务
                 */
                m.getContract().execQueryTaskCitySubSalemanTasks(index);
            }

            @Override
            public void responseQueryTaskCitySubSalemanTasks(TaskDetailBean bean) {
                try {
                    mTaskDetailBean.getValues().clear();
                    if (bean.getValues() != null) {
                        mTaskDetailBean.getValues().addAll(bean.getValues());
                    }
                    mTaskValueAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void downloadAndOpenFile() {
                // From API 23, storage access is requested at run time, and the download starts
                // only when both permissions are granted; a refusal does nothing further. Older
                // versions grant these permissions at install, so the download starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions rxPermission = new RxPermissions(getView());
                    rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    downloadOpen(mTaskDetailBean.getEnclosure());
                                }
                            });
                } else {
                    downloadOpen(mTaskDetailBean.getEnclosure());
                }
            }
        };
    }

    /**
     * Downloads the given URL, then asks QbSdk whether the local file can be opened. If it can,
     * PreviewFileActivity is started with the local path; otherwise the path goes to the QbSdk
     * file reader.
     */
    public void downloadOpen(String url) {
        DownloadUtils downloadUtils = new DownloadUtils(url);
        downloadUtils.downloadFile(url, new DownloadUtils.DownloadListener() {

            @Override
            public void onStart() {
                getView().showLoading();
            }

            // Progress is ignored, and the loading indicator stays until finish or failure.
            @Override
            public void onProgress(int currentLength) {
                
            }

            @Override
            public void onFinish(final String localPath) {
                try {
                    QbSdk.canOpenFile(getView(), localPath, new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean aBoolean) {
                            if (aBoolean) {
                                Intent intent = new Intent(getView(), PreviewFileActivity.class);
                                intent.putExtra("url", localPath);
                                getView().startActivity(intent);
                                getView().hideLoading();
                            } else {
                                QbSdk.openFileReader(getView(), localPath, null, null);
                            }
                        }
                    });
                    // Runs right after canOpenFile is called, whether or not its callback has run
                    // yet. The preview branch also hides the indicator itself.
                    getView().hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                try {
                    getView().hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
