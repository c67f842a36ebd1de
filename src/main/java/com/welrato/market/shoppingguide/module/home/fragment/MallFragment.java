/*
 * Shows a two-column grid whose first two rows, a header and a title, span the full width, with
 * reward cards below them. initViews builds the adapter and the shared items list once. initData
 * then concatenates the card request and the score request, runs them on the IO scheduler and
 * delivers each result on the main thread. Each result rewrites part of the items list or the
 * header and redraws the grid. A swipe refresh or a RefreshScore event on EventBus runs initData
 * again.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusBean;
import com.welrato.market.shoppingguide.module.home.bean.MallCardBean;
import com.welrato.market.shoppingguide.module.home.multitype.MallCardItem;
import com.welrato.market.shoppingguide.module.home.multitype.MallCardItemViewBinder;
import com.welrato.market.shoppingguide.module.home.multitype.MallHeaderItem;
import com.welrato.market.shoppingguide.module.home.multitype.MallHeaderItemViewBinder;
import com.welrato.market.shoppingguide.module.home.multitype.TextTitleItem;
import com.welrato.market.shoppingguide.module.home.multitype.TextTitleItemViewBinder;
import com.welrato.market.shoppingguide.module.home.presenter.MallPresenter;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.NumberUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 商场
 *
 */
public class MallFragment extends Fragment {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_mall)
    RecyclerView rvMall;
    @BindView(R.id.view_status)
    View viewStatus;

    /**
     * Number of grid columns. Full-width rows return this as their span size and cards return 1,
     * so cards sit two to a row.
     */
    private int SPAN_COUNT = 2;
    /**
     * Backing list shared by the adapter and initData. Index 0 is the header and index 1 is the
     * title, followed by zero or more MallCardItem entries that initData replaces on each load.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private View mContentView;
    /**
     * The same instance that sits at index 0 of items, so a score update changes it in place and
     * the next notifyDataSetChanged redraws it.
     */
    private MallHeaderItem mallHeaderItem;
    private MallPresenter mallPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView calls initData, so the presenter exists for the first
        // load and for every refresh.
        mallPresenter = new MallPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so a view recreated while
        // the fragment lives skips registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContentView = inflater.inflate(R.layout.fragment_mall, container, false);
        ButterKnife.bind(this, mContentView);
        // initViews must come first because onNext writes into items and mallHeaderItem, which are
        // created there.
        initViews();
        initData();
        // A pull re-runs both requests. The spinner is cleared only in onComplete or onError.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        return mContentView;
    }

    public static MallFragment newInstance() {
        // The bundle is empty; nothing in this class reads the arguments.
        Bundle bundle = new Bundle();
        MallFragment fragment = new MallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        // Resizes the placeholder view to the status bar height at full width, so the content
        // starts below the status bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.getStatusBarHeight(getActivity()));
        viewStatus.setLayoutParams(lp);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);

        // 使用 SpanSizeLookup 设置总跨度
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof MallHeaderItem ? SPAN_COUNT :
                        items.get(position) instanceof TextTitleItem ? SPAN_COUNT : 1;
            }
        });
        rvMall.setLayoutManager(layoutManager);
        // Each item class gets its own binder. The adapter picks the binder by the runtime class
        // of each entry in items.
        adapter = new MultiTypeAdapter();
        adapter.register(MallHeaderItem.class, new MallHeaderItemViewBinder(getActivity()));
        adapter.register(TextTitleItem.class, new TextTitleItemViewBinder());
        adapter.register(MallCardItem.class, new MallCardItemViewBinder(getActivity()));

        rvMall.setAdapter(adapter);
        items = new Items();
        // Header and title are added once here. Later loads never remove them, because the removal
        // loop only matches MallCardItem.
        mallHeaderItem = new MallHeaderItem();
        items.add(mallHeaderItem);
        items.add(new TextTitleItem());

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // concatArray subscribes to getScore only after getMallCard completes, so cards always
        // arrive before the score. If the card request errors, the sequence ends and the score is
        // not requested.
        Observable.concatArray(mallPresenter.getMallCard(), mallPresenter.getScore())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // A score result only updates the header's available score. It is ignored
                        // when getData() is null.
                        if (o instanceof ScoreBean) {
                            ScoreBean bean = (ScoreBean) o;
                            if (bean.getData() != null) {
                                mallHeaderItem.setAvailableScore(bean.getData().getIsUserintegral());
                            }

                        } else if (o instanceof MallCardBean) {
                            //把原先的卡都移除
                            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
                                Object object = iterator.next();
                                if (object instanceof MallCardItem) {
                                    iterator.remove();
                                }
                            }
                            MallCardBean bean = (MallCardBean) o;
                            if (bean.getData() != null && bean.getData().getContent() != null) {
                                List<MallCardBean.DataBean.ContentBean> list = bean.getData().getContent();
                                for (MallCardBean.DataBean.ContentBean b : list) {
                                    MallCardItem item = new MallCardItem();
                                    item.setUrl(b.getImgUrl());
                                    item.setTitle(b.getCardDesc());
                                    // The name field is shown as the raw score value. The next
                                    // line derives the displayed score from it.
                                    item.setScoreValue(b.getName());
                                    // Example: a name of "5" gives stoi 5, times 100, so "500".
                                    item.setScore((NumberUtil.stoi(b.getName())) * 100 + "");
                                    item.setHasExchanedCnt(b.getSalesCnt());
                                    items.add(item);
                                }
                            }
                        }
                        // Runs after every emission, so the grid is redrawn once for the cards and
                        // once more for the score.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only stops the spinner. Existing items stay on screen and no
                        // message is shown.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 一些event操作
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusBean bean) {
        // Only RefreshScore reloads the data. Other EventBusBean types posted here are ignored.
        if (bean instanceof EventBusBean.RefreshScore) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onCreateView but removal only here, so a view recreated without
        // destroying the fragment keeps the existing registration.
        EventBus.getDefault().unregister(this);
    }
}
