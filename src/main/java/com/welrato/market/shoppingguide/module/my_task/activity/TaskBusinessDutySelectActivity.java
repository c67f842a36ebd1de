/*
 * Shows a staff list to pick from for one store, opens the add-staff screen through the right-hand
 * "create" button, and commits the choice through the presenter. The store's three identifiers
 * come from the presenter through initView. They are kept only to be forwarded to the add screen.
 * The list refreshes when a "TASK_DIRECTOR_CREATE_DUTY" event arrives on EventBus; registration
 * happens in onCreate and is removed in onDestroy.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessDutySelectAdapter;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessDutySelectContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessDutySelectPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskBusinessDutySelectActivity extends BaseView<TaskBusinessDutySelectPresenter, TaskBusinessDutySelectContract.View> {
    @BindView(R.id.rv_person_select)
    RecyclerView rvView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    /**
     * These three ids stay null until the presenter calls initView; tapping create before then
     * sends null extras.
     */
    private String mStoreId;
    private String mStoreDistributorId;
    private String mStoreDistributorCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_business_duty_select);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvView, 0, R.color.bg_color);
        // Paired with the unregister in onDestroy so that goToTask receives events only while this
        // screen exists.
        EventBus.getDefault().register(this);
        presenter.init();
    }

    @Override
    public TaskBusinessDutySelectPresenter getPresenter() {
        return new TaskBusinessDutySelectPresenter();
    }

    @Override
    public TaskBusinessDutySelectContract.View getContract() {
        return new TaskBusinessDutySelectContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
                // The right-hand button's label is set to create each time a title is set,
                // whatever the title.
                tvRight.setText("创建");
            }

            @Override
            public void initView(String storeId, String storeDistributorId, String storeDistributorCode) {
                mStoreId = storeId ;
                mStoreDistributorId = storeDistributorId;
                mStoreDistributorCode = storeDistributorCode;
            }

            @Override
            public void setAdapter(TaskBusinessDutySelectAdapter taskBusinessDutySelectAdapter) {
                rvView.setAdapter(taskBusinessDutySelectAdapter);
            }
        };
    }

    @OnClick({ R.id.iv_back, R.id.tv_right, R.id.tv_confirm })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The add screen receives the three store ids under keys named like the fields. This
            // screen does not reload when it resumes; only the EventBus event refreshes the list.
            case R.id.tv_right:
                //先去创建员工后再进入列表刷新
                Intent intent = new Intent();
                intent.putExtra("storeId",mStoreId);
                intent.putExtra("storeDistributorId",mStoreDistributorId);
                intent.putExtra("storeDistributorCode",mStoreDistributorCode);
                intent.setClass(this,TaskBusinessDutyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                // No selection is read here; the whole commit is handed to the presenter's
                // contract.
                presenter.getContract().commit();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
        // Any other sign name is ignored, so only this event triggers refush.
        if (bean.getSignName().equals("TASK_DIRECTOR_CREATE_DUTY")){
            presenter.getContract().refush();
        }
    }

}
