/*
 * Declares the typed fields and factory methods for the web-view order screen, whose layout holds
 * a toolbar and an AdvancedWebView and whose bindings read a WebViewViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the activity_order_webview layout, and
 * every bind overload ends in ViewDataBinding.bind. The concrete subclass picked by the data
 * binding mapper therefore does the view lookup and value binding. The model setter is abstract so
 * that the subclass can mark its state dirty and schedule a rebind.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.module.order.WebViewViewModel;
import com.priridex.order.R;

public abstract class ActivityOrderWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AdvancedWebView webView;

  @Bindable
  public WebViewViewModel mWebviewModel;

  public ActivityOrderWebviewBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, AdvancedWebView webView) {
    // The 5 is the base class's count of local observable fields. The subclass registers its
    // observables under ids 0 to 4.
    super(_bindingComponent, _root, 5);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setWebviewModel(@Nullable WebViewViewModel webviewModel);

  @Nullable
  public final WebViewViewModel getWebviewModel() {
    return mWebviewModel;
  }

  @NonNull
  public static ActivityOrderWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderWebviewBinding>inflateInternal(inflater, R.layout.activity_order_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderWebviewBinding>inflateInternal(inflater, R.layout.activity_order_webview, null, false, component);
  }

  public static ActivityOrderWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for this layout id and builds it from the
    // existing view tree. The result is then cast back to this abstract type.
    return (ActivityOrderWebviewBinding)bind(component, view, R.layout.activity_order_webview);
  }
}
