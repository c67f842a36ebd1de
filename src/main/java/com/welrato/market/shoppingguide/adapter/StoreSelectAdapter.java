/*
 * Binds each store record into one row of a single-choice store list; BaseQuickAdapter calls
 * convert once for every row it shows. The record's status code sets the colour of the status
 * label and decides whether the closed-time range shows and whether the row can be picked. Records
 * with status 2 or 3 are shown but cannot be selected. The selection is kept as a flag on the
 * records, so a row tap clears every flag, sets the tapped one and redraws the list. A tap on the
 * QR icon is passed to an optional listener that the host sets.
 */
package com.welrato.market.shoppingguide.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.Stbean;

import java.util.List;

public class StoreSelectAdapter extends BaseQuickAdapter<Stbean.DataData, BaseViewHolder> {

    /**
     * Called when a row's QR icon is tapped, with the record and its index in the adapter's data.
     */
    public interface OnQrCodeClickListener {
        void onQrCodeClick(int position, Stbean.DataData storeBean);
    }

    private OnQrCodeClickListener onQrCodeClickListener;

    public void setOnQrCodeClickListener(OnQrCodeClickListener listener) {
        this.onQrCodeClickListener = listener;
    }

    public StoreSelectAdapter(List<Stbean.DataData> data) {
        super(R.layout.item_store_list1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stbean.DataData item) {

        if (item.getName() != null) {
            helper.setText(R.id.tv_name, item.getName());
        }

        if (item.getStoreNumber() != null) {
            helper.setText(R.id.tv_store_number, item.getStoreNumber());
        }



        //门店状态处理
        TextView tvStatus = helper.findView(R.id.tv_status);
        String statusText = "";
        int backgroundColor = 0x1A999999; // 10% 透明度的灰色
        int textColor = 0xFF999999; // 灰色文字

        // Any status other than 1, 2 or 3 keeps the grey defaults and the empty text. Only status
        // 1 hides the label, so such a row shows an empty grey chip.
        switch (item.getStatus()) {
            case 1:
                statusText = "正常";
                backgroundColor = 0x1A4CAF50; // 10% 透明度的绿色
                textColor = 0xFF4CAF50; // 绿色文字
                break;
            case 2:
                statusText = "异常";
                backgroundColor = 0x1AFF5722; // 10% 透明度的橙色
                textColor = 0xFFFF5722; // 橙色文字
                break;
            case 3:
                statusText = "已闭店";
                backgroundColor = 0x1A9E9E9E; // 10% 透明度的灰色
                textColor = 0xFF9E9E9E; // 灰色文字
                break;
        }

        if (item.getStatus() == 1){
            tvStatus.setVisibility(View.GONE);
        }else {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusText);
        }

        tvStatus.setTextColor(textColor);

        // 使用 GradientDrawable 来创建带透明度的背景
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dpToPx(8)); // 设置圆角
        drawable.setColor(backgroundColor); // 设置背景颜色
        tvStatus.setBackground(drawable);

        int padding = dpToPx(4); // 设置 padding 为 4dp
        // Horizontal padding is the full 4dp and vertical padding is half of it; at density 2.0
        // that is 8px on the left and right and 4px on the top and bottom.
        tvStatus.setPadding(padding, padding / 2, padding, padding / 2);

        //可用时间处理
        TextView tvTimeRange = helper.findView(R.id.tv_time_range);
        if (item.getStatus() == 3) { // 仅在门店状态为已闭店时处理
            String timeBegin = item.getAvailableTimeBegin();
            String timeEnd = item.getAvailableTimeEnd();

            // Both ends must be non-null and non-empty; if either is missing, the range line is
            // hidden rather than shown half filled.
            if (timeBegin != null && !timeBegin.isEmpty() && timeEnd != null && !timeEnd.isEmpty()) {
                tvTimeRange.setVisibility(View.VISIBLE);
                tvTimeRange.setText("可用时间：" + timeBegin + " - " + timeEnd);
            } else {
                tvTimeRange.setVisibility(View.GONE);
            }
        } else {
            tvTimeRange.setVisibility(View.GONE);
        }

        ImageView ivQrCode = helper.findView(R.id.iv_qr_code);
        ivQrCode.setVisibility(item.isHaveBarcode() ? View.VISIBLE : View.GONE);

        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQrCodeClickListener != null) {
                    // indexOf finds the record by equality when the icon is tapped. It returns the
                    // first matching index, or -1 if the record is no longer in the list.
                    onQrCodeClickListener.onQrCodeClick(getData().indexOf(item), item);
                }
            }
        });


        //门店状态控制
        CheckBox checkBox = helper.findView(R.id.cb_store);
        // INVISIBLE rather than GONE keeps the checkbox's space, so unselectable rows stay lined
        // up with the others.
        checkBox.setVisibility(item.getStatus() == 2 || item.getStatus() == 3 ? View.INVISIBLE : View.VISIBLE);

        LinearLayout linearLayout = helper.findView(R.id.ll_store);

        //选中控制
        if (item.isSelecked()) {
            linearLayout.setBackgroundResource(R.drawable.shape_1dp_red_gray_rect_1);
            checkBox.setChecked(true);
        } else {
            linearLayout.setBackgroundResource(R.drawable.shape_1dp_gray_rect_1);
            checkBox.setChecked(false);
        }

        helper.findView(R.id.ll_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getStatus() == 2 || item.getStatus() == 3) {
                    return;
                }
                //这段代码的功能是将当前适配器的数据集中 所有数据项的 selecked 属性设置为 false
                for (Stbean.DataData storeBean : getData()) {
                    storeBean.setSelecked(false);
                }
                item.setSelecked(true);
                // The whole list is refreshed because the row that was selected before, wherever
                // it is, must redraw its border and checkbox.
                notifyDataSetChanged();
            }


        });

        checkBox.setChecked(item.isSelecked());
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.33, 8dp is
        // 10.64, plus 0.5 is 11.14, giving 11px where a plain cast would give 10.
        return (int) (dp * density + 0.5f);
    }

}
