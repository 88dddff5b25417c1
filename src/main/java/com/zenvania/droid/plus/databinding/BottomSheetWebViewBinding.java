/*
 * Abstract data-binding base for the bottom_sheet_web_view layout. It holds a close button, a
 * title text and a web view, and offers static factories that either inflate the layout or wrap a
 * view that is already inflated. The overloads that take no component argument fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads. Those overloads
 * call ViewDataBinding, which builds the concrete generated subclass.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;

public abstract class BottomSheetWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final TextView textViewWebViewTitle;

  @NonNull
  public final AdvancedWebView webView;

  public BottomSheetWebViewBinding(Object _bindingComponent, View _root,
      AppCompatImageView buttonClose, TextView textViewWebViewTitle, AdvancedWebView webView) {
    // The 0 is the local field count, so this binding tracks no observable fields; the subclass's
    // onFieldChange returns false to match.
    super(_bindingComponent, _root, 0);
    this.buttonClose = buttonClose;
    this.textViewWebViewTitle = textViewWebViewTitle;
    this.webView = webView;
  }

  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding class registered for this
    // layout id.
    return (BottomSheetWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a container itself.
    return (BottomSheetWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_web_view, null, false, component);
  }

  public static BottomSheetWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, because the lookup is keyed on
    // R.layout.bottom_sheet_web_view.
    return (BottomSheetWebViewBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_web_view);
  }
}
