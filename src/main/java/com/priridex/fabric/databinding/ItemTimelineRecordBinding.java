/*
 * Declares the data-binding holder for the item_timeline_record layout: typed references to its
 * views plus one bindable RecordsTimelineItemViewModel variable. The static inflate and bind
 * methods hand off to ViewDataBinding, which builds the concrete subclass for this layout. The
 * deprecated overloads take an explicit binding component, and the others pass DataBindingUtil's
 * default. setObj is abstract, so pushing a model into the views and scheduling a rebind is left
 * to the subclass, while getObj returns the last value stored in mObj.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel;

public abstract class ItemTimelineRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerSyncState;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final NetworkImageView hospitalLogo;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView month;

  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final TextView recordInfo;

  @NonNull
  public final TextView recordSharedBy;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView subheadingTwo;

  @NonNull
  public final TextView syncing;

  @NonNull
  public final TextView textViewRetry;

  @NonNull
  public final LabelTextView tvReadStatus;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Guideline verticalRightGuideline;

  /**
   * Holds the model last passed to setObj, and stays null until one is set; the subclass reads it
   * when it rebinds.
   */
  @Bindable
  public RecordsTimelineItemViewModel mObj;

  public ItemTimelineRecordBinding(Object _bindingComponent, View _root,
      FrameLayout containerSyncState, TextView day, LinearLayout dayContainer, View divider,
      TextView heading, Guideline horizontalGuideline, NetworkImageView hospitalLogo,
      TextView hospitalName, ImageView menu, TextView month, ConstraintLayout recordContainer,
      TextView recordInfo, TextView recordSharedBy, TextView subheading, TextView subheadingTwo,
      TextView syncing, TextView textViewRetry, LabelTextView tvReadStatus,
      Guideline verticalGuideline, Guideline verticalRightGuideline) {
    // The 2 is the number of observable fields this binding may listen to; the subclass registers
    // the model's sync status and error status in slots 0 and 1.
    super(_bindingComponent, _root, 2);
    this.containerSyncState = containerSyncState;
    this.day = day;
    this.dayContainer = dayContainer;
    this.divider = divider;
    this.heading = heading;
    this.horizontalGuideline = horizontalGuideline;
    this.hospitalLogo = hospitalLogo;
    this.hospitalName = hospitalName;
    this.menu = menu;
    this.month = month;
    this.recordContainer = recordContainer;
    this.recordInfo = recordInfo;
    this.recordSharedBy = recordSharedBy;
    this.subheading = subheading;
    this.subheadingTwo = subheadingTwo;
    this.syncing = syncing;
    this.textViewRetry = textViewRetry;
    this.tvReadStatus = tvReadStatus;
    this.verticalGuideline = verticalGuideline;
    this.verticalRightGuideline = verticalRightGuideline;
  }

  @NonNull
  public static ItemTimelineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline_record, null, false, component);
  }

  @NonNull
  public static ItemTimelineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimelineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the two-argument form, this one lets the inflated root take layout parameters from
    // parent and be attached to it when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline_record, parent, attachToParent, component);
  }

  public static ItemTimelineRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_timeline_record layout, so that the binding
    // returned for it is of this type.
    return (ItemTimelineRecordBinding)ViewDataBinding.bind(component, view, R.layout.item_timeline_record);
  }

  @Nullable
  public final RecordsTimelineItemViewModel getObj() {
    return mObj;
  }

  /**
   * Implementations store the model in mObj and must trigger a rebind for its new values to reach
   * the views.
   */
  public abstract void setObj(@Nullable RecordsTimelineItemViewModel obj);
}
