/*
 * Renders one row per store, showing the store name above a nested swipeable list of that store's
 * staff, where each staff row has a right swipe action that locks or unlocks the member. Lock and
 * unlock requests go through RetrofitApi as JSON bodies on an IO thread. On any emitted result,
 * the staff bean's status string is changed in place and only that child row is refreshed. The
 * child adapter's button callbacks reuse the same lockStaff and unLockStaff paths after a dialog,
 * or open the modify and exchange screens with the staff bean as the "bean" extra. The status
 * value "已锁定" is the only thing that decides between the lock and unlock branches.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.LockStaffDialog;
import com.welrato.market.shoppingguide.dialog.UnlockStaffDialog;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerExchangeActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerModifyActivity;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implementing LoadMoreModule lets BaseQuickAdapter create its load-more module for this list.
 */
public class StaffManagerDistributorAdapter extends BaseQuickAdapter<StaffManagerDistributorBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Carries the lock and cancel-lock requests; lockStaff and unLockStaff dereference it, so rows
     * that use these actions need the three-argument constructor.
     */
    private RetrofitApi mService;

    public StaffManagerDistributorAdapter(Context context, List<StaffManagerDistributorBean.DataBean> data, RetrofitApi mService) {
        super(R.layout.item_staff_manager_distributor, data);
        mContext = context;
        this.mService = mService;
    }

    /**
     * Leaves mService null.
     */
    public StaffManagerDistributorAdapter(Context context, List<StaffManagerDistributorBean.DataBean> data) {
        super(R.layout.item_staff_manager_distributor, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StaffManagerDistributorBean.DataBean bean) {
        SwipeRecyclerView rvStaffManagerDistributor = baseViewHolder.findView(R.id.rv_staff_manager_distributor);
        TextView tvStaffManagerDistributorShopName = baseViewHolder.findView(R.id.tv_staff_manager_distributor_shop_name);

        RecyclerViewUtils.initRecyclerView(mContext, rvStaffManagerDistributor, 0, R.color.bg_color);

        tvStaffManagerDistributorShopName.setText(bean.getStoreName());
        // Clearing the adapter first lets a recycled row take a fresh menu creator and menu
        // listener, which SwipeRecyclerView accepts only while no adapter is attached.
        rvStaffManagerDistributor.setAdapter(null);
        // Builds each staff row's right menu as a 16dp blank spacer followed by the 50dp red
        // action item; viewType is used as an index into this store's staff list to pick the
        // label.
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            int width;
            SwipeMenuItem deleteItem1 = new SwipeMenuItem(mContext);
            // A member whose status is "已锁定" gets the "解锁" label, and any other status, including
            // null, gets "锁定".
            if ("已锁定".equals(bean.getStaffArray().get(viewType).getGuideExamineStatus())) {
                deleteItem1.setText("解锁");
                width = 50;
            } else {
                deleteItem1.setText("锁定");
                width = 50;
            }

            deleteItem1.setBackgroundColorResource(R.color.red_color);
            deleteItem1.setWidth(DimenUtils.dip2px(mContext, width));
            deleteItem1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            deleteItem1.setHeight(DimenUtils.dip2px(mContext, 56));
            //增加一个空的间隔item
            SwipeMenuItem deleteItem0 = new SwipeMenuItem(mContext);
            deleteItem0.setWidth(DimenUtils.dip2px(mContext, 16));
            // Order matters: the spacer lands at menu index 0 and the action at index 1, which is
            // the index the menu click listener tests for.
            rightMenu.addMenuItem(deleteItem0);
            rightMenu.addMenuItem(deleteItem1);
        };
        rvStaffManagerDistributor.setSwipeMenuCreator(swipeMenuCreator);
        // The child adapter wraps the same staff list the lambdas below read from, so a status set
        // on one of these beans is what the child row shows when rebound.
        StaffManagerItemDutyAdapter mAdapter = new StaffManagerItemDutyAdapter(mContext, bean.getStaffArray());
        rvStaffManagerDistributor.setOnItemMenuClickListener((menuBridge, mPosition) -> {
            // The menu is closed before anything else, so the swiped row slides back whether or
            // not a request follows.
            menuBridge.closeMenu();
            // Only the action item reacts; a tap on the spacer at index 0 is ignored.
            if (menuBridge.getPosition() == 1) {
                // The swipe action proceeds only once setOnItemClickListener has been given a
                // non-null listener.
                if (onItemClickListener != null) {
                    // Status is read again at click time rather than taken from the label. A
                    // locked member is unlocked at once with no dialog, while any other status
                    // first asks for a lock reason.
                    if ("已锁定".equals(bean.getStaffArray().get(mPosition).getGuideExamineStatus())) {
                        StaffManagerDutyBean staffManagerDutyBean = bean.getStaffArray().get(mPosition);
                        unLockStaff(staffManagerDutyBean, mPosition, mAdapter);
                    } else {
                        LockStaffDialog lockStaffDialog = new LockStaffDialog(mContext);
                        // The text entered in the dialog arrives as msg and is sent as the lock
                        // reason.
                        lockStaffDialog.setOnClickOperateListener((dialog, msg) -> {
                            dialog.dismiss();
                            StaffManagerDutyBean staffManagerDutyBean = bean.getStaffArray().get(mPosition);
                            lockStaff(staffManagerDutyBean, mPosition, msg, mAdapter);
                        });
                        lockStaffDialog.show();
                    }
                }
            }
        });
        // Attached only after the menu creator and menu click listener are set, as the library
        // requires.
        rvStaffManagerDistributor.setAdapter(mAdapter);
        // Button callbacks from the staff rows arrive here with the child position, which indexes
        // this store's staff list.
        mAdapter.setOnItemClickListener(new StaffManagerItemDutyAdapter.OnItemClickListener() {
            @Override
            public void onClickItem() {

            }

            @Override
            public void unlockCilck(int position) {
                // Unlike the swipe path, an unlock from the row button asks for confirmation
                // before the request is sent.
                UnlockStaffDialog unlockStaffDialog = new UnlockStaffDialog(mContext);
                unlockStaffDialog.setOnClickOperateListener(dialog -> {
                    dialog.dismiss();
                    StaffManagerDutyBean staffManagerDutyBean = bean.getStaffArray().get(position);
                    unLockStaff(staffManagerDutyBean, position, mAdapter);
                });
                unlockStaffDialog.show();
            }

            @Override
            public void lockCilck(int position) {
                LockStaffDialog lockStaffDialog = new LockStaffDialog(mContext);
                lockStaffDialog.setOnClickOperateListener((dialog, msg) -> {
                    dialog.dismiss();
                    StaffManagerDutyBean staffManagerDutyBean = bean.getStaffArray().get(position);
                    lockStaff(staffManagerDutyBean, position, msg, mAdapter);
                });
                lockStaffDialog.show();
            }

            @Override
            public void modifyCilck(int position) {
                StaffManagerDutyBean staffManagerDutyBean = bean.getStaffArray().get(position);
                Intent intent = new Intent(mContext, StaffManagerModifyActivity.class);
                // putExtra accepts the bean only because StaffManagerDutyBean is Serializable or
                // Parcelable.
                intent.putExtra("bean", staffManagerDutyBean);
                mContext.startActivity(intent);

            }

            @Override
            public void exchangeCilck(int position) {
                StaffManagerDutyBean staffManagerDutyBean = bean.getStaffArray().get(position);
                // The same "bean" key as the modify screen carries the selected staff member.
                Intent intent = new Intent(mContext, StaffManagerExchangeActivity.class);
                intent.putExtra("bean", staffManagerDutyBean);
                mContext.startActivity(intent);

            }
        });
    }

    /**
     * 锁定
     *
     * @param staffManagerDutyBean
     * @param mPosition
     */
    private void lockStaff(StaffManagerDutyBean staffManagerDutyBean, int mPosition, String msg, StaffManagerItemDutyAdapter mAdapter) {
        // The body is {lockReason, userId} with userId sent as text, so a userId of 42 goes out as
        // "42".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lockReason", msg);
        jsonObject.addProperty("userId", String.valueOf(staffManagerDutyBean.getUserId()));
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // toast and notify calls touch views safely.
        mService.lockStaff(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        ToastUtil.showToast(mContext, resultBean.getData());
                        // Any emitted result is treated as success, since no field of resultBean
                        // is checked. Passing the bean as payload lets the child adapter do a
                        // partial rebind of that one row.
                        staffManagerDutyBean.setGuideExamineStatus("已锁定");
                        mAdapter.notifyItemChanged(mPosition, staffManagerDutyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the status is left as it was, so the row keeps its old label
                        // and action.
                        ToastUtil.showToast(mContext, "接口异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 解锁
     *
     * @param staffManagerDutyBean
     * @param mPosition
     */
    private void unLockStaff(StaffManagerDutyBean staffManagerDutyBean, int mPosition, StaffManagerItemDutyAdapter mAdapter) {
        // The unlock body carries only the userId, as text.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", String.valueOf(staffManagerDutyBean.getUserId()));
        mService.cancelLockStaff(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        ToastUtil.showToast(mContext, resultBean.getData());
                        // "正常" differs from "已锁定", so the next swipe on this row offers the lock
                        // action again.
                        staffManagerDutyBean.setGuideExamineStatus("正常");
                        mAdapter.notifyItemChanged(mPosition, staffManagerDutyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(mContext, "接口异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lock and unlock callbacks address a member by store row position and staff position within
     * that store.
     */
    public interface OnItemClickListener {
        /**
         * 锁定
         *
         * @param position
         */

        void onClickLock(int position, int childPosition);

        /**
         * 解锁
         *
         * @param position
         */
        void onClickUnLock(int position, int childPosition);

    }
}
