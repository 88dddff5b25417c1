/*
 * Holds a fixed layout id and binding variable id for a list item, with diff hooks that treat each
 * pair as distinct items whose contents match.
 */
package com.priridex.fabric.core.databinding.recyclerview;

import androidx.annotation.LayoutRes;

public class BaseItemViewModel implements DiffItemViewModel {
  @LayoutRes public final int layoutId;
  public final int bindingVariable;

  public BaseItemViewModel(@LayoutRes int layoutId, int bindingVariable) {
    this.layoutId = layoutId;
    this.bindingVariable = bindingVariable;
  }

  @Override final public int getBindingVariable() {
    return bindingVariable;
  }

  @Override final public @LayoutRes int getLayoutId() {
    return layoutId;
  }

  /**
   * Returning false means a diff never matches old and new entries, so every change shows up as
   * removals plus insertions.
   */
  @Override public boolean areItemsTheSame(Object newItem) {
    return false;
  }

  @Override public boolean areContentsTheSame(Object newItem) {
    return true;
  }
}
