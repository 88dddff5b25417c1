/*
 * Abstract binding for the item_subscription_card_placeholder layout. It exposes that layout's
 * image view and text view as final fields and holds a bindable placeholder view model; a concrete
 * subclass supplies the setter for that model. The static inflate overloads inflate the layout,
 * and bind attaches to a view already inflated from it. Overloads without a component fill in the
 * default one and pass on to the longer overloads, which hand off to ViewDataBinding.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.PlaceHolderItemViewModel;
import com.priridex.order.R;

public abstract class ItemSubscriptionCardPlaceholderBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView image;

  @Bindable
  public PlaceHolderItemViewModel placeholder;

  public ItemSubscriptionCardPlaceholderBinding(View _root, ImageView image, TextView firstText,
      Object _bindingComponent) {
    // A local field count of 0 tells ViewDataBinding that no observable fields are tracked, so no
    // change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.image = image;
  }

  /**
   * Implementations decide whether storing a model also marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setPlaceholder(@Nullable PlaceHolderItemViewModel placeholder);

  @Nullable
  public final PlaceHolderItemViewModel getPlaceholder() {
    return placeholder;
  }

  @NonNull
  public static ItemSubscriptionCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns the binding created for it, typed
    // through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_card_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_card_placeholder, null, false, component);
  }

  public static ItemSubscriptionCardPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionCardPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout ID and narrows it to this type.
    return (ItemSubscriptionCardPlaceholderBinding)bind(component, view, R.layout.item_subscription_card_placeholder);
  }
}
