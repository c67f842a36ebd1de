/*
 * Hosts a paged view of questions. onCreate binds the layout's views, configures the pager and
 * lets the presenter fill it. The presenter drives the screen through the contract: it sets the
 * title, supplies a FragmentPageAdapter and moves between pages, and the right-hand label shows
 * the position as "n/total". The back button simply finishes the activity.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.ErrorQuestionContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.ErrorQuestionPresenter;
import com.welrato.market.shoppingguide.view.MyViewPager;

public class ErrorQuestionActivity extends BaseView<ErrorQuestionPresenter, ErrorQuestionContract.View> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.vp_break_barrier)
    MyViewPager vpErrorQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_barrier);
        // Views must be bound before presenter.init, because every contract method writes to these
        // fields.
        ButterKnife.bind(this);
        vpErrorQuestion.setCanceled(true);
        // Safe to call here because BaseView.onCreate has already created and bound the presenter.
        presenter.init();
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public ErrorQuestionPresenter getPresenter() {
        return new ErrorQuestionPresenter();
    }

    @Override
    public ErrorQuestionContract.View getContract() {
        // A new anonymous view is returned on each call; it keeps no state beyond the activity's
        // bound views.
        return new ErrorQuestionContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setFragmentAdapter(FragmentPageAdapter fragmentPageAdapter) {
                vpErrorQuestion.setAdapter(fragmentPageAdapter);
            }

            @Override
            public void goToCurrentPage(int currentPosition, int pageSize) {
                // The position is zero-based and is displayed one-based; for example, position 0
                // with pageSize 10 shows "1/10".
                vpErrorQuestion.setCurrentItem(currentPosition);
                tvRight.setText((currentPosition + 1) + "/" + pageSize);
            }

            @Override
            public void goToSubmit() {

            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
