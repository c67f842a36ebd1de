/*
 * Fills one section's grid with menu entries, each showing a name and an icon loaded by Glide.
 * Tapping a cell builds a page URL from the entry and opens it in WebViewCommActivity, adding a
 * version parameter when the test environment is on. getDataList exposes the backing list to other
 * code.
 */
package com.welrato.market.shoppingguide.module.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.more.bean.JXFMoreBean;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;

import java.util.List;

public class NewGirdAdapter extends RecyclerView.Adapter<NewGirdAdapter.ViewHolder> {
 
    private List<Integer> mInts;
    private int item_layout;
    /**
     * Entries of one section; null gives an empty grid.
     */
    private List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3.ChildrenData4> mDataList;
    private boolean isFirstSpecial;
    private Context context;
    /**
     * Leaves context null; binding uses context for Glide and for starting the web page, so an
     * adapter that gets bound needs the four-argument constructor.
     */
    public NewGirdAdapter(int item_layout,List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3.ChildrenData4> mDataList) {
        this.item_layout = item_layout;
        this.mDataList = mDataList;
    }

    public NewGirdAdapter(Context context, int item_layout,List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3.ChildrenData4> mDataList,
                          boolean isFirstSpecial) {
        this(item_layout,mDataList);
        this.isFirstSpecial = isFirstSpecial;
        this.context = context;
    }

 
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_bar_recy, parent, false);
        return new ViewHolder(view);
    }
 
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3.ChildrenData4 bean = mDataList.get(position);
        // A new listener is set on each bind, replacing the one from the holder's previous entry,
        // so a recycled cell opens the page of its current bean.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url;
                SPUtil.setIF(4);
                // Example: pageUrl "/page" and id 5 give "/page?menuId=5".
                url = bean.getPageUrl()+"?menuId="+bean.getId();
                String newUrl;
                if(Prefs.isTestEnv()){
                    String isVersion;
                    if(TextUtils.isEmpty(Prefs.getVersion())){
                        isVersion="";
                    }else{
                        // url always contains "?" at this point because of the menuId suffix, so
                        // "&version=[" is chosen; with version V the example becomes
                        // "/page?menuId=5&version=[V]". A null or empty version adds nothing.
                        isVersion= (url.contains("?"))?"&version=[":"?version=[";
                        isVersion+=Prefs.getVersion()+"]";
                    }
                    newUrl = url + isVersion;
                }else{
                    newUrl = url;
                }
                Intent intent = new Intent(context, WebViewCommActivity.class);
                intent.putExtra("url", newUrl);
                context.startActivity(intent);
            }
        });
        // A null name keeps whatever text the recycled cell showed before.
        if (bean.getName() != null) {
            holder.mTextView.setText(bean.getName());
        }
        // The logo shows while the icon loads and also when the icon is null or fails to load.
        Glide.with(context).load(bean.getIcon()).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(holder.mImageView);

    }
 
    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }
 
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        private ImageView mImageView;
        private LinearLayout linearLayout;
        ViewHolder(View view) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.tv_title);
            mImageView = (ImageView) view.findViewById(R.id.img_item);
            linearLayout = (LinearLayout) view.findViewById(R.id.ll_more_id);

        }
 
 
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show once the adapter
     * is notified.
     */
    public List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3.ChildrenData4> getDataList() {
        return mDataList;
    }
}
