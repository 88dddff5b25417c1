/*
 * Typed handle for the activity_app_deprecated layout: five non-null view fields plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * object returned is a concrete subclass that fills the fields, typed here as this abstract class.
 */
package com.priridex.fabric.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;

public abstract class ActivityAppDeprecatedBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final AppCompatImageView imageViewAppDeprecated;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final TextView textViewDeprecatedMessage;

  @NonNull
  public final TextView textViewUpgrade;

  public ActivityAppDeprecatedBinding(Object _bindingComponent, View _root,
      Button buttonUpgrade, AppCompatImageView imageViewAppDeprecated,
      AppCompatImageView imageViewLogo, TextView textViewDeprecatedMessage,
      TextView textViewUpgrade) {
    // The 0 is the count of observed local fields; this layout binds no observable data, so no
    // change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.buttonUpgrade = buttonUpgrade;
    this.imageViewAppDeprecated = imageViewAppDeprecated;
    this.imageViewLogo = imageViewLogo;
    this.textViewDeprecatedMessage = textViewDeprecatedMessage;
    this.textViewUpgrade = textViewUpgrade;
  }

  @NonNull
  public static ActivityAppDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id, which is why the downcast
    // matches.
    return (ActivityAppDeprecatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_deprecated, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy itself.
    return (ActivityAppDeprecatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_deprecated, null, false, component);
  }

  public static ActivityAppDeprecatedBinding bind(@NonNull View view) {
    // Shortcut that supplies the default component and otherwise behaves like the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDeprecatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through DataBindingUtil, which returns the binding already tagged on the view instead
    // of building a second one for the same tree.
    return (ActivityAppDeprecatedBinding) ViewDataBinding.bind(component, view, R.layout.activity_app_deprecated);
  }
}
