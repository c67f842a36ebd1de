package com.welrato.market.shoppingguide.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap (px) between the rows of a vertical list; none above the first row.
 */
public class LinearLayoutVerticalDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public LinearLayoutVerticalDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) > 0 ? mSpace : 0, 0, 0);
    }
}
