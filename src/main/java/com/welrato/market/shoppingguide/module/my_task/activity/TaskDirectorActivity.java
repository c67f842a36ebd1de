/*
 * Shows the director's task list: a tab indicator picks a status code, a search box supplies a
 * keyword, and both are passed with a paging flag to the presenter's getList, whose results come
 * back through the View contract built in getContract. The fields oaStatus, searchStr and tab hold
 * this state between callbacks. Each tab change, search or refresh reloads with false, and only
 * the pull-up gesture passes true. Tapping an item opens TaskDirectorSubmitActivity with edit and
 * pass flags chosen from its examine status. An EventBus event named TASK_DIRETTOR_SUBMIT reloads
 * the list and calls the presenter's refush with the current tab and status.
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
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskDirectorContentAdapter;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.TaskBusinessSelectDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：总监任务主界面
 */
public class TaskDirectorActivity extends BaseView<TaskDirectorPresenter, TaskDirectorContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mi_course_select)
    MagicIndicator miCourseSelect;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.srfl_flush)
    SmartRefreshLayout srflFlush;

    /**
     * Status code sent with every list request. It starts at "1", which is the code onMiTabChange
     * gives the first tab, and is replaced on each tab change.
     */
    private String oaStatus = "1";
    /**
     * Keyword sent with every request. It is cleared on a tab change and set only when the
     * keyboard's search action fires, so typing alone does not filter.
     */
    private String searchStr = "";
    /**
     * Index of the selected tab, kept so the EventBus handler can pass it to refush.
     */
    private  int tab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_director);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvTask, 10, R.color.bg_color);

        //设置 SmartRefresh 的加载/刷新监听器。
        srflFlush.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The first argument is true only here, on pull-up; every other caller passes
                // false to reload with the same status and keyword.
                presenter.getContract().getList(true, oaStatus, searchStr);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.getContract().getList(false, oaStatus, searchStr);
            }
        });

        //注册EventBus
        EventBus.getDefault().register(this);

        // Runs after binding and listener setup, since the presenter can call back into the
        // contract (setTitle, initMiTab, setAdapter), and those methods touch the bound views.
        presenter.init();

        initView();
    }

    @Override
    public TaskDirectorPresenter getPresenter() {
        // Returns a new presenter on each call.
        return new TaskDirectorPresenter();
    }

    @Override
    public TaskDirectorContract.View getContract() {
        return new TaskDirectorContract.View() {
            @Override
            public void setTitle(String title, String tvRightStr) {
                tvTabTitle.setText(title);
            }

            @Override
            public void onMiTabChange(int position) {
                // Tab index maps to a status code: 0 to "1", 1 to "3", 2 to "7", 3 to "6", 4 to
                // "5"; any other index keeps the previous oaStatus. For example, choosing the
                // third tab sets tab to 2, clears the search box and reloads with status "7".
                tab=position;
                // The indicator has no pager bound here, so the selected page and a zero scroll
                // offset are pushed by hand to move the highlight to the tab.
                miCourseSelect.onPageSelected(position); //切换头部指示器tab
                miCourseSelect.onPageScrolled(position, 0, 0); //滚动头部指示器
                // The keyword is reset so the new tab's list is not filtered by the old search.
                searchStr = "";
                etSearch.setText("");
                switch (position) {
                    case 0:
                        oaStatus = "1";
                        break;
                    case 1:
                        oaStatus = "3";
                        break;
                    case 2:
                        oaStatus = "7";
                        break;
                    case 3:
                        oaStatus = "6";
                        break;
                    case 4:
                        oaStatus = "5";
                        break;
                }
                presenter.getContract().getList(false, oaStatus, searchStr);
            }

            @Override
            public void initMiTab(CommonNavigator commonNavigator) {
                miCourseSelect.setNavigator(commonNavigator);
            }

            @Override
            public void setAdapter(TaskDirectorContentAdapter adapter) {
                rvTask.setAdapter(adapter);
            }

            @Override
            public void goToDetail(TaskStoreListBean.DataBean.ContentBean contentBean, int oaStatus, int storeStatus, int examineStatus) {
                // The item bean travels as extra "bean" and every case adds flag "999".
                // examineStatus picks the flags: 3 means editable and not passed; 5 or 7 mean
                // read-only and not passed; 6 means editable and passed. Any other value starts
                // nothing, so the tap is ignored.
                Intent intent = new Intent();
                intent.putExtra("bean", contentBean);
                intent.putExtra("flag","999");
                switch (examineStatus) {
                    case 3:
                        intent.setClass(TaskDirectorActivity.this, TaskDirectorSubmitActivity.class);
                        intent.putExtra("canEdit", true);
                        intent.putExtra("pass", false);
                        startActivity(intent);
                        break;
                    case 5:
                    case 7:
                        intent.setClass(TaskDirectorActivity.this, TaskDirectorSubmitActivity.class);
                        intent.putExtra("canEdit", false);
                        intent.putExtra("pass", false);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(TaskDirectorActivity.this, TaskDirectorSubmitActivity.class);
                        intent.putExtra("canEdit", true);
                        intent.putExtra("pass", true);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onLoadComplete() {
                // Both spinners are stopped whichever gesture started the load, so one callback
                // serves refresh and load-more.
                srflFlush.finishRefresh();
                srflFlush.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean enableLoadMore) {
                srflFlush.setEnableLoadMore(enableLoadMore);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Builds the category filter dialog. The ids tell the dialog which radio group and
                // buttons in its layout to use.
                TaskBusinessSelectDialog dialog = new TaskBusinessSelectDialog(
                        this,
                        "筛选类别",
                        R.layout.dialog_task_business_select,
                        R.id.rb_group,
                        R.id.tv_reset,
                        R.id.tv_confirm
                );
                dialog.setOnBottomItemClickListener(new TaskBusinessSelectDialog.OnBottomItemClickListener() {
                    @Override
                    public void onBtnClick(TaskBusinessSelectDialog dialog, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_reset:
                                ToastUtil.show(TaskDirectorActivity.this, "重置");
                                break;
                            case R.id.tv_confirm:
                                // Radio positions 1 to 7 map to category labels that are shown in
                                // a toast. Any other position leaves the label empty, so the toast
                                // shows only the prefix.
                                String state = "";
                                switch (position) {
                                    case 1:
                                        state = "全部";
                                        break;
                                    case 2:
                                        state = "待维护";
                                        break;
                                    case 3:
                                        state = "待确认";
                                        break;
                                    case 4:
                                        state = "分配中";
                                        break;
                                    case 5:
                                        state = "审核中";
                                        break;
                                    case 6:
                                        state = "已通过";
                                        break;
                                    case 7:
                                        state = "未通过";
                                        break;
                                }
                                ToastUtil.show(TaskDirectorActivity.this, "确定：" + state);
                                break;
                        }
                        // The dialog is dismissed after either button.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;

        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning false for other
                // actions leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so input made only of spaces sends an empty keyword.
                    searchStr = etSearch.getText().toString().trim();
                    presenter.getContract().getList(false, oaStatus, searchStr);
                    KeyboardUtils.hideSoftInput(etSearch); //强制隐藏键盘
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
        // Events with any other sign name are ignored. ThreadMode.MAIN delivers on the UI thread,
        // so the reload and the presenter callbacks can update views directly.
        if(bean.getSignName().equals("TASK_DIRETTOR_SUBMIT")){
            presenter.getContract().getList(false, oaStatus, searchStr);
            presenter.getContract().refush(tab, oaStatus);
        }
    }

}
