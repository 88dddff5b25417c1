/*
 * Declares the day and timings text views of the item_for_all_timings_vertical layout and three
 * bindable values: the day label, the slot text and a minimum line count for the timings view. The
 * subclass implements the three setters, and each setter records what changed and schedules a
 * refresh. The getters here only return the stored values. The static methods inflate the layout
 * or bind an existing root through the data binding library.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;

public abstract class ItemForAllTimingsVerticalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewDay;

  @NonNull
  public final AppCompatTextView textViewTimings;

  @Bindable
  public String mDay;

  /**
   * Boxed so it can be null; the subclass unboxes null as 0 before applying it as the minimum line
   * count.
   */
  @Bindable
  public Integer mMinLines;

  /**
   * The subclass shows a null slot as the clinic_closed string, not as empty text.
   */
  @Bindable
  public String mSlot;

  public ItemForAllTimingsVerticalBinding(Object _bindingComponent, View _root,
      AppCompatTextView textViewDay, AppCompatTextView textViewTimings) {
    // No observable fields are watched, so the views refresh only through the setters or
    // invalidateAll.
    super(_bindingComponent, _root, 0);
    this.textViewDay = textViewDay;
    this.textViewTimings = textViewTimings;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public final String getDay() {
    return mDay;
  }

  public abstract void setMinLines(@Nullable Integer minLines);

  @Nullable
  public final Integer getMinLines() {
    return mMinLines;
  }

  public abstract void setSlot(@Nullable String slot);

  @Nullable
  public final String getSlot() {
    return mSlot;
  }

  @NonNull
  public static ItemForAllTimingsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAllTimingsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_all_timings_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForAllTimingsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAllTimingsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_all_timings_vertical, null, false, component);
  }

  public static ItemForAllTimingsVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForAllTimingsVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_for_all_timings_vertical layout.
    return (ItemForAllTimingsVerticalBinding) ViewDataBinding.bind(component, view, R.layout.item_for_all_timings_vertical);
  }
}
