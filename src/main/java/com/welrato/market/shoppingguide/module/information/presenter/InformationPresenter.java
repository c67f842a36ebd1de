/*
 * Drives the information screen: init sets the title, attaches two adapters to lists this
 * presenter owns, and requests data. Two replies come back through the contract: responseGetData
 * refills the banner, info and content data, and responseGetContentTabBeans builds the tab
 * navigator. The adapters hold references to mInfoBeans and mInfoContentBeans, so those lists are
 * updated in place and never replaced.
 */
package com.welrato.market.shoppingguide.module.information.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.information.activity.InformationActivity;
import com.welrato.market.shoppingguide.module.information.adapter.InformationContentAdapter;
import com.welrato.market.shoppingguide.module.information.adapter.InformationIndicatorAdapter;
import com.welrato.market.shoppingguide.module.information.adapter.MultiplePagerAdapter;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.information.bean.InfoContentBean;
import com.welrato.market.shoppingguide.module.information.contract.InformationContract;
import com.welrato.market.shoppingguide.module.information.model.InformationModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class InformationPresenter extends BasePresenter<InformationModel, InformationActivity, InformationContract.Presenter> {


    /**
     * mAdapter is built over this exact list instance. Replacing the reference instead of its
     * contents would leave the adapter showing the old items.
     */
    List<InfoContentBean.DataBean> mInfoBeans = new ArrayList<>();
    List<BannerDataBean> mBannerDataBeans = new ArrayList<>();
    /**
     * Shared the same way with mContentAdapter.
     */
    List<InfoContentBean> mInfoContentBeans = new ArrayList<>();
    private MultiplePagerAdapter mAdapter;
    private InformationContentAdapter mContentAdapter;
    private InformationIndicatorAdapter mIndicatorAdapter;

    List<String> mTabStrs = new ArrayList<>();


    @Override
    public InformationModel getMode() {
        return new InformationModel(this);
    }

    public void init(){
        getView().getContract().setTitle(getView().getResources().getString(R.string.information_title));
        // Both adapters exist before getInformation is called, because responseGetData calls
        // notifyDataSetChanged on them.
        mAdapter = new MultiplePagerAdapter(getView(),mInfoBeans);
        getView().getContract().setInfoAdapter(mAdapter);
        mContentAdapter = new InformationContentAdapter(getView(),mInfoContentBeans);
        getView().getContract().setContentAdapter(mContentAdapter);
        getContract().getInformation();
    }

    @Override
    public InformationContract.Presenter getContract() {
        return new InformationContract.Presenter() {
            @Override
            public void getInformation() {
                // Both requests are sent one after the other, and each answer arrives through its
                // own callback below.
                m.getContract().execGetContentTabBeans();
                m.getContract().execGetData();
            }

            @Override
            public void responseGetData(List<BannerDataBean> bannerDataBeans,List<InfoContentBean.DataBean> infoBeans,List<InfoContentBean> infoContentBeans) {
                try {
                    getView().getContract().setBannerDataBeans(bannerDataBeans);

                    // Clearing and then calling addAll keeps the list that the adapter holds. If
                    // infoBeans is null, addAll throws, and the catch prints the error after the
                    // banners have already been set.
                    mInfoBeans.clear();
                    mInfoBeans.addAll(infoBeans);
                    mAdapter.notifyDataSetChanged();

                    mInfoContentBeans.clear();
                    mInfoContentBeans.addAll(infoContentBeans);
                    mContentAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseGetContentTabBeans(List<String> strs) {
                // A new indicator adapter is built for every tab reply. A tab click is forwarded
                // to the view with its position.
                mIndicatorAdapter = new InformationIndicatorAdapter(getView(), strs, new InformationIndicatorAdapter.OnClickTab() {
                    @Override
                    public void onClickTab(int position) {
                        getView().getContract().onClickTab(position);
                    }
                });
                CommonNavigator commonNavigator = new CommonNavigator(getView());
                commonNavigator.setAdapter(mIndicatorAdapter);
                // Adjust mode makes the tabs share the navigator's width instead of scrolling.
                commonNavigator.setAdjustMode(true);
                getView().getContract().setContentTabNavigator(commonNavigator);
            }

        };
    }

}
