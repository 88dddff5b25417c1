/*
 * Provides typed handles for one day cell of the slot layout: its root linear layout, a date text
 * and a slot-count text, with static inflate and bind entry points. No variables or observed
 * fields are declared, so nothing in the binding writes to the two texts and whoever holds the
 * binding must fill them.
 */
package com.priridex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.R;

public abstract class ItemAllSlotDayViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSlotCarouselItem;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewSlotCount;

  public ItemAllSlotDayViewBinding(Object _bindingComponent, View _root,
      LinearLayout layoutSlotCarouselItem, TextView textViewDate, TextView textViewSlotCount) {
    // Zero observed field slots, which fits the absence of any bindable variable.
    super(_bindingComponent, _root, 0);
    this.layoutSlotCarouselItem = layoutSlotCarouselItem;
    this.textViewDate = textViewDate;
    this.textViewSlotCount = textViewSlotCount;
  }

  @NonNull
  public static ItemAllSlotDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with the default binding component; root is attached only
    // when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllSlotDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the default-component inflate passes through
    // here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_slot_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSlotDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllSlotDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so no container layout parameters are applied and the root is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_slot_day_view, null, false, component);
  }

  public static ItemAllSlotDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllSlotDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated day-cell view and casts the returned binding to this type.
    return (ItemAllSlotDayViewBinding) ViewDataBinding.bind(component, view, R.layout.item_all_slot_day_view);
  }
}
