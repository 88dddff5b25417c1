/*
 * The calls a selector needs on a view holder: position and id, the selectable and activated
 * flags, and a selection-change callback.
 */
package com.priridex.fabric.ui.multiselector;

public interface SelectableHolder {
    int getPosition();

    long getItemId();

    boolean isSelectable();

    void setActivated(boolean activated);

    void setSelectable(boolean selectable);

    boolean isActivated();

    void onItemSelectionChanged(boolean isItemSelected);
}
