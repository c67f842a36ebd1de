package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;

import java.util.List;

/**
 * Status tabs of the director store-task list, each with its count. The list is held by reference,
 * so the presenter refills it and calls notifyDataSetChanged; a tap only reports the index, the
 * view moves the selection.
 */
public class TaskDirectorIndicatorAdapter extends MyTaskIndicatorAdapter {

    public TaskDirectorIndicatorAdapter(Context context, List<String> titleDataList, OnClickTab onClickTab) {
        super(context, titleDataList, onClickTab);
    }
}
