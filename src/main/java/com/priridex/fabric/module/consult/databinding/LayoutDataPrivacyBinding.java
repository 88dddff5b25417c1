/*
 * Exposes the icon, title and body views of the data privacy layout as final fields, with static
 * entry points to obtain them. inflate builds a new hierarchy from R.layout.layout_data_privacy,
 * and bind adopts an existing one. Both resolve to the concrete subclass that the library's mapper
 * chooses. Each overload without a component argument forwards with DataBindingUtil's default
 * component.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutDataPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  public LayoutDataPrivacyBinding(Object _bindingComponent, View _root,
      ImageView imageIcon, TextView textViewBody, TextView textViewTitle) {
    // Passing 0 for observable local fields means subclasses receive no field-change callbacks.
    super(_bindingComponent, _root, 0);
    this.imageIcon = imageIcon;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutDataPrivacyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent, yet the returned binding still refers
    // to the inflated layout rather than parent.
    return LayoutDataPrivacyBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataPrivacyBinding>inflateInternal(inflater, R.layout.layout_data_privacy, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root stays detached and its XML layout params are
    // ignored until a container adds it.
    return ViewDataBinding.<LayoutDataPrivacyBinding>inflateInternal(inflater, R.layout.layout_data_privacy, null, false, component);
  }

  public static LayoutDataPrivacyBinding bind(@NonNull View view) {
    // Takes an already inflated view, which should come from layout_data_privacy, since the lookup
    // uses that layout id.
    return LayoutDataPrivacyBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDataPrivacyBinding) ViewDataBinding.<LayoutDataPrivacyBinding>bind(component, view, R.layout.layout_data_privacy);
  }
}
