/*
 * Gives typed access to the call section of the profile item layout: a clickable LinearLayout, its
 * call label and a section heading. The static inflate and bind overloads resolve against
 * item_profile_call_section through ViewDataBinding.inflateInternal or ViewDataBinding.bind, so
 * the runtime supplies the concrete binding. There are no variables, and callers set text and
 * click handling through the fields.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;

public abstract class ItemProfileCallSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonCallSection;

  @NonNull
  public final TextView textViewCall;

  @NonNull
  public final TextView textViewCallSection;

  /**
   * Parameter order is button, call label, heading; the concrete class reorders its array slots to
   * match.
   */
  public ItemProfileCallSectionBinding(Object _bindingComponent, View _root,
      LinearLayout buttonCallSection, TextView textViewCall, TextView textViewCallSection) {
    // Zero observable slots, since no data is bound.
    super(_bindingComponent, _root, 0);
    this.buttonCallSection = buttonCallSection;
    this.textViewCall = textViewCall;
    this.textViewCallSection = textViewCallSection;
  }

  @NonNull
  public static ItemProfileCallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileCallSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileCallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileCallSectionBinding>inflateInternal(inflater, R.layout.item_profile_call_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileCallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a container.
    return ViewDataBinding.<ItemProfileCallSectionBinding>inflateInternal(inflater, R.layout.item_profile_call_section, null, false, component);
  }

  public static ItemProfileCallSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileCallSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_profile_call_section.
    return (ItemProfileCallSectionBinding)ViewDataBinding.bind(component, view, R.layout.item_profile_call_section);
  }
}
