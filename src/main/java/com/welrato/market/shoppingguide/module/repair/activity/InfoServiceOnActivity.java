package com.welrato.market.shoppingguide.module.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.databinding.ActivityInfoServiceOnBinding;
import com.welrato.market.shoppingguide.databinding.ActivityInfoServiceOnRepairRecordBinding;
import com.welrato.market.shoppingguide.module.repair.apater.InfoServiceOnRepairRecordAdapter;
import com.welrato.market.shoppingguide.module.repair.apater.NewInfoServiceOnAdapter;
import com.welrato.market.shoppingguide.module.repair.bean.ListWarrantyForTenBean;
import com.welrato.market.shoppingguide.module.repair.bean.NewCarInfoBySerialBean;
import com.welrato.market.shoppingguide.module.repair.bean.RepairHistoryBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Warranty parts of one vehicle (extra "bean", the vehicle found by InfoServiceScanActivity). The
 * user ticks the parts to repair, or all of them, and creates a repair order for them; a part's
 * repair tag shows its repair history.
 */
public class InfoServiceOnActivity extends BaseActivity {
    private final RetrofitApi v3Service = TLRetrofitFactory.getInstance().V3buildGsonRetrofit().createService(RetrofitApi.class);
    private final RetrofitApi dcService = TLRetrofitFactory.getInstance().buildGsonRetrofitDC().createService(RetrofitApi.class);

    private ActivityInfoServiceOnBinding binding;
    private NewCarInfoBySerialBean.DataData car;
    private final List<ListWarrantyForTenBean.DataBean> parts = new ArrayList<>();
    private NewInfoServiceOnAdapter adapter;
    /** Set while the select-all box is changed from code, so its listener leaves the rows alone. */
    private boolean syncingAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoServiceOnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Title bar of the included layout_tab, where the layout has one.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        TextView title = findViewById(R.id.tv_tab_title);
        if (title != null) {
            title.setText(R.string.three_guarantees_info_service);
        }

        car = (NewCarInfoBySerialBean.DataData) getIntent().getSerializableExtra("bean");
        if (car != null && car.getCarName() != null) {
            binding.tvName.setText(car.getCarName());
        }

        adapter = new NewInfoServiceOnAdapter(this, parts, false);
        adapter.setOnItemClickListener(new NewInfoServiceOnAdapter.OnItemClickListener() {
            @Override
            public void onClickRepair(ListWarrantyForTenBean.DataBean bean) {
                showRepairHistory(bean);
            }

            @Override
            public void onClickChecked(ListWarrantyForTenBean.DataBean bean, boolean isCheck) {
                syncAllBox();
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter);
        binding.cbAll.setOnCheckedChangeListener((button, checked) -> {
            if (syncingAll) {
                return;
            }
            for (ListWarrantyForTenBean.DataBean bean : parts) {
                bean.setChecked(checked);
            }
            adapter.notifyDataSetChanged();
        });
        binding.tvCreate.setOnClickListener(v -> createOrder());

        loadParts();
    }

    private String vehicleCode() {
        if (car == null) {
            return "";
        }
        return car.getCode() != null ? car.getCode() : (car.getSerial() != null ? car.getSerial() : "");
    }

    private void loadParts() {
        JsonObject body = new JsonObject();
        body.addProperty("code", vehicleCode());
        body.addProperty("serial", car != null ? car.getSerial() : "");
        try {
            v3Service.listWarrantyForTen(RequestBodyUtils.getBody(body.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(this.<ListWarrantyForTenBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(bean -> {
                        parts.clear();
                        if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                            parts.addAll(bean.getData());
                        } else {
                            showToast(bean != null && bean.getMessage() != null ? bean.getMessage() : getString(R.string.no_find_car_info_string));
                        }
                        adapter.notifyDataSetChanged();
                        syncAllBox();
                    }, e -> showToast(getString(R.string.no_find_car_info_string)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncAllBox() {
        boolean all = !parts.isEmpty();
        for (ListWarrantyForTenBean.DataBean bean : parts) {
            all &= bean.isChecked();
        }
        syncingAll = true;
        binding.cbAll.setChecked(all);
        syncingAll = false;
    }

    /** Repair history of one part, in a dialog. */
    private void showRepairHistory(ListWarrantyForTenBean.DataBean part) {
        JsonObject body = new JsonObject();
        body.addProperty("Token", Prefs.getToken());
        body.addProperty("SB_NO", part.getSbNo());
        try {
            dcService.RepairHistory(RequestBodyUtils.getBody(body.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(this.<RepairHistoryBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(bean -> {
                        if (bean == null || bean.getCode() != 200 || bean.getData() == null || bean.getData().isEmpty()) {
                            showToast(bean != null && bean.getInfo() != null && !bean.getInfo().isEmpty() ? bean.getInfo() : "暂无维修记录");
                            return;
                        }
                        ActivityInfoServiceOnRepairRecordBinding records = ActivityInfoServiceOnRepairRecordBinding.inflate(getLayoutInflater());
                        records.rvContent.setLayoutManager(new LinearLayoutManager(this));
                        records.rvContent.setAdapter(new InfoServiceOnRepairRecordAdapter(this, bean.getData()));
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.three_guarantees_info_service_repair_record)
                                .setView(records.getRoot())
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    }, e -> showToast("获取维修记录失败"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createOrder() {
        List<ListWarrantyForTenBean.DataBean> chosen = new ArrayList<>();
        for (ListWarrantyForTenBean.DataBean bean : parts) {
            if (bean.isChecked()) {
                chosen.add(bean);
            }
        }
        if (chosen.isEmpty()) {
            showToast("请选择需要维修的备件");
            return;
        }
        Intent intent = new Intent(this, CreateRepairOrderActivity.class);
        intent.putExtra("type", CreateRepairOrderActivity.TYPE_CREATE);
        intent.putExtra("bean", car);
        intent.putExtra(CreateRepairOrderActivity.EXTRA_PARTS, new Gson().toJson(chosen));
        startActivity(intent);
    }
}
