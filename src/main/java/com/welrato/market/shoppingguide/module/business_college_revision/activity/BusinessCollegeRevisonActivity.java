/*
 * Shows the business-college home screen with a title, an image carousel, a grid of course
 * categories and a grid of learning items, all supplied by BusinessCollegeRevisonPresenter.
 * onCreate binds the views, sets up the learning grid and calls presenter.init(). The presenter
 * then pushes data back through the contract View that getContract builds. That View fills the
 * bound widgets, stops the refresh spinner and opens other screens. Pull-to-refresh reruns the
 * same presenter.init(). Tapping a category opens the course list, and goToChapters opens the
 * course detail screen.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonLearnAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonTabAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonStudyTopTenBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonTailgCourseTypeBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonPresenter;
import com.welrato.market.shoppingguide.module.information.adapter.ImageAdapter;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.List;

/**
 * Every view field below is null until ButterKnife.bind(this) runs in onCreate, so the contract
 * callbacks that touch these fields only work after binding.
 */
public class BusinessCollegeRevisonActivity extends BaseView<BusinessCollegeRevisonPresenter, BusinessCollegeRevisonContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.banner_business)
    Banner bannerBusiness;
    /**
     * The category grid is a MyGridView, not a RecyclerView, so it takes an adapter plus an
     * AdapterView item-click listener.
     */
    @BindView(R.id.mgv_business)
    MyGridView rvTab;
    @BindView(R.id.rv_leaning)
    RecyclerView rvLeaning;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.srl_business_college)
    SwipeRefreshLayout srlBusinessCollege;

    /**
     * Builds a new presenter on every call rather than caching one.
     */
    @Override
    public BusinessCollegeRevisonPresenter getPresenter() {
        return new BusinessCollegeRevisonPresenter();
    }

    /**
     * Each call returns a new anonymous View whose callbacks write straight into this activity's
     * bound fields.
     */
    @Override
    public BusinessCollegeRevisonContract.View getContract() {
        return new BusinessCollegeRevisonContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void initBanner(List<BannerDataBean> mBanners) {
                // The lifecycle observer ties the carousel to this activity's lifecycle. start()
                // comes last in the chain, after the adapter, indicator and page transformer are
                // set.
                bannerBusiness.addBannerLifecycleObserver(BusinessCollegeRevisonActivity.this)//添加生命周期观察者
                        .setAdapter(new ImageAdapter(BusinessCollegeRevisonActivity.this, mBanners))
                        .setIndicator(new CircleIndicator(BusinessCollegeRevisonActivity.this))
                        .addPageTransformer(new AlphaPageTransformer())
                        .start();
            }

            @Override
            public void setTabAdapter(BusinessCollegeRevisonTabAdapter adapter, BusinessCollegeRevisonTailgCourseTypeBean bean) {
                rvTab.setAdapter(adapter);
                // The click looks up bean.getData() by the clicked position, so the adapter's rows
                // must follow the same order as that list. For example, tapping position 2 opens
                // the course list with the third entry's name and courseTypeId.
                rvTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        BusinessCollegeRevisonCourseActivity.start(BusinessCollegeRevisonActivity.this,bean.getData().get(position).getName(),bean.getData().get(position).getCourseTypeId());
                    }
                });
            }

            @Override
            public void onLoadComplete() {
                // The spinner is only cleared when a swipe started the load; the first load from
                // onCreate never shows it, so there is nothing to stop then.
                if (srlBusinessCollege.isRefreshing()) {
                    srlBusinessCollege.setRefreshing(false);
                }
            }

            @Override
            public void setLearnAdapter(BusinessCollegeRevisonLearnAdapter adapter) {
                rvLeaning.setAdapter(adapter);
            }

            @Override
            public void goToChapters(BusinessCollegeRevisonStudyTopTenBean.DataBean bean) {
                // Passes the same eight extras under the same keys as goToChapters in the
                // course-list screen, so both routes open the detail screen with identical data.
                Intent intent = new Intent(BusinessCollegeRevisonActivity.this, BusinessCollegeRevisonDetailActivity.class);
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
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_college_revison);
        ButterKnife.bind(this);
        // This must run after ButterKnife.bind, otherwise rvLeaning is still null.
        RecyclerViewUtils.initGridRecyclerView(this, rvLeaning, 10, R.color.white);
        // A swipe reloads every section through presenter.init(); onLoadComplete later hides the
        // spinner.
        srlBusinessCollege.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.init();
            }
        });
        // Starts the first load once the views and listeners are ready.
        presenter.init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
