/*
 * Binds the entries of the "mine" function menu and turns a tap on one into a WebViewCommActivity
 * launch whose URL depends on the entry's code. On each bind the row shows the icon and name, then
 * gets a fresh click listener. On a tap, that listener reads the entry at its position, sends a
 * tracking event, and branches on the code to build the URL, set SPUtil's flag and name, and start
 * the page. The wd-mdgl branch adds the user id and duty code saved in MMKV, and some branches
 * append the version in a test environment. Errors while binding are logged and the row is still
 * returned.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.TrackUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;

import java.util.List;

public class NewMyFunctionAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must not be null, because getCount calls size() on it directly.
     */
    private List<NewLoginBean.DataData.MenuTreeData.Children> mList;
    /**
     * Written by each tap with the tapped entry's id and read in the same handler to build menuId;
     * one field is shared by every row.
     */
    private String id;
    private String mJobName;
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public NewMyFunctionAdapter(Context mContext, List<NewLoginBean.DataData.MenuTreeData.Children> list) {
        this.mContext = mContext;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_function, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The catch covers only the binding. The listener's body runs later, on a tap, and is
        // outside this try.
        try {
            // A null icon or name skips that update, so the view keeps whatever it showed before.
            if (mList.get(position).getIcon() != null) {
                Glide.with(mContext).load(mList.get(position).getIcon()).into(holder.ivMineFunction);
            }
            if (mList.get(position).getName() != null) {
                holder.tvMineFunction.setText(mList.get(position).getName());
            }
            // A new listener replaces the old one on every bind, so a recycled row always opens
            // the entry at its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pageUrl = mList.get(position).getPageUrl();
                    id = mList.get(position).getId();
                    String jobCode = mList.get(position).getCode();
                    String name = mList.get(position).getName();
                    boolean isPublic = mList.get(position).isPublic();
                    Log.e("http_isPublic", isPublic + "  " + name + "  " + jobCode);

                    // When pageUrl is null or empty, the tracking call uses the adapter's class
                    // name as the page label instead.
                    TrackUtil.sendTrackEvent(mContext, name, pageUrl != null && !pageUrl.isEmpty() ? pageUrl : "NewMyFunctionAdapter", "我的");

                    // A null jobCode is switched on as an empty code, so the empty check in
                    // default handles it.
                    switch (jobCode == null ? "" : jobCode) {
                        case "wd-lsgl":
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                                return;
                            }
                            // This branch adds no menuId, so the version starts the query with
                            // '?'. For example, in a test environment with version v, the URL
                            // becomes pageUrl followed by ?version=[v].
                            String url = pageUrl;
                            if (Prefs.isTestEnv()) {
                                url += (!TextUtils.isEmpty(Prefs.getVersion())
                                        ? ("?version=[" + Prefs.getVersion() + "]") : "");
                            }
                            // Public entries set flag 999 and store the entry's name; other
                            // entries set flag 11 and leave the stored name unchanged.
                            if (isPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }
                            Intent intentN = new Intent(mContext, WebViewCommActivity.class);
                            intentN.putExtra("url", url);
                            ActivityUtils.startActivity(intentN);

                            break;
                        case "wd-yggl":  // 员工管理
                        case "wd-bzjl":
                        case "wd-jsgl":  // 角色管理
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                                return;
                            }
                            if (isPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);

                            } else {
                                SPUtil.setIF(11);
                            }
                            // Example: pageUrl /staff with id 7 becomes /staff?menuId=7; no
                            // version is added in this branch.
                            pageUrl = pageUrl + "?menuId=" + id;
                            Log.e("菜单返回id", id);

                            Intent intent = new Intent(mContext, WebViewCommActivity.class);
                            intent.putExtra("url", pageUrl);
                            mContext.startActivity(intent);
                            break;

                        case "wd-mdgl":// 门店管理
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                                return;
                            }
                            if (isPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }
                            // Example: pageUrl /store, id 7, a stored newUserId of u1 and a stored
                            // dutyInfo_code of c2 give /store?menuId=7&userId=u1&code=c2. A
                            // missing stored value yields an empty parameter such as userId=.
                            String jumpUrl = pageUrl + "?menuId=" + id + "&userId=" + MMKVUtli.getString("newUserId", "")
                                    + "&code=" + MMKVUtli.getString("dutyInfo_code", "");
                            if (Prefs.isTestEnv()) {
                                // The version is joined with '&' here because the query already
                                // starts with menuId.
                                jumpUrl += (!TextUtils.isEmpty(Prefs.getVersion())
                                        ? ("&version=[" + Prefs.getVersion() + "]") : "");
                            }

                            Intent jumpIntent = new Intent(mContext, WebViewCommActivity.class);
                            jumpIntent.putExtra("url", jumpUrl);
                            mContext.startActivity(jumpIntent);
                            break;
                        default:
                            // An entry with no code ends the tap silently, with no toast and no
                            // flag change.
                            if (TextUtils.isEmpty(jobCode)) {
                                return;
                            }
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                                return;
                            }
                            // Same URL shape as the staff branch: id 7 turns /page into
                            // /page?menuId=7, with no version appended.
                            pageUrl = pageUrl + "?menuId=" + id;
                            Log.e("菜单返回id", id);

                            Intent intent9 = new Intent(mContext, WebViewCommActivity.class);
                            intent9.putExtra("url", pageUrl);
                            mContext.startActivity(intent9);

                            // 按是否公共菜单设置标记
                            if (isPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }


                            break;
                    }
                }
            });

        } catch (Exception e) {
            Util.showLogError(e);
        }

        return convertView;
    }

    /**
     * Requests storage and camera permissions under request code 0, but only when the system
     * reports that a rationale should be shown for at least one of them. The non-short-circuit |
     * makes all three checks run. The casts require mContext to be an Activity.
     */
    private void askPermission() {
        boolean show = ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                | ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                | ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CAMERA);
        Log.e("msg", Boolean.toString(show));
        if (show) {
            ActivityCompat.requestPermissions
                    ((Activity) mContext,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                            },
                            0);
        }
    }

    /**
     * Holds the icon and label views of item_mine_function so that a recycled row skips the
     * lookups.
     */
    static class ViewHolder {
        private ImageView ivMineFunction;
        private TextView tvMineFunction;

        ViewHolder(View view) {
            ivMineFunction = (ImageView) view.findViewById(R.id.iv_mine_function);
            tvMineFunction = (TextView) view.findViewById(R.id.tv_mine_function);
        }
    }
}
