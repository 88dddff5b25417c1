/*
 * Describes a list row by the layout to inflate and the binding variable it fills.
 */
package com.priridex.fabric.core.databinding.recyclerview;

import androidx.annotation.LayoutRes;

public interface ItemViewModel {
  @LayoutRes int getLayoutId();

  int getBindingVariable();
}
