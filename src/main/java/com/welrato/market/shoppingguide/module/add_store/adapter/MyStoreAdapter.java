/*
 * Shows one card per store in a scrolling list and sends each card's lock, unlock and
 * insurance-count actions to the server through a Retrofit service. The service is built once in
 * the constructor. Each card's button opens a dialog, and the dialog's submit handler calls one of
 * the request methods with the card's current adapter position and store id. Every request runs on
 * the IO scheduler and reports back on the main thread, where it shows a toast. When the returned
 * status is zero, it passes the same position to the refresh listener. Delete and modify are
 * handed to their own dialog and activity.
 */
package com.welrato.market.shoppingguide.module.add_store.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.ConfirmCancelSelectDialog;
import com.welrato.market.shoppingguide.dialog.ConfirmEditDialog;
import com.welrato.market.shoppingguide.dialog.LockStoreDialog;
import com.welrato.market.shoppingguide.module.add_store.activity.DeleteStoreConfirmDialog;
import com.welrato.market.shoppingguide.module.add_store.activity.ModifyStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.LockBean;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.add_store.presenter.MyStorePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Each row inflates item_my_store. Implementing LoadMoreModule lets BaseQuickAdapter attach its
 * load-more support to this adapter.
 */
public class MyStoreAdapter extends BaseQuickAdapter<MyStoreBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    OptionsPickerView<String> pvShopTypePicker;
    private int shopTypeIndex;
    private int mPosition = -1;
    private Context mContext;
    private RetrofitApi mService;

    private List<DictBean.DataBean> mStoreTypeBeans = new ArrayList<>();
    private List<String> mStoreTypeStrs = new ArrayList<>();

    /**
     * Receives the adapter position of a row after the server reports status zero. It may be null,
     * and every call site checks for that before calling refresh.
     */
    private MyStorePresenter.RefreshListener listener;
    /**
     * The adapter never deletes anything itself. This listener is passed, with the row position
     * and bean, into each delete confirmation popup.
     */
    private DeleteStoreConfirmDialog.OnDeleteListener mOnDeleteListener;
    private OnItemClickListener onItemClickListener;
    private OnUpdateSuranceNumListener onUpdateSuranceNumListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setOnUpdateSuranceNumListener(OnUpdateSuranceNumListener onUpdateSuranceNumListener) {
        this.onUpdateSuranceNumListener = onUpdateSuranceNumListener;
    }

    public MyStoreAdapter(Context context, List<MyStoreBean.DataBean> data,
                          MyStorePresenter.RefreshListener listener, DeleteStoreConfirmDialog.OnDeleteListener mOnDeleteListener) {
        super(R.layout.item_my_store, data);
        // One service instance per adapter, built from the factory's Gson-configured Retrofit and
        // shared by every request method below.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
        mContext = context;
        this.listener = listener;
        this.mOnDeleteListener = mOnDeleteListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyStoreBean.DataBean dataBean) {

        // The position is read inside the click handler, not at bind time, so the popup gets the
        // row's current index even if items shifted after this row was bound.
        baseViewHolder.findView(R.id.tv_delete).setOnClickListener((View v) -> {

            new XPopup.Builder(getContext())
                    .asCustom(new DeleteStoreConfirmDialog(getContext(), mOnDeleteListener,
                            baseViewHolder.getAdapterPosition(), dataBean))
                    .show();
        });
        baseViewHolder.findView(R.id.tv_modify).setOnClickListener((View v) -> {
            ModifyStoreActivity.start(getContext(), dataBean);

        });
        // The text submitted in the lock dialog is sent unchanged as the lock reason. The dialog
        // is dismissed before the request starts.
        baseViewHolder.findView(R.id.tv_lock).setOnClickListener((View v) -> {
            LockStoreDialog mLockStoreDialog = new LockStoreDialog(mContext);
            mLockStoreDialog.setOnClickOperateListener(new LockStoreDialog.onClickOperateListener() {
                @Override
                public void onSubmit(Dialog dialog, String result) {
                    dialog.dismiss();
                    lockStoreById(baseViewHolder.getAdapterPosition(), dataBean.getStoreId(), result);
                }
            });
            mLockStoreDialog.show();
        });
        // Unlock asks only for confirmation. It sends the store id with no extra value.
        baseViewHolder.findView(R.id.tv_unlock).setOnClickListener((View v) -> {
            ConfirmCancelSelectDialog selectDialog = new ConfirmCancelSelectDialog(mContext,
                    mContext.getString(R.string.my_store_unlock),
                    mContext.getString(R.string.my_store_unlock_dialog_content));
            selectDialog.setOnClickOperateListener((Dialog dialog) -> {
                dialog.dismiss();
                unLockStoreById(baseViewHolder.getAdapterPosition(), dataBean.getStoreId());
            });
            selectDialog.show();

        });
        // The value typed in the edit dialog goes to the server as a raw string with no validation
        // here. An empty or non-numeric entry is left for the server to accept or reject.
        baseViewHolder.findView(R.id.tv_item_my_store_exchange_on).setOnClickListener((View v) -> {

            ConfirmEditDialog selectDialog = new ConfirmEditDialog(mContext,
                    "变更为",
                    "请输入保险次数");
            selectDialog.setOnClickOperateListener(new ConfirmEditDialog.onClickOperateListener() {
                @Override
                public void onSubmit(Dialog dialog, String value) {
                    dialog.dismiss();
                    execUpdateSuranceNum(baseViewHolder.getAdapterPosition(), dataBean.getStoreId(), value);
                }
            });
            selectDialog.show();

        });
        baseViewHolder.setText(R.id.tv_item_my_store_shop_name, dataBean.getStoreName());
        // Both branches set every toggled view because view holders are recycled. Without the else
        // branch, an unlocked row could inherit a locked row's hidden lock and modify buttons. For
        // example, a matching status shows the status label, unlock and exchange_off, and hides
        // lock, modify and exchange_on.
        if ("已锁定".equals(dataBean.getExamineStatus())) {
            baseViewHolder.setText(R.id.tv_item_my_store_status, dataBean.getExamineStatus());
            baseViewHolder.setVisible(R.id.tv_item_my_store_status, true);

            baseViewHolder.setVisible(R.id.tv_unlock, true);
            baseViewHolder.setGone(R.id.tv_lock, true);
            baseViewHolder.setGone(R.id.tv_modify, true);
            baseViewHolder.setVisible(R.id.tv_item_my_store_exchange_off, true);
            baseViewHolder.setGone(R.id.tv_item_my_store_exchange_on, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_item_my_store_status, false);
            baseViewHolder.setGone(R.id.tv_unlock, true);
            baseViewHolder.setVisible(R.id.tv_lock, true);
            baseViewHolder.setVisible(R.id.tv_modify, true);
            baseViewHolder.setVisible(R.id.tv_item_my_store_exchange_on, true);
            baseViewHolder.setGone(R.id.tv_item_my_store_exchange_off, true);
        }
        baseViewHolder.setText(R.id.tv_item_my_store_code, dataBean.getStoreCode());
        baseViewHolder.setText(R.id.tv_item_my_store_name, dataBean.getStoreName());
        baseViewHolder.setText(R.id.tv_item_my_store_director, dataBean.getShopLeaderName());
        baseViewHolder.setText(R.id.tv_item_my_store_staff_number, dataBean.getGuideNum());
        baseViewHolder.setText(R.id.tv_item_my_store_level, dataBean.getLevel());
        baseViewHolder.setText(R.id.tv_item_my_store_open_time, dataBean.getStoreOpenTime());
        baseViewHolder.setText(R.id.tv_item_my_store_address, dataBean.getStoreAddress());

        TextView tvItemMyStoreSuranceNumber = baseViewHolder.findView(R.id.tv_item_my_store_surance_number);
        EditText etItemMyStoreSuranceNumber = baseViewHolder.findView(R.id.et_item_my_store_surance_number);
        ImageView iv = baseViewHolder.findView(R.id.iv_item_my_store_surance_number);
        // The same insurance count is written into both the read-only text and the editable field.
        tvItemMyStoreSuranceNumber.setText(dataBean.getSuranceNum());
        etItemMyStoreSuranceNumber.setText(dataBean.getSuranceNum());
        int index = baseViewHolder.getAdapterPosition();

    }


    /**
     * Reads the raw body once as a string and parses it with a fresh Gson into DictBean. It then
     * stamps the requested dict name onto the result, so the result carries the name it was
     * fetched for. No scheduler is set, and nothing runs until a caller subscribes.
     */
    private Observable<DictBean> selectDictDetail(String dictName) {

        return mService.selectDictDetail(dictName)
                .map(new Function<ResponseBody, DictBean>() {
                    @Override
                    public DictBean apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        DictBean response = gson.fromJson(responseBody.string(), DictBean.class);
                        response.setDictName(dictName);
                        return response;
                    }
                });
    }


    /**
     * Sends a JSON body holding the store id and the chosen type-detail id, with "999" as the
     * first call argument. The server's message is always toasted, but the row is refreshed only
     * on status zero.
     */
    private void editStore(int pos, String shopId, String shopTypeId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("storeId", shopId);
        jsonObject.addProperty("storeDictTypeDetailId", shopTypeId);
        mService.editStore("999",
                RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditStoreBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EditStoreBean s) {

                        ToastUtils.showShort(s.getMsg());
                        // Status zero is the only value treated as success. Any other status shows
                        // the server message without a refresh.
                        if (s.getStatus() == 0 && listener != null) {
                            listener.refresh(pos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("修改失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 锁定
     *
     * @param storeId
     */
    private void lockStoreById(int pos, String storeId, String eliminate_reason) {


        // subscribeOn moves the call off the main thread, and observeOn brings the result back so
        // the toast and refresh touch views safely. The toast text comes from the response's data
        // field, not a message field.
        mService.lockStoreById(storeId, eliminate_reason).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LockBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LockBean s) {

                        ToastUtils.showShort(s.getData());
                        if (s.getStatus() == 0 && listener != null) {
                            listener.refresh(pos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse failure only shows this toast. The row keeps its
                        // current state because the listener is not called.
                        ToastUtils.showShort("锁定失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 解锁
     *
     * @param storeId
     * @param pos
     */
    private void unLockStoreById(int pos, String storeId) {

        // Mirrors lockStoreById. The same status-zero check decides whether the refresh listener
        // is told about this position.
        mService.unLockStoreById(storeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LockBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LockBean s) {

                        ToastUtils.showShort(s.getData());
                        if (s.getStatus() == 0 && listener != null) {
                            listener.refresh(pos);
                        }
                    }

                    // A network failure shows a toast and refreshes nothing.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("解锁失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Public, so the same update can be triggered from outside the adapter. pos is only passed
     * through to the refresh listener, and the count is sent as given.
     */
    public void execUpdateSuranceNum(int pos, String storeId, String suranceNum) {
        // 执行更新任务
        mService.updateStoreSuranceNum(storeId, suranceNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The success toast is shown only when the status is zero.
                        if (resultBean.getStatus() != 0) {
                            // A non-zero status counts as a failure even though the request
                            // completed, so neither the success toast nor the refresh happens.
                            ToastUtils.showShort("更新失败");
                            return;
                        }
                        ToastUtils.showShort("更新成功");
                        if (listener != null) {
                            listener.refresh(pos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("更新失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnUpdateSuranceNumListener {
        void onUpdate(String num, int position);
    }
}
