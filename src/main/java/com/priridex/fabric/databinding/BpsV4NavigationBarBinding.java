/*
 * Holds the toolbar views of the bps_v4_navigation_bar layout and provides static inflate and bind
 * factories for it. The inflate overloads chain down to ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads chain down to ViewDataBinding.bind. Each uses
 * DataBindingUtil's default component when the caller passes none. No variables are declared, so
 * the fields are plain view references set once by the constructor.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public abstract class BpsV4NavigationBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Toolbar fragmentSlidingToolbar;

  /**
   * This is the layout's root, which BpsV4NavigationBarBindingImpl fills from slot 0 of its view
   * array.
   */
  @NonNull
  public final android.widget.FrameLayout toolbarContainer;

  @NonNull
  public final android.widget.ImageView toolbarIconImage;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  public BpsV4NavigationBarBinding(Object _bindingComponent, View _root,
      android.widget.Toolbar fragmentSlidingToolbar,
      android.widget.FrameLayout toolbarContainer, android.widget.ImageView toolbarIconImage,
      android.widget.TextView toolbarTitle) {
    // The trailing 0 means no observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarIconImage = toolbarIconImage;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static BpsV4NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BpsV4NavigationBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_navigation_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BpsV4NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (BpsV4NavigationBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_navigation_bar, null, false, bindingComponent);
  }

  public static BpsV4NavigationBarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4NavigationBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Takes a view already inflated from bps_v4_navigation_bar instead of inflating a new one.
    return (BpsV4NavigationBarBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.bps_v4_navigation_bar);
  }
}
