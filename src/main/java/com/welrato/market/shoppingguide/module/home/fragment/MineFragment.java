/*
 * Builds the profile page from the job name, user name, avatar URL and user id read through
 * SPUtils. The job name decides which panels are visible and whether onResume fetches the user's
 * integral. The permission menu is loaded through getNetValues, which routes the request through
 * CheckTokenAspect. That aspect calls back into runNetValues via NetValuesClosure, which fills
 * mBeans for the function grid. getData, an override of BaseFragment, fetches the score while the
 * host activity shows its loading view. Clicks on the listed rows open the matching activities.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseFragment;
import com.welrato.market.shoppingguide.aop.annotation.CheckTokenBehavior;
import com.welrato.market.shoppingguide.aop.aspect.CheckTokenAspect;
import com.welrato.market.shoppingguide.bean.EventBusBean;
import com.welrato.market.shoppingguide.dialog.ChoseScanDialog;
import com.welrato.market.shoppingguide.module.about_us.activity.AboutUsActivity;
import com.welrato.market.shoppingguide.module.feedback.activity.FeedbackActivity;
import com.welrato.market.shoppingguide.module.home.adapter.MineFunctionAdapter;
import com.welrato.market.shoppingguide.module.home.bean.MenuBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionManageActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_score.activity.MyScoreActivity;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.module.personal_info.activity.PersonalInfoActivity;
import com.welrato.market.shoppingguide.module.setting.activity.SettingCenterActivity;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 一些页面分类
 *
 */

public class MineFragment extends BaseFragment {

    // join point describing the execution of getNetValues for the token check aspect
    private static JoinPoint.StaticPart netValuesPart;

    @BindView(R.id.tv_mine_score)
    TextView tvMineScore;
    @BindView(R.id.gv_mine_functions)
    GridView gvMineFunctions;
    @BindView(R.id.ll_mine_role_staff)
    LinearLayout llMineRoleStaff;
    @BindView(R.id.ll_mine_role_other)
    LinearLayout llMineRoleOther;
    @BindView(R.id.ll_mine_score)
    LinearLayout llMineScore;
    @BindView(R.id.tv_mine_role_staff_shop)
    TextView tvMineRoleStaffShop;
    @BindView(R.id.tv_mine_role_staff_id)
    TextView tvMineRoleStaffId;
    @BindView(R.id.tv_mine_role_staff_role)
    TextView tvMineRoleStaffRole;
    @BindView(R.id.tv_mine_role_staff_name)
    TextView tvMineRoleStaffName;
    @BindView(R.id.tv_mine_role_other_role)
    TextView tvMineRoleOtherRole;
    /**
     * Root view inflated in onCreateView. ButterKnife binds the annotated views against it.
     */
    private View view;
    @BindView(R.id.riv_mine_header)
    RoundImageView rivMineHeader;
    @BindView(R.id.tv_mine_role_other_name)
    TextView tvMineRoleOtherName;
    @BindView(R.id.ll_mine_jurisdiction_manage)
    LinearLayout llMineJurisdictionManage;

    /**
     * Read in initViews, which runs from onCreateView before onResume, so onResume's job-name
     * check sees the stored value.
     */
    private String mJobName; // 职位
    private String mUserName; // 用户姓名
    private String mHeaderUrl; // 头像
    private String mUserId;
    /**
     * Built in initViews over mBeans. runNetValues refills mBeans in place and then notifies this
     * adapter.
     */
    MineFunctionAdapter mAdapter;

    List<MenuBean.Data> mBeans = new ArrayList<>();
    private Unbinder unbinder;

    /**
     * Each fragment instance builds its own service at field initialisation, before onCreate runs.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    static {
        // Prepares netValuesPart once, when the class loads. Every getNetValues call passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes the execution of getNetValues by name, declaring type and return type. The
        // result is stored in netValuesPart for building join points.
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        netValuesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNetValues",
                        "com.welrato.market.shoppingguide.module.home.fragment.MineFragment", "", "", "", "void"), 226);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume, so an avatar URL written to SPUtils while the user was away is
        // shown on return.
        mHeaderUrl = (String) SPUtils.get(getActivity(), "headerUrl", "");
        Glide.with(getActivity()).load(mHeaderUrl).into(rivMineHeader);

        // The integral is fetched only for the job names 店长 and 导购员. For any other job,
        // tvMineScore is left unchanged.
        if ("店长".equals(mJobName) || "导购员".equals(mJobName)) {
            mUserId = (String) SPUtils.get(getActivity(), "userId", "");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userId", mUserId);
            mService.getOwnerIntegral(RequestBodyUtils.getBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ScoreBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ScoreBean scoreBean) {
                            try {
                                // A null response or null data shows "0". Any exception while
                                // setting the text is caught and printed.
                                if (scoreBean != null && scoreBean.getData() != null) {
                                    tvMineScore.setText(scoreBean.getData().getIntegral() + "");
                                } else {
                                    tvMineScore.setText("0");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered on each view creation and unregistered in onDestroyView, so registration
        // follows the view lifecycle.
        EventBus.getDefault().register(this);
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        // Must run after initViews, because runNetValues notifies mAdapter, which initViews
        // creates.
        getNetValues();
        return view;
    }

    /**
     * 一些event操作
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusBean bean) {
        if (bean instanceof EventBusBean.ChangeJod) {
            //切换业务的时候
        }
    }

    private void initViews() {
        // initFunctions switches on mJobName, so all three values must be read before it runs.
        mJobName = (String) SPUtils.get(getActivity(), "jobName", "");
        mUserName = (String) SPUtils.get(getActivity(), "userName", "");
        mHeaderUrl = (String) SPUtils.get(getActivity(), "headerUrl", "");
        initFunctions();
        mAdapter = new MineFunctionAdapter(getActivity(), mBeans);
        gvMineFunctions.setAdapter(mAdapter);
        // The avatar loads here on view creation and loads again in every onResume.
        Glide.with(getActivity()).load(mHeaderUrl).into(rivMineHeader);
        tvMineRoleOtherRole.setText(mJobName);
        tvMineRoleStaffRole.setText(mJobName);
        tvMineRoleOtherName.setText(mUserName);
        tvMineRoleStaffName.setText(mUserName);
    }

    /**
     * Request body run when CheckTokenAspect lets getNetValues proceed. It is static and takes the
     * fragment explicitly because NetValuesClosure calls it. It reads userId, requests the menu
     * permissions for that user, and on status 0 replaces mBeans and redraws the grid. Any other
     * status shows the server's message as a toast.
     */
    static final void runNetValues(final MineFragment fragment, JoinPoint point) {
        fragment.mUserId = (String) SPUtils.get(fragment.getActivity(), "userId", "");
        fragment.mService.selectMenuPermissionsListById(fragment.mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MenuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MenuBean bean) {
                        if (bean.getStatus() == 0) {
                            fragment.mBeans.clear();
                            // The list is cleared before adding, so a repeated call replaces the
                            // menu rather than appending to it.
                            fragment.mBeans.addAll(bean.getData());
                            fragment.mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(fragment.getActivity(), bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @CheckTokenBehavior
    public void getNetValues() {
        // Builds the join point for this call, with this fragment as both this and target.
        JoinPoint point = Factory.makeJP(netValuesPart, this, this);
        CheckTokenAspect aspect = CheckTokenAspect.aspectOf();
        // Order matters: NetValuesClosure.run reads index 0 as the fragment and index 1 as the
        // JoinPoint.
        Object[] args = {this, point};
        // the aspect decides whether the request in runNetValues is executed
        aspect.joinPoint(new NetValuesClosure(args).linkClosureAndJoinPoint(69648));
    }

    private void initFunctions() {
        // Hidden first, so only the 经销商 case shows the permission-management row.
        llMineJurisdictionManage.setVisibility(View.GONE);
        // Every named case hides the score panel. 店长 and 导购员 show the staff panel, and every other
        // named case shows the other-role panel.
        switch (mJobName) {
            case "店长":
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.VISIBLE);
                llMineRoleOther.setVisibility(View.GONE);
                break;
            case "经销商":
                llMineJurisdictionManage.setVisibility(View.VISIBLE);
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.GONE);
                llMineRoleOther.setVisibility(View.VISIBLE);
                break;
            case "经销商的业务员":
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.GONE);
                llMineRoleOther.setVisibility(View.VISIBLE);
                break;
            case "二级主管":
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.GONE);
                llMineRoleOther.setVisibility(View.VISIBLE);
                break;
            case "大区总监":
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.GONE);
                llMineRoleOther.setVisibility(View.VISIBLE);
                break;
            case "操盘手":
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.GONE);
                llMineRoleOther.setVisibility(View.VISIBLE);
                break;
            case "业务员":
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.GONE);
                llMineRoleOther.setVisibility(View.VISIBLE);
                break;
            case "导购员":
                llMineScore.setVisibility(View.GONE); // 隐藏积分
                llMineRoleStaff.setVisibility(View.VISIBLE);
                llMineRoleOther.setVisibility(View.GONE);
                break;
            // An unlisted or empty job name leaves the score, staff and other panels as the layout
            // defines them.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings and the EventBus registration made in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void showchosedialog() {
        // Both dialog buttons only dismiss the dialog; no other action is taken.
        final ChoseScanDialog choseScanDialog = new ChoseScanDialog(getActivity());
        choseScanDialog.show();
        //监听事件
        choseScanDialog.setClicklistener(new ChoseScanDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                choseScanDialog.dismiss();
            }

            @Override
            public void doCancel() {
                choseScanDialog.dismiss();
            }
        });
    }

    @Override
    public void getData() {
        // getScore() runs on the calling thread when this chain is built, so userId is read before
        // the request is scheduled on IO.
        Observable.concatArray(getScore())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Assumes the host activity implements BaseView. A failed cast is caught
                        // and printed, and loading is simply not shown.
                        try {
                            ((BaseView) getActivity()).showLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Object object) {
                        try {
                            if (object instanceof ScoreBean) {
                                ScoreBean scoreBean = (ScoreBean) object;
                                // A null getData() throws here. The surrounding catch swallows it,
                                // leaving the previous score text in place.
                                tvMineScore.setText(scoreBean.getData().getIntegral() + "");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view is hidden on both failure and completion, with the same
                        // cast guard as onSubscribe.
                        try {
                            ((BaseView) getActivity()).hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onComplete() {
                        try {
                            ((BaseView) getActivity()).hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    private Observable<ScoreBean> getScore() {
        // Also refreshes the mUserId field as a side effect before building the request body.
        mUserId = (String) SPUtils.get(getActivity(), "userId", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", mUserId);
        return mService.getOwnerIntegral(RequestBodyUtils.getBody(jsonObject.toString()));
    }

    @OnClick({R.id.ll_mine_feedback, R.id.ll_mine_about_us, R.id.ll_mine_personal_info, R.id.ll_mine_setting_center, R.id.ll_mine_score, R.id.ll_mine_jurisdiction_manage})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick opens its own activity. Any other id falls to the default
        // branch and does nothing.
        switch (view.getId()) {
            case R.id.ll_mine_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.ll_mine_personal_info:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.ll_mine_setting_center:
                startActivity(new Intent(getActivity(), SettingCenterActivity.class));
                break;
            case R.id.ll_mine_score:
                startActivity(new Intent(getActivity(), MyScoreActivity.class));
                break;
            case R.id.ll_mine_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.ll_mine_jurisdiction_manage:
                startActivity(new Intent(getActivity(), JurisdictionManageActivity.class));
                break;
            default:
                break;
        }
    }
}
