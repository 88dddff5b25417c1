/*
 * Mutable record of one filter option, holding its index and parentIndex, selection state and
 * importance flags. It offers a copy constructor and a comparator that orders options.
 */
package com.priridex.fabric.entity;

import java.util.Comparator;

public class ExternalFilter {
    public String title;
    public int index;
    public boolean selected;
    public boolean isImportant;
    public int parentIndex;
    public boolean isParentImportant;
    public String type;
    public boolean parentHasImportantOption;
    public boolean isDefault;
    public boolean isDropDownFilter = false;

    public ExternalFilter() {
    }

    /**
     * Copies all ten fields one by one; a null argument throws a NullPointerException.
     */
    public ExternalFilter(ExternalFilter externalFilter) {
        this.title = externalFilter.title;
        this.index = externalFilter.index;
        this.selected = externalFilter.selected;
        this.isImportant = externalFilter.isImportant;
        this.parentIndex = externalFilter.parentIndex;
        this.isParentImportant = externalFilter.isParentImportant;
        this.parentHasImportantOption = externalFilter.parentHasImportantOption;
        this.type = externalFilter.type;
        this.isDefault = externalFilter.isDefault;
        this.isDropDownFilter = externalFilter.isDropDownFilter;

    }

    // Selected filters first, then by parent index, then by index
    public static Comparator<ExternalFilter> comparator = (o1, o2) -> {
        if (!o1.selected && o2.selected)
            return 1;

        if (o1.selected && !o2.selected)
            return -1;

        // Among items with equal selection, subtraction sorts ascending. For example, parentIndex
        // 1 against 3 returns -2, so the first item sorts earlier; equal parents fall through to
        // the index comparison.
        if (o1.parentIndex != o2.parentIndex)
            return o1.parentIndex - o2.parentIndex;

        return o1.index - o2.index;
    };
}
