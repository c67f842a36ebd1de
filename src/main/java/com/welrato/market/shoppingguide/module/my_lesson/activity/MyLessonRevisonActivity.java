package com.welrato.market.shoppingguide.module.my_lesson.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_lesson.adapter.MyLessonRevisonListAdapter;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonStudyStatsBean;
import com.welrato.market.shoppingguide.module.my_lesson.contract.MyLessonRevisonContract;
import com.welrato.market.shoppingguide.module.my_lesson.presenter.MyLessonRevisonPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

/**
 * 我的课程 (revised): the paged course list of the lesson list screen, whose layout it shares; a tap
 * opens the course detail.
 */
public class MyLessonRevisonActivity extends BaseView<MyLessonRevisonPresenter, MyLessonRevisonContract.View> {
    private TextView tvTabTitle;
    private RecyclerView rvMyLessonList;
    private SmartRefreshLayout sflMyLesson;
    private MultipleStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lesson_list);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        rvMyLessonList = findViewById(R.id.rv_my_lesson_list);
        sflMyLesson = findViewById(R.id.sfl_my_lesson);
        statusView = findViewById(R.id.status_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerViewUtils.initRecyclerView(this, rvMyLessonList, 12, R.color.bg_color);
        sflMyLesson.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sflMyLesson.setEnableLoadMore(true);
                presenter.getContract().getList(false);
            }
        });
        presenter.init();
        presenter.getContract().getList(false);
    }

    @Override
    public MyLessonRevisonPresenter getPresenter() {
        return new MyLessonRevisonPresenter();
    }

    @Override
    public MyLessonRevisonContract.View getContract() {
        return new MyLessonRevisonContract.View() {
            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }

            @Override
            public void onLoadComplete() {
                sflMyLesson.finishRefresh();
                sflMyLesson.finishLoadMore();
            }

            @Override
            public void setAdapter(MyLessonRevisonListAdapter adapter) {
                rvMyLessonList.setAdapter(adapter);
            }

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setEnableLoadMore(boolean enabled) {
                sflMyLesson.setEnableLoadMore(enabled);
            }

            @Override
            public void responseGetStudyStats(MyLessonStudyStatsBean response) {
                // The stats response carries no fields this screen could show.
            }
        };
    }
}
