/*
 * Drives the custom-owner list screen. It builds an adapter over a shared row list, requests pages
 * through the model and merges each answer into that list, and opens the detail, filter and
 * phone-call flows from taps. getList and responseGetList work as a pair: mIsMore and the page
 * number in mMyCustomRequestBean carry state between them. init must run first, because it creates
 * mAdapter, which responseGetList notifies, and it starts the first load. Filter choices come back
 * through onActivityResult and restart the list from page 0.
 */
package com.welrato.market.shoppingguide.module.my_custom.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_custom.activity.MyCustomActivity;
import com.welrato.market.shoppingguide.module.my_custom.adapter.MyCustomAdapter;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomBean;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomRequestBean;
import com.welrato.market.shoppingguide.module.my_custom.contract.MyCustomContract;
import com.welrato.market.shoppingguide.module.my_custom.model.MyCustomModel;
import com.welrato.market.shoppingguide.module.screen_condition.activity.ScreenConditionActivity;
import com.welrato.market.shoppingguide.view.ActionSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class MyCustomPresenter extends BasePresenter<MyCustomModel, MyCustomActivity, MyCustomContract.Presenter> implements ActionSheet.OnItemClickListener {

    /**
     * The same list object is handed to the adapter, so it is only cleared and filled in place,
     * never replaced, and the adapter is notified afterwards.
     */
    private List<MyCustomBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    /**
     * Records whether the latest request was an append, so responseGetList knows whether to keep
     * or clear the existing rows.
     */
    private boolean mIsMore = false;

    private static final int SCREEN_CONDITION = 1;

    //往列表传递的参数
    private MyCustomRequestBean mMyCustomRequestBean = new MyCustomRequestBean();

    private MyCustomAdapter mAdapter;

    /**
     * Holds the number from the last call tap, because the action sheet's callback only reports a
     * position.
     */
    private String myPhoneNumber;

    @Override
    public MyCustomModel getMode() {
        return new MyCustomModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_custom_title));
        getView().getContract().setRight(getView().getResources().getString(R.string.screen_condition_right));
        initValues();
    }

    private void initValues() {
        mAdapter = new MyCustomAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyCustomAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                Intent intent = new Intent(getView(), InfoSearchActivity.class);
                // The id is sent as a String extra, while status keeps its own type.
                intent.putExtra("ownerId", "" + mBeans.get(position).getId());
                intent.putExtra("status", mBeans.get(position).getStatus());
                getView().startActivity(intent);
            }

            @Override
            public void onCallClick(String phone) {
                myPhoneNumber = phone;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("呼叫" + myPhoneNumber);
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(MyCustomPresenter.this);
            }
        });
        // First load: mIsMore is false, so page 0 is requested and load-more is switched on.
        getContract().getList(mIsMore);
    }

    public void callPhone(String s) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // onClickItem requests CALL_PHONE first.
        Uri data = Uri.parse("tel:" + s);
        intent.setData(data);
        getView().startActivity(intent);
    }

    @Override
    public MyCustomContract.Presenter getContract() {
        // A fresh anonymous object is built on every call, but all state lives in the presenter's
        // fields, so separate instances behave the same.
        return new MyCustomContract.Presenter() {

            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                // An append moves to the next page, for example from 0 to 1. A refresh goes back
                // to page 0 and re-enables load-more, which responseGetList may have turned off.
                if (isMore) {
                    mMyCustomRequestBean.setPageNumber(mMyCustomRequestBean.getPageNumber() + 1);
                } else {
                    mMyCustomRequestBean.setPageNumber(0);
                    getView().getContract().setEnableLoadMore(true);
                }

                // Status is read from the view on every request, so it overrides whatever status
                // the bean already held, including one returned by the filter screen.
                mMyCustomRequestBean.setStatus(getView().getContract().getStatus());
                m.getContract().execGetList(mMyCustomRequestBean, isMore);
            }

            @Override
            public void responseGetList(MyCustomBean.DataBean body) {
                try {
                    // A refresh replaces the rows and an append keeps them; a failed refresh still
                    // empties the list.
                    if (!mIsMore) {
                        mBeans.clear();
                    }
                    if (body != null) {
                        mBeans.addAll(body.getContent());
                        // Load-more stops once the rows held reach the server total. With
                        // totalElements 25, the page that brings the list to 25 rows turns it off.
                        if (mBeans.size() >= body.getTotalElements()) {
                            getView().getContract().setEnableLoadMore(false);
                        }
                        getView().getContract().setNumber("" + body.getTotalElements(), "" + body.getBuySurance(), "" + body.getBuyInsNum());
                    } else if (mIsMore) {
                        // A page append that got no data asks for the same page again next time.
                        mMyCustomRequestBean.setPageNumber(mMyCustomRequestBean.getPageNumber() - 1);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Reached on success and on failure alike, so the view can always end its
                    // refresh or load-more state.
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only the filter screen's request code is handled, and any result code is
                // accepted as long as data is present.
                if (requestCode == SCREEN_CONDITION) {
                    if (data != null) {
                        // The returned bean replaces the current one whole, and the refresh that
                        // follows restarts from page 0.
                        mMyCustomRequestBean = (MyCustomRequestBean) data.getSerializableExtra("myCustomRequestBean");
                        getContract().getList(false);
                    }
                }
            }

            @Override
            public void goToScreen() {
                try {
                    Intent intent = new Intent(getView(), ScreenConditionActivity.class);
                    // Sent under the same key that onActivityResult reads back.
                    intent.putExtra("myCustomRequestBean", mMyCustomRequestBean);
                    getView().startActivityForResult(intent, SCREEN_CONDITION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    /**
     * Handles the single action-sheet entry. Position is not read, since the sheet only offers a
     * call to myPhoneNumber.
     */
    @Override
    public void onClickItem(int position) {
        // From Android 6.0, CALL_PHONE is a runtime permission, so it is requested first and the
        // call goes out only if it is granted; a denial does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(getView());
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(granted -> {
                        if (granted) {
                            callPhone(myPhoneNumber);
                        }


                    });
        } else {
            // Earlier versions grant the permission at install time, so the call is placed
            // straight away.
            callPhone(myPhoneNumber);
        }
    }
}
