/*
 * Lets the user pick a store from a server-supplied list, narrow it with search text, and switch
 * to it. It can also show a chosen store's QR code. onCreate wires the views, checks the login
 * state and loads the full list. The search button reloads the list through setList. The confirm
 * button sends the selected store's id to the server; on success it saves the id, name and number,
 * posts an EventBus event and finishes. Tapping a row's QR icon stores that row in
 * currentQrStoreBean. Type 1 shows a fixed code dialog; type 2 gets a location fix with retries
 * and posts it to fetch a code for NewStoreCodeDialog, whose refresh button runs the location step
 * again.
 */
package com.welrato.market.shoppingguide.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talriza.core.view.style1.InputView8;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.adapter.StoreSelectAdapter;
import com.welrato.market.shoppingguide.bean.Dmbkbean;
import com.welrato.market.shoppingguide.bean.Stbean;
import com.welrato.market.shoppingguide.dialog.NewStoreCodeDialog;
import com.welrato.market.shoppingguide.dialog.OutLoginDialog;
import com.welrato.market.shoppingguide.dialog.StoreCodeDialog;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.bean.StoreQRCodeBean;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on members inherited from BaseActivity that are used here without being declared:
 * mActivity, showToast, bindToLifecycle and initFloatingAIButton.
 */
public class StoreSelectionActivity extends BaseActivity implements View.OnClickListener{

    private EditText etInput;
    private RecyclerView recyclerView;
    private TextView btnConfirm;
    private ImageView ivClearText;
    private TextView tv_search;
    private LinearLayout ll_datas;
    private View tv_empty;
    private ImageView iv_back;
    /**
     * A single loading spinner shared by the list request and the store-switch request. Each shows
     * it in onSubscribe and dismisses it in onNext, onError or onComplete. getLoginInfo also
     * dismisses it, so that request can close a spinner that setList opened.
     */
    public CustomDialog mDialog;
    private StoreSelectAdapter mStoreListAdapter;
    /**
     * The adapter holds this exact list object, so setList refills it in place instead of
     * replacing it. mAllStoreList1 only keeps a reference to the last filtered list.
     */
    private List<Stbean.DataData> mAllStoreList = new ArrayList<>();
    private List<Stbean.DataData> mAllStoreList1 = new ArrayList<>();
    /**
     * Set by the confirm click from the selected row, then read inside the switch request's onNext
     * to persist the new store.
     */
    private String tx_di,tv_name,tv_code;
    /**
     * Three services built from three different Retrofit builders. mservice switches the store,
     * mservice2 loads the list and mservice1 checks the login state. getNewStoreQRCode builds its
     * own service from the same builder as mservice2.
     */
    private RetrofitApi mservice = TLRetrofitFactory.getInstance().StoresGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mservice2 = TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mservice1 = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
    private OutLoginDialog outLoginDialog;
    /**
     * Overwritten in onCreate by the "newStoreId" intent extra. getStringExtra returns null when
     * that extra is absent, and then no row matches during preselection.
     */
    private String newStoreId="";
    /**
     * The last non-zero location fix, written only in the location callback just before the code
     * request is sent.
     */
    private double currentLat = 0, currentLng = 0;
    /**
     * Created on the first successful new-code response. While it is showing, later responses
     * refresh it in place instead of opening a second dialog.
     */
    private NewStoreCodeDialog newStoreCodeDialog;
    /**
     * The row whose QR icon was tapped last. The dialog builders and the code request read their
     * store name and number from this field.
     */
    private Stbean.DataData currentQrStoreBean;
    /**
     * Bound to the main looper, so delayed location retries run back on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置状态栏为白色，使用深色图标
        Window window = getWindow();
        window.setStatusBarColor(getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Read before super.onCreate. It must be set before setList runs, because setList uses it
        // to preselect the current store.
        newStoreId = getIntent().getStringExtra("newStoreId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_selection);

        // 初始化控件
        etInput = findViewById(R.id.et_input);
        recyclerView = findViewById(R.id.recycler_view);
        btnConfirm = findViewById(R.id.btn_confirm);
        ivClearText = findViewById(R.id.iv_clear_text);
        tv_search = findViewById(R.id.tv_search);
        ll_datas = findViewById(R.id.ll_datas);
        tv_empty = findViewById(R.id.tv_empty);
        iv_back = findViewById(R.id.iv_back);
        // Created before the first setList call so that request's onSubscribe can show it.
        mDialog = new CustomDialog(this, R.style.CustomDialog);
        // 设置RecyclerView
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0, R.color.white);
        mStoreListAdapter = new StoreSelectAdapter(mAllStoreList);
        // 设置二维码点击监听
        mStoreListAdapter.setOnQrCodeClickListener(new StoreSelectAdapter.OnQrCodeClickListener() {
            @Override
            public void onQrCodeClick(int position, Stbean.DataData storeData) {
                // Stored in the field because showNewStoreCodeDialog and the later async callbacks
                // read the field, not this parameter.
                currentQrStoreBean = storeData;
                // 根据门店码类型决定展示固定码还是新版门店码
                showNewStoreCodeDialog();
            }
        });
        recyclerView.setAdapter(mStoreListAdapter);
        initFloatingAIButton();
        // Starts the login-state check and the initial unfiltered list load at the same time. An
        // empty search string is the same value the search button sends when the box is blank.
        getLoginInfo();
        setList("");
        // 监听输入框文本变化，控制清除按钮显示
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming hides the clear button when the box holds only spaces.
                if (s.toString().trim().isEmpty()) {
                    ivClearText.setVisibility(View.GONE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
            }
        });


        // 清除按钮点击：清空输入内容
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the clear button. It does
                // not reload the list; only the search button does that.
                etInput.setText("");
            }
        });


        // 确定按钮点击
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every click so an id from an earlier click cannot be reused. The loop
                // takes the first row flagged as selected.
                tx_di="";
                for (Stbean.DataData mStoreData:mAllStoreList){
                    if(mStoreData.isSelecked()){
                        tx_di=mStoreData.getId();
                        tv_name=mStoreData.getName();
                        tv_code=mStoreData.getStoreNumber();
                        break;
                    }
                }
                // An empty id means no row was flagged, so the user is asked to choose a store
                // instead of a request being sent.
                if(!tx_di.isEmpty()){
                    //切换门店
                    try {
                        // The spinner opens in onSubscribe. onComplete closes it after a response,
                        // and onError closes it on failure.
                        mservice.getRecentStoreId(tx_di).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Dmbkbean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (mDialog!=null&&!mDialog.isShowing()){
                                            mDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onNext(Dmbkbean bean) {
                                        if(bean!=null){
                                            if (bean.isSuccess()) {
                                                // The success steps run in order: set RESULT_OK,
                                                // save the store id, name and number from the fields
                                                // set by this click, set the change flag, post the
                                                // "INPUT_CODE2" event, then finish.
                                                showToast(getString(R.string.revise_stores_string));
                                                setResult(RESULT_OK);
                                                SPUtil.setnewStoreId(tx_di);
                                                SPUtil.setnewStoreName(tv_name);
                                                SPUtil.setnewStoreCode(tv_code);
                                                Prefs.saveOneChangeStoer(true);
                                                Log.e("HomeActivity","切换");
                                                EventBus.getDefault().post(new InputView8.Event("INPUT_CODE2",""));
                                                finish();
                                            }else{//错误
                                                // On a rejected switch the activity stays open with
                                                // the current selection, so the user can try again.
                                                showToast(getString(R.string.revise_stores_fail_string));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        try {
                                            if (mDialog!=null&&mDialog.isShowing()){
                                                mDialog.dismiss();
                                            }
                                            showToast(e.getMessage());
                                        }catch (Exception ex){
                                            Util.showLogError(ex);
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        if (mDialog!=null&&mDialog.isShowing()){
                                            mDialog.dismiss();
                                        }
                                    }
                                });

                    }catch (Exception e){}
                }else {
                    showToast(getString(R.string.choose_stores_string));
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hides the keyboard, then reloads from the server with the trimmed text. A blank box
        // reloads the full list.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search_text=etInput.getText().toString().trim();
                KeyboardUtils.hideSoftInput(mActivity,etInput);
                setList(search_text);
            }
        });
    }


    //1.登录状态
    public void getLoginInfo(){
        // Always sends systemCode "leader-app". It adds refreshkey only when App.refreshkey is
        // non-empty; setList fills that value when a list response is flagged for refresh.
        try {
            Log.e("StoreSelectionActivity", "getLoginInfo");
            Map<String, String> map = new HashMap<>();
            map.put("systemCode", "leader-app");
            // 只有当 refreshkey 有值时才传
            if (!App.refreshkey.isEmpty()) {
                map.put("refreshkey", App.refreshkey);
            }
            mservice1.getLoginInfo(map).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewLoginBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                @Override
                public void onNext(NewLoginBean bean) {
                    if (mDialog!=null&&mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                    if(bean!=null){
                        if(StoreSelectionActivity.this ==null){
                            return;
                        }
                        String errMsg = bean.getErrMsg();
                        String errCode = bean.getErrCode();

                        // An error message matching login_string means the user is not logged in.
                        // The new-logon flag is cleared and ShipinActivity starts with NEW_TASK
                        // and CLEAR_TASK, which removes the existing task's activities.
                        if (getString(R.string.login_string).equals(errMsg)) {
                            //未登录
                            Prefs.setetNewLogon(false);
                            ToastUtil.showToast(StoreSelectionActivity.this, bean.getErrMsg());
                            Intent mIntent = new Intent(StoreSelectionActivity.this, ShipinActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);
                        } else if (getString(R.string.login_code).equals(errCode) ||
                                getString(R.string.login_code2).equals(errCode))
                        {
                            // Token 失效，显示退出登录
                            getLogOut();
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    try {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Log.e("NFC日志", e.getMessage());
                    } catch (Exception ex) {
                        Util.showLogError(ex);
                    }
                }
                @Override
                public void onComplete() {
                    if (mDialog!=null&&mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                }
            });
        }catch (Exception e){
            Log.e("NFC日志", e.getMessage());
        }
    }
    /*待登录*/
    public void getLogOut(){
        // The dialog is built once and reused. The isShowing check below stops repeated token
        // errors from stacking dialogs.
        if (outLoginDialog == null) {
            outLoginDialog = new OutLoginDialog(StoreSelectionActivity.this,new OutLoginDialog.onClickOperateListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    dialog.dismiss();
                    // Failures while clearing credentials are logged only. Navigation to
                    // ShipinActivity and finish still run afterwards.
                    try {
                        // 确保清除token并设置未登录状态
                        Prefs.saveIsLogin(false);
                        Prefs.saveToken("");
                        SPUtil.setmToken("");
                        Prefs.setetNewLogon(false);
                    } catch (Exception e) {
                        Log.e("StoreSelectionActivity", "clear auth error", e);
                    }
                    Intent intent = new Intent(StoreSelectionActivity.this, ShipinActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            });

            outLoginDialog.setCancelable(true);
        }

        if (!outLoginDialog.isShowing()) {
            outLoginDialog.show();
        }
    }
    /**
     * Asks the server for stores matching search, then filters out long-closed stores, preselects
     * newStoreId and refills the adapter's list in place.
     */
    public void setList(String search){
        try {
            mservice2.getSelectList(search).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Stbean>(){
                @Override
                public void onSubscribe(Disposable d) {
                    if (mDialog!=null&&!mDialog.isShowing()){
                        mDialog.show();
                    }
                }
                @Override
                public void onNext(Stbean stbean) {
                    if(mDialog!=null&&mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                    if(stbean!=null){
                        if(stbean.isSuccess()){
                            // Saves the leaderApp refresh key in App.refreshkey only when the
                            // response is flagged for refresh; getLoginInfo sends that key later.
                            if (stbean.isRefresh()){
                                App.refreshkey=stbean.getRefreshKey().getLeaderApp();
                            }
                            // An empty result shows tv_empty and hides the list. mAllStoreList
                            // keeps its previous rows, which stay hidden.
                            if(!stbean.getData().isEmpty()){
                                tv_empty.setVisibility(View.GONE);
                                ll_datas.setVisibility(View.VISIBLE);
                                List<Stbean.DataData> allList = stbean.getData();
                                // 过滤掉过期超过3个月的闭店门店（不展示）
                                List<Stbean.DataData> filteredList = filterClosedStores(allList);
                                // Only the first row whose id equals newStoreId is flagged. Rows
                                // kept from earlier loads are not touched here.
                                for (Stbean.DataData bean:filteredList){
                                    if(bean.getId().equals(newStoreId)){
                                        // 设置选中状态
                                        bean.setSelecked(true);
                                        break;
                                    }
                                }
                                mAllStoreList1=filteredList;
                                // Cleared and refilled rather than reassigned, because the adapter
                                // keeps a reference to this list object.
                                if (!mAllStoreList.isEmpty()){
                                    mAllStoreList.clear();
                                }
                                mAllStoreList.addAll(filteredList);
                                // If every returned store was filtered out, the list area is
                                // visible but empty and the confirm button is hidden.
                                btnConfirm.setVisibility(!mAllStoreList.isEmpty()?View.VISIBLE:View.GONE);
                                mStoreListAdapter.notifyDataSetChanged();
                            }else {
                                tv_empty.setVisibility(View.VISIBLE);
                                ll_datas.setVisibility(View.GONE);
                            }
                        }else{
                            // A response marked unsuccessful only shows a toast; the current list
                            // and views stay as they were.
                            showToast(getString(R.string.rest_string));
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    try {
                        if (mDialog!=null&&mDialog.isShowing()){
                            mDialog.dismiss();
                        }
                        showToast(e.getMessage());
                    }catch (Exception ex){
                        Util.showLogError(ex);
                    }
                }
                @Override
                public void onComplete() {
                    if (mDialog!=null&&mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                }
            });
        }catch (Exception e){}
    }

    /**
     * 过滤门店列表：已闭店且 availableTimeEnd 超过当前时间3个月的门店不展示。
     * 使用 availableTimeEnd 字段的日期作为有效期截止，该日期 +3 个月后消失。
     */
    private List<Stbean.DataData> filterClosedStores(List<Stbean.DataData> list) {
        List<Stbean.DataData> result = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length and keeps the current time of
        // day. The cutoff is therefore the moment exactly three calendar months ago.
        now.add(Calendar.MONTH, -3);
        long cutoffMillis = now.getTimeInMillis();
        for (Stbean.DataData bean : list) {
            // Only status 3 can be removed. Rows with any other status are kept whatever their end
            // date.
            if (bean.getStatus() != 3) {
                result.add(bean);
                continue;
            }
            String endTime = bean.getAvailableTimeEnd();
            // A closed store with no end date is kept, because its age cannot be measured.
            if (endTime == null || endTime.isEmpty()) {
                result.add(bean);
                continue;
            }
            try {
                // The parse reads only a leading yyyy-MM-dd and yields local midnight of that day.
                // An end date exactly three months back is therefore earlier than a cutoff taken
                // later that day, and the row is dropped.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                long endTimeMillis = sdf.parse(endTime).getTime();
                if (endTimeMillis >= cutoffMillis) {
                    result.add(bean);
                } else {
                    Log.d("NFC日志", "过滤闭店超过3个月的门店: " + bean.getName() + ", 结束时间: " + endTime);
                }
            } catch (Exception e) {
                Log.e("NFC日志", "解析闭店结束时间失败: " + endTime, e);
                result.add(bean);
            }
        }
        return result;
    }


    /**
     * Clicks on this screen are handled by the listeners set in onCreate; this interface method
     * does nothing.
     */
    @Override
    public void onClick(View view) {

    }
    // ==================== 门店码处理相关方法 ====================

    /**
     * 展示门店码Dialog
     * 根据 barcodeType 决定展示固定码还是新版门店码
     */
    private void showNewStoreCodeDialog() {
        // The field is set by the adapter's QR click before this runs. The null check stops a
        // stray call from reaching the dialog builders.
        if (currentQrStoreBean == null) {
            Log.e("NFC日志", "currentQrStoreBean is null");
            return;
        }
        int barcodeType = currentQrStoreBean.getBarcodeType();
        Log.d("NFC日志", "展示门店码，barcodeType=" + barcodeType + ", 门店=" + currentQrStoreBean.getName());
        if (barcodeType == 1) {
            // barcodeType = 1：展示固定码
            String storeNumber = currentQrStoreBean.getStoreNumber();
            if (storeNumber != null && !storeNumber.isEmpty()) {
                // The store number is passed as the code, and the dialog constructor reads the
                // same number again from currentQrStoreBean.
                showFixedQRCodeDialog(storeNumber);
            } else {
                ToastUtil.showToast(StoreSelectionActivity.this, "门店编号为空");
            }
        } else if (barcodeType == 2) {
            // barcodeType = 2：展示新版门店码
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Checks only that the GPS or network provider is on. The runtime permission is
            // requested next in requestLocationForStoreCode.
            if (lm == null || (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                ToastUtil.showToast(StoreSelectionActivity.this, "请开启定位权限和定位服务");
                return;
            }
            requestLocationForStoreCode();
        } else {
            ToastUtil.showToast(StoreSelectionActivity.this, "未知的门店码类型");
        }
    }

    /**
     * 展示固定门店码Dialog
     */
    private void showFixedQRCodeDialog(String storeCode) {
        try {
            StoreCodeDialog storeCodeDialog = new StoreCodeDialog(
                    StoreSelectionActivity.this,
                    currentQrStoreBean.getName(),
                    currentQrStoreBean.getStoreNumber(),
                    storeCode,
                    3
            );
            storeCodeDialog.setCancelable(true);
            storeCodeDialog.show();
        } catch (Exception e) {
            Log.e("NFC日志", "展示固定码失败", e);
            ToastUtil.showToast(StoreSelectionActivity.this, "展示二维码失败");
        }
    }

    /**
     * 检查定位权限和定位服务是否开启
     */
    private boolean isLocationEnabled() {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean fineOk = ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarseOk = ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            hasPermission = fineOk || coarseOk;
        }
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return hasPermission && (gpsEnabled || networkEnabled);
    }

    /**
     * 重试前检查定位权限和服务是否开启，未开启直接终止重试
     */
    private void checkLocationAndRefresh() {
        boolean hasPermission = ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission && isLocationEnabled()) {
            doLocationForStoreCode(0);
        } else {
            ToastUtil.showToast(StoreSelectionActivity.this, "请开启定位后重试");
            if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                newStoreCodeDialog.onRefreshFailed();
            }
        }
    }

    /**
     * 请求定位权限并获取定位
     */
    @SuppressLint("CheckResult")
    private void requestLocationForStoreCode() {
        // RxPermissions emits true only when every requested permission is granted. A user who
        // grants only coarse location gets false here, so the next check accepts coarse alone.
        RxPermissions rxPermissions = new RxPermissions(StoreSelectionActivity.this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (!granted && ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
            if (granted) {
                doLocationForStoreCode(0);
            } else {
                ToastUtil.showToast(StoreSelectionActivity.this, "请开启定位权限以免影响功能使用");
                // A denial also tells an open code dialog that its refresh failed, so it can leave
                // the refreshing state.
                if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                    newStoreCodeDialog.onRefreshFailed();
                }
            }
        });
    }

    /**
     * 执行定位，拿到经纬度后调新版门店码接口。
     * retryCount 为当前已重试次数（首次为 0）。
     * 返回 0,0 时最多重试 3 次：第1次延迟1秒、第2次延迟2秒、第3次延迟3秒，超过3次提示用户确认定位授权后重新获取。
     * 只有权限与定位服务均开启时才执行重试，否则停止。
     */
    private void doLocationForStoreCode(int retryCount) {
        // Trace of repeated zero fixes: attempt 0 fails and waits 1000 ms, attempt 1 waits 2000
        // ms, attempt 2 waits 3000 ms. The call with 3 then stops here at once, so at most three
        // fixes are requested.
        int maxRetry = 3;
        if (retryCount >= maxRetry) {
            Log.e("StoreSelectionActivity", "定位重试次数已用尽(" + retryCount + "次)");
            ToastUtil.showToast(StoreSelectionActivity.this, "获取定位失败，请确认开启定位授权后重新获取定位");
            if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                newStoreCodeDialog.onRefreshFailed();
            }
            return;
        }
        try {
            //高德地图隐私合规设置，sdk初始化之前执行，需传入true，否则设置无效
            AMapLocationClient.updatePrivacyShow(App.getInstance(), true, true);
            AMapLocationClient.updatePrivacyAgree(App.getInstance(), true);
            // A new client is made for each attempt. It is destroyed in its own callback after a
            // single fix.
            final AMapLocationClient client = new AMapLocationClient(App.getInstance().getApplicationContext());
            // A final copy so the lambda can capture the count for the attempt that created this
            // client.
            final int currentRetry = retryCount;
            client.setLocationListener(loc -> {
                double lat, lng;
                // Error code 0 means the fix is valid. Any other code, or a null result, is
                // treated as 0,0 so it goes through the same retry path as a zero fix.
                if (loc != null && loc.getErrorCode() == 0) {
                    lat = loc.getLatitude();
                    lng = loc.getLongitude();
                } else {
                    Log.e("StoreSelectionActivity", "定位失败: errCode=" + (loc != null ? loc.getErrorCode() : "null") + ", errInfo=" + (loc != null ? loc.getErrorInfo() : "null"));
                    lat = 0;
                    lng = 0;
                }
                Log.e("StoreSelectionActivity", "定位结果(retryCount=" + currentRetry + "): lat=" + lat + ", lng=" + lng);
                // 当次定位完成后停止并销毁定位客户端
                client.onDestroy();
                // Only an exact 0,0 pair counts as no fix. A point with just one zero coordinate
                // is accepted.
                if (lat == 0 && lng == 0) {
                    int nextRetry = currentRetry + 1;
                    Log.e("StoreSelectionActivity", "定位返回0.0，第" + nextRetry + "次重试");
                    boolean hasPermission = ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    // Permission and service are checked again before each retry, so turning
                    // location off mid-sequence ends the retries instead of scheduling more.
                    if (!hasPermission || !isLocationEnabled()) {
                        Log.w("StoreSelectionActivity", "定位重试时发现权限已关闭，停止重试");
                        if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                            newStoreCodeDialog.onRefreshFailed();
                        }
                        return;
                    }
                    // The delay grows linearly with the next attempt number: 1000, 2000, then 3000
                    // ms.
                    long delayMs = (long) nextRetry * 1000L;
                    Log.d("StoreSelectionActivity", "延迟" + delayMs + "ms后重试");
                    mHandler.postDelayed(() -> doLocationForStoreCode(nextRetry), delayMs);
                    return;
                }
                // Saved before the request so the last good fix stays in the fields.
                currentLat = lat;
                currentLng = lng;
                getNewStoreQRCode(lat, lng);
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Asks for a single high-accuracy fix with the location cache off, so each attempt
            // reports a new position instead of a cached one.
            option.setOnceLocation(true);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setLocationCacheEnable(false);
            client.setLocationOption(option);
            client.startLocation();
        } catch (Exception e) {
            // If creating or starting the client throws, the next attempt runs immediately with no
            // delay, after the same permission and service check. The retryCount limit still ends
            // the chain.
            int nextRetry = retryCount + 1;
            Log.e("StoreSelectionActivity", "定位客户端创建失败，第" + nextRetry + "次重试: " + e.getMessage());
            boolean hasPermission = ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(StoreSelectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission || !isLocationEnabled()) {
                Log.w("StoreSelectionActivity", "定位异常重试时发现权限已关闭，停止重试");
                if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                    newStoreCodeDialog.onRefreshFailed();
                }
                return;
            }
            doLocationForStoreCode(nextRetry);
        }
    }

    /**
     * 调用新版门店码接口
     */
    private void getNewStoreQRCode(double lat, double lng) {
        try {
            // Longitude comes first in the "latitude" field. For example, lat 30.5 and lng 114.3
            // are sent as "114.3;30.5".
            String latitudeStr = lng + ";" + lat;
            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("latitude", latitudeStr);
            jsonParams.addProperty("storeCode", currentQrStoreBean != null ? currentQrStoreBean.getStoreNumber() : "");
            Log.e("StoreSelectionActivity", "新版门店码接口入参: " + jsonParams.toString());
            // Builds a new service on each call from the same builder that mservice2 uses.
            TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class).getStoreQRCode(RequestBodyUtils.getBody(jsonParams.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StoreQRCodeBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(StoreQRCodeBean bean) {
                    Log.e("StoreSelectionActivity", "新版门店码接口返回: " + new Gson().toJson(bean));
                    // Success needs state 200 and non-null data, which is the code string itself.
                    if (bean != null && bean.getState() == 200 && bean.getData() != null) {
                        String qrCodeStr = bean.getData();
                        if (qrCodeStr == null || qrCodeStr.isEmpty()) {
                            Log.e("StoreSelectionActivity", "新版门店码返回qrCode为空");
                            return;
                        }
                        if (currentQrStoreBean == null) {
                            return;
                        }
                        // An open dialog is refreshed in place. Otherwise a new non-cancelable
                        // dialog replaces any dismissed one, and its refresh button runs
                        // checkLocationAndRefresh.
                        if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                            newStoreCodeDialog.refreshQRCode(qrCodeStr);
                        } else {
                            newStoreCodeDialog = new NewStoreCodeDialog(StoreSelectionActivity.this, currentQrStoreBean.getName(), currentQrStoreBean.getStoreNumber(), qrCodeStr, 3);
                            newStoreCodeDialog.setCancelable(false);
                            newStoreCodeDialog.setOnRefreshQRCodeListener(dialog -> checkLocationAndRefresh());
                            newStoreCodeDialog.show();
                        }
                    } else {
                        // If a dialog is open, it is told that the refresh failed. Otherwise the
                        // server's desc is shown, or a generic message when desc is null or empty.
                        Log.e("StoreSelectionActivity", "新版门店码接口返回异常: " + (bean != null ? bean.getDesc() : "null"));
                        if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                            newStoreCodeDialog.onRefreshFailed();
                        } else {
                            String errorMsg = (bean != null && bean.getDesc() != null && !bean.getDesc().isEmpty()) ? bean.getDesc() : "门店码获取失败，请重试";
                            ToastUtil.showToast(StoreSelectionActivity.this, errorMsg);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network failures follow the same split: an open dialog is notified,
                    // otherwise a toast is shown.
                    Log.e("StoreSelectionActivity", "新版门店码接口失败: " + e.getMessage());
                    if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                        newStoreCodeDialog.onRefreshFailed();
                    } else {
                        ToastUtil.showToast(StoreSelectionActivity.this, "门店码获取失败，请重试");
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            // An exception while building or subscribing to the request is only logged; no dialog
            // or toast is updated.
            Log.e("StoreSelectionActivity", "新版门店码调用异常: " + e.getMessage());
        }
    }
}
