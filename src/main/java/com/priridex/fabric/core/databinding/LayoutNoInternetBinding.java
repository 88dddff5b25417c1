/*
 * Declares the data-binding type for the no-internet layout and exposes its retry button,
 * container, error icon and message text as final fields set by the constructor. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout_no_internet resource, and the result is cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout internetContainer;

  @NonNull
  public final ImageView ivErrIcon;

  @NonNull
  public final TextView tvErrMsg;

  public LayoutNoInternetBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull Button btnRetry, @NonNull LinearLayout internetContainer,
      @NonNull ImageView ivErrIcon, @NonNull TextView tvErrMsg) {
    // The count of 0 means the base class tracks no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.btnRetry = btnRetry;
    this.internetContainer = internetContainer;
    this.ivErrIcon = ivErrIcon;
    this.tvErrMsg = tvErrMsg;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps layout_no_internet to a subclass of this type.
    return (LayoutNoInternetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with no parent and no attach, so the root stays
    // detached.
    return (LayoutNoInternetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_internet, null, false, component);
  }

  public static LayoutNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from layout_no_internet, because the library uses the layout id
    // to choose which binding to create.
    return (LayoutNoInternetBinding)ViewDataBinding.bind(component, view, R.layout.layout_no_internet);
  }
}
