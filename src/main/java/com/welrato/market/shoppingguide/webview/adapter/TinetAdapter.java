/*
 * Generic RecyclerView adapter over an ArrayList that may be null, which counts as empty.
 * Subclasses supply the holder for a row inflated from layoutId, and may supply a per-item click
 * listener. Each mutator changes the list and then sends the matching fine-grained notification,
 * except insertWithoutRefresh, which leaves notifying to the caller.
 */
package com.welrato.market.shoppingguide.webview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.webview.bean.TinetViewHolder;

import java.util.ArrayList;

public abstract class TinetAdapter<T, VH extends TinetViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected int layoutId;
    private ArrayList<T> data;

    public TinetAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * layoutId keeps its default of 0 here unless a subclass assigns it before rows are created.
     */
    public TinetAdapter() {

    }

    public T getItem(int position) {
        // Out-of-range positions and a missing list return null instead of throwing.
        if (data != null && position >= 0 && position < getItemCount()) {
            return data.get(position);
        }
        return null;
    }

    public void setData(ArrayList<T> data) {
        // The caller's list is kept by reference, so later changes made outside reach the adapter
        // without any notification.
        this.data = data;
        notifyDataSetChanged();
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void removeAt(int position) {
        // getItemCount is 0 when data is null, so this guard also covers a missing list.
        if (position >= 0 && position < getItemCount()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void insertWithoutRefresh(int position, T t) {
        if (data == null) data = new ArrayList<>();
        // ArrayList.add accepts positions 0 to size; anything else throws
        // IndexOutOfBoundsException.
        data.add(position, t);
    }

    public void insertHead(T t) {
        insert(0, t);
    }

    public void insert(int position, T t) {
        insertWithoutRefresh(position, t);
        notifyItemInserted(position);
    }

    public int indexOf(T t) {
        return data != null ? data.indexOf(t) : -1;
    }

    public void notifyItemChanged(T t) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            // Identity comparison; only the first matching row is refreshed.
            if (t == data.get(i)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 添加数据的时候调用
     */
    public void appendData(ArrayList<T> newData) {
        if (newData == null || newData.size() == 0) return;
        if (data == null) {
            // With no list yet, newData itself becomes the backing list and a full refresh is
            // sent.
            setData(newData);
        } else {
            // The start is read before adding: with 3 rows and 2 new ones this sends (3, 2),
            // covering positions 3 and 4.
            int positionStart = getItemCount();
            int itemCount = newData.size();
            data.addAll(newData);
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public void appendData(T datum) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(datum);
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    protected abstract VH viewHolder(View itemView);

    public View.OnClickListener getItemClickListener(T t) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = getItem(position);
        View.OnClickListener onClickListener = getItemClickListener(item);
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(onClickListener);
        }
        holder.update(item);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
