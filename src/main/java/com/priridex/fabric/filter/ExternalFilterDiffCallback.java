/*
 * Tells DiffUtil how to match filters between the previous and incoming lists. Filters are matched
 * as the same item by parentIndex alone. Their contents count as unchanged only when the title
 * matches ignoring case, the selected flag is equal and the position has not moved.
 */
package com.priridex.fabric.filter;

import androidx.recyclerview.widget.DiffUtil;

import com.priridex.fabric.entity.ExternalFilter;

import java.util.List;

public final class ExternalFilterDiffCallback extends DiffUtil.Callback {

    public final List<ExternalFilter> oldList;

    public final List<ExternalFilter> newList;

    public ExternalFilterDiffCallback(List<ExternalFilter> oldList, List<ExternalFilter> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ExternalFilter oldItem = oldList.get(oldItemPosition);
        ExternalFilter newItem = newList.get(newItemPosition);
        // Only parentIndex is compared, so filters that share a parentIndex are all treated as the
        // same item.
        return oldItem.parentIndex == newItem.parentIndex;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ExternalFilter oldItem = oldList.get(oldItemPosition);
        ExternalFilter newItem = newList.get(newItemPosition);

        // Because positions are compared, an item that shifts position is reported as changed even
        // when its title and selection are identical.
        return oldItem.title.equalsIgnoreCase(newItem.title)
                && oldItem.selected == newItem.selected
                && oldItemPosition == newItemPosition;
    }

}
