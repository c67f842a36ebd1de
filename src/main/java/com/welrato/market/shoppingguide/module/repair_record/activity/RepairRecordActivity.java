/*
 * Lists repair records page by page and lets the user filter them. getList chooses between a fresh
 * load, which uses page 0 and replaces the list, and a next-page load, which increments the page
 * and appends. It stores that choice in mIsMore, which the reply handler in execList reads. The
 * filter fields V_NO, phone, dateTime and Keyword are shared by pull-to-refresh, load-more, the
 * search key and the EventBus events handled in goToTask, and each of these resends them. A record
 * whose status is "1" opens the detail screen; any other opens the order editor. The scan button
 * first makes sure camera permission is held.
 */
package com.welrato.market.shoppingguide.module.repair_record.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talriza.core.view.style1.BaseEvent;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.module.repair.activity.CreateRepairOrderActivity;
import com.welrato.market.shoppingguide.module.repair_record.adapter.RepairRecordAdapter;
import com.welrato.market.shoppingguide.module.repair_record.bean.RepairListBean;
import com.welrato.market.shoppingguide.module.repair_record.bean.ScreenConfirmBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.ClearableEditText;
import com.welrato.market.shoppingguide.view.MultipleStatusView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairRecordActivity extends BaseActivity implements View.OnClickListener {
    private SmartRefreshLayout srflFlush;
    private MultipleStatusView statusView;
    private ClearableEditText etNew;

    private RecyclerView rvContent;
    private RepairRecordAdapter mAdapter;
    /**
     * Filter state. Each starts empty and is sent unchanged in every request, so a stored value
     * applies to later refreshes and page loads until it is replaced.
     */
    private String V_NO = "", phone = "", dateTime = "", Keyword = "";
    private List<RepairListBean.DataBean> mBeans = new ArrayList<>();
    /**
     * Set on each getList call and read when the reply arrives: true appends the page to mBeans,
     * false replaces mBeans.
     */
    private boolean mIsMore = false;
    /**
     * Zero-based. A refresh sends 0, and load-more increments first, so the first load-more after
     * a refresh sends 1 and the next sends 2.
     */
    private int pageNum = 0;

    private RetrofitApi mDisService = TLRetrofitFactory.getInstance()
            .buildGsonRetrofitDC()
            .createService(RetrofitApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_record);
        initFloatingAIButton();
        ImageView cancelImageView = (ImageView) findViewById(R.id.iv_back);
        cancelImageView.setOnClickListener(this);
        findViewById(R.id.tv_screen).setOnClickListener(this);
        findViewById(R.id.iv_new).setOnClickListener(this);

        etNew = findViewById(R.id.et_new);
        srflFlush = (SmartRefreshLayout) findViewById(R.id.srfl_flush);
        statusView = (MultipleStatusView) findViewById(R.id.status_view);

        rvContent = findViewById(R.id.rv_content);
        RecyclerViewUtils.initRecyclerView(this, rvContent, 15f, R.color.bg_color);
        // Both gestures reuse the current filter fields: refresh restarts at page 0 and load-more
        // asks for the next page.
        srflFlush.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(V_NO, true, phone, dateTime, Keyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(V_NO, false, phone, dateTime, Keyword);
            }
        });

        // Registered here and unregistered in onDestroy, so goToTask receives events between those
        // two points.
        EventBus.getDefault().register(this);
        // initView attaches the adapter and starts the first load, so it has to run after the
        // views above have been looked up.
        initView();

    }


    /**
     * Resetting pageNum on a refresh keeps the next load-more at page 1. Both branches record
     * value in mIsMore before the request is sent.
     */
    private void getList(String v_No, boolean value, String phone, String repairDate, String keyword) {
        mIsMore = value;
        if (value) {
            execList(v_No, ++pageNum, phone, repairDate, keyword);
        } else {
            pageNum = 0;
            execList(v_No, 0, phone, repairDate, keyword);
        }
    }

    /**
     * The page size is fixed at 10, the begin and end dates are empty, and OwnerId and isCheck are
     * constants. Only the page, V_NO, phone, repairDate and Keyword vary between calls. As in the
     * detail screen, the outer catch swallows any exception thrown while building the body or
     * subscribing.
     */
    private void execList(String v_No, int pageNum, String phone, String repairDate, String keyword) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Token", Prefs.getToken());
            jsonObject.addProperty("V_NO", v_No);
            jsonObject.addProperty("beginDate", "");
            jsonObject.addProperty("endDate", "");
            jsonObject.addProperty("pageNum", pageNum);
            jsonObject.addProperty("pageSize", 10);
            jsonObject.addProperty("phone", phone);
            jsonObject.addProperty("repairDate", repairDate);
            jsonObject.addProperty("OwnerId", 0);
            jsonObject.addProperty("isCheck", 2);
            jsonObject.addProperty("Keyword", keyword);
            mDisService.RepairList(RequestBodyUtils.getBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RepairListBean>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable p0) {
                            showLoading();
                        }

                        @Override
                        public void onNext(@NonNull RepairListBean bean) {
                            if (bean == null) return;
                            if (bean.getCode() == 200) {
                                List<RepairListBean.DataBean> list = bean.getData();
                                try {
                                    // On a fresh load the status view switches to content or to
                                    // the empty state depending on whether the page has rows, and
                                    // mBeans is cleared before adding. On a load-more the rows are
                                    // appended and the status view is left alone.
                                    if (!mIsMore) {
                                        if (list != null && list.size() > 0) {
                                            statusView.showContent();
                                        } else {
                                            statusView.showEmpty();
                                        }
                                        mBeans.clear();
                                    }
                                    // A null list adds nothing; on a fresh load mBeans has already
                                    // been cleared, so the list ends up empty.
                                    if (list != null) {
                                        mBeans.addAll(list);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    // Load-more is re-enabled after every code-200 reply, and both
                                    // indicators are finished, since either one may have started
                                    // the request.
                                    srflFlush.setEnableLoadMore(true);
                                    srflFlush.finishRefresh();
                                    srflFlush.finishLoadMore();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            try {
                                // On error mBeans is left unchanged; only the refresh and
                                // load-more indicators and the loading view are stopped.
                                srflFlush.finishRefresh();
                                srflFlush.finishLoadMore();
                                hideLoading();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                            try {
                                srflFlush.finishRefresh();
                                srflFlush.finishLoadMore();
                                hideLoading();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    private void initView() {
        // Only the IME search action reloads. The trimmed text becomes the stored Keyword and the
        // list restarts at page 0 with the current V_NO, phone and dateTime. Returning false
        // leaves the editor's default handling in place.
        etNew.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 当按了搜索之后关闭软键盘
                    KeyboardUtils.hideSoftInput(mActivity, etNew);
                    Keyword = etNew.getText().toString().trim();
                    getList(V_NO, false, phone, dateTime, Keyword);
                }
                return false;
            }
        });
        // The adapter is given mBeans itself, so the in-place clear and addAll in execList,
        // followed by notifyDataSetChanged, is what updates the rows.
        mAdapter = new RepairRecordAdapter(this, mBeans);
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RepairRecordAdapter.OnItemClickListener() {
            @Override
            public void onClickRepair(RepairListBean.DataBean item) {
                if (item == null) return;
                // Status "1" opens RepairDetailActivity with the bill id and store name. Any other
                // status, including null, opens CreateRepairOrderActivity with type 3, the bill id
                // and both remarks.
                if (item.getSTATUS() == "1" || "1".equals(item.getSTATUS())) {
                    Intent intent = new Intent(getBaseContext(), RepairDetailActivity.class);
                    intent.putExtra("BILL_ID", item.getBILL_ID());
                    intent.putExtra("STORE_NAME", item.getSTORE_NAME());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getBaseContext(), CreateRepairOrderActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("BILL_ID", item.getBILL_ID());
                    intent.putExtra("REMAR1", item.getREMAR1());
                    intent.putExtra("REMAR2", item.getREMAR2());
                    startActivity(intent);
                }
            }
        });

        // First load, with page 0 and every filter empty, matching the fields' initial values.
        getList("", false, "", "", "");
    }

    /**
     * Delivered on the main thread because the handler writes to etNew and starts requests whose
     * replies update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(BaseEvent baseEvent) {
        switch (baseEvent.getTag()) {
            case 5: // 扫码结果
                String mResult = (String) baseEvent.getObj();
                String[] code = null;
                // Tag 5 carries text. If it contains "barcode=", everything after the first
                // occurrence is used; otherwise the whole text is used. For example,
                // "x?barcode=ABC123" gives the index of "barcode=", and adding 8 skips those eight
                // characters, leaving "ABC123".
                if (mResult.contains("barcode=")) {
                    int pos = mResult.indexOf("barcode=");
                    code = new String[]{mResult.substring(pos + 8)};
                } else {
                    code = new String[]{mResult};
                }
                // The code goes into both the search box and V_NO, so it also applies to later
                // refreshes and page loads.
                etNew.setText(code[0]);
                V_NO = code[0];
                // A scan or a filter change drops the typed keyword from the request and clears
                // the stored keyword, so later pages use the same filters as the first one.
                Keyword = "";
                getList(code[0], false, phone, dateTime, "");
                break;
            case 6: // 筛选 确定 按钮
                // Tag 6 carries the chosen phone and date, which replace the stored ones; V_NO is
                // kept.
                ScreenConfirmBean bean = (ScreenConfirmBean) baseEvent.getObj();
                phone = bean.getPhone();
                dateTime = bean.getTime();
                Keyword = "";
                getList(V_NO, false, phone, dateTime, "");

                break;
            // Tag 7 carries no data and reloads page 0 with the current filters.
            case 7:
                Keyword = "";
                getList(V_NO, false, phone, dateTime, "");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_screen:
                // No activity result is read from the filter screen; this activity only changes
                // its filters through goToTask.
                Intent intent = new Intent(this, RepairRecordScreenActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_new:
                // The scan screen is opened with type "charger_2", and only once camera permission
                // is held.
                permissionsDialog(getString(R.string.phone1_string), Manifest.permission.CAMERA, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(RepairRecordActivity.this, WebScanQrActivity.class);
                        intent.putExtra("type", "charger_2");
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * If the permission is already granted, the callback runs at once with a new blank View as its
     * argument. Otherwise a confirm dialog that cannot be cancelled, 50dp narrower than the
     * screen, explains the request first.
     */
    private void permissionsDialog(String content, String permission, View.OnClickListener onOKClickListner) {
        if (new RxPermissions(mActivity).isGranted(permission)) {
            onOKClickListner.onClick(new View(mActivity));
        } else {
            DialogFragmentUtil.getInstance()
                    .setIsSetCancelable(false)
                    .setWidth(ScreenUtil.getScreenWidth(mActivity) - Util.dp2Px(50))
                    .setLayoutId(R.layout.dialog_confim_style1)
                    .setIView(new DialogFragmentUtil.IView() {
                        @Override
                        public void setView(View view, AppCompatDialogFragment dialogFragment) {
                            DialogConfimStyle1Binding binding = DialogConfimStyle1Binding.bind(view);

                            binding.btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before the system prompt appears. A
                                    // grant runs the callback with the OK button as its view; a
                                    // denial shows a toast built around content.
                                    dialogFragment.dismiss();
                                    new RxPermissions(mActivity).request(permission).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                if (onOKClickListner != null) {
                                                    onOKClickListner.onClick(v);
                                                }
                                            } else {
                                                ToastUtil.showToast(mActivity, getString(R.string.give_string) + content + getString(R.string.quanxian_string));
                                            }
                                        }
                                    });
                                }
                            });
                            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel only closes the dialog, so the callback never runs
                                    // and no permission is requested.
                                    dialogFragment.dismiss();
                                }
                            });
                            binding.tvTitle.setText(R.string.permission_request_prompt_string);
                            binding.tvMsg.setText(getString(R.string.permission_request_string) + content + getString(R.string.permission_request1_string));
                        }
                    })
                    .show(mActivity.getSupportFragmentManager(), null);
        }
    }
}
