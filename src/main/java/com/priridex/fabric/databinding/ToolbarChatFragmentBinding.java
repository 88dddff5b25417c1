/*
 * Holds the data-binding view references for the toolbar_chat_fragment layout: the app bar, its
 * toolbar and the support TextView, as final fields set once in the constructor. Every inflate
 * overload that takes no component passes DataBindingUtil's default component to the overload that
 * does, and that overload calls ViewDataBinding.inflateInternal with this layout id. bind does the
 * same for a view that is already inflated. The concrete subclass in
 * ToolbarChatFragmentBindingImpl supplies the binding behaviour, and each static method casts the
 * library's result to this type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.fabric.R;

public abstract class ToolbarChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbarChatFragment;

  @NonNull
  public final TextView toolbarSupportButton;

  public ToolbarChatFragmentBinding(Object _bindingComponent, View _root,
      AppBarLayout appbar, Toolbar toolbarChatFragment, TextView toolbarSupportButton) {
    // The third argument is the number of observable local fields this binding watches; 0 means it
    // observes none.
    super(_bindingComponent, _root, 0);
    this.appbar = appbar;
    this.toolbarChatFragment = toolbarChatFragment;
    this.toolbarSupportButton = toolbarSupportButton;
  }

  @NonNull
  public static ToolbarChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has no parent to attach to and the inflated view
    // is returned unattached.
    return (ToolbarChatFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view gets no layout params from any parent and is
    // not attached to one.
    return (ToolbarChatFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_fragment, null, false, component);
  }

  public static ToolbarChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(component, view, layoutId), which finds the
    // binding for this layout id through the data-binding library.
    return (ToolbarChatFragmentBinding)bind(component, view, R.layout.toolbar_chat_fragment);
  }
}
