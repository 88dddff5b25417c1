/*
 * Base view holder that re-registers with a MultiSelector every time RecyclerView rebinds it. It
 * passes its current layout position and item id so the selector can tie this holder to that row.
 */
package com.priridex.fabric.ui.multiselector;

import android.view.View;

import androidx.recyclerview.widget.RebindReportingHolder;

/**
 * RecyclerView ViewHolder for use with {@link MultiSelector}
 */
public abstract class MultiSelectorBindingHolder extends RebindReportingHolder implements SelectableHolder {

    public final MultiSelector selector;

    public MultiSelectorBindingHolder(View itemView, MultiSelector selector) {
        super(itemView);
        this.selector = selector;
    }

    @Override
    public final void onRebind() {
        // Final so subclasses cannot skip re-registering on rebind.
        selector.bindHolder(this, getLayoutPosition(), getItemId());
    }
}
