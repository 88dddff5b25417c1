/*
 * Declares the data-binding holder for the home header layout: four view fields plus one bindable
 * LiveData variable carrying the locality text. The setter for that variable is abstract and is
 * supplied by HomeHeaderRxBindingImpl. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.home_header_rx. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.priridex.order.R;

public abstract class HomeHeaderRxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutLocationContainer;

  @NonNull
  public final TextView deliverView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewLocation;

  /**
   * Null until setLocalityText runs; getLocalityText returns it as is, and the rebinding step
   * reads it to fill the location text.
   */
  @Bindable
  public MutableLiveData<String> mLocalityText;

  public HomeHeaderRxBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayoutLocationContainer, TextView deliverView,
      ProgressBar progressBar, AppCompatTextView textViewLocation) {
    // The 1 is the count of observable local fields the base class tracks, matching the single
    // LiveData variable observed at index 0.
    super(_bindingComponent, _root, 1);
    this.constraintLayoutLocationContainer = constraintLayoutLocationContainer;
    this.deliverView = deliverView;
    this.progressBar = progressBar;
    this.textViewLocation = textViewLocation;
  }

  public abstract void setLocalityText(@Nullable MutableLiveData<String> localityText);

  @Nullable
  public final MutableLiveData<String> getLocalityText() {
    return mLocalityText;
  }

  @NonNull
  public static HomeHeaderRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument fixes the result to this class.
    return ViewDataBinding.<HomeHeaderRxBinding>inflateInternal(inflater, R.layout.home_header_rx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeHeaderRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderRxBinding>inflateInternal(inflater, R.layout.home_header_rx, null, false, component);
  }

  public static HomeHeaderRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderRxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast assumes
    // the layout maps to this class.
    return (HomeHeaderRxBinding)bind(component, view, R.layout.home_header_rx);
  }
}
