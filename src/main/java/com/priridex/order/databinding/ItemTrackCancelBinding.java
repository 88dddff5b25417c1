/*
 * Declares the binding for the cancel row of order tracking. It holds one platform text view and
 * the bindable cancel item. Its static factories inflate the layout or wrap an inflated view and
 * return the concrete subclass. The data binding variable is named cancelItemViewModel, although
 * the field is mCancelItem.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.CancelItemViewModel;
import com.priridex.order.R;

public abstract class ItemTrackCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * The item read by the subclass for visibility and click handling; it stays null until the
   * setter runs.
   */
  @Bindable
  public CancelItemViewModel mCancelItem;

  public ItemTrackCancelBinding(Object _bindingComponent, View _root, TextView cancel) {
    // One local observable field: the subclass watches the item's visibility live data in slot 0.
    super(_bindingComponent, _root, 1);
    this.cancel = cancel;
  }

  /**
   * The setter and getter take the name the layout variable uses, not the field name.
   */
  public abstract void setCancelItemViewModel(@Nullable CancelItemViewModel cancelItem);

  @Nullable
  public final CancelItemViewModel getCancelItemViewModel() {
    return mCancelItem;
  }

  @NonNull
  public static ItemTrackCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrackCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_cancel, null, false, component);
  }

  public static ItemTrackCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for this view under this layout id; the cast holds because the
    // library picks the class registered for that id.
    return (ItemTrackCancelBinding) ViewDataBinding.bind(component, view, R.layout.item_track_cancel);
  }
}
