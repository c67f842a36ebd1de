/*
 * Shows one task split's detail. The fragment reads a serialized DividerBean from its arguments
 * under "bean" and copies its name/value pairs into a grid of target numbers. It also feeds three
 * circular percent views with the overall, high and low completion rates, which arrive as percent
 * strings and pass through percentToValue before parsing. The arguments must be set before the
 * view is created, since initViews runs inside onCreateView.
 */
package com.welrato.market.shoppingguide.module.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.view.SalesCirclePercentView;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailFragment extends Fragment {


    @BindView(R.id.mgv_fragment_task_detail)
    MyGridView mgvFragmentTaskDetail;
    @BindView(R.id.pv_fragment_task_detail_complete)
    SalesCirclePercentView pvFragmentTaskDetailComplete;
    @BindView(R.id.pv_fragment_task_detail_high_complete)
    SalesCirclePercentView pvFragmentTaskDetailHighComplete;
    @BindView(R.id.pv_fragment_task_detail_low_complete)
    SalesCirclePercentView pvFragmentTaskDetailLowComplete;
    @BindView(R.id.rv_fragment_task_detail_content)
    RecyclerView rvFragmentTaskDetailContent;
    View contentView;

    TargetNumberAdapter mAdapter;
    private TaskDetailValueAdapter mTaskValueAdapter;
    private TaskDetailBean.DividerBean mBean;
    /**
     * Created once per fragment instance and cleared in initViews, so a recreated view does not
     * append a second copy of the targets.
     */
    private List<TaskDetailBean.TargetBean> mBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_task_work_or_done_detail, null);
        // Binding has to come before initViews, which dereferences every bound view.
        ButterKnife.bind(this, contentView);
        RecyclerViewUtils.initRecyclerViewHorizontal(getActivity(), rvFragmentTaskDetailContent, 0, R.color.bg_color);
        initViews();
        return contentView;
    }

    private void initViews() {
        // If the arguments bundle or its "bean" entry is absent, this line or the loop below
        // throws NullPointerException.
        mBean = (TaskDetailBean.DividerBean) getArguments().getSerializable("bean");

        mBeans.clear();
        for (int i = 0; i < mBean.getList().size(); i++) {
            // Each entry is copied into a new TargetBean holding only name and value, the shape
            // TargetNumberAdapter receives.
            TaskDetailBean.TargetBean targetBean = new TaskDetailBean.TargetBean();
            targetBean.setName(mBean.getList().get(i).getName());
            targetBean.setValue(mBean.getList().get(i).getValue());
            mBeans.add(targetBean);
        }
        mAdapter = new TargetNumberAdapter(getActivity(), mBeans);
        mgvFragmentTaskDetail.setAdapter(mAdapter);
        /*****************完成度设置值******************/

        pvFragmentTaskDetailComplete.setValue(Float.valueOf(percentToValue(mBean.getCompleteItemBean().getCompleteRate())));
        // The high and low rates are converted like the overall rate: "80%" is shown as 0.8, and a
        // null or unrecognized rate as 0.
        pvFragmentTaskDetailHighComplete.setValue(Float.valueOf(percentToValue(mBean.getCompleteItemBean().getHighCompleteRate())));
        pvFragmentTaskDetailLowComplete.setValue(Float.valueOf(percentToValue(mBean.getCompleteItemBean().getLowCompleteRate())));


    }

    /***
     * 百分比字符串（如 "50%"）转换成小数字符串（如 "0.5"），无法识别时返回 "0"
     * @param percent
     * @return
     */
    private String percentToValue(String percent) {

        String value = "0";
        // Requires at least one character before a trailing percent sign, so null, "%" and "50"
        // all keep the default "0".
        if (percent != null && percent.length() > 1 && percent.endsWith("%")) {

            String data = percent.substring(0, percent.length() - 1);
            // Example: "12.5%" strips to "12.5", divides to 0.125 and is returned as "0.125". A
            // non-numeric prefix such as "x%" makes Float.valueOf throw NumberFormatException,
            // which is not caught here.
            float ii = Float.valueOf(data) / 100;
            value = "" + ii;
        }
        return value;
    }
}
