/*
 * Hosts a tabbed login screen: a ViewPager of pages and a MagicIndicator tab strip. The presenter
 * fills both through the view contract, supplying the page adapter and tab navigator and asking
 * for tab switches. onCreate binds the views, sets up transparent bars and then calls
 * presenter.init. The logo carries the same four-taps-in-a-second developer password prompt as the
 * first login screen.
 */
package com.welrato.market.shoppingguide.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.adapter.SecondLoginAdapter;
import com.welrato.market.shoppingguide.module.login.contract.SecondLoginContract;
import com.welrato.market.shoppingguide.module.login.presenter.SecondLoginPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.setting.activity.DevActivity;
import com.welrato.market.shoppingguide.util.ViewUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SecondLoginActivity extends BaseView<SecondLoginPresenter, SecondLoginContract.View> {

    @BindView(R.id.mi_second_login)
    MagicIndicator miSecondLogin;
    @BindView(R.id.vp_second_login)
    ViewPager vpSecondLogin;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Starts this screen as the root of a fresh task and clears every activity already in that
     * task, so back cannot reach earlier screens.
     */
    public static void startNewClearTask(Context context) {
        Intent starter = new Intent(context, SecondLoginActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_login);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();
        // Views are bound above, so contract callbacks made from init can reach them.
        presenter.init();
        ivLogo.setOnClickListener(new View.OnClickListener() {
            //启动app管理员认证密码进入设置界面
            static final int COUNTS = 4;//点击次数*
            static final long DURATION = 1000;//规定有效时间*
            // Timestamps of the last four logo clicks, oldest first, shifted left on each click.
            long[] mHits = new long[COUNTS];
            @Override
            public void onClick(View v) {
                continuousClick();
            }
            private void continuousClick() {
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // True only when four clicks fall within one second, measured from the oldest
                // stored click.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    // Resetting the window requires four fresh clicks before the prompt shows
                    // again.
                    mHits = new long[COUNTS];
                    new XPopup.Builder(SecondLoginActivity.this).asInputConfirm("开发者", "请输入开发者密码",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // Only an exact match opens the developer screen; any other
                                    // input does nothing here.
                                    if (text.equals("DEV_PASSWORD_PLACEHOLDER")) {
                                        DevActivity.start(SecondLoginActivity.this);
                                    }
                                }
                            }).show();
                }//end if
            }//end click()
        });
    }

    @Override
    public SecondLoginPresenter getPresenter() {
        return new SecondLoginPresenter();
    }

    @Override
    public SecondLoginContract.View getContract() {
        return new SecondLoginContract.View() {
            @Override
            public void setFragmentAdapter(SecondLoginAdapter secondLoginAdapter) {
                vpSecondLogin.setAdapter(secondLoginAdapter);
            }

            @Override
            public void setContentTabNavigator(CommonNavigator carMerchantDetailCommonNavigator) {
                miSecondLogin.setNavigator(carMerchantDetailCommonNavigator);
                // Binding after the navigator is set keeps the indicator in step with pager swipes
                // and page changes.
                ViewPagerHelper.bind(miSecondLogin, vpSecondLogin);
            }

            @Override
            public void onClickTab(int index) {
                // Moves the pager, and through the ViewPagerHelper binding this also moves the
                // indicator.
                vpSecondLogin.setCurrentItem(index);
            }
        };
    }
}
