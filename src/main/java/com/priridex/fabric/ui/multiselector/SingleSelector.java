/*
 * Keeps a MultiSelector to at most one selected position. Selecting a position first deselects
 * every other one. A request to deselect the position that is currently selected re-selects it
 * instead, so this path cannot clear the selection.
 */
package com.priridex.fabric.ui.multiselector;

public class SingleSelector extends MultiSelector {

    @Override
    public final void setSelected(int position, long id, boolean isSelected) {
        if (isSelected) {
            for (int oldPosition : getSelectedPositions()) {
                if (oldPosition != position) {
                    super.setSelected(oldPosition, 0L, false);
                }
            }
            super.setSelected(position, id, isSelected);
        } else if (getSelectedPositions().contains(position)) {
            super.setSelected(position, id, true);
        } else {
            super.setSelected(position, id, isSelected);
        }
    }
}
