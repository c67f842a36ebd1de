/*
 * Shows a grid of list rows for the sign name, id and sort passed in through newInstance, with
 * pull-to-refresh, load-more and an empty view. The presenter fetches the data and calls back
 * through the view contract built in getContract to set the adapter, turn load-more off, stop the
 * spinners and show the empty state. Refresh and the two EventBus subscribers each ask for the
 * first page again, which replaces the rows. Load-more asks for the next page, which is appended.
 */
package com.welrato.market.shoppingguide.module.video_detail.fragment;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBea;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseFragment;
import com.welrato.market.shoppingguide.module.video_detail.adapter.CalaListAdapter;
import com.welrato.market.shoppingguide.module.video_detail.contract.VideoCalaListContract;
import com.welrato.market.shoppingguide.module.video_detail.presenter.VideoCalaListPresenter;
import com.welrato.market.shoppingguide.view.GridViewWithHeaderAndFooter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：视频列表fragment
 */

public class VideoFragment extends BaseFragment<VideoCalaListPresenter,VideoCalaListContract.View> {

    /**
     * The three strings live only in the fragment arguments. Every later query reads them again
     * from getArguments, so they are kept when the framework re-creates the fragment.
     */
    public static VideoFragment newInstance(String signName,String id,String sort){
        Bundle bundle = new Bundle();
        bundle.putString("signName",signName);
        bundle.putString("id",id);
        bundle.putString("sort",sort);
        VideoFragment f = new VideoFragment();
        f.setArguments(bundle);
        return  f;
    }

    @BindView(R.id.gv_video_list)
    GridViewWithHeaderAndFooter gvVideoList;
    @BindView(R.id.sfl_video_list)
    SmartRefreshLayout sflVideoList;
    @BindView(R.id.empty_view)
    View emptyView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // The fields below are null until bind has run, so the listener and the init call must
        // come after it.
        ButterKnife.bind(this, view);
        sflVideoList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true makes the presenter ask for page + 1 and append the rows, and the name
                // filter is left empty.
                presenter.getContract().findByCala(true,getArguments().getString("signName"),"",getArguments().getString("id"),getArguments().getString("sort"));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false resets the request to page 0 and clears the rows when the answer arrives.
                presenter.getContract().findByCala(false,getArguments().getString("signName"),"",getArguments().getString("id"),getArguments().getString("sort"));
                EventBusVideoBean eventBusVideoBean = new EventBusVideoBean();
                // This fragment subscribes to EventBusVideoBean itself, so the post also reaches
                // the second goToTask, which sends another first-page request with an empty sign
                // name.
                eventBusVideoBean.setSignName("");
                EventBus.getDefault().post(eventBusVideoBean);
            }
        });
        // init calls setVpAdapter on the contract below, so the bound views must exist before this
        // runs.
        presenter.init(getArguments().getString("signName"),getArguments()
                .getString("id"),getArguments().getString("sort"));
        return view;
    }

    @Override
    public VideoCalaListPresenter getPresenter() {
        return new VideoCalaListPresenter();
    }

    @Override
    public VideoCalaListContract.View getContract() {
        // A new stateless object is returned on each call. It only touches the fragment's bound
        // views, so separate instances act the same.
        return new VideoCalaListContract.View() {
            @Override
            public void setVpAdapter(final CalaListAdapter mAdapter) {
                // The observer only shows the list when rows exist and never hides it; hiding is
                // left to setEmpty.
                mAdapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        if (mAdapter.getCount() > 0) {
                            sflVideoList.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                });
                gvVideoList.setAdapter(mAdapter);
            }

            @Override
            public void setEnableLoadMore(boolean isMore) {
                // The presenter calls this with false once the number of loaded rows reaches the
                // server total.
                sflVideoList.setEnableLoadMore(isMore);
            }

            @Override
            public void onLoadComplete() {
                // Both are finished because the contract does not say whether a refresh or a
                // load-more started the request.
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

    /**
     * The event carries a search name. A non-empty name is sent as the name filter, otherwise ""
     * is sent, and the sign name from the arguments is kept in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBea eventBusVideoBea) {
        if (!StringUtils.isEmptyString(eventBusVideoBea.getName())){
            presenter.getContract().findByCala(false, getArguments()
                    .getString("signName"), eventBusVideoBea.getName(), getArguments()
                    .getString("id"),getArguments().getString("sort"));
        }else{
            presenter.getContract().findByCala(false, getArguments()
                    .getString("signName"), "", getArguments()
                    .getString("id"),getArguments().getString("sort"));
        }

    }
    /**
     * Here the event's sign name replaces the argument's. When it is empty, "" is sent instead of
     * the original sign name, so the query runs with no sign filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean eventBusVideoBean) {
        if (!StringUtils.isEmptyString(eventBusVideoBean.getSignName())){
            presenter.getContract().findByCala(false, eventBusVideoBean
                    .getSignName(), "", getArguments()
                    .getString("id"),getArguments().getString("sort"));
        }else{
            presenter.getContract().findByCala(false, "", "", getArguments()
                    .getString("id"),getArguments().getString("sort"));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
