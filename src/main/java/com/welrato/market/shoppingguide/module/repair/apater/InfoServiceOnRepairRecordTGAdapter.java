/*
 * Lists warranty parts for replacement: each row shows a begin date with a warranty icon beneath
 * it, the old part number, and an editable new part number with a scan button. A scan tap and
 * every edit typed into the new-number field are passed to OnItemClickListener with the position
 * and bean from bind time, and the caller records the new code. Edits are picked up by a
 * TextWatcher that is attached only while the new-number field has focus, so text written during
 * binding does not come back as an edit. setOnItemClickListener must be called before rows are
 * tapped or edited.
 */
package com.welrato.market.shoppingguide.module.repair.apater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair.bean.ListWarrantyForTenBean;
import com.welrato.market.shoppingguide.view.ClearableEditText;

import java.util.List;

public class InfoServiceOnRepairRecordTGAdapter extends RecyclerView.Adapter<InfoServiceOnRepairRecordTGAdapter.ViewHolder> {
    private Context mContext;
    private List<ListWarrantyForTenBean.DataBean> mBeans;
    private RequestOptions options;
    private static final String TAG = "三包日志";

    /**
     * onNewTextChangeListener receives the whole field text after each edit, not just the changed
     * part.
     */
    public interface OnItemClickListener {
        void onNewScanClick(int position, ListWarrantyForTenBean.DataBean mBeans);
        void onNewTextChangeListener(int position, ListWarrantyForTenBean.DataBean mBeans, String newSBCode);

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InfoServiceOnRepairRecordTGAdapter(Context context, List<ListWarrantyForTenBean.DataBean> beans) {
        this.mContext = context;
        this.mBeans = beans;
        options = RequestOptions.centerCropTransform();
        Log.d(TAG, "InfoServiceOnRepairRecordTGAdapter 构造函数: 数据量=" + (beans != null ? beans.size() : 0));
    }


    /**
     * Scratch field reused on every bind to carry the warranty icon.
     */
    private Drawable drawableParse;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_info_service_on_repair_record_t_g, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Log.d(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 位置=" + i);

        // 添加类型安全检查
        try {
            // Generics are erased, so an element of another type only fails when this assignment
            // casts it to DataBean; the catch below logs its real class instead of crashing the
            // list.
            ListWarrantyForTenBean.DataBean bean = mBeans.get(i);
            Log.d(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 数据对象类型=" + bean.getClass().getName());

        //备件时间
            if (bean.getItemName() != null) {
                Log.d(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 备件名称=" + bean.getItemName() +
                      ", 开始日期=" + bean.getBeginDate() + ", isSB=" + bean.getIsSB());
                // The row's title text is the begin date, written only when the item name is
                // present.
                viewHolder.tvName.setText(bean.getBeginDate());
            }


        //是否在保
        if (mBeans.get(i).getIsSB() == "1" || "1".equals(mBeans.get(i).getIsSB())) {
            // Only isSB equal to "1" gives the in-warranty icon; null or anything else gives the
            // out-of-warranty icon.
            drawableParse = mContext.getResources().getDrawable(R.mipmap.icon_zaibao);
        } else {
            drawableParse = mContext.getResources().getDrawable(R.mipmap.icon_chaobao);
        }
        // Bounds must be set because setCompoundDrawables uses them as given; the icon goes in the
        // bottom slot, under the date.
        drawableParse.setBounds(0, 0, drawableParse.getMinimumWidth(),
                drawableParse.getMinimumHeight());
        viewHolder.tvName.setCompoundDrawables(null, null, null, drawableParse);
        //旧备件编号
            if (bean.getSbNo() != null) {
                Log.d(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 旧备件编号=" + bean.getSbNo());
                // The old number is written only when present.
                viewHolder.etOld.setText(bean.getSbNo());
            }
        //新备件编号
            if (bean.getSB_NO_NEW() != null) {
                Log.d(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 新备件编号2222=" + bean.getSB_NO_NEW());
                // The new-number field is cleared when there is no new number, so a recycled row
                // does not show another part's code.
                viewHolder.etNew.setText(bean.getSB_NO_NEW());
            } else {
                viewHolder.etNew.setText("");
            }
        } catch (ClassCastException e) {
            Log.e(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 类型转换错误! 位置=" + i + ", 错误信息=" + e.getMessage(), e);
            // Fetched as a plain Object so the log can show the real class without repeating the
            // failing cast.
            Object obj = mBeans.get(i);
            if (obj != null) {
                Log.e(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 实际对象类型=" + obj.getClass().getName() +
                      ", 对象内容=" + obj.toString());
            }
        }

        // The listeners below are attached even after a failed bind, and they capture the
        // bind-time position i.
        viewHolder.ivNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "InfoServiceOnRepairRecordTGAdapter onBindViewHolder: 新备件扫描点击事件! 位置=" + i);
                // Passing the position with the bean lets the caller update the right row once a
                // scan returns.
                onItemClickListener.onNewScanClick(i, mBeans.get(i));
            }
        });

        // A new watcher is built on each bind, capturing this row's position and holder.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("textWatcher", "" + viewHolder.getAdapterPosition());
                // The focus check keeps programmatic text changes, such as a setText while the
                // field is not being edited, out of the callback.
                if (viewHolder.etNew.hasFocus()){
                    onItemClickListener.onNewTextChangeListener(i, mBeans.get(i), s.toString());
                }
            }
        };

        viewHolder.etNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Attaching on focus and removing on blur means only the field being edited
                // reports changes; without the removal, a recycled holder could keep firing a
                // watcher that still holds an old position.
                if (hasFocus){
                    viewHolder.etNew.addTextChangedListener(textWatcher);
                    Log.e("addTextChanged", "" + i);
                } else {
                    viewHolder.etNew.removeTextChangedListener(textWatcher);
                    Log.e("removeTextChanged", "" + i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per entry in the constructor's list.
        return mBeans.size();
    }

    /**
     * 这里继承一个ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ClearableEditText etOld, etNew;
        private ImageView ivOld, ivNew;
        private View contentView;
        /**
         * Looks up the title, both part-number fields and both icons once per holder so every bind
         * reuses them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            etOld = itemView.findViewById(R.id.et_old);
            etNew = itemView.findViewById(R.id.et_new);
            ivOld = itemView.findViewById(R.id.iv_old);
            ivNew = itemView.findViewById(R.id.iv_new);
            contentView = itemView;
        }

    }
}
