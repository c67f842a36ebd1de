/*
 * Lists business-college courses in a RecyclerView inside a SmartRefreshLayout and exposes a
 * MultipleStatusView to the presenter. Pull-to-refresh and load-more both call the presenter's
 * getList, with false and true respectively. The presenter reports back through onLoadComplete and
 * setEnableLoadMore. goToChapters opens ChaptersCourseActivity and passes the chosen course's id
 * as the "courseId" extra. The listener is set up before presenter.init, and the views are bound
 * before either of them.
 */
package com.welrato.market.shoppingguide.module.business_college.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.adapter.BusinessCollegeAdapter;
import com.welrato.market.shoppingguide.module.business_college.contract.BusinessCollegeContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.BusinessCollegePresenter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class BusinessCollegeActivity extends BaseView<BusinessCollegePresenter, BusinessCollegeContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.sfl_business_college)
    SmartRefreshLayout sflBusinessCollege;
    @BindView(R.id.rv_business_college)
    RecyclerView rvBusinessCollege;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_college);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvBusinessCollege, 10, R.color.bg_color);
        // Load-more passes true and refresh passes false to the same getList call; the presenter
        // decides what each flag does.
        sflBusinessCollege.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false);
            }
        });

        // Runs after the refresh listener is set, so the layout already has its callbacks when the
        // presenter starts filling the list.
        presenter.init();
    }

    @Override
    public BusinessCollegePresenter getPresenter() {
        return new BusinessCollegePresenter();
    }

    @Override
    public BusinessCollegeContract.View getContract() {
        return new BusinessCollegeContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(BusinessCollegeAdapter adapter) {
                rvBusinessCollege.setAdapter(adapter);
            }

            @Override
            public void goToChapters(BusinessCollegeRevisonCourseBean.DataBean.ContentBean bean) {
                Intent intent = new Intent(BusinessCollegeActivity.this, ChaptersCourseActivity.class);
                // Only the course id is passed on, under the "courseId" key; the rest of the bean
                // stays here.
                intent.putExtra("courseId", bean.getCourseId());
                startActivity(intent);
            }

            @Override
            public void onLoadComplete() {
                // Both finish calls run every time, so this one callback ends whichever gesture,
                // refresh or load-more, was in progress.
                sflBusinessCollege.finishRefresh();
                sflBusinessCollege.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean b) {
                // Whether more pages can be loaded is set by the presenter, not decided in this
                // activity.
                sflBusinessCollege.setEnableLoadMore(b);
            }

            @Override
            public MultipleStatusView getStatusView() {
                // Returns the bound status view so the presenter can work on it directly.
                return statusView;
            }
        };
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
