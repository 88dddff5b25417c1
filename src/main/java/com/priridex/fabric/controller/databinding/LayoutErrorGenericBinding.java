/*
 * Typed handle for the layout_error_generic layout: an image, two texts, a button and a
 * ConstraintLayout field named root, all non-null. Static factories inflate this layout or bind to
 * an existing view, every path ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The short overloads fill in DataBindingUtil.getDefaultComponent(). The
 * subclass that sets the fields is the instance actually returned.
 */
package com.priridex.fabric.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;

public abstract class LayoutErrorGenericBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  /**
   * Set once by the constructor, like the other view fields; only the subclass decides which view
   * goes here.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final Button retry;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  public LayoutErrorGenericBinding(Object _bindingComponent, View _root,
      ImageView errorImage, TextView message, Button retry, ConstraintLayout root,
      TextView title) {
    // 0 local fields: nothing observable is bound, so no listeners exist.
    super(_bindingComponent, _root, 0);
    this.errorImage = errorImage;
    this.message = message;
    this.retry = retry;
    // A public field named root sits beside the root the superclass keeps; the subclass decides
    // which view each holds.
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding built for this layout id is the matching subclass, so the downcast holds.
    return (LayoutErrorGenericBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_generic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so no parent layout params are applied.
    return (LayoutErrorGenericBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_generic, null, false, component);
  }

  public static LayoutErrorGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the existing binding when the view already carries one.
    return (LayoutErrorGenericBinding) ViewDataBinding.bind(component, view, R.layout.layout_error_generic);
  }
}
