/*
 * Builds wheel item views that show text supplied by subclasses. getItem checks the index, creates
 * a view only when none is cached, finds the TextView inside it, then sets the text and applies
 * the adapter's style. The public style fields and setPadding are read on every bind, so changes
 * take effect as items are next drawn.
 */
package com.priridex.fabric.ui.spinnerwheel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A wheel adapter whose items show text: either a plain TextView made here, or the layout
 * itemResourceId with its TextView itemTextResourceId.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    /** itemResourceId value meaning "a plain TextView made by the adapter". */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * Used, in sp, only for plain TextView items.
     */
    public static final int DEFAULT_TEXT_SIZE = 24;

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * A layout resource to inflate, or TEXT_VIEW_ITEM_RESOURCE for a plain TextView.
     */
    public int itemResourceId;
    /**
     * Id of the TextView inside the item layout. 0 means the item view itself is the TextView.
     */
    public int itemTextResourceId;
    public int textColor = DEFAULT_TEXT_COLOR;
    /** Text size in sp. */
    public int itemTextSize = DEFAULT_TEXT_SIZE;
    public Typeface textTypeface;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Until setPadding is called, items keep the padding from their own layout.
     */
    private boolean paddingSet;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.inflater = LayoutInflater.from(context);
    }

    /** The text of item index. */
    protected abstract CharSequence getItemText(int index);

    /** Padding of each item's text view, in pixels. */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        paddingSet = true;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes give null, which the wheel skips.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = createView(itemResourceId, parent);
        }
        // A reused view may still show an earlier item, so text and style are bound again every
        // time.
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null text becomes empty, so no earlier item's text is left showing.
            textView.setText(text == null ? "" : text);
            configureTextView(textView);
        }
        return convertView;
    }

    /** Applies the adapter's colour, size, typeface and padding to an item's text. */
    protected void configureTextView(TextView view) {
        // Gravity, size and the single line are applied only to plain TextViews, so an inflated
        // layout keeps its own. The colour is always applied.
        if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
            view.setLines(1);
        }
        view.setTextColor(textColor);
        if (textTypeface != null) {
            view.setTypeface(textTypeface);
        }
        if (paddingSet) {
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * With id 0, the view itself is used if it is a TextView. Otherwise the id is looked up, and
     * if that fails the view itself is used when it is a TextView. Null means getItem leaves the
     * text unset.
     */
    private TextView getTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != 0) {
            View found = view.findViewById(textResource);
            if (found instanceof TextView) {
                return (TextView) found;
            }
        }
        return view instanceof TextView ? (TextView) view : null;
    }

    private View createView(int resource, ViewGroup parent) {
        if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        }
        // attachToRoot is false: the parent supplies only layout parameters, and the wheel draws
        // the view itself.
        return inflater.inflate(resource, parent, false);
    }
}
