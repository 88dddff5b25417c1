/*
 * Tracks card slots for the home list as a mutable table and hands out one lazily created
 * placeholder per table index.
 */
package com.priridex.fabric.module.order.newhome;

public final class PlaceHolderSlots {

    public final int[][] slotTable = {
            {0, 0, 0, 0},
            {1, 0, 0, 0},
            {2, 0, 0, 0},
            {3, 0, 0, 0},
            {4, 1, 1, 1},
            {5, 2, 2, 2}};

    public final PlaceHolderItemViewModel[] placeholders = new PlaceHolderItemViewModel[6];

    public final PlaceHolderItemViewModel getPlaceholder(int slotOrder) {
        // Column 3 picks the placeholder, so repeated calls for the same row return the same
        // instance.
        if (placeholders[slotTable[slotOrder][3]] == null) {
            placeholders[slotTable[slotOrder][3]] = new PlaceHolderItemViewModel();
        }
        return placeholders[slotTable[slotOrder][3]];
    }

    public final int getInsertIndex(int slotOrder) {
        return slotTable[slotOrder][2];
    }

    public final void shiftSlots(int slotOrder) {
        // Lowers columns 1 and 2 of rows that have a larger column 0 and a different column 1;
        // columns 0 and 3 never change.
        for (int i = 0; i < slotTable.length; ++i) {
            if (slotTable[slotOrder][0] < slotTable[i][0] && slotTable[slotOrder][1] != slotTable[i][1]) {
                slotTable[i][2] -= 1;
                slotTable[i][1] -= 1;
            }
        }
    }
}
