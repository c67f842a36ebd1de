/*
 * Drives the home screen of a shopping-guide app: it loads the user's menu tree, badge counts,
 * banners, headlines, push notices and an AI-button permission over many RetrofitApi services,
 * then turns grid taps into screen launches. onViewCreated binds the views and starts the push and
 * AI calls. onResume and pull-to-refresh call getLoginInfo, which fills mBeans and mBeans1 and
 * then starts the three count loaders, the banner chain and the headline call. The count loaders
 * share three count fields and each one rebuilds the top grid adapter. Each request runs on the io
 * scheduler, is bound to the fragment lifecycle, and delivers on the main thread.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.activity.ScanGuideActivity;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.bean.GetLoginUrlV2Bean;
import com.welrato.market.shoppingguide.bean.JXFBean;
import com.welrato.market.shoppingguide.bean.YunXueTangPermissionBean;
import com.welrato.market.shoppingguide.constants.AIOrderAssistantConstants;
import com.welrato.market.shoppingguide.constants.CommunityConstants;
import com.welrato.market.shoppingguide.constants.MessageCenterConstants;
import com.welrato.market.shoppingguide.constants.MoreNewProductsConstants;
import com.welrato.market.shoppingguide.constants.NewInformationListConstants;
import com.welrato.market.shoppingguide.constants.NewMaintenanceUrlConstants;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.dialog.PushDialog;
import com.welrato.market.shoppingguide.dialog.PushDialog1;
import com.welrato.market.shoppingguide.dialog.YxtPermissionDialog;
import com.welrato.market.shoppingguide.module.aftersales.activity.AfterSalesActivity;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.home.adapter.ImageAdapter;
import com.welrato.market.shoppingguide.module.home.adapter.NewHomeFuncAdapter;
import com.welrato.market.shoppingguide.module.home.adapter.NewHomeFuncAdapter1;
import com.welrato.market.shoppingguide.module.home.bean.AiWhiteBean;
import com.welrato.market.shoppingguide.module.home.bean.GetUnreadCounBean;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean2;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean3;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean4;
import com.welrato.market.shoppingguide.module.home.bean.LocalMenuData;
import com.welrato.market.shoppingguide.module.home.bean.NewHasPendingTaskbean;
import com.welrato.market.shoppingguide.module.home.bean.PushListBean;
import com.welrato.market.shoppingguide.module.home.bean.PushReadBean;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.module.more.activity.MoreActivity;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordActivity;
import com.welrato.market.shoppingguide.module.stockcheck.activity.StockCheckActivity;
import com.welrato.market.shoppingguide.module.stockcheck.bean.GetShopUrlBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.TrackUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewActivity;
import com.welrato.market.shoppingguide.webview.yxt.YxtWebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends RxFragment so every request can use compose(bindToLifecycle()), which ends the stream at
 * the lifecycle event that matches the one current when it subscribed. A reply that arrives after
 * that point never reaches the callbacks below.
 */
public class HomeFragment extends RxFragment {
    private static final String TAG = "HomeFragment";
    /**
     * Top banner view. getBannerList2 and initBanner look it up again by id before use, so they do
     * not depend on initView having set this field.
     */
    private Banner newBannerHomeTop;
    /**
     * Top grid, fed from mBeans. Its adapter is never set in getLoginInfo; only the three count
     * loaders set it, so its badges follow their replies.
     */
    private MyGridView mgv_home_top;
    /**
     * Second top grid, fed from mBeans1; getLoginInfo sets its adapter directly, with no count
     * badges.
     */
    private MyGridView mgv_home_top1;
    private MyGridView mgv_home_bottom;
    private MyGridView mgv_home_bottom2;
    private LinearLayout ZX, bot_ll;
    private TextView zx1, zx2, t1, t2, home_new_message;
    private ImageView im_zx, im1, im2, xx, imageView;
    private NewLoginBean mNewLoginBean;
    /**
     * Menu entries for mgv_home_top. The field starts as an empty list so isEmpty and get calls
     * work before the first login reply, and each successful login reply replaces it with the
     * children of the matching menu node.
     */
    private List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans = new ArrayList<>();
    /**
     * Menu entries for mgv_home_top1, filled the same way as mBeans from a different menu code;
     * its click listener indexes this list by grid position.
     */
    private List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans1 = new ArrayList<>();
    private YxtPermissionDialog yxtPermissionDialog;
    private View view;
    private SmartRefreshLayout srl;
    /**
     * Each service below comes from a differently configured Retrofit builder in
     * TLRetrofitFactory; only the base builder differs, all use the RetrofitApi interface. Which
     * field a method uses decides which server the call goes to, so swapping them changes the
     * endpoint host.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mService3 = TLRetrofitFactory.getInstance().buildGsonRetrofitShop().createService(RetrofitApi.class);
    private RetrofitApi mService2 = TLRetrofitFactory.getInstance().bannerGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mservice = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi AIWhiteservice = TLRetrofitFactory.getInstance().AIWhiteGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi pushService = TLRetrofitFactory.getInstance().DailogGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mV3Service = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mCenterService = TLRetrofitFactory.getInstance().CenterbuildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mCenterService2 = TLRetrofitFactory.getInstance().CenterbuildGsonRetrofit2().createService(RetrofitApi.class);
    private RetrofitApi mService33 = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit3().createService(RetrofitApi.class);
    private RetrofitApi WXmservice = TLRetrofitFactory.getInstance().MaintenanceRetrofit().createService(RetrofitApi.class);
    private TextView tv_home_job_name;
    /**
     * Shared progress dialog. The detail calls show it in onSubscribe when it is not already up,
     * and every callback dismisses it only if it is showing, so repeated or overlapping calls do
     * not show or dismiss it twice.
     */
    public CustomDialog mDialog;
    /**
     * The three badge counts are shared by the three count loaders: each loader writes only its
     * own field but builds the adapter from all three, so a badge keeps the last value its own
     * call returned. All three start at 0.
     */
    private int pendingTaskCount;
    private int shopPendingCount;
    private int inventoryPendingCount;
    private ViewPager2 mviewPager2;
    private TabLayout mtabLayout;
    /**
     * Raw data string of the last successful AI entry check; compared against the text "true" to
     * decide whether the floating AI button shows.
     */
    private String aiData;
    /**
     * Stays null on the test-phone path of initView, which is why getAiWhite checks it before use.
     */
    private ImageView iv_floating_ai;

    /**
     * The dialog is built here, before the view exists, so it is ready for any callback that runs
     * once the view is up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is used as the dialog context, so the dialog lives as long as the
        // fragment is attached to it.
        mDialog = new CustomDialog(getLifecycleActivity(), R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.home_fragment, container, false);
        return rootView;
    }

    /**
     * Runs once per view creation. The order matters: initView must bind the views before
     * setOnClick attaches listeners to them, or those fields would still be null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so later callbacks, such as getZx2 and getBannerList2, can look up child views by
        // id after this method returns.
        this.view = view;
        initView();
        setOnClick();
        // The push notice list and the AI entry check are fetched once per view here; login data
        // and the unread count wait for onResume, so they are refreshed each time the screen comes
        // back.
        initDailog();
        getAiWhite();
    }

    /**
     * Refreshes login menus and the unread badge each time the screen becomes visible, hides the
     * host's own floating AI button and records a page-enter event.
     */
    @Override
    public void onResume() {
        // These calls subscribe before super.onResume, when RxFragment has not yet emitted RESUME,
        // so bindToLifecycle ties them to the STOP event rather than PAUSE.
        getLoginInfo();
        getUnreadCount();
        // Only BaseActivity hosts offer hideFloatingAIButton; any other host is left untouched.
        if (getLifecycleActivity() instanceof BaseActivity) {
            ((BaseActivity) getLifecycleActivity()).hideFloatingAIButton();
        }

        // Paired with the page_leave event sent in onPause, so time on the home page can be
        // measured from the two events.
        TrackUtil.sendPageEvent(getLifecycleActivity(), "page_enter", "首页");
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sent after super.onPause, mirroring the page_enter event sent in onResume.
        TrackUtil.sendPageEvent(getLifecycleActivity(), "page_leave", "首页");
    }

    /**
     * Applies login data read from LoginManager without a request, using the same error, menu and
     * job-name rules as getLoginInfo. It starts only the pending and shop count loaders, not the
     * inventory one, and does not touch the AI float flag.
     */
    private void getHomeDate() {
        mNewLoginBean = LoginManager.getInstance().getLoginInfoData();
        if (null != mNewLoginBean) {
            Log.e("homeym", "000000");
            if (mNewLoginBean == null || getLifecycleActivity() == null) {
                return;
            }
            Log.e("homeym", "111111111111");
            String errMsg = mNewLoginBean.getErrMsg();
            // An errMsg equal to the login_string resource means the session is no longer usable:
            // the logon flag is cleared and the app restarts at ShipinActivity in a fresh task.
            if (getString(R.string.login_string).equals(errMsg)) {
                Prefs.setetNewLogon(false);
                ToastUtil.showToast(getLifecycleActivity(), mNewLoginBean.getErrMsg());
                Intent intent = new Intent(getLifecycleActivity(), ShipinActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // cannot return to the home screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            }
            String errCode = mNewLoginBean.getErrCode();
            // Either of two error codes leads to HomeActivity.showDialog3; the cast assumes the
            // host is a HomeActivity whenever these codes come back.
            if (getString(R.string.login_code).equals(errCode) || getString(R.string.login_code2).equals(errCode)) {
                Prefs.setetNewLogon(false);
                ((HomeActivity) getLifecycleActivity()).showDialog3();
                return;
            }
            // Only state 200 fills menus and labels; any other state leaves the screen as it was.
            if (mNewLoginBean.getState() == 200) {
                if (mNewLoginBean.isRefresh()) {
                    // The new refresh key is stored globally so the next getLoginInfo sends it as
                    // refreshkey.
                    App.refreshkey = mNewLoginBean.getRefreshKey().getLeaderApp();
                }
                // With no menu tree there are no groups to read, so the grids keep whatever they
                // showed before.
                if (mNewLoginBean.getData().getMenuTree().isEmpty()) {
                    return;
                }

                // Only the first menu tree node is read. Its children are groups and their codes
                // pick which grid list they fill; a later child with the same code replaces an
                // earlier one, and unmatched codes change nothing.
                List<NewLoginBean.DataData.MenuTreeData.Children> mBeanss = mNewLoginBean.getData().getMenuTree().get(0).getChildren();
                for (NewLoginBean.DataData.MenuTreeData.Children children : mBeanss) {
                    String code = children.getCode();
                    if (code.equals(getString(R.string.sy_jgw_string))) {
                        mBeans = children.getChildren();
                    } else if (code.equals(getString(R.string.string_sy_zlm))) {
                        mBeans1 = children.getChildren();
                    }
                }
                // The recent store id is saved for other screens only when the user has a recent
                // store.
                if (mNewLoginBean.getData().getUserInfo().getRecentStore() != null) {
                    String name = mNewLoginBean.getData().getUserInfo().getRecentStore().getName();
                    SPUtil.setnewStoreId(mNewLoginBean.getData().getUserInfo().getRecentStore().getId());
                }

                // Starts the count calls; each one sets mgv_home_top's adapter, so this method
                // does not set it itself.
                loadPendingTaskCount(mBeans);
                loadShopPendingCount(mBeans);

                // Hides the top grid when the user has no entries in that group, so no blank grid
                // takes space.
                mgv_home_top.setVisibility(mBeans.isEmpty() ? View.GONE : View.VISIBLE);
                mgv_home_top1.setAdapter(new NewHomeFuncAdapter1(getLifecycleActivity(), mBeans1));
                NewLoginBean.DataData.UserInfoData userInfo = mNewLoginBean.getData().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Picks the header label from the duty name: one pair of duties shows the subject
                // name, a group of four shows the recent store name, and a last pair shows the
                // duty name itself. Any other duty leaves the label as it was.
                NewLoginBean.DataData.UserInfoData.DutyInfoData dutyInfo = userInfo.getDutyInfo();
                if (dutyInfo != null) {
                    if (dutyInfo.getName() != null) {
                        // Each duty name is compared with a string resource, so the match follows
                        // the app's current language resources.
                        if (dutyInfo.getName().equals(getString(R.string.jixiaoshang_string))
                                || dutyInfo.getName().equals(getString(R.string.caopanshou_string))) {
                            tv_home_job_name.setText(userInfo.getSubjectInfo().getName());
                        } else if (dutyInfo.getName().equals(getString(R.string.yewujinli_string))
                                || dutyInfo.getName().equals(getString(R.string.dianzhang_string))
                                || dutyInfo.getName().equals(getString(R.string.daogou_string))
                                || dutyInfo.getName().equals(getString(R.string.weixiushifu_string))) {
                            // For these duties the label is the recent store name.
                            tv_home_job_name.setText(userInfo.getRecentStore().getName());
                        } else if (dutyInfo.getName().equals(getString(R.string.zhanqu_string)) || dutyInfo.getName().equals(getString(R.string.quanguo_string))) {
                            tv_home_job_name.setText(userInfo.getDutyInfo().getName());
                        }
                    }
                }
            }
        } else {
            Log.e("homeym", "654165156");
        }

    }


    /**
     * Fetches pending push notices for the stored user id and opens one PushDialog1 per notice;
     * marking a notice read happens only when its dialog is confirmed.
     */
    private void initDailog() {
        try {
            JsonObject jsonObject1 = new JsonObject();
            // With no stored newUserId the property is added with a null value, and the request
            // still goes out.
            String userId = MMKVUtli.getString("newUserId", null);
            jsonObject1.addProperty("userId", userId);
            pushService.PushList(RequestBodyUtils.getBody(jsonObject1.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PushListBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PushListBean bean) {
                            if (bean != null) {
                                if (bean.getData() != null) {

                                    List<PushListBean.DataData> data = bean.getData();
                                    // An empty or missing list just logs the server message, shown
                                    // as an empty string when null, and opens no dialog.
                                    if (data != null && data.size() > 0) {
                                        // One dialog is opened per notice in list order, so three
                                        // notices give three stacked dialogs, and the user
                                        // confirms them one at a time.
                                        for (int i = 0; i < data.size(); i++) {
                                            String content = data.get(i).getContent();
                                            String title = data.get(i).getTitle();
                                            String id = data.get(i).getId();
                                            // showDialog5 itself returns without a dialog once the
                                            // fragment has no host activity.
                                            showDialog5(content, title, id);

                                        }
                                    } else {
                                        String errMsg = bean.getErrMsg() == null ? "" : bean.getErrMsg();
                                        Log.e(TAG, errMsg);
                                    }
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                Log.e(TAG, e.getMessage());
                            } catch (Exception e1) {
                                Util.showLogError(e1);
                            }
                        }

                        @Override
                        public void onComplete() {

                            // The progress dialog is dismissed here even though this call never
                            // shows it, so a dialog left open by another call also closes when the
                            // push list completes.
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
    }


    /**
     * Binds views from the inflated layout and wires the pull-to-refresh, the more-products entry
     * and, for non-test users, the floating AI button.
     */
    private void initView() {

        newBannerHomeTop = view.findViewById(R.id.new_banner_home_top);

        zx1 = view.findViewById(R.id.xz1_id);
        zx2 = view.findViewById(R.id.xz2_id);
        im_zx = view.findViewById(R.id.imxz_id);
        mgv_home_top = view.findViewById(R.id.new_mgv_home_top);
        mgv_home_top1 = view.findViewById(R.id.new_mgv_home_top1);
        ZX = view.findViewById(R.id.new_ll_zx);
        xx = view.findViewById(R.id.xx);
        tv_home_job_name = view.findViewById(R.id.tv_home_job_name);
        mtabLayout = view.findViewById(R.id.tablayout);
        srl = view.findViewById(R.id.new_srl_home_page);
        mviewPager2 = view.findViewById(R.id.viewpager2);

        t1 = view.findViewById(R.id.tv_t1_id);
        t2 = view.findViewById(R.id.tv_t2_id);
        im1 = view.findViewById(R.id.im_t1_id);
        im2 = view.findViewById(R.id.im_t2_id);
        bot_ll = view.findViewById(R.id.new_ll_top_tab);
        // A pull repeats the work of onViewCreated and onResume: login info, unread count, push
        // notices and the AI entry check.
        srl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setPrimaryColorsId(R.color.white, R.color.newred);
            getLoginInfo();
            getUnreadCount();
            // Calling initDailog on every pull fetches the push list again, so notices still
            // pending on the server can open their dialogs again.
            initDailog();

            getAiWhite();
            // The spinner closes after a fixed 500 ms delay, without waiting for any reply; the
            // data updates on screen when each reply comes back.
            refreshLayout.finishRefresh(500);
        });
        mgv_home_bottom = view.findViewById(R.id.new_mgv_home_bottom);
        mgv_home_bottom2 = view.findViewById(R.id.new_mgv_home_bottom2);
        view.findViewById(R.id.ll_gdxp_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the stored j_mobile equals this fixed number, the entry shows a no-data
                // message and opens nothing.
                if (Objects.equals(MMKVUtli.getString("j_mobile", ""), "13000000000")) {
                    ToastUtil.showToast(getContext(), getString(R.string.no_data));
                    return;
                }
                String buildUrl = new MoreNewProductsConstants().getBaseUrl();
                Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                intent.putExtra("url", buildUrl);
                startActivity(intent);
                // The flag is written after startActivity in this handler; other handlers in this
                // class write their flags before or after the launch.
                SPUtil.setIF(3);
            }
        });
        // Unread count badge; getUnreadCount sets its text and visibility.
        home_new_message = view.findViewById(R.id.iv_home_message);
        // Test phones get other tab labels and no bottom tab row. iv_floating_ai is left
        // unassigned on that path, so code that later uses the field checks it for null first.
        if (LocalMenuData.isTestPhone(MMKVUtli.getString("j_mobile", ""))) {
            t1.setText(R.string.new_ping_string);
            t2.setText(R.string.region_string);
            bot_ll.setVisibility(View.GONE);
            view.findViewById(R.id.iv_floating_ai).setVisibility(View.GONE);
        } else {
            // Only the non-test path binds the field and its click handler, so on the test path
            // the button can never be tapped.
            iv_floating_ai = view.findViewById(R.id.iv_floating_ai);
            iv_floating_ai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the AI assistant page in the common web view and records flag 14
                    // before the launch.
                    String buildUrl = new AIOrderAssistantConstants().getBaseUrl();

                    Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                    intent.putExtra("url", buildUrl);
                    SPUtil.setIF(14);
                    startActivity(intent);
                }
            });
        }


    }

    /**
     * Asks whether the current account may use the AI entry and shows or hides iv_floating_ai; a
     * failure of any kind hides it.
     */
    private void getAiWhite() {
        try {
            AIWhiteservice.AI_IconWhite().subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AiWhiteBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull AiWhiteBean bean) {
                            Log.e("okhttp_AI_IconWhite", "判断当前经销商是否拥有入口权限:" + new Gson().toJson(bean));
                            // A null field means the test-phone path of initView ran, so there is
                            // no button to update.
                            if (bean != null && iv_floating_ai != null) {
                                // success and data are compared as text, so only the exact
                                // lower-case "true" shows the button; "TRUE" or "1" hides it.
                                if (bean.getSuccess().equals("true")) {
                                    aiData = bean.getData();
                                    if (aiData.equals("true")) {
                                        iv_floating_ai.setVisibility(View.VISIBLE);

                                    } else {
                                        iv_floating_ai.setVisibility(View.GONE);
                                    }
                                } else {
                                    iv_floating_ai.setVisibility(View.GONE);
                                    Log.e("okhttp_hasPendingTask", "_noSuccess");
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A network or parse error hides the button, so it stays hidden unless
                            // a successful check allows it.
                            if (iv_floating_ai != null) {
                                iv_floating_ai.setVisibility(View.GONE);
                            }
                            Log.e("okhttp_hasPendingTask_onError", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Log.e("okhttp_hasPendingTask_catch", Objects.requireNonNull(e.getMessage()));
        }
    }


    /**
     * Loads login info and menus, then starts the banner and headline requests. Those two are
     * started right after this request subscribes, not after its reply, so all three run at the
     * same time.
     */
    public void getLoginInfo() {
        try {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("systemCode", "leader-app");
            // The refresh key is sent only once a previous reply has set one; App.refreshkey must
            // not be null here or isEmpty would throw.
            if (!App.refreshkey.isEmpty()) {
                hashMap.put("refreshkey", App.refreshkey);
            }
            // The reply branches in order: null reply or detached fragment, expired-login message,
            // login error codes, then state 200. The first match returns, so later branches never
            // run.
            mservice.getLoginInfo(hashMap).subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewLoginBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(NewLoginBean bean) {
                            // The progress dialog is dismissed as soon as a reply arrives, before
                            // any of the checks below return early.
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            // Without a host activity getString and the activity casts below could
                            // fail, so the reply is dropped.
                            if (bean == null || getLifecycleActivity() == null) {
                                return;
                            }
                            String errMsg = bean.getErrMsg();
                            // An errMsg equal to login_string clears the logon flag and restarts
                            // at ShipinActivity in a cleared task, as in getHomeDate.
                            if (getString(R.string.login_string).equals(errMsg)) {
                                Prefs.setetNewLogon(false);
                                ToastUtil.showToast(getLifecycleActivity(), bean.getErrMsg());
                                Intent intent = new Intent(getLifecycleActivity(), ShipinActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                return;
                            }
                            String errCode = bean.getErrCode();
                            // The two login error codes hand control to HomeActivity.showDialog3
                            // and stop handling the reply.
                            if (getString(R.string.login_code).equals(errCode) || getString(R.string.login_code2).equals(errCode)) {
                                Prefs.setetNewLogon(false);
                                ((HomeActivity) getLifecycleActivity()).showDialog3();
                                return;
                            }
                            if (bean.getState() == 200) {
                                // A refreshed key replaces App.refreshkey and is sent with the
                                // next login request.
                                if (bean.isRefresh()) {
                                    App.refreshkey = bean.getRefreshKey().getLeaderApp();
                                }

                                // The AI float button is shown only when the menu tree has an "itsm" entry
                                boolean hasItsm = false;
                                if (bean.getData().getMenuTree() != null) {
                                    for (NewLoginBean.DataData.MenuTreeData menuTree : bean.getData().getMenuTree()) {
                                        if ("itsm".equals(menuTree.getCode())) {
                                            hasItsm = true;
                                            break;
                                        }
                                    }
                                }
                                // The flag is saved before the host is asked to refresh, so
                                // updateFloatingAIButtonState reads the value just computed.
                                SPUtil.setShowAIFloatButton(hasItsm);
                                // Only a HomeActivity host is told to update its floating AI
                                // button; other hosts keep their state.
                                if (getLifecycleActivity() instanceof HomeActivity) {
                                    ((HomeActivity) getLifecycleActivity()).updateFloatingAIButtonState();
                                }

                                // This runs after the null-checked loop above and returns early
                                // when the same list is null or empty.
                                if (bean.getData().getMenuTree() == null || bean.getData().getMenuTree().isEmpty()) {
                                    return;
                                }

                                // As in getHomeDate, only the first menu tree node is read and its
                                // children's codes choose the list for each grid.
                                List<NewLoginBean.DataData.MenuTreeData.Children> mBeanss = bean.getData().getMenuTree().get(0).getChildren();
                                for (NewLoginBean.DataData.MenuTreeData.Children children : mBeanss) {
                                    String code = children.getCode();
                                    if (code.equals(getString(R.string.sy_jgw_string))) {
                                        mBeans = children.getChildren();
                                    } else if (code.equals(getString(R.string.string_sy_zlm))) {
                                        mBeans1 = children.getChildren();
                                    }
                                }
                                // Both the user info and its recent store are checked before the
                                // store id is saved.
                                if (bean.getData().getUserInfo() != null && bean.getData().getUserInfo().getRecentStore() != null) {
                                    String name = bean.getData().getUserInfo().getRecentStore().getName();
                                    SPUtil.setnewStoreId(bean.getData().getUserInfo().getRecentStore().getId());
                                }
                                // All three badge counts are loaded again on each login reply;
                                // each call builds the top grid adapter from the mBeans just
                                // assigned.
                                loadPendingTaskCount(mBeans);
                                loadShopPendingCount(mBeans);
                                getInventoryCount(mBeans);
                                // The visibility is set here, but the adapter comes from the count
                                // loaders, so the grid shows once the first loader subscribes.
                                mgv_home_top.setVisibility(mBeans.isEmpty() ? View.GONE : View.VISIBLE);
                                // The second grid gets a new adapter on each reply, so its
                                // contents follow the latest mBeans1.
                                mgv_home_top1.setAdapter(new NewHomeFuncAdapter1(getLifecycleActivity(), mBeans1));
                                NewLoginBean.DataData.UserInfoData userInfo = bean.getData().getUserInfo();
                                if (userInfo == null) {
                                    return;
                                }
                                NewLoginBean.DataData.UserInfoData.DutyInfoData dutyInfo = userInfo.getDutyInfo();

                                // Same duty rules as getHomeDate: subject name, recent store name
                                // or the duty name, and no change for other duties.
                                if (dutyInfo != null) {
                                    if (dutyInfo.getName() != null) {
                                        if (dutyInfo.getName().equals(getString(R.string.jixiaoshang_string))
                                                || dutyInfo.getName().equals(getString(R.string.caopanshou_string))) {
                                            tv_home_job_name.setText(userInfo.getSubjectInfo().getName());
                                        } else if (dutyInfo.getName().equals(getString(R.string.yewujinli_string))
                                                || dutyInfo.getName().equals(getString(R.string.dianzhang_string))
                                                || dutyInfo.getName().equals(getString(R.string.daogou_string))
                                                || dutyInfo.getName().equals(getString(R.string.weixiushifu_string))) {
                                            tv_home_job_name.setText(userInfo.getRecentStore().getName());
                                        } else if (dutyInfo.getName().equals(getString(R.string.zhanqu_string)) || dutyInfo.getName().equals(getString(R.string.quanguo_string))) {
                                            tv_home_job_name.setText(userInfo.getDutyInfo().getName());
                                        }
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // A failed request only closes the progress dialog and logs; the
                                // grids keep their previous data.
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                Log.e(TAG, e.getMessage());
                            } catch (Exception e1) {
                                Util.showLogError(e1);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // These run outside the try block, so the banner and headline requests start even if
        // building the login request threw.
        getBannerList2();
        getZx2();
    }

    /**
     * Loads the first badge count. Each call first shows the grid with no badges, then rebuilds it
     * with all three counts once its own count arrives.
     */
    private void loadPendingTaskCount(List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans) {
        try {
            mCenterService.inProgressCount()
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewHasPendingTaskbean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Runs when the call starts: the grid is rebuilt with the "false" mode
                            // and zero counts, so badges disappear until a reply comes back.
                            mgv_home_top.setAdapter(new NewHomeFuncAdapter(getLifecycleActivity(), mBeans,
                                    "false", 0, 0, 0));
                        }

                        @Override
                        public void onNext(@NonNull NewHasPendingTaskbean bean) {
                            Log.e("okhttp_hasPendingTask", "代办任务数量" + new Gson().toJson(bean));
                            if (bean != null) {
                                if (bean.isSuccess().equals("true")) {
                                    // The count is kept so the other two loaders show it too when
                                    // they rebuild the adapter later.
                                    pendingTaskCount = bean.getData();
                                    // Mode "1" with the three current counts; for example, pending
                                    // 3 before any other reply gives counts 3, 0, 0, and a later
                                    // shop reply of 5 gives 3, 5, 0.
                                    mgv_home_top.setAdapter(new NewHomeFuncAdapter(getLifecycleActivity(), mBeans,
                                            "1", pendingTaskCount, shopPendingCount, inventoryPendingCount));
                                } else {
                                    Log.e("okhttp_hasPendingTask", "_noSuccess");
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On error the grid keeps the no-badge adapter set in onSubscribe.
                            Log.e("okhttp_hasPendingTask_onError", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Log.e("okhttp_hasPendingTask_catch", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Loads the shop badge count from mService33 and rebuilds the grid the same way as
     * loadPendingTaskCount.
     */
    private void loadShopPendingCount(List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans) {
        try {
            mService33.getCount()
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewHasPendingTaskbean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Starting this call also clears every badge, including any count the
                            // other loaders have already shown, until a reply arrives.
                            mgv_home_top.setAdapter(new NewHomeFuncAdapter(getLifecycleActivity(), mBeans,
                                    "false", 0, 0, 0));
                        }

                        @Override
                        public void onNext(@NonNull NewHasPendingTaskbean bean) {
                            Log.e("okhttp_hasPendingTask2", "门店经销服" + new Gson().toJson(bean));
                            if (bean != null) {
                                if (bean.isSuccess().equals("true")) {
                                    // Kept in its own field; the adapter below combines it with
                                    // the latest pending and inventory counts.
                                    shopPendingCount = bean.getData();
                                    mgv_home_top.setAdapter(new NewHomeFuncAdapter(getLifecycleActivity(), mBeans,
                                            "1", pendingTaskCount, shopPendingCount, inventoryPendingCount));
                                } else {
                                    Log.e("okhttp_hasPendingTask", "_noSuccess");
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("okhttp_hasPendingTask_onError", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Log.e("okhttp_hasPendingTask_catch", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Loads the inventory badge count from mCenterService2; only getLoginInfo starts it.
     */
    private void getInventoryCount(List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans) {
        try {
            mCenterService2.getTodoCount()
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewHasPendingTaskbean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // As in the other loaders, the grid shows no badges until a successful
                            // reply rebuilds it.
                            mgv_home_top.setAdapter(new NewHomeFuncAdapter(getLifecycleActivity(), mBeans,
                                    "false", 0, 0, 0));
                        }

                        @Override
                        public void onNext(@NonNull NewHasPendingTaskbean bean) {
                            Log.e("okhttp_hasPendingTask2", "盘库任务数量" + new Gson().toJson(bean));
                            if (bean != null) {
                                if (bean.isSuccess().equals("true")) {
                                    // Stored as the third count so every later rebuild of the grid
                                    // includes it.
                                    inventoryPendingCount = bean.getData();
                                    mgv_home_top.setAdapter(new NewHomeFuncAdapter(getLifecycleActivity(), mBeans,
                                            "1", pendingTaskCount, shopPendingCount, inventoryPendingCount));
                                } else {
                                    Log.e("okhttp_hasPendingTask", "_noSuccess");
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("okhttp_hasPendingTask_onError", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Log.e("okhttp_hasPendingTask_catch", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Loads the newest headlines for the news strip and, on success, shows the strip and makes it
     * open the news list page.
     */
    private void getZx2() {
        try {
            JsonObject jsonObject = new JsonObject();
            // type 1, page 1, two per page: the strip has room for exactly two titles.
            jsonObject.addProperty("type", "1");
            jsonObject.addProperty("pageNum", "1");
            jsonObject.addProperty("pageSize", "2");
            mService2.getBannerList4(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeBannerBean4>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HomeBannerBean4 bean) {
                            if (bean != null) {
                                if (bean.isSuccess()) {
                                    {
                                        // The views are looked up again from the stored root view
                                        // before writing titles.
                                        zx1 = view.findViewById(R.id.xz1_id);
                                        zx2 = view.findViewById(R.id.xz2_id);
                                        List<HomeBannerBean4.Beans> data = null;
                                        Log.e("okhttp", "资讯接口" + new Gson().toJson(bean));
                                        data = bean.getData().getDataList();
                                        // One headline fills only zx1, and zx2 keeps the text it
                                        // had; an empty list leaves both unchanged.
                                        if (data != null && !data.isEmpty()) {
                                            zx1.setText(data.get(0).getTitle());
                                            if (data.size() > 1) {
                                                zx2.setText(data.get(1).getTitle());
                                            }
                                        }
                                        ZX = view.findViewById(R.id.new_ll_zx);
                                        // A successful reply shows the strip even when the list is
                                        // empty.
                                        ZX.setVisibility(View.VISIBLE);
                                        ZX.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String buildUrl = new NewInformationListConstants().getBaseUrl();
                                                Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                                intent.putExtra("url", buildUrl);
                                                startActivity(intent);
                                                // Flag 6 is written after the news list launch.
                                                SPUtil.setIF(6);
                                            }
                                        });
                                    }
                                } else {
                                    // An unsuccessful reply hides the strip; onError below leaves
                                    // it as it was.
                                    ZX = view.findViewById(R.id.new_ll_zx);
                                    ZX.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("tag", "获取接口onError" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the unread message count for the stored user id and updates the badge on the message
     * icon.
     */
    private void getUnreadCount() {
        try {
            JsonObject jsonObject = new JsonObject();
            String userId = MMKVUtli.getString("newUserId", null);
            jsonObject.addProperty("userId", userId);
            pushService.getUnreadCoun(RequestBodyUtils.getBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetUnreadCounBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(GetUnreadCounBean value) {
                            if (value != null) {
                                int data = value.getData();
                                // Zero or a negative count hides the badge.
                                if (data > 0) {
                                    home_new_message.setVisibility(View.VISIBLE);
                                    // Counts above 99 are capped in the text: 7 shows "7", 120
                                    // shows "99+".
                                    home_new_message.setText(data > 99 ? "99+" : data + "");
                                } else {
                                    home_new_message.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "getUnreadCoun_onError" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "getUnreadCoun_catch" + e.getMessage());
        }
    }

    /**
     * Opens a WeChat mini program through the Open SDK with a source query in the path.
     */
    private void jumpToMiniProgram() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getLifecycleActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "?source=ldz";
        // Type 0 is the SDK's release type for mini programs.
        req.miniprogramType = 0;
        iwxapi.sendReq(req);
    }

    /**
     * Shows the learning-permission dialog; confirming sends the permission request, cancelling
     * only closes it.
     */
    private void ShowDialog(int type, String title, String message) {
        // The dialog always gets the fixed title literal; the message and type come from the
        // caller.
        yxtPermissionDialog = new YxtPermissionDialog(getLifecycleActivity(), "提醒", message, type);
        // Not cancelable, so only the dialog's own buttons close it.
        yxtPermissionDialog.setCancelable(false);
        yxtPermissionDialog.setOnClickOperateListener(new YxtPermissionDialog.onClickOperateListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, so the progress dialog is the
                // only one left on screen.
                getYunXueTangPermission();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        yxtPermissionDialog.show();
    }

    /**
     * Sends the learning-permission application to the URL built by CommunityConstants.getUrl3 and
     * reports the outcome.
     */
    private void getYunXueTangPermission() {
        Log.e("tag", "getYunXueTangPermission: 点击申请权限");
        JsonObject jsonObject = new JsonObject();
        String subjectId = PrefsUtil.getSubjectId();
        jsonObject.addProperty("franchiserId", subjectId);
        CommunityConstants communityConstants = new CommunityConstants();
        String url3 = communityConstants.getUrl3(getLifecycleActivity());
        // Uses mservice, the same service as getLoginInfo.
        mservice.getYXT_PermissionApply(url3)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YunXueTangPermissionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The progress dialog shows while the request runs and is dismissed in
                        // each callback below.
                        if (mDialog != null && !mDialog.isShowing()) {
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onNext(YunXueTangPermissionBean yunXueTangPermissionBean) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        if (yunXueTangPermissionBean != null) {
                            try {
                                // State 200 shows an applied message; any other state shows the
                                // server's errMsg.
                                if (yunXueTangPermissionBean.getState() == 200) {
                                    ToastUtil.showToast(getLifecycleActivity(), "已申请");
                                } else {
                                    Util.showToast(yunXueTangPermissionBean.getErrMsg());
                                }
                            } catch (Exception e) {
                                Util.showLogError(e);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (mDialog != null && mDialog.isShowing()) {

                                mDialog.dismiss();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Util.showToast(exception.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Wires the message icon, the two bottom tabs and both top grids. Grid taps send a track
     * event, then route on the menu code to a web page, native screen or extra request.
     */
    private void setOnClick() {
        // Opens the message centre web page, with flag 4 written before the launch.
        xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SPUtil.setIF(4);
                String buildUrl = new MessageCenterConstants().getBaseUrl();
                Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                intent.putExtra("url", buildUrl);
                startActivity(intent);

            }
        });
        // Selects the first bottom tab: bold black larger text, its indicator shown, and only the
        // first bottom grid visible.
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.setTextColor(Color.BLACK);
                t2.setTextColor(getResources().getColor(R.color.hui));
                t1.setTextSize(16);
                t2.setTextSize(14);
                im2.setVisibility(View.GONE);
                im1.setVisibility(View.VISIBLE);

                mgv_home_bottom.setVisibility(View.VISIBLE);
                mgv_home_bottom2.setVisibility(View.GONE);

            }
        });
        // Mirror of the first tab: the second label, indicator and bottom grid become active.
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t2.setTextColor(Color.BLACK);
                t1.setTextColor(getResources().getColor(R.color.hui));
                t2.setTextSize(16);
                t1.setTextSize(14);
                im1.setVisibility(View.GONE);
                im2.setVisibility(View.VISIBLE);
                mgv_home_bottom.setVisibility(View.GONE);
                mgv_home_bottom2.setVisibility(View.VISIBLE);
            }
        });
        try {
            // Routes taps on the second top grid; position indexes mBeans1, so the list must be
            // the one the grid's adapter was built from.
            mgv_home_top1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String pageUrl = mBeans1.get(position).getPageUrl();
                    String code = mBeans1.get(position).getCode();
                    String name = mBeans1.get(position).getName();

                    boolean aPublic = mBeans1.get(position).isPublic();
                    Log.e("http_isPublic", "点击菜单1：" + aPublic + "  " + name + "  " + code + "  " + pageUrl);


                    // The track event uses the page URL when there is one, else the literal
                    // "HomeFragment", so entries without a URL are still recorded.
                    TrackUtil.sendTrackEvent(getLifecycleActivity(), name,
                            pageUrl != null && !pageUrl.isEmpty() ? pageUrl : "HomeFragment", "首页");
                    // A switch on a null String throws NullPointerException, so a missing code
                    // becomes empty and falls into default, which ignores it.
                    if (code == null) {
                        code = "";
                    }
                    switch (code) {
                        // With no page URL a login link is fetched first; with one, the URL is
                        // opened directly in the common web view.
                        case "sy-sxy":
                            if (StringUtils.isEmpty(pageUrl)) {
                                Log.e("http_isPublic", "点击云学堂");
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("redirectUrl", "");

                                // A fresh service is built for this call, with the same builder as
                                // mservice.
                                RetrofitApi mCenterService = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
                                mCenterService.getLoginUrlV2(RequestBodyUtils.getBody(jsonObject.toString()))
                                        .subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<GetLoginUrlV2Bean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                if (mDialog != null && !mDialog.isShowing()) {
                                                    mDialog.show();
                                                }
                                            }

                                            @Override
                                            public void onNext(GetLoginUrlV2Bean bean) {
                                                if (mDialog != null && mDialog.isShowing()) {

                                                    mDialog.dismiss();
                                                }
                                                try {

                                                    if (bean != null) {
                                                        String errcode = bean.getErrCode();
                                                        // The login error codes stop here and hand over to
                                                        // HomeActivity.showDialog3 before the status is
                                                        // read.
                                                        if (getString(R.string.login_code).equals(errcode) || getString(R.string.login_code2).equals(errcode)) {
                                                            Prefs.setetNewLogon(false);
                                                            ((HomeActivity) getLifecycleActivity()).showDialog3();
                                                            return;
                                                        }
                                                    }


                                                    // State is compared as an Integer, so a null state
                                                    // goes to the error message branch instead of
                                                    // throwing.
                                                    if (bean != null && Integer.valueOf(200).equals(bean.getState()) && bean.getData() != null) {
                                                        String status = bean.getData().getStatus();
                                                        if (status == null) {
                                                            status = "";
                                                        }
                                                        // Status "1" opens the returned URL, "3" shows the
                                                        // under-review notice, "0" offers to apply for
                                                        // access, and any other status shows the server
                                                        // message.
                                                        if (status.equals("1")) {
                                                            String url = bean.getData().getUrl();
                                                            if (url == null || url.isEmpty()) {
                                                                ToastUtils.showShort(R.string.no_null_string);
                                                                return;
                                                            }
                                                            // In the test environment with a version set, the
                                                            // version is appended in brackets; "a/b?x=1" with
                                                            // version "2" becomes "a/b?x=1&version=[2]", and
                                                            // "a/b" becomes "a/b?version=[2]".
                                                            if (Prefs.isTestEnv() && !TextUtils.isEmpty(Prefs.getVersion())) {
                                                                url += url.contains("?") ? "&version=[" : "?version=[";
                                                                url += Prefs.getVersion();
                                                                url += "]";
                                                            }


                                                            // This path opens YxtWebActivity, not the common web
                                                            // view used when the menu already has a URL.
                                                            Intent intent = new Intent(getLifecycleActivity(), YxtWebActivity.class);
                                                            intent.putExtra("url", url.trim());
                                                            // Public entries store 999 together with the entry
                                                            // name; other entries store 1.
                                                            if (aPublic) {
                                                                SPUtil.setIF(999);
                                                                SPUtil.setName(name);
                                                            } else {
                                                                SPUtil.setIF(1);
                                                            }
                                                            startActivity(intent);
                                                        } else if (status.equals("3")) {
                                                            // Type 2 tells the dialog this is the
                                                            // already-submitted state; confirming still sends
                                                            // the application request.
                                                            ShowDialog(2, "", "您的学习权限申请已提交成功，正在审核中!");

                                                        } else if (status.equals("0")) {
                                                            // Type 1 is the no-access state; confirming sends
                                                            // the permission application.
                                                            ShowDialog(1, "", "您当前暂无示例云学堂学习权限\n立即申请权限，开启学习之旅!");

                                                        } else {
                                                            ToastUtils.showShort(bean.getErrMsg() != null ? bean.getErrMsg() : "获取链接失败");

                                                        }
                                                    } else {
                                                        // A null reply or missing message gives the fixed
                                                        // fallback text.
                                                        ToastUtils.showShort(bean == null || bean.getErrMsg() == null ? "接口返回异常" : bean.getErrMsg());

                                                    }

                                                } catch (Exception e) {
                                                    Util.showLogError(e);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                try {
                                                    if (mDialog != null && mDialog.isShowing()) {
                                                        mDialog.dismiss();
                                                    }
                                                } catch (Exception exception) {
                                                    exception.printStackTrace();
                                                    Util.showToast(exception.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (mDialog != null && mDialog.isShowing()) {
                                                    mDialog.dismiss();
                                                }
                                            }
                                        });
                                // Returning here stops the shared code below from also opening the
                                // still-empty pageUrl.
                                return;


                            } else {
                                Log.e("http_isPublic", "!  isEmpty");
                            }
                            // Appends the bracketed version in the test environment, as in the
                            // fetched-link path.
                            if (Prefs.isTestEnv() && !TextUtils.isEmpty(Prefs.getVersion())) {
                                pageUrl += pageUrl.contains("?") ? "&version=[" : "?version=[";
                                pageUrl += Prefs.getVersion();
                                pageUrl += "]";
                            }
                            Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                            intent.putExtra("url", pageUrl);
                            startActivity(intent);
                            if (aPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }
                            break;
                        // This entry never opens a page; it only shows a no-permission message.
                        case "sy-jybb":
                            ToastUtils.showShort("无权限查看");
                            break;
                        // Opens the page non-full-screen and also writes flag 3 with setIF3.
                        case "sy-yjfk":
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(getString(R.string.no_null_string));
                                return;
                            }

                            // The same version suffix as above, built in one expression; outside
                            // the test environment the URL is used as it is.
                            String finalPageUrl = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;

                            Intent intent2 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                            intent2.putExtra("isfullScreen", false);
                            intent2.putExtra("url", finalPageUrl);
                            startActivity(intent2);
                            if (aPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }

                            // setIF3 is written after the launch, separately from setIF.
                            SPUtil.setIF3(3);
                            break;
                        // Opens the page in the common web view with the same version and
                        // public-entry rules.
                        case "sy-tj":
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(getString(R.string.no_null_string));
                                return;
                            }
                            String tjPageUrl = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;
                            Intent intent4 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                            intent4.putExtra("url", tjPageUrl);
                            startActivity(intent4);
                            if (aPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }
                            break;
                        // Without a page URL the shop URL is fetched from mService3; with one, it
                        // opens directly in full-title mode.
                        case "sy-dg":

                            if (StringUtils.isEmpty(pageUrl)) {
                                mService3.getShopUrl2()
                                        .subscribeOn(Schedulers.io())
                                        .compose(bindToLifecycle())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<GetShopUrlBean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                if (mDialog != null && !mDialog.isShowing()) {
                                                    mDialog.show();
                                                }
                                            }

                                            @Override
                                            public void onNext(GetShopUrlBean bean) {
                                                if (mDialog != null && mDialog.isShowing()) {

                                                    mDialog.dismiss();
                                                }
                                                if (bean != null) {
                                                    try {
                                                        // A successful reply must carry a non-empty URL; the
                                                        // sign value only decides the autoTile extra.
                                                        if (bean.isSuccess()) {
                                                            String sign = bean.getData().getSign();
                                                            String url = bean.getData().getUrl();
                                                            if (url == null || url.isEmpty()) {
                                                                ToastUtils.showShort(getString(R.string.no_null_string));
                                                                return;
                                                            }
                                                            // This path checks the host environment against
                                                            // GlobalConfig.ENV.TEST rather than calling
                                                            // Prefs.isTestEnv.
                                                            if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
                                                                if (!TextUtils.isEmpty(Prefs.getVersion())) {
                                                                    url += url.contains("?") ? "&version=[" : "?version=[";
                                                                    url += Prefs.getVersion();
                                                                    url += "]";
                                                                }
                                                            }

                                                            Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                                            intent.putExtra("url", url.trim());
                                                            // Signs "1", "2" and "3" all set autoTile true; any
                                                            // other sign leaves the extra unset.
                                                            if (sign.equals("1") || sign.equals("2")) {
                                                                intent.putExtra("autoTile", true);
                                                            } else if (sign.equals("3")) {
                                                                intent.putExtra("autoTile", true);
                                                            }
                                                            if (aPublic) {
                                                                SPUtil.setIF(999);
                                                                SPUtil.setName(name);
                                                            } else {
                                                                SPUtil.setIF(11);
                                                            }
                                                            // setIF4(1) is written before the launch on both
                                                            // sy-dg paths.
                                                            SPUtil.setIF4(1);
                                                            startActivity(intent);
                                                        } else {
                                                            Util.showToast(bean.getErrMsg());
                                                        }
                                                    } catch (Exception e) {
                                                        Util.showLogError(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                try {
                                                    if (mDialog != null && mDialog.isShowing()) {

                                                        mDialog.dismiss();
                                                    }
                                                } catch (Exception exception) {
                                                    exception.printStackTrace();
                                                    Util.showToast(exception.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (mDialog != null && mDialog.isShowing()) {
                                                    mDialog.dismiss();
                                                }
                                            }
                                        });
                                return;
                            }

                            // Flags are written before the launch here, as in the fetched-URL
                            // path.
                            if (aPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }
                            SPUtil.setIF4(1);
                            String finalPageUrl2 = pageUrl;
                            if (Prefs.isTestEnv() && !TextUtils.isEmpty(Prefs.getVersion())) {
                                finalPageUrl2 += finalPageUrl2.contains("?") ? "&version=[" : "?version=[";
                                finalPageUrl2 += Prefs.getVersion();
                                finalPageUrl2 += "]";
                            }

                            Intent intent3 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                            intent3.putExtra("url", finalPageUrl2.trim());
                            // The direct path always sets autoTile, whatever sign the server would
                            // have returned.
                            intent3.putExtra("autoTile", true);
                            startActivity(intent3);
                            break;
                        // Any other non-empty code opens its page URL; an empty code, including a
                        // null one turned empty above, does nothing.
                        default:
                            // An entry with a code but no URL shows the empty-link message instead
                            // of opening a blank page.
                            if (!TextUtils.isEmpty(code)) {
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                pageUrl = Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST) ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;
                                Intent intent1 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent1.putExtra("url", pageUrl);
                                startActivity(intent1);
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                            }
                            break;
                    }

                }
            });
            // Routes taps on the top grid by menu code; position indexes mBeans, the list the
            // count loaders build this grid's adapter from.
            mgv_home_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A null entry at that position is skipped without a track event.
                    NewLoginBean.DataData.MenuTreeData.Children.ChildrenData childrenData = mBeans.get(position);
                    if (childrenData != null) {
                        String pageUrl = childrenData.getPageUrl();

                        String code = childrenData.getCode();
                        String name = childrenData.getName();

                        boolean aPublic = childrenData.isPublic();
                        Log.e("http_isPublic", "点击菜单2：" + aPublic + "  " + name + "  " + code + "  " + pageUrl);

                        TrackUtil.sendTrackEvent(getLifecycleActivity(), name,
                                pageUrl != null && !pageUrl.isEmpty() ? pageUrl : "HomeFragment", "首页");

                        // Same null-to-empty guard as the other grid, so the switch cannot throw.
                        if (code == null) {
                            code = "";
                        }
                        switch (code) {
                            // Opens the WeChat mini program; the page URL is not used.
                            case "sy-jgw-xlsj":
                                Log.e("jumpToMiniProgram", "jumpToMiniProgram:  " + code);
                                jumpToMiniProgram();
                                break;
                            // Same flow as the second grid's learning entry: fetch a link when no
                            // URL is set, else open the URL with the entry name as the page title.
                            case "sy-jgw-yxt":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("redirectUrl", "");

                                    RetrofitApi mCenterService = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
                                    // Copied into a local so the anonymous observer below can
                                    // capture it, since name is not final.
                                    String finalName = name;
                                    mCenterService.getLoginUrlV2(RequestBodyUtils.getBody(jsonObject.toString()))
                                            .subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<GetLoginUrlV2Bean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    if (mDialog != null && !mDialog.isShowing()) {
                                                        mDialog.show();
                                                    }
                                                }

                                                @Override
                                                public void onNext(GetLoginUrlV2Bean bean) {
                                                    if (mDialog != null && mDialog.isShowing()) {

                                                        mDialog.dismiss();
                                                    }
                                                    try {
                                                        Log.e(TAG,"云学堂V2返回："+new Gson().toJson(bean));
                                                        if (bean != null) {
                                                            String errcode = bean.getErrCode();
                                                            // Login error codes stop handling before the status
                                                            // is read.
                                                            if (getString(R.string.login_code).equals(errcode) || getString(R.string.login_code2).equals(errcode)) {
                                                                Prefs.setetNewLogon(false);
                                                                ((HomeActivity) getLifecycleActivity()).showDialog3();
                                                                return;
                                                            }
                                                        }


                                                        if (bean != null && Integer.valueOf(200).equals(bean.getState()) && bean.getData() != null) {
                                                            String status = bean.getData().getStatus();
                                                            if (status == null) {
                                                                status = "";
                                                            }
                                                            if (status.equals("1")) {
                                                                String url = bean.getData().getUrl();
                                                                if (url == null || url.isEmpty()) {
                                                                    ToastUtils.showShort(R.string.no_null_string);
                                                                    return;
                                                                }
                                                                if (Prefs.isTestEnv() && !TextUtils.isEmpty(Prefs.getVersion())) {
                                                                    url += url.contains("?") ? "&version=[" : "?version=[";
                                                                    url += Prefs.getVersion();
                                                                    url += "]";
                                                                }


                                                                Intent intent = new Intent(getLifecycleActivity(), YxtWebActivity.class);
                                                                intent.putExtra("url", url.trim());
                                                                // Unlike the second grid's version, a non-public
                                                                // entry stores 11 here rather than 1.
                                                                if (aPublic) {
                                                                    SPUtil.setIF(999);
                                                                    SPUtil.setName(finalName);
                                                                } else {
                                                                    SPUtil.setIF(11);
                                                                }
                                                                startActivity(intent);
                                                            } else if (status.equals("3")) {
                                                                ShowDialog(2, "", "您的学习权限申请已提交成功，正在审核中!");

                                                            } else if (status.equals("0")) {
                                                                ShowDialog(1, "", "您当前暂无示例云学堂学习权限\n立即申请权限，开启学习之旅!");

                                                            } else {
                                                                ToastUtils.showShort(bean.getErrMsg() != null ? bean.getErrMsg() : "获取链接失败");

                                                            }
                                                        } else {
                                                            ToastUtils.showShort(bean == null || bean.getErrMsg() == null ? "接口返回异常" : bean.getErrMsg());

                                                        }

                                                    } catch (Exception e) {
                                                        Util.showLogError(e);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    try {
                                                        if (mDialog != null && mDialog.isShowing()) {
                                                            mDialog.dismiss();
                                                        }
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                        Util.showToast(exception.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onComplete() {
                                                    if (mDialog != null && mDialog.isShowing()) {
                                                        mDialog.dismiss();
                                                    }
                                                }
                                            });
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                if (Prefs.isTestEnv() && !TextUtils.isEmpty(Prefs.getVersion())) {
                                    pageUrl += pageUrl.contains("?") ? "&version=[" : "?version=[";
                                    pageUrl += Prefs.getVersion();
                                    pageUrl += "]";
                                }
                                Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent.putExtra("url", pageUrl.trim());
                                // The page title is the entry name, or a fixed resource string
                                // when the name is empty.
                                intent.putExtra("title", TextUtils.isEmpty(name) ? getString(R.string.yun_xue_string) : name);
                                startActivity(intent);
                                break;
                            // Asks the server for a page URL for the stored subject code; without
                            // a usable URL, MoreActivity opens instead.
                            case "sy-jgw-gd":
                                try {
                                    JsonObject jsonObject = new JsonObject();
                                    // The subject code comes from MMKV and defaults to empty when
                                    // none is stored.
                                    String subjectCode = MMKVUtli.getString("subjectInfoCode", "");
                                    jsonObject.addProperty("subjectCode", subjectCode);
                                    // The body is built as JSON by hand with an explicit UTF-8
                                    // media type instead of through RequestBodyUtils.
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

                                    String finalName1 = name;
                                    mService33.JXF(body)
                                            .subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<JXFBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    if (mDialog != null && !mDialog.isShowing()) {
                                                        mDialog.show();
                                                    }
                                                }

                                                @Override
                                                public void onNext(JXFBean bean) {
                                                    if (mDialog != null && mDialog.isShowing()) {

                                                        mDialog.dismiss();
                                                    }
                                                    // A null reply or detached fragment ends handling
                                                    // without opening any screen.
                                                    if (bean == null) {
                                                        return;
                                                    }
                                                    if (getLifecycleActivity() == null) {
                                                        return;
                                                    }
                                                    String errMsg = bean.getErrMsg();
                                                    if (getString(R.string.login_string).equals(errMsg)) {
                                                        Prefs.setetNewLogon(false);
                                                        ToastUtil.showToast(getLifecycleActivity(), bean.getErrMsg());
                                                        Intent intent = new Intent(getLifecycleActivity(), ShipinActivity.class);
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(intent);
                                                        return;
                                                    }
                                                    String errCodes = bean.getErrCode();
                                                    if (getString(R.string.login_code).equals(errCodes) || getString(R.string.login_code2).equals(errCodes)) {
                                                        Prefs.setetNewLogon(false);
                                                        ((HomeActivity) getLifecycleActivity()).showDialog3();
                                                        return;
                                                    }
                                                    String data = bean.getData();
                                                    // Only state 200 with a non-empty URL opens the web
                                                    // page; every other reply that passed the login
                                                    // checks falls through to MoreActivity.
                                                    if (bean.getState() == 200 && data != null && !data.isEmpty()) {
                                                        SPUtil.setIF4(1);
                                                        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
                                                            if (!TextUtils.isEmpty(Prefs.getVersion())) {
                                                                data += data.contains("?") ? "&version=[" : "?version=[";
                                                                data += Prefs.getVersion();
                                                                data += "]";
                                                            }
                                                        }
                                                        if (aPublic) {
                                                            SPUtil.setIF(999);
                                                            SPUtil.setName(finalName1);
                                                        } else {
                                                            SPUtil.setIF(11);
                                                        }
                                                        Intent intent7 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                                        intent7.putExtra("url", data.trim());
                                                        startActivity(intent7);
                                                        return;
                                                    }
                                                    // Fallback when no usable URL came back.
                                                    startActivity(new Intent(getLifecycleActivity(), MoreActivity.class));
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    try {
                                                        if (mDialog != null && mDialog.isShowing()) {
                                                            mDialog.dismiss();
                                                        }
                                                        Log.e(TAG, e.getMessage());
                                                    } catch (Exception e1) {
                                                        Util.showLogError(e1);
                                                    }
                                                    // A failed request also falls back to MoreActivity
                                                    // once the progress dialog is closed.
                                                    startActivity(new Intent(getLifecycleActivity(), MoreActivity.class));
                                                }

                                                @Override
                                                public void onComplete() {
                                                    if (mDialog != null && mDialog.isShowing()) {
                                                        mDialog.dismiss();
                                                    }
                                                }
                                            });
                                } catch (Exception e) {
                                    Log.e(TAG, e.getMessage());
                                }
                                break;
                            // Needs the camera permission; after it is granted, the first use goes
                            // to a scan guide and later uses go straight to the scanner.
                            case "sy-jgw-sqwt":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                if (Prefs.isTestEnv() && !TextUtils.isEmpty(Prefs.getVersion())) {
                                    pageUrl += pageUrl.contains("?") ? "&version=[" : "?version=[";
                                    pageUrl += Prefs.getVersion();
                                    pageUrl += "]";
                                }

                                String finalPageUrl1 = pageUrl;
                                // permissionsDialog runs the lambda at once when the permission is
                                // held, else after the user grants it; denial runs nothing.
                                permissionsDialog(getString(R.string.phone1_string), Manifest.permission.CAMERA, view1 -> {
                                    // SPUtil.getScan false sends the user through
                                    // ScanGuideActivity with the page URL; true opens
                                    // WebScanQrActivity with type "1005".
                                    if (!SPUtil.getScan()) {
                                        Intent intent1 = new Intent(getLifecycleActivity(), ScanGuideActivity.class);
                                        intent1.putExtra("pageUrl", finalPageUrl1);
                                        startActivity(intent1);
                                    } else {
                                        Intent intent1 = new Intent(getLifecycleActivity(), WebScanQrActivity.class);
                                        intent1.putExtra("type", "1005");
                                        intent1.putExtra("pageUrl", finalPageUrl1);
                                        startActivity(intent1);
                                    }
                                });
                                break;
                            // Opens the page in TRWebViewActivity instead of the common web view.
                            case "xiangLingServe":
                                // Only null is turned away here; an empty URL still opens the
                                // activity.
                                if (pageUrl == null) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }


                                SPUtil.setIF4(1);
                                // A null pageUrl is turned away above with a toast, so the URL
                                // here is never null.
                                pageUrl = Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST) ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;

                                // The URL is trimmed before it is passed on.
                                Intent xlfw = new Intent(getLifecycleActivity(), TRWebViewActivity.class);
                                xlfw.putExtra("url", pageUrl.trim());
                                startActivity(xlfw);
                                break;
                            // Starts StockCheckActivity and saves the versioned URL under kccx_url
                            // in MMKV; the URL is not passed in the intent.
                            case "sy-jgw-kccx":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                String finalPageUrl10 = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;

                                Intent intent11 = new Intent(getLifecycleActivity(), StockCheckActivity.class);
                                startActivity(intent11);
                                MMKVUtli.put("kccx_url", finalPageUrl10);
                                break;

                            // Public entries store 13 here, not 999.
                            case "sy-jgw-rwgl":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(13);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                String finalPageUrl6 = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;

                                Intent intent5 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                // SINGLE_TOP keeps a second copy from stacking if the web view is
                                // already on top.
                                intent5.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent5.putExtra("url", finalPageUrl6);
                                startActivity(intent5);
                                break;
                            // With no page URL the native RepairRecordActivity opens instead of
                            // showing an error.
                            case "sy-jgw-wxjl":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    startActivity(new Intent(getLifecycleActivity(), RepairRecordActivity.class));
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                String finalPageUrl5 = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;

                                Intent intent9 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent9.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                intent9.putExtra("url", finalPageUrl5);
                                startActivity(intent9);
                                // setIF(10) runs last, so the stored value is 10 whatever aPublic
                                // chose above.
                                SPUtil.setIF(10);
                                break;

                            // Both codes share one path; public entries store 10, others 11, and
                            // the flags are written after the launch.
                            case "sy-jgw-sc":
                            case "sy-jgw-sph":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                pageUrl = Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST) ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;
                                Intent intent7 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent7.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent7.putExtra("url", pageUrl);
                                startActivity(intent7);
                                if (aPublic) {
                                    SPUtil.setIF(10);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                break;
                            // Opens the native after-sales screen; the page URL is not used.
                            case "sy-jgw-sh":
                                Intent intent10 = new Intent(getLifecycleActivity(), AfterSalesActivity.class);
                                startActivity(intent10);

                                break;
                            // Sets banner flag 11 as well as the usual public-entry flags.
                            case "sy-jgw-sq":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(R.string.no_null_string);
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                // setBannerIF is written before the launch, next to the setIF
                                // value.
                                SPUtil.setBannerIF(11);
                                String finalPageUrl8 = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;
                                Intent intent13 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent13.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent13.putExtra("url", finalPageUrl8);
                                startActivity(intent13);
                                break;
                            // Same as the other web entries, plus banner flag 4.
                            case "sy-jgw-mdStore":


                                Log.e("isPublic", "" + aPublic);
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }

                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }


                                SPUtil.setBannerIF(4);
                                String finalPageUrl7 = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;
                                Intent intent12 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent12.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                intent12.putExtra("url", finalPageUrl7);
                                startActivity(intent12);
                                break;

                            // Opens the fixed maintenance URL through NewMaintenanceIntent; the
                            // menu's page URL is not used.
                            case "sy-jgw-wx":

                                NewMaintenanceIntent();
                                break;
                            // Opens the page in the common web view with SINGLE_TOP and the usual
                            // flags.
                            case "sy-jgw-ytbjh":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                String finalPageUrl2 = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;
                                Intent intent4 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent4.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent4.putExtra("url", finalPageUrl2);
                                startActivity(intent4);
                                break;
                            // Opens the page and also saves the final versioned URL under gdxp_url
                            // in MMKV.
                            case "sy-jgw-cpqd":
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }

                                if (Prefs.isTestEnv() && !TextUtils.isEmpty(Prefs.getVersion())) {
                                    pageUrl += pageUrl.contains("?") ? "&version=[" : "?version=[";
                                    pageUrl += Prefs.getVersion();
                                    pageUrl += "]";
                                }
                                Intent intent8 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                intent8.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent8.putExtra("url", pageUrl);
                                startActivity(intent8);
                                // The stored URL includes any version suffix added above.
                                MMKVUtli.put("gdxp_url", pageUrl);
                                break;
                            // Like xiangLingServe, only a null URL is turned away, and setIF4(1)
                            // is written before the launch.
                            case "sy-jgw-crm":
                                if (pageUrl == null) {
                                    ToastUtils.showShort(getString(R.string.no_null_string));
                                    return;
                                }
                                if (aPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                SPUtil.setIF4(1);
                                pageUrl = Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST) ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;
                                Intent crmIntent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                crmIntent.putExtra("url", pageUrl.trim());
                                startActivity(crmIntent);
                                break;
                            // Any other non-empty code opens its page URL with SINGLE_TOP and logs
                            // the code; an empty code does nothing.
                            default:
                                if (!TextUtils.isEmpty(code)) {
                                    String finalPageUrl4 = Prefs.isTestEnv() ? (pageUrl + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ((pageUrl.contains("?") ? "&version=[" : "?version=[") + Prefs.getVersion() + "]"))) : pageUrl;

                                    Intent intent1 = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent1.putExtra("url", finalPageUrl4);
                                    startActivity(intent1);
                                    if (aPublic) {
                                        SPUtil.setIF(999);
                                        SPUtil.setName(name);
                                    } else {
                                        SPUtil.setIF(11);
                                    }
                                    Log.e("code_http", code);
                                }
                                break;
                        }
                    }

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Asks for the camera permission and then opens WebScanQrActivity with type
     * "three_guarantees".
     */
    private void MaintenanceIntent() {

        permissionsDialog(getString(R.string.phone1_string), Manifest.permission.CAMERA, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getLifecycleActivity(), WebScanQrActivity.class);
                intent.putExtra("type", "three_guarantees");
                startActivity(intent);
            }
        });

    }

    /**
     * Opens the maintenance page from NewMaintenanceUrlConstants, writing flag 1 before the
     * launch.
     */
    private void NewMaintenanceIntent() {
        Intent intent = new Intent(getLifecycleActivity(), WebViewCommActivity.class);
        intent.putExtra("url", new NewMaintenanceUrlConstants().getBaseUrl());
        SPUtil.setIF(1);
        startActivity(intent);


    }

    /**
     * Loads the top banner in two steps: the page configuration names the banner control and its
     * switching time, then the banner items are fetched for that control.
     */
    public void getBannerList2() {
        try {
            JsonObject jsonObject = new JsonObject();

            // The data source and page code select this home page's configuration.
            jsonObject.addProperty("datasource", "leader-app");
            jsonObject.addProperty("pageCode", "leader-app-IA-Home-page");

            mService2.getBannerList2(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeBannerBean2>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HomeBannerBean2 bean) {
                            if (null != bean) {
                                if (bean.isSuccess()) {
                                    List<HomeBannerBean2.Bean2> controlPositionDtoList = bean.getData().getControlPositionDtoList();
                                    String bannnerType = "";
                                    String switchingTime = "";
                                    // Only the first control whose type is "banner" is used; its
                                    // code and switching time feed the second request.
                                    for (HomeBannerBean2.Bean2 bean2 : controlPositionDtoList) {
                                        if (bean2.getControlType().equals("banner")) {
                                            bannnerType = bean2.getControlCode();
                                            switchingTime = bean2.getAssemblyDto().getSwitchingTime();
                                            break;
                                        }
                                    }
                                    String finalSwitchingTime = switchingTime;
                                    newBannerHomeTop = view.findViewById(R.id.new_banner_home_top);
                                    // No banner control on the page hides the banner and skips the
                                    // second request.
                                    if (bannnerType.isEmpty()) {
                                        newBannerHomeTop.setVisibility(View.GONE);
                                        return;
                                    }
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("banSys", "leader-app");
                                    jsonObject.addProperty("banPage", "leader-app-IA-Home-page");
                                    // The control code from the first reply picks which banner
                                    // list the second request loads.
                                    jsonObject.addProperty("banCode", bannnerType);
                                    mService2.getBannerList3(jsonObject)
                                            .subscribeOn(Schedulers.io())
                                            .compose(bindToLifecycle())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<HomeBannerBean3>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(HomeBannerBean3 bean) {
                                                    if (null != bean) {
                                                        if (bean.isSuccess()) {
                                                            // The switching time from the first reply is carried
                                                            // into initBanner through the final local copy.
                                                            initBanner(bean, finalSwitchingTime);
                                                        } else {
                                                            Log.e("tag", "获取banner列表数据失败:" + bean.isSuccess());

                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Log.e("tag", "获取banner列表接口onError" + e.getMessage());

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                } else {
                                    Log.e("tag", "CMS:获取banner数据失败:" + bean.isSuccess());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("tag", "onError" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills and starts the banner carousel from the second banner reply, with the switching time
     * given in seconds.
     */
    private void initBanner(HomeBannerBean3 bean, String switchingTime) {
        try {
            // A detached fragment has no activity for the adapter, indicator and lifecycle
            // observer, so nothing is built.
            if (getLifecycleActivity() == null) {
                return;
            }
            newBannerHomeTop = view.findViewById(R.id.new_banner_home_top);
            List<HomeBannerBean3.Bean> banner = bean.getData();

            newBannerHomeTop.setVisibility(banner.isEmpty() ? View.GONE : View.VISIBLE);

            if (banner == null || banner.isEmpty()) {
                return;
            }
            List<HomeBannerBean3.Bean> images = new ArrayList<>();
            images.addAll(banner);
            // The time is read as whole seconds and multiplied by 1000 below: "3" gives a 3000 ms
            // loop. Text that is not a number throws, and the catch leaves the banner unstarted.
            long delayTime = Long.parseLong(switchingTime);
            // The banner is tied to the activity lifecycle so its auto-play follows the activity's
            // start and stop.
            newBannerHomeTop.addBannerLifecycleObserver(getLifecycleActivity())
                    .setAdapter(new ImageAdapter(getLifecycleActivity(), images))
                    .setIndicator(new CircleIndicator(getLifecycleActivity()))
                    .setLoopTime(delayTime * 1000)
                    .addPageTransformer(new AlphaPageTransformer())
                    .start();

        } catch (Exception e) {
        }
    }

    /**
     * Marks one push notice as read; the reply and any error are ignored.
     */
    public void PushRead(String pushId) {

        try {
            pushService.PushRead(pushId)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PushReadBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(PushReadBean value) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {

        }
    }



    /**
     * Shows a non-cancelable PushDialog; confirming closes it and marks the notice read.
     */
    public void showDialog4(String content, String title, String pushId) {
        if (getLifecycleActivity() == null) {
            return;
        }
        PushDialog dialog = new PushDialog(getLifecycleActivity(), content, title, dialog1 -> {
            dialog1.dismiss();
            PushRead(pushId);
        });
        // Not cancelable, so the notice is marked read only through the confirm action.
        dialog.setCancelable(false);
        dialog.show();


    }

    /**
     * Variant used by initDailog with PushDialog1; it does nothing when there is no host activity.
     */
    public void showDialog5(String content, String title, String id) {
        try {
            if (getLifecycleActivity() != null) {
                PushDialog1 dialog = new PushDialog1(getLifecycleActivity(), content, title, new PushDialog1.onClickOperateListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        PushRead(id);
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Runs onOKClickListner at once if the permission is already held; otherwise shows an
     * explanation dialog first and runs it only after the user grants the request.
     */
    private void permissionsDialog(String content, String permission, View.OnClickListener onOKClickListner) {
        RxPermissions rxPermissions = new RxPermissions(getLifecycleActivity());
        boolean isGranted = rxPermissions.isGranted(permission);
        if (isGranted) {
            // On this path the listener gets a new, unattached View, so listeners must not depend
            // on the view argument.
            onOKClickListner.onClick(new View(getLifecycleActivity()));
        } else {
            // The explanation dialog cannot be cancelled by tapping outside and is 50 dp narrower
            // than the screen.
            DialogFragmentUtil
                    .getInstance()
                    .setIsSetCancelable(false)
                    .setWidth(ScreenUtil.getScreenWidth(getLifecycleActivity()) - Util.dp2Px(50))
                    .setLayoutId(R.layout.dialog_confim_style1)
                    .setIView(new DialogFragmentUtil.IView() {
                        @Override
                        public void setView(@NonNull View view, final AppCompatDialogFragment dialogFragment) {
                            DialogConfimStyle1Binding layoutBinding = DialogConfimStyle1Binding.bind(view);
                            layoutBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFragment.dismiss();
                                    // The system request starts only after the explanation dialog
                                    // is dismissed; the result decides between running the
                                    // listener and showing a message.
                                    new RxPermissions(getLifecycleActivity()).request(permission).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean b) throws Exception {
                                            if (b) {
                                                if (onOKClickListner != null) {
                                                    onOKClickListner.onClick(v);
                                                }
                                            } else {
                                                // The denial message is built from two resources
                                                // around the caller's content text.
                                                ToastUtil.showToast(getContext(), getString(R.string.give_string) + content + getString(R.string.quanxian_string));
                                            }
                                        }
                                    });
                                }
                            });
                            // Cancelling closes the dialog without requesting the permission or
                            // running the listener.
                            layoutBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFragment.dismiss();
                                }
                            });
                            layoutBinding.tvTitle.setText(R.string.permission_request_prompt_string);
                            // The message wraps the caller's content text between two resource
                            // strings, as the denial message does.
                            layoutBinding.tvMsg.setText(getString(R.string.permission_request_string) + content + getString(R.string.permission_request1_string));

                        }
                    }).show(getLifecycleActivity().getSupportFragmentManager(), null);

        }
    }


}
