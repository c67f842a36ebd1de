/*
 * Shows one staff-relationship list whose shape depends on the job name saved in preferences. Its
 * data is the serializable argument "bean", whose concrete class must match that job name or the
 * cast in initViews fails. onCreateView inflates and binds the layout and reads both inputs.
 * initViews then picks the adapter, the empty or content state and the click handling for the
 * role. Expand taps in one role go out through OnClickOpenListener. Lock and unlock taps in
 * another role call the network service, show the server's message and then call into the host
 * StaffManagerActivity's presenter.
 */
package com.welrato.market.shoppingguide.module.staff_manage.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.LockStaffDialog;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_detail.activity.StaffDetailActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerActivity;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffManagerBusinessAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffManagerChargeAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffManagerDirectorAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.StaffManagerDistributorAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerBusinessBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerChargeBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDirectorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.RoundImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * <p>
 * 员工关系Fragment
 *
 */
public class StaffManagerFragment extends Fragment {
    @BindView(R.id.riv_staff_manager_director_header)
    RoundImageView rivStaffManagerDirectorHeader;
    @BindView(R.id.tv_staff_manager_director_name)
    TextView tvStaffManagerDirectorName;
    @BindView(R.id.tv_staff_manager_director_duty)
    TextView tvStaffManagerDirectorDuty;
    @BindView(R.id.ll_staff_manager_director)
    LinearLayout llStaffManagerDirector;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.rv_staff_manager_fragment)
    RecyclerView rvStaffManagerFragment;

    /**
     * Only the adapter for the current role is created; the other three stay null.
     */
    private StaffManagerChargeAdapter mAdapter;
    private StaffManagerBusinessAdapter mBusinessAdapter;
    private StaffManagerDistributorAdapter mDistributorAdapter;
    private StaffManagerDirectorAdapter mDirectorAdapter;

    /**
     * Built once per fragment instance from the shared Retrofit factory and used by the lock and
     * unlock calls.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private String mUserId;
    private String mJobName;
    private View contentView;
    /**
     * Raw argument; mJobName decides its runtime type, and initViews casts it.
     */
    private Object mBean;
    private OnClickOpenListener onClickOpenListener;

    /**
     * 外部点击展开事件
     */
    public interface OnClickOpenListener {
        /**
         * parentPosition and childPositions are passed on unchanged from
         * StaffManagerChargeAdapter's item click.
         */
        void open(int parentPosition, List<Integer> childPositions);
    }

    /**
     * The listener is checked for null at click time, so it can be set any time before the first
     * tap, or not at all.
     */
    public void setOnClickOpenListener(OnClickOpenListener onClickOpenListener) {
        this.onClickOpenListener = onClickOpenListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_staff_manager, null);
        // Binding must happen before initViews, which reads the bound fields.
        ButterKnife.bind(this, contentView);
        // A saved job name that matches none of the four cases leaves the list without an adapter
        // and the status view untouched.
        mJobName = (String) SPUtils.get(getActivity(), "jobName", "");
        // getArguments() must be non-null, so the fragment has to be created with a Bundle holding
        // the data under "bean".
        mBean = getArguments().getSerializable("bean");

        initViews();

        return contentView;
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Each case casts mBean to a different bean class, so an argument that doesn't fit the job
        // name throws ClassCastException here.
        switch (mJobName) {
            // 店长
            case "店长":
                // This role drops the list's side margins and instead pads it by 12dp on a white
                // background, with the leader header shown above it.
                RecyclerViewUtils.initRecyclerView(getActivity(), rvStaffManagerFragment, 1, R.color.bg_color);
                ((ViewGroup.MarginLayoutParams) rvStaffManagerFragment.getLayoutParams()).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) rvStaffManagerFragment.getLayoutParams()).rightMargin = 0;
                // Setting the same params object again asks the view to lay out anew, so the
                // margin changes take effect.
                rvStaffManagerFragment.setLayoutParams(rvStaffManagerFragment.getLayoutParams());
                rvStaffManagerFragment.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                int padding = (int) DimenUtils.dip2px(getActivity(), 12);
                rvStaffManagerFragment.setPadding(padding, 0, padding, 0);
                llStaffManagerDirector.setVisibility(View.VISIBLE);
                final StaffManagerDirectorBean directorBean = (StaffManagerDirectorBean) mBean;
                // With no data rows, or no leader in the first row, the header stays visible but
                // unfilled and no adapter is set.
                if (directorBean.getData().size() <= 0 || directorBean.getData().get(0).getShopLeader().size() <= 0)
                    break;
                // Only the first leader of the first data row fills the header; the list's staff
                // also come from that first row.
                final StaffManagerDutyBean shopLeaderBean = directorBean.getData().get(0).getShopLeader().get(0);
                Glide.with(getActivity()).load(shopLeaderBean.getAvatarPath()).into(rivStaffManagerDirectorHeader);
                tvStaffManagerDirectorName.setText(shopLeaderBean.getUserName());
                tvStaffManagerDirectorDuty.setText(shopLeaderBean.getJobName());
                // Tapping the header opens StaffDetailActivity with the leader bean as the "bean"
                // extra.
                llStaffManagerDirector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), StaffDetailActivity.class);
                        intent.putExtra("bean", shopLeaderBean);
                        getActivity().startActivity(intent);
                    }
                });
                mDirectorAdapter = new StaffManagerDirectorAdapter(getActivity(), directorBean.getData().get(0).getStaff());
                rvStaffManagerFragment.setAdapter(mDirectorAdapter);
                if (directorBean.getData().get(0).getShopLeader().size() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
                break;
            // 二级主管
            case "二级主管":
                RecyclerViewUtils.initRecyclerView(getActivity(), rvStaffManagerFragment, 10, R.color.bg_color);
                final StaffManagerChargeBean.DataBean chargeBean = (StaffManagerChargeBean.DataBean) mBean;
                // The charge adapter takes the whole DataBean, so emptiness is judged by the
                // adapter's item count rather than a list size.
                mAdapter = new StaffManagerChargeAdapter(getActivity(), chargeBean);
                rvStaffManagerFragment.setAdapter(mAdapter);
                if (mAdapter.getItemCount() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
                // Item clicks are forwarded as they are to the outer listener, which may be
                // absent.
                mAdapter.setOnItemClickListener(new StaffManagerChargeAdapter.OnItemClickListener() {

                    @Override
                    public void onClickItem(int parentPosition, List<Integer> childPositions) {
                        if (onClickOpenListener != null) {
                            onClickOpenListener.open(parentPosition, childPositions);
                        }
                    }
                });
                break;
            // 经销商
            case "经销商":
                RecyclerViewUtils.initRecyclerView(getActivity(), rvStaffManagerFragment, 10, R.color.bg_color);
                // Final so the lock and unlock handlers can index into the same data the adapter
                // shows.
                final StaffManagerDistributorBean distributorBean = (StaffManagerDistributorBean) mBean;
                mDistributorAdapter = new StaffManagerDistributorAdapter(getActivity(), distributorBean.getData());
                rvStaffManagerFragment.setAdapter(mDistributorAdapter);
                if (distributorBean.getData().size() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
                mDistributorAdapter.setOnItemClickListener(new StaffManagerDistributorAdapter.OnItemClickListener() {
                    @Override
                    public void onClickLock(int parentPosition, int childPosition) {
                        // A new dialog is built for each lock tap; its submit callback receives
                        // the reason the user typed.
                        LockStaffDialog lockStaffDialog = new LockStaffDialog(getActivity());
                        lockStaffDialog.setOnClickOperateListener(new LockStaffDialog.onClickOperateListener() {
                            @Override
                            public void onSubmit(Dialog dialog, String content) {
                                dialog.dismiss();
                                // The dialog is dismissed first. The chosen staff member's id is
                                // then read by the two positions, turned into a string and sent
                                // with the reason.
                                lockStaff(distributorBean.getData().get(parentPosition).getStaffArray().get(childPosition).getUserId() + "", content);
                            }
                        });
                        lockStaffDialog.show();
                    }

                    @Override
                    public void onClickUnLock(int parentPosition, int childPosition) {
                        // Unlocking takes no reason, so no dialog is shown; the id is found by the
                        // same two positions as in onClickLock.
                        unLockStaff(distributorBean.getData().get(parentPosition).getStaffArray().get(childPosition).getUserId() + "");
                    }
                });
                break;
            // 业务员
            case "业务员":
                RecyclerViewUtils.initRecyclerView(getActivity(), rvStaffManagerFragment, 10, R.color.bg_color);
                final StaffManagerBusinessBean businessBean = (StaffManagerBusinessBean) mBean;
                mBusinessAdapter = new StaffManagerBusinessAdapter(getActivity(), businessBean);
                rvStaffManagerFragment.setAdapter(mBusinessAdapter);
                if (mBusinessAdapter.getItemCount() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
                break;
        }
    }

    /**
     * 获取主Activity
     */
    public StaffManagerActivity getStaffActivity() {
        // Returns null once the fragment is detached, and throws ClassCastException if some other
        // activity hosts it. The network callbacks below depend on both points.
        return (StaffManagerActivity) getActivity();
    }

    /**
     * 锁定
     */
    private void lockStaff(String userId, String content) {
        // The request body is a JSON object holding lockReason and userId, wrapped by
        // RequestBodyUtils.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lockReason", content);
        jsonObject.addProperty("userId", userId);
        // The request runs on the IO scheduler and every callback arrives on the main thread, so
        // the callbacks can touch views and show toasts directly.
        mService.lockStaff(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, straight from the dialog's submit, while the
                        // user is still on this screen.
                        getStaffActivity().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The response comes back later, when the fragment may have been detached,
                        // hence the null check.
                        if (getStaffActivity() == null) return;
                        ToastUtil.showToast(getStaffActivity(), resultBean.getData());
                        // The fragment changes no list data itself; what the screen shows next is
                        // left to the host's presenter.
                        getStaffActivity().presenter.getContract().getFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the loading indicator and tell the user.
                        if (getStaffActivity() == null) return;
                        getStaffActivity().hideLoading();
                        ToastUtil.showToast(getStaffActivity(), "接口异常");
                    }

                    @Override
                    public void onComplete() {
                        if (getStaffActivity() == null) return;
                        // Loading is hidden here rather than in onNext, so the indicator stays up
                        // until the stream finishes.
                        getStaffActivity().hideLoading();
                    }
                });
    }

    /**
     * Same flow as lockStaff, but the body carries only userId and goes to cancelLockStaff.
     */
    private void unLockStaff(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        mService.cancelLockStaff(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getStaffActivity().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if (getStaffActivity() == null) return;
                        ToastUtil.showToast(getStaffActivity(), resultBean.getData());
                        // As with locking, the list is left for the host's presenter to update.
                        getStaffActivity().presenter.getContract().getFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getStaffActivity() == null) return;
                        getStaffActivity().hideLoading();
                        ToastUtil.showToast(getStaffActivity(), "接口异常");
                    }

                    @Override
                    public void onComplete() {
                        if (getStaffActivity() == null) return;
                        getStaffActivity().hideLoading();
                    }
                });
    }
}
