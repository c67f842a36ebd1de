/*
 * Shows a list of named fields, each with its current value, and lets the user change a value from
 * a picker. Each row's name comes from an ImproveInfoBean, and its value is looked up by the
 * bean's key in a string map supplied by the caller. Tapping a row's value area opens an options
 * picker filled with the bean's values. A selection writes the chosen option's name back into the
 * map under that key and redraws only that row. The map is the caller's own object, so the caller
 * sees every choice made here.
 */
package com.welrato.market.shoppingguide.module.info_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_search.bean.ImproveInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImproveInfoAdapter extends RecyclerView.Adapter<ImproveInfoAdapter.ViewHolder> {

    private List<ImproveInfoBean> mBeans;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the chosen value for each bean key. It is read on every bind and written on every
     * picker selection.
     */
    private Map<String, String> mMap;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The map is kept by reference, not copied.
     */
    public ImproveInfoAdapter(Context context, List<ImproveInfoBean> beans, HashMap<String, String> map) {
        mContext = context;
        mBeans = beans;
        mMap = map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_improve_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final ImproveInfoBean bean = mBeans.get(position);
        holder.tvImproveInfoName.setText(bean.getName());
        // A key with no entry in the map yields null here, and that null is passed straight to the
        // text view.
        holder.tvImproveInfoValue.setText(mMap.get(bean.getKey()));
        holder.llImproveInfoValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new picker is built on every tap, with the row's name as its title.
                OptionsPickerView v = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        mMap.put(bean.getKey(), bean.getDataBeans().get(options1).getName());

                        // Rebinding this row reads the map again, so the new value appears in
                        // tvImproveInfoValue.
                        notifyItemChanged(position);
                    }
                })
                        .setTitleText(bean.getName())
                        .build();
                v.setPicker(bean.getValues());
                v.show();


            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_improve_info_name)
        TextView tvImproveInfoName;
        @BindView(R.id.tv_improve_info_value)
        TextView tvImproveInfoValue;
        @BindView(R.id.ll_improve_info_value)
        LinearLayout llImproveInfoValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields with the views in itemView that match their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    //点击接口回调
    public interface OnItemClickListener {
        void onShowImage(int position);
    }

}
