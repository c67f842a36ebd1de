/*
 * Shows a list of warehouse entries in a popup and reports which one was tapped. The constructor
 * sizes the window and inflates its layout, then setrv binds each entry's warehouse name into a
 * row. Tapping a row passes its adapter position to the registered ClickListener and closes the
 * popup. The listener can be set at any time before a tap, because it is read only when the click
 * happens.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.aftersales.bean.PupBean;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.List;

/**
 * 仓库选择弹窗
 */
public class StockCheckPopup extends PopupWindow {

    private Context mContext;
    private final RecyclerView rv;
    /**
     * Held by reference and handed straight to the adapter, so every position reported on click
     * indexes into this same list.
     */
    private List<PupBean.DataBean> lists;

    private BaseQuickAdapter<PupBean.DataBean, BaseViewHolder> adapter;


    public StockCheckPopup(Context context, List<PupBean.DataBean> list) {
        super(context);
        this.mContext = context;
        this.lists=list;
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Width is fixed at 250dp, converted to pixels for the device density, while the height
        // follows the content.
        setWidth(DimenUtils.dip2px(mContext, 250));
        setOutsideTouchable(true);
        // With focusable and outside-touchable both set, a touch outside the window or the back
        // key dismisses the popup.
        setFocusable(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_stock_check, null, false);
        setContentView(inflate);

        rv = inflate.findViewById(R.id.rv_home_job);
        // rv must be found before setrv runs, because setrv attaches the adapter to it.
        setrv();

    }

    private void setrv() {
        adapter = new BaseQuickAdapter<PupBean.DataBean, BaseViewHolder>(R.layout.item_stock_check, lists) {
            @Override
            protected void convert(BaseViewHolder helper, PupBean.DataBean data) {
                TextView tvItem = helper.itemView.findViewById(R.id.tv_item_home_job);
                tvItem.setText(data.getWH_NAME());
            }
        };
        RecyclerViewUtils.initRecyclerView(mContext, rv, 1, R.color.bg_color);
        rv.setAdapter(adapter);

        // With no listener set, a tap still closes the popup, because dismiss runs whether or not
        // the callback exists.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //点击item的回调

            if (mClickListener != null) {
                mClickListener.topClick(position);
            }
            dismiss();
        });
    }

    private ClickListener mClickListener;

    public void setOnTopListener(ClickListener topListener) {
        this.mClickListener = topListener;
    }

    public interface ClickListener {
        /**
         * position is the tapped row's adapter position, which equals the index into the list
         * given to the constructor.
         */
        void topClick(int position);
    }

}
