/*
 * Declares the data-binding base for the item_record_header layout. It holds the year text view
 * and an Integer variable obj, and leaves the binding logic to a subclass that implements setObj.
 * Every inflate and bind overload delegates to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class ItemRecordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView year;

  /**
   * The subclass's setObj writes this field and getObj reads it back; it may be null.
   */
  @Bindable
  public Integer mObj;

  public ItemRecordHeaderBinding(Object _bindingComponent, View _root, TextView year) {
    // The 0 passed to the base class is the count of observable local fields, and there are none
    // here.
    super(_bindingComponent, _root, 0);
    this.year = year;
  }

  public abstract void setObj(@Nullable Integer obj);

  @Nullable
  public Integer getObj() {
    return mObj;
  }

  @NonNull
  public static ItemRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. The cast relies on that
    // binding extending this class.
    return (ItemRecordHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecordHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_header, null, false, component);
  }

  public static ItemRecordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (ItemRecordHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_record_header);
  }
}
