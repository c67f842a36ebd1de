package com.welrato.market.shoppingguide.module.home.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talriza.core.view.style1.InputView8;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.about_us.activity.AboutUsActivity;
import com.welrato.market.shoppingguide.activity.ScanDemoActivity;
import com.welrato.market.shoppingguide.activity.StoreSelectionActivity;
import com.welrato.market.shoppingguide.activity.WebviewActivity;
import com.welrato.market.shoppingguide.constants.PrivacyAgreementConstants;
import com.welrato.market.shoppingguide.databinding.DialogWebAlertBinding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.dialog.NewStoreCodeDialog;
import com.welrato.market.shoppingguide.dialog.OfficialServicesDialog;
import com.welrato.market.shoppingguide.dialog.StoreCodeDialog;
import com.welrato.market.shoppingguide.module.decode.util.LogUtil;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.home.adapter.NewMyFunctionAdapter;
import com.welrato.market.shoppingguide.module.home.adapter.NewMyFunctionAdapter2;
import com.welrato.market.shoppingguide.module.home.bean.NewHasPendingTaskbean;
import com.welrato.market.shoppingguide.module.home.bean.StoreQRCodeBean;
import com.welrato.market.shoppingguide.module.home.bean.getStoreQRStateBean;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.module.setting.activity.PersonalInfoActivity;
import com.welrato.market.shoppingguide.module.setting.activity.SettingCenterActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.view.RoundImageView;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 我的
 */
public class MyFragment extends RxFragment {
    /**
     * Root of the inflated layout. It is set in onCreateView and searched by initView and again by
     * getLoginInfo, so both need onCreateView to have run first.
     */
    private View view;
    /**
     * Created in onCreate with the host activity. The profile and store-state responses dismiss it
     * when it is showing, so a response that ends early still closes it.
     */
    public CustomDialog mDialog;
    /**
     * Service built once per fragment instance from the NewbuildGsonRetrofit factory method.
     * getLoginInfo uses it for the profile request.
     */
    private RetrofitApi mservice = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService
            (RetrofitApi.class);

    /**
     * Service from the CenterbuildGsonRetrofit factory method. getMessageCount uses it only for
     * the in-progress task count.
     */
    private RetrofitApi mCenterService = TLRetrofitFactory.getInstance().CenterbuildGsonRetrofit().createService
            (RetrofitApi.class);

    /**
     * Name of the recent store from the last profile that carried one. Both store-code dialogs
     * receive it as their store name. It stays null until such a profile arrives, and a later
     * profile without a recent store leaves the old value in place.
     */
    private String name1;


    /**
     * Fixed-version store-code dialog. A new one is built on every icon click when the barcode
     * type is not 2, replacing the previous reference.
     */
    private StoreCodeDialog storeDialog;

    //新获取门店码弹框（刷新二维码机制）
    private NewStoreCodeDialog newStoreCodeDialog;
    /**
     * Badge that shows the pending-task count from getMessageCount. It is hidden when the count is
     * zero or below, or when the call fails.
     */
    private TextView iv_mine_message;

    //各功能入口
    private LinearLayout l1, l2, l3, l4, l5, l6, l7;

    /**
     * Store-code icon. getStoreQRState shows it only when the server reports a barcode and the
     * store name text is not the no-store string, and it also installs the click handler then.
     */
    private ImageView Store_code;

    /**
     * name is bound to the personal-info row in initView. Inside getLoginInfo a local String with
     * the same name shadows this field.
     */
    private LinearLayout llMineScore, name;

    /**
     * Avatar image. It is loaded from the cached URL in initView, reloaded from the profile in
     * getLoginInfo, and opens PersonalInfoActivity when tapped.
     */
    private RoundImageView rivMineHeader;

    /**
     * Store row container. It is made visible for the first group of roles in the role switch in
     * getLoginInfo.
     */
    private LinearLayout md;

    /**
     * Row that holds jxs_name. The role switch hides it for most roles and shows it again for the
     * first group.
     */
    private LinearLayout j_name;
    private TextView tvMineRoleStaffName;
    /**
     * Alternate store-name label. For roles outside the first group it shows the recent store name
     * while dm_name is hidden.
     */
    private TextView sss_name;
    private TextView jxs_name;
    /**
     * Store switch button. It is shown for the first role group and opens StoreSelectionActivity
     * with the current newStoreId.
     */
    private TextView j_md_qeihuan;
    /**
     * Store name label. getStoreQRState compares its text with the no-store string, so that check
     * relies on getLoginInfo having set the text before the state request completes.
     */
    private TextView dm_name;

    /**
     * Duty label. It shows the duty name from the profile, or the no-data string when that name is
     * null or empty.
     */
    private TextView zw;
    /**
     * Id of the recent store, also written to MMKV. It is cleared to empty on either re-login
     * error code, and it is passed to the store selection screen.
     */
    private String newStoreId = "";
    /**
     * Code of the recent store, also written to MMKV. It is passed to both store-code dialogs; the
     * fixed version receives it in two argument positions.
     */
    private String newStoreCode = "";

    /**
     * The first grid lists the children of the "wd" menu node; the second lists the children of
     * "wd-xsgl". Both are filled on each successful profile.
     */
    private MyGridView gvMineFunctions, gvMineFunctions2;

    private LinearLayout ll_todo;
    /**
     * Page URL of the "sy-jgw-rwgl" menu entry. It is assigned only when that entry is found, so a
     * later profile without the entry keeps the earlier URL. An empty value makes the task row
     * show a toast instead of opening a page.
     */
    private String todoPageUrl = "";

    /**
     * Main-looper handler. The location retry loop uses it to post delayed attempts, so retries
     * and their callbacks run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Public no-argument constructor, which the framework uses when it re-creates the fragment
     * from saved state.
     */
    public MyFragment() {
    }

    /**
     * Registers with EventBus here, which pairs with the unregister in onDestroy. The loading
     * dialog is built here because it needs the host activity, which is attached by this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new CustomDialog(getLifecycleActivity(), R.style.CustomDialog);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before calling super so no EventBus event is delivered to a fragment that is
     * being destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Inflates the layout, then calls initView before setOnClick, because setOnClick uses the
     * views that initView binds. An exception in either call is logged and the view is still
     * returned, possibly with only part of its wiring done.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*获取fragment的布局*/
        view = inflater.inflate(R.layout.my_fragment, container, false);
        try {
            initView();
            setOnClick();
        } catch (Exception e) {
            Log.e("okhttp", e.getMessage());
        } finally {
        }
        return view;
    }

    /**
     * Every resume refetches the profile and the task count. The store-code state is not requested
     * here; it follows only when the profile stream completes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 页面显示时拉取一次数据，确保数据尽可能实时
        getLoginInfo();
        getMessageCount();

    }


    /**
     * Binds every view field from the root view, wires pull-to-refresh and the task row, and loads
     * the avatar from the cached URL. It must run before setOnClick and before any response
     * handler touches these fields.
     */
    public void initView() {
        tvMineRoleStaffName = view.findViewById(R.id.new_tv_mine_role_staff_name);
        Store_code = view.findViewById(R.id.Store_code);
        l1 = view.findViewById(R.id.new_ll_mine_Ai);
        l2 = view.findViewById(R.id.new_ll_mine_about_us);
        l3 = view.findViewById(R.id.new_ll_mine_ysxy);
        l4 = view.findViewById(R.id.new_ll_mine_setting_center);
        l5 = view.findViewById(R.id.new_ll_mine_yhxy);
        l6 = view.findViewById(R.id.new_ll_mine_jssb);
        l7 = view.findViewById(R.id.ll_sales_management);
        gvMineFunctions = view.findViewById(R.id.new_gv_mine_functions);
        gvMineFunctions2 = view.findViewById(R.id.new_gv_mine_functions2);
        name = view.findViewById(R.id.new_ll_mine_personal_info);
        rivMineHeader = view.findViewById(R.id.riv_mine_header);
        md = view.findViewById(R.id.j_md);
        j_name = view.findViewById(R.id.j_name);
        dm_name = view.findViewById(R.id.j_md_anme);
        j_md_qeihuan = view.findViewById(R.id.j_md_qeihuan);
        jxs_name = view.findViewById(R.id.j_name_id);
        zw = view.findViewById(R.id.tv_jxs_zw);
        ll_todo = view.findViewById(R.id.ll_todo_id);
        iv_mine_message = view.findViewById(R.id.iv_mine_message_id);
        // Pull-to-refresh reruns only the profile request, not the task-count request.
        // finishRefresh(500) ends the spinner after 500 ms whether or not the response has
        // arrived.
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.new_srl_my_page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.setPrimaryColorsId(R.color.white, R.color.newred);//设置主题颜色
                try {
                    getLoginInfo();
                } catch (Exception e) {
                    Log.e("okhttp", e.getMessage());
                } finally {
                }
                refreshLayout.finishRefresh(500);
            }
        });
        sss_name = view.findViewById(R.id.sss_name);
        // Reads the avatar URL that getLoginInfo cached in MMKV on an earlier run. A later
        // successful profile reloads the avatar from the server value.
        String url = MMKVUtli.getString("j_avatar", "");
        if (url == null || url.length() == 0) {
            Glide.with(requireActivity()).load(url).error(R.mipmap.ttttx1).into(rivMineHeader);
        } else {
            rivMineHeader.setCornerRadius(R.mipmap.ttttx1);
        }
        // Opens the task page from the menu tree. The URL is read at click time, so it reflects
        // the latest profile that contained the entry.
        ll_todo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("MyFragment", "任务管理跳转地址: " + todoPageUrl);
                if (TextUtils.isEmpty(todoPageUrl)) {
                    ToastUtil.showToast(getContext(), "暂无跳转地址");
                    return;
                }
                String url = todoPageUrl;
                // In the test environment a version parameter is appended when Prefs has a
                // version. It uses "&" if the URL already has a query and "?" otherwise, so
                // "page?x=1" with version V becomes "page?x=1&version=[V]".
                if (Prefs.isTestEnv()) {
                    url += TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((url.contains("?") ? "&" : "?"
                    ).concat("version=[").concat(Prefs.getVersion()).concat("]"));
                }
                Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }


    /**
     * Requests the login profile and updates the header, role rows, store fields, menu grids and
     * the AI button flag from it. Each step depends on the previous checks passing: null bean,
     * expired login, re-login codes, then state 200. Completion of the stream triggers
     * getStoreQRState. Exceptions thrown while building the call are shown as a toast.
     */
    public void getLoginInfo() {
        try {
            Map<String, String> params = new HashMap<>();
            // Identifies the requesting client to the profile service. The refresh key is added
            // only when App holds one.
            params.put("systemCode", "leader-app");
            //适配refreshKey机制
            if (!App.refreshkey.isEmpty()) {
                // App.refreshkey can be replaced by the response below, so the next call sends the
                // newest key.
                params.put("refreshkey", App.refreshkey);
            }
            // The call is subscribed on the io scheduler and bound to the lifecycle, so it is
            // disposed at the matching lifecycle event. It is observed on the main thread, so the
            // handlers can update views directly.
            mservice
                    .getLoginInfo(params)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewLoginBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewLoginBean newLoginBean) {

                            // Dismisses the loading dialog before any early return, so it closes
                            // even when the response is rejected below.
                            if (null != mDialog && null != mDialog && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            // Stops when the bean is null or the fragment is detached. The
                            // getString calls that follow need an attached fragment.
                            if (newLoginBean == null || getLifecycleActivity() == null) {
                                return;
                            } else {

                                String Unauthorized = newLoginBean.getErrMsg();
                                String errCode1 = newLoginBean.getErrCode();
                                // Compares the error message with the expired-login resource
                                // string. On a match it clears the login flag and starts
                                // ShipinActivity as a new, cleared task, so the back stack does
                                // not lead back here.
                                if (getString(R.string.login_string).equals(Unauthorized)) {
                                    Util.showToast(getString(R.string.login_lapse_string));
                                    Prefs.setetNewLogon(false);
                                    Intent intent = new Intent(getLifecycleActivity(), ShipinActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    return;
                                } else if (getString(R.string.login_code).equals(errCode1) || getString(R.string.login_code2).equals(errCode1)) {
                                    // Either re-login error code clears the login flag and asks
                                    // the host to show its dialog. The cast requires the host to
                                    // be HomeActivity. newStoreId is also emptied, so store
                                    // selection then receives an empty id.
                                    Prefs.setetNewLogon(false);
                                    ((HomeActivity) getLifecycleActivity()).showDialog3();
                                    newStoreId = "";
                                    return;
                                }
                                // Any state other than 200 returns without touching the views, so
                                // they keep the values from the previous successful response.
                                if (newLoginBean.getState() != 200) {
                                    return;
                                } else {


                                    if (newLoginBean.isRefresh()) {
                                        // When the server marks the response as refreshed, the key
                                        // it returns replaces App.refreshkey for the next request.
                                        App.refreshkey = newLoginBean.getRefreshKey().getLeaderApp();
                                    }

                                    if (newLoginBean.getData().getUserInfo().getRealName() != null) {
                                        tvMineRoleStaffName.setText(newLoginBean.getData().getUserInfo().getRealName());
                                    }


                                    // Looks up the first grid again from the same root view. With
                                    // the layout unchanged, this yields the same grid that
                                    // initView bound.
                                    gvMineFunctions = view.findViewById(R.id.new_gv_mine_functions);
                                    Glide.with(getLifecycleActivity()).load(newLoginBean.getData().getUserInfo().getAvatar()).error(R.mipmap.ttttx1).into(rivMineHeader);
                                    // The recent store's name, id and code go into fields, MMKV
                                    // and SPUtil. Without a recent store none of these are
                                    // updated, so the previous store values remain.
                                    if (newLoginBean.getData().getUserInfo().getRecentStore() != null) {
                                        name1 = newLoginBean.getData().getUserInfo().getRecentStore().getName();
                                        // An empty store name shows the no-store string.
                                        // getStoreQRState compares against that exact text to keep
                                        // the store-code icon hidden.
                                        if (TextUtils.isEmpty(name1)) {
                                            dm_name.setText(getString(R.string.no_store_string));
                                        } else {
                                            dm_name.setText(name1);
                                        }
                                        newStoreId = newLoginBean.getData().getUserInfo().getRecentStore().getId();
                                        MMKVUtli.put("newStoreId", newStoreId);
                                        newStoreCode = newLoginBean.getData().getUserInfo().getRecentStore().getCode();
                                        MMKVUtli.put("newStoreCode", newStoreCode);

                                        SPUtil.setnewStoreName(newLoginBean.getData().getUserInfo().getRecentStore().getName());
                                        SPUtil.setnewStoreCode(newLoginBean.getData().getUserInfo().getRecentStore().getCode());
                                    }
                                    // The duty name drives both the duty label and the role switch
                                    // below. A null name skips the switch, so the role rows keep
                                    // their layout defaults or earlier state.
                                    String name = newLoginBean.getData().getUserInfo().getDutyInfo().getName();
                                    if (name != null && !name.isEmpty()) {
                                        zw.setText(name);
                                    } else {
                                        zw.setText(getString(R.string.no_data1));
                                    }
                                    // For the front-line roles listed, the store row is hidden and
                                    // then shown again, so the end state is visible with the
                                    // switch button shown.
                                    if (name != null) {
                                        switch (name) {
                                            case "店长":
                                            case "导购员":
                                            case "维修师傅":
                                            case "经销商":
                                            case "操盘手":
                                            case "业务经理":
                                                md.setVisibility(View.GONE);
                                                j_name.setVisibility(View.GONE);
                                                sss_name.setVisibility(View.GONE);
                                                jxs_name.setText(newLoginBean.getData().getUserInfo().getSubjectInfo().getName());
                                                md.setVisibility(View.VISIBLE);
                                                j_md_qeihuan.setVisibility(View.VISIBLE);
                                                j_name.setVisibility(View.VISIBLE);
                                                break;
                                            // This role also sets the first grid invisible. The
                                            // menu-grid step further down sets that grid's
                                            // visibility again from the "wd" children, so the
                                            // final state comes from that later step.
                                            case "战区负责人":
                                                j_name.setVisibility(View.GONE);
                                                dm_name.setVisibility(View.GONE);
                                                sss_name.setVisibility(View.VISIBLE);
                                                sss_name.setText(newLoginBean.getData().getUserInfo().getRecentStore() != null
                                                        ? newLoginBean.getData().getUserInfo().getRecentStore().getName() : "");
                                                gvMineFunctions.setVisibility(View.INVISIBLE);
                                                break;
                                            // Roles not listed above see the store name in
                                            // sss_name instead of dm_name, and the name row is
                                            // hidden.
                                            default:
                                                j_name.setVisibility(View.GONE);
                                                dm_name.setVisibility(View.GONE);
                                                sss_name.setVisibility(View.VISIBLE);
                                                sss_name.setText(newLoginBean.getData().getUserInfo().getRecentStore() != null
                                                        ? newLoginBean.getData().getUserInfo().getRecentStore().getName() : "");
                                                break;
                                        }
                                    }

                                    if (!newLoginBean.getData().getMenuTree().isEmpty()) {
                                        for (NewLoginBean.DataData.MenuTreeData.Children children1 : newLoginBean.getData().getMenuTree().get(0).getChildren()) {
                                            if ("sy-jgw".equals(children1.getCode())) {
                                                if (children1.getChildren() != null) {
                                                    for (NewLoginBean.DataData.MenuTreeData.Children.ChildrenData childrenData : children1.getChildren()) {
                                                        if ("sy-jgw-rwgl".equals(childrenData.getCode())) {
                                                            todoPageUrl = childrenData.getPageUrl();
                                                            Log.e("MyFragment", "sy-jgw-rwgl pageUrl: " + todoPageUrl);
                                                            break;
                                                        }
                                                    }
                                                }
                                                // The outer loop stops at the first "sy-jgw" child
                                                // whether or not its children held the task entry.
                                                break;
                                            }
                                        }
                                    }
                                    // Caches the profile fields for other screens and for the next
                                    // initView. The gender is stored as its string form, so 1
                                    // becomes "1".
                                    MMKVUtli.put("j_mobile", newLoginBean.getData().getUserInfo().getMobile());
                                    MMKVUtli.put("myName", newLoginBean.getData().getUserInfo().getRealName());
                                    MMKVUtli.put("j_gender", newLoginBean.getData().getUserInfo().getGender() + "");
                                    MMKVUtli.put("j_avatar", newLoginBean.getData().getUserInfo().getAvatar());
                                    newLoginBean.getData().getUserInfo().getMobile();
                                    // Keeps the children of the first top-level node whose code is
                                    // "wd". With no such node the list stays empty and the first
                                    // grid is made invisible below.
                                    List<NewLoginBean.DataData.MenuTreeData.Children> childrenlist = new ArrayList<>();
                                    for (NewLoginBean.DataData.MenuTreeData menuTreeData : newLoginBean.getData().getMenuTree()) {
                                        if (menuTreeData.getCode().equals("wd")) {
                                            childrenlist = menuTreeData.getChildren();
                                            break;
                                        }
                                    }

                                    // Same search for the "wd-xsgl" node. It feeds the second grid
                                    // and decides whether l7 is hidden.
                                    List<NewLoginBean.DataData.MenuTreeData.Children> childrenlist2 = new ArrayList<>();
                                    for (NewLoginBean.DataData.MenuTreeData menuTreeData : newLoginBean.getData().getMenuTree()) {
                                        if (menuTreeData.getCode().equals("wd-xsgl")) {
                                            childrenlist2 = menuTreeData.getChildren();
                                            break;
                                        }
                                    }

                                    //如果itsm存在则显示，否则隐藏不展示
                                    boolean showAIFloatAppCode = false;
                                    //菜单树不为空时，循环查找是否有itsm标识节点
                                    if (newLoginBean.getData().getMenuTree() != null) {
                                        // The AI flag becomes true as soon as any top-level node
                                        // has the code "itsm". It is stored in SPUtil before the
                                        // host is told to update its button, so the host reads the
                                        // new value.
                                        for (NewLoginBean.DataData.MenuTreeData menuTreeData : newLoginBean.getData().getMenuTree()) {
                                            if ("itsm".equals(menuTreeData.getCode())) {
                                                //AI助手
                                                showAIFloatAppCode = true;
                                                break;
                                            }
                                        }
                                    }
                                    //存在itsm节点则显示【AI助手】悬浮按钮
                                    SPUtil.setShowAIFloatButton(showAIFloatAppCode);
                                    // Only a HomeActivity host is told to update its floating AI
                                    // button; with any other host the stored flag is simply left
                                    // for later reads.
                                    if (getLifecycleActivity() instanceof HomeActivity) {
                                        ((HomeActivity) getLifecycleActivity()).updateFloatingAIButtonState();
                                    }

                                    // An empty first list makes that grid INVISIBLE, so its space
                                    // is kept. An empty second list makes that grid GONE and also
                                    // hides l7.
                                    if (!childrenlist.isEmpty()) {
                                        gvMineFunctions.setAdapter(
                                                new NewMyFunctionAdapter(
                                                        getLifecycleActivity(),
                                                        childrenlist
                                                )
                                        );
                                        gvMineFunctions.setVisibility(View.VISIBLE);
                                    } else {
                                        gvMineFunctions.setVisibility(View.INVISIBLE);
                                    }

                                    if (!childrenlist2.isEmpty()) {
                                        gvMineFunctions2.setAdapter(new NewMyFunctionAdapter2(getLifecycleActivity(), childrenlist2
                                        ));
                                        gvMineFunctions2.setVisibility(View.VISIBLE);
                                    } else {
                                        gvMineFunctions2.setVisibility(View.GONE);
                                        l7.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                        // Shows the error text as a toast, and any exception from showing it is
                        // logged instead. In RxJava, onComplete does not run after onError, so a
                        // failed profile request skips the store-code state check.
                        @Override
                        public void onError(Throwable e) {
                            try {
                                ToastUtil.showToast(getLifecycleActivity(), e.getMessage());
                            } catch (Exception ex) {
                                Util.showLogError(ex);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // 获取登录信息成功后，拉取获取门店码的状态
                            getStoreQRState();
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                        }
                    });

        } catch (Exception e) {
            ToastUtil.showToast(getLifecycleActivity(), e.getMessage());
        }
    }


    /**
     * Requests the in-progress task count and shows it as a badge. Exceptions while building the
     * call are only logged.
     */
    private void getMessageCount() {
        try {
            mCenterService
                    .inProgressCount()
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewHasPendingTaskbean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewHasPendingTaskbean result) {
                            Log.e("MyFragment", "待办任务数量: " + (result != null ? result.getData() : "null"));

                            // 处理API调用成功的情况
                            if (result != null && "true".equals(result.isSuccess())) {
                                // The success flag is compared as the text "true", which also
                                // covers a null flag. Counts above 99 show "99+": 150 shows "99+",
                                // 7 shows "7", and 0 hides the badge.
                                int totalCount = result.getData();

                                // 根据返回的数量控制徽章显示
                                if (totalCount > 0) {
                                    iv_mine_message.setVisibility(View.VISIBLE);
                                    // 如果数量大于99，显示99+
                                    String displayText = totalCount > 99 ? "99+" : String.valueOf(totalCount);
                                    iv_mine_message.setText(displayText);
                                } else {
                                    iv_mine_message.setVisibility(View.GONE);
                                }
                            } else {
                                // API调用失败时隐藏徽章
                                iv_mine_message.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // API调用异常时不显示徽章
                            Log.e("MyFragment", "待办任务数量获取失败: " + e.getMessage());
                            iv_mine_message.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e("MyFragment", "待办任务数量调用异常: " + e.getMessage());
        }
    }

    //获取门店码状态
    private void getStoreQRState() {
        // Builds a new service from clearWebviewCacheGsonRetrofit on each call, then decides
        // whether the store-code icon is visible and what happens when it is tapped.
        try {
            TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class)
                    .getStoreQRState()
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<getStoreQRStateBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(getStoreQRStateBean result) {
                            Log.e("获取门店码displayStoreCode", "isHaveStoreCode: " + JSONObject.toJSONString(result));
                            if (result.getState() == 200 && result.getData() != null) {
                                getStoreQRStateBean.DataBean data = result.getData();
                                boolean isHaveStoreCode = data.isHaveBarcode(); // true: 显示Store_code, false: 隐藏Store_code
                                // When the server reports a barcode, the icon appears only if a
                                // store name is shown; otherwise it is hidden.
                                if (isHaveStoreCode) {
                                    if (TextUtils.equals(dm_name.getText(), getString(R.string.no_store_string))) {
                                        Store_code.setVisibility(View.GONE);
                                        Log.i("okhttp333", "门店名称为空");
                                    } else {
                                        Store_code.setVisibility(View.VISIBLE);
                                        // The barcode type is captured by the click listener. A
                                        // later state response installs a new listener, so a tap
                                        // uses the most recent type.
                                        int barcodeType = data.getBarcodeType();
                                        // 输出关键数据到日志
                                        Log.e("displayStoreCode", "barcodeType: " + barcodeType);
                                        // Type 2 runs the location-based flow. Any other type
                                        // opens the fixed dialog when location is usable, and
                                        // otherwise shows the settings prompt.
                                        Store_code.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // 根据 barcodeType 判断使用哪个版本的弹框
                                                if (barcodeType == 2) {
                                                    // barcodeType=2: 使用新版门店码弹框（刷新二维码机制和定位）
                                                    showNewStoreCodeDialog();
                                                } else {
                                                    // 其他: 使用原有门店码弹框
                                                    if (isLocationEnabled()) {
                                                        // A new non-cancelable dialog is built per tap from
                                                        // name1 and newStoreCode; the final argument is
                                                        // passed as 3.
                                                        storeDialog = new StoreCodeDialog(getLifecycleActivity(),
                                                                name1, newStoreCode, newStoreCode, 3);
                                                        storeDialog.setCancelable(false);
                                                        storeDialog.show();
                                                    } else {
                                                        showLocationPermissionDialog();
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    Store_code.setVisibility(View.GONE);
                                }
                                // Returning here keeps the failure path below for responses whose
                                // state is not 200 or whose data is null.
                                return;
                            }

                            // 如果请求失败或数据为空，隐藏Store_code
                            Log.e("displayStoreCode", "接口返回异常: " + result.getDesc());
                            Store_code.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed state request hides the icon, so no stale click handler
                            // stays reachable.
                            try {
                                // 异常时隐藏Store_code
                                Store_code.setVisibility(View.GONE);
                                LogUtil.e(e.getMessage());
                            } catch (Exception ex) {
                                Util.showLogError(ex);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Closes the loading dialog if the profile handlers left it open.
                            if (null != mDialog && null != mDialog && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }


    /**
     * 显示新版门店码弹框（支持刷新二维码机制）
     */
    private void showNewStoreCodeDialog() {
        // 定位服务未开启，弹窗引导用户开启
        if (!isLocationEnabled()) {
            // Without both a location permission and an enabled provider, the user gets the
            // settings prompt instead of the location flow.
            showLocationPermissionDialog();
            return;
        }

        // This check is also false when the fragment is detached, because the host is then null.
        if (!(getLifecycleActivity() instanceof FragmentActivity)) {
            return;
        }

        // 进行定位请求
        requestLocationForStoreCode();
    }

    /**
     * 请求定位权限并获取位置
     */
    private void requestLocationForStoreCode() {
        // Requests both location permissions and starts the location chain at retry 0 when fine or
        // coarse access is available.
        if (!(getLifecycleActivity() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getLifecycleActivity();
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(granted -> {
            // RxPermissions emits true only when every requested permission is granted. When only
            // coarse location is granted the flag is false, so the branch below checks coarse
            // access on its own.
            if (granted) {
                doLocationForStoreCode(0);
            } else {
                boolean hasCoarsePermission = ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
                if (hasCoarsePermission) {
                    doLocationForStoreCode(0);
                } else {
                    // With neither permission granted, the user gets a toast. If the new dialog is
                    // showing, it is switched to its refresh-failed state.
                    ToastUtil.showToast(activity, "请开启定位权限以免影响功能使用");
                    // 更新二维码错误状态
                    if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                        // Lets an open dialog leave its loading state when a refresh cannot
                        // proceed.
                        newStoreCodeDialog.onRefreshFailed();
                    }
                }
            }
        });
    }

    // 最大定位重试次数
    private static final int MAX_LOCATION_RETRY_COUNT = 3;

    /**
     * 执行定位获取门店码（带重试次数限制）
     */
    private void doLocationForStoreCode(int retryCount) {
        // Callers start at 0, so attempts 0, 1 and 2 run; reaching 3 shows a toast and marks an
        // open dialog as failed instead of trying again.
        if (retryCount >= MAX_LOCATION_RETRY_COUNT) {
            Log.e("MyFragment", "定位重试次数已用尽(" + retryCount + "次)");
            ToastUtil.showToast(getContext(), "获取定位失败，请确认开启定位授权后重新获取定位");
            // 更新二维码错误状态
            if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                newStoreCodeDialog.onRefreshFailed();
            }
            return;
        }
        try {
            // The AMap privacy flags are set before the client is created. If creating the client
            // throws, the catch below handles it.
            AMapLocationClient.updatePrivacyShow(App.getInstance(), true, true);
            AMapLocationClient.updatePrivacyAgree(App.getInstance(), true);
            // A new client is built from the application context for each attempt and destroyed
            // inside its own listener once a result arrives.
            final AMapLocationClient client = new AMapLocationClient(App.getInstance().getApplicationContext());
            client.setLocationListener(location -> {
                double longitude = 0.0d;
                double latitude = 0.0d;
                // Error code 0 means a usable fix. Any other code, or a null location, leaves both
                // coordinates at 0.0, which the check below treats as a failed attempt.
                if (location != null && location.getErrorCode() == 0) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                } else {
                    Log.e("MyFragment", "定位失败: errCode="
                            + (location != null ? location.getErrorCode() : "null") +
                            ", errInfo=" + (location != null ? location.getErrorInfo() : "null"));
                }
                Log.e("MyFragment", "定位结果(retryCount=" + retryCount + "): lat=" + latitude + ", lng=" + longitude);

                // 停止定位
                client.onDestroy();

                // 定位返回0.0时，重试
                //如果定位失败，则重试，最多重试3次，同时需要判断权限是否已开启，如果没有开启则直接失败
                if (latitude == 0.0 && longitude == 0.0) {
                    // A fix of exactly 0.0, 0.0 is retried after nextRetryCount seconds, as long
                    // as permission and a provider are still available. For example, attempt 0
                    // fails and attempt 1 runs after 1000 ms; attempt 1 fails and attempt 2 runs
                    // after 2000 ms; if that also fails, the call with 3 hits the limit.
                    int nextRetryCount = retryCount + 1;
                    Log.e("MyFragment", "定位返回0.0，第" + nextRetryCount + "次重试");
                    //获取定位权限是否开启
                    if (getLifecycleActivity() instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) getLifecycleActivity();
                        boolean hasFinePermission = ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;
                        boolean hasCoarsePermission = ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;
                        boolean hasLocationPermission = hasFinePermission || hasCoarsePermission;
                        if (hasLocationPermission && isLocationEnabled()) {
                            // The delay grows linearly with the attempt number, using
                            // COMPENSATION_DELAY_MS as the step.
                            long delayMs = nextRetryCount * COMPENSATION_DELAY_MS;
                            Log.d("MyFragment", "延迟" + delayMs + "ms后重试");
                            mHandler.postDelayed(() -> doLocationForStoreCode(nextRetryCount), delayMs);
                        } else {
                            Log.w("MyFragment", "定位重试时发现权限已关闭，停止重试");
                            if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                                newStoreCodeDialog.onRefreshFailed();
                            }
                        }
                    }
                    // If the host is not a FragmentActivity, this returns without retrying and
                    // without changing the dialog state.
                    return;
                }

                // 异步调用新版门店码接口
                getNewStoreQRCode(latitude, longitude);
            });
            // One-shot, high-accuracy mode with the location cache disabled, so each attempt
            // reports a fresh fix and the listener fires once per client.
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setLocationCacheEnable(false);
            client.setLocationOption(option);
            client.startLocation();
        } catch (Exception e) {
            // A client that fails to construct is retried at once, with no delay, through a direct
            // recursive call. The retry limit still bounds the depth.
            int nextRetryCount = retryCount + 1;
            Log.e("MyFragment", "定位客户端创建失败，第" + nextRetryCount + "次重试: " + e.getMessage());
            //获取定位权限是否开启
            if (getLifecycleActivity() instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) getLifecycleActivity();
                boolean hasFinePermission = ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
                boolean hasCoarsePermission = ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
                boolean hasLocationPermission = hasFinePermission || hasCoarsePermission;
                if (hasLocationPermission && isLocationEnabled()) {
                    doLocationForStoreCode(nextRetryCount);
                } else {
                    Log.w("MyFragment", "定位异常重试时发现权限已关闭，停止重试");
                    if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                        newStoreCodeDialog.onRefreshFailed();
                    }
                }
            }
        }
    }

    /**
     * 定位补偿延迟（毫秒），定位返回0.0时递增补偿
     */
    private static final long COMPENSATION_DELAY_MS = 1000L;

    /**
     * 获取新版门店码（刷新二维码机制）
     */
    private void getNewStoreQRCode(double latitude, double longitude) {
        // Sends the coordinates to the store-code service. A valid QR string either refreshes the
        // open dialog or creates and shows it; failures mark the open dialog or show a toast.
        try {
            // 拼接经纬度：经度;纬度
            final String coordinates = longitude + ";" + latitude;

            // 封装请求体
            com.google.gson.JsonObject object = new com.google.gson.JsonObject();
            // The key "latitude" carries both values as "longitude;latitude". For example,
            // longitude 120.5 and latitude 30.25 give "120.5;30.25".
            object.addProperty("latitude", coordinates);

            Log.e("MyFragment", "新版门店码接口入参: " + object.toString());

            // Each call builds a new service from clearWebviewCacheGsonRetrofit. The body is the
            // JSON text of the object above.
            TLRetrofitFactory.getInstance().clearWebviewCacheGsonRetrofit().createService(RetrofitApi.class)
                    .getStoreQRCode(
                            com.welrato.market.shoppingguide.util.RequestBodyUtils.getBody(object.toString())
                    )
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StoreQRCodeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StoreQRCodeBean bean) {
                            Log.e("MyFragment", "新版门店码接口返回: " + new Gson().toJson(bean));

                            if (bean != null && bean.getState() == 200 && bean.getData() != null) {
                                String qrCode = bean.getData();
                                // An empty QR string is only logged. No dialog is opened and an
                                // open dialog keeps its current state.
                                if (qrCode.isEmpty()) {
                                    Log.e("MyFragment", "新版门店码返回qrCode为空");
                                    return;
                                }

                                // 如果弹框已显示，刷新二维码
                                if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                                    // When the dialog is already open, only its QR code is
                                    // replaced. This is the path taken by refreshes triggered from
                                    // inside the dialog.
                                    newStoreCodeDialog.refreshQRCode(qrCode);
                                    return;
                                }

                                // 首次显示弹框
                                newStoreCodeDialog = new NewStoreCodeDialog(
                                        getLifecycleActivity(),
                                        name1,
                                        newStoreCode,
                                        qrCode,
                                        3
                                );
                                // The dialog cannot be dismissed by back or an outside tap. Its
                                // refresh callback runs checkLocationAndRefresh, which starts a
                                // new location chain whose result comes back through this method.
                                newStoreCodeDialog.setCancelable(false);

                                // 设置刷新二维码回调
                                newStoreCodeDialog.setOnRefreshQRCodeListener(dialog -> {
                                    // 刷新二维码时先检测定位服务
                                    checkLocationAndRefresh();
                                });

                                newStoreCodeDialog.show();
                            } else {
                                // On a bad response an open dialog is switched to its failed
                                // state. Otherwise a toast shows the server description, or a
                                // fixed message when the description is missing.
                                Log.e("MyFragment", "新版门店码接口返回异常: " + (bean != null ? bean.getDesc() : "null"));
                                if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                                    newStoreCodeDialog.onRefreshFailed();
                                } else {
                                    String errorMsg = (bean != null && bean.getDesc() != null && !bean.getDesc().isEmpty())
                                            ? bean.getDesc()
                                            : "门店码获取失败，请重试";
                                    ToastUtil.showToast(getContext(), errorMsg);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network failures follow the same rule: an open dialog shows failure,
                            // and otherwise a toast appears.
                            Log.e("MyFragment", "新版门店码接口失败: " + e.getMessage());
                            if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                                newStoreCodeDialog.onRefreshFailed();
                            } else {
                                ToastUtil.showToast(getContext(), "门店码获取失败，请重试");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Log.e("MyFragment", "新版门店码调用异常: " + e.getMessage());
        }
    }

    /**
     * Returns true only when a location permission is held and either the GPS or the network
     * provider is enabled. A missing context returns false.
     */
    private boolean isLocationEnabled() {
        android.content.Context ctx = getContext();
        if (ctx == null) {
            return false;
        }
        boolean hasLocationPermission = true;
        // Below API 23 permissions are granted at install time, so the permission flag stays true
        // and only the provider state decides the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasFine = ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED;
            boolean hasCoarse = ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED;
            hasLocationPermission = hasFine || hasCoarse;
            // Android 12+（API 31）：未获得精确/粗略定位权限时，再检查 APPROXIMATE_LOCATION 与 coarse 权限
            if (!hasLocationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                boolean hasApproximate = ContextCompat.checkSelfPermission(ctx, "android.permission.APPROXIMATE_LOCATION")
                        == android.content.pm.PackageManager.PERMISSION_GRANTED;
                hasLocationPermission = hasApproximate && hasCoarse;
            }
        }

        // A null LocationManager makes both provider flags false, so the method returns false.
        android.location.LocationManager lm = (android.location.LocationManager) ctx.getSystemService(android.content.Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm != null && lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean networkEnabled = lm != null && lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        boolean locationProviderEnabled = gpsEnabled || networkEnabled;

        Log.d("MyFragment", "[isLocationEnabled] 权限: " + hasLocationPermission + ", GPS: " + gpsEnabled + ", 网络定位: " + networkEnabled + ", SDK: " + Build.VERSION.SDK_INT);
        return hasLocationPermission && locationProviderEnabled;
    }


    /**
     * 检测定位服务是否开启，如果未开启则提示用户开启
     * 如果已开启则直接刷新二维码
     */
    private void checkLocationAndRefresh() {
        if (!(getLifecycleActivity() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getLifecycleActivity();
        // Checks fine or coarse permission here before calling isLocationEnabled, which also
        // checks the provider state.
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        // With location usable, a new location chain starts at retry 0. Otherwise a toast asks for
        // location and an open dialog is switched to its failed state.
        if (hasLocationPermission && isLocationEnabled()) {
            // 定位服务已开启，直接刷新
            doLocationForStoreCode(0);
        } else {
            // 定位未开启，提示用户去开启
            ToastUtil.showToast(activity, "请开启定位后重试");
            // 同时更新弹框错误状态
            if (newStoreCodeDialog != null && newStoreCodeDialog.isShowing()) {
                newStoreCodeDialog.onRefreshFailed();
            }
        }
    }

    /**
     * Shows a non-cancelable prompt whose width is the screen width minus 50 dp. Cancel only
     * closes it; the confirm button closes it and opens the system location settings.
     */
    private void showLocationPermissionDialog() {
        if (getLifecycleActivity() == null) {
            return;
        }
        DialogFragmentUtil.getInstance()
                .setWidth(ScreenUtil.getScreenWidth(getLifecycleActivity()) - Util.dp2Px(50))
                .setLayoutId(R.layout.dialog_web_alert)
                .setIView(new DialogFragmentUtil.IView() {
                    @Override
                    public void setView(View view, AppCompatDialogFragment dialogFragment) {
                        // Binds the prompt layout and sets its title, message and both button
                        // labels and actions on the view that DialogFragmentUtil supplies.
                        DialogWebAlertBinding binding = DialogWebAlertBinding.bind(view);
                        binding.tvTitle.setText("提示");
                        binding.tvPhoneValue.setText("请开启定位以获取动态门店码");
                        binding.tvCancel.setText("取消");
                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                            }
                        });
                        binding.tvDetermine.setText("去设置");
                        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                                // 引导用户去系统设置开启定位服务
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Opens the system location source settings. Coming back resumes
                                // the fragment, which refetches the profile and store-code state
                                // but does not reopen a store-code dialog.
                                startActivity(intent);
                            }
                        });
                    }
                })
                .setIsSetCancelable(false)
                .show(getLifecycleActivity().getSupportFragmentManager(), null);
    }

    /**
     * Wires the fixed entry rows, the avatar and the store switch button. It relies on initView
     * having bound every field it touches.
     */
    public void setOnClick() {
        l5.setVisibility(View.VISIBLE);

        /*设置监听*/
        l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The services dialog returns a phone number. ACTION_DIAL only opens the dialer
                // with that number filled in, so no call permission is needed; a null number opens
                // nothing.
                OfficialServicesDialog officialServicesDialog = new OfficialServicesDialog(getLifecycleActivity());
                officialServicesDialog.setOnClickOperateListener(new OfficialServicesDialog.onClickOperateListener() {
                    @Override
                    public void onSubmit(Dialog dialog, String phoneNumber) {
                        dialog.dismiss();
                        if (null != phoneNumber) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phoneNumber);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });
                officialServicesDialog.show();
            }
        });
        //关于我们
        l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getLifecycleActivity(), AboutUsActivity.class);
                startActivity(it);
            }
        });
        //隐私协议
        l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy page URL comes from PrivacyAgreementConstants and is opened in
                // WebviewActivity.
                String baseUrl = new PrivacyAgreementConstants().getBaseUrl();

                WebviewActivity.start(getLifecycleActivity(), baseUrl, 5, false);
            }
        });
        // 设置中心
        l4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getLifecycleActivity(), SettingCenterActivity.class);
                startActivity(it);
            }
        });
        //用户协议
        l5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebviewActivity.start(getLifecycleActivity(), "https://www.company-site.example/uploadfile/website/用户使用协议.html", 4, false);
            }
        });

        //设备扫码
        l6.setVisibility(View.GONE);
        // The scan row is hidden just above, yet its listener to ScanDemoActivity is still
        // attached.
        l6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getLifecycleActivity(), ScanDemoActivity.class);
                startActivity(it);
            }
        });

        //查看个人信息
        rivMineHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the personal info screen. The avatar itself is refreshed on the
                // next resume through getLoginInfo.
                Intent it = new Intent(getLifecycleActivity(), PersonalInfoActivity.class);
                startActivity(it);
            }
        });
        /*店铺切换事件*/
        j_md_qeihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current newStoreId, which is empty before the first profile with a
                // recent store and after a re-login error code.
                Intent intent = new Intent(getLifecycleActivity(), StoreSelectionActivity.class);
                intent.putExtra("newStoreId", newStoreId);
                startActivity(intent);

            }
        });
    }


    /**
     * Runs on the main thread for InputView8 events. Only the "INPUT_CODE2" code has an effect: it
     * shows a toast and writes a log line, and no request is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe1(InputView8.Event event) {
        switch (event.CODE) {
            case "INPUT_CODE2":
                ToastUtil.showToast(getLifecycleActivity(), "刷新信息");
                Log.e("", "刷新信息11111111");
                break;
            default:
                break;
        }
    }

}
