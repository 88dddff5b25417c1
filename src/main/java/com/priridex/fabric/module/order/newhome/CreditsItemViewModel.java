/*
 * Builds the credits row text: it parses the credits string as a double, formats it with
 * OrderUtils.getFormattedDouble and puts it into healthcash_msg. A non-numeric string makes
 * parseDouble throw NumberFormatException.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class CreditsItemViewModel extends BaseItemViewModel {

  public String creditsText;

  public CreditsItemViewModel(@NonNull Context context,
                       @NonNull String credits) {
    super(R.layout.item_order_credits, BR.credits);
    this.creditsText = context.getResources().getString(R.string.healthcash_msg, OrderUtils.getFormattedDouble(Double.parseDouble(credits)));
  }
}
