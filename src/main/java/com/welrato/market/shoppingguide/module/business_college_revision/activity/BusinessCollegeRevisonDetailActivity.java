/*
 * Shows one course's detail screen: a header with picture, title, rating and learner count, plus
 * two tabs that switch between a pull-to-refresh chapter list and a web view of course content.
 * The activity is the view half of a presenter pair. onCreate binds views, routes refresh and
 * load-more gestures to presenter.getContract().getList, registers for EventBus and then calls
 * presenter.init(). After that the presenter drives the screen through the anonymous View contract
 * built in getContract. The content URL received in initView is only stored, and is loaded into
 * the web view when a tab other than position 0 is selected.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonDetailAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonDetailContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonDetailPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.StrUtil;
import com.welrato.market.shoppingguide.view.TLCommonWebView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonDetailActivity extends BaseView<BusinessCollegeRevisonDetailPresenter, BusinessCollegeRevisonDetailContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.iv_course_pic)
    ImageView ivCoursePic;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.rb_course_score)
    AndRatingBar rbCourseScore;
    @BindView(R.id.tv_course_score)
    TextView tvCourseScore;
    @BindView(R.id.tv_course_many_people_learn)
    TextView tvCourseManyPeopleLearn;
    @BindView(R.id.tv_course_synopsis_content)
    TextView tvCourseSynopsisContent;
    @BindView(R.id.sv_course_detail_introduce)
    SurfaceView svCourseDetailIntroduce;
    @BindView(R.id.tv_course_detail_introduce)
    TextView tvCourseDetailIntroduce;
    @BindView(R.id.wv_course_detail_introduce)
    TLCommonWebView wvCourseDetailIntroduce;
    @BindView(R.id.rv_chapters_course)
    RecyclerView rvChaptersCourse;
    @BindView(R.id.srfl_flush)
    SmartRefreshLayout srflFlush;
    @BindView(R.id.mi_course_detail)
    MagicIndicator miCourseDetail;
    @BindView(R.id.ll_course_detail_introduce)
    LinearLayout llCourseDetailIntroduce;
    /**
     * Written by initView and read by onMiTabChange, so it stays null until initView has run.
     */
    private String loadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_college_revison_detail);
        // Binding has to come before the next lines, which use the injected rvChaptersCourse and
        // srflFlush fields.
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(BusinessCollegeRevisonDetailActivity.this, rvChaptersCourse, 10, R.color.white);
        // Load-more passes true and pull-to-refresh passes false to the same presenter getList
        // call.
        srflFlush.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false);
            }
        });
        // Paired with the unregister in onDestroy; without it goToTask would never receive events.
        EventBus.getDefault().register(this);
        presenter.init();
        // Shows a bundled asset page first; onMiTabChange later replaces it with loadUrl.
        wvCourseDetailIntroduce.loadUrl("file:///android_asset/web/index.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the web view, matching the onPause and onDestroy
        // forwarding below.
        wvCourseDetailIntroduce.onResume();
    }

    @Override
    public BusinessCollegeRevisonDetailPresenter getPresenter() {
        // Builds a new presenter on every call rather than returning a cached one.
        return new BusinessCollegeRevisonDetailPresenter();
    }

    @Override
    public BusinessCollegeRevisonDetailContract.View getContract() {
        // Each call returns a new anonymous contract, and every callback writes straight into this
        // activity's bound views.
        return new BusinessCollegeRevisonDetailContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void initView(String url, String courseName, String courseDesc, String contentUrl, float grade, int seeNums) {
                Glide.with(BusinessCollegeRevisonDetailActivity.this).load(url).into(ivCoursePic);
                tvCourseTitle.setText(courseName);
                rbCourseScore.setRating(grade);
                // The grade goes to the rating bar as is, and to the text label as
                // StrUtil.getGrade's formatting with a unit suffix appended.
                tvCourseScore.setText(StrUtil.getGrade(grade) + "分");
                tvCourseManyPeopleLearn.setText(seeNums + "人已学本课程");
                // A null or empty description falls back to placeholder text. Both branches prefix
                // four spaces as an indent.
                if (courseDesc != null && !"".equals(courseDesc)) {
                    tvCourseSynopsisContent.setText("    " + courseDesc);
                } else {
                    tvCourseSynopsisContent.setText("    暂无");
                }
                List<String> list = new ArrayList<>();
                // The order matters because onMiTabChange treats position 0 as the chapter list
                // and every other position as the web content.
                list.add("课程目录");
                list.add("课程知识");
                presenter.getContract().responseIntroduceTab(list);
                // Only stored here; the page is not loaded until the second tab is chosen.
                loadUrl = contentUrl;
            }

            @Override
            public void onMiTabChange(int position) {
                // Selecting the page and then scrolling with offset 0 jumps the indicator straight
                // to the position.
                miCourseDetail.onPageSelected(position);
                miCourseDetail.onPageScrolled(position, 0, 0);
                // Position 0 shows the list and hides the content. Any other position does the
                // reverse and reloads loadUrl on every selection.
                if (position == 0) {
                    llCourseDetailIntroduce.setVisibility(View.GONE);
                    rvChaptersCourse.setVisibility(View.VISIBLE);
                } else {
                    llCourseDetailIntroduce.setVisibility(View.VISIBLE);
                    rvChaptersCourse.setVisibility(View.GONE);
                    wvCourseDetailIntroduce.loadUrl(loadUrl);
                }
            }

            @Override
            public void initMiTab(CommonNavigator navigator) {
                miCourseDetail.setNavigator(navigator);
            }

            @Override
            public void setAdapter(BusinessCollegeRevisonDetailAdapter adapter) {
                rvChaptersCourse.setAdapter(adapter);
            }

            @Override
            public void goToDetail(ChaptersCourseBean.DataBean.ContentBean contentBean) {
                Intent intent = new Intent(BusinessCollegeRevisonDetailActivity.this, BusinessCollegeRevisonPlayActivity.class);
                // Prefixing with an empty string turns the ids and name into String extras for the
                // play screen.
                intent.putExtra("chapterId", "" + contentBean.getChapterId());
                intent.putExtra("courseId", "" + contentBean.getCourseId());
                intent.putExtra("courseName", "" + contentBean.getCourseName());
                intent.putExtra("grade", contentBean.getGrade());
                intent.putExtra("seeNums", contentBean.getSeeNums());
                intent.putExtra("mygrade", contentBean.getMygrade());
                intent.putExtra("commtent", contentBean.getCommtent());
                intent.putExtra("isOk", contentBean.getIsOk());
                intent.putExtra("isLock", contentBean.getIsLock());
                startActivity(intent);
            }

            @Override
            public void onLoadComplete() {
                // Both finishers are called because the callback does not say which gesture,
                // refresh or load-more, is in progress.
                srflFlush.finishRefresh();
                srflFlush.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean isEnable) {
                srflFlush.setEnableLoadMore(isEnable);
            }
        };
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wvCourseDetailIntroduce.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy, and the EventBus
        // subscription is dropped afterwards.
        wvCourseDetailIntroduce.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
        // Only events with this exact sign name trigger a reload, using the same false argument as
        // pull-to-refresh; all others are ignored.
        if (bean.getSignName().equals("BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK")) {
            presenter.getContract().getList(false);
        }
    }
}
