package com.priridex.fabric.core.databinding.recyclerview;

/**
 * Lets ItemDiffCallback compare entries; newItem is the element from the other list.
 */
public interface DiffItemViewModel extends ItemViewModel {
  /**
   * To check two items represent the same unique item
   */
  boolean areItemsTheSame(Object newItem);

  /**
   * To check items has same content, called only if items are same.
   */
  boolean areContentsTheSame(Object newItem);
}
