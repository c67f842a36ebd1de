/*
 * Shows the user's lesson list with pull-to-refresh and load-more. It binds its views, wires the
 * refresh gestures to the presenter's getList, and exposes a view contract through which the
 * presenter sets the title, adapter and load-more state and reports when a load ends. The first
 * page is requested in onCreate right after presenter.init().
 */
package com.welrato.market.shoppingguide.module.my_lesson.activity;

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
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_lesson.adapter.MyLessonListAdapter;
import com.welrato.market.shoppingguide.module.my_lesson.contract.MyLessonListContract;
import com.welrato.market.shoppingguide.module.my_lesson.presenter.MyLessonListPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

/**
 * 我的课程列表
 */
public class MyLessonListActivity extends BaseView<MyLessonListPresenter, MyLessonListContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_my_lesson_list)
    RecyclerView rvMyLessonList;
    @BindView(R.id.sfl_my_lesson)
    SmartRefreshLayout sflMyLesson;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lesson_list);
        // Views must be bound before any of them is used below.
        ButterKnife.bind(this);

        RecyclerViewUtils.initRecyclerView(this, rvMyLessonList, 12, R.color.bg_color);

        //设置SmartRefreshLayout 的加载和刷新监听
        sflMyLesson.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false);
            }
        });

        presenter.init();
        presenter.getContract().getList(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public MyLessonListPresenter getPresenter() {
        return new MyLessonListPresenter();
    }

    @Override
    public MyLessonListContract.View getContract() {
        // Each call returns a new wrapper that writes straight to the bound views.
        return new MyLessonListContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setEnableLoadMore(boolean isCan) {
                sflMyLesson.setEnableLoadMore(isCan);
            }

            @Override
            public void onLoadComplete() {
                // Shows the empty state unless an adapter is set and holds at least one item, so a
                // missing adapter also counts as empty.
                if (rvMyLessonList.getAdapter() != null && rvMyLessonList.getAdapter().getItemCount() > 0)
                    statusView.showContent();
                else
                    statusView.showEmpty();
                // Both animations are ended because this callback does not know whether a refresh
                // or a load-more triggered the load.
                sflMyLesson.finishRefresh();
                sflMyLesson.finishLoadMore();
            }

            @Override
            public void setAdapter(MyLessonListAdapter adapter) {
                rvMyLessonList.setAdapter(adapter);
            }

            @Override
            public MultipleStatusView getStatusView() {
                // Exposes the status view itself, so callers are not limited to the content and
                // empty states chosen here.
                return statusView;
            }
        };
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The back icon closes the screen.
        finish();
    }
}
