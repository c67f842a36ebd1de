package com.welrato.market.shoppingguide.module.task.adapter;

import android.content.Context;

import com.welrato.market.shoppingguide.module.information.adapter.InformationIndicatorAdapter;

import java.util.List;

/**
 * Tab bar of the task detail's divider pages. One title per list entry with an underline; a tap
 * reports the index through OnClickTab.
 */
public class TaskDetailIndicatorAdapter extends InformationIndicatorAdapter {

    public TaskDetailIndicatorAdapter(Context context, List<String> titleDataList, OnClickTab onClickTab) {
        super(context, titleDataList, onClickTab);
    }
}
