/*
 * Declares the data-binding contract for a single key/value row: two text views fixed at
 * construction, one bindable KeyValue in mKeyValue, and static factories for the record_item
 * layout. The concrete binding supplies setKeyValue, which stores the value and schedules a
 * rebind, while getKeyValue only reads mKeyValue back. Each factory passes the default component
 * when none is given and ends in inflateInternal or the base bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  /**
   * Null until setKeyValue runs; while it is null, both texts are bound to nothing and show empty.
   */
  @Bindable
  public RecordViewModels.KeyValue mKeyValue;

  public RecordItemBinding(Object _bindingComponent, View _root,
      TextView key, TextView value) {
    // 2 sizes the table of observed fields: the value and key observables, which the
    // implementation registers under local ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.key = key;
    this.value = value;
  }

  public abstract void setKeyValue(@Nullable RecordViewModels.KeyValue keyValue);

  @Nullable
  public final RecordViewModels.KeyValue getKeyValue() {
    return mKeyValue;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.record_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view comes back detached.
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.record_item, null, false, component);
  }

  public static RecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordItemBinding)bind(component, view, R.layout.record_item);
  }
}
