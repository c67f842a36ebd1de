/*
 * Feeds a RecyclerView with scanned TailgDiscoveredBluetoothDevice entries, showing each device's
 * name and a bind button through data binding. addBean replaces the whole list. Tapping bind
 * stores the row's device in the shared NewSearchViewModel and then raises its connect event, so
 * the hosting screen can start the connection. The row layout and view model are this adapter's
 * own, while list handling, click throttling and the row cap follow the same pattern as
 * BindCarBleDeviceAdapter.
 */
package com.welrato.market.shoppingguide.module.decode.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tailg.unlimitcontrol.ble.scandata.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.databinding.NewItemBindCarSearchDeviceBinding;
import com.welrato.market.shoppingguide.module.decode.util.DoubleClickUtils;
import com.welrato.market.shoppingguide.module.decode.util.Event;
import com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel;

import java.util.ArrayList;
import java.util.List;

//新的适配器
public class NewBindCarBleDeviceAdapter extends RecyclerView.Adapter<NewBindCarBleDeviceAdapter.CommonHolder> {

    private Context mContext;
    private NewSearchViewModel viewModel;

    public NewBindCarBleDeviceAdapter(Context context, NewSearchViewModel viewModel) {
        this.mContext = context;
        this.viewModel = viewModel;
    }

    /**
     * A private copy filled only by addBean; callers changing their own list afterwards do not
     * affect it.
     */
    private List<TailgDiscoveredBluetoothDevice> mBeans = new ArrayList<>();

    /**
     * Clears and refills rather than appending: [A, B] followed by [C] leaves only [C], and null
     * leaves it empty. Every row is then redrawn, since no finer change set is computed.
     */
    public void addBean(List<TailgDiscoveredBluetoothDevice> beans) {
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
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        NewItemBindCarSearchDeviceBinding binding = NewItemBindCarSearchDeviceBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return  new CommonHolder(binding);

    }

    /**
     * Binds in two guarded passes, first the data object and then the name text, each only when
     * the binding type and position are valid. An out-of-range position logs an error and leaves
     * that row's data untouched. The click listener and executePendingBindings below run without
     * those guards.
     */
    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // 确保 holder.mBinding 不为 null
        if (holder.mBinding instanceof NewItemBindCarSearchDeviceBinding) {
            NewItemBindCarSearchDeviceBinding binding = (NewItemBindCarSearchDeviceBinding) holder.mBinding;

            // 确保 mBeans 不为空且 mBeans 中有对应的数据
            if (mBeans != null && position >= 0 && position < mBeans.size()) {
                binding.setData(mBeans.get(position));
            } else {
                Log.e("TAG", "Invalid position or mBeans is empty");
            }
        } else {
            Log.e("TAG", "holder.mBinding is not an instance of NewItemBindCarSearchDeviceBinding");
        }
        // The name is set directly on tvName in addition to the data binding above, so the text
        // shows even if the layout does not bind the name itself.
        if (holder.mBinding instanceof NewItemBindCarSearchDeviceBinding) {
            if (mBeans != null && position >= 0 && position < mBeans.size()) {
              NewItemBindCarSearchDeviceBinding binding = (NewItemBindCarSearchDeviceBinding) holder.mBinding;
              String newName = mBeans.get(position).getName();

                binding.tvName.setText(newName);
            }
        }
        ((NewItemBindCarSearchDeviceBinding)holder.mBinding).tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throttles by a fixed id, not by the tapped view, so rapid taps anywhere in the
                // list count within one double-click window.
                if (!DoubleClickUtils.isFastDoubleClick(R.id.cl_my_content)) {
                    // The device is stored before the event is raised, so an observer of
                    // connectDeviceEvent can read connectDevice and get the tapped entry.
                    viewModel.connectDevice.set(mBeans.get(position));
                    viewModel.connectDeviceEvent.set(new Event<String>(""));
                }
            }
        });
        ((NewItemBindCarSearchDeviceBinding)holder.mBinding).executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // at most one device is shown
        return mBeans == null ? 0 : Math.min(mBeans.size(), 1);
    }

     /**
      * Holds the generic binding; callers check or cast it to NewItemBindCarSearchDeviceBinding,
      * the type onCreateViewHolder inflates.
      */
     class CommonHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        public CommonHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
