package com.welrato.market.shoppingguide.module.staff_manage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.add_staff.activity.AddStaffActivity;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffManagerDistributorAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDistributorBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.EventBusStrUtil;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工管理 for distributors, traders and distributor salesmen: one row per store with its staff,
 * who can be locked, unlocked, edited or moved; new staff are added from here. The list reloads
 * when an edit or move posts STAFF_MANAGER_REFUSH.
 */
public class StaffManagerActivityNew extends BaseActivity {
    private static final int ADD_STAFF = 1;

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tl_product)
    Toolbar tlProduct;
    @BindView(R.id.rv_staff_manager_fragment)
    RecyclerView rvStaffManagerFragment;
    @BindView(R.id.riv_staff_manager_director_header)
    RoundImageView rivStaffManagerDirectorHeader;
    @BindView(R.id.tv_staff_manager_director_name)
    TextView tvStaffManagerDirectorName;
    @BindView(R.id.tv_staff_manager_director_duty)
    TextView tvStaffManagerDirectorDuty;
    @BindView(R.id.ll_staff_manager_director)
    LinearLayout llStaffManagerDirector;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    private final RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private final List<StaffManagerDistributorBean.DataBean> mBeans = new ArrayList<>();
    private StaffManagerDistributorAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manager_new);
        ButterKnife.bind(this);
        tvTabTitle.setText(R.string.staff_manager_title);
        tlProduct.setNavigationOnClickListener(v -> finish());
        // The shop-leader header belongs to the store manager's view only.
        llStaffManagerDirector.setVisibility(View.GONE);
        RecyclerViewUtils.initRecyclerView(this, rvStaffManagerFragment, 10, R.color.bg_color);
        mAdapter = new StaffManagerDistributorAdapter(this, mBeans, mService);
        // The adapter runs its swipe lock and unlock only while a listener is set.
        mAdapter.setOnItemClickListener(new StaffManagerDistributorAdapter.OnItemClickListener() {
            @Override
            public void onClickLock(int position, int childPosition) {
            }

            @Override
            public void onClickUnLock(int position, int childPosition) {
            }
        });
        rvStaffManagerFragment.setAdapter(mAdapter);
        EventBus.getDefault().register(this);
        getStaffList();
    }

    void onClick(View view) {
        if (view.getId() == R.id.tv_staff_manager_add) {
            startActivityForResult(new Intent(this, AddStaffActivity.class), ADD_STAFF);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_STAFF && resultCode == RESULT_OK) {
            getStaffList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(EventBusVideoBean bean) {
        if (EventBusStrUtil.STAFF_MANAGER_REFUSH.equals(bean.getSignName())) {
            getStaffList();
        }
    }

    private void getStaffList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", (String) SPUtils.get(this, "userId", ""));
        mService.getStaffList(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        mBeans.clear();
                        try {
                            StaffManagerDistributorBean bean = new Gson().fromJson(responseBody.string(), StaffManagerDistributorBean.class);
                            if (bean != null && bean.getData() != null) {
                                mBeans.addAll(bean.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mBeans.isEmpty()) {
                            statusView.showEmpty();
                        } else {
                            statusView.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        statusView.showError();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
