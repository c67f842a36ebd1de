package com.welrato.market.shoppingguide.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list rows, in dp: horizontal on both sides of each row, vertical below every row
 * but the last.
 */
public class MyDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;

    public MyDividerDecoration(int horizontalDp, int verticalDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        mHorizontal = (int) (horizontalDp * density + 0.5f);
        mVertical = (int) (verticalDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.set(mHorizontal, 0, mHorizontal, position < count - 1 ? mVertical : 0);
    }
}
