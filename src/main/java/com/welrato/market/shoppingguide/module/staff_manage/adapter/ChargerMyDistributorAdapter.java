/*
 * Lists distributors as expandable rows, each with a name, a job, an arrow and a nested list of
 * child entries shown by ChargerMyDistributorItemAdapter. Tapping a row's title toggles its
 * position in openPositions, records it as clickPosition and rebinds every row. During that rebind
 * only the tapped row animates its nested list between zero and a computed height, while other
 * rows snap straight to open or closed. The animation drives the nested list's layout height
 * through HeightEvaluator.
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
import com.welrato.market.shoppingguide.module.staff_manage.bean.ChargerMyDistributorBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

//我的经销商父类
public class ChargerMyDistributorAdapter extends RecyclerView.Adapter<ChargerMyDistributorAdapter.ViewHolder> {

    private Context mContext;
    private List<ChargerMyDistributorBean.DataBean> mBeans;
    private RequestOptions options;
    /**
     * Positions of expanded rows, stored as boxed integers; a position is either absent or present
     * once.
     */
    private List<Integer> openPositions = new ArrayList<>();
    /**
     * Replaced on every bind, so it only ever refers to the child adapter of the row bound most
     * recently.
     */
    private ChargerMyDistributorItemAdapter mAdapter;
    /**
     * The row whose toggle should animate; it is -1 until the first tap and is not reset after the
     * animation runs.
     */
    private int clickPosition = -1;

    public ChargerMyDistributorAdapter(Context context, List<ChargerMyDistributorBean.DataBean> beans){
        this.mContext = context;
        this.mBeans = beans;
        options = RequestOptions.centerCropTransform();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClickItem(int position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_distributor, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ChargerMyDistributorBean.DataBean bean = mBeans.get(position);
        holder.tvMyDistributorItemName.setText(bean.getSalesmanName());
        holder.tvMyDistributorItemDuty.setText(bean.getSalesmanJob());

        // Each bind sets up the nested list again and gives it a fresh child adapter for this
        // row's children.
        RecyclerViewUtils.initRecyclerView(mContext, holder.rvMyDistributorItem, 0, R.color.gray);
        mAdapter = new ChargerMyDistributorItemAdapter(mContext, bean.getChild());
        holder.rvMyDistributorItem.setAdapter(mAdapter);

        if (openPositions.contains(position)) {
            holder.ivMyDistributorItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_up);
            if (clickPosition == position) {
                // 展开动画
                int heightTo = mAdapter.getContentViewHeight() * mAdapter.getItemCount();
                startAnimation(holder.rvMyDistributorItem, 0, heightTo);
            } else {
                // 显示容器
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Rows that are open but were not just tapped wrap their content and skip the
                // animation.
                holder.rvMyDistributorItem.setLayoutParams(params);
            }
        } else {
            holder.ivMyDistributorItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_down);
            if (clickPosition == position) {
                // 收起动画
                int headFrom = mAdapter.getContentViewHeight() * mAdapter.getItemCount();
                // Collapsing uses the same height computation in reverse, going from full height
                // down to 0.
                startAnimation(holder.rvMyDistributorItem, headFrom, 0);
            } else {
                // 隐藏容器
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                // A zero height hides the nested list while keeping it in the layout.
                holder.rvMyDistributorItem.setLayoutParams(params);
            }

        }

        holder.llMyDistributorItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = position;
                if (openPositions.contains(position)) {
                    // indexOf turns the position into a list index, so remove(int) deletes that
                    // entry; passing the position itself would delete by index instead.
                    openPositions.remove(openPositions.indexOf(position));
                } else {
                    openPositions.add(position);
                }
                // Rebinding every row is what starts the animation, because onBindViewHolder
                // checks clickPosition.
                notifyDataSetChanged();
            }
        });



    }

    private void startAnimation(View target, int startHeight, int stopHeight) {
        ViewGroup.LayoutParams params_from = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                startHeight);
        ViewGroup.LayoutParams params_to = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                stopHeight);

        // The animator sets the view's layoutParams property on each frame to the evaluator's
        // result.
        ValueAnimator animator = ObjectAnimator.ofObject(target, "layoutParams", new HeightEvaluator(target), params_from, params_to);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Interpolates only the height and writes it into the view's current params, so width and
     * other settings stay as they were.
     */
    static class HeightEvaluator implements TypeEvaluator<ViewGroup.LayoutParams> {
        private View view;

        public HeightEvaluator(View v) {
            this.view = v;
        }

        @Override
        public ViewGroup.LayoutParams evaluate(float fraction, ViewGroup.LayoutParams startValue, ViewGroup.LayoutParams endValue) {

            ViewGroup.LayoutParams params = this.view.getLayoutParams();
            // Linear interpolation truncated to int; for example, from 0 to 600 at fraction 0.25
            // gives 150.
            int height = (int) (startValue.height + (endValue.height - startValue.height) * fraction);
            params.height = height;

            return params;
        }
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * Holds the bound row views, and contentView keeps the whole item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View contentView;
        @BindView(R.id.ll_my_distributor_item_title)
        LinearLayout llMyDistributorItemTitle;
        @BindView(R.id.tv_my_distributor_item_name)
        TextView tvMyDistributorItemName;
        @BindView(R.id.tv_my_distributor_item_duty)
        TextView tvMyDistributorItemDuty;
        @BindView(R.id.iv_my_distributor_item_is_open)
        ImageView ivMyDistributorItemIsOpen;
        @BindView(R.id.rv_my_distributor_item)
        RecyclerView rvMyDistributorItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }


}
