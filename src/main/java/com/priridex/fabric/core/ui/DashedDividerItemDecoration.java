/*
 * RecyclerView decoration that reserves dividerHeight pixels below each item and draws a grey
 * dashed horizontal line in that gap. getItemOffsets makes the room, and onDrawOver adds one
 * segment per attached child to a single Path, which it then draws with a stroked, dashed Paint.
 * The paddingLeft and paddingRight fields are set through their setters and read on each draw to
 * move the line's ends.
 */
package com.priridex.fabric.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.R;

public final class DashedDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int dividerHeight;

    public final Paint paint;
    public int paddingLeft;
    public int paddingRight;

    public DashedDividerItemDecoration(Context context, int dividerHeight) {
        this.dividerHeight = dividerHeight;
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.cool_grey));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width equals the gap height, so the line fills the reserved space when it is
        // centred in the gap.
        paint.setStrokeWidth(dividerHeight);

        // Each dash is 12 pixels on and 12 off, starting at phase 0.
        float[] dashes = new float[]{12, 12};
        PathEffect pathEffect = new DashPathEffect(dashes, 0);
        paint.setPathEffect(pathEffect);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = dividerHeight;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // paddingLeft is subtracted here, so a positive value stretches the line left past the
        // parent's padding. A positive paddingRight, in contrast, pulls the right end inward.
        final int left = parent.getPaddingLeft() - paddingLeft;
        final int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        int childCount = parent.getChildCount();
        Path path = new Path();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            // This is the centre of the gap below the child. The integer division drops the half
            // pixel for odd heights, so a height of 3 gives an offset of 1.
            float y = top + (dividerHeight / 2);
            path.moveTo(left, y);
            path.lineTo(right, y);
        }
        // One drawPath call renders every segment at once.
        canvas.drawPath(path, paint);
    }

    public final void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public final void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }
}
