/*
 * Lists supervisor entries as expandable rows, each with a tab strip and a pager that show that
 * supervisor's child entries, one page per child. onBindViewHolder builds fresh tab and page
 * adapters on every bind and links them with ViewPagerHelper. It also restores the tab last chosen
 * for that row from pagePosition and sizes the collapsible area from openPositions. Title and tab
 * clicks only change that shared state and then post notifyItemChanged, so the row's next bind
 * redraws the arrow and recomputes the height. Both records are keyed by adapter position, not by
 * bean.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.staff_manage.bean.InspectMyDistributorBean;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailIndicatorAdapter;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.view.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class InspectMyDistributorAdapter extends RecyclerView.Adapter<InspectMyDistributorAdapter.ViewHolder> {

    private Context mContext;
    private FragmentManager mFragmentManager;
    private List<InspectMyDistributorBean.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;
    // 展开的position记录
    private List<Integer> openPositions = new ArrayList<>();
    // 点击position记录
    private int clickPosition = -1;

    /**
     * Selected tab for each row, keyed by the row position as a string. A missing key means tab 0.
     */
    private Map<String, Integer> pagePosition = new HashMap<>();

    public InspectMyDistributorAdapter(Context context, FragmentManager fragmentManager, List<InspectMyDistributorBean.DataBean> beans) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspect_my_distributor, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InspectMyDistributorBean.DataBean bean = mBeans.get(position);

        holder.tvMyDistributorItemName.setText(bean.getSecondarySupervisorName());
        // Appending "" turns the value into a String whatever its type, so setText uses the text
        // overload rather than treating a number as a resource id.
        holder.tvMyDistributorItemDuty.setText(bean.getSecondarySupervisorJob() + "");

        // Builds one tab title per child from its salesman name. The page adapter below gets the
        // same child list, so the tab count and page count match.
        List<String> tabList = new ArrayList<>();
        for (int i = 0; i < bean.getChild().size(); i++) {
            tabList.add(bean.getChild().get(i).getSalesmanName());
        }
        TaskDetailIndicatorAdapter mIndicatorAdapter = new TaskDetailIndicatorAdapter(mContext, tabList, new TaskDetailIndicatorAdapter.OnClickTab() {
            @Override
            public void onClickTab(int tabPosition) {
                // Records the chosen tab for this row and switches the pager. The item change is
                // posted, so the rebind runs after this click handling returns, and that rebind
                // recomputes the expanded height for the newly selected child.
                pagePosition.put(position + "", tabPosition);
                holder.mgvItemInspectMyDistributor.setCurrentItem(tabPosition);
                holder.mgvItemInspectMyDistributor.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(position);
                    }
                });
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(mIndicatorAdapter);


        InspectMyDistributorPageAdapter mPageAdapter = new InspectMyDistributorPageAdapter(mContext, bean.getChild());
        holder.mgvItemInspectMyDistributor.setAdapter(mPageAdapter);

        holder.miItemInspectMyDistributor.setNavigator(commonNavigator);

        // Called after both adapters are in place so the indicator follows the pager's page
        // scrolls and selections.
        ViewPagerHelper.bind(holder.miItemInspectMyDistributor, holder.mgvItemInspectMyDistributor);
        holder.mgvItemInspectMyDistributor.setCanceled(true);
        // Restores this row's saved tab. With no entry, the pager starts on the first page.
        holder.mgvItemInspectMyDistributor.setCurrentItem(pagePosition.get(position + "") == null ? 0 : pagePosition.get(position + ""));

        // Expanded rows show the up arrow and a height sized to the selected child's own entries.
        if (openPositions.contains(position)) {
            holder.ivMyDistributorItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_up);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mgvItemInspectMyDistributor.getLayoutParams();
            int height = 0;
            if (bean.getChild().size() != 0) {
                // The height is 93 dp per entry of the selected child plus 64 dp, each converted
                // to pixels separately. For example, a selected child with 3 entries gives 3 × 93
                // + 64 = 343 dp. A supervisor with no children keeps height 0, and the child
                // lookup is skipped so get is never called on an empty list.
                height = getContentViewHeight() * bean.getChild().get(pagePosition.get(position + "") == null ? 0 : pagePosition.get(position + "")).getChild().size() + DimenUtils.dip2px(mContext, 64);
            }
            params.height = height;
            holder.llItemInspectMyDistributor.setLayoutParams(params);

        } else {
            // Collapsed rows show the down arrow and give the container zero height, which hides
            // the tabs and pager.
            holder.ivMyDistributorItemIsOpen.setImageResource(R.mipmap.icon_arrow_case_down);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mgvItemInspectMyDistributor.getLayoutParams();
            params.height = 0;
            holder.llItemInspectMyDistributor.setLayoutParams(params);
        }

        holder.llMyDistributorItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this row in openPositions and then redraws it. The runnable reads
                // clickPosition when it runs, not when it is posted.
                clickPosition = position;
                if (openPositions.contains(position)) {
                    // indexOf is needed because List<Integer>.remove(int) removes by index.
                    // Passing position directly would drop whatever entry sits at that index.
                    openPositions.remove(openPositions.indexOf(position));
                } else {
                    openPositions.add(position);
                }

                holder.mgvItemInspectMyDistributor.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(clickPosition);
                    }
                });
            }
        });

    }

    /**
     * Pixel height of one entry inside an expanded page: 93 dp converted for the current screen
     * density.
     */
    public int getContentViewHeight() {
        return DimenUtils.dip2px(mContext, 93);
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_my_distributor_item_title)
        LinearLayout llMyDistributorItemTitle;
        @BindView(R.id.tv_my_distributor_item_name)
        TextView tvMyDistributorItemName;
        @BindView(R.id.tv_my_distributor_item_duty)
        TextView tvMyDistributorItemDuty;
        @BindView(R.id.iv_my_distributor_item_is_open)
        ImageView ivMyDistributorItemIsOpen;
        @BindView(R.id.ll_item_inspect_my_distributor)
        LinearLayout llItemInspectMyDistributor;
        @BindView(R.id.mi_item_inspect_my_distributor)
        MagicIndicator miItemInspectMyDistributor;
        @BindView(R.id.mgv_item_inspect_my_distributor)
        MyViewPager mgvItemInspectMyDistributor;

        View contentView;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            contentView = convertView;
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }

    private void startAnimation(View mView, int startHeight, int endHeight) {
        ViewGroup.LayoutParams start = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startHeight);
        ViewGroup.LayoutParams end = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, endHeight);

        ValueAnimator animator = ObjectAnimator.ofObject(mView, "layoutParams", new ChargerMyDistributorAdapter.HeightEvaluator(mView), start, end);
        animator.setDuration(200);
        animator.start();
    }

}
