/*
 * Declares the data binding for the bottom_sheet_consult_nudge layout. It exposes seven views and
 * a bindable NudgeViewData variable, and leaves the setter to a subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID, using DataBindingUtil's default component when the caller gives none. The library then
 * returns the concrete binding for that layout.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.data.models.NudgeViewData;

public abstract class BottomSheetConsultNudgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountToPayValue;

  @NonNull
  public final Button buttonChatNow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewAmountToPay;

  @NonNull
  public final TextView textViewNudgeBody;

  @NonNull
  public final TextView textViewNudgePerks;

  @NonNull
  public final TextView textViewNudgeTitle;

  /**
   * Last value passed to setNudgeData, or null before any call; getNudgeData returns it as is.
   */
  @Bindable
  public NudgeViewData mNudgeData;

  public BottomSheetConsultNudgeBinding(Object _bindingComponent, View _root,
      TextView amountToPayValue, Button buttonChatNow, Guideline guideline,
      TextView textViewAmountToPay, TextView textViewNudgeBody, TextView textViewNudgePerks,
      TextView textViewNudgeTitle) {
    // The 0 is the count of observable local fields, so no field changes are watched and the nudge
    // data is re-read only when set again or on invalidateAll.
    super(_bindingComponent, _root, 0);
    this.amountToPayValue = amountToPayValue;
    this.buttonChatNow = buttonChatNow;
    this.guideline = guideline;
    this.textViewAmountToPay = textViewAmountToPay;
    this.textViewNudgeBody = textViewNudgeBody;
    this.textViewNudgePerks = textViewNudgePerks;
    this.textViewNudgeTitle = textViewNudgeTitle;
  }

  /**
   * In BottomSheetConsultNudgeBindingImpl this stores the value, marks it dirty and requests a
   * rebind. Null is accepted and leaves every bound text null on the next pass.
   */
  public abstract void setNudgeData(@Nullable NudgeViewData nudgeData);

  @Nullable
  public final NudgeViewData getNudgeData() {
    return mNudgeData;
  }

  @NonNull
  public static BottomSheetConsultNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given a parent nor attached, so the caller must add the returned root
    // view to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetConsultNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component so all inflation shares one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConsultNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<BottomSheetConsultNudgeBinding>inflateInternal(inflater, R.layout.bottom_sheet_consult_nudge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetConsultNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and no attaching, but with a caller-chosen component.
    return ViewDataBinding.<BottomSheetConsultNudgeBinding>inflateInternal(inflater, R.layout.bottom_sheet_consult_nudge, null, false, component);
  }

  public static BottomSheetConsultNudgeBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConsultNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a bottom_sheet_consult_nudge
    // layout.
    return (BottomSheetConsultNudgeBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_consult_nudge);
  }
}
