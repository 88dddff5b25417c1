/*
 * Typed holder for layout_pcd_extended: a divider view, an info icon, a logo image and a text
 * view, with static factories that inflate the layout or bind an inflated one. It observes no
 * fields and declares no variables, so its only job is exposing the views. Component-less
 * overloads fetch DataBindingUtil's default component and forward, ending in inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class LayoutPcdExtendedBinding extends ViewDataBinding {
  @NonNull
  public final View pcdDivider;

  @NonNull
  public final ImageView pcdInfoIcon;

  @NonNull
  public final TextView pcdText;

  @NonNull
  public final ImageView priridexOneLogo;

  /**
   * Unlike the sibling bindings, this takes the root first and the component last. Two ImageView
   * parameters sit side by side, so swapping pcdInfoIcon and priridexOneLogo still compiles.
   */
  public LayoutPcdExtendedBinding(View _root, View pcdDivider, ImageView pcdInfoIcon,
      ImageView priridexOneLogo, TextView pcdText, Object _bindingComponent) {
    // Reorders the arguments into the base class's component-then-root order, with zero observed
    // fields.
    super(_bindingComponent, _root, 0);
    this.pcdDivider = pcdDivider;
    this.pcdInfoIcon = pcdInfoIcon;
    this.pcdText = pcdText;
    this.priridexOneLogo = priridexOneLogo;
  }

  @NonNull
  public static LayoutPcdExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPcdExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPcdExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pcd_extended, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPcdExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pcd_extended, null, false, component);
  }

  public static LayoutPcdExtendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPcdExtendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_pcd_extended inflation.
    return (LayoutPcdExtendedBinding) ViewDataBinding.bind(component, view, R.layout.layout_pcd_extended);
  }
}
