/*
 * Staff management screen that lists rows in a RecyclerView inside a SmartRefreshLayout. Both
 * onStart and pull-to-refresh go through updateData, which resets page to 1 and calls reqNetData;
 * load-more calls reqNetData directly. The page field and the objects list are shared by every
 * request: a success on page 1 empties the list, every success advances page, and the adapter is
 * handed the same list each time. Request success and failure both end the refresh animation.
 */
package com.welrato.market.shoppingguide.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.adapter.MyPersonnelListAdapter;
import com.welrato.market.shoppingguide.bean.OrderCenterBean;
import com.welrato.market.shoppingguide.bean.Result_List;
import com.welrato.market.shoppingguide.net.NetApi;
import com.welrato.market.shoppingguide.net.Result;
import com.welrato.market.shoppingguide.retorfit.NetCallback;
import com.welrato.market.shoppingguide.retorfit.RetrofitUtil;
import com.welrato.market.shoppingguide.util.EnvironmentUtil;
import com.welrato.market.shoppingguide.util.MyDividerDecoration;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理列表页
 */

public class MyPersonnelListActivity extends BaseActivity {


    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlLeft)
    RelativeLayout rlLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlRight)
    RelativeLayout rlRight;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Context context = null;
    private int page = 1;
    private List<Object> objects = new ArrayList<>();
    private MyPersonnelListAdapter myPersonnelListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_list);
        setStatusBarFullTransparent();
        ButterKnife.bind(this);

        context = this;


        // The title is fixed text rather than coming from the layout.
        txtToolbarTitle.setText("员工管理");

        iniSmartRefreshLayout();
        // While a refresh is running, touches on the list are consumed, so rows cannot be scrolled
        // or tapped until finishRefresh is called; otherwise the RecyclerView handles them
        // normally.
        rcv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (refreshLayout.isRefreshing()) {
                    return true;
                }
                return false;
            }
        });
        // The adapter receives the same objects list that reqNetData fills; onItemDetail is empty,
        // so tapping a row does nothing.
        myPersonnelListAdapter = new MyPersonnelListAdapter(objects, new MyPersonnelListAdapter.OnItemClickListener() {
            @Override
            public void onItemDetail(View v, int pos) {

            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.addItemDecoration(new MyDividerDecoration(0, 16));
        rcv.setAdapter(myPersonnelListAdapter);


    }

    @Override
    public void onStart() {
        super.onStart();
        // The list reloads from page 1 every time the screen becomes visible, including on return
        // from another screen.
        updateData();
    }

    private void iniSmartRefreshLayout() {

        refreshLayout.setEnableRefresh(true);
        // Load-more is switched off, so the listener registered below only fires if it is enabled
        // elsewhere.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {


                // Without a network the spinner is stopped here; otherwise the request callbacks
                // call finishRefresh.
                if (!EnvironmentUtil.isNetConnect(MyPersonnelListActivity.this)) {
                    ToastUtil.showToast(MyPersonnelListActivity.this, "暂无网络");
                    refreshlayout.finishRefresh();
                    return;
                }

                updateData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more keeps the current page value, so its success appends to the list
                // instead of clearing it.
                reqNetData();
            }

        });

    }

    private void updateData() {

        // Resetting page before the request is what makes onSuccess clear the old rows.
        page = 1;
        //请求网络
        reqNetData();
    }


    private void reqNetData() {

        // The request body has no fields; page only decides locally whether onSuccess clears the
        // list.
        JsonObject jsonObject = new JsonObject();
        RetrofitUtil.getInstance().create(NetApi.class).orderList(jsonObject).enqueue(new NetCallback<Result<Result_List<OrderCenterBean>>>() {
            @Override
            public void onSuccess(Result<Result_List<OrderCenterBean>> response) {

                // The refresh animation is stopped on both success and error, which also lifts the
                // touch block set up in onCreate.
                refreshLayout.finishRefresh();
                // Example: after a refresh, page is 1, so the list is cleared, 4 rows are added
                // and page becomes 2; a later success without a reset appends 4 more, giving 8
                // rows and page 3.
                if (page == 1) {
                    objects.clear();
                }

                page++;

                // Each success appends four placeholder rows to the shared list, which is cleared
                // first when page one is loaded.
                objects.add(new Object());
                objects.add(new Object());
                objects.add(new Object());
                objects.add(new Object());

                // The adapter is given the same list instance on every success.
                myPersonnelListAdapter.setDatas(objects);

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On failure the existing rows stay as they were and page is left unchanged.
                refreshLayout.finishRefresh();
            }
        });
    }


    @OnClick(R.id.rlLeft)
    public void onViewClicked() {
        // The left toolbar area acts as back and closes the screen.
        finish();
    }
}
