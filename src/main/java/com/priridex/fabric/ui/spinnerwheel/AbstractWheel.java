/*
 * Renders a wheel by drawing the adapter's item views straight onto its own canvas. The views are
 * never added as children, and itemsParent serves only as their parent for the adapter. onMeasure
 * fixes itemSize, which both drawing and touch depend on; while it is 0, both do nothing. A drag
 * feeds pixel deltas into scrollBy, which turns each half item passed into a step of currentItem
 * and keeps the remainder in scrollOffset. On release, settle animates scrollOffset back to 0;
 * listeners hear when scrolling starts and when the settle ends.
 */
package com.priridex.fabric.ui.spinnerwheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.priridex.fabric.ui.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable wheel of items from a {@link WheelViewAdapter}: the current item sits in the
 * middle between the selection dividers; dragging moves item by item and settles on the nearest
 * item; a tap reports the tapped item to the clicking listeners. A cyclic wheel wraps around.
 */
public abstract class AbstractWheel extends View {
    /**
     * The wanted length of the wheel along its axis is three item lengths.
     */
    private static final int VISIBLE_ITEMS = 3;
    /**
     * Thickness of each selection divider, in pixels.
     */
    private static final int DIVIDER_SIZE_PX = 2;

    private final boolean vertical;
    /**
     * Passed to the adapter as a parent for creating item views. It is not attached to this view.
     */
    private final FrameLayout itemsParent;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    /**
     * Distance a finger must travel from the down before a move counts as a drag rather than a
     * tap.
     */
    private final int touchSlop;

    private WheelViewAdapter viewAdapter;
    /**
     * One cached item view per drawing slot, numbered in drawing order. The adapter rebinds a
     * cached view to whichever item occupies that slot. Slot 0 also holds the sample that
     * onMeasure measures.
     */
    private final List<View> recycled = new ArrayList<>();
    private int currentItem;
    private boolean cyclic;
    private Drawable selectionDivider;
    /**
     * Pixels per item along the wheel's axis, set in onMeasure. A value of 0 means not yet
     * measured, and drawing and touch are then skipped.
     */
    private int itemSize;
    /** Pixels the wheel is moved away from currentItem (positive: towards later items). */
    private float scrollOffset;
    /**
     * lastTouch gives the step-by-step drag deltas. downTouch is kept only for the slop test.
     */
    private float lastTouch;
    private float downTouch;
    /**
     * True from the moment the slop is exceeded until the settle animation finishes.
     */
    private boolean scrolling;
    private ValueAnimator settleAnimator;

    protected AbstractWheel(Context context, AttributeSet attrs, int defStyle, boolean vertical) {
        super(context, attrs, defStyle);
        this.vertical = vertical;
        this.itemsParent = new FrameLayout(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        // Cached views were made by the old adapter, so they are dropped. Resetting itemSize makes
        // the wheel idle until it is measured again.
        recycled.clear();
        itemSize = 0;
        // Keeps the selection inside the new count; an empty adapter gives 0.
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects index. On a cyclic wheel an index outside the items wraps around; otherwise it is
     * ignored.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps the index into range: with count 5, -1 becomes 4 and 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        if (settleAnimator != null) {
            // Cancelling a running settle triggers its finish step, so listeners still get
            // onScrollingFinished before the jump.
            settleAnimator.cancel();
        }
        scrollOffset = 0;
        currentItem = index;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setSelectionDivider(Drawable divider) {
        this.selectionDivider = divider;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** The adapter index shown at offset steps from the current item, or -1 for none. */
    private int indexAt(int offset) {
        int count = getItemsCount();
        int index = currentItem + offset;
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private View itemView(int index, int slot) {
        // Hands the slot's cached view to the adapter for reuse. A view is stored only when the
        // slot had none, and the list is padded with nulls up to the slot.
        View cached = slot < recycled.size() ? recycled.get(slot) : null;
        View view = viewAdapter.getItem(index, cached, itemsParent);
        if (view != null && cached == null) {
            while (recycled.size() <= slot) {
                recycled.add(null);
            }
            recycled.set(slot, view);
        }
        return view;
    }

    /**
     * Fixes the item's length along the axis to itemSize once that is known. The cross size is
     * exact when given and unconstrained otherwise.
     */
    private void measureItem(View view, int crossSize) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int cross = crossSize > 0 ? MeasureSpec.makeMeasureSpec(crossSize, MeasureSpec.EXACTLY) : unspecified;
        if (vertical) {
            view.measure(cross, itemSize > 0 ? MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY) : unspecified);
        } else {
            view.measure(itemSize > 0 ? MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY) : unspecified, cross);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemWidth = 0;
        int itemHeight = 0;
        if (getItemsCount() > 0) {
            // Measures the current item, or item 0 when nothing is at offset 0, with no
            // constraints to learn its natural size.
            View sample = itemView(indexAt(0) < 0 ? 0 : indexAt(0), 0);
            if (sample != null) {
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                sample.measure(unspecified, unspecified);
                itemWidth = sample.getMeasuredWidth();
                itemHeight = sample.getMeasuredHeight();
            }
        }
        int wantWidth;
        int wantHeight;
        if (vertical) {
            wantWidth = itemWidth + getPaddingLeft() + getPaddingRight();
            wantHeight = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        } else {
            wantWidth = itemWidth * VISIBLE_ITEMS + getPaddingLeft() + getPaddingRight();
            wantHeight = itemHeight + getPaddingTop() + getPaddingBottom();
        }
        // resolveSize lets an exact or at-most spec from the parent override the wanted size.
        int width = resolveSize(Math.max(wantWidth, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(wantHeight, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int length = vertical ? height - getPaddingTop() - getPaddingBottom() : width - getPaddingLeft() - getPaddingRight();
        int natural = vertical ? itemHeight : itemWidth;
        // Items keep their own size, but never less than a third of the wheel's length.
        itemSize = Math.max(natural, length / VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0 || itemSize <= 0) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int crossSize = vertical ? getWidth() - left - getPaddingRight() : getHeight() - top - getPaddingBottom();
        int length = vertical ? getHeight() - top - getPaddingBottom() : getWidth() - left - getPaddingRight();
        // Leading edge of the middle slot. With a length of 300 and itemSize 100, it is 100.
        float center = (length - itemSize) / 2f;
        // Number of items drawn on each side of the middle. With the numbers above, 300 / 200 + 2
        // = 3, so offsets -3 to 3 are drawn. This covers items partly shown while scrolling.
        int range = length / (2 * itemSize) + 2;
        int slot = 0;
        for (int offset = -range; offset <= range; offset++) {
            int index = indexAt(offset);
            if (index < 0) {
                continue;
            }
            // Slots advance only for existing items, so every drawn item gets its own cached view.
            View view = itemView(index, slot++);
            if (view == null) {
                continue;
            }
            measureItem(view, crossSize);
            // The view is laid out at the origin; the canvas translation below places it.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // A positive scrollOffset shifts every item toward the start, bringing later items
            // into the middle.
            float position = center + offset * itemSize - scrollOffset;
            canvas.save();
            if (vertical) {
                canvas.translate(left + (crossSize - view.getMeasuredWidth()) / 2f, top + position);
            } else {
                canvas.translate(left + position, top + (crossSize - view.getMeasuredHeight()) / 2f);
            }
            view.draw(canvas);
            canvas.restore();
        }
        if (selectionDivider != null) {
            // The two dividers sit just outside the middle slot, one before start and one after
            // end.
            int start = Math.round(center);
            int end = start + itemSize;
            if (vertical) {
                selectionDivider.setBounds(left, top + start - DIVIDER_SIZE_PX, left + crossSize, top + start);
                selectionDivider.draw(canvas);
                selectionDivider.setBounds(left, top + end, left + crossSize, top + end + DIVIDER_SIZE_PX);
                selectionDivider.draw(canvas);
            } else {
                selectionDivider.setBounds(left + start - DIVIDER_SIZE_PX, top, left + start, top + crossSize);
                selectionDivider.draw(canvas);
                selectionDivider.setBounds(left + end, top, left + end + DIVIDER_SIZE_PX, top + crossSize);
                selectionDivider.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go elsewhere when the wheel is disabled, empty or not yet
        // measured.
        if (!isEnabled() || getItemsCount() == 0 || itemSize <= 0) {
            return false;
        }
        float coordinate = vertical ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a settle ends it at once, which also reports that scrolling
                // finished.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastTouch = coordinate;
                downTouch = coordinate;
                if (getParent() != null) {
                    // Keeps parents that scroll, such as a ScrollView, from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(coordinate - downTouch) > touchSlop) {
                    startScrolling();
                }
                if (scrolling) {
                    // Moving the finger up or left makes the delta positive, which brings later
                    // items forward.
                    scrollBy(lastTouch - coordinate);
                    lastTouch = coordinate;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!scrolling) {
                    performClick();
                    int length = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                            : getWidth() - getPaddingLeft() - getPaddingRight();
                    // Position relative to the middle of the content. Example: with a length of
                    // 300, itemSize 100, no padding and a tap at 260, fromCenter is 110,
                    // round(1.1) gives 1, and the next item is reported. A tap only reports an
                    // item; it does not select it.
                    float fromCenter = coordinate - (vertical ? getPaddingTop() : getPaddingLeft()) - length / 2f;
                    int steps = Math.round(fromCenter / itemSize);
                    int index = indexAt(steps);
                    if (index >= 0) {
                        // Listeners are called on a copy, so one can add or remove listeners from
                        // inside its callback.
                        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
                            listener.onItemClicked(this, index);
                        }
                    }
                } else {
                    settle();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel without a drag leaves nothing to settle.
                if (scrolling) {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startScrolling() {
        scrolling = true;
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    /** Moves the wheel by delta pixels, stepping currentItem each time half an item passes. */
    private void scrollBy(float delta) {
        scrollOffset += delta;
        int count = getItemsCount();
        // Example with itemSize 100: an offset of 0 plus a delta of 130 gives 130, which is over
        // 50, so currentItem advances and the offset becomes 30. The loops keep the offset within
        // plus or minus half an item.
        while (scrollOffset > itemSize / 2f) {
            if (!cyclic && currentItem >= count - 1) {
                // On a non-cyclic wheel at the last item, the offset is capped at half an item, so
                // the wheel cannot be dragged further past the end.
                scrollOffset = Math.min(scrollOffset, itemSize / 2f);
                break;
            }
            currentItem = cyclic ? (currentItem + 1) % count : currentItem + 1;
            scrollOffset -= itemSize;
        }
        while (scrollOffset < -itemSize / 2f) {
            if (!cyclic && currentItem <= 0) {
                scrollOffset = Math.max(scrollOffset, -itemSize / 2f);
                break;
            }
            currentItem = cyclic ? (currentItem - 1 + count) % count : currentItem - 1;
            scrollOffset += itemSize;
        }
        invalidate();
    }

    /** Animates the wheel onto the current item, then reports the end of scrolling. */
    private void settle() {
        // Because scrollBy has already moved currentItem to the nearest item, settling only brings
        // the offset, at most half an item, back to 0 over 150 ms.
        settleAnimator = ValueAnimator.ofFloat(scrollOffset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // cancel() calls both onAnimationCancel and onAnimationEnd, so this flag keeps finish
            // from running twice.
            private boolean done;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                finish();
            }

            private void finish() {
                if (done) {
                    return;
                }
                done = true;
                scrollOffset = 0;
                scrolling = false;
                invalidate();
                for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingFinished(AbstractWheel.this);
                }
            }
        });
        settleAnimator.start();
    }
}
