/*
 * Binds a second set of "mine" function entries from item_mine_function2 and opens each tapped
 * entry's page in WebViewCommActivity. Each bind loads the icon and name and installs a click
 * listener. On a tap, the listener tracks the tap and then branches on the entry code.
 * wd-xsgl-lsgl and any other non-empty code both build pageUrl plus menuId, add the version in a
 * test environment, and set SPUtil's flag and name. Binding errors are logged and the row is still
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.TrackUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;

import java.util.List;

public class NewMyFunctionAdapter2 extends BaseAdapter {
    private Context mContext;
    /**
     * Must not be null, because getCount calls size() on it directly.
     */
    private List<NewLoginBean.DataData.MenuTreeData.Children> mList;
    private String mJobName;
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public NewMyFunctionAdapter2(Context mContext, List<NewLoginBean.DataData.MenuTreeData.Children> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_function2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // The icon load runs even when getIcon returns null, whereas the name is set only when
            // it is non-null.
            Glide.with(mContext).load(mList.get(position).getIcon()).into(holder.ivMineFunction);
            if (mList.get(position).getName() != null) {
                holder.tvMineFunction.setText(mList.get(position).getName());
            }
            // Replaced on every bind, so a recycled row always acts on the entry at its current
            // position. The entry's fields are read when the tap happens, not at bind time.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pageUrl = mList.get(position).getPageUrl();
                    // Kept local, so taps on different rows share no id state.
                    String id = mList.get(position).getId();
                    String jobCode = mList.get(position).getCode();
                    String name = mList.get(position).getName();
                    boolean isPublic = mList.get(position).isPublic();
                    Log.e("http_isPublic", isPublic + "  " + name + "  " + jobCode);

                    TrackUtil.sendTrackEvent(mContext, name, pageUrl != null && !pageUrl.isEmpty() ? pageUrl : "NewMyFunctionAdapter2", "我的");

                    // A null jobCode is switched as empty, so the isEmpty check in default skips
                    // it.
                    switch (jobCode == null ? "" : jobCode) {
                        case "wd-xsgl-lsgl":
                            // An empty or null URL stops the tap with a toast before any flag is
                            // set.
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort("跳转页面链接不能为空");
                                return;
                            }
                            if (isPublic) {
                                SPUtil.setIF(999);
                                SPUtil.setName(name);
                            } else {
                                SPUtil.setIF(11);
                            }
                            String url = pageUrl + "?menuId=" + id;
                            // Only the TEST host environment appends the version; every other
                            // environment keeps the URL as built. Example: pageUrl /retail, id 3
                            // and version v give /retail?menuId=3&version=[v].
                            switch (Prefs.getHostEnv()) {
                                case TEST:
                                    url += (!TextUtils.isEmpty(Prefs.getVersion())
                                            ? ("&version=[" + Prefs.getVersion() + "]") : "");
                                    break;
                            }
                            Intent intent = new Intent(mContext, WebViewCommActivity.class);
                            intent.putExtra("url", url);
                            mContext.startActivity(intent);
                            break;
                        default:
                            // The URL gets menuId and, in a test environment with a version set,
                            // &version=[...], which is the same shape the wd-xsgl-lsgl branch
                            // builds.
                            if (!TextUtils.isEmpty(jobCode)) { // 其他所有网页都在这
                                pageUrl = pageUrl + "?menuId=" + id;
                                if (Prefs.isTestEnv()) {
                                    pageUrl += (!TextUtils.isEmpty(Prefs.getVersion())
                                            ? ("&version=[" + Prefs.getVersion() + "]") : "");
                                }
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
                                // The entry's name is stored after the flag block, so the saved
                                // name becomes this entry's for non-public entries too.
                                SPUtil.setName(mList.get(position).getName());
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
     * Requests storage and camera permissions with request code 0 only when at least one of the
     * three rationale checks is true; the | operator runs all three. mContext must be an Activity
     * for the casts.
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
     * Uses the same view ids as the first function adapter's holder, so item_mine_function2 must
     * contain iv_mine_function and tv_mine_function.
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
