/*
 * Declares the typed handle for the fragment_config_form layout, with public fields for its views
 * and a ViewStubProxy for the stub that later inflates the config field. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_config_form, and every bind
 * overload ends in ViewDataBinding.bind with that same id. Either path uses DataBindingUtil's
 * default component when the caller passes none. The layout declares no bindable variables, so
 * callers work only through the view fields.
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

public abstract class FragmentConfigFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewStubProxy configFieldViewStub;

  @NonNull
  public final Button confirmCta;

  @NonNull
  public final Barrier toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentConfigFormBinding(Object _bindingComponent, View _root,
      ImageView close, ViewStubProxy configFieldViewStub, Button confirmCta, Barrier toolbar,
      TextView toolbarTitle) {
    // The zero tells ViewDataBinding that this layout has no local observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.configFieldViewStub = configFieldViewStub;
    this.confirmCta = confirmCta;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentConfigFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfigFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigFormBinding>inflateInternal(inflater, R.layout.fragment_config_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfigFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root view that gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentConfigFormBinding>inflateInternal(inflater, R.layout.fragment_config_form, null, false, component);
  }

  public static FragmentConfigFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_config_form hierarchy for this cast to hold.
    return (FragmentConfigFormBinding)bind(component, view, R.layout.fragment_config_form);
  }
}
