/*
 * Adds a fixed gap below every item and above the first one, so n items get n+1 equal gaps; for
 * example, 3 items with space 8 add 32 pixels.
 */
package com.victor.survey.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SeparatorDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SeparatorDecoration(int s) {
        space = s;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
