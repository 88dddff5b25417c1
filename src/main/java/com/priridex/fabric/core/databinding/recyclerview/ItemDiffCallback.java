/*
 * Lets DiffUtil compare two lists of DiffItemViewModel entries by delegating the identity and
 * content checks to each old item, with the new item as the argument.
 */
package com.priridex.fabric.core.databinding.recyclerview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {

  public final List oldList;
  public final List newList;

  public ItemDiffCallback(List oldList, List newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override public int getOldListSize() {
    return oldList.size();
  }

  @Override public int getNewListSize() {
    // A null new list counts as empty, so every old item comes out removed.
    return newList != null ? newList.size() : 0;
  }

  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Both entries are cast to DiffItemViewModel, so each list may hold only such items.
    return ((DiffItemViewModel) oldList.get(oldItemPosition)).areItemsTheSame((DiffItemViewModel) newList.get(newItemPosition));
  }

  @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return ((DiffItemViewModel) oldList.get(oldItemPosition)).areContentsTheSame((DiffItemViewModel) newList.get(newItemPosition));
  }
}
