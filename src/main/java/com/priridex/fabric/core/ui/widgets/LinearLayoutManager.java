/*
 * Measures a RecyclerView's content by hand so the list can wrap its items when the parent does
 * not fix both dimensions. onMeasure walks the adapter positions in order and measures each one
 * through measureChild. measureChild borrows a view from the recycler, measures it with padding,
 * margins and decoration insets taken off, writes the size into the shared measuredSize array and
 * recycles the view. Sizes are summed along the orientation axis until the parent's limit is
 * reached, and the cross-axis size comes from the first item. When built from a RecyclerView whose
 * over-scroll mode was View.OVER_SCROLL_IF_CONTENT_SCROLLS, each measure pass turns over-scroll on
 * or off depending on whether the content fills the space.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    /* The reference to the recyclerView in which this layout will be used. */
    private final RecyclerView recyclerView;

    /* Size of the last measured child, reused so no new int[] is needed per measure. */
    private final int[] measuredSize = new int[2];

    /* If this layout manager is scrollable. */
    private boolean canScroll = true;

    /* Used if there are no children to measure. */
    private int defaultSize = 100;

    /* Mode read from the recyclerView; when 1, its over-scroll mode is set after measuring. */
    private int overflowMode = 0;

    /* If true, children are not measured again and the last measured size is reused. */
    private boolean skipChildLayout;

    /**
     * Shared by every instance: once a reflective write fails it stays false, and ignoreInsets
     * returns at once from then on.
     */
    private static boolean useReflection = true;
    /**
     * The Field lookup is done once per process and reused by all instances.
     */
    private static Field childFieldCache = null;

    /**
     * Filled by calculateItemDecorationsForChild in measureChild, and reused so no Rect is
     * allocated per child.
     */
    private final Rect tempRect = new Rect();

    public LinearLayoutManager(Context context) {
        super(context);
        // Without a RecyclerView reference, onMeasure never changes the over-scroll mode, and
        // overflowMode stays 0.
        recyclerView = null;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        recyclerView = null;
    }

    public LinearLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        // Read only once here; later changes to the view's over-scroll mode, including the ones
        // onMeasure makes, are not read back.
        overflowMode = recyclerView.getOverScrollMode();
    }

    public LinearLayoutManager(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        this.recyclerView = recyclerView;
        overflowMode = recyclerView.getOverScrollMode();
    }

    public LinearLayoutManager(Context context, boolean canScroll) {
        super(context);
        this.canScroll = canScroll;
        recyclerView = null;
    }

    @Override
    public boolean canScrollVertically() {
        // This is false when canScroll was passed as false, which only the (Context, boolean)
        // constructor can do.
        return canScroll && super.canScrollVertically();
    }

    /**
     * A spec with size 0 and UNSPECIFIED mode, used on the scrolling axis so each item may take
     * its full natural length.
     */
    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean hasWidthLimit = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean hasHeightLimit = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean forceWidth = widthMode == View.MeasureSpec.EXACTLY;
        final boolean forceHeight = heightMode == View.MeasureSpec.EXACTLY;

        int width, height, totalWidth = 0, totalHeight = 0;
        int unspecifiedSpec = makeUnspecifiedSpec();
        // When the parent fixes both sides, the base class measures and the over-scroll mode is
        // left alone.
        if (forceWidth && forceHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        final boolean vertical = getOrientation() == VERTICAL;
        // Seeds measuredSize only while it is still all zero, so these values matter only for
        // iterations that do not measure a child.
        setDefaultMeasurements(widthSize, heightSize, vertical);
        recycler.clear();
        // itemCount is the count known to State and childCount the adapter's count; positions at
        // or past itemCount are not measured, so the size left in measuredSize is added again.
        final int itemCount = state.getItemCount();
        final int childCount = getItemCount();
        for (int child = 0; child < childCount; ++child) {
            if (vertical) {
                // With skipChildLayout set, every position adds the same size left in measuredSize
                // by the previous measure or by the defaults.
                if (!skipChildLayout) {
                    if (child < itemCount) {
                        measureChild(recycler, child, widthSize, unspecifiedSpec, measuredSize);
                    } else {
                        skipChild(child);
                    }
                }

                // Trace, vertical, AT_MOST height 500, items 120 tall: totalHeight goes 120, 240,
                // 360, 480, 600, and at 600 >= 500 the loop stops; the height is capped to 500
                // further down.
                totalHeight += measuredSize[1];
                if (child == 0) {
                    // The cross-axis width is taken from the first item only.
                    totalWidth = measuredSize[0];
                }
                if (hasHeightLimit && totalHeight >= heightSize) {
                    break;
                }
            } else {
                if (!skipChildLayout) {
                    if (child < itemCount) {
                        measureChild(recycler, child, unspecifiedSpec, heightSize, measuredSize);
                    } else {
                        skipChild(child);
                    }
                }

                totalWidth += measuredSize[0];
                if (child == 0) {
                    totalHeight = measuredSize[1];
                }
                if (hasWidthLimit && totalWidth >= widthSize) {
                    break;
                }
            }
        }

        if (forceWidth) {
            width = widthSize;
        } else {
            // On a wrapping side the size is padding plus content, capped by an AT_MOST limit; two
            // items of 120 with 8 px top and bottom padding give a height of 256 under a 500
            // limit.
            width = getPaddingLeft() + getPaddingRight() + totalWidth;
            if (hasWidthLimit) {
                width = Math.min(width, widthSize);
            }
        }

        if (forceHeight) {
            height = heightSize;
        } else {
            height = getPaddingTop() + getPaddingBottom() + totalHeight;
            if (hasHeightLimit) {
                height = Math.min(height, heightSize);
            }
        }

        setMeasuredDimension(width, height);
        // 1 is View.OVER_SCROLL_IF_CONTENT_SCROLLS. Content with no limit, or shorter than the
        // limit, gets OVER_SCROLL_NEVER, and content reaching the limit gets OVER_SCROLL_ALWAYS. A
        // height of 240 under 500 gives NEVER; a height capped at 500 gives ALWAYS. The &&
        // operators bind before the ||.
        if (recyclerView != null && overflowMode == 1) {
            final boolean hasShortContent =
                    vertical && (!hasHeightLimit || height < heightSize) ||
                            !vertical && (!hasWidthLimit || width < widthSize);
            ViewCompat.setOverScrollMode(recyclerView,
                    hasShortContent ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
        }
    }

    private void skipChild(int childIndex) {
    }

    /**
     * Vertical lists get the full available width and defaultSize as height; horizontal lists get
     * defaultSize as width and the full height. Example: vertical, widthSize 300, skipChildLayout
     * set, 3 items: each item adds 100, so totalHeight is 300 and totalWidth is 300.
     */
    private void setDefaultMeasurements(int widthSize, int heightSize, boolean vertical) {
        if (measuredSize[0] != 0 || measuredSize[1] != 0) {
            return;
        }

        if (vertical) {
            measuredSize[0] = widthSize;
            measuredSize[1] = defaultSize;
        } else {
            measuredSize[0] = defaultSize;
            measuredSize[1] = heightSize;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // measuredSize can still be null here when the base class constructor calls setOrientation
        // before this class's field initializers run. A real orientation change zeroes the cached
        // size, so setDefaultMeasurements seeds it again for the new axis.
        if (measuredSize != null && getOrientation() != orientation) {

            measuredSize[0] = 0;
            measuredSize[1] = 0;
        }

        super.setOrientation(orientation);
    }

    /**
     * The width and height arguments act as the parent spec for getChildMeasureSpec, with the
     * space taken by padding, margins and decorations subtracted. The result, the decorated size
     * plus margins, is written into the caller's array. The view then goes back to the recycler,
     * so nothing stays attached after measuring.
     */
    private void measureChild(RecyclerView.Recycler recycler, int child, int widthSpec, int heightSpec, int[] measuredSize) {
        final View view = recycler.getViewForPosition(child);
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int widthPadding = getPaddingLeft() + getPaddingRight();
        final int heightPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = lp.leftMargin + lp.rightMargin;
        final int vMargin = lp.topMargin + lp.bottomMargin;

        // Marks the layout params' insets dirty before calculateItemDecorationsForChild, so the
        // insets are computed for this measure instead of being taken from the view's earlier
        // state.
        ignoreInsets(lp);

        calculateItemDecorationsForChild(view, tempRect);
        // The decoration getters read the insets just computed. A view with 16 px of horizontal
        // padding, 8 px of margins and 4 px of decorations gets a widthUsed of 28.
        final int widthUsed = widthPadding + hMargin + getRightDecorationWidth(view) + getLeftDecorationWidth(view);
        final int heightUsed = heightPadding + vMargin + getTopDecorationHeight(view) + getBottomDecorationHeight(view);
        view.measure(getChildMeasureSpec(widthSpec, widthUsed, lp.width, canScrollHorizontally()),
                getChildMeasureSpec(heightSpec, heightUsed, lp.height, canScrollVertically()));

        measuredSize[0] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        measuredSize[1] = getDecoratedMeasuredHeight(view) + lp.bottomMargin + lp.topMargin;
        // Set again so the recycled view still carries dirty insets into its next real layout.
        ignoreInsets(lp);

        recycler.recycleView(view);
    }

    private static void disableReflection() {
        useReflection = false;
    }

    /* Sets the private field "mInsetsDirty" of the layout params to true by reflection; stops trying after a failure. */
    private static void ignoreInsets(RecyclerView.LayoutParams lp) {
        if (!useReflection) return;

        try {
            if (childFieldCache == null) {
                childFieldCache = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                childFieldCache.setAccessible(true);
            }
            childFieldCache.set(lp, true);
        } catch (NoSuchFieldException e) {
            // A missing field or refused access turns reflection off for all instances.
            disableReflection();
        } catch (IllegalAccessException e) {
            disableReflection();
        }
    }
}
