package com.priridex.fabric.ui.multiselector;

import android.util.SparseBooleanArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps which adapter positions are selected and shows that state on the holders bound to them.
 * Holders are tracked weakly, by position, so recycled ones are never held on to.
 */
public class MultiSelector {

    private final SparseBooleanArray selections = new SparseBooleanArray();
    private final SelectableHolderCache holderCache = new SelectableHolderCache();
    private boolean selectable;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        refreshAllHolders();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelected(SelectableHolder holder, boolean isSelected) {
        setSelected(holder.getPosition(), holder.getItemId(), isSelected);
    }

    public void setSelected(int position, long id, boolean isSelected) {
        selections.put(position, isSelected);
        refreshHolder(holderCache.getHolder(position));
    }

    public boolean isSelected(int position, long id) {
        return selections.get(position);
    }

    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < selections.size(); i++) {
            if (selections.valueAt(i)) {
                positions.add(selections.keyAt(i));
            }
        }
        return positions;
    }

    public void clearSelections() {
        selections.clear();
        refreshAllHolders();
    }

    /**
     * In selection mode a tap toggles the holder's selection and returns true; otherwise the tap
     * is not consumed.
     */
    public boolean tapSelection(SelectableHolder holder) {
        return tapSelection(holder.getPosition(), holder.getItemId());
    }

    public boolean tapSelection(int position, long itemId) {
        if (!selectable) {
            return false;
        }
        setSelected(position, itemId, !isSelected(position, itemId));
        return true;
    }

    /**
     * Remembers the holder now showing this position and gives it that position's state.
     */
    public void bindHolder(SelectableHolder holder, int position, long id) {
        holderCache.holders.put(position, new WeakReference<>(holder));
        refreshHolder(holder);
    }

    private void refreshAllHolders() {
        for (int i = 0; i < holderCache.holders.size(); i++) {
            refreshHolder(holderCache.getHolder(holderCache.holders.keyAt(i)));
        }
    }

    private void refreshHolder(SelectableHolder holder) {
        if (holder == null) {
            return;
        }
        holder.setSelectable(selectable);
        boolean isActivated = selections.get(holder.getPosition());
        holder.setActivated(isActivated);
        holder.onItemSelectionChanged(isActivated);
    }
}
