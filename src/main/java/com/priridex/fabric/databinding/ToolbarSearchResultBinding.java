/*
 * Holds typed references to the six views of the toolbar_search_result layout: the toolbar, a
 * FrameLayout, two text views, a LinearLayout and an image. Static inflate and bind overloads all
 * route to ViewDataBinding helpers with R.layout.toolbar_search_result. When no component is
 * supplied, they substitute DataBindingUtil's default component. They then cast the result to this
 * abstract type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public abstract class ToolbarSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView editCity;

  @NonNull
  public final LinearLayout localityContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView tvToolbarTitle;

  public ToolbarSearchResultBinding(Object _bindingComponent, View _root,
      ImageView arrowDown, TextView editCity, LinearLayout localityContainer, Toolbar toolbar,
      FrameLayout toolbarContainer, TextView tvToolbarTitle) {
    // Passing 0 local fields means ViewDataBinding tracks no observable objects for this layout.
    super(_bindingComponent, _root, 0);
    this.arrowDown = arrowDown;
    this.editCity = editCity;
    this.localityContainer = localityContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot mean the view gets no parent layout params and is not
    // added anywhere; the caller adds it.
    return (ToolbarSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_search_result, null, false,
        component);
  }

  @NonNull
  public static ToolbarSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent's layout params matter; attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library creating a binding of this type for the layout id.
    return (ToolbarSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_search_result, root,
        attachToRoot, component);
  }

  public static ToolbarSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_search_result layout; the result is cast to this
    // type.
    return (ToolbarSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_search_result);
  }
}
