/*
 * Declares the data-binding holder for the link text layout and exposes its AppCompatTextView.
 * Every inflate and bind overload routes to ViewDataBinding helpers with layout
 * item_link_text_view, using the default binding component unless one is supplied, and the result
 * is cast back to this type.
 */
package com.priridex.fabric.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.R;

public abstract class ItemLinkTextViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView linkText;

  public ItemLinkTextViewBinding(Object _bindingComponent, View _root,
      AppCompatTextView linkText) {
    // The final argument 0 tells ViewDataBinding that this layout observes no local fields, which
    // matches onFieldChange in the implementation always returning false.
    super(_bindingComponent, _root, 0);
    this.linkText = linkText;
  }

  @NonNull
  public static ItemLinkTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinkTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the view is added to root during inflation;
    // otherwise it stays detached.
    return (ItemLinkTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_link_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLinkTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLinkTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_link_text_view, null, false, component);
  }

  public static ItemLinkTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLinkTextViewBinding) ViewDataBinding.bind(component, view, R.layout.item_link_text_view);
  }
}
