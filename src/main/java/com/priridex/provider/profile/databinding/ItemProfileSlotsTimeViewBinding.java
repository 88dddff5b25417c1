/*
 * Declares the binding for the slot time item layout. It exposes the layout's single text view and
 * static factories that either inflate the layout or bind a view already inflated from it.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;

public abstract class ItemProfileSlotsTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewTime;

  public ItemProfileSlotsTimeViewBinding(Object _bindingComponent, View _root,
      AppCompatTextView textViewTime) {
    // Zero local observable field slots: this layout has nothing that registers for change
    // callbacks.
    super(_bindingComponent, _root, 0);
    this.textViewTime = textViewTime;
  }

  @NonNull
  public static ItemProfileSlotsTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSlotsTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_slots_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSlotsTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSlotsTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_slots_time_view, null, false, component);
  }

  public static ItemProfileSlotsTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSlotsTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_profile_slots_time_view layout for the cast to hold.
    return (ItemProfileSlotsTimeViewBinding)ViewDataBinding.bind(component, view, R.layout.item_profile_slots_time_view);
  }
}
