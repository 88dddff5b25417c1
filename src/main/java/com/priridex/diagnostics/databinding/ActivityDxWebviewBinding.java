/*
 * Abstract binding for the activity_dx_webview layout, holding typed references to its main frame,
 * progress bar, toolbar, video frame and web view, plus a bindable view-model slot. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_dx_webview, and a
 * concrete subclass such as ActivityDxWebviewBindingImpl supplies setViewmodel.
 */
package com.priridex.diagnostics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.diagnostics.DxWebViewModel;
import com.priridex.diagnostics.R;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public abstract class ActivityDxWebviewBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setViewmodel and read back by getViewmodel; it starts as
   * null.
   */
  @Bindable
  public DxWebViewModel mViewmodel;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout videoFrameLayout;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Passes 0 as the count of observed local fields to the base class, matching a subclass that
   * registers none; the view references are final and never reassigned after this point.
   */
  public ActivityDxWebviewBinding(Object _bindingComponent, View _root,
      FrameLayout mainContent, MaterialProgressBar progressBar, Toolbar toolbar,
      FrameLayout videoFrameLayout, AdvancedWebView webView) {
    super(_bindingComponent, _root, 0);
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.videoFrameLayout = videoFrameLayout;
    this.webView = webView;
  }

  /**
   * The shown implementation only stores the value in mViewmodel and updates no view.
   */
  public abstract void setViewmodel(@Nullable DxWebViewModel viewmodel);

  @Nullable
  public final DxWebViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDxWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default binding component; the result is not attached to any
    // parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root the XML layout
    // params of the top view are not applied, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout maps to this binding type; otherwise it throws
    // ClassCastException.
    return (ActivityDxWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dx_webview, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDxWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dx_webview, null, false,
        component);
  }

  public static ActivityDxWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDxWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the view must be the root of an
    // activity_dx_webview layout.
    return (ActivityDxWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_dx_webview);
  }
}
