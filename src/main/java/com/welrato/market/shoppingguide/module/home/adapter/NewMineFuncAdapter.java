/*
 * Shows a list of menu entries as icon-and-label cells and opens each tapped entry's page in
 * WebViewCommActivity. getView reuses cells through ViewHolder, binds the icon with Glide and the
 * name, and attaches a click listener. The listener builds the URL from the item's code, writes
 * the SPUtil flags and starts the activity. It also shows a red dot on one menu code when the
 * showRedDot flag is on. hideJXF swaps the backing list, and the next layout pass rebinds every
 * visible cell.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;

import java.util.List;

public class NewMineFuncAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewLoginBean.DataData.MenuTreeData.Children> mList;
    /**
     * Compared with the literal "true" in getView; any other value hides every red dot.
     */
    private String showRedDot;

    public NewMineFuncAdapter(Context mContext, List<NewLoginBean.DataData.MenuTreeData.Children> mList, String showre) {
        this.mContext = mContext;
        this.mList = mList;
        this.showRedDot = showre;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so the rest of the adapter is never asked for a position.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id names a slot, not a menu entry, once hideJXF
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("http", "NewMineFuncAdapter ");
        ViewHolder holder = null;
        // A recycled view already carries its ViewHolder in its tag (set below), so the
        // findViewById lookups run only once per inflated cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_func, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon and label are rebound on every call so that a recycled cell never shows the
        // previous item's content.
        Glide.with(mContext).load(mList.get(position).getIcon()).into(holder.ivHomeFunc);
        holder.tvHomeFunc.setText(mList.get(position).getName());
        try {
            // A new listener is set on each bind. It reads mList by position when tapped, so after
            // hideJXF it uses the entry now at that position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays empty; it is what gets appended when the test environment has no
                    // version set.
                    String allTenantCode = "";
                    String pageUrl = mList.get(position).getPageUrl();
                    String menuId = mList.get(position).getId();
                    String code = mList.get(position).getCode();
                    String name = mList.get(position).getName();
                    boolean isPublic = mList.get(position).isPublic();
                    Log.e("http_isPublic", isPublic + "  " + name + "  " + code);
                    // A null code is switched on as an empty code, so default ignores it.
                    switch (code == null ? "" : code) {

                        // With pageUrl "p", menuId "5", stored userId "u1" and dutyInfo_code "c2",
                        // the URL becomes "p?menuId=5&userId=u1&code=c2".
                        case "wd-mdgl":
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                            } else {
                                // Public entries store 999 plus the entry name in SPUtil; every
                                // other entry stores 11.
                                if (isPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                String userId = MMKVUtli.getString("newUserId", "");
                                String code1 = MMKVUtli.getString("dutyInfo_code", "");
                                pageUrl = pageUrl + "?menuId=" + menuId + "&userId=" + userId + "&code=" + code1;
                                // Only in the test environment: a version "2" appends
                                // "&version=[2]", and an empty version appends nothing.
                                if (Prefs.isTestEnv()) {
                                    pageUrl += !TextUtils.isEmpty(Prefs.getVersion()) ? ("&version=[" + Prefs.getVersion() + "]") : allTenantCode;
                                }

                                Intent intent = new Intent(mContext, WebViewCommActivity.class);
                                intent.putExtra("url", pageUrl);
                                mContext.startActivity(intent);

                            }
                            break;
                        // These three codes share one path that adds only menuId to the query.
                        case "wd-jsgl":
                        case "wd-yggl":
                        case "wd-bzjl":
                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                            } else {
                                if (isPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                pageUrl = pageUrl + "?menuId=" + menuId;
                                if (Prefs.isTestEnv()) {
                                    pageUrl += !TextUtils.isEmpty(Prefs.getVersion()) ? ("&version=[" + Prefs.getVersion() + "]") : allTenantCode;
                                }
                                Intent intent = new Intent(mContext, WebViewCommActivity.class);
                                intent.putExtra("url", pageUrl);
                                mContext.startActivity(intent);
                            }
                            break;
                        // No menuId is added here, so the version, when present, starts the query
                        // with "?". The activity is launched through ActivityUtils instead of
                        // mContext.
                        case "wd-lsgl":

                            if (StringUtils.isEmpty(pageUrl)) {
                                ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                            } else {
                                if (Prefs.isTestEnv()) {
                                    pageUrl += !TextUtils.isEmpty(Prefs.getVersion()) ? ("?version=[" + Prefs.getVersion() + "]") : allTenantCode;
                                }
                                if (isPublic) {
                                    SPUtil.setIF(999);
                                    SPUtil.setName(name);
                                } else {
                                    SPUtil.setIF(11);
                                }
                                Intent intent = new Intent(mContext, WebViewCommActivity.class);
                                intent.putExtra("url", pageUrl);
                                ActivityUtils.startActivity(intent);
                            }
                            break;

                        // Any other non-empty code adds menuId like the shared path. Here the
                        // SPUtil flags are written after startActivity instead of before it.
                        default:
                            if (!TextUtils.isEmpty(code)) {
                                if (StringUtils.isEmpty(pageUrl)) {
                                    ToastUtils.showShort(mContext.getString(R.string.no_null_string));
                                } else {
                                    pageUrl = pageUrl + "?menuId=" + menuId;

                                    if (Prefs.isTestEnv()) {
                                        pageUrl += !TextUtils.isEmpty(Prefs.getVersion()) ? ("&version=[" + Prefs.getVersion() + "]") : allTenantCode;
                                    }

                                    Intent intent = new Intent(mContext, WebViewCommActivity.class);
                                    intent.putExtra("url", pageUrl);
                                    mContext.startActivity(intent);
                                    if (isPublic) {
                                        SPUtil.setIF(999);
                                        SPUtil.setName(name);
                                    } else {
                                        SPUtil.setIF(11);
                                    }
                                }
                            }

                            break;
                    }
                }
            });
        } catch (Exception e) {
            Util.showLogError(e);
        }
        // The dot is visible only when the flag is "true" and the entry code is "sy-jgw-rwgl".
        // Setting GONE in the other branches clears a dot left on a recycled cell.
        if (showRedDot.equals("true")) {
            if (mList.get(position).getCode().equals("sy-jgw-rwgl")) {
                holder.tvRedDotId.setVisibility(View.VISIBLE);
            } else {
                holder.tvRedDotId.setVisibility(View.GONE);
            }
        } else {
            holder.tvRedDotId.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the three child views of item_home_func so each cell looks them up once.
     */
    private static class ViewHolder {
        private ImageView ivHomeFunc;
        private TextView tvHomeFunc;
        private TextView tvRedDotId;

        ViewHolder(View view) {
            ivHomeFunc = (ImageView) view.findViewById(R.id.iv_home_func);
            tvHomeFunc = (TextView) view.findViewById(R.id.tv_home_func);
            // The red-dot view is the TextView with id iv_home_message.
            tvRedDotId = (TextView) view.findViewById(R.id.iv_home_message);
        }
    }

    /**
     * Replaces the list reference and notifies the view, so getCount and every cell rebind against
     * the new list.
     */
    public void hideJXF(List<NewLoginBean.DataData.MenuTreeData.Children> hideList) {
        mList = hideList;
        notifyDataSetChanged();
    }
}
