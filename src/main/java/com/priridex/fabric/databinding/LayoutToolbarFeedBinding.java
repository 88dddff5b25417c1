/*
 * Declares the view handles for the feed toolbar layout, a right-end container, the toolbar and a
 * right-side text, plus one untyped bindable variable, with the same shape as the plain toolbar
 * binding but tied to its own layout resource. All static inflate and bind methods go through
 * ViewDataBinding with that layout. The toolbar variable is set through the abstract setter and
 * read back with getToolbar.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class LayoutToolbarFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutToolbarRightEnd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRightText;

  /**
   * Typed as Object; no view here reads a particular type from it.
   */
  @Bindable
  public Object mToolbar;

  /**
   * Passes 0 observed local fields, so nothing is watched for changes.
   */
  public LayoutToolbarFeedBinding(Object _bindingComponent, View _root,
      LinearLayout layoutToolbarRightEnd, Toolbar toolbar, TextView toolbarRightText) {
    super(_bindingComponent, _root, 0);
    this.layoutToolbarRightEnd = layoutToolbarRightEnd;
    this.toolbar = toolbar;
    this.toolbarRightText = toolbarRightText;
  }

  /**
   * The concrete subclass only keeps the value and does not apply it to any view.
   */
  public abstract void setToolbar(@Nullable Object toolbar);

  @Nullable
  public final Object getToolbar() {
    return mToolbar;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutToolbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the feed toolbar layout and builds the matching
    // binding.
    return ViewDataBinding.<LayoutToolbarFeedBinding>inflateInternal(inflater, R.layout.layout_toolbar_feed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so parent layout parameters are not resolved.
    return ViewDataBinding.<LayoutToolbarFeedBinding>inflateInternal(inflater, R.layout.layout_toolbar_feed, null, false, component);
  }

  /**
   * Binds a view already inflated from the feed toolbar layout.
   */
  public static LayoutToolbarFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the feed toolbar layout.
    return (LayoutToolbarFeedBinding)ViewDataBinding.bind(component, view, R.layout.layout_toolbar_feed);
  }
}
