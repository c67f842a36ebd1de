/*
 * Shows one collapsible row per child of a DataBean: a title bar with the distributor name, and a
 * nested RecyclerView listing that child's stores. Open rows are tracked by adapter position in
 * openPositions, which is read from and written back to the DataBean through getPositions and
 * setPositions. A tap on a title sets clickPosition, toggles that position, informs the listener
 * and calls notifyDataSetChanged. On the rebind that follows, the tapped row animates its nested
 * list between 0 and getContentViewHeight, while other rows jump straight to wrap_content or zero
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerChargeBean;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class StaffManagerChargeAdapter extends RecyclerView.Adapter<StaffManagerChargeAdapter.ViewHolder> {

    private Context mContext;                               //上下文对象
    /**
     * Taken from bean.getChild() and read on every bind and count, so the child list must not be
     * null.
     */
    private List<StaffManagerChargeBean.DataBean.ChildBean> mBeans;                 //数据源对象
    private RequestOptions options;                         //Glide加载设置
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound most
     * recently.
     */
    private StaffManagerItemAdapter mAdapter;                           //数据适配器对象

    private StaffManagerChargeBean.DataBean mBean;

    private OnItemClickListener onItemClickListener;
    /**
     * Holds positions of open rows, not ids. If the bean already supplies a list, that list object
     * is used here directly and is changed in place by taps.
     */
    private List<Integer> openPositions = new ArrayList<>();
    /**
     * -1 matches no position, so no row animates until the first title tap.
     */
    private int clickPosition = -1;

    public StaffManagerChargeAdapter(Context context, StaffManagerChargeBean.DataBean bean) {
        mContext = context;
        mBean = bean;
        mBeans = bean.getChild();
        // A null list from the bean becomes an empty one, so contains, add and remove never meet
        // null.
        openPositions = bean.getPositions() == null?new ArrayList<>():bean.getPositions();
        options = RequestOptions.centerCropTransform();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_manager, parent, false);

        ViewHolder viewHolder = new ViewHolder(convertView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StaffManagerChargeBean.DataBean.ChildBean bean = mBeans.get(position);

        holder.tvStaffManagerItemName.setText(mContext.getResources().getString(R.string.my_distributor));
        holder.tvStaffManagerItemDuty.setText(bean.getDistributorName());

        // Each bind sets up the nested list again and gives it a fresh StaffManagerItemAdapter for
        // this child's stores, because holders are reused across rows.
        RecyclerViewUtils.initRecyclerView(mContext, holder.rvStaffManagerItem, 0, R.color.gray);
        mAdapter = new StaffManagerItemAdapter(mContext, bean.getStoreArray());
        holder.rvStaffManagerItem.setAdapter(mAdapter);

        LinearLayout.LayoutParams params;
        // Open rows show the up arrow and closed rows the down arrow. Only the row equal to
        // clickPosition animates. For example, tapping closed row 2 adds 2 to openPositions and
        // sets clickPosition to 2, so on the rebind row 2 grows from 0 to its computed height.
        if (openPositions.contains(position)) {
            holder.ivStaffManagerItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_up);

            if (clickPosition == position) {
                int contentViewHeight = getContentViewHeight(bean);
                startAnimation(holder.rvStaffManagerItem, 0, contentViewHeight);
            } else {
                // An open row that was not just tapped takes wrap_content, so the nested list
                // sizes itself to its stores.
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.rvStaffManagerItem.setLayoutParams(params);
            }
        } else {
            holder.ivStaffManagerItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_down);

            if (clickPosition == position) {
                int contentViewHeight = getContentViewHeight(bean);
                startAnimation(holder.rvStaffManagerItem, contentViewHeight, 0);
            } else {
                // A closed row that was not just tapped gets height 0, which hides the nested list
                // without animation.
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0);
                holder.rvStaffManagerItem.setLayoutParams(params);
            }
        }

        holder.llStaffManagerItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tapped row so that the rebind below animates only that row.
                clickPosition = position;
                if (openPositions.contains(position)) {
                    // Calling remove with the int position would remove by index, so indexOf first
                    // finds where the value sits. For example, with openPositions [3, 1], tapping
                    // row 1 removes index 1 and leaves [3].
                    openPositions.remove(openPositions.indexOf(position));
                } else {
                    openPositions.add(position);
                }
                if (onItemClickListener != null) {
                    // The listener receives the live list after the toggle, not a copy.
                    onItemClickListener.onClickItem(position, openPositions);
                }
                // Writing the list back to the bean lets a later adapter built from the same bean
                // reopen these rows.
                mBean.setPositions(openPositions);
                // A full rebind is what applies the new state, since arrows, heights and the
                // animation are all decided in onBindViewHolder.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 计算RecyclerView的长度
     */
    public int getContentViewHeight(StaffManagerChargeBean.DataBean.ChildBean bean) {
        int contentViewHeight = 0;
        // Each store adds one title block of 48.5 dp + 20 dp, plus 56 dp for each of its staff
        // members. For example, stores with 2 and 3 staff give 2×68.5 + 5×56 = 417 dp, converted
        // to pixels piece by piece. An empty store list gives 0.
        int titleHeight = DimenUtils.dip2px(mContext, 48.5f) + DimenUtils.dip2px(mContext, 20f);
        int itemHeight = DimenUtils.dip2px(mContext, 56f);
        for (int i = 0; i < bean.getStoreArray().size(); i++) {
            contentViewHeight += titleHeight;
            contentViewHeight += bean.getStoreArray().get(i).getStaffArray().size() * itemHeight;
        }

        return contentViewHeight;
    }

    /**
     * 执行动画
     */
    private void startAnimation(View view, int startValue, int endValue) {
        // These two LayoutParams only carry the start and end heights; the evaluator reads nothing
        // from them but their height fields.
        ViewGroup.LayoutParams laps1 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, startValue);
        ViewGroup.LayoutParams laps2 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, endValue);
        // With the "layoutParams" property, the animator passes each evaluated value to
        // view.setLayoutParams, which asks for a new layout on every frame.
        ValueAnimator anim = ObjectAnimator.ofObject(view, "layoutParams", new HeightEvaluator(view), laps1, laps2);
        anim.setDuration(200);
        anim.start();
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    static class HeightEvaluator implements TypeEvaluator<ViewGroup.LayoutParams> {
        private View view;

        public HeightEvaluator(View aview) {
            this.view = aview;
        }

        @Override
        public ViewGroup.LayoutParams evaluate(float fraction, ViewGroup.LayoutParams startValue, ViewGroup.LayoutParams endValue) {

            // Changes and returns the view's own current params rather than new ones, so width and
            // other settings stay as they are. For example, fraction 0.5 between heights 0 and 400
            // gives 200.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) (startValue.height + (endValue.height - startValue.height) * fraction);
            return params;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_staff_manager_item_name)
        TextView tvStaffManagerItemName;
        @BindView(R.id.tv_staff_manager_item_duty)
        TextView tvStaffManagerItemDuty;
        @BindView(R.id.iv_staff_manager_item_is_open)
        ImageView ivStaffManagerItemIsOpen;
        @BindView(R.id.ll_staff_manager_item_title)
        LinearLayout llStaffManagerItemTitle;
        @BindView(R.id.rv_staff_manager_item)
        RecyclerView rvStaffManagerItem;
        View contentView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            contentView = view;
        }
    }

    /**
     * Receives the tapped position and the open-positions list after that position was toggled.
     */
    public interface OnItemClickListener {
        void onClickItem(int position, List<Integer> openPositions);
    }
}
