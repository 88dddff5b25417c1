/*
 * Switches a list row's background according to selection mode. The view's own background is kept
 * as the default, and in selection mode a state list draws a color only while the row is
 * activated. MultiSelector calls setSelectable and setActivated on its holders, so selected rows
 * in selection mode show that color.
 */
package com.priridex.fabric.ui.multiselector;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.View;

/**
 * A holder that swaps its item view's background between a default one and a selection-mode one
 * (activated when selected), and reports selection changes through onItemSelectionChanged.
 */
public class SwappingHolder extends MultiSelectorBindingHolder {

    private boolean selectable;
    private Drawable selectionModeBackgroundDrawable;
    private Drawable defaultModeBackgroundDrawable;

    public SwappingHolder(View itemView, MultiSelector selector) {
        super(itemView, selector);
        // Captured before any swap, so it holds the background from the item layout; selectable
        // starts false, which matches this background.
        defaultModeBackgroundDrawable = itemView.getBackground();
        selectionModeBackgroundDrawable = activatedDrawable();
    }

    private static Drawable activatedDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_activated},
                new android.graphics.drawable.ColorDrawable(0x33000000));
        // In every other state the wildcard entry draws nothing, so the row has no background.
        drawable.addState(StateSet.WILD_CARD, null);
        return drawable;
    }

    public Drawable getSelectionModeBackgroundDrawable() {
        return selectionModeBackgroundDrawable;
    }

    public void setSelectionModeBackgroundDrawable(Drawable drawable) {
        selectionModeBackgroundDrawable = drawable;
        // Applied at once only while the row is in selection mode; otherwise it takes effect at
        // the next switch into that mode.
        if (selectable) {
            itemView.setBackground(drawable);
        }
    }

    public Drawable getDefaultModeBackgroundDrawable() {
        return defaultModeBackgroundDrawable;
    }

    public void setDefaultModeBackgroundDrawable(Drawable drawable) {
        defaultModeBackgroundDrawable = drawable;
        if (!selectable) {
            itemView.setBackground(drawable);
        }
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void setSelectable(boolean selectable) {
        boolean changed = this.selectable != selectable;
        this.selectable = selectable;
        // The background is replaced only when the mode actually changes, so repeated calls with
        // the same value do nothing.
        if (changed) {
            itemView.setBackground(selectable ? selectionModeBackgroundDrawable : defaultModeBackgroundDrawable);
        }
    }

    @Override
    public boolean isActivated() {
        // Activation is stored on the item view itself, and that state also drives the state list
        // background.
        return itemView.isActivated();
    }

    @Override
    public void setActivated(boolean activated) {
        itemView.setActivated(activated);
    }

    @Override
    public void onItemSelectionChanged(boolean isItemSelected) {
    }
}
