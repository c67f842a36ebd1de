/*
 * RecyclerView adapter that lists scanned Bluetooth devices by name, using a data-binding item
 * layout. The host replaces the whole list through addBean. Tapping a row hands that device to the
 * shared MainViewModel and fires its connect event; the connection itself is left to whatever
 * observes the model.
 */
package com.welrato.market.shoppingguide.ble.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.ble.main.MainViewModel;
import com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.databinding.ItemBindCarSearchDeviceBinding;
import com.welrato.market.shoppingguide.module.decode.util.DoubleClickUtils;
import com.welrato.market.shoppingguide.module.decode.util.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 蓝牙
 */
public class BindCarBleSearchDeviceAdapter extends RecyclerView.Adapter<BindCarBleSearchDeviceAdapter.CommonHolder> {

    private Context mContext;
    private List<TailgDiscoveredBluetoothDevice> mBeans = new ArrayList<>();
    private MainViewModel viewModel;

    public BindCarBleSearchDeviceAdapter(Context mContext, MainViewModel viewModel) {
        this.mContext = mContext;
        this.viewModel = viewModel;
    }

    /**
     * Replaces rather than appends: the old entries are cleared first, and a null list leaves the
     * adapter empty before the full refresh.
     */
    public void addBean(List<TailgDiscoveredBluetoothDevice> tailgDiscoveredBluetoothDevices) {
        if (mBeans != null) {
            mBeans.clear();
        }
        if (tailgDiscoveredBluetoothDevices != null) {
            mBeans.addAll(tailgDiscoveredBluetoothDevices);
        }
        notifyDataSetChanged();
    }

    class CommonHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the generated binding, so rows reach their views without findViewById.
         */
        private ItemBindCarSearchDeviceBinding mBinding;

        public CommonHolder(ItemBindCarSearchDeviceBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    @NonNull
    @Override
    public BindCarBleSearchDeviceAdapter.CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBindCarSearchDeviceBinding itemBinding = ItemBindCarSearchDeviceBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new CommonHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindCarBleSearchDeviceAdapter.CommonHolder holder, int position) {
        TailgDiscoveredBluetoothDevice  bean = mBeans.get(position);

        holder.mBinding.tvName.setText(bean.getName());

        holder.mBinding.clMyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repeat-tap check uses the fixed id R.id.cl_content rather than the tapped
                // view's id, so quick taps on different rows share one key.
                if (DoubleClickUtils.isFastDoubleClick(R.id.cl_content)) {
                    return;
                }
                // The device is stored before the event fires, so an observer reacting to
                // connectDeviceEvent finds the chosen device already in connectDevice.
                viewModel.connectDevice.set(mBeans.get(position));
                viewModel.connectDeviceEvent.set(new Event<>(""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }
}
