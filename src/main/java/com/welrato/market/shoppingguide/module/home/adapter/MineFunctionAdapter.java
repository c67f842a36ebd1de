/*
 * Supplies menu entries to an adapter view, each shown as a title and an icon loaded with Glide,
 * and opens a screen when an entry is tapped. The screen is chosen by matching the entry's title
 * against fixed labels. For three of those labels, the job name saved in SPUtils under "jobName"
 * also decides between two screens. Rows are reused through a ViewHolder kept in the view's tag,
 * so the item layout is inflated only for new rows.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.activity.MyStoreActivity;
import com.welrato.market.shoppingguide.module.goods_num.MyGoodsNumAc;
import com.welrato.market.shoppingguide.module.home.bean.MenuBean;
import com.welrato.market.shoppingguide.module.insure.activity.InsureActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.MyBreakBarrierActivity;
import com.welrato.market.shoppingguide.module.my_custom.activity.MyCustomActivity;
import com.welrato.market.shoppingguide.module.my_lesson.activity.MyLessonRevisonActivity;
import com.welrato.market.shoppingguide.module.my_sales_number.activity.MySalesNumberActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorActivity;
import com.welrato.market.shoppingguide.module.safeguard_record.activity.SafeguardRecordActivity;
import com.welrato.market.shoppingguide.module.safeguard_record.activity.SafeguardRecordStoreActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.MyDistributorActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerActivity;
import com.welrato.market.shoppingguide.module.staff_manage.fragment.StaffManagerActivityNew;
import com.welrato.market.shoppingguide.util.SPUtils;

import java.util.List;

public class MineFunctionAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read by position in every callback, so positions passed in must stay below its size.
     */
    private List<MenuBean.Data> mList;

    public MineFunctionAdapter(Context context, List<MenuBean.Data> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means there is nothing to recycle: inflate the item layout and attach a new
        // holder as its tag. Otherwise the holder created earlier is read back from the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_function, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The image and title are set on every call, overwriting whatever a recycled row showed
        // before.
        Glide.with(mContext).load(mList.get(position).getAppIcon()).into(viewHolder.ivMineFunction);
        viewHolder.tvMineFunction.setText(mList.get(position).getTitle());
        // A fresh listener is set on each call and replaces the one from the row's previous
        // position. It captures position, so a tap acts on the entry now shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One empty intent per tap; each branch sets only its target class, so the opened
                // screen receives no extras.
                Intent intent = new Intent();
                // Only an exact match of the whole title selects a branch; any other title falls
                // through and starts nothing.
                switch (mList.get(position).getTitle()) {
                    case "员工管理":
                        // The job name is read at tap time with an empty default, so a missing
                        // value takes the else branch and opens StaffManagerActivity.
                        String jobName = (String) SPUtils.get(mContext, "jobName", "");
                        if ("经销商".equals(jobName) || "操盘手".equals(jobName) || "经销商的业务员".equals(jobName)) {
                            intent.setClass(mContext, StaffManagerActivityNew.class);
                        } else {
                            intent.setClass(mContext, StaffManagerActivity.class);
                        }
                        mContext.startActivity(intent);
                        break;
                    case "我的经销商":
                        intent.setClass(mContext, MyDistributorActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "我的课程":
                        intent.setClass(mContext, MyLessonRevisonActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "我的闯关":
                        intent.setClass(mContext, MyBreakBarrierActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "我的车主":
                        intent.setClass(mContext, MyCustomActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "保险量查询":
                        intent.setClass(mContext, InsureActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "我的销量":
                        intent.setClass(mContext, MySalesNumberActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "我的任务":
                        // Only the exact job name "业务员" opens TaskBusinessActivity; every other
                        // value, including the empty default, opens TaskDirectorActivity.
                        if (((String) SPUtils.get(mContext, "jobName", "")).equals("业务员"))
                            intent.setClass(mContext, TaskBusinessActivity.class);
                        else
                            intent.setClass(mContext, TaskDirectorActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "保障记录":
                        // This is the same three-name test as the staff entry: those names open
                        // SafeguardRecordActivity, and anything else, including a missing value,
                        // opens SafeguardRecordStoreActivity.
                        String jobRName = (String) SPUtils.get(mContext, "jobName", "");
                        if ("经销商".equals(jobRName) || "操盘手".equals(jobRName) || "经销商的业务员".equals(jobRName)) {
                            intent.setClass(mContext, SafeguardRecordActivity.class);
                        } else {
                            intent.setClass(mContext, SafeguardRecordStoreActivity.class);
                        }
                        mContext.startActivity(intent);
                        break;
                    case "我的店铺":
                        intent.setClass(mContext, MyStoreActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "我的提货":
                        intent.setClass(mContext, MyGoodsNumAc.class);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
        return view;
    }

    /**
     * Holds the two bound views for one row and is stored as the row view's tag, so getView skips
     * the lookups on reuse.
     */
    static class ViewHolder {
        @BindView(R.id.iv_mine_function)
        ImageView ivMineFunction;
        @BindView(R.id.tv_mine_function)
        TextView tvMineFunction;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
