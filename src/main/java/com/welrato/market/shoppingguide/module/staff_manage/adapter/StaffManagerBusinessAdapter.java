/*
 * Shows merchants as collapsible rows, each holding a nested list of its stores, where each store
 * in turn lists its staff. The open rows are kept as a list of positions in openPositions. A click
 * on a title toggles that row's position, reports the list to the listener and rebinds all rows.
 * During that rebind, only the clicked row, marked by clickPosition, animates its nested list
 * between zero and a computed height. Every other row jumps straight to wrap-content or zero
 * height.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerBusinessBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StoreArrayBean;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:员工管理-商家adapter
 */
public class StaffManagerBusinessAdapter extends RecyclerView.Adapter<StaffManagerBusinessAdapter.ViewHolder> {
    private List<StaffManagerBusinessBean.DataBean> mBeans;
    private Context mContext;
    private RequestOptions options;
    /**
     * Holds only the nested adapter created by the most recent bind; each row's RecyclerView keeps
     * its own instance.
     */
    private StaffManagerBusinessItemAdapter mAdapter;
    private StaffManagerBusinessBean mBean;
    /**
     * Positions of expanded rows. Whether a position is in the list decides that row's arrow and
     * height; the order of the list does not matter.
     */
    private List<Integer> openPositions = new ArrayList<>();//展开的position集合
    /**
     * Position of the most recently clicked title, or -1 before any click; only the row at this
     * position animates when bound.
     */
    private int clickPosition = -1;

    public StaffManagerBusinessAdapter(Context context, StaffManagerBusinessBean bean) {
        mContext = context;
        mBean = bean;
        mBeans = bean.getData();
        // When the bean supplies a positions list, the adapter uses that same list object, so
        // toggles made here show through the bean. Otherwise a new empty list is used, and every
        // row starts collapsed.
        openPositions = bean.getPositions() == null ? new ArrayList<Integer>() : bean.getPositions();

        options = RequestOptions.centerCropTransform();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_manager_business, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final StaffManagerBusinessBean.DataBean bean = mBeans.get(position);
        //设置商家名称
        holder.tvStaffManagerBusinessItemName.setText(mContext.getResources().getString(R.string.my_distributor));
        holder.tvStaffManagerBusinessItemShopName.setText(bean.getDistributorName());

        // A recycled holder is set up again and given a new store adapter on every bind, so the
        // nested list shows this row's bean.
        RecyclerViewUtils.initRecyclerView(mContext, holder.rvStaffManagerBusinessItem, 0, R.color.gray);
        mAdapter = new StaffManagerBusinessItemAdapter(mContext, bean.getStoreArray());
        holder.rvStaffManagerBusinessItem.setAdapter(mAdapter);

        // There are four cases. Open and just clicked: expand with animation from 0. Open
        // otherwise: wrap content. Closed and just clicked: collapse with animation to 0. Closed
        // otherwise: stay at height 0.
        if (openPositions.contains(position)) {
            holder.ivStaffManagerBusinessItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_up);
            if (clickPosition == position) {
                // The target height is worked out from store and staff counts, so the animation
                // does not rely on the nested list's current measured size.
                int contentHeight = getContentViewHeight(bean);
                startAnimation(holder.rvStaffManagerBusinessItem, 0, contentHeight);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.rvStaffManagerBusinessItem.setLayoutParams(params);//设置view高度随内容变化而变化
            }
        } else {
            holder.ivStaffManagerBusinessItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_down);
            if (clickPosition == position) {
                int contentHeight = getContentViewHeight(bean);
                startAnimation(holder.rvStaffManagerBusinessItem, contentHeight, 0);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        0);
                holder.rvStaffManagerBusinessItem.setLayoutParams(params);//收起，高度为0
            }
        }

        // The listener keeps the position from this bind. Toggling happens before
        // notifyDataSetChanged, so the rebind already sees the new open state.
        holder.llStaffManagerBusinessItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = position;
                if (openPositions.contains(position)) {
                    //删除position
                    openPositions.remove(openPositions.indexOf(position));
                } else {
                    //添加展开的position
                    openPositions.add(position);
                }
                if (onItemClickListener != null) {
                    // The listener receives the live list object rather than a copy, so later
                    // toggles also change what it holds.
                    onItemClickListener.onClickItem(position, openPositions);
                }
                // Rebinds every row so arrows and heights match openPositions, while clickPosition
                // picks out the one row to animate.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取展开view的内容高度，重新设置view的高度
     *
     * @param bean
     * @return
     */
    public int getContentViewHeight(StaffManagerBusinessBean.DataBean bean) {
        // For each store, adds 48.5 dp and 20 dp (each converted to pixels separately) plus 56 dp
        // per staff member. For example, two stores with 3 and 1 staff give
        // (48.5+20+168)+(48.5+20+56) = 361 dp worth of pixels. An empty store array gives 0.
        int storeHeight = 0;
        for (int i = 0; i < bean.getStoreArray().size(); i++) {
            //计算门店view高度
            StoreArrayBean storeArrayBean = bean.getStoreArray().get(i);
            storeHeight += DimenUtils.dip2px(mContext, 48.5F) + DimenUtils.dip2px(mContext, 20);
            //计算工作列表总高度
            int dutyHeight = storeArrayBean.getStaffArray().size() * DimenUtils.dip2px(mContext, 56);
            storeHeight += dutyHeight;
        }
        return storeHeight;
    }

    /**
     * 开始动画，改变arg2 实现view高度的改变
     *
     * @param view
     * @param widthArg1
     * @param widthArg2
     */
    private void startAnimation(final View view, int widthArg1, int widthArg2) {
        // Both params are full width; only the height differs, and the evaluator interpolates it.
        ViewGroup.LayoutParams iconParames1 = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                widthArg1);
        ViewGroup.LayoutParams iconParames2 = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                widthArg2);
        ValueAnimator a = null;
        // With the "layoutParams" property, the animator calls setLayoutParams on the view each
        // frame with the evaluator's result, so the view is laid out again at the new height.
        a = ObjectAnimator.ofObject(view,
                "layoutParams",
                new StaffManagerBusinessAdapter.HeightEvaluator(view),
                iconParames1,
                iconParames2);
        // The same 200 ms duration applies to both expanding and collapsing.
        a.setDuration(200);
        a.start();
    }

    /**
     * 高度属性估价
     */
    static class HeightEvaluator implements TypeEvaluator<ViewGroup.LayoutParams> {

        /**
         * The animated view; its current params object is reused on every frame.
         */
        private View view;

        public HeightEvaluator(View view) {
            this.view = view;
        }

        @Override
        public ViewGroup.LayoutParams evaluate(float fraction, ViewGroup.LayoutParams startValue, ViewGroup.LayoutParams endValue) {
            // Reuses the view's existing params, so its other fields are kept and only the height
            // changes.
            ViewGroup.LayoutParams iconParames0 = view.getLayoutParams();
            //设置高度
            iconParames0.height = (int) (startValue.height + (endValue.height - startValue.height) * fraction);
            return iconParames0;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_staff_manager_business_item_name)
        TextView tvStaffManagerBusinessItemName;
        @BindView(R.id.tv_staff_manager_business_item_shop_name)
        TextView tvStaffManagerBusinessItemShopName;
        @BindView(R.id.iv_staff_manager_business_item_is_open)
        ImageView ivStaffManagerBusinessItemIsOpen;
        @BindView(R.id.ll_staff_manager_business_item_title)
        LinearLayout llStaffManagerBusinessItemTitle;
        @BindView(R.id.rv_staff_manager_business_item)
        RecyclerView rvStaffManagerBusinessItem;
        View contentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    //点击事件监听接口
    public interface OnItemClickListener {
        /**
         * Receives the clicked position and the open-position list after the toggle.
         */
        void onClickItem(int position, List<Integer> openPositions);
    }
}
