/*
 * Feeds a RecyclerView with scanned DiscoveredBleDevice entries, binding each row through data
 * binding to show the device name and a bind button. addBean replaces the whole list. Tapping bind
 * stores that row's device in the shared SearchViewModel and then raises its connect event, which
 * is how the hosting screen learns which device to connect to.
 */
package com.welrato.market.shoppingguide.module.decode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.databinding.ItemBindCarSearchDeviceBinding;
import com.welrato.market.shoppingguide.module.decode.util.DoubleClickUtils;
import com.welrato.market.shoppingguide.module.decode.util.Event;
import com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class BindCarBleDeviceAdapter extends RecyclerView.Adapter<BindCarBleDeviceAdapter.CommonHolder> {

    private Context mContext;
    private SearchViewModel viewModel;

    public BindCarBleDeviceAdapter(Context context, SearchViewModel viewModel) {
        this.mContext = context;
        this.viewModel = viewModel;
    }

    /**
     * The adapter's own list: addBean copies elements into it, so later changes to the caller's
     * list are not seen until addBean is called again.
     */
    private List<DiscoveredBleDevice> mBeans = new ArrayList<>();

    /**
     * Replaces rather than appends despite the name: calling with [A, B] and then [C] leaves only
     * [C], and passing null empties the list. notifyDataSetChanged redraws every row because no
     * finer change set is computed.
     */
    public void addBean(List<DiscoveredBleDevice> beans) {
        if (mBeans != null) {
            mBeans.clear();
        }
        if (beans != null) {
            mBeans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemBindCarSearchDeviceBinding binding = ItemBindCarSearchDeviceBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return  new CommonHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        ((ItemBindCarSearchDeviceBinding)holder.mBinding).setData(mBeans.get(position));
        ((ItemBindCarSearchDeviceBinding)holder.mBinding).tvName.setText(mBeans.get(position).getName());
        ((ItemBindCarSearchDeviceBinding)holder.mBinding).tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throttles by a fixed id rather than by the tapped view, so quick taps on any row
                // share one double-click window.
                if (!DoubleClickUtils.isFastDoubleClick(R.id.cl_my_content)) {
                    // The device is stored before the event is set, so an observer reacting to
                    // connectDeviceEvent already finds the chosen device in connectDevice.
                    viewModel.connectDevice.set(mBeans.get(position));
                    viewModel.connectDeviceEvent.set(new Event<String>(""));
                }
            }
        });
        ((ItemBindCarSearchDeviceBinding)holder.mBinding).executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // at most one device is shown
        return mBeans == null ? 0 : Math.min(mBeans.size(), 1);
    }

     /**
      * Keeps the generic binding type; onBindViewHolder casts it back to the item binding that
      * onCreateViewHolder inflated.
      */
     class CommonHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        public CommonHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
