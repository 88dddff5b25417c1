/*
 * When the retail UHID flag turns true, starts observing the repository's retail UHID for the
 * activity's lifecycle with an observer that ignores the values.
 */
package com.priridex.fabric;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

public final class RetailUhidObserver implements Observer<Boolean> {
  public final MainActivityDelegate delegate;
  public final AppCompatActivity activity;

  public RetailUhidObserver(MainActivityDelegate delegate, AppCompatActivity activity) {
    this.delegate = delegate;
    this.activity = activity;
  }

  @Override public void onChanged(Boolean isRetailUhidCached) {
    // A null value is treated as false.
    if (isRetailUhidCached == null || !isRetailUhidCached) {
      return;
    }
    delegate.plusRepository.getRetailUhid().observe(activity, new LoggingStringObserver());
  }
}
