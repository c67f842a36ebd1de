package com.welrato.market.shoppingguide.module.info_search.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.module.info_search.activity.ImproveInfoActivity;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.module.info_search.adapter.FragmentPageAdapter;
import com.welrato.market.shoppingguide.module.info_search.bean.CarOwnerBean;
import com.welrato.market.shoppingguide.module.info_search.contract.InfoSearchContract;
import com.welrato.market.shoppingguide.module.info_search.fragment.CarInfoFragment;
import com.welrato.market.shoppingguide.module.info_search.fragment.CarOwnerFragment;
import com.welrato.market.shoppingguide.module.info_search.fragment.InsureInfoFragment;
import com.welrato.market.shoppingguide.module.info_search.model.InfoSearchModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one car owner (extras "ownerId" and "status") and shows it in three tabs: owner, car and
 * insurance, in that order. The improve action opens the survey screen for this owner.
 */
public class InfoSearchPresenter extends BasePresenter<InfoSearchModel, InfoSearchActivity, InfoSearchContract.Presenter> {

    private String mOwnerId;
    private String mStatus;

    @Override
    public InfoSearchModel getMode() {
        return new InfoSearchModel(this);
    }

    public void init() {
        mOwnerId = getView().getIntent().getStringExtra("ownerId");
        mStatus = getView().getIntent().getStringExtra("status");
        getView().getContract().setTextRightVisible(View.GONE);
        getContract().getContent();
    }

    @Override
    public InfoSearchContract.Presenter getContract() {
        return new InfoSearchContract.Presenter() {
            @Override
            public void getContent() {
                m.getContract().execGetContent(mOwnerId);
            }

            @Override
            public void responseGetContent(CarOwnerBean carOwnerBean) {
                try {
                    if (carOwnerBean == null || carOwnerBean.getData() == null) {
                        ToastUtil.showToast(getView(), carOwnerBean == null ? "查询失败" : carOwnerBean.getMsg());
                        return;
                    }
                    List<Fragment> fragments = new ArrayList<>();
                    fragments.add(newFragment(new CarOwnerFragment(), carOwnerBean.getData()));
                    fragments.add(newFragment(new CarInfoFragment(), carOwnerBean.getData()));
                    fragments.add(newFragment(new InsureInfoFragment(), carOwnerBean.getData()));
                    List<String> tabs = new ArrayList<>();
                    tabs.add("车主信息");
                    tabs.add("车辆信息");
                    tabs.add("保险信息");
                    getView().getContract().setFragmentAdapter(new FragmentPageAdapter(getView().getSupportFragmentManager(), getView(), fragments, tabs));
                    getView().getContract().setTextRightVisible(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void improveInfo() {
                Intent intent = new Intent(getView(), ImproveInfoActivity.class);
                intent.putExtra("id", mOwnerId);
                getView().startActivityForResult(intent, 1);
            }
        };
    }

    private Fragment newFragment(Fragment fragment, CarOwnerBean.DataBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putString("status", mStatus == null ? "" : mStatus);
        fragment.setArguments(args);
        return fragment;
    }
}
