/*
 * Shows three photo grids (header, outdoor, indoor) and leaves their data and submission to a
 * presenter. `onCreate` inflates the layout, binds the views, initialises the presenter and then
 * configures each grid's layout manager. The presenter reaches the screen only through the
 * contract view from `getContract`, which sets the title and attaches adapters to the three grids.
 * The confirm click and every activity result are forwarded to the presenter's contract.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskDirectorPhotoAdapter;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorPhotoContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorPhotoPresenter;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.view.RecyclerViewDivider;

public class TaskDirectorPhotoActivity extends BaseView<TaskDirectorPhotoPresenter, TaskDirectorPhotoContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_header)
    RecyclerView rvHeader;
    @BindView(R.id.rv_outdoor)
    RecyclerView rvOutdoor;
    @BindView(R.id.rv_indoor)
    RecyclerView rvIndoor;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_director_photo);
        // Binding must follow `setContentView`, because views are looked up in the inflated
        // layout; until then the bound fields are null.
        ButterKnife.bind(this);
        
        // The presenter is initialised before the grids get their layout managers, but after
        // binding, because the contract methods it can call touch the bound fields.
        presenter.init();
        
        initView();
    }
    
    @Override
    public TaskDirectorPhotoPresenter getPresenter() {
        // Each call builds a fresh presenter; nothing is cached here.
        return new TaskDirectorPhotoPresenter();
    }
    
    @Override
    public TaskDirectorPhotoContract.View getContract() {
        // This view implementation writes straight into the bound fields, so its methods work only
        // after `ButterKnife.bind` has filled them.
        return new TaskDirectorPhotoContract.View() {
            @Override
            public void setTitle(String text) {
                tvTabTitle.setText(text);
            }
            
            @Override
            public void setHeaderAdapter(TaskDirectorPhotoAdapter adapter) {
                rvHeader.setAdapter(adapter);
            }
            
            @Override
            public void setIndoorAdapter(TaskDirectorPhotoAdapter adapter) {
                rvIndoor.setAdapter(adapter);
            }
            
            @Override
            public void setOutdoorAdapter(TaskDirectorPhotoAdapter adapter) {
                rvOutdoor.setAdapter(adapter);
            }
        };
    }
    
    private void initView() {
        initHeaderRecyclerView(rvHeader);
        initOutdoorRecyclerView(rvOutdoor);
        initIndoorRecyclerView(rvIndoor);
    }
    
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // The cases match the ids in `@OnClick`; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Submitting is left to the presenter's contract; the activity does no checking of
                // its own.
                presenter.getContract().submitPic();
                break;
        }
    }
    
    /**
     * 设置头部RecyclerView属性
     *
     * @param recyclerView 头部RecyclerView
     */
    private void initHeaderRecyclerView(RecyclerView recyclerView) {
        // Three columns: seven photos, for example, lay out as rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets the `RecyclerView` skip re-measuring itself when only adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so this grid does not send nested scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
    }
    
    /**
     * 设置室外RecyclerView属性
     *
     * @param recyclerView 室外RecyclerView
     */
    private void initOutdoorRecyclerView(RecyclerView recyclerView) {
        // One column makes the outdoor grid behave as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }
    
    /**
     * 设置室内RecyclerView属性
     *
     * @param recyclerView 室内RecyclerView
     */
    private void initIndoorRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The divider is vertical and white, with a thickness of 10 dp that `DimenUtils` converts
        // to pixels for this screen.
        RecyclerViewDivider divider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DimenUtils.dip2px(this, 10.0F), ContextCompat.getColor(this, R.color.white));
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(divider);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered after `super`, so the presenter's contract must
        // pick out the `requestCode` values it cares about.
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }
}
