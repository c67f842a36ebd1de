/*
 * Backs a list of after-sales menu entries: each row shows an icon and a name, one entry can show
 * a count badge, and clicking a row records a tracking event and then opens a repair-record
 * screen, a fixed repair web page, or a web page built from the entry's page URL. The repair entry
 * goes straight to its web page. The adapter also holds a path that asks the maintenance service
 * whether to open that page or the QR scanner, and a helper that confirms and requests a runtime
 * permission before it runs an action. State shared between steps lives in values written through
 * SPUtil and read through MMKVUtli, and in the code field, which each row bind refreshes.
 */
package com.welrato.market.shoppingguide.module.aftersales.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.constants.NewMaintenanceUrlConstants;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.module.home.bean.MaintenanceBean;
import com.welrato.market.shoppingguide.module.more.bean.JXFMoreBean;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.TrackUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AfterSaclesRecyAdter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so getCount still has to
     * handle a null list.
     */
    private List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3> mList = new ArrayList<>();
    /**
     * Created once per adapter instance and used only by setData.
     */
    private RetrofitApi WXmservice = TLRetrofitFactory.getInstance().MaintenanceRetrofit().createService(RetrofitApi.class);
    /**
     * Holds the "AfterSales" value read during the most recent bind, so the click log shows the
     * latest read value and not one tied to the clicked row.
     */
    private String code;
    /**
     * getView replaces this dialog on every bind, so it always holds the instance from the most
     * recent bind; setData shows it and dismisses it.
     */
    public CustomDialog mDialog;

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check; the list view only asks for positions below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }


    /**
     * Keeps a reference to the caller's list, not a copy. The context must be a FragmentActivity,
     * because permissionsDialog casts it.
     */
    public AfterSaclesRecyAdter(Context context, List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new dialog is built on every bind, even for recycled rows.
        mDialog= new CustomDialog(mContext, R.style.CustomDialog);
        ViewHolder vh;  //声明vh
        // Inflates and tags a holder only for new views; recycled views reuse the holder stored in
        // their tag.
        if (convertView == null) {
            // With a null parent, the layout_* attributes on the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_after_sacles, null);  //填充控件
            vh = new ViewHolder(convertView);  //创建vh
            convertView.setTag(vh);  //设置标签
        } else {
            vh = (ViewHolder) convertView.getTag();  //标签
        }
        // Any exception while binding is only logged, and the view is returned as far as it got
        // bound.
        try {
            // The logo is shown while the icon loads and also if it fails to load.
            Glide.with(mContext).load(mList.get(position).getIcon())
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(vh.ivMineFunction);   //放图片
            vh.tvMineFunction.setText(mList.get(position).getName());   //放文字
            // The listener is set again on each bind so that a recycled view opens the current
            // row. It reads mList at click time, so the entry used is whatever sits at this
            // position then.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isPublic = mList.get(position).isPublic();
                    Log.e("http_isPublic", "点击菜单：" + isPublic + "  "+mList.get(position).getName() +"  "+code+"  "+mList.get(position).getPageUrl());
                    String pageUrl = mList.get(position).getPageUrl();
                    // An empty or null page URL is tracked under the page name
                    // "AfterSalesActivity".
                    TrackUtil.sendTrackEvent(mContext, mList.get(position).getName(), (pageUrl == null || pageUrl.isEmpty()) ? "AfterSalesActivity" : pageUrl, "售后");
                    switch (mList.get(position).getCode()) {
                        case "sy-jgw-sh-wxjl": //维修记录
                            ActivityUtils.startActivity(new Intent(mContext, RepairRecordActivity.class));
                            break;
                        case "sy-jgw-sh-sbwx": //设备维修
                            NewMaintenanceIntent();
                            break;
                        default:
                            // An entry with an empty code does nothing when clicked.
                            if (!mList.get(position).getCode().equals("")) {
                                // A "?" starts the query unless the page URL already has one. For
                                // example "/page" with id 7 and user 42 gives
                                // "/page?menuId=7&userId=42", while "/page?a=1" gives
                                // "/page?a=1&menuId=7&userId=42". A null URL yields just
                                // "?menuId=…", and a missing user id leaves userId empty.
                                String url = (pageUrl == null ? "" : pageUrl) + ((pageUrl != null && pageUrl.contains("?")) ? "&" : "?") + "menuId=" + mList.get(position).getId() + "&userId=" + MMKVUtli.getString("newUserId", "");
                                // The version is appended only in the TEST host environment, and
                                // only when it is non-empty; a version X adds "&version=[X]".
                                switch (Prefs.getHostEnv()) {
                                    case TEST:
                                        url += !TextUtils.isEmpty(Prefs.getVersion()) ? "&version=[" + Prefs.getVersion() + "]" : "";
                                        break;
                                }

                                // The SPUtil flag is written before the activity starts: 999 plus
                                // the entry name for public entries, 11 otherwise.
                                if (isPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(mList.get(position).getName());
                                } else {
                                    SPUtil.setIF(11);

                                }
                                Intent intent1 = new Intent(mContext, WebViewCommActivity.class);
                                // If the web view activity is already on top of the task, it is
                                // reused instead of a second copy being stacked.
                                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent1.putExtra("url", url);
                                ActivityUtils.startActivity(intent1);
                            }
                            break;
                    }
                }
            });
            // Re-read on every bind, so the badge follows the stored value whenever the list
            // redraws.
            code = MMKVUtli.getString("AfterSales", "");
            try {
                // A non-empty value is shown as the badge text, and "0" then hides it again. For
                // "3" the badge shows 3; for an empty value the badge keeps whatever visibility
                // the recycled view already had.
                if (mList.get(position).getName().equals("售后工单")) {
                    if (code != null && !"".equals(code)) {
                        vh.red.setText(code);
                        vh.red.setVisibility(View.VISIBLE);
                    }
                    if (code.equals("0")) {
                        vh.red.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                ToastUtil.showToast(mContext, e.getMessage());
            }
            // Only these two names change the text colour; other rows keep the colour their view
            // already has.
            if (mList.get(position).getName().equals(mContext.getString(R.string.sbwx_string))) {
                vh.tvMineFunction.setTextColor(Color.WHITE);
            }
            if (mList.get(position).getName().equals(mContext.getString(R.string.sbwxjl_string))) {
                vh.tvMineFunction.setTextColor(Color.WHITE);
            }
        } catch (Exception e) {
            Util.showLogError(e);
        }
        return convertView;
    }

    /**
     * Caches the three child views so recycled rows skip repeated findViewById lookups.
     */
    static
    class ViewHolder {
        private ImageView ivMineFunction;
        private TextView tvMineFunction;
        private TextView red;

        ViewHolder(View view) {
            this.ivMineFunction = (ImageView) view.findViewById(R.id.iv_after_function);
            this.tvMineFunction = (TextView) view.findViewById(R.id.tv_after_function);
            // Badge that shows the stored count for the after-sales order entry.
            this.red = view.findViewById(R.id.tv_count);
        }
    }

    /**
     * Checks the camera permission, then opens the QR scanner with type "three_guarantees".
     */
    private void MaintenanceIntent() {
        permissionsDialog(StringUtils.getString(R.string.phone1_string), Manifest.permission.CAMERA, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebScanQrActivity.class);
                intent.putExtra("type", "three_guarantees");
                ActivityUtils.startActivity(intent);
            }
        });

    }

    /**
     * Sets SPUtil flag 1 before starting the web view on the base repair URL; unlike the default
     * click path, it adds no single-top flag.
     */
    private void NewMaintenanceIntent(){
        String url=new NewMaintenanceUrlConstants().getBaseUrl();
        Intent intent = new Intent(mContext, WebViewCommActivity.class);
        intent.putExtra("url", url);
        SPUtil.setIF(1);
        ActivityUtils.startActivity(intent);
    }


    /**
     * Asks the maintenance service on an io thread and handles the reply on the main thread. A
     * state of "200" with data "true" opens the repair web page; any other non-empty data goes
     * through the camera permission flow to the scanner; empty data does nothing; any other state
     * shows the reply's description.
     */
    private void setData() {
        try {
            WXmservice.getMaintenanWcehite().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MaintenanceBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Shows the loading dialog as soon as the request subscribes.
                            if (mDialog != null && !mDialog.isShowing()) {
                                mDialog.show();
                            }
                        }

                        @Override
                        public void onNext(MaintenanceBean data) {
                            // The dialog is dismissed before the reply is handled, so a screen
                            // opened from here does not appear under it.
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            Log.e("okhttp_getMaintenanWcehite", "维修白名单返回" + JSONObject.toJSONString(data));
                            if(data!= null) {
                                try {
                                    // The state is compared as a string, so a null state throws
                                    // and is only logged by the catch below.
                                    if (data.getState().equals("200")) {
                                        String maintenanwcehite = data.getData();
                                        if ((maintenanwcehite != null) && (!maintenanwcehite.isEmpty())) {
                                            if (maintenanwcehite.equals("true")) {
                                                String url=new NewMaintenanceUrlConstants().getBaseUrl();
                                                Intent intent = new Intent(mContext, WebViewCommActivity.class);
                                                intent.putExtra("url", url);
                                                SPUtil.setIF(1);
                                                ActivityUtils.startActivity(intent);
                                            } else {
                                                permissionsDialog(StringUtils.getString(R.string.phone1_string), Manifest.permission.CAMERA, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(mContext, WebScanQrActivity.class);
                                                        intent.putExtra("type", "three_guarantees");
                                                        ActivityUtils.startActivity(intent);
                                                    }
                                                });
                                            }
                                        }
                                    }else{
                                        Util.showToast(data.getDesc());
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
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                Util.showToast(e1.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Dismissed again on completion in case onNext did not run.
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only errors raised while building the subscription reach this log.
            Log.e("http", e.getMessage());
        }
    }

    /**
     * If the permission is already granted, the action runs at once. Otherwise a non-cancelable
     * confirmation dialog, 50dp narrower than the screen, is shown; OK requests the permission and
     * runs the action only if it is granted, and Cancel just closes the dialog.
     */
    private void permissionsDialog(String name, final String permission, final View.OnClickListener onOKClickListner) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
        if (rxPermissions.isGranted(permission)) {
            // The listener needs a View argument, so a new one is created just for this call.
            onOKClickListner.onClick(new View(mContext));
        } else {
            DialogFragmentUtil.getInstance().setIsSetCancelable(false).setWidth(ScreenUtil.getScreenWidth(mContext) - Util.dp2Px(50)).setLayoutId(R.layout.dialog_confim_style1)
                    .setIView(new DialogFragmentUtil.IView() {
                        @Override
                        public void setView(View view, AppCompatDialogFragment dialogFragment) {
                            DialogConfimStyle1Binding mViews = DialogConfimStyle1Binding.bind(view);
                            mViews.btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View btnView) {
                                    // The confirmation dialog closes before the system permission
                                    // request starts.
                                    dialogFragment.dismiss();
                                    new RxPermissions((FragmentActivity) mContext).request(permission).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                if (onOKClickListner != null) {
                                                    onOKClickListner.onClick(btnView);
                                                }
                                            } else {
                                                // A denial shows a toast built from two strings with
                                                // the permission name between them.
                                                ToastUtil.showToast(mContext, StringUtils.getString(R.string.give_string) + name + StringUtils.getString(R.string.quanxian_string));
                                            }
                                        }
                                    });
                                }
                            });
                            mViews.btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogFragment.dismiss();
                                }
                            });
                            // The title is fixed, and the message wraps the permission name
                            // between two strings in the same way as the denial toast.
                            mViews.tvTitle.setText(R.string.permission_request_prompt_string);
                            mViews.tvMsg.setText(StringUtils.getString(R.string.permission_request_string) + name + StringUtils.getString(R.string.permission_request1_string));
                        }
                    }).show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
        }
    }
}
