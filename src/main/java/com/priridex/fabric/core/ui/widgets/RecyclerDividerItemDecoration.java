package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration} implementation that can be used for drawing
 * dividers between a {@link RecyclerView} list items. The divider is either a
 * {@link Drawable} provided by the current theme or one passed in.
 * This can be used with a {@link LinearLayoutManager} with horizontal or vertical orientation.
 * The orientation is taken from the {@link LinearLayoutManager} of the {@link RecyclerView}.
 */
public class RecyclerDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * {@link Drawable} for this divider
     */
    public Drawable divider;

    /**
     * Indicates whether to include dividers at start and end of the list
     */
    public boolean showFirstDivider = false;
    public boolean showLastDivider = false;

    /**
     * Dimension of the {@link #divider} for quick access.
     */
    public int dividerHeight;
    public int dividerWidth;

    /**
     * Uses divider provided by current theme
     */
    public RecyclerDividerItemDecoration(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        // A missing theme divider yields null, and offsets and drawing then fall back to the
        // defaults. A drawable without an intrinsic size reports -1 here.
        dividerHeight = divider == null ? 0 : divider.getIntrinsicHeight();
        dividerWidth = divider == null ? 0 : divider.getIntrinsicWidth();
        attributes.recycle();
    }

    /**
     * Uses divider provided by current theme, with additional params
     *
     * This constructor should be used to tell whether dividers at start and end should be
     * drawn or not. By default, dividers are not shown.
     *
     * @param showFirstDivider - Set this to true if a divider should be drawn at the start of the item list.
     * @param showLastDivider  - Set this to true if a divider should be drawn at the end of the item list.
     */
    public RecyclerDividerItemDecoration(Context context, AttributeSet attrs, boolean showFirstDivider,
                    boolean showLastDivider) {
        this(context, attrs);
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    /**
     * Uses provided {@link Drawable} instance.
     *
     * This constructor should be used if you want to customized the {@link Drawable} used.
     */
    public RecyclerDividerItemDecoration(Drawable divider) {
        this.divider = divider;
        dividerHeight = divider == null ? 0 : divider.getIntrinsicHeight();
        dividerWidth = divider == null ? 0 : divider.getIntrinsicWidth();
    }

    /**
     * Uses provided {@link Drawable} instance, with additional params
     *
     * This constructor should be used to tell whether dividers at start and end should be
     * drawn or not. By default, dividers are not shown.
     *
     * @param showFirstDivider - Set this to true if a divider should be drawn at the start of the item list.
     * @param showLastDivider  - Set this to true if a divider should be drawn at the end of the item list.
     */
    public RecyclerDividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        this(divider);
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    /**
     * Every item gets a leading gap (top, or left when horizontal) except position 0 unless
     * showFirstDivider is set. Only the last adapter position gets a trailing gap, and only when
     * showLastDivider is set. Requires an adapter to be set.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // divider is not present so use default
        if (divider == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        // get layout position
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();
        boolean isFirstPosition = position == 0;
        boolean isLastPosition = position == parent.getAdapter().getItemCount() - 1;

        boolean showTopDivider = showFirstDivider || !isFirstPosition;
        boolean showBottomDivider = showLastDivider && isLastPosition;

        // getting orientation
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Orientation is only available from LinearLayoutManager, so any other manager throws.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("RecyclerDividerItemDecoration can only be used with a " +
                            "LinearLayoutManager");
        }

        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();

        // setting offsets before and after the item
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = showTopDivider ? dividerHeight : 0;
            outRect.bottom = showBottomDivider ? dividerHeight : 0;
        } else {
            outRect.left = showTopDivider ? dividerWidth : 0;
            outRect.right = showBottomDivider ? dividerWidth : 0;
        }
    }

    /**
     * Draws each divider in the leading gap reserved by getItemOffsets. Only attached children are
     * visited. The cross-axis extent runs between the parent's padding.
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // divider is not present so use default
        if (divider == null) {
            super.onDraw(canvas, parent, state);
            return;
        }

        // getting orientation
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("RecyclerDividerItemDecoration can only be used with a " +
                            "LinearLayoutManager");
        }

        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        boolean isVertical = orientation == LinearLayoutManager.VERTICAL;

        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();

        int divLeft = 0;
        int divRight = 0;
        int divTop = 0;
        int divBottom = 0;

        //for vertical list the divider spans the padded width
        if (isVertical) {
            divLeft = parent.getPaddingLeft();
            divRight = parent.getWidth() - parent.getPaddingRight();
        }
        //for horizontal list the divider spans the padded height
        else {
            divTop = parent.getPaddingTop();
            divBottom = parent.getHeight() - parent.getPaddingBottom();
        }

        //Setting top and bottom values or left and right values depending on orientation
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (params.getViewLayoutPosition() == 0 && !showFirstDivider) {
                continue;
            }

            if (isVertical) {
                // The divider ends at the child's margin edge. For example, top 100, topMargin 8
                // and dividerHeight 2 give bounds 90 to 92.
                divTop = child.getTop() - params.topMargin - dividerHeight;
                divBottom = divTop + dividerHeight;
            } else {
                divLeft = child.getLeft() - params.leftMargin - dividerWidth;
                divRight = divLeft + dividerWidth;
            }

            divider.setBounds(divLeft, divTop, divRight, divBottom);
            divider.draw(canvas);
        }

        //if we have to show last divider do here now
        if (showLastDivider && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (params.getViewLayoutPosition() != itemCount - 1) {
                return;
            }

            if (isVertical) {
                divTop = child.getBottom() + params.bottomMargin;
                divBottom = divTop + dividerHeight;
            } else {
                divLeft = child.getRight() + params.rightMargin;
                divRight = divLeft + dividerWidth;
            }

            divider.setBounds(divLeft, divTop, divRight, divBottom);
            divider.draw(canvas);
        }
    }
}
