/*
 * Runs the store after-sales screen: a grid of menu entries taken from the server menu tree, an
 * entry for auto-order settings, and a label with the online service hours. On each resume and
 * each pull-to-refresh, three independent requests start: the menu request (which on success also
 * fetches counts), the auto-order config request and the button permission request. Replies arrive
 * on the main thread and write shared fields. The settings entry and the time label are recomputed
 * after both the config reply and the permission reply, so whichever arrives last decides the
 * final state. Saving from the settings dialog posts the new config and refetches it on success.
 */
package com.welrato.market.shoppingguide.module.aftersales.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.dialog.OrderSettingsDialog;
import com.welrato.market.shoppingguide.dialog.OutLoginDialog;
import com.welrato.market.shoppingguide.module.aftersales.adapter.AfterSaclesRecyAdter;
import com.welrato.market.shoppingguide.module.aftersales.bean.GetQtyBean;
import com.welrato.market.shoppingguide.module.aftersales.bean.StoreAutoOrderConfigVo;
import com.welrato.market.shoppingguide.module.aftersales.bean.UpdataAutoOrderConfigBean;
import com.welrato.market.shoppingguide.module.aftersales.bean.getAllButtonsOfSystemByTokenBean;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.more.bean.JXFMoreBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.MyGridView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:门店售后的页面
 */
public class AfterSalesActivity extends BaseActivity implements View.OnClickListener {
    private SmartRefreshLayout srl;
    private ImageView imageView;
    /**
     * Each service is built from a different factory builder, so requests go through separate
     * client setups: this one serves the menu tree, PermissionsService the button list, mservice2
     * the counts and AfterSaleService the auto-order config.
     */
    private RetrofitApi mservice = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);

    private RetrofitApi PermissionsService = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit2().createService(RetrofitApi.class);
    private RetrofitApi mservice2 = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit2().createService(RetrofitApi.class);
    private RetrofitApi AfterSaleService = TLRetrofitFactory.getInstance().AfterSaleRetrofit().createService(RetrofitApi.class);
    private MyGridView myGridView;
    private LinearLayout llAfterSettings;
    private TextView tvAfterTime;
    private OutLoginDialog outLoginDialog;
    private OrderSettingsDialog orderSettingsDialog;
    /**
     * Holds the last config reply that had data; it is kept when a later reply is empty or fails,
     * and it is read both by the dialog prefill and by the time label.
     */
    private StoreAutoOrderConfigVo autoOrderConfig;
    /**
     * These three flags are combined in updateAfterSettingsVisibility; each starts false, so the
     * settings entry stays hidden until replies arrive.
     */
    private boolean hasButtonPermission = false;
    private boolean configAutoOrderAdmin = false;
    private boolean configAutoOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_sales_activity);
        initFloatingAIButton();
        myGridView = findViewById(R.id.recy_after_id);
        srl = findViewById(R.id.new_srl_home_page);
        imageView = findViewById(R.id.back_after);
        llAfterSettings = findViewById(R.id.ll_after_settings);
        tvAfterTime = findViewById(R.id.tv_after_time);
        // Load more is disabled; only pull-down refresh is used, and it reruns the same three
        // requests as onResume.
        srl.setEnableLoadMore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getLoginInfo();
                fetchAutoOrderConfig();
                fetchButtonPermissions();
                refreshLayout.setPrimaryColorsId(R.color.white, R.color.after);
                // The spinner closes after 500 ms whether or not the requests have returned.
                refreshLayout.finishRefresh(500);
            }
        });
        imageView.setOnClickListener(this);
        // The dialog opens only through this row, which is visible only when
        // updateAfterSettingsVisibility allows it.
        llAfterSettings.setOnClickListener(v -> showOrderSettingsDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the requests here refreshes the menu, config and permissions every time the
        // screen comes back to the foreground, not only when it is first created.
        getLoginInfo();
        fetchAutoOrderConfig();
        fetchButtonPermissions();
    }

    /**
     * Fetches counts for the after-sales entries; it is called only from getLoginInfo, after a
     * menu reply with data.
     */
    private void GetQty() {
        try{
            mservice2.GetQty()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetQtyBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(GetQtyBean response) {
                            if (response != null){
                                // The count data is stored under the key AfterSales; if the grid
                                // already has an adapter it is told to redraw, otherwise only the
                                // stored value changes.
                                MMKVUtli.put("AfterSales",response.getData());
                                if (myGridView.getAdapter()!=null){
                                    AfterSaclesRecyAdter adapter = (AfterSaclesRecyAdter) myGridView.getAdapter();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // On failure the last stored counts stay in place.
                                ToastUtil.showToast(AfterSalesActivity.this, "接口报错：" + e.getMessage());
                            } catch (Exception ee) {
                                Util.showLogError(ee);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }catch (Exception e){

        }

    }

    /**
     * Loads the menu tree for the app code leader-app, fills the grid with the entries three
     * levels down, and detects an expired login first.
     */
    public void getLoginInfo() {
        try{
            mservice.getAfterSacles("leader-app")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JXFMoreBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JXFMoreBean response) {
                            if (response != null) {
                                String loginErrMsg = response.getErrMsg();
                                if (loginErrMsg != null) {
                                    // An error message equal to the login string resource means
                                    // the session lapsed: the login flag is cleared and
                                    // ShipinActivity starts with flags that wipe the whole back
                                    // stack.
                                    if (getString(R.string.login_string).equals(loginErrMsg)) {
                                        Prefs.setetNewLogon(false);
                                        Util.showToast(getString(R.string.login_lapse_string));
                                        Intent intent = new Intent(AfterSalesActivity.this, ShipinActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        return;
                                    }
                                    //踢进第一个页面 登录的弹窗
                                    String errCode = response.getErrCode();
                                    // Either of two login error codes shows a blocking dialog
                                    // instead of navigating at once.
                                    if (getString(R.string.login_code).equals(errCode) || getString(R.string.login_code2).equals(errCode)) {
                                        Prefs.setetNewLogon(false);
                                        showDialog();
                                        return;
                                    }
                                }
                                // Without data nothing is drawn and GetQty is skipped.
                                if (response.getData() == null) {
                                    Util.showToast("接口返回数据异常...");
                                    return;
                                }
                                // Both replies are delivered on the main thread, so the count
                                // reply cannot be handled before this callback finishes; it
                                // therefore finds the adapter set below, unless the menu tree was
                                // empty.
                                GetQty();

                                //获取菜单树
                                List<JXFMoreBean.DataData.MenuTreeData> menuTree = response.getData().getMenuTree();
                                //这是空数据判断
                                if (menuTree == null || menuTree.isEmpty()) {
                                    return;
                                }
                                List<JXFMoreBean.DataData.MenuTreeData.ChildrenData> childrenData1 = new ArrayList<>();

                                // Walks down three levels by code: LDZ-sy, then sy-jgw under it,
                                // then sy-jgw-sh; at each level the first match wins and the loop
                                // stops.
                                for (JXFMoreBean.DataData.MenuTreeData bean : menuTree) {
                                    if (bean.getCode().equals("LDZ-sy")) {
                                        //获取下一级的数据
                                        if (bean.getChildren() != null) {
                                            childrenData1 = bean.getChildren();
                                        }
                                        break;
                                    }
                                }

                                List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2> childrenData2 = new ArrayList<>();

                                // If a level has no match, its list stays empty, so the later
                                // loops run zero times and the grid gets an empty list.
                                for (JXFMoreBean.DataData.MenuTreeData.ChildrenData bean : childrenData1) {
                                    if (bean.getCode().equals("sy-jgw")) {
                                        //获取下一级的数据
                                        if (bean.getChildren2() != null) {
                                            childrenData2 = bean.getChildren2();
                                        }
                                        break;
                                    }
                                }

                                List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3> childrenData3 = new ArrayList<>();

                                for (JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2 bean : childrenData2) {
                                    if (bean.getCode().equals("sy-jgw-sh")) {
                                        //获取下一级的数据
                                        childrenData3 = bean.getChildren3();
                                        break;
                                    }
                                }

                                // A new adapter replaces the old one on every successful load.
                                myGridView.setAdapter(new AfterSaclesRecyAdter(AfterSalesActivity.this, childrenData3));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // Shows the raw error message; the grid keeps its previous
                                // adapter.
                                ToastUtil.showToast(AfterSalesActivity.this, e.getMessage());
                            } catch (Exception error) {
                                Util.showLogError(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }catch (Exception e){

        }

    }
//登录弹窗
    public void showDialog() {
        // The dialog is built once and made non-cancelable, so the user must confirm it; the
        // isShowing check keeps repeated login failures from stacking it.
        if (outLoginDialog == null) {
            outLoginDialog = new OutLoginDialog(this, new OutLoginDialog.onClickOperateListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    // Confirming clears the login flag and restarts the task at ShipinActivity,
                    // like the lapsed-session path in getLoginInfo.
                    dialog.dismiss();
                    Prefs.setetNewLogon(false);
                    Intent intent = new Intent(AfterSalesActivity.this, ShipinActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });
            outLoginDialog.setCancelable(false);
        }
        if (!outLoginDialog.isShowing()) {
            outLoginDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back image registers this listener, so any click here closes the screen.
        finish();
    }

    /**
     * 显示接单设置弹窗
     */
    private void showOrderSettingsDialog() {
        // The dialog and its listeners are created once and reused; each later opening only
        // refreshes its fields.
        if (orderSettingsDialog == null) {
            orderSettingsDialog = new OrderSettingsDialog(this);
            orderSettingsDialog.setOnConfirmListener((startTime, endTime, openStatus) -> {
                Log.e("AfterSalesActivity", "接单设置 - 开始时间: " + startTime + ", 结束时间: " + endTime + ", 开关: " + openStatus);
                updateAutoOrderConfig(startTime, endTime, openStatus);
            });
            orderSettingsDialog.setOnResetListener(() -> {
                // Reset only logs; no request is sent and no field changes.
                Log.e("AfterSalesActivity", "重置接单设置");
            });
        }
        String startTime = "";
        String endTime = "";
        // Without a config reply the dialog opens with empty times and the switch on. Otherwise
        // the switch comes from an exact compare with the text true, so TRUE or null turns it off.
        boolean openStatus = true;
        if (autoOrderConfig != null && autoOrderConfig.getData() != null) {
            startTime = autoOrderConfig.getData().getOnlineServiceStartTime();
            endTime = autoOrderConfig.getData().getOnlineServiceEndTime();
            openStatus = "true".equals(autoOrderConfig.getData().getAutoOrder());
        }
        orderSettingsDialog.setData(startTime, endTime, openStatus);
        orderSettingsDialog.show();
    }

    /**
     * 获取门店自动接单配置
     * 1. 接口成功但无数据 -> 隐藏所有相关按钮/文字
     * 2. 接口成功且有数据，autoOrderAdmin=true -> 显示接单设置入口
     * 3. autoOrder=true(开) -> 根据接口返回的时间显示 tv_after_time 标签文字
     */
    private void fetchAutoOrderConfig() {
        try {
            // The store id comes from the stored key newStoreId; when it is missing or not a
            // number, no request is sent and the flags and visibility keep their current values.
            String newStoreId = MMKVUtli.getString("newStoreId", "");
            Log.e("AfterSalesActivity", "=== 获取自动接单配置接口入参 ===");
            Log.e("AfterSalesActivity", "newStoreId: " + newStoreId);
            if (newStoreId == null || newStoreId.isEmpty()) {
                Log.e("AfterSalesActivity", "门店ID为空，无法获取自动接单配置");
                return;
            }
            long storeId;
            try {
                // Example: 1024 parses to 1024L, while 12a throws and the method returns.
                storeId = Long.parseLong(newStoreId);
            } catch (NumberFormatException e) {
                Log.e("AfterSalesActivity", "门店ID格式错误: " + newStoreId);
                return;
            }
            AfterSaleService.getAutoOrderConfig(storeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StoreAutoOrderConfigVo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(StoreAutoOrderConfigVo response) {
                            Log.e("AfterSalesActivity", "=== 获取自动接单配置接口返回 ===");
                            Log.e("AfterSalesActivity", "response: " + new Gson().toJson(response));
                            if (response != null && response.getData() != null) {
                                autoOrderConfig = response;
                                StoreAutoOrderConfigVo.DataBean data = response.getData();
                                // Both flags come from an exact string compare with true, so any
                                // other value, null included, counts as off.
                                configAutoOrderAdmin = "true".equals(data.getAutoOrderAdmin());
                                configAutoOrder = "true".equals(data.getAutoOrder());
                                Log.e("AfterSalesActivity", "autoOrderAdmin=" + configAutoOrderAdmin + ", autoOrder=" + configAutoOrder);
                                updateAfterSettingsVisibility();
                            } else {
                                Log.e("AfterSalesActivity", "接口返回数据为空");
                                // An empty reply turns both flags off, which hides the entry and
                                // the label; autoOrderConfig keeps its earlier value.
                                configAutoOrderAdmin = false;
                                configAutoOrder = false;
                                updateAfterSettingsVisibility();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Nothing is reset here, so after a failed request the entry keeps the
                            // state from the last reply.
                            Log.e("AfterSalesActivity", "获取自动接单配置失败: " + e.getMessage());
                            Util.showLogError(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e("AfterSalesActivity", "获取自动接单配置异常: " + e.getMessage());
            Util.showLogError(e);
        }
    }

    /**
     * 获取按钮权限
     * 与接单设置相关的按钮编码: btn_jiedanshezhi (接单设置入口显示控制)
     */
    private void fetchButtonPermissions() {
        try {
            PermissionsService.getAllButtonsOfSystemByToken("leader-app")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<getAllButtonsOfSystemByTokenBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(getAllButtonsOfSystemByTokenBean response) {
                            Log.e("AfterSalesActivity", "=== 获取按钮权限接口返回 ===");
                            Log.e("AfterSalesActivity", "response: " + new Gson().toJson(response));
                            // The flag is reset first, so a reply that lacks the code, fails, or
                            // has no data removes a permission granted earlier.
                            hasButtonPermission = false;
                            // The null check on state comes before the comparison with 200, so a
                            // missing state counts as failure.
                            if (response != null && response.getState() != null && response.getState() == 200
                                    && response.getData() != null) {
                                for (getAllButtonsOfSystemByTokenBean.DataBean item : response.getData()) {
                                    // Only the code btn_jiedanshezhi matters; the loop stops at
                                    // its first occurrence.
                                    if ("btn_jiedanshezhi".equals(item.getCode())) {
                                        hasButtonPermission = true;
                                        break;
                                    }
                                }
                            }
                            Log.e("AfterSalesActivity", "hasButtonPermission(btn_jiedanshezhi)=" + hasButtonPermission);
                            updateAfterSettingsVisibility();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("AfterSalesActivity", "获取按钮权限失败: " + e.getMessage());
                            Util.showLogError(e);
                            // Unlike a failed config request, a failed permission request hides
                            // the entry.
                            hasButtonPermission = false;
                            updateAfterSettingsVisibility();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e("AfterSalesActivity", "获取按钮权限异常: " + e.getMessage());
            Util.showLogError(e);
        }
    }

    /**
     * 根据按钮权限和配置更新UI可见性
     * 条件：接口成功且有数据、按钮权限有接单设置、autoOrderAdmin=true -> 显示接单设置入口
     * 条件：autoOrder=true(开) -> 根据接口返回时间显示 tv_after_time
     */
    private void updateAfterSettingsVisibility() {
        // The entry needs both the button permission and autoOrderAdmin; the time label needs
        // these two plus autoOrder.
        boolean showSettings = hasButtonPermission && configAutoOrderAdmin;
        if (showSettings) {
            llAfterSettings.setVisibility(View.VISIBLE);
            Log.e("AfterSalesActivity", "按钮权限✓ + autoOrderAdmin✓ → 显示接单设置入口");
        } else {
            llAfterSettings.setVisibility(View.GONE);
            Log.e("AfterSalesActivity", "按钮权限=" + hasButtonPermission + " autoOrderAdmin=" + configAutoOrderAdmin + " → 隐藏接单设置入口");
        }
        if (tvAfterTime != null) {
            if (showSettings && configAutoOrder) {
                if (autoOrderConfig != null && autoOrderConfig.getData() != null) {
                    // Example: start 09:00 and end 21:00 give the text 线上服务时间:09:00 ~ 21:00; a
                    // null time appears as the text null.
                    String timeText = autoOrderConfig.getData().getOnlineServiceStartTime()
                            + " ~ "
                            + autoOrderConfig.getData().getOnlineServiceEndTime();
                    tvAfterTime.setText("线上服务时间:" + timeText);
                }
                // If no config is held, the label is shown with whatever text it had before.
                tvAfterTime.setVisibility(View.VISIBLE);
                Log.e("AfterSalesActivity", "接单设置显示 + autoOrder✓ → 显示tv_after_time");
            } else {
                tvAfterTime.setVisibility(View.GONE);
                Log.e("AfterSalesActivity", "接单设置显示=" + showSettings + " autoOrder=" + configAutoOrder + " → 隐藏tv_after_time");
            }
        }
    }

    /**
     * 更新门店自动接单配置
     */
    private void updateAutoOrderConfig(String startTime, String endTime, boolean openStatus) {
        try {
            // These are the same store id checks as in fetchAutoOrderConfig, but here failures are
            // also shown to the user as toasts.
            String newStoreId = MMKVUtli.getString("newStoreId", "");
            if (newStoreId == null || newStoreId.isEmpty()) {
                ToastUtil.showToast(this, "门店ID为空，无法保存配置");
                Log.e("AfterSalesActivity", "门店ID为空，无法保存配置");
                return;
            }
            long storeId;
            try {
                storeId = Long.parseLong(newStoreId);
            } catch (NumberFormatException e) {
                ToastUtil.showToast(this, "门店ID格式错误");
                Log.e("AfterSalesActivity", "门店ID格式错误: " + newStoreId);
                return;
            }

            JsonObject param = new JsonObject();
            param.addProperty("storeId", storeId);
            // autoOrder is sent as a JSON boolean and storeId as a JSON number built from the
            // parsed long.
            param.addProperty("autoOrder", openStatus);
            param.addProperty("onlineServiceStartTime", startTime);
            param.addProperty("onlineServiceEndTime", endTime);

            Log.e("AfterSalesActivity", "=== 更新自动接单配置接口入参 ===");
            Log.e("AfterSalesActivity", "param: " + param.toString());

            AfterSaleService.updateAutoOrderConfig(RequestBodyUtils.getBody(param.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UpdataAutoOrderConfigBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(UpdataAutoOrderConfigBean response) {
                            Log.e("AfterSalesActivity", "=== 更新自动接单配置接口返回 ===");
                            Log.e("AfterSalesActivity", "response: " + new Gson().toJson(response));
                            // Success needs state 200 and success exactly TRUE;
                            // Boolean.TRUE.equals treats a null success as failure.
                            if (response != null && response.getState() != null && response.getState() == 200
                                    && Boolean.TRUE.equals(response.getSuccess())) {
                                ToastUtil.showToast(AfterSalesActivity.this, "设置已保存");
                                Log.e("AfterSalesActivity", "更新成功");
                                // Refetching makes the flags, the label and the held config match
                                // what the server now stores.
                                fetchAutoOrderConfig();
                            } else {
                                // A null reply or an empty message falls back to a generic retry
                                // text.
                                String errMsg = response != null ? response.getErrMsg() : null;
                                if (errMsg == null || errMsg.isEmpty()) {
                                    errMsg = "保存失败，请重试";
                                }
                                ToastUtil.showToast(AfterSalesActivity.this, errMsg);
                                Log.e("AfterSalesActivity", "更新失败: state=" + (response != null ? response.getState() : "null") + ", errMsg=" + errMsg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("AfterSalesActivity", "更新自动接单配置失败: " + e.getMessage());
                            Util.showLogError(e);
                            ToastUtil.showToast(AfterSalesActivity.this, "保存失败: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e("AfterSalesActivity", "更新自动接单配置异常: " + e.getMessage());
            Util.showLogError(e);
            // Errors raised while building the body or the request are shown to the user as well
            // as logged.
            ToastUtil.showToast(this, "保存异常: " + e.getMessage());
        }
    }

    @Override
    protected int getStatusBarColorInt() {
        // Asks for a transparent status bar color on this screen.
        return android.graphics.Color.TRANSPARENT;
    }
}
