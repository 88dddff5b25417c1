/*
 * Chips are rebuilt from scratch on every change: adding or removing an item through the adapter,
 * setting an adapter, and any change of width all call drawItemView. drawItemView measures each
 * chip at its natural width, adds its margins and asks addItemView to start a new row when padding
 * plus the row's running width plus the chip would pass mWidth. currentRow and rowWidth are state
 * shared by these two methods during one rebuild. mWidth stays 0 until onSizeChanged, so a rebuild
 * before the first layout puts every chip in one row, and the redraw posted on sizing wraps them.
 */
package com.priridex.fabric.phr.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Lays out chips in rows: each chip comes from the DataAdapter, and a chip that does not fit in
 * the current row's width starts a new row. Rows are centred or start-aligned as the adapter asks.
 */
public class CustomCollectionPicker extends LinearLayout {

    /**
     * One chip's label.
     */
    public static class Data {
        public String name;
    }

    /**
     * Makes the chip views; addToList and removeLastItem change the list and redraw the picker.
     */
    public abstract static class DataAdapter {
        public final Context context;
        public final ArrayList<Data> items;
        /**
         * Set by setAdapter; while it is null, addToList and removeLastItem change only the list
         * and nothing is redrawn.
         */
        public CustomCollectionPicker picker;
        /**
         * Read only when a row is created, so a change shows at the next redraw; rows are centred
         * only when the picker's mCenterRow is also true.
         */
        public boolean alignmentCenter = true;

        public DataAdapter(Context context, ArrayList<Data> items) {
            this.context = context;
            // A null list becomes an empty one, so items is never null and drawItemView can always
            // loop over it.
            this.items = items != null ? items : new ArrayList<Data>();
        }

        /**
         * Called once per chip on every redraw, since old views are dropped by removeAllViews; a
         * view that already has a parent cannot be added to a row again.
         */
        public abstract View getView();

        /**
         * Runs before the view is measured, so the measured width includes the label set here.
         */
        public abstract void setData(int position, View convertView);

        public void setAlignmentCenter(boolean alignmentCenter) {
            this.alignmentCenter = alignmentCenter;
        }

        public void addToList(String name) {
            Data data = new Data();
            data.name = name;
            items.add(data);
            if (picker != null) {
                picker.drawItemView(false);
            }
        }

        /**
         * On an empty list nothing changes and no redraw happens.
         */
        public void removeLastItem() {
            if (!items.isEmpty()) {
                items.remove(items.size() - 1);
                if (picker != null) {
                    picker.drawItemView(false);
                }
            }
        }
    }

    public DataAdapter dataAdapter;
    public boolean mCenterRow = true;
    public boolean animationNeeded = true;
    /**
     * Width from onSizeChanged; 0 means not yet known and turns off wrapping.
     */
    public int mWidth;
    public int totalPadding;
    public int mItemMargin;
    public LinearLayout.LayoutParams itemParams;
    public LinearLayout currentRow;
    public int rowWidth;

    public CustomCollectionPicker(Context context) {
        this(context, null);
    }

    public CustomCollectionPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCollectionPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        // Four density-independent pixels, e.g. density 2 gives 8px on each side; it must be set
        // before getItemLayoutParams, which reads it.
        mItemMargin = (int) (4 * context.getResources().getDisplayMetrics().density);
        itemParams = getItemLayoutParams();
    }

    public void setAdapter(DataAdapter adapter) {
        dataAdapter = adapter;
        if (adapter != null) {
            adapter.picker = this;
        }
        // Also runs with a null adapter, which just clears the picker.
        drawItemView(false);
    }

    public LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(mItemMargin, mItemMargin, mItemMargin, mItemMargin);
        return params;
    }

    /**
     * Rebuilds every row from the adapter. overFlow is passed on to subclasses that add views after
     * the chips.
     */
    public void drawItemView(boolean overFlow) {
        removeAllViews();
        currentRow = null;
        rowWidth = 0;
        // One fresh params object per rebuild, shared by every chip added in it.
        itemParams = getItemLayoutParams();
        totalPadding = getPaddingLeft() + getPaddingRight();
        if (dataAdapter == null) {
            return;
        }
        for (int position = 0; position < dataAdapter.items.size(); position++) {
            View itemView = dataAdapter.getView();
            dataAdapter.setData(position, itemView);
            // An unconstrained measure gives the chip's natural width, independent of the row it
            // lands in.
            itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int itemWidth = itemView.getMeasuredWidth() + itemParams.leftMargin + itemParams.rightMargin;
            // Example: mWidth 300, padding 20, rowWidth 240 and a 50px chip give 310 > 300, so the
            // chip opens a new row; with mWidth 0 the test is always false.
            boolean newRow = mWidth > 0 && totalPadding + rowWidth + itemWidth > mWidth;
            addItemView(itemView, itemParams, newRow, position);
        }
    }

    /**
     * Adds view to the current row, or to a new row when newRow is set (or no row exists yet).
     */
    public void addItemView(View view, LinearLayout.LayoutParams params, boolean newRow, int position) {
        if (currentRow == null || newRow) {
            currentRow = new LinearLayout(getContext());
            currentRow.setOrientation(HORIZONTAL);
            // Centred only when both the picker and the adapter ask for it, or when there is no
            // adapter.
            boolean center = mCenterRow && (dataAdapter == null || dataAdapter.alignmentCenter);
            currentRow.setGravity(center ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            addView(currentRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            rowWidth = 0;
        }
        currentRow.addView(view, params);
        // Measured the same unconstrained way as in drawItemView, so rowWidth grows by the same
        // width the overflow test used.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        rowWidth += view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        if (animationNeeded) {
            view.setAlpha(0f);
            // Every chip fades in over 200 ms on each rebuild, since all of them are new views.
            view.animate().alpha(1f).setDuration(200).start();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rows depend on the width, so a new width lays the chips out again.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change rebuilds, so height changes caused by adding rows do not trigger
        // another rebuild.
        if (w != mWidth) {
            mWidth = w;
            // Posting runs the rebuild after the current layout pass instead of changing children
            // in the middle of it.
            post(new Runnable() {
                @Override
                public void run() {
                    drawItemView(false);
                }
            });
        }
    }
}
