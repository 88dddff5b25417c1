/*
 * Defines the binding for the schedule details screen layout: it holds the list view and toolbar
 * and a bindable ScheduleDetailsViewModel. Every static inflate or bind call ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_schedule_details.
 * The short overloads pass DataBindingUtil.getDefaultComponent() as the binding component. A
 * concrete subclass supplies setViewModel, and getViewModel reads the field that setter writes, so
 * the setter must run before bindings can read a model.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.subscription.viewmodel.ScheduleDetailsViewModel;
import com.priridex.order.R;

@SuppressWarnings("unchecked")
public abstract class ActivityScheduleDetailsBinding extends ViewDataBinding {

  @NonNull public final RecyclerView detailsRecyclerView;

  @NonNull public final Toolbar toolbar;

  @Bindable public ScheduleDetailsViewModel mViewModel;

  public ActivityScheduleDetailsBinding(Object _bindingComponent, View _root,
      RecyclerView detailsRecyclerView, Toolbar toolbar) {
    // The count 2 reserves two observable-field slots, which the subclass uses as ids 0 (item
    // list) and 1 (show-call flag).
    super(_bindingComponent, _root, 2);
    this.detailsRecyclerView = detailsRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ScheduleDetailsViewModel viewModel);

  @Nullable
  public final ScheduleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_schedule_details, since the layout id is used to pick
   * the binding class.
   */
  public static ActivityScheduleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent the inflated view is added to.
    return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, null, false, component);
  }

  @Deprecated
  public static ActivityScheduleDetailsBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ActivityScheduleDetailsBinding)bind(component, view, R.layout.activity_schedule_details);
  }
}
