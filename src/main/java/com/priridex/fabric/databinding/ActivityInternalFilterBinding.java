/*
 * Declares the data-binding view of the internal filter screen: a ConstraintLayout container with
 * a close icon, heading, divider, recycler list of filter entries, apply button and reset text.
 * The class is abstract. Its static inflate and bind overloads go through the data binding
 * library, which creates the concrete binding for the layout and passes the found views into this
 * constructor. The overloads without a component fill in the library's default component before
 * delegating.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class ActivityInternalFilterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Button filterBtnApply;

  @NonNull
  public final AppCompatTextView filterHeading;

  @NonNull
  public final AppCompatImageView filterImgCross;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final AppCompatTextView filterTxtReset;

  @NonNull
  public final ConstraintLayout mainContainer;

  public ActivityInternalFilterBinding(Object _bindingComponent, View _root,
      View divider, Button filterBtnApply, AppCompatTextView filterHeading,
      AppCompatImageView filterImgCross, RecyclerView filterRecyclerView,
      AppCompatTextView filterTxtReset, ConstraintLayout mainContainer) {
    // The last argument is the count of observable local fields; zero means this binding watches
    // no observable objects for changes.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.filterBtnApply = filterBtnApply;
    this.filterHeading = filterHeading;
    this.filterImgCross = filterImgCross;
    this.filterRecyclerView = filterRecyclerView;
    this.filterTxtReset = filterTxtReset;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityInternalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInternalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityInternalFilterBinding>inflateInternal(inflater, R.layout.activity_internal_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInternalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the returned root
    // carries no parent layout parameters.
    return ViewDataBinding.<ActivityInternalFilterBinding>inflateInternal(inflater, R.layout.activity_internal_filter, null, false, component);
  }

  public static ActivityInternalFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInternalFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a base ViewDataBinding for this layout id, and the cast
    // narrows it to this type.
    return (ActivityInternalFilterBinding)bind(component, view, R.layout.activity_internal_filter);
  }
}
