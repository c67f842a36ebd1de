/*
 * Hosts a paged flow in a MyViewPager; BreakBarrierPresenter supplies the title, the fragment
 * adapter and the current page through the view contract after init. goToCurrentPage moves the
 * pager and shows a "position/size" counter. goToSubmit opens BreakBarrierScoreActivity and closes
 * this screen. Leaving with the back arrow posts a BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK event on
 * the default EventBus before finishing.
 */
package com.welrato.market.shoppingguide.module.business_college.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.business_college.contract.BreakBarrierContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.BreakBarrierPresenter;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.view.MyViewPager;

import org.greenrobot.eventbus.EventBus;

public class BreakBarrierActivity extends BaseView<BreakBarrierPresenter, BreakBarrierContract.View> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.vp_break_barrier)
    MyViewPager vpBreakBarrier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_barrier);
        // Views must be bound before presenter.init, because the presenter calls contract methods
        // that use these fields.
        ButterKnife.bind(this);
        vpBreakBarrier.setCanceled(true);
        vpBreakBarrier.setOffscreenPageLimit(0);
        presenter.init();
    }

    @Override
    public BreakBarrierPresenter getPresenter() {
        return new BreakBarrierPresenter();
    }

    @Override
    public BreakBarrierContract.View getContract() {
        return new BreakBarrierContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setFragmentAdapter(FragmentPageAdapter adapter) {
                vpBreakBarrier.setAdapter(adapter);
            }

            @Override
            public void goToCurrentPage(int position, int size) {
                vpBreakBarrier.setCurrentItem(position);
                // The counter is one-based: position 0 of 5 pages shows "1/5".
                tvRight.setText((position + 1) + "/" + size);
            }

            @Override
            public void goToSubmit() {
                // This screen is finished right after the score screen starts, so going back from
                // the score screen does not return to this flow.
                startActivity(new Intent(BreakBarrierActivity.this, BreakBarrierScoreActivity.class));
                finish();
            }
        };
    }


    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The bean carries only its sign name; the score screen's next button posts the
                // same event.
                EventBusVideoBean busBean = new EventBusVideoBean();
                busBean.setSignName("BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK");
                EventBus.getDefault().post(busBean);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
