/*
 * Shows one task's detail screen and leaves every data decision to TaskWorkOrDoneDetailPresenter.
 * The presenter drives the screen through the Contract.View returned by getContract, which sets
 * the title, fills the labels and percent views from a TaskDetailBean, and installs adapters for
 * the target grid, the value list and the subordinate pager. Events flow back through
 * presenter.getContract(): tapping the choose field asks for the month chooser, and selecting a
 * pager page asks for that position's list. Views must be bound before presenter.init runs,
 * because every contract method writes to a bound view.
 */
package com.welrato.market.shoppingguide.module.task.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.module.task.contract.TaskWorkOrDoneDetailContract;
import com.welrato.market.shoppingguide.module.task.presenter.TaskWorkOrDoneDetailPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.AutoHeightViewPager;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.view.SalesCirclePercentView;
import com.welrato.market.shoppingguide.view.SalesPercentView;
import com.welrato.market.shoppingguide.view.YanField;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Binds its views with ButterKnife annotations, so each field below stays null until
 * ButterKnife.bind runs in onCreate.
 */
public class TaskWorkOrDoneDetailActivity extends BaseView<TaskWorkOrDoneDetailPresenter, TaskWorkOrDoneDetailContract.View> {


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_task_work_detail_sales_number_name)
    TextView tvTaskWorkDetailSalesNumberName;
    @BindView(R.id.tv_task_detail_project_task_name)
    TextView tvTaskDetailProjectTaskName;
    @BindView(R.id.tv_task_detail_project_task_time)
    TextView tvTaskDetailProjectTaskTime;
    @BindView(R.id.mgv_task_detail_divider_target_number)
    MyGridView mgvTaskDetailDividerTargetNumber;
    @BindView(R.id.spv_task_detail_sales)
    SalesPercentView spvTaskDetailSales;
    @BindView(R.id.pv_task_detail_complete)
    SalesCirclePercentView pvTaskDetailComplete;
    @BindView(R.id.pv_task_detail_high_complete)
    SalesCirclePercentView pvTaskDetailHighComplete;
    @BindView(R.id.pv_task_detail_low_complete)
    SalesCirclePercentView pvTaskDetailLowComplete;
    @BindView(R.id.yf_task_detail_choose_area)
    YanField yfTaskDetailChooseArea;
    @BindView(R.id.mi_task_detail_subordinate)
    MagicIndicator miTaskDetailSubordinate;
    @BindView(R.id.vp_task_detail_subordinate)
    AutoHeightViewPager vpTaskDetailSubordinate;
    @BindView(R.id.rv_task_detail)
    RecyclerView rvTaskDetail;
    @BindView(R.id.ll_task_detail)
    LinearLayout llTaskDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_work_or_done_detail);
        // Binding has to follow setContentView, since the lookups need the inflated layout, and
        // has to precede presenter.init, which may call contract methods right away.
        ButterKnife.bind(this);
        // Prepares rvTaskDetail as a horizontal list before any adapter can arrive through
        // setTargetValueAdapter.
        RecyclerViewUtils.initRecyclerViewHorizontal(this, rvTaskDetail, 0.0F, R.color.bg_color);
        presenter.init();
        // The isGetCode flag is ignored, so every link click on the choose field opens the month
        // chooser the same way.
        yfTaskDetailChooseArea.setOnClickLinkListener(new YanField.OnClickLinkListener() {
            @Override
            public void onClickLink(View v, boolean isGetCode) {
                presenter.getContract().showMonthChoose();
            }
        });
    }

    @Override
    public TaskWorkOrDoneDetailPresenter getPresenter() {
        // Creates a new presenter on each call and does not cache it.
        return new TaskWorkOrDoneDetailPresenter();
    }

    @Override
    public TaskWorkOrDoneDetailContract.View getContract() {
        // Each call returns a new anonymous implementation that writes straight into this
        // activity's bound views.
        return new TaskWorkOrDoneDetailContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setTargetAdapter(TargetNumberAdapter mTargetNumberAdapter) {
                mgvTaskDetailDividerTargetNumber.setAdapter(mTargetNumberAdapter);
            }

            @Override
            public void handleBean(TaskDetailBean taskDetailBean) {
                // Copies the bean's text values one to one into the three labels.
                tvTaskWorkDetailSalesNumberName.setText(taskDetailBean.getTypeName());
                tvTaskDetailProjectTaskName.setText(taskDetailBean.getProjectName());
                tvTaskDetailProjectTaskTime.setText(taskDetailBean.getProjectTime());
                // The sales view receives both the sales number and the total number, while each
                // circle view below receives a single rate.
                spvTaskDetailSales.setValues(Float.valueOf(taskDetailBean.getSalesNumber()), Float.valueOf(taskDetailBean.getTotalNumber()));
                pvTaskDetailComplete.setValue(Float.valueOf(taskDetailBean.getCompleteRate()));
                pvTaskDetailHighComplete.setValue(Float.valueOf(taskDetailBean.getHighCompleteRate()));
                pvTaskDetailLowComplete.setValue(Float.valueOf(taskDetailBean.getLowCompleteRate()));
                // The chosen name becomes the choose field's title, and onMonthChoose later sets
                // its value separately.
                yfTaskDetailChooseArea.setTitle(taskDetailBean.getChooseName());
            }

            @Override
            public void setFragmentAdapter(FragmentPagerAdapter mAdapter) {
                vpTaskDetailSubordinate.setAdapter(mAdapter);
            }

            @Override
            public void onClickTab(int position) {
                vpTaskDetailSubordinate.setCurrentItem(position);
            }

            @Override
            public void setContentTabNavigator(CommonNavigator commonNavigator) {
                // The pager resets to page 0 before the page listener is added, so this reset
                // never triggers getListByUserId from that listener.
                vpTaskDetailSubordinate.setCurrentItem(0);
                miTaskDetailSubordinate.setNavigator(commonNavigator);
                // Linking the indicator to the pager makes the tab highlight follow swipes as well
                // as taps.
                ViewPagerHelper.bind(miTaskDetailSubordinate, vpTaskDetailSubordinate);
                vpTaskDetailSubordinate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each newly selected page asks the presenter's contract for the list at
                        // that page position, so the position must match the presenter's own
                        // ordering of tabs.
                        presenter.getContract().getListByUserId(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }

            @Override
            public void onMonthChoose(String month) {
                yfTaskDetailChooseArea.setValue(month);
            }

            @Override
            public void showViewPager(boolean show) {
                // GONE is used rather than INVISIBLE, so hidden tabs and pager also give up their
                // layout space, and both always change together.
                if (show){
                    miTaskDetailSubordinate.setVisibility(View.VISIBLE);
                    vpTaskDetailSubordinate.setVisibility(View.VISIBLE);
                }else {
                    miTaskDetailSubordinate.setVisibility(View.GONE);
                    vpTaskDetailSubordinate.setVisibility(View.GONE);
                }
            }

            @Override
            public void setTargetValueAdapter(TaskDetailValueAdapter mTaskValueAdapter) {
                rvTaskDetail.setAdapter(mTaskValueAdapter);
            }
        };
    }

    /**
     * Bound to the back icon, this closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
