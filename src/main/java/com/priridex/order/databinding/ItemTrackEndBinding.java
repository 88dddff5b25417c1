/*
 * Declares the data-bound holder for the item_track_end layout: title, description and
 * sub-description text views, a first button, and a TrackEndViewModel variable. A concrete
 * subclass fills the views and wires up the buttons. The static inflate and bind methods get that
 * subclass from the data binding library by layout id, using DataBindingUtil's default component
 * unless one is passed. The button here is the platform android.widget.Button.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.TrackEndViewModel;
import com.priridex.order.R;

public abstract class ItemTrackEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView subDescriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigning this field directly does not rebind; setTrackEndViewModel flags the change and
   * schedules a rebind.
   */
  @Bindable
  public TrackEndViewModel mTrackEndViewModel;

  /**
   * The parameter order is root, button, description, sub-description, title, component. Callers
   * must keep to it: all three text views share one type, so swapping them would still compile.
   */
  public ItemTrackEndBinding(View _root, Button firstButton, TextView descriptionText,
      TextView subDescriptionText, TextView titleText, Object _bindingComponent) {
    // The 0 means this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.firstButton = firstButton;
    this.subDescriptionText = subDescriptionText;
    this.titleText = titleText;
  }

  public abstract void setTrackEndViewModel(@Nullable TrackEndViewModel trackEndViewModel);

  @Nullable
  public final TrackEndViewModel getTrackEndViewModel() {
    return mTrackEndViewModel;
  }

  @NonNull
  public static ItemTrackEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackEndBinding>inflateInternal(inflater, R.layout.item_track_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrackEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrackEndBinding>inflateInternal(inflater, R.layout.item_track_end, null, false, component);
  }

  public static ItemTrackEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a layout other than item_track_end.
    return (ItemTrackEndBinding) ViewDataBinding.bind(component, view, R.layout.item_track_end);
  }
}
