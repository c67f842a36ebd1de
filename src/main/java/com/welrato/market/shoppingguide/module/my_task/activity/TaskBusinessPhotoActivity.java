package com.welrato.market.shoppingguide.module.my_task.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessPhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessPhotoContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessPhotoPresenter;

/**
 * 门店照片 (extra "storeId"): the store's header, outdoor and indoor photos, read-only; it shares
 * the director photo screen's layout without its confirm button.
 */
public class TaskBusinessPhotoActivity extends BaseView<TaskBusinessPhotoPresenter, TaskBusinessPhotoContract.View> {
    private TextView tvTabTitle;
    private RecyclerView rvHeader;
    private RecyclerView rvOutdoor;
    private RecyclerView rvIndoor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_director_photo);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        rvHeader = findViewById(R.id.rv_header);
        rvOutdoor = findViewById(R.id.rv_outdoor);
        rvIndoor = findViewById(R.id.rv_indoor);
        View confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            confirm.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        initRecyclerView(rvHeader, 3);
        initRecyclerView(rvOutdoor, 1);
        initRecyclerView(rvIndoor, 3);
        presenter.init();
    }

    private void initRecyclerView(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public TaskBusinessPhotoPresenter getPresenter() {
        return new TaskBusinessPhotoPresenter();
    }

    @Override
    public TaskBusinessPhotoContract.View getContract() {
        return new TaskBusinessPhotoContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setHeaderAdapter(TaskBusinessPhotoAdapter adapter) {
                rvHeader.setAdapter(adapter);
            }

            @Override
            public void setIndoorAdapter(TaskBusinessPhotoAdapter adapter) {
                rvIndoor.setAdapter(adapter);
            }

            @Override
            public void setOutdoorAdapter(TaskBusinessPhotoAdapter adapter) {
                rvOutdoor.setAdapter(adapter);
            }

            @Override
            public void initView(String status) {
                // Not called by the presenter; the read-only screen has nothing to switch.
            }
        };
    }
}
