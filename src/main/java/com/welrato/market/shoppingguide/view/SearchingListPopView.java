package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Drop-down list of search suggestions under a search field; a tap on a row reports its position.
 */
public class SearchingListPopView extends PopupWindow {

    private final ListView mListView;
    private final ArrayAdapter<String> mAdapter;

    public SearchingListPopView(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.WHITE);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        mListView.setAdapter(mAdapter);
        setContentView(mListView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setItems(List<String> items, OnItemSelectedListener listener) {
        mAdapter.clear();
        mAdapter.addAll(items);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
