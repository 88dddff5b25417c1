/*
 * Defines the typed data-binding handle for the layout_promotional_card layout. It exposes the
 * card's AppCompatImageView directly and holds one PromotionalCard variable. The static inflate
 * and bind factories resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The subclass that comes back fills cardImage from its mapped views. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.model.PromotionalCard;
import com.priridex.order.R;

public abstract class LayoutPromotionalCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @Bindable
  public PromotionalCard mPromotionalCard;

  public LayoutPromotionalCardBinding(Object _bindingComponent, View _root,
      AppCompatImageView cardImage) {
    // Zero observable slots: changes inside a card already set are not tracked, and only
    // setPromotionalCard triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
  }

  /**
   * Implementations store the card, mark it dirty and schedule a rebind. The image size and URL
   * are applied on the next pass.
   */
  public abstract void setPromotionalCard(@Nullable PromotionalCard promotionalCard);

  @Nullable
  public final PromotionalCard getPromotionalCard() {
    return mPromotionalCard;
  }

  @NonNull
  public static LayoutPromotionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromotionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated view and must be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotional_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromotionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromotionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller is responsible for
    // adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotional_card, null, false, component);
  }

  public static LayoutPromotionalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromotionalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_promotional_card inflation.
    return (LayoutPromotionalCardBinding) ViewDataBinding.bind(component, view, R.layout.layout_promotional_card);
  }
}
