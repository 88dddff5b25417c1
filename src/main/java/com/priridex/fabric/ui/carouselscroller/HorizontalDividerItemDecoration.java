/*
 * RecyclerView decoration that puts a left gap of spacing pixels before every item except the
 * first, so neighbouring items are separated with no leading gap.
 */
package com.priridex.fabric.ui.carouselscroller;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;

  public HorizontalDividerItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Position 0 gets no gap, and NO_POSITION (-1), for a view not bound to an adapter item, is
    // also below 1 and is skipped.
    if (parent.getChildAdapterPosition(view) < 1) {
      return;
    }
    outRect.left = spacing;
  }
}
