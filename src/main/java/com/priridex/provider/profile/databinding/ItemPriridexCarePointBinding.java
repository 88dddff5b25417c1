/*
 * Gives typed access to the image and bullet text of the item_priridex_care_point layout, plus
 * static factories that inflate or wrap that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * on the same layout id. The object returned is whichever concrete binding the data binding
 * runtime maps to that layout. Content is set by callers through the exposed view fields.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;

/**
 * Base binding for item_priridex_care_point. It holds view references only and declares no
 * variables.
 */
public abstract class ItemPriridexCarePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletPoint;

  @NonNull
  public final ImageView imageView;

  /**
   * The component comes last here, unlike the other bindings; the concrete class passes root,
   * image view, bullet text, then component in that order.
   */
  public ItemPriridexCarePointBinding(View _root, ImageView imageView, TextView bulletPoint,
      Object _bindingComponent) {
    // Zero observable slots, so no field is ever registered for change tracking here.
    super(_bindingComponent, _root, 0);
    this.bulletPoint = bulletPoint;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemPriridexCarePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriridexCarePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriridexCarePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriridexCarePointBinding>inflateInternal(inflater, R.layout.item_priridex_care_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPriridexCarePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemPriridexCarePointBinding>inflateInternal(inflater, R.layout.item_priridex_care_point, null, false, component);
  }

  public static ItemPriridexCarePointBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriridexCarePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_priridex_care_point.
    return (ItemPriridexCarePointBinding)ViewDataBinding.bind(component, view, R.layout.item_priridex_care_point);
  }
}
