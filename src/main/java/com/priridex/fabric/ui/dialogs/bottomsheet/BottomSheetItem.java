/*
 * Holds one bottom-sheet entry: a fixed title and id, plus an icon resource that stays at 0 when
 * the two-argument constructor is used. The adapter reads that 0 as "show no icon".
 */
package com.priridex.fabric.ui.dialogs.bottomsheet;

public final class BottomSheetItem {

    public int drawableResource;
    public final String title;
    public final int id;

    public BottomSheetItem(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public BottomSheetItem(int drawableResource, String title, int id) {
        this.drawableResource = drawableResource;
        this.title = title;
        this.id = id;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
