/*
 * Drives a task list screen made of a tab strip and a paged list of store entries. The list either
 * restarts at page 0 or appends the next page. init sets up the title bar, asks a model for the
 * tab titles, and wires both adapters to the shared tabs and mBeans lists. It then requests page 0
 * for status "1". Results come back through the contract's response methods, which refill those
 * same lists in place and refresh the adapters. The mIsMore flag, set by the latest getList call,
 * tells responseContent whether a reply replaces the rows or is appended to them.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessActivity;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessIndicatorAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListRequestBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessContract;
import com.welrato.market.shoppingguide.module.my_task.model.TaskBusinessModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TaskBusinessPresenter extends BasePresenter<TaskBusinessModel, TaskBusinessActivity, TaskBusinessContract.Presenter> {

    /**
     * Shared by reference with the indicator adapter, so responses clear and refill it rather than
     * assigning a new list.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Backs the content adapter, and item clicks index into it by position, so it must stay in
     * step with what the adapter shows.
     */
    private List<TaskStoreListBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    /**
     * Kept for the presenter's lifetime; its page field is the only paging state.
     */
    private TaskStoreListRequestBean mRequestBean = new TaskStoreListRequestBean();//点位列表列表本地请求Bean

    private CommonNavigator commonNavigator;
    private TaskBusinessIndicatorAdapter mIndicatorAdapter;//顶部tab
    private TaskBusinessContentAdapter mAdapter;//列表

    private boolean mIsMore = false;//是否是加载更多操作

    @Override
    public TaskBusinessModel getMode() {
        // Each call builds a new model bound to this presenter, so init and refush talk to a fresh
        // instance, not the one getList reaches through m.
        return new TaskBusinessModel(this);
    }

    public void init() {
        //1.初始化标题栏
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_title), getView().getResources().getString(R.string.screen_condition_right));

        //2.获取顶部tab数据初始化
        getMode().getContract().getTitle(true);

        //3.初始化顶部tab
        mIndicatorAdapter = new TaskBusinessIndicatorAdapter(getView(), tabs, new TaskBusinessIndicatorAdapter.OnClickTab() {
            @Override
            public void onClickTab(int position) {
                getView().getContract().onMiTabChange(position);
            }
        });
        // Kept in a field, though after init only the view is handed it through initMiTab.
        commonNavigator = new CommonNavigator(getView());
        commonNavigator.setAdapter(mIndicatorAdapter);
        commonNavigator.setSkimOver(true);
        getView().getContract().initMiTab(commonNavigator);

        //4.设置列表，展示
        mAdapter = new TaskBusinessContentAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TaskBusinessContentAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, int examineStatus, int taskStatus) {
                // The clicked row's bean is looked up here, so the detail screen gets the same
                // object the adapter displayed.
                getView().getContract().goToDetail(mBeans.get(position), position, examineStatus, taskStatus);
            }
        });

        //5.初始化时按状态"1"加载列表
        getContract().getList(false, "1", "");
    }

    @Override
    public TaskBusinessContract.Presenter getContract() {
        return new TaskBusinessContract.Presenter() {
            @Override
            public void getList(boolean isR, String examineStatus, String content) {
                //设置加载更多标志位
                mIsMore = isR;
                //初始化本地请求Bean数据
                if (isR) {
                    // Load-more advances from the last requested page, e.g. 0 then 1 then 2, so
                    // every call requests the page after the one before.
                    int page = mRequestBean.getPage();
                    mRequestBean.setPage((page + 1));
                } else {
                    // A refresh or tab change always restarts at page 0.
                    mRequestBean.setPage(0);
                }
                // The same request bean object goes out on every call, carrying only the updated
                // page; status and keyword travel as separate arguments.
                m.getContract().getBeans(mRequestBean, examineStatus, content);
            }

            @Override
            public void responseContent(TaskStoreListBean bean) {
                try {
                    // Only a refresh decides between content and empty views; an empty appended
                    // page leaves the current view as it is.
                    if (!mIsMore) {
                        //如果不是加载更多操作
                        if (null != bean && null != bean.getData() && bean.getData().getContent() != null && bean.getData().getContent().size() > 0) {
                            //如果列表不为空
                            getView().getContract().getStatusView().showContent();
                        } else {
                            // Reached when the bean, its data or its content is null, or the
                            // content list has no items.
                            getView().getContract().getStatusView().showEmpty();
                        }

                        //如果不是加载更多操作
                        mBeans.clear();
                        // Load-more is switched back on for every fresh list, because an earlier
                        // list may have reached its total and switched it off.
                        getView().getContract().setEnableLoadMore(true);
                    }

                    //添加拿到的数据到展示数据集合中
                    if (null != bean && null != bean.getData() && null != bean.getData().getContent()) {
                        // A null content list skips this block, so notify and onLoadComplete
                        // still run below.
                        mBeans.addAll(bean.getData().getContent());
                        // Worked case: with a total of 25 and pages of 10, sizes go 10, 20, 25,
                        // and only the third reply matches and stops further loading.
                        if (mBeans.size() == bean.getData().getTotalElements()) {
                            //如果当前列表的数据实际总数等于服务端总条数，则不再加载
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }

                    //刷新UI并停止加载
                    mAdapter.notifyDataSetChanged();
                    // Runs on every reply that gets this far, including null ones, so the view
                    // always leaves its loading state.
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    // Any exception is printed and dropped, so a failure before this point also
                    // skips onLoadComplete.
                    e.printStackTrace();
                }
            }

            @Override
            public void responseTitle(List<String> tab) {
                // Replaces every title with the new list; the tab selection is left to the view.
                tabs.clear();
                tabs.addAll(tab);
                mIndicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void responseRefushTitle(List<String> tab, int index, String keyWord) {
                tabs.clear();
                tabs.addAll(tab);
                mIndicatorAdapter.notifyDataSetChanged();
                // Unlike responseTitle, this also moves the selection to the given tab after the
                // titles are replaced.
                getView().getContract().onMiTabChange(index);
            }

            @Override
            public void refush(int index, String keyWord) {
                // Only forwards the index and keyword to a fresh model; the reply is expected
                // through responseRefushTitle.
                getMode().getContract().refushTitle(index, keyWord);
            }

            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    // Shows the server's data text as a toast; a null bean throws and is caught
                    // below.
                    ToastUtil.showToast(getView(), bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
