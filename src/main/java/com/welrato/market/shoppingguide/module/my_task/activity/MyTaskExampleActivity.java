/*
 * Shows a screen whose only behaviours here are a title set by the presenter and a back button
 * that closes it. Views are bound before presenter.init runs, because init may call setTitle on
 * the bound title view.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskExampleContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskExamplePresenter;

public class MyTaskExampleActivity extends BaseView<MyTaskExamplePresenter, MyTaskExampleContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_example);
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public MyTaskExamplePresenter getPresenter() {
        return new MyTaskExamplePresenter();
    }

    @Override
    public MyTaskExampleContract.View getContract() {
        return new MyTaskExampleContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }
        };
    }

    /**
     * Only the back id is routed here, and it finishes the activity to return to the previous
     * screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
