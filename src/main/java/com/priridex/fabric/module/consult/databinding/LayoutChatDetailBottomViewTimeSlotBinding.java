/*
 * Holds typed references to the views of the time-slot layout, four Guideline fields and five
 * TextView fields, and creates instances of itself by binding an existing view or by inflating
 * that layout. Every static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.layout_chat_detail_bottom_view_time_slot. The
 * library returns the concrete subclass for that layout, which is why each result can be cast. The
 * fields are final and set only in the constructor, so they refer to the same views for the life
 * of the binding.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutChatDetailBottomViewTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView timeSlotCutFee;

  @NonNull
  public final TextView timeSlotFee;

  @NonNull
  public final TextView timeSlotFreePlus;

  @NonNull
  public final TextView timeSlotNextAvailableTime;

  @NonNull
  public final TextView timeSlotNextAvailableTitle;

  @NonNull
  public final Guideline topGuideline;

  public LayoutChatDetailBottomViewTimeSlotBinding(Object _bindingComponent, View _root,
      Guideline bottomGuideline, Guideline leftGuideline,
      Guideline rightGuideline, TextView timeSlotCutFee, TextView timeSlotFee,
      TextView timeSlotFreePlus, TextView timeSlotNextAvailableTime,
      TextView timeSlotNextAvailableTitle, Guideline topGuideline) {
    // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
    // watches no data for changes.
    super(_bindingComponent, _root, 0);
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.timeSlotCutFee = timeSlotCutFee;
    this.timeSlotFee = timeSlotFee;
    this.timeSlotFreePlus = timeSlotFreePlus;
    this.timeSlotNextAvailableTime = timeSlotNextAvailableTime;
    this.timeSlotNextAvailableTitle = timeSlotNextAvailableTitle;
    this.topGuideline = topGuideline;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  public static LayoutChatDetailBottomViewTimeSlotBinding bind(@NonNull View view) {
    // Expects a view of this layout, because the cast in the two-argument bind depends on the
    // layout id resolving to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatDetailBottomViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatDetailBottomViewTimeSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChatDetailBottomViewTimeSlotBinding) ViewDataBinding.bind(component, view, R.layout.layout_chat_detail_bottom_view_time_slot);
  }

  @NonNull
  public static LayoutChatDetailBottomViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // to a parent later. With true, the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatDetailBottomViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutChatDetailBottomViewTimeSlotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_detail_bottom_view_time_slot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatDetailBottomViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutChatDetailBottomViewTimeSlotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_detail_bottom_view_time_slot, null, false, component);
  }
}
