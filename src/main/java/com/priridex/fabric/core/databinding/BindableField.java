/*
 * Generic observable holder. get returns the stored value; set replaces it and calls notifyChange,
 * which tells data-binding observers that every property may have changed.
 */
package com.priridex.fabric.core.databinding;

import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public abstract class BindableField<T> extends BaseObservable implements Parcelable {

  protected T mField;

  public BindableField() {
  }

  public BindableField(T value) {
    mField = value;
  }

  public T get() {
    return mField;
  }

  public void set(T newValue) {
    mField = newValue;
    // Observers are notified even when the new value equals the old one.
    notifyChange();
  }
}
