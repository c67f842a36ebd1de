/*
 * Renders the list of menu sections as rows, each a title over a four-column grid of its entries.
 * For every bound row it builds a NewGirdAdapter for that section's children, gives the grid a
 * GridLayoutManager and spacing, and attaches a fresh ItemTouchHelper and touch listener so a long
 * press can start dragging a cell. The holder keeps the helper and listener it last attached, so
 * the next bind can detach them first.
 */
package com.welrato.market.shoppingguide.module.more.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.more.bean.JXFMoreBean;
import com.welrato.market.shoppingguide.module.more.view.OnRecyclerItemClickListener;
import com.welrato.market.shoppingguide.module.more.view.RecyItemTouchHelperCallback;

import java.util.List;

public class MoreRecyAdter extends RecyclerView.Adapter<MoreRecyAdter.recy> {

    private Context context;
    /**
     * Sections shown as rows; null is treated as empty by getItemCount.
     */
    private List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3> scanBeanArrayList;
    private String url;
    private String nameSpace;
    /**
     * Refers only to the inner adapter of the most recently bound row.
     */
    private NewGirdAdapter newGirdAdapter;
    public MoreRecyAdter(Context context, List<JXFMoreBean.DataData.MenuTreeData.ChildrenData.ChildrenData2.ChildrenData3> scanBeanArrayList) {
        this.context = context;
        this.scanBeanArrayList = scanBeanArrayList;

    }

    @NonNull
    @Override
    public recy onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.more_time_recy, parent, false);

        return new recy(view);
    }

    @Override
    public void onBindViewHolder(@NonNull recy holder, int position) {
        // A null name leaves the title text unchanged.
        if (scanBeanArrayList.get(position).getName() != null) {
            holder.textView.setText(scanBeanArrayList.get(position).getName());
        }
        // A new inner adapter, touch helper and touch listener are set on every bind. The previous
        // helper and listener of the row are detached first, and the decoration is added only once.
        newGirdAdapter = new NewGirdAdapter(context , R.layout.title_bar_recy,scanBeanArrayList.get(position).getChildren4(),true);

        // Each cell takes a quarter of the grid's width; 9 entries fill three rows of 4, 4 and 1.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new MyItemDecoration());
        }
        holder.recyclerView.setHasFixedSize(true);
        //设置拖拽效果
        RecyItemTouchHelperCallback mRecyItemTouchHelperCallback = new RecyItemTouchHelperCallback(newGirdAdapter, false, true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                mRecyItemTouchHelperCallback);
//将RecyclerView和ItemTouchHelper绑定
        if (holder.itemTouchHelper != null) {
            holder.itemTouchHelper.attachToRecyclerView(null);
        }
        holder.itemTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(holder.recyclerView);

        if (holder.touchListener != null) {
            holder.recyclerView.removeOnItemTouchListener(holder.touchListener);
        }
        // Storing the listener in the holder lets the next bind remove exactly this one.
        holder.recyclerView.addOnItemTouchListener(holder.touchListener = new OnRecyclerItemClickListener(holder.recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                String s = ((NewGirdAdapter.ViewHolder) vh).mTextView.getText().toString();
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // The cell at position 0 is never dragged by long press; any other cell hands its
                // holder to the helper created in this bind.
                if (vh.getLayoutPosition() != 0) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        holder.recyclerView.setAdapter(newGirdAdapter);

    }

    @Override
    public int getItemCount() {
        return scanBeanArrayList == null ? 0 : scanBeanArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a row holder only for the
        // same position, and the helper and listener found on it were attached for that same row.
        return position;
    }

  /**
   * Holds the row's title and grid plus the touch helper and listener attached by the last bind.
   */
  class recy extends RecyclerView.ViewHolder {
            private RecyclerView recyclerView;
    private TextView textView;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView.OnItemTouchListener touchListener;
        public recy(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_gird22);
            textView = itemView.findViewById(R.id.more_tv);
        }
    }

    /**
     * 设置item的offset
     */
    public static class MyItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Adds 20 pixels to the right of and below every cell, leaving the top and left edges
         * flush.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 20, 20);
        }
    }

}
