/*
 * Presenter for the paged task list. init sets the title, asks the model for tab titles, binds the
 * content adapter to the shared mBeans list and loads the first page with status "5" and an empty
 * search. getList keeps the page number in mRequestBean and records in mIsMore whether the call is
 * a load-more. responseContent reads mIsMore to decide whether to reset the list and the
 * empty/content view, appends the rows, and turns load-more off once the row count reaches the
 * reported total. responseTitle builds the tab indicator, whose clicks go to the activity's
 * onMiTabChange.
 */
package com.welrato.market.shoppingguide.module.my_task.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskActivity;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskIndicatorAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskMaintenanceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskRequestBean;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskContract;
import com.welrato.market.shoppingguide.module.my_task.model.MyTaskModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyTaskPresenter extends BasePresenter<MyTaskModel, MyTaskActivity, MyTaskContract.Presenter> {

    private MyTaskContentAdapter mAdapter;
    private MyTaskIndicatorAdapter mIndicatorAdapter;
    /**
     * One request bean is reused for every call, and its page field is the only paging state.
     */
    private MyTaskRequestBean mRequestBean = new MyTaskRequestBean();
    /**
     * Written by getList and read by responseContent, so each response is treated according to the
     * most recent getList call.
     */
    private boolean mIsMore = false;
    /**
     * Given to the adapter in init and changed only in place by clear and addAll, then the adapter
     * is notified.
     */
    private List<MyTaskMaintenanceBean.DataBean.ContentBean> mBeans = new ArrayList<>();

    /**
     * 获取一个model对象
     *
     * @return
     */
    @Override
    public MyTaskModel getMode() {
        return new MyTaskModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_task_title));
        getMode().getContract().getTitle();
        mAdapter = new MyTaskContentAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyTaskContentAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, int type) {
                // position indexes mBeans directly; type is passed on unchanged from the adapter.
                getView().getContract().goToDetail(mBeans.get(position), position, type);
            }
        });
        // First load: isMore is false, so the page starts at 0.
        getContract().getList(false, "5","");
    }

    /**
     * 获取一个Contract对象
     *
     * @return
     */
    @Override
    public MyTaskContract.Presenter getContract() {
        return new MyTaskContract.Presenter() {

            @Override
            public void responseAppointDirector(ResultBean bean) {
                try {
                    ToastUtil.showToast(getView(), bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getList(boolean isMore, String examineStatus,String searchStr) {
                mIsMore = isMore;
                if (isMore) {
                    // Successive load-more calls move the page 0 → 1 → 2; a refresh puts it back
                    // to 0.
                    mRequestBean.setPage(1 + mRequestBean.getPage());
                } else {
                    mRequestBean.setPage(0);
                }
                // examineStatus and searchStr are not stored here, so every caller, load-more
                // included, must pass them again.
                m.getContract().getBeans(mRequestBean, examineStatus,searchStr);
            }

            @Override
            public void responseTitle(List<String> tabs) {
                mIndicatorAdapter = new MyTaskIndicatorAdapter(getView(), tabs,
                        new MyTaskIndicatorAdapter.OnClickTab() {
                            @Override
                            public void onClickTab(int position) {
                                getView().getContract().onMiTabChange(position);
                            }
                        });
                CommonNavigator commonNavigator = new CommonNavigator(getView());
                commonNavigator.setAdapter(mIndicatorAdapter);
                // Adjust mode spreads the tabs across the navigator's width.
                commonNavigator.setAdjustMode(true);
                getView().getContract().initMiTab(commonNavigator);
            }

            @Override
            public void responseContent(MyTaskMaintenanceBean bean) {
                try {
                    // Only a first-page response picks between the empty and content views;
                    // load-more responses never switch them.
                    if (!mIsMore) {  // 如果是第一页（非加载更多）
                        if (bean == null || bean.getData() == null || bean.getData().getContent() == null || bean.getData().getContent().size() <= 0){
                            getView().getContract().getStatusView().showEmpty();
                        } else {
                            getView().getContract().getStatusView().showContent();
                        }

                        // Clearing after the status check and before the append makes a fresh
                        // first page replace the old rows instead of adding to them.
                        mBeans.clear();
                        // Re-enabled on every refresh because an earlier last page may have turned
                        // it off.
                        getView().getContract().setEnableLoadMore(true);
                    }
                    if (bean != null) {
                        if (bean.getData() != null) {
                            // A null content list adds no rows, so the adapter refresh and
                            // onLoadComplete still run.
                            if (bean.getData().getContent() != null) {
                                mBeans.addAll(bean.getData().getContent());
                            }
                            // Exact equality: with a total of 25 and pages of 10 rows, sizes go
                            // 10, 20, 25, and load-more is turned off after the third page.
                            if (mBeans.size() == bean.getData().getTotalElements()) {
                                getView().getContract().setEnableLoadMore(false);
                            }
                        }
                    }

                    // Runs even for a null bean, so the load indicator always finishes unless an
                    // exception is thrown above.
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
