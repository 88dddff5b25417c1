/*
 * Holds the three views of layout_cancellation_sticky_popup: the popup text, a primary
 * call-to-action button and the LinearLayout root. The layout has no variables, so the binding
 * only gives typed access to these views. inflate creates the tree from the layout and bind wraps
 * a tree already inflated from it; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutCancellationStickyPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupText;

  @NonNull
  public final Button primaryCta;

  /**
   * This is the layout's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout stickyPopup;

  /**
   * The 0 passed up means nothing in this binding is watched for changes.
   */
  public LayoutCancellationStickyPopupBinding(Object _bindingComponent, View _root,
      TextView popupText, Button primaryCta, LinearLayout stickyPopup) {
    super(_bindingComponent, _root, 0);
    this.popupText = popupText;
    this.primaryCta = primaryCta;
    this.stickyPopup = stickyPopup;
  }

  @NonNull
  public static LayoutCancellationStickyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCancellationStickyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the popup is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cancellation_sticky_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancellationStickyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCancellationStickyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned tree to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cancellation_sticky_popup, null, false, component);
  }

  public static LayoutCancellationStickyPopupBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from layout_cancellation_sticky_popup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCancellationStickyPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id, which is cast to
    // this type.
    return (LayoutCancellationStickyPopupBinding) ViewDataBinding.bind(component, view, R.layout.layout_cancellation_sticky_popup);
  }
}
