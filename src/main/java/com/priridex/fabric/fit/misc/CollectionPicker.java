/*
 * Renders a list of ArticleTag chips as a vertical stack of horizontal rows, measuring each chip's
 * text and starting a new row when the next chip would not fit in the last width reported by
 * onSizeChanged. Styling is read once from XML attributes in the constructor, and a one-shot
 * global layout listener runs the first layoutItems; later calls rebuild all rows from scratch.
 * The checkedItems map, keyed by tag id, is shared state: layoutItems marks tags found in it as
 * selected, createItemView adds already-selected tags to it, and each click toggles the tag,
 * updates the map and background, and reports to the ItemToggleListener. setItems and
 * setCheckedItems only store references, so callers must call layoutItems afterwards to see the
 * change.
 */
package com.priridex.fabric.fit.misc;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priridex.fabric.R;
import com.priridex.fabric.fit.entity.ArticleTag;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.ui.text.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Android widget that shows a list of items that can be selected
 *
 */
public class CollectionPicker extends LinearLayout {
    /**
     * Replaced by reference in setItems and returned as-is by getItems; layoutItems reads it on
     * every rebuild.
     */
    private List<ArticleTag> items = new ArrayList<>();
    /**
     * Keyed by ArticleTag.id; entries are added when a selected tag is bound or clicked on, and
     * removed when a click deselects it, so the caller's map passed to setCheckedItems is mutated
     * in place.
     */
    private HashMap<Integer, ArticleTag> checkedItems =
            new HashMap<>();
    private ItemToggleListener itemClickListener;
    /**
     * These spacing defaults are in dp; the constructor converts them to pixels only when the
     * matching attribute is absent.
     */
    private int itemMargin = 10;
    private float textSize = 8f;
    private int paddingLeft = 8;
    private int paddingRight = 8;
    private int paddingTop = 5;
    private int paddingBottom = 5;
    private int addIconRes = android.R.drawable.ic_menu_add;
    private int removeIconRes = android.R.drawable.ic_menu_close_clear_cancel;
    /**
     * Field initializers run right after the super constructor returns, so getContext() is already
     * usable here; the attributes read later may override these colors.
     */
    private int normalColor = ContextCompat
            .getColor(getContext(), R.color.white);
    private int pressedColor = ContextCompat
            .getColor(getContext(), R.color.priridex_blue);
    private int normalTextColor = ContextCompat
            .getColor(getContext(), R.color.grey_charcoal);
    private int selectedTextColor = ContextCompat
            .getColor(getContext(), R.color.grey_charcoal);
    /**
     * Unlike the spacing defaults, this and strokeWidth are passed to getDimension without dp
     * conversion, so the fallback is used as raw pixels.
     */
    private int cornerRadius = 10;
    private int strokeColor = ContextCompat
            .getColor(getContext(), R.color.post_divider);
    private int strokeWidth = 0;
    private LayoutInflater layoutInflater;
    /**
     * Row that receives the next chip; null after clearItems so the next addItemToRow creates a
     * fresh row.
     */
    private LinearLayout currentRow;
    private ViewTreeObserver viewTreeObserver;
    /**
     * Stays 0 until the first size change; with width 0 the fit test in layoutItems sends every
     * chip to its own row.
     */
    private int width;
    /**
     * Gate set by the global layout listener; layoutItems is a no-op until it is true.
     */
    private boolean laidOut = false;
    private boolean hideIcon = false;
    private boolean centerItems = true;
    private TextView nameView;
    /**
     * When true, createItemView reports tags that are already selected to the listener with
     * checked set to true.
     */
    private boolean notifyOnBind = true;

    public CollectionPicker(Context context) {
        this(context, null);
    }

    public CollectionPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CollectionPicker(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutInflater =
                (LayoutInflater) context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);

        // Extract attributes
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.CollectionPicker);
        // Attributes are fetched by position within R.styleable.CollectionPicker, so each index
        // here must match the order of that styleable's entries; dimensions come back in pixels.
        itemMargin =
                (int) a.getDimension(5,
                        AppUtils.dpToPx(getContext(),
                                itemMargin));
        paddingLeft =
                (int) a.getDimension(8,
                        AppUtils.dpToPx(getContext(),
                                paddingLeft));
        paddingRight =
                (int) a.getDimension(9,
                        AppUtils.dpToPx(getContext(),
                                paddingRight));
        paddingTop =
                (int) a.getDimension(10,
                        AppUtils.dpToPx(getContext
                                (), paddingTop));
        paddingBottom =
                (int) a.getDimension(11,
                        AppUtils.dpToPx
                                (getContext(), paddingBottom));
        addIconRes =
                a.getResourceId(3,
                        addIconRes);
        removeIconRes =
                a.getResourceId(4,
                        removeIconRes);
        normalColor =
                a.getColor(1, normalColor);
        pressedColor =
                a.getColor(2, pressedColor);
        // cornerRadius and strokeWidth are converted to int by truncation, as are the paddings
        // above.
        cornerRadius =
                (int) a.getDimension(0,
                        cornerRadius);
        normalTextColor =
                a.getColor(6,
                        normalTextColor);
        selectedTextColor =
                a.getColor(7,
                        selectedTextColor);
        hideIcon = a.getBoolean(14, hideIcon);
        centerItems =
                a.getBoolean(15, centerItems);
        strokeWidth =
                (int) a.getDimension(12,
                        strokeWidth);
        strokeColor =
                a.getColor(13,
                        this.strokeColor);
        // TextView.setTextSize(float) takes sp, so the dimension read in pixels is converted to sp
        // before use. The default is in dp like the ones above, so it is converted to pixels first.
        textSize = a.getDimension(17, AppUtils.dpToPx(getContext(), textSize));
        textSize = AppUtils.pxToSp(context, textSize);
        notifyOnBind = a.getBoolean(16,
                notifyOnBind);

        // The TypedArray must not be read after recycle, so every attribute is extracted before
        // this point.
        a.recycle();

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        viewTreeObserver = getViewTreeObserver();
        // The listener stays registered, so later layout passes only hit the laidOut check; the
        // first pass is where width has usually been set by onSizeChanged.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                if (!laidOut) {
                    laidOut = true;
                    layoutItems();
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only records the width; no relayout happens here, so a resize after the first layout
        // keeps the old rows until layoutItems is called again.
        width = w;
    }

    /**
     * Set the checked items
     *
     * @param checkedItems map of {@link ArticleTag} ids to the tags that remain
     *                     selected
     */
    public void setCheckedItems(HashMap<Integer, ArticleTag> checkedItems) {
        // Stores the reference without copying or relaying out; selections show only after the
        // next layoutItems.
        this.checkedItems = checkedItems;
    }

    public HashMap<Integer, ArticleTag> getCheckedItems() {
        return this.checkedItems;
    }

    /**
     * Layout the list of items to display in the collection picker
     */
    public void layoutItems() {
        if (laidOut) {
            // Running width of the current row, starting at this view's own horizontal padding; it
            // is compared against width to decide wrapping.
            float rowWidth =
                    getPaddingLeft() + getPaddingRight();
            int rowStartIndex = 0;
            // Removes all existing rows so a repeated call does not append duplicates.
            clearItems();

            for (int i = 0; i < items.size(); i++) {
                final ArticleTag item = items.get(i);
                final LayoutParams itemLp = getItemLayoutParams();
                // Membership can only turn selection on; a tag missing from the map keeps whatever
                // isSelected value it already carries.
                if (checkedItems != null) {
                    if (checkedItems.containsKey(item.id)) {
                        item.isSelected = 1;
                    }
                }
                final View itemView = createItemView(item);

                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click flow scales the chip up and back, flips the tag state, syncs
                        // the map, then restyles the background and icon to match.
                        animateScaleUp(v);

                        // Toggle the checked status of the item
                        item.isSelected =
                                item.isSelected == 0 ? 1 : 0;

                        if(item.isSelected == 1){
                            checkedItems.put(item.id, item);
                        }else{
                            checkedItems.remove(item.id);
                        }
                        // setBackground exists from API 16; older devices use the deprecated
                        // setBackgroundDrawable with the same selector.
                        if (isJellyBeanOrLater()) {
                            itemView.setBackground(styleItem(item, itemView));
                        } else {
                            itemView.setBackgroundDrawable(styleItem(item,
                                    itemView));
                        }

                        ImageView iconView = (ImageView) itemView.findViewById(R.id.item_icon);
                        iconView
                                .setBackgroundResource(getIconRes(item.isSelected == 1 ? true : false));

                        if (itemClickListener != null) {
                            // Click toggles pass false as the second argument whatever the new
                            // state is, so listeners must read item.isSelected for it.
                            itemClickListener.onItemToggled(item, false);
                        }
                    }
                });

                android.widget.TextView nameView = (android.widget.TextView) itemView.findViewById(R.id
                        .item_name);
                nameView.setText(item.name);
                nameView.setTextSize(textSize);
                nameView.setPadding(paddingLeft, paddingTop,
                        paddingRight,
                        paddingBottom);
                // Width in pixels of the label text plus left padding; e.g. text measuring 50 with
                // both paddings 8 gives 58, and the next line adds right padding for 66.
                float nameWidth =
                        nameView.getPaint().measureText(item.name) +
                                paddingLeft;
                float nameWidthExcludingPadding = nameWidth + paddingRight;

                // Icon
                ImageView iconView = (ImageView) itemView.findViewById(R.id.item_icon);
                iconView
                        .setBackgroundResource(getIconRes(item.isSelected ==
                                1));
                iconView
                        .setPadding(0, paddingTop,
                                paddingRight,
                                paddingBottom);
                if (hideIcon) {
                    iconView.setVisibility(GONE);
                }

                // The horizontal paddings are added again on top of that, so the example chip
                // counts as 82 plus the dpToPx(0) term.
                float itemWidth =
                        AppUtils.dpToPx(getContext(), 0) +
                                paddingLeft + paddingRight +
                                nameWidthExcludingPadding;

                // A single item always starts a row; otherwise a chip that would reach or pass
                // width (with a dpToPx(2) slack) starts a new row. Ignoring the slack, with width
                // 300, padding 0, chips of 82 and margin 10: chips 0, 1, 2 fit (rowWidth 82, 174,
                // 266) and chip 3 wraps since 266 + 82 exceeds 300.
                if (items.size() == 1) {
                    addItemToRow(itemView, itemLp, true, i);
                } else if (width <= (rowWidth + itemWidth +
                        AppUtils.dpToPx(getContext(),
                                2))) {
                    rowWidth = getPaddingLeft() + getPaddingRight();
                    addItemToRow(itemView, itemLp, true, i);
                    rowStartIndex = i;
                } else {
                    // The margin is added to rowWidth after the fit test, so it is not counted
                    // when deciding whether this chip fits.
                    if (i != rowStartIndex) {
                        itemLp.leftMargin = itemMargin;
                        rowWidth += itemMargin;
                    }
                    addItemToRow(itemView, itemLp, false, i);
                }

                rowWidth += itemWidth;
            }
        }
    }

    /**
     * Creates a new view for a given list item.
     *
     * @param item the tag to show
     * @return the inflated item view
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private View createItemView(ArticleTag item) {
        // Inflated against this view so layout params resolve, but not attached; addItemToRow
        // attaches it to a row.
        View view = layoutInflater.inflate(R.layout.item_interest_layout,
                this, false);

        // Binding a tag that is already selected puts it in checkedItems, so the map fills from
        // the item data even without any clicks.
        if(item.isSelected == 1){
            checkedItems.put(item.id, item);
            if (notifyOnBind && itemClickListener != null) {
                itemClickListener.onItemToggled(item, true);
            }
        }

        if (isJellyBeanOrLater()) {
            view.setBackground(styleItem(item, view));
        } else {
            view.setBackgroundDrawable(styleItem(item, view));
        }

        return view;
    }

    /**
     * Get layout params for a new item view
     *
     * @return wrap-content params with the item margin on top and bottom
     */
    private LayoutParams getItemLayoutParams() {
        // Fresh params per item because layoutItems may set leftMargin on them for non-first chips
        // in a row.
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = itemMargin;
        lp.topMargin = itemMargin;
        return lp;
    }

    /**
     * Return the Add/Remove icon based on the item status
     *
     * @param checked True if item is checked
     * @return the icon resource id
     */
    private int getIconRes(Boolean checked) {
        // Selected chips show the remove icon and unselected ones the add icon; both are
        // overridable through attributes.
        return checked ? removeIconRes : addIconRes;
    }

    /**
     * Clears all previous items in the layout
     */
    public void clearItems() {
        removeAllViews();
        // Clearing currentRow forces the next addItemToRow to create a new row, since the old one
        // was just removed.
        currentRow = null;
    }

    /**
     * Add item view to current row
     *
     * @param item   the item view
     * @param lp     layout params for the item
     * @param newRow true to start a new row
     * @param index  position of the item, used for the animation delay
     */
    private void addItemToRow(View item, ViewGroup.LayoutParams lp, boolean newRow, int
            index) {
        // A new row is created when none exists yet or when the caller asks for one; it is full
        // width and wraps its content height.
        if (currentRow == null || newRow) {
            currentRow = new LinearLayout(getContext());
            // centerItems centers the chips inside each row; otherwise they align left.
            currentRow.setGravity(centerItems ? Gravity.CENTER : Gravity
                    .LEFT);
            currentRow.setOrientation(HORIZONTAL);

            LayoutParams rlp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            currentRow.setLayoutParams(rlp);

            this.addView(currentRow);
        }

        currentRow.addView(item, lp);
        // Each chip animates in after adding, with a delay growing by index.
        animateIn(item, index);
    }

    /**
     * Styles the item text and returns the item background selector
     *
     * @param item     the tag shown by the view
     * @param itemView the item view
     * @return the background selector for the item's status
     */
    private StateListDrawable styleItem(ArticleTag item, View itemView) {

        // Overwrites the nameView field with this item's label and casts it to the app's TextView,
        // so item_name must be that type in the layout.
        nameView = (TextView) itemView.findViewById(R.id.item_name);
        nameView.setTextColor(item.isSelected == 1 ? selectedTextColor : normalTextColor);
        nameView.setTextSize(textSize);
        // Selected tags get the inverted selector, so selected and unselected chips swap normal
        // and pressed colors.
        return item.isSelected == 1 ? getSelectorSelected() : getSelectorNormal();
    }

    /**
     * Get the selector when item is choosable
     *
     * @return selector for an unselected interest
     */
    private StateListDrawable getSelectorNormal
    () {
        // Unselected chips show normalColor with the stroke, and pressedColor while pressed.
        StateListDrawable selector = new StateListDrawable();
        GradientDrawable shapePressed = new GradientDrawable();
        shapePressed.setColor(pressedColor);
        shapePressed.setCornerRadius(cornerRadius);
        shapePressed.setStroke(strokeWidth, strokeColor);
        selector.addState(new int[]{android.R.attr.state_pressed},
                shapePressed);
        GradientDrawable shapeNormal = new GradientDrawable();
        shapeNormal.setColor(normalColor);
        shapeNormal.setCornerRadius(cornerRadius);
        shapeNormal.setStroke(strokeWidth, strokeColor);
        // The empty state set matches any state, and StateListDrawable uses the first matching
        // entry, so it must be added after the pressed entry.
        selector.addState(new int[]{}, shapeNormal);
        return selector;
    }

    /**
     * Get select when item is selected
     *
     * @return selector for chosen interest
     */
    private StateListDrawable getSelectorSelected
    () {
        // Selected chips show pressedColor normally and normalColor while pressed, with no stroke.
        StateListDrawable selector = new StateListDrawable();
        GradientDrawable shapePressed = new GradientDrawable();
        shapePressed.setColor(normalColor);
        shapePressed.setCornerRadius(cornerRadius);
        selector.addState(new int[]{android.R.attr.state_pressed},
                shapePressed);
        GradientDrawable shapeNormal = new GradientDrawable();
        shapeNormal.setColor(pressedColor);
        shapeNormal.setCornerRadius(cornerRadius);
        selector.addState(new int[]{}, shapeNormal);
        return selector;
    }

    public List<ArticleTag> getItems() {
        return items;
    }

    /**
     * Set the items to show
     *
     * @param items List of {@link ArticleTag} to be shown
     */
    public void setItems(ArrayList<ArticleTag> items) {
        // Stores the reference only; layoutItems must be called afterwards (after the first
        // layout) to show the new list.
        this.items = items;
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(ItemToggleListener listener) {
        this.itemClickListener = listener;
    }

    private boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build
                .VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Interface definition for a callback to be invoked when item clicked
     *
     */
    public interface ItemToggleListener {

        /**
         * checked is true only for the bind-time report from createItemView; click toggles pass
         * false.
         */
        void onItemToggled(ArticleTag item, boolean checked);
    }

    /**
     * Animation scale up
     *
     * @param view view to be scaled up
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void animateScaleUp(final View view) {
        // Scale is reset to 1 before animating to 1.1 over 100 ms, so a quick second tap restarts
        // from the resting size.
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        view.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(100)
                .setStartDelay(0)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // The end of the scale-up chains into the scale-down, giving a short pulse
                        // of about 200 ms in total.
                        animateScaleDown(view);
                    }

                    @Override
                    public void onAnimationCancel(final Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(final Animator animation) {
                    }
                })
                .start();
    }

    /**
     * Animation scale down
     *
     * @param view view to be scaled down
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void animateScaleDown(View view) {
        view.setScaleY(1.1f);
        view.setScaleX(1.1f);
        // setListener(null) drops the scale-up listener that the view's animator would otherwise
        // keep, which would re-run animateScaleDown when this animation ends.
        view.animate().scaleX(1f).scaleY(1f)
                .setDuration(100)
                .setListener(null)
                .start();
    }

    /**
     * Animation ScaleIn
     *
     * @param view     the view to be animated
     * @param position the position of the view
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void animateIn(final View view, final int position) {
        // Chips start at scale 0 and grow over 200 ms; the delay is 600 + 30 × position ms, e.g.
        // item 0 waits 600 ms and item 10 waits 900 ms, so chips appear in order.
        view.setScaleY(0f);
        view.setScaleX(0f);
        view.animate().scaleY(1f).scaleX(1f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(null)
                .setStartDelay(600 + position * 30).start();
    }
}
