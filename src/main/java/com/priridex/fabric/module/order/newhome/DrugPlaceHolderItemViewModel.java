/*
 * Placeholder drug row that picks which text rows to show from order_search_experiment: pack text
 * only for value 1, and manufacturer for every value except 4.
 */
package com.priridex.fabric.module.order.newhome;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public class DrugPlaceHolderItemViewModel implements DiffItemViewModel {

  public boolean show = true;

  public DrugPlaceHolderItemViewModel() {
    long experiment = FirebaseRemoteConfig.getInstance().getLong("order_search_experiment");
    // The field initializers below run before this constructor body despite their position, so
    // these assignments win.
    this.showPackInfo = experiment == 1L;
    this.showManufacturer = experiment != 4L;
  }

  public boolean showPackInfo = false;
  public boolean showManufacturer = true;

  @Override
  public final int getLayoutId() {
    return R.layout.item_drug_card_place_holder;
  }

  @Override
  public final int getBindingVariable() {
    return BR.placeHolder;
  }

  @Override
  public final boolean areItemsTheSame(Object other) {
    // No other row, not even another placeholder, counts as the same item.
    return false;
  }

  @Override
  public final boolean areContentsTheSame(Object other) {
    return true;
  }
}
