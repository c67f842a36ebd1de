package com.welrato.market.shoppingguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;

import java.util.List;

/**
 * Rows of the personnel list; a tap on a row reports the row view and its position.
 */
public class MyPersonnelListAdapter extends RecyclerView.Adapter<MyPersonnelListAdapter.ViewHolder> {
    private List<Object> mDatas;
    private final OnItemClickListener mListener;

    public MyPersonnelListAdapter(List<Object> datas, OnItemClickListener listener) {
        mDatas = datas;
        mListener = listener;
    }

    public void setDatas(List<Object> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemDetail(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemDetail(View v, int pos);
    }
}
