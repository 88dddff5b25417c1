/*
 * Abstract binding for the item_subscription_images layout. It exposes four thumbnail image views,
 * an Rx image and a prescription text view, and holds a bindable ImageItemViewModel whose setter a
 * subclass provides. Static inflate overloads create the layout, and bind wraps a view already
 * inflated from it. Overloads without a component use the default one and delegate to
 * ViewDataBinding. The constructor takes the binding component first, then the views in
 * alphabetical order of field name.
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
import com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel;
import com.priridex.order.R;

public abstract class ItemSubscriptionImagesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView prescriptionText;

  @NonNull
  public final ImageView rxImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @Bindable
  public ImageItemViewModel images;

  public ItemSubscriptionImagesBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView fourthImage, TextView prescriptionText, ImageView rxImage,
      ImageView secondImage, ImageView thirdImage) {
    // No observable local fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.prescriptionText = prescriptionText;
    this.rxImage = rxImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, which also passes
   * the model to the included more-images binding.
   */
  public abstract void setImages(@Nullable ImageItemViewModel images);

  @Nullable
  public final ImageItemViewModel getImages() {
    return images;
  }

  @NonNull
  public static ItemSubscriptionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout ID and returns its binding through inflateInternal's generic type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_images, null, false, component);
  }

  public static ItemSubscriptionImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view under this layout ID and narrows it.
    return (ItemSubscriptionImagesBinding)bind(component, view, R.layout.item_subscription_images);
  }
}
