/*
 * Shows a paged list of courses for one category. start() passes a title and a courseTypeId as
 * Intent extras. onCreate reads them, sets up the list and connects SmartRefreshLayout gestures to
 * the presenter. Pull-down calls getList(false, id), pull-up calls getList(true, id), and
 * presenter.init(title, id) does the first load. The presenter reports back through the contract
 * View to set the adapter, end loading, toggle load-more and open the course detail screen.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.content.Context;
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
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonCourseAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonCourseContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonCoursePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

/**
 * The bound fields are null until ButterKnife.bind runs in onCreate.
 */
public class BusinessCollegeRevisonCourseActivity extends BaseView<BusinessCollegeRevisonCoursePresenter, BusinessCollegeRevisonCourseContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_business_college)
    RecyclerView rvBusinessCollege;
    @BindView(R.id.sfl_business_college)
    SmartRefreshLayout sflBusinessCollege;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    @Override
    public BusinessCollegeRevisonCoursePresenter getPresenter() {
        return new BusinessCollegeRevisonCoursePresenter();
    }

    /**
     * Returns a new anonymous View each call; its callbacks use the bound fields, so the presenter
     * should call them only after onCreate has bound the views.
     */
    @Override
    public BusinessCollegeRevisonCourseContract.View getContract() {
        return new BusinessCollegeRevisonCourseContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(BusinessCollegeRevisonCourseAdapter adapter) {
                rvBusinessCollege.setAdapter(adapter);
            }

            @Override
            public void goToChapters(BusinessCollegeRevisonCourseBean.DataBean.ContentBean bean) {
                Intent intent = new Intent(BusinessCollegeRevisonCourseActivity.this, BusinessCollegeRevisonDetailActivity.class);
                intent.putExtra("courseId",bean.getCourseId());
                intent.putExtra("url",bean.getUrl());
                intent.putExtra("courseName",bean.getCourseName());
                intent.putExtra("courseDesc",bean.getCourseDesc());
                intent.putExtra("contentUrl",bean.getContentUrl());
                intent.putExtra("grade",bean.getGrade());
                intent.putExtra("seeNums",bean.getSeeNums());
                intent.putExtra("courseTypeId",bean.getCourseTypeId());
                startActivity(intent);
            }

            @Override
            public void onLoadComplete() {
                // Both refresh and load-more are finished together, so the same callback ends
                // whichever gesture started the load.
                sflBusinessCollege.finishRefresh();
                sflBusinessCollege.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean isEnable) {
                sflBusinessCollege.setEnableLoadMore(isEnable);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_college_revison_course);
        ButterKnife.bind(this);
        // The keys match those written by start(). A missing courseTypeId falls back to 0.
        String titleStr = getIntent().getStringExtra("title");
        // The local is captured by the listener below, so every refresh or load-more uses this
        // same category id.
        int  courseTypeId = getIntent().getIntExtra("courseTypeId",0);
        // This must run after ButterKnife.bind, otherwise rvBusinessCollege is still null.
        RecyclerViewUtils.initRecyclerView(this, rvBusinessCollege, 5, R.color.white);
        sflBusinessCollege.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true asks for the next page; the refresh branch below passes false with the same
                // id.
                presenter.getContract().getList(true,courseTypeId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false,courseTypeId);
            }
        });
        // The first load gets both the title and the category id; later loads go through getList
        // only.
        presenter.init(titleStr,courseTypeId);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The home screen's category grid uses this method, passing the tapped entry's name as the
     * title plus its courseTypeId.
     */
    public static void start(Context context,String title,int courseTypeId){
        Intent starter = new Intent(context, BusinessCollegeRevisonCourseActivity.class);
        starter.putExtra("title",title);
        starter.putExtra("courseTypeId",courseTypeId);
        context.startActivity(starter);
    }
}
