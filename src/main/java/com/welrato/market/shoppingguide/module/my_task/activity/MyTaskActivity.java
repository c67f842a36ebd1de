/*
 * Lists the user's maintenance tasks, filtered by a review status and an optional search text,
 * with pull-to-refresh and load-more. The activity holds the current filter in examineStatus and
 * searchStr. Every reload, whether from a tab change, a search action, a refresh or a load-more,
 * passes both values to the presenter's getList. The presenter drives the view through the
 * returned contract: it supplies the tab navigator and the adapter, reports when a load is
 * complete and whether more pages exist, and calls goToDetail when a row is opened. For reviewable
 * entries goToDetail opens one of two maintenance screens.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.MyTaskContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskMaintenanceBean;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyTaskActivity extends BaseView<MyTaskPresenter, MyTaskContract.View> {


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.mi_course_select)
    MagicIndicator miCourseSelect;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.srfl_flush)
    SmartRefreshLayout srflFlush;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    /**
     * Starts at "5", the value that tab position 0 selects, so the initial filter matches the
     * first tab.
     */
    private String examineStatus = "5";
    private String searchStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        ButterKnife.bind(this);

        RecyclerViewUtils.initRecyclerView(this, rvTask, 10, R.color.bg_color);

        // Load-more passes true as getList's first argument and refresh passes false. Tab changes
        // and searches also pass false, like a refresh.
        srflFlush.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.getContract().getList(true, examineStatus, searchStr);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.getContract().getList(false, examineStatus, searchStr);
            }
        });

        // Views are already bound above, so init can call back into the contract right away.
        presenter.init();
        initView();
    }

    @Override
    public MyTaskPresenter getPresenter() {
        return new MyTaskPresenter();
    }

    @Override
    public MyTaskContract.View getContract() {
        return new MyTaskContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void onMiTabChange(int position) {
                // The indicator is moved by hand here instead of by a pager: onPageSelected marks
                // the tab, and onPageScrolled with a zero offset moves the indicator fully onto
                // it.
                miCourseSelect.onPageSelected(position);
                miCourseSelect.onPageScrolled(position, 0, 0);
                Log.i("MyTask", "onMiTabChange position:" + position);

                // A tab switch drops any previous search text, so the new list is filtered by
                // status only.
                searchStr = "";

                // Tab positions map to status codes as 0→"5", 1→"4", 2→"1", 3→"2" and 4→"0". Any
                // other position keeps the previous status but still triggers a reload.
                switch (position) {
                    case 0:
                        examineStatus = "5";
                        break;
                    case 1:
                        examineStatus = "4";
                        break;
                    case 2:
                        examineStatus = "1";
                        break;
                    case 3:
                        examineStatus = "2";
                        break;
                    case 4:
                        examineStatus = "0";
                        break;

                }

                presenter.getContract().getList(false, examineStatus, searchStr);

            }

            @Override
            public void initMiTab(CommonNavigator commonNavigator) {
                miCourseSelect.setNavigator(commonNavigator);
            }

            @Override
            public void setAdapter(MyTaskContentAdapter adapter) {
                rvTask.setAdapter(adapter);
            }

            @Override
            public void goToDetail(MyTaskMaintenanceBean.DataBean.ContentBean bean, int position, int id) {

                // This local examineStatus hides the field of the same name, so opening a detail
                // never changes the list filter.
                int statusInt = -1;
                String examineStatus = bean.getExamineStatus();
                // Status "0" maps to 1, "1" to 0, "2" to 3 and "4" to 2, and any other value such
                // as "5" leaves -1. For example, an item with "4" gets 2 and opens a detail
                // screen, while an item with "1" gets 0 and the tap does nothing.
                switch (examineStatus) {
                    case "0":
                        statusInt = 1;
                        break;
                    case "1":
                        statusInt = 0;
                        break;
                    case "2":
                        statusInt = 3;
                        break;
                    case "4":
                        statusInt = 2;
                        break;
                }

                if (statusInt == 2 || statusInt == 3) { //只有审核状态为"2"或"4"时才跳转

                    Intent intent = new Intent();
                    // When id is 0, nine store fields, including leader phone and run model, go to
                    // the store-maintenance screen. Any other id sends seven fields, including
                    // phone, domain and address, to the information-maintenance screen.
                    if (id == 0) { //判断为门店维护跳转
                        intent.putExtra("storeName", bean.getStoreName()); //门店名称
                        intent.putExtra("storeCode", bean.getStoreCode()); //门店编码
                        intent.putExtra("updateTime", bean.getUpdateTime()); //更新时间
                        intent.putExtra("storeDistributorName", bean.getStoreDistributorName()); //分销商名称
                        intent.putExtra("storeDictTypeDetailId", bean.getStoreDictTypeDetailId()); //门店格式Id
                        intent.putExtra("runModel", bean.getRunModel()); //营运模式
                        intent.putExtra("storeLeaderName", bean.getStoreLeaderName()); //店长姓名
                        intent.putExtra("storeLeaderPhone", bean.getStoreLeaderPhone());//店长电话
                        intent.putExtra("storeId", bean.getStoreId());//门店id
                        intent.setClass(MyTaskActivity.this, MyTaskStoreMaintenanceActivity.class);
                    } else {
                        intent.putExtra("storeName", bean.getStoreName()); //门店名称
                        intent.putExtra("storeLeaderName", bean.getStoreLeaderName()); //店长名称
                        intent.putExtra("storePhone", bean.getStorePhone()); //电话
                        intent.putExtra("storeId", bean.getStoreId()); //门店id
                        intent.putExtra("storeDomain", bean.getStoreDomain()); //所属大区
                        intent.putExtra("storeDictTypeDetailId", bean.getStoreDictTypeDetailId()); //门店格式Id
                        intent.putExtra("storeAddress", bean.getStoreAddress()); //门店地址
                        intent.setClass(MyTaskActivity.this, MyTaskInformationMaintenanceActivity.class);
                    }
                    startActivity(intent);
                }

            }

            @Override
            public void onLoadComplete() {
                // Both are finished because the contract does not say which gesture started the
                // load, and finishing an idle one has no visible effect.
                srflFlush.finishRefresh();
                srflFlush.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean enableLoadMore) {
                // When the presenter passes false, the load-more gesture is turned off, so no
                // further pages are requested until it is enabled again.
                srflFlush.setEnableLoadMore(enableLoadMore);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initView(){
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads. Returning true consumes that action, and every
                // other action returns false so the field handles it as usual.
                if(actionId == 3){  //点击搜索按钮
                    // The trimmed text is kept in searchStr, so later refreshes and load-more
                    // calls reuse it until a tab change clears it.
                    searchStr = etSearch.getText().toString().trim();
                    presenter.getContract().getList(false, examineStatus, searchStr);
                    KeyboardUtils.hideSoftInput(etSearch);
                    return true;
                }
                return false;
            }
        });
    }
}
