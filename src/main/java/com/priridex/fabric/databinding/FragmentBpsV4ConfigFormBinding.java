/*
 * Fills the config form binding from an inflated view tree. The static id table tells mapBindings
 * which array slot each identified view goes into, and the private constructor casts those slots
 * into the typed fields and tags the root with this binding. There are no variables or observed
 * fields, so a rebind only clears the dirty flag and runs the bindings of whatever the stub has
 * inflated.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.priridex.fabric.R;

public abstract class FragmentBpsV4ConfigFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Wraps the stub rather than holding a view, so whatever the stub holds exists only after it has
   * been inflated.
   */
  @NonNull
  public final ViewStubProxy configFieldViewStub;

  @NonNull
  public final Button confirmCta;

  @NonNull
  public final Barrier toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentBpsV4ConfigFormBinding(Object _bindingComponent, View _root,
      ImageView close, ViewStubProxy configFieldViewStub, Button confirmCta, Barrier toolbar,
      TextView toolbarTitle) {
    // Zero tells the base class that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.configFieldViewStub = configFieldViewStub;
    this.confirmCta = confirmCta;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentBpsV4ConfigFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBpsV4ConfigFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBpsV4ConfigFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bps_v4_config_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBpsV4ConfigFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bps_v4_config_form, null, false, component);
  }

  /**
   * Wraps a view of this layout that has already been inflated, instead of inflating a new one.
   */
  public static FragmentBpsV4ConfigFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBpsV4ConfigFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBpsV4ConfigFormBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bps_v4_config_form);
  }
}
