/*
 * Declares the typed binding for the order error layout: an icon, a container and a text view,
 * with no data variables. Its static factories either inflate the layout or attach to an existing
 * view. Each one routes through ViewDataBinding with this layout's resource id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public abstract class LayoutOrderErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  public LayoutOrderErrorBinding(Object _bindingComponent, View _root, ImageView errorImage,
      RelativeLayout errorLayout, TextView errorText) {
    // The final 0 is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, 0);
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
  }

  @NonNull
  public static LayoutOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. This overload and the one-argument inflate are the
    // non-deprecated entry points.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding object created
    // for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_error, null, false, component);
  }

  public static LayoutOrderErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_order_error.
    return (LayoutOrderErrorBinding) ViewDataBinding.bind(component, view, R.layout.layout_order_error);
  }
}
