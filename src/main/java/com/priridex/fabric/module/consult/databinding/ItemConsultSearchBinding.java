/*
 * Declares the typed holder for the item_consult_search layout, whose only referenced view is the
 * resultText text view, with no bindable variables. inflate creates a new view tree from the
 * layout and bind wraps an existing one. The overloads without a component argument pass the
 * library's default component to the deprecated ones that do the work.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class ItemConsultSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultText;

  public ItemConsultSearchBinding(Object _bindingComponent, View _root, TextView resultText) {
    // Zero observable fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.resultText = resultText;
  }

  @NonNull
  public static ItemConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_search, null, false, component);
  }

  public static ItemConsultSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConsultSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_consult_search);
  }
}
