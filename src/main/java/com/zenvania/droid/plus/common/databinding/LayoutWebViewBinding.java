/*
 * Declares the typed holder for the web view layout used with data binding. Four views are exposed
 * as final fields, and a bindable WebViewViewModel variable drives them. setWebViewViewModel is
 * left abstract for a subclass to implement. The static inflate and bind overloads all route
 * through ViewDataBinding for layout_web_view, using the default binding component unless one is
 * passed in.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.common.view.common.WebViewViewModel;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;

public abstract class LayoutWebViewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView textError;

  @NonNull
  public final AdvancedWebView webviewMarketing;

  /**
   * Read through getWebViewViewModel. Assign it through setWebViewViewModel, which marks bindings
   * dirty; a direct field write schedules no rebind.
   */
  @Bindable
  public WebViewViewModel webViewViewModel;

  public LayoutWebViewBinding(Object _bindingComponent, View _root,
      Button btnErrorRetry, ImageView imageError, TextView textError,
      AdvancedWebView webviewMarketing) {
    // The 4 matches the observer slots 0 to 3 in which the subclass registers the view model's
    // LiveData fields.
    super(_bindingComponent, _root, 4);
    this.btnErrorRetry = btnErrorRetry;
    this.imageError = imageError;
    this.textError = textError;
    this.webviewMarketing = webviewMarketing;
  }

  public abstract void setWebViewViewModel(@Nullable WebViewViewModel webViewViewModel);

  @Nullable
  public final WebViewViewModel getWebViewViewModel() {
    return webViewViewModel;
  }

  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others supply
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_web_view, root, attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_web_view, null, false,
        component);
  }

  public static LayoutWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id; the cast expects the view to
    // come from layout_web_view.
    return (LayoutWebViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_web_view);
  }
}
