/*
 * Hosts the information screen: a banner, a paged info area with dots, and a content pager whose
 * tab bar exists twice, once in the scrolling layout and once pinned at the top. The view contract
 * lets the presenter, started by init, install adapters, banner data and the tab navigator. A
 * scroll listener then moves the single stored CommonNavigator between the two MagicIndicators, so
 * tabs show in one place at a time. The back icon closes the screen.
 */
package com.welrato.market.shoppingguide.module.information.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.information.adapter.ImageShareAdapter;
import com.welrato.market.shoppingguide.module.information.adapter.InformationContentAdapter;
import com.welrato.market.shoppingguide.module.information.adapter.MultiplePagerAdapter;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationContract;
import com.welrato.market.shoppingguide.module.information.presenter.InformationPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class InformationActivity extends BaseView<InformationPresenter, InformationContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.banner_information)
    Banner bannerInformation;
    @BindView(R.id.vp_information)
    ViewPager vpInformation;
    @BindView(R.id.dots_indicator)
    DotsIndicator dotsIndicator;
    @BindView(R.id.mi_information)
    MagicIndicator miInformation;
    @BindView(R.id.mi_information_top)
    MagicIndicator miInformationTop;
    @BindView(R.id.vp_information_content)
    ViewPager vpInformationContent;
    @BindView(R.id.nsv_information)
    NestedScrollView nsvInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Binding must come first, because initViews and every contract method read the bound
        // fields.
        ButterKnife.bind(this);

        presenter.init();
        // The listener reads mNavigator at each scroll, so it always uses whatever navigator
        // setContentTabNavigator last stored.
        initViews();

    }

    private void initViews() {
        nsvInformation.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("Information", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                // Pin the tab indicator to the top once scrolled past the header
                if (DimenUtils.dip2px(InformationActivity.this, 408) < scrollY) {
                    // The navigator is detached from one indicator before it goes to the other, so
                    // in each branch it ends up set on one indicator only.
                    miInformation.setNavigator(null);
                    miInformationTop.setNavigator(mNavigator);
                    miInformationTop.setVisibility(View.VISIBLE);
                } else {
                    miInformationTop.setNavigator(null);
                    miInformation.setNavigator(mNavigator);
                    miInformationTop.setVisibility(View.GONE);
                }

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Supplied by the presenter through setContentTabNavigator; until then it is null and
     * scrolling only sets null navigators.
     */
    private CommonNavigator mNavigator;

    @Override
    public InformationPresenter getPresenter() {
        return new InformationPresenter();
    }

    @Override
    public InformationContract.View getContract() {
        // A new anonymous contract is made on each call; its methods write the activity's bound
        // views and mNavigator directly.
        return new InformationContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setInfoAdapter(MultiplePagerAdapter adapter) {
                vpInformation.setAdapter(adapter);

                // The dots indicator is attached after the adapter is set, since it reads its
                // pages from the pager's adapter.
                dotsIndicator.setViewPager(vpInformation);
            }

            @Override
            public void setContentAdapter(InformationContentAdapter adapter) {
                vpInformationContent.setAdapter(adapter);
                // Each selected page index goes to the adapter's changeTabData; scroll offsets and
                // state changes are ignored.
                vpInformationContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        adapter.changeTabData(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

            @Override
            public void setBannerDataBeans(List<BannerDataBean> list) {
                // 添加生命周期观察者
                bannerInformation.addBannerLifecycleObserver(InformationActivity.this)
                        .setAdapter(new ImageShareAdapter(InformationActivity.this, list))
                        .setIndicator(new CircleIndicator(InformationActivity.this))
                        .addPageTransformer(new AlphaPageTransformer())
                        .start();
            }

            @Override
            public void onClickTab(int index) {
                // Switches the content pager to the tapped index; when the page actually changes,
                // the listener set in setContentAdapter passes it to changeTabData.
                vpInformationContent.setCurrentItem(index);
            }

            @Override
            public void setContentTabNavigator(CommonNavigator adapter) {
                // Stored so the scroll listener can move this navigator between the two
                // indicators; at first it goes to the indicator in the scrolling layout.
                mNavigator = adapter;
                miInformation.setNavigator(adapter);
                // The content pager is bound to both indicators once; page changes move the tab
                // bar of whichever holds the navigator.
                ViewPagerHelper.bind(miInformation, vpInformationContent);
                ViewPagerHelper.bind(miInformationTop, vpInformationContent);
            }

        };
    }

}
