package com.welrato.market.shoppingguide.module.info_search.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.welrato.market.shoppingguide.module.info_search.activity.ImproveInfoActivity;
import com.welrato.market.shoppingguide.module.info_search.adapter.ImproveInfoAdapter;
import com.welrato.market.shoppingguide.module.info_search.bean.ImproveInfoBean;
import com.welrato.market.shoppingguide.module.info_search.bean.ImproveInfoRequestBean;
import com.welrato.market.shoppingguide.module.info_search.contract.ImproveInfoContract;
import com.welrato.market.shoppingguide.module.info_search.model.ImproveInfoModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Survey for one car owner (extra "id"): the answers picked in the list are kept by question key
 * and sent together; success returns RESULT_OK to the caller.
 */
public class ImproveInfoPresenter extends BasePresenter<ImproveInfoModel, ImproveInfoActivity, ImproveInfoContract.Presenter> {

    private final List<ImproveInfoBean> mBeans = new ArrayList<>();
    private final HashMap<String, String> mAnswers = new HashMap<>();
    private ImproveInfoAdapter mAdapter;

    @Override
    public ImproveInfoModel getMode() {
        return new ImproveInfoModel(this);
    }

    public void init() {
        getView().getContract().setTitle("完善信息");
        mAdapter = new ImproveInfoAdapter(getView(), mBeans, mAnswers);
        getView().getContract().setAdapter(mAdapter);
        getContract().getList();
    }

    @Override
    public ImproveInfoContract.Presenter getContract() {
        return new ImproveInfoContract.Presenter() {
            @Override
            public void getList() {
                m.getContract().execGetList();
            }

            @Override
            public void responseGetList(List<ImproveInfoBean> data) {
                mBeans.clear();
                if (data != null) {
                    mBeans.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void submitImproveInfo() {
                for (ImproveInfoBean bean : mBeans) {
                    if (TextUtils.isEmpty(mAnswers.get(bean.getKey()))) {
                        ToastUtil.showToast(getView(), "请选择" + bean.getName());
                        return;
                    }
                }
                ImproveInfoRequestBean request = new ImproveInfoRequestBean();
                request.setId(getView().getIntent().getStringExtra("id"));
                request.setBuyVehicle(mAnswers.get("buyVehicle"));
                request.setMileageRequirements(mAnswers.get("mileageRequirements"));
                request.setPurpose(mAnswers.get("purpose"));
                request.setChannel(mAnswers.get("channel"));
                request.setWhyTailg(mAnswers.get("whyTailg"));
                request.setCustomerImage(mAnswers.get("customerImage"));
                m.getContract().execSubmitImproveInfo(request);
            }

            @Override
            public void responseImproveInfo(ResultBean resultBean) {
                if (resultBean == null) {
                    return;
                }
                ToastUtil.showToast(getView(), resultBean.getMsg());
                if (resultBean.getStatus() == 0) {
                    getView().setResult(Activity.RESULT_OK);
                    getView().finish();
                }
            }
        };
    }
}
