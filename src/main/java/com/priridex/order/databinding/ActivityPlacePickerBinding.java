/*
 * Declares the view fields and the bindable place-picker view model for the place picker layout,
 * leaving the update logic to a subclass that implements setPlacesViewModel. The static inflate
 * and bind methods hand the layout id to the data binding library, which creates the concrete
 * binding for that layout; the shorter overloads fill in the default binding component.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.location.places.PlacesViewModel;
import com.priridex.order.R;

public abstract class ActivityPlacePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final Button retry;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getPlacesViewModel and by the subclass while binding; the subclass's setter writes it
   * and then schedules a rebind.
   */
  @Bindable
  public PlacesViewModel mPlacesViewModel;

  public ActivityPlacePickerBinding(Object _bindingComponent, View _root,
      ImageView errorImage, RecyclerView placesRecyclerView, Button retry, Toolbar toolbar) {
    // The 6 is the number of observable fields the binding can watch, matching the local field ids
    // 0 to 5 handled in the subclass's onFieldChange.
    super(_bindingComponent, _root, 6);
    this.errorImage = errorImage;
    this.placesRecyclerView = placesRecyclerView;
    this.retry = retry;
    this.toolbar = toolbar;
  }

  public abstract void setPlacesViewModel(@Nullable PlacesViewModel placesViewModel);

  @Nullable
  public final PlacesViewModel getPlacesViewModel() {
    return mPlacesViewModel;
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, null, false, component);
  }

  public static ActivityPlacePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlacePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_place_picker, whose layout id
    // selects the binding class.
    return (ActivityPlacePickerBinding) ViewDataBinding.bind(component, view, R.layout.activity_place_picker);
  }
}
