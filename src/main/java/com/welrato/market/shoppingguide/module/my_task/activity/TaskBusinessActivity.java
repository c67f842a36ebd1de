/*
 * Shows a tabbed, searchable, paged list of store tasks and opens a different detail screen for
 * each tapped item depending on its examine type. Tab changes, the keyboard search action,
 * pull-to-refresh, load-more and EventBus refresh events all end in the presenter's getList call.
 * Each call reads the shared oaStatus and searchStr fields, which only the tab callback and the
 * search box change. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, so goToTask is delivered only while the screen exists.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskBusinessActivity extends BaseView<TaskBusinessPresenter, TaskBusinessContract.View> {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.mi_course_select)
    MagicIndicator miCourseSelect;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.srfl_flush)
    SmartRefreshLayout srflFlush;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;


    /**
     * Starts as "1", the same value onMiTabChange assigns for tab 0, so loads made before any tab
     * change use tab 0's status.
     */
    private String oaStatus = "1";
    /**
     * An empty string means no filter; onMiTabChange resets it to empty and the search action
     * replaces it with the trimmed text.
     */
    private String searchStr = "";//模糊查询条件
    /**
     * Index of the selected tab, stored by onMiTabChange and handed to refush when an EventBus
     * refresh arrives.
     */
    private int tab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_business);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvTask, 10, R.color.bg_color);
        // Only load-more passes true as getList's first argument; refresh, tab change, search and
        // EventBus reloads all pass false.
        srflFlush.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getContract().getList(true,oaStatus,searchStr);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false,oaStatus,searchStr);
            }
        });
        // Paired with the unregister in onDestroy; goToTask is the subscriber this registration
        // enables.
        EventBus.getDefault().register(this);
        presenter.init();
        initView();
    }

    @Override
    public TaskBusinessPresenter getPresenter() {
        return new TaskBusinessPresenter();
    }

    @Override
    public TaskBusinessContract.View getContract() {
        return new TaskBusinessContract.View() {
            @Override
            public void setTitle(String title,String tvRightStr) {
                tvTabTitle.setText(title);
                tvRight.setText(tvRightStr);
            }

            @Override
            public void onMiTabChange(int pstion) {
                // Order matters: the tab is stored, the indicator is moved, the search text is
                // cleared, and the status is mapped before the list reloads, so the reload never
                // carries the previous tab's filter.
                tab = pstion;
                // The indicator is driven by hand: selecting the page and reporting a zero scroll
                // offset moves it onto the chosen tab.
                miCourseSelect.onPageSelected(pstion);
                miCourseSelect.onPageScrolled(pstion, 0, 0);
                searchStr = "";
                etSearch.setText("");
                // Tabs 0 to 6 map to statuses 1, 3, 4, 7, 2, 6 and 5, so tab 4 loads status "2";
                // an index outside 0 to 6 keeps the previous oaStatus.
                switch (pstion){
                    case 0:
                        oaStatus = "1";
                        break;
                    case 1:
                        oaStatus = "3";
                        break;
                    case 2:
                        oaStatus = "4";
                        break;
                    case 3:
                        oaStatus = "7";
                        break;
                    case 4:
                        oaStatus = "2" ;
                        break;
                    case 5:
                        oaStatus = "6" ;
                        break;
                    case 6:
                        oaStatus = "5" ;
                        break;
                }
                presenter.getContract().getList(false,oaStatus,searchStr);
            }

            @Override
            public void initMiTab(CommonNavigator commonNavigator) {
                miCourseSelect.setNavigator(commonNavigator);
            }

            @Override
            public void setAdapter(TaskBusinessContentAdapter taskBusinessContentAdapter) {
                rvTask.setAdapter(taskBusinessContentAdapter);
            }

            @Override
            public void goToDetail(TaskStoreListBean.DataBean.ContentBean bean, int position, int storeType, int examineType) {
                Intent intent = new Intent();
                intent.putExtra("bean",bean);
                switch (examineType){
                    case 2:
                        ToastUtil.show(TaskBusinessActivity.this, "任务分配中，暂时无法查看！");
                        break;
                    case 3:
                        // For examine type 3, any store type other than 3 opens the
                        // director-submit screen as editable with flag "3" and pass false. Store
                        // type 3 opens the old-store screen with examineType attached.
                        if (storeType != 3){//新开
                            intent.putExtra("flag","3");
                            intent.setClass(TaskBusinessActivity.this,TaskDirectorSubmitActivity.class);//跳转至主管建议提交页面
                            intent.putExtra("canEdit", true);
                            intent.putExtra("pass",false);
                        }else {//老店扩面
                            intent.putExtra("examineType",examineType);
                            intent.setClass(TaskBusinessActivity.this,TaskBusinessOldStoreActivity.class);
                        }
                        startActivity(intent);
                        break;
                    case 4:
                        // Types 4, 5 and 7 open the same examine screen; only type 4 passes
                        // canEdit true, while 5 and 7 open it read-only.
                        intent.setClass(TaskBusinessActivity.this,TaskBusinessExamineActivity.class);
                        intent.putExtra("canEdit", true);
                        startActivity(intent);
                        break;
                    case 5:
                    case 7:
                        intent.setClass(TaskBusinessActivity.this,TaskBusinessExamineActivity.class);
                        intent.putExtra("canEdit", false);
                        startActivity(intent);
                        break;
                    case 6:
                        // Type 6 always opens the old-store screen, whatever the store type.
                        intent.putExtra("examineType",examineType);
                        intent.setClass(TaskBusinessActivity.this,TaskBusinessOldStoreActivity.class);
                        startActivity(intent);
                        break;
                }

            }

            @Override
            public void onLoadComplete() {
            // Both finish calls run, so the spinner stops whichever gesture, refresh or load-more,
            // started the request.
            srflFlush.finishRefresh();
            srflFlush.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean enableLoadMore) {
                // Lets the presenter switch the load-more gesture off and back on.
                srflFlush.setEnableLoadMore(enableLoadMore);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }
    @OnClick({ R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
    private void initView() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled. Returning false for any other action
                // leaves it to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Input is trimmed, so "  abc " searches "abc"; the search then reloads from
                    // the first request under the current tab's status.
                    searchStr = etSearch.getText().toString().trim();
                    presenter.getContract().getList(false,oaStatus,searchStr);
                    KeyboardUtils.hideSoftInput(etSearch);
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
        // Either sign name reloads the list first and then passes the current tab and status to
        // refush; any other event is ignored.
        if (bean.getSignName().equals("TASK_BUSINESS_FLUSH")||bean.getSignName().equals("TASK_DIRETTOR_SUBMIT")){
            presenter.getContract().getList(false,oaStatus,searchStr);
            presenter.getContract().refush(tab,oaStatus);
        }
    }
}
