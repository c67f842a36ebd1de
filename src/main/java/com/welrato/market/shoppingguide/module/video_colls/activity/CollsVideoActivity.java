/*
 * Shows the user's collected videos in a grid inside a pull-to-refresh layout, swapping in an
 * empty view when nothing is there. onCreate binds the views and wires pull-down to a fresh load
 * and pull-up to the next page, both through the presenter's contract. onResume calls
 * presenter.init, so every return to the screen builds a new adapter and reloads from the first
 * page. The presenter drives the screen back through the View object from getContract: it sets the
 * title and adapter, toggles load-more, ends the spinners and switches to the empty state.
 */
package com.welrato.market.shoppingguide.module.video_colls.activity;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.video_colls.contract.CollsVideoContract;
import com.welrato.market.shoppingguide.module.video_colls.presenter.CollsVideoPresenter;
import com.welrato.market.shoppingguide.module.video_detail.adapter.CalaListAdapter;
import com.welrato.market.shoppingguide.view.GridViewWithHeaderAndFooter;

/**
 * 我的收藏视频列表Activity
 */

public class CollsVideoActivity extends BaseView<CollsVideoPresenter, CollsVideoContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tb_video_detail)
    Toolbar tbVideoDetail;
    @BindView(R.id.gv_video_list)
    GridViewWithHeaderAndFooter gvVideoList;
    @BindView(R.id.sfl_video_list)
    SmartRefreshLayout sflVideoList;
    /**
     * setEmpty and the adapter observer below switch this view and the refresh layout in opposite
     * directions.
     */
    @BindView(R.id.empty_view)
    View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colls_video);
        ButterKnife.bind(this);
        setSupportActionBar(tbVideoDetail);
        // The action bar read here is the toolbar installed on the line above; the up arrow it
        // enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        sflVideoList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // true asks the presenter for the page after the last one received and has the
                // response append to the list.
                presenter.getContract().myColls(true, "", "", "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // false resets to the first page and has the response replace the list.
                presenter.getContract().myColls(false, "", "", "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empty strings go in as sign name, category id and sort, the same values the refresh
        // listener sends.
        presenter.init("", "", "");
    }

    @Override
    public CollsVideoPresenter getPresenter() {
        return new CollsVideoPresenter();
    }

    @Override
    public CollsVideoContract.View getContract() {
        // A new anonymous View is built on each call; it holds no state of its own, so every
        // instance acts on the same bound fields.
        return new CollsVideoContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(final CalaListAdapter adapter) {
                // The observer fires on each notifyDataSetChanged from the presenter; it only
                // reveals the list when rows exist, and hiding it is left to setEmpty.
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        if (adapter.getCount() > 0) {
                            sflVideoList.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                });
                gvVideoList.setAdapter(adapter);
            }

            @Override
            public void setEnableLoadMore(boolean isCan) {
                sflVideoList.setEnableLoadMore(isCan);
            }

            @Override
            public void onLoadComplete() {
                sflVideoList.finishRefresh();
                sflVideoList.finishLoadMore();
            }

            @Override
            public void setEmpty() {
                // The list is hidden with GONE; the adapter observer shows it again once data
                // arrives.
                sflVideoList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
