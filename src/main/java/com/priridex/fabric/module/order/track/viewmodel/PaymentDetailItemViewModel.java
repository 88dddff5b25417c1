/*
 * Data-binding row model for one payment detail line. The row layout and binding variable go to
 * BaseItemViewModel, and callers fill the label, value, description and textAppearance fields
 * before binding.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class PaymentDetailItemViewModel extends BaseItemViewModel {

  public final Context context;

  public String label;
  public String value;
  public SpannableString description;
  public int textAppearance;

  @Inject
  public PaymentDetailItemViewModel(@NonNull @ApplicationContext Context context) {
    super(R.layout.item_track_payment_detail, BR.paymentDetailViewModel);
    this.context = context;
  }
}
