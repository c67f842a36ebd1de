/*
 * Shows a list of strings in a popup window backed by a RecyclerView. The constructor sets up the
 * window and then calls setrv to bind the adapter. Tapping an item passes its position to the
 * listener set through setOnTopListener and then dismisses the popup.
 */
package com.welrato.market.shoppingguide.module.reportforms.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.List;

/**
 * Popup listing the given options; reports the chosen position and closes.
 */
public class SaleFormPopup extends PopupWindow {

    /**
     * This may be called after construction, because the click handler reads the field only when
     * an item is tapped.
     */
    public void setOnTopListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    private ClickListener mClickListener;

    private final RecyclerView rv;
    private Context mContext;

    private List<String> lists;
    private BaseQuickAdapter<String, BaseViewHolder> adapter ;

    public SaleFormPopup(Context mContext, List<String> list) {
        super(mContext);
        this.mContext = mContext;
        this.lists = list;

        // The window gets a background and is focusable and outside touchable, so a tap outside it
        // closes the popup.
        setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.color.transparent));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(DimenUtils.dip2px(mContext, 160));
        setOutsideTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_home_job, null, false);
        setContentView(view);
        rv = view.findViewById(R.id.rv_home_job);

        setrv();
    }

    private void setrv() {


        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_job, lists) {
            @Override
            protected void convert(BaseViewHolder helper, String s) {

                TextView tv_item_home_job = helper.itemView.findViewById(R.id.tv_item_home_job);
                tv_item_home_job.setText(s);
            }
        };
        RecyclerViewUtils.initRecyclerView(mContext, rv, 1, R.color.bg_color);
        rv.setAdapter(adapter);

        // The position is the index in the list given to the constructor. With no listener set, a
        // tap only closes the window.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (mClickListener!=null){
                mClickListener.topClick(position);
            }
            dismiss();
        });
    }


    /**
     * Receives the index of the tapped option.
     */
    public interface ClickListener{
        void topClick(int position);
    }

}
