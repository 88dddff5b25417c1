/*
 * Pushes every edit of the coupon code field into the activity's view model as trimmed text; only
 * onTextChanged does any work.
 */
package com.priridex.fabric.offers.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class CouponCodeTextWatcher implements TextWatcher{

  public final OffersListActivity activity;

  public CouponCodeTextWatcher(OffersListActivity activity){
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    // not in use
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // Trimmed before storing, e.g. the typed text " AB1 " is stored as "AB1".
    activity.viewModel.mCouponCodeInput.setValue(charSequence.toString().trim());
  }

  @Override
  public void afterTextChanged(Editable s) {
    // not in use
  }
}
