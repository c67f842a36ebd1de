/*
 * Shows a paged list of chapter courses. The activity binds its views, sets up the list and a
 * pull-up load-more listener, then hands control to the presenter. The presenter calls back
 * through the returned View contract to set the title, install the adapter, open a chapter's
 * detail screen, stop the refresh and load-more indicators, and switch paging on or off.
 * getList(false) reloads from the start each time the screen resumes, while pulling up calls
 * getList(true) to fetch further items.
 */
package com.welrato.market.shoppingguide.module.business_college.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.adapter.ChaptersCourseAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.contract.ChaptersCourseContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.ChaptersCoursePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class ChaptersCourseActivity extends BaseView<ChaptersCoursePresenter, ChaptersCourseContract.View> {


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_chapters_course)
    RecyclerView rvChaptersCourse;
    @BindView(R.id.sfl_chapters_course)
    SmartRefreshLayout sflChaptersCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView because the fields are looked up in the inflated
        // layout, and initViews must follow binding because it uses those fields.
        setContentView(R.layout.activity_chapters_course);

        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        RecyclerViewUtils.initRecyclerView(this, rvChaptersCourse, 10, R.color.bg_color);
        // Pulling up past the end of the list requests more items; the presenter decides whether
        // this stays enabled through setEnableLoadMore.
        sflChaptersCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true appends the next page.
                presenter.getContract().getList(true);
            }
        });

        // Runs after the listener is attached, so paging is already wired when the presenter
        // starts.
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is where the first load happens;
        // returning from a detail screen reloads the list from the start.
        presenter.getContract().getList(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public ChaptersCoursePresenter getPresenter() {
        // Each call builds a new presenter; the rest of this class talks to the inherited
        // presenter field instead.
        return new ChaptersCoursePresenter();
    }

    @Override
    public ChaptersCourseContract.View getContract() {
        // Callbacks the presenter uses to drive this screen; each one only touches views bound
        // above.
        return new ChaptersCourseContract.View() {
            @Override
            public void setTitle(String catalogName) {
                tvTabTitle.setText(catalogName);
            }

            @Override
            public void setAdapter(ChaptersCourseAdapter adapter) {
                rvChaptersCourse.setAdapter(adapter);
            }

            @Override
            public void goToDetail(ChaptersCourseBean.DataBean.ContentBean item) {
                Intent intent = new Intent(ChaptersCourseActivity.this, CourseDetailActivity.class);
                // The three extras are always strings built by concatenation, so a null course
                // name arrives as the text "null".
                intent.putExtra("chapterId", "" + item.getChapterId());
                intent.putExtra("courseId", "" + item.getCourseId());
                intent.putExtra("courseName", "" + item.getCourseName());
                startActivity(intent);
            }

            @Override
            public void onLoadComplete() {
                // Both are finished so that whichever indicator is running, refresh or load-more,
                // stops.
                sflChaptersCourse.finishRefresh();
                sflChaptersCourse.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean enable) {
                sflChaptersCourse.setEnableLoadMore(enable);
            }
        };
    }
}
