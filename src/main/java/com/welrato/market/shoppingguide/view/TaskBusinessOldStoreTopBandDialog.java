/*
 * Shows a bottom-anchored, full-width dialog listing DictBean.DataBean entries in a RecyclerView
 * through a caller-supplied adapter. The layout, list and two button ids also come from the
 * caller. The constructor copies the entries into its own list and stores the ids. onCreate sets
 * the layout, prepares the RecyclerView, attaches the adapter and hands it the copied list. Both
 * buttons go to one handler that passes the dialog and the tapped view to
 * OnBottomItemClickListener.
 */
package com.welrato.market.shoppingguide.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessOldStoreTopBandAdapter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskBusinessOldStoreTopBandDialog extends Dialog implements View.OnClickListener {
    private OnBottomItemClickListener listener;

    private TextView tv_cancel,tv_conrirm;
    private Context mContext;
    private RecyclerView rv_check ;
    /**
     * Own list, filled once in the constructor. Later additions or removals in the caller's list
     * do not reach it, though the entry objects themselves are shared.
     */
    private List<DictBean.DataBean> mBrandBeans = new ArrayList<>();
    private TaskBusinessOldStoreTopBandAdapter mAdapter ;
    private int layoutRes,  rvlist,  reset,conrirm;


    public TaskBusinessOldStoreTopBandDialog(Context context,   List<DictBean.DataBean>  brandBeans,
                                             TaskBusinessOldStoreTopBandAdapter adapter,
                                             int layoutRes,
                                             int rvlist,
                                             int reset,
                                             int conrirm
    ) {
        super(context, R.style.dialog_full);

        // Copies the entry references. brandBeans must not be null, since addAll rejects null.
        this.mBrandBeans.clear();
        this.mBrandBeans.addAll(brandBeans);
        this.mAdapter = adapter;
        this.mContext = context;
        this.layoutRes = layoutRes;
        this.rvlist = rvlist;
        this.reset = reset;
        this.conrirm = conrirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animstyle);  //添加动画

        setContentView(layoutRes);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The list view is prepared by RecyclerViewUtils before the adapter is attached.
        rv_check = findViewById(rvlist);
        RecyclerViewUtils.initRecyclerView(mContext,rv_check,0,R.color.white);

        // The reset id is bound to the field named tv_cancel, and both buttons route to the same
        // handler.
        tv_cancel = findViewById(reset);
        tv_conrirm = findViewById(conrirm);
        tv_cancel.setOnClickListener(this::onClick);
        tv_conrirm.setOnClickListener(this::onClick);


        // The adapter is attached first and then given the entries, so setBeans acts on an adapter
        // already connected to the list.
        rv_check.setAdapter(mAdapter);
        mAdapter.setBeans(mBrandBeans);
        // Logs the entry count, which helps when the list shows up empty.
        Log.i("appdebug", "TaskBusinessOldStoreTopBandDialog mBrandBeans:" + mBrandBeans.size());


    }


    /**
     * Must be set before the dialog is shown, because onClick calls it directly.
     */
    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onBtnClick(this, view);
    }

    public interface OnBottomItemClickListener {
        void onBtnClick(TaskBusinessOldStoreTopBandDialog dialog, View view);
    }
}
