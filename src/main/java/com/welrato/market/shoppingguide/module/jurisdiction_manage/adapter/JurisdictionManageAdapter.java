/*
 * Shows one row per role group, each with the group's title, its member count in parentheses and a
 * nested grid of its members. onBindViewHolder builds a fresh JurisdictionManageStaffAdapter on
 * every bind. It forwards that inner adapter's item clicks to the outer listener's
 * onItemClickItem, while a click on the whole row goes to onClickItem with the row position. Both
 * click paths call the listener directly, so the caller must set it with setOnItemClickListener
 * before the user can click.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.List;

public class JurisdictionManageAdapter extends RecyclerView.Adapter<JurisdictionManageAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor stores the caller's list reference without copying it. getItemCount and
     * every bind read it, so changes show only after the caller notifies the adapter.
     */
    private List<JurManageBean.Date> mBeans;

    public JurisdictionManageAdapter(Context context, List<JurManageBean.Date> orderBeans) {
        mContext = context;
        mBeans = orderBeans;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jurisdiction_manage,
                parent, false);

        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The nested grid is set up on every bind because a recycled holder may come from another
        // row. Its old adapter is detached before this row's adapter is attached.
        RecyclerViewUtils.initForJurisdictionManageGridRecyclerView(mContext, holder.rvPeoloe, 0, R.color.white);
        holder.rvPeoloe.setAdapter(null);
        holder.tvRoleName.setText(mBeans.get(position).getTitle());

        // A null member list and an empty one both show (0); a group with three members shows (3).
        if (mBeans.get(position).getDate() !=null &&mBeans.get(position).getDate().size() >0) {
            holder.tvRoleNumber.setText("(" + mBeans.get(position).getDate().size() + ")");
        }  else {
            holder.tvRoleNumber.setText("(" + 0 + ")");
        }



        // The inner adapter only holds this row's member list and knows nothing of the row
        // position, so onItemClickItem receives just the index inside the group.
        JurisdictionManageStaffAdapter mAdapter = new JurisdictionManageStaffAdapter(mContext, mBeans.get(position).getDate());
        mAdapter.setOnItemClickListener(new JurisdictionManageStaffAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int index) {
                onItemClickListener.onItemClickItem(index);
            }
        });
        holder.rvPeoloe.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();


        // The listener receives the position captured when this row was bound.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickItem(position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mBeans.size();
    }


    /**
     * The generated ViewBinding fills the annotated fields when ButterKnife.bind runs in the
     * constructor. contentView keeps the row root for the whole-row click.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        View contentView;

        @BindView(R.id.tv_role_name)
        TextView tvRoleName;
        @BindView(R.id.tv_role_number)
        TextView tvRoleNumber;
        @BindView(R.id.rv_peoloe)
        RecyclerView rvPeoloe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    private OnItemClickListener onItemClickListener;//声明自定义的接口

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //自定义的item点击事件接口
    public interface OnItemClickListener {
        /**
         * Called with the row position when the row itself is clicked.
         */
        void onClickItem(int index);
        /**
         * Called with the member's index within its group when a member in the nested grid is
         * clicked.
         */
        void onItemClickItem(int index);
    }


}
